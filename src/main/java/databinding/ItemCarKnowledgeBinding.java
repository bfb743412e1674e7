/*
 * Binds one item_car_knowledge row: a LinearLayout root with a title and a content TextView.
 * inflate creates the row and bind casts the root, and the constructor looks up both texts, so
 * neither field can be null.
 */
package databinding;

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

/** One car-knowledge row (layout item_car_knowledge). */
public final class ItemCarKnowledgeBinding implements ViewBinding {
  @NonNull public final LinearLayout root;
  @NonNull public final TextView titleText;
  @NonNull public final TextView contentText;

  private ItemCarKnowledgeBinding(@NonNull LinearLayout root) {
    this.root = root;
    titleText = find(root, R.id.title_text);
    contentText = find(root, R.id.content_text);
  }

  /**
   * A missing child throws a NullPointerException naming the id's resource, so a layout without
   * content_text fails at bind.
   */
  private static <T extends View> T find(View root, int id) {
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCarKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params without the view being added; when attachToParent is true,
    // addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.item_car_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarKnowledgeBinding bind(@NonNull View rootView) {
    return new ItemCarKnowledgeBinding((LinearLayout) rootView);
  }
}
