/*
 * Binds the dialog_policy layout. bind looks up the content text, the confirm button and the
 * receiver_delegate view by id, in that order, and wraps them with the root cast to LinearLayout.
 * On the first null lookup the labeled block is left with id still set to that view's id. The
 * exception message then carries that id's resource name.
 */
package app.textrow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for dialog_policy: the agreement text and its agree and reject buttons.
 */
public final class DialogPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final View btnConfirm;

  @NonNull
  public final View receiverDelegate;

  private DialogPolicyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvContent,
      @NonNull View btnConfirm, @NonNull View receiverDelegate) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.btnConfirm = btnConfirm;
    this.receiverDelegate = receiverDelegate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. The view is added below when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      // findChildViewById searches the views below the root, not the root itself.
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.btn_confirm;
      View btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      id = R.id.receiver_delegate;
      View receiverDelegate = ViewBindings.findChildViewById(rootView, id);
      if (receiverDelegate == null) {
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogPolicyBinding((LinearLayout) rootView, tvContent, btnConfirm, receiverDelegate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
