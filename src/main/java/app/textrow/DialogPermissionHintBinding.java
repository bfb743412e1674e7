/*
 * Binds the dialog_permission_hint layout, whose root is itself a TextView, so bind only casts the
 * root and looks up no child. A root of another type fails with ClassCastException. inflate adds
 * the root to parent only when attachToParent is true, and parent must then be non-null.
 */
package app.textrow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for dialog_permission_hint; no child is looked up.
 */
public final class DialogPermissionHintBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DialogPermissionHintBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionHintBinding bind(@NonNull View rootView) {
    return new DialogPermissionHintBinding((TextView) rootView);
  }
}
