package databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The child lookup the hand-kept novice bindings share. */
public final class BindingViews {
  private BindingViews() {}

  /** The child with this id; throws, naming the id, if the layout lacks it. */
  public static <T extends View> T find(View root, int id) {
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return view;
  }
}
