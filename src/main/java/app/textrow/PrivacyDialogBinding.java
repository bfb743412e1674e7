/*
 * Binds the privacy_dialog layout. bind looks up the confirm button, cancel button, privacy text
 * and agree checkbox in that order, under a LinearLayout root. The first lookup that returns null
 * ends the labeled block with id still naming that view, and the NullPointerException message
 * carries its resource name. Later views are then not checked, so only the first missing one is
 * reported.
 */
package app.textrow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for privacy_dialog: the privacy text, the agree box and the confirm and cancel buttons.
 */
public final class PrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View confirmButton;

  @NonNull
  public final View cancelButton;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final CheckBox agreeCheckBox;

  private PrivacyDialogBinding(@NonNull LinearLayout rootView, @NonNull View confirmButton,
      @NonNull View cancelButton, @NonNull TextView privacyText, @NonNull CheckBox agreeCheckBox) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.privacyText = privacyText;
    this.agreeCheckBox = agreeCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_button;
      View confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.cancel_button;
      View cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.privacy_text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }
      id = R.id.agree_check_box;
      // The lookup's generic return type lets the CheckBox be assigned without a cast.
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }
      // Reached only when all four lookups succeed. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PrivacyDialogBinding((LinearLayout) rootView, confirmButton, cancelButton,
          privacyText, agreeCheckBox);
    }
    // id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
