/*
 * Binds the fragment_oil_price layout: a LinearLayout root with three EditText inputs, a calculate
 * Button and two result TextViews. inflate builds the tree and bind hands the cast root to the
 * constructor, which looks up all six children in order and stops at the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chargeturbo.fastsf.R;

/** The oil-price calculator (layout fragment_oil_price). */
public final class FragmentOilPriceBinding implements ViewBinding {
  @NonNull public final LinearLayout root;
  @NonNull public final EditText firstInput;
  @NonNull public final EditText secondInput;
  @NonNull public final EditText thirdInput;
  @NonNull public final Button calculateButton;
  @NonNull public final TextView resultOne;
  @NonNull public final TextView resultTwo;

  private FragmentOilPriceBinding(@NonNull LinearLayout root) {
    this.root = root;
    firstInput = find(root, R.id.first_input);
    secondInput = find(root, R.id.second_input);
    thirdInput = find(root, R.id.third_input);
    calculateButton = find(root, R.id.calculate_button);
    resultOne = find(root, R.id.result_one);
    resultTwo = find(root, R.id.result_two);
  }

  /**
   * A missing id throws a NullPointerException with the id's resource name, e.g. a layout lacking
   * result_two fails after the first five lookups succeeded.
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
  public static FragmentOilPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent only sets its layout params; addView attaches
    // it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_oil_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOilPriceBinding bind(@NonNull View rootView) {
    return new FragmentOilPriceBinding((LinearLayout) rootView);
  }
}
