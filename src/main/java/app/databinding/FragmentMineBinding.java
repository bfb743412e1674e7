/*
 * Holds the Mine tab's scroll root and the column inside it. inflate builds the layout and passes
 * it to bind, which finds the column by mine_rows and throws a NullPointerException naming that id
 * if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chargeturbo.fastsf.R;

/**
 * Binding for fragment_mine: a scrolling column that the Mine tab fills with its rows.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The field name differs from the layout id mine_rows.
   */
  @NonNull
  public final LinearLayout rows;

  private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull LinearLayout rows) {
    this.rootView = rootView;
    this.rows = rows;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id = R.id.mine_rows;
    LinearLayout rows = ViewBindings.findChildViewById(rootView, id);
    if (rows == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ScrollView or the cast throws.
    return new FragmentMineBinding((ScrollView) rootView, rows);
  }
}
