/*
 * Binds the views of one charging-sound row: the constructor looks up each required child by id,
 * and inflate or bind are the only ways to build it. A missing child makes construction fail with
 * a NullPointerException that names the resource.
 */
package ChargeBeepLayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chargeturbo.fastsf.R;

/** Views of one charging-sound row (layout charge_beep_item). */
public final class ChargeBeepItemBinding implements ViewBinding {
  @NonNull public final View root;
  @NonNull public final ImageView ivChargeBeepItem;
  @NonNull public final ImageView ivPlay;
  @NonNull public final TextView tvBtn;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvNum;

  private ChargeBeepItemBinding(@NonNull View root) {
    this.root = root;
    ivChargeBeepItem = find(root, R.id.ivChargeBeepItem);
    ivPlay = find(root, R.id.ivChargeBeepPlay);
    tvBtn = find(root, R.id.tvChargeBeepBtn);
    tvTitle = find(root, R.id.tvChargeBeepTitle);
    tvNum = find(root, R.id.tvChargeBeepNum);
  }

  /**
   * Generic return lets one helper fill ImageView and TextView fields alike; the cast to T is
   * unchecked, so a view of the wrong type fails at assignment.
   */
  private static <T extends View> T find(View root, int id) {
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ChargeBeepItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the root gets the parent's layout params, then attaches
    // by hand; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.charge_beep_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeBeepItemBinding bind(@NonNull View rootView) {
    return new ChargeBeepItemBinding(rootView);
  }
}
