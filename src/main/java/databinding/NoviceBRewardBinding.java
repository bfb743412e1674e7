/*
 * Holds typed references to the views of the novice_b_reward layout, whose root is a
 * ConstraintLayout. inflate builds a new view tree and hands it to bind, and bind wraps a tree
 * that already exists. Both end in the private constructor, which looks up each child once by its
 * id, so reading a public field later does no search.
 */
package databinding;

import static databinding.BindingViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chargeturbo.fastsf.R;

/** Binding of layout novice_b_reward. */
public final class NoviceBRewardBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final LinearLayout layoutContainer;
  @NonNull public final ImageView btnNoviceBReward;
  @NonNull public final TextView tvCountdown;
  @NonNull public final View btnClaim;
  @NonNull public final TextView tvProgress;
  @NonNull public final View tipView;

  private NoviceBRewardBinding(@NonNull ConstraintLayout root) {
    rootView = root;
    layoutContainer = find(root, R.id.layoutContainer);
    btnNoviceBReward = find(root, R.id.btnNoviceBReward);
    tvCountdown = find(root, R.id.tvCountdown);
    btnClaim = find(root, R.id.btnClaim);
    tvProgress = find(root, R.id.tvProgress);
    tipView = find(root, R.id.tipView);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoviceBRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater uses it only for the root's
    // layout params. The root is added by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.novice_b_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoviceBRewardBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new NoviceBRewardBinding((ConstraintLayout) rootView);
  }
}
