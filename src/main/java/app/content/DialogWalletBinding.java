/*
 * Holds typed references to the four views of the wallet dialog layout, so WalletDialog can read
 * and set them without lookups. inflate builds the view tree and hands it to bind. bind finds each
 * child by id, stops at the first one missing and throws with that id's resource name. Otherwise
 * it wraps the children and the root in a new binding.
 */
package app.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chargeturbo.fastsf.R;

/** Binding for dialog_wallet: the cash, the withdraw items, the withdraw button and its result. */
public final class DialogWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWalletCash;

  @NonNull
  public final RadioGroup rgWalletItems;

  @NonNull
  public final Button btnWalletWithdraw;

  @NonNull
  public final TextView tvWalletResult;

  /**
   * Only bind calls this, after every child has been found, so each field is non-null.
   */
  private DialogWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWalletCash,
      @NonNull RadioGroup rgWalletItems, @NonNull Button btnWalletWithdraw, @NonNull TextView tvWalletResult) {
    this.rootView = rootView;
    this.tvWalletCash = tvWalletCash;
    this.rgWalletItems = rgWalletItems;
    this.btnWalletWithdraw = btnWalletWithdraw;
    this.tvWalletResult = tvWalletResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout parameters.
    // Attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to one shared error path, with id still
    // holding the id that failed. For example, a layout without rg_wallet_items stops at the
    // second check and names that id.
    missingId: {
      id = R.id.tv_wallet_cash;
      TextView tvWalletCash = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletCash == null) {
        break missingId;
      }
      id = R.id.rg_wallet_items;
      RadioGroup rgWalletItems = ViewBindings.findChildViewById(rootView, id);
      if (rgWalletItems == null) {
        break missingId;
      }
      id = R.id.btn_wallet_withdraw;
      Button btnWalletWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletWithdraw == null) {
        break missingId;
      }
      id = R.id.tv_wallet_result;
      TextView tvWalletResult = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletResult == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogWalletBinding((LinearLayout) rootView, tvWalletCash, rgWalletItems, btnWalletWithdraw,
          tvWalletResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
