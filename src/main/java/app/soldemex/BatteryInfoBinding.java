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
 * Binding for the batteryInfo layout, whose root is itself the only bound view.
 */
public final class BatteryInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBatteryInfoRoot;

  public BatteryInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBatteryInfoRoot) {
    this.rootView = rootView;
    this.flBatteryInfoRoot = flBatteryInfoRoot;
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
  public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens through addView. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.Layout.fragmentHost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup. The root must be a FrameLayout or the cast throws.
    FrameLayout flBatteryInfoRoot = (FrameLayout) rootView;

    return new BatteryInfoBinding((FrameLayout) rootView, flBatteryInfoRoot);
  }
}
