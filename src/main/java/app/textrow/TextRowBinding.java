/*
 * Binds the text_row layout. bind finds the cancel button, the confirm button and the time field
 * by id, in that order, under a LinearLayout root. The first null lookup breaks out of the labeled
 * block with id unchanged, and a NullPointerException is thrown naming that view's resource name.
 */
package app.textrow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for text_row: the charge-time dialog's hours field and its cancel and confirm buttons.
 */
public final class TextRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnConfirm;

  @NonNull
  public final EditText etTime;

  private TextRowBinding(@NonNull LinearLayout rootView, @NonNull View btnCancel,
      @NonNull View btnConfirm, @NonNull EditText etTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etTime = etTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it is dereferenced at addView.
    View root = inflater.inflate(R.layout.text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      View btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btn_confirm;
      View btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      // Assigned to EditText without a cast through the lookup's generic type. A view of another
      // type under this id fails at run time.
      id = R.id.et_time;
      EditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here.
      return new TextRowBinding((LinearLayout) rootView, btnCancel, btnConfirm, etTime);
    }
    // id still names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
