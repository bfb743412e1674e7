/*
 * Binds the calendar page's views: the constructor looks up each child by id and throws a
 * NullPointerException naming any missing one. inflate always inflates detached and then attaches
 * by hand when asked, and bind casts the given root to ConstraintLayout, so any other root type
 * throws ClassCastException. The one-argument inflate uses no parent.
 */
package Ekk700kk4Ek;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.title.BatteryTitleBinding;
import com.chargeturbo.fastsf.R;

/** Views of the calendar page (layout calendar). */
public final class CalendarBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final BatteryTitleBinding statusBar;
  @NonNull public final TextView lunarMonthText;
  @NonNull public final TextView lunarYearText;
  @NonNull public final TextView yearText;
  @NonNull public final TextView monthText;
  @NonNull public final TextView dayText;
  @NonNull public final TextView lunarDayText;

  private CalendarBinding(@NonNull ConstraintLayout root) {
    this.root = root;
    statusBar = find(root, R.id.calendarStatusBar);
    lunarMonthText = find(root, R.id.tvCalendarLunarMonth);
    lunarYearText = find(root, R.id.tvCalendarLunarYear);
    yearText = find(root, R.id.tvCalendarYear);
    monthText = find(root, R.id.tvCalendarMonth);
    dayText = find(root, R.id.tvCalendarDay);
    lunarDayText = find(root, R.id.tvCalendarLunarDay);
  }

  /**
   * Unchecked cast to T, so the field's declared type decides what the view must be.
   */
  private static <T extends View> T find(View root, int id) {
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching; attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    return new CalendarBinding((ConstraintLayout) rootView);
  }
}
