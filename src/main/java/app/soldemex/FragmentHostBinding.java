/*
 * Wraps the fragment-host layout in a binding without any child lookup: bind casts the root to
 * FrameLayout and stores it as both the root and the fragment container. Both inflate overloads
 * pass through bind.
 */
package app.soldemex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.norvera.ResourceIds;

/**
 * Binding for the fragment_host layout, whose root is itself the only bound view.
 */
public final class FragmentHostBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  public FragmentHostBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.Layout.fragmentHost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHostBinding bind(@NonNull View rootView) {
    // Throws at once on a null root, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, so rootView and fragmentContainer refer to the same
    // object.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new FragmentHostBinding((FrameLayout) rootView, fragmentContainer);
  }
}
