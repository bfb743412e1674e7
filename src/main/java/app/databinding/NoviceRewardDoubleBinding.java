/*
 * Holds the novice_reward_double layout's root and twelve child views, all found in the
 * constructor through find with the root and each id. inflate builds the layout and hands it to
 * bind, which only casts the root and constructs the binding.
 */
package app.databinding;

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

/** Binding of layout novice_reward_double. */
public final class NoviceRewardDoubleBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final TextView tvRatio1;
  @NonNull public final TextView tvRatio2;
  @NonNull public final TextView tvRatio3;
  /**
   * btnClaim, btnLure and viewNoviceRewardDouble are typed as plain View, so callers get only View
   * methods without a cast.
   */
  @NonNull public final View btnClaim;
  @NonNull public final View btnLure;
  @NonNull public final View viewNoviceRewardDouble;
  @NonNull public final ImageView ivFade;
  @NonNull public final ImageView ivScale;
  @NonNull public final ImageView ivSlide1;
  @NonNull public final ImageView ivSlide2;
  @NonNull public final ImageView ivSlide3;
  @NonNull public final FrameLayout flNoviceRewardDouble;

  /**
   * There is no null check here; each field takes whatever find returns for its id.
   */
  private NoviceRewardDoubleBinding(@NonNull ConstraintLayout root) {
    rootView = root;
    tvRatio1 = find(root, R.id.tvRatio1);
    tvRatio2 = find(root, R.id.tvRatio2);
    tvRatio3 = find(root, R.id.tvRatio3);
    btnClaim = find(root, R.id.btnClaim);
    btnLure = find(root, R.id.btnLure);
    viewNoviceRewardDouble = find(root, R.id.viewNoviceRewardDouble);
    ivFade = find(root, R.id.ivFade);
    ivScale = find(root, R.id.ivScale);
    ivSlide1 = find(root, R.id.ivSlide1);
    ivSlide2 = find(root, R.id.ivSlide2);
    ivSlide3 = find(root, R.id.ivSlide3);
    flNoviceRewardDouble = find(root, R.id.flNoviceRewardDouble);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoviceRewardDoubleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.novice_reward_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoviceRewardDoubleBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout or the cast throws.
    return new NoviceRewardDoubleBinding((ConstraintLayout) rootView);
  }
}
