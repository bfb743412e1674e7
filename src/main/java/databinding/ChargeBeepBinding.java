/*
 * Binds the charge_beep layout: its root ConstraintLayout, a ChargeView and a RecyclerView.
 * inflate builds the view tree and hands it to bind, which casts the root, and the constructor
 * looks up every child, so a binding exists only once all its views were found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.audio.preview.ChargeView;
import com.chargeturbo.fastsf.R;

/** Views of the charging-sound page (layout charge_beep). */
public final class ChargeBeepBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final ChargeView chargeView;
  @NonNull public final RecyclerView recyclerView;

  private ChargeBeepBinding(@NonNull ConstraintLayout root) {
    this.root = root;
    chargeView = find(root, R.id.vChargeBeepCharge);
    recyclerView = find(root, R.id.rvChargeBeep);
  }

  /**
   * Looks a child up by id; a missing one throws with the id's resource name, so a layout lacking
   * it fails at bind time instead of at first use.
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
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChargeBeepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes have no container to apply to, and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeBeepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.charge_beep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeBeepBinding bind(@NonNull View rootView) {
    return new ChargeBeepBinding((ConstraintLayout) rootView);
  }
}
