/*
 * Binds the charge_station_item layout: a LinearLayout root holding name, address and phone texts
 * and a copy button. inflate creates the row and passes it to bind; the constructor looks up all
 * four children, so one missing id stops the binding from being made.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chargeturbo.fastsf.R;

/** One charging-station row (layout charge_station_item). */
public final class ChargeStationItemBinding implements ViewBinding {
  @NonNull public final LinearLayout root;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvAddress;
  @NonNull public final TextView tvPhone;
  @NonNull public final View btnCopy;

  private ChargeStationItemBinding(@NonNull LinearLayout root) {
    this.root = root;
    tvName = find(root, R.id.tv_name);
    tvAddress = find(root, R.id.tv_address);
    tvPhone = find(root, R.id.tv_phone);
    btnCopy = find(root, R.id.btn_copy);
  }

  /**
   * Any id absent from the layout throws a NullPointerException naming the id's resource, e.g. a
   * message ending in id/btn_copy.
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
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChargeStationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params; attaching, when
    // asked, is done by addView, so parent must be non-null then.
    View root = inflater.inflate(R.layout.charge_station_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeStationItemBinding bind(@NonNull View rootView) {
    return new ChargeStationItemBinding((LinearLayout) rootView);
  }
}
