/*
 * Binds the tab_page layout, whose FrameLayout root has no child that is looked up. bind only
 * casts the root, and inflate adds it to parent only when attachToParent is true, which then needs
 * a non-null parent.
 */
package app.textrow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for tab_page: the empty page that TabPageFragment subclasses fill.
 */
public final class TabPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TabPageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPageBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout fails here with ClassCastException.
    return new TabPageBinding((FrameLayout) rootView);
  }
}
