/*
 * Binds the feed layout: under a FrameLayout root, a RefreshLayout, a RecyclerView and loading and
 * error views. bind casts the root and the constructor looks up all four children at once, so
 * every field is set before the binding is returned.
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

import app.feed.RefreshLayout;
import com.chargeturbo.fastsf.R;

/** The news feed page (layout feed). */
public final class FeedBinding implements ViewBinding {
  @NonNull public final FrameLayout root;
  @NonNull public final RefreshLayout refreshLayout;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final View loadingView;
  @NonNull public final View errorView;

  private FeedBinding(@NonNull FrameLayout root) {
    this.root = root;
    refreshLayout = find(root, R.id.refresh_layout);
    recyclerView = find(root, R.id.recycler_view);
    loadingView = find(root, R.id.loading_view);
    errorView = find(root, R.id.error_view);
  }

  /**
   * A missing child throws naming its id, e.g. a layout without error_view fails inside bind.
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
  public static FeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here gives the root layout params from parent without adding it;
    // addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBinding bind(@NonNull View rootView) {
    return new FeedBinding((FrameLayout) rootView);
  }
}
