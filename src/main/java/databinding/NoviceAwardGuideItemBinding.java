/*
 * Binds one novice_award_guide_item row: a LinearLayout root with title and hint TextViews and a
 * button kept as a plain View. bind casts the root and the constructor finds the three children
 * through BindingViews.find, throwing with the id's name for any that's missing.
 */
package databinding;

import static databinding.BindingViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chargeturbo.fastsf.R;

/** Binding of layout novice_award_guide_item. */
public final class NoviceAwardGuideItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView title;
  @NonNull public final TextView hint;
  /**
   * Typed as View, so any view class in the layout under this id fits.
   */
  @NonNull public final View button;

  private NoviceAwardGuideItemBinding(@NonNull LinearLayout root) {
    rootView = root;
    title = find(root, R.id.title);
    hint = find(root, R.id.hint);
    button = find(root, R.id.button);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoviceAwardGuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate lets parent supply layout params; attaching happens by addView, needing a
    // non-null parent.
    View root = inflater.inflate(R.layout.novice_award_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoviceAwardGuideItemBinding bind(@NonNull View rootView) {
    return new NoviceAwardGuideItemBinding((LinearLayout) rootView);
  }
}
