/*
 * Gives typed access to the novice_double_success layout: a text view, two plain views used as
 * buttons, two image views and a frame layout under a ConstraintLayout root. inflate creates the
 * tree and calls bind, and bind passes the cast root to the constructor, which resolves every
 * child by id in one pass.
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

/** Binding of layout novice_double_success. */
public final class NoviceDoubleSuccessBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final TextView tvNoviceDoubleSuccessCashNum;
  @NonNull public final View btnBack;
  @NonNull public final View btnGoWithdraw;
  @NonNull public final ImageView ivNoviceDoubleSuccessHand;
  @NonNull public final ImageView ivNoviceDoubleSuccessWave;
  @NonNull public final FrameLayout flNoviceRewardSuccess;

  /**
   * Each field is resolved once against this root, so a binding always reads the tree it was built
   * on, and binding a second tree takes a second call to bind.
   */
  private NoviceDoubleSuccessBinding(@NonNull ConstraintLayout root) {
    rootView = root;
    tvNoviceDoubleSuccessCashNum = find(root, R.id.tvNoviceDoubleSuccessCashNum);
    btnBack = find(root, R.id.btnBack);
    btnGoWithdraw = find(root, R.id.btnGoWithdraw);
    ivNoviceDoubleSuccessHand = find(root, R.id.ivNoviceDoubleSuccessHand);
    ivNoviceDoubleSuccessWave = find(root, R.id.ivNoviceDoubleSuccessWave);
    flNoviceRewardSuccess = find(root, R.id.flNoviceRewardSuccess);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoviceDoubleSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params, and adding the root happens here
    // instead, so a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.novice_double_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoviceDoubleSuccessBinding bind(@NonNull View rootView) {
    // The cast needs the layout's root to stay a ConstraintLayout.
    return new NoviceDoubleSuccessBinding((ConstraintLayout) rootView);
  }
}
