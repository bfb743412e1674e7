/*
 * Wraps a coin slot view together with the title TextView found beneath it. The constructor is
 * private, so bind is the only way to build one, and bind fails at once when the title is missing.
 */
package app.soldemex;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.norvera.ResourceIds;

/**
 * Binding for one coin slot of the home layout: the slot view and its title.
 */
public final class CoinSlotBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView title;

  private CoinSlotBinding(@NonNull View root, @NonNull TextView title) {
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CoinSlotBinding bind(@NonNull View rootView) {
    // The search runs only beneath rootView, so each slot resolves its own title even when several
    // slots use this same id.
    TextView title = ViewBindings.findChildViewById(rootView, ResourceIds.Id.coinSlotTitle);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(ResourceIds.Id.coinSlotTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CoinSlotBinding(rootView, title);
  }
}
