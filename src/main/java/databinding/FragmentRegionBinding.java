/*
 * Binds the fragment_region layout: a LinearLayout root with province, city and district dropdowns
 * and a RecyclerView. bind casts the root, and the constructor finds all four children, so the
 * binding is made only when each id is present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.address.CityData;
import app.address.ProvinceData;
import app.ui.dropdown.DropdownView;
import com.chargeturbo.fastsf.R;

/** The region lookup: three dropdowns over the station list (layout fragment_region). */
public final class FragmentRegionBinding implements ViewBinding {
  @NonNull public final LinearLayout root;
  @NonNull public final DropdownView<ProvinceData> provinceView;
  @NonNull public final DropdownView<CityData> cityView;
  @NonNull public final DropdownView<String> districtView;
  @NonNull public final RecyclerView recyclerView;

  private FragmentRegionBinding(@NonNull LinearLayout root) {
    this.root = root;
    provinceView = find(root, R.id.province_view);
    cityView = find(root, R.id.city_view);
    districtView = find(root, R.id.district_view);
    recyclerView = find(root, R.id.recycler_view);
  }

  /**
   * Throws naming the missing id's resource, e.g. a layout without district_view fails inside
   * bind.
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
  public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so layout params come from parent; addView then
    // attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionBinding bind(@NonNull View rootView) {
    // A root that isn't a LinearLayout makes this cast throw ClassCastException.
    return new FragmentRegionBinding((LinearLayout) rootView);
  }
}
