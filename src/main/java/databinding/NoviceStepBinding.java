/*
 * Binds the novice_step layout, a LinearLayout holding an icon and a text. inflate creates the
 * tree and passes it to bind, and bind casts the root and lets the constructor resolve both
 * children by id once.
 */
package databinding;

import static databinding.BindingViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chargeturbo.fastsf.R;

/** Binding of layout novice_step. */
public final class NoviceStepBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView icon;
  @NonNull public final TextView text;

  private NoviceStepBinding(@NonNull LinearLayout root) {
    rootView = root;
    icon = find(root, R.id.icon);
    text = find(root, R.id.text);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoviceStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params on the root, and the attach
    // step below then needs a non-null parent.
    View root = inflater.inflate(R.layout.novice_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoviceStepBinding bind(@NonNull View rootView) {
    return new NoviceStepBinding((LinearLayout) rootView);
  }
}
