/*
 * Binds the music_timer_item layout. bind casts the inflated root to a LinearLayout and the
 * constructor stores it and looks up the image and both texts, so the binding exists only when all
 * three ids resolve.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chargeturbo.fastsf.R;

/** A music-timer row (layout music_timer_item): cover, title and time; the root is itemLayout. */
public final class MusicTimerItemBinding implements ViewBinding {
  @NonNull public final LinearLayout itemLayout;
  @NonNull public final ImageView ivSolneRelItem;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvTime;

  private MusicTimerItemBinding(@NonNull LinearLayout root) {
    itemLayout = root;
    ivSolneRelItem = find(root, R.id.iv_solne_rel_item);
    tvTitle = find(root, R.id.tv_title);
    tvTime = find(root, R.id.tv_time);
  }

  /**
   * Throws with the resource name of any missing id, e.g. a layout without tv_time fails after the
   * first two lookups.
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
    return itemLayout;
  }

  @NonNull
  public static MusicTimerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; addView attaches it on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.music_timer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicTimerItemBinding bind(@NonNull View rootView) {
    return new MusicTimerItemBinding((LinearLayout) rootView);
  }
}
