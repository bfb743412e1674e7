/*
 * Binds a dropdown row whose whole layout is one TextView. inflate builds it, and bind wraps it
 * with no child lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chargeturbo.fastsf.R;

/** One dropdown row; the root is the text (layout dropdown_item). */
public final class DropdownItemBinding implements ViewBinding {
  @NonNull public final TextView root;
  @NonNull public final TextView textView;

  private DropdownItemBinding(@NonNull TextView root) {
    this.root = root;
    // Both fields point to the same view, so setting text through either changes the root.
    textView = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a TextView.
    return new DropdownItemBinding((TextView) rootView);
  }
}
