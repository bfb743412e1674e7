/*
 * Binds the collect layout, a FrameLayout root around one RecyclerView; inflate creates it, bind
 * casts the root and the constructor looks the list up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chargeturbo.fastsf.R;

/** A page holding one list (layout collect). */
public final class CollectBinding implements ViewBinding {
  @NonNull public final FrameLayout root;
  @NonNull public final RecyclerView recyclerView;

  private CollectBinding(@NonNull FrameLayout root) {
    this.root = root;
    recyclerView = find(root, R.id.recycler_view);
  }

  /**
   * Throws with the id's resource name when the layout has no such child, so the binding never
   * holds a null list.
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
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout; any other view type makes the cast throw ClassCastException.
    return new CollectBinding((FrameLayout) rootView);
  }
}
