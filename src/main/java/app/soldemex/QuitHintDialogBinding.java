/*
 * Connects the quit-hint dialog layout to typed references for its four image views, one Layer and
 * one text view. bind looks them up in a fixed order and stops at the first missing one, throwing
 * with its resource name. Both inflate overloads pass through bind, and getRoot and getRootLayout
 * both return the ConstraintLayout root.
 */
package app.soldemex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.norvera.ResourceIds;

public final class QuitHintDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Image view looked up under the btnQuitHintConfirm ID.
   */
  @NonNull
  public final AppCompatImageView btnQuitHintConfirm;

  @NonNull
  public final AppCompatImageView btnQuitHintRemindMe;

  @NonNull
  public final AppCompatImageView icQuitHint;

  @NonNull
  public final AppCompatImageView ivQuitHintClose;

  /**
   * ConstraintLayout Layer helper looked up under layerQuitHintDialog.
   */
  @NonNull
  public final Layer layerQuitHintDialog;

  @NonNull
  public final AppCompatTextView tvQuitHint;

  /**
   * The parameters match the field names one for one, and bind passes them by position.
   */
  public QuitHintDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnQuitHintConfirm,
      @NonNull AppCompatImageView btnQuitHintRemindMe,
      @NonNull AppCompatImageView icQuitHint, @NonNull AppCompatImageView ivQuitHintClose,
      @NonNull Layer layerQuitHintDialog, @NonNull AppCompatTextView tvQuitHint) {
    this.rootView = rootView;
    this.btnQuitHintConfirm = btnQuitHintConfirm;
    this.btnQuitHintRemindMe = btnQuitHintRemindMe;
    this.icQuitHint = icQuitHint;
    this.ivQuitHintClose = ivQuitHintClose;
    this.layerQuitHintDialog = layerQuitHintDialog;
    this.tvQuitHint = tvQuitHint;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuitHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuitHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so a value of true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(ResourceIds.Layout.quitHintDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuitHintDialogBinding bind(@NonNull View rootView) {
    // Records the ID being searched for, so that a failure can report which view was missing.
    int id;
    // The first lookup that returns null breaks to the error below, and the views after it are
    // never searched.
    missingId: {
      id = ResourceIds.Id.btnQuitHintConfirm;
      AppCompatImageView btnQuitHintConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnQuitHintConfirm == null) {
        break missingId;
      }

      id = ResourceIds.Id.btnQuitHintRemindMe;
      AppCompatImageView btnQuitHintRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (btnQuitHintRemindMe == null) {
        break missingId;
      }

      id = ResourceIds.Id.icQuitHint;
      AppCompatImageView icQuitHint = ViewBindings.findChildViewById(rootView, id);
      if (icQuitHint == null) {
        break missingId;
      }

      id = ResourceIds.Id.ivQuitHintClose;
      AppCompatImageView ivQuitHintClose = ViewBindings.findChildViewById(rootView, id);
      if (ivQuitHintClose == null) {
        break missingId;
      }

      id = ResourceIds.Id.layerQuitHintDialog;
      Layer layerQuitHintDialog = ViewBindings.findChildViewById(rootView, id);
      if (layerQuitHintDialog == null) {
        break missingId;
      }

      id = ResourceIds.Id.tvQuitHint;
      AppCompatTextView tvQuitHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitHint == null) {
        break missingId;
      }

      // Reached only when all six views are found; a root that is not a ConstraintLayout makes the
      // cast throw.
      return new QuitHintDialogBinding((ConstraintLayout) rootView, btnQuitHintConfirm,
          btnQuitHintRemindMe, icQuitHint, ivQuitHintClose, layerQuitHintDialog, tvQuitHint);
    }
    // id still holds the ID that failed, so the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
