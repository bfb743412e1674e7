/*
 * Binds the novice_award_guide layout: a FrameLayout root holding a guide LinearLayout, a nickname
 * TextView and a step RecyclerView. bind casts the root and the constructor looks up the three
 * children through BindingViews.find, so a missing id throws naming it.
 */
package databinding;

import static databinding.BindingViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chargeturbo.fastsf.R;

/** Binding of layout novice_award_guide. */
public final class NoviceAwardGuideBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final LinearLayout guideContainer;
  @NonNull public final TextView nicknameText;
  @NonNull public final RecyclerView stepList;

  private NoviceAwardGuideBinding(@NonNull FrameLayout root) {
    rootView = root;
    guideContainer = find(root, R.id.guideContainer);
    nicknameText = find(root, R.id.nicknameText);
    stepList = find(root, R.id.stepList);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoviceAwardGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only sets layout params; addView attaches on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.novice_award_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoviceAwardGuideBinding bind(@NonNull View rootView) {
    // The layout's root must be a FrameLayout, or this cast throws.
    return new NoviceAwardGuideBinding((FrameLayout) rootView);
  }
}
