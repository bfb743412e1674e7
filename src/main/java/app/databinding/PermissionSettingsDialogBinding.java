/*
 * Holds the permission settings dialog's root and its two TextView buttons. inflate builds the
 * layout and passes it to bind, which looks up the cancel and then the settings button and throws
 * a NullPointerException naming the first missing id.
 */
package app.databinding;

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

/**
 * Binding for permission_settings_dialog: the cancel and open-settings buttons.
 */
public final class PermissionSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id name cancel_button is the same as in permission_dialog, but it is looked up in this
   * layout's own tree.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView settingsButton;

  private PermissionSettingsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView settingsButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.settingsButton = settingsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.permission_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionSettingsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared throw with id unchanged, so a missing
    // settings_button reports that id.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.settings_button;
      TextView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }
      // The root must be a LinearLayout or the cast throws.
      return new PermissionSettingsDialogBinding((LinearLayout) rootView, cancelButton,
          settingsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
