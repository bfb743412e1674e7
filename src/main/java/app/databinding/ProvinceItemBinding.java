/*
 * Binds the province_item layout. inflate or bind looks up the province label, city list, divider
 * and header inside a LinearLayout root and keeps them as fields. It stops with an exception when
 * any of them is absent. The lookups run once in the constructor, so callers reach each view
 * directly without later findViewById calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chargeturbo.fastsf.R;

/** One car-plate province row with its city list (layout province_item). */
public final class ProvinceItemBinding implements ViewBinding {
  @NonNull public final LinearLayout root;
  @NonNull public final TextView province;
  @NonNull public final RecyclerView cityList;
  @NonNull public final View divider;
  @NonNull public final View header;

  /**
   * All four lookups happen here, and the first missing id ends construction with the exception
   * from find, so a built binding never holds a null view.
   */
  private ProvinceItemBinding(@NonNull LinearLayout root) {
    this.root = root;
    province = find(root, R.id.province);
    cityList = find(root, R.id.city_list);
    divider = find(root, R.id.divider);
    header = find(root, R.id.header);
  }

  /**
   * T is inferred from the field being assigned, so a view of another class under the same id
   * fails with ClassCastException at that assignment, not inside this method.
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
  public static ProvinceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the new root comes back rather than parent. Attaching is done
    // by addView below when asked.
    View root = inflater.inflate(R.layout.province_item, parent, false);
    if (attachToParent) {
      // parent may be null in the signature but must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvinceItemBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new ProvinceItemBinding((LinearLayout) rootView);
  }
}
