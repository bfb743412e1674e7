/*
 * Connects the coin-animation layout to a binding that holds its FrameLayout root and one Lottie
 * animation view, found by ID in bind. Both inflate overloads pass through bind. A missing view
 * throws with the name of its resource.
 */
package app.soldemex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.norvera.ResourceIds;

public final class CoinAnimBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieCoinAnim;

  public CoinAnimBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieCoinAnim) {
    this.rootView = rootView;
    this.lottieCoinAnim = lottieCoinAnim;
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
  public static CoinAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so passing true for attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIds.Layout.coinAnim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinAnimBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup; if it returns null, the code breaks out of the block to the error that
    // names lottieCoinAnim.
    missingId: {
      id = ResourceIds.Id.lottieCoinAnim;
      LottieAnimationView lottieCoinAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieCoinAnim == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new CoinAnimBinding((FrameLayout) rootView, lottieCoinAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
