/*
 * Binds the novice_notice layout, a LinearLayout with a title, a message and a button view.
 * NoviceNoticeDialog inflates it and sets these fields. inflate creates the tree and delegates to
 * bind, and the constructor looks each child up once by id.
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

/** Binding of layout novice_notice. */
public final class NoviceNoticeBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView title;
  @NonNull public final TextView message;
  @NonNull public final View button;

  private NoviceNoticeBinding(@NonNull LinearLayout root) {
    rootView = root;
    title = find(root, R.id.title);
    message = find(root, R.id.message);
    button = find(root, R.id.button);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoviceNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout params here, and the root is attached below when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.novice_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoviceNoticeBinding bind(@NonNull View rootView) {
    // A root of any other class throws ClassCastException.
    return new NoviceNoticeBinding((LinearLayout) rootView);
  }
}
