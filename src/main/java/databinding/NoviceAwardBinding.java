/*
 * Binds the novice_award layout: a LinearLayout root with two TextViews and a step RecyclerView.
 * bind casts the inflated root, then the constructor looks children up through the shared
 * BindingViews.find, so a missing id throws at bind with its resource name.
 */
package databinding;

import static databinding.BindingViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chargeturbo.fastsf.R;

/** Binding of layout novice_award. */
public final class NoviceAwardBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView dayModeText;
  @NonNull public final TextView daysText;
  @NonNull public final RecyclerView stepList;

  private NoviceAwardBinding(@NonNull LinearLayout root) {
    rootView = root;
    dayModeText = find(root, R.id.dayModeText);
    daysText = find(root, R.id.daysText);
    stepList = find(root, R.id.stepList);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoviceAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params but isn't given the view unless attachToParent is true, which
    // then needs parent non-null.
    View root = inflater.inflate(R.layout.novice_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoviceAwardBinding bind(@NonNull View rootView) {
    return new NoviceAwardBinding((LinearLayout) rootView);
  }
}
