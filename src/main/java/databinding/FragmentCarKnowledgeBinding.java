/*
 * Binds the fragment_car_knowledge layout: a ConstraintLayout root with a header view and a
 * RecyclerView. inflate produces the tree and bind wraps it, the constructor finding both
 * children, so a binding always holds both.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.title.BatteryTitleBinding;
import com.chargeturbo.fastsf.R;

/** The car-knowledge page (layout fragment_car_knowledge). */
public final class FragmentCarKnowledgeBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final BatteryTitleBinding header;
  @NonNull public final RecyclerView recyclerView;

  private FragmentCarKnowledgeBinding(@NonNull ConstraintLayout root) {
    this.root = root;
    header = find(root, R.id.header);
    recyclerView = find(root, R.id.recycler_view);
  }

  /**
   * Throws with the resource name of a missing id, so a layout without header or recycler_view
   * fails at bind rather than with a null later.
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
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCarKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only lends layout params; a true attachToParent then
    // adds it and needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_car_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarKnowledgeBinding bind(@NonNull View rootView) {
    return new FragmentCarKnowledgeBinding((ConstraintLayout) rootView);
  }
}
