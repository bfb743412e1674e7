/*
 * Binds the tip_dialog layout. bind finds the title, message, confirm, cancel and close views
 * under a FrameLayout root and hands them to the private constructor. inflate only builds the root
 * first and then delegates to bind, so both paths check the same five views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chargeturbo.fastsf.R;

/**
 * Binding for tip_dialog: title, message, cancel and confirm texts and the close button.
 */
public final class TipDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View closeButton;

  /**
   * Only bind calls this, after every view has been found non-null.
   */
  private TipDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView titleView,
      @NonNull TextView messageView, @NonNull TextView confirmButton,
      @NonNull TextView cancelButton, @NonNull View closeButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflated root, not parent, is returned. Attaching happens below
    // when asked.
    View root = inflater.inflate(R.layout.tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipDialogBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. When a lookup returns null, the break
    // leaves the labelled block and the code after it names exactly that id.
    int id;
    missingId: {
      // Lookups run in this fixed order and only the first missing view is reported. For example,
      // with message_view and close_button both absent, the message names message_view.
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.close_button;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      // Reached only when all five views were found. The cast throws if the root is not a
      // FrameLayout.
      return new TipDialogBinding((FrameLayout) rootView, titleView, messageView, confirmButton,
          cancelButton, closeButton);
    }
    // getResourceName yields the full package:type/entry form, so the exception text points at the
    // exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
