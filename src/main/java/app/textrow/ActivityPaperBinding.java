/*
 * Binds the activity_paper layout to typed fields. inflate builds the view tree, and bind looks up
 * the top bar, the image and the set button under the root by id. The lookups run in a fixed order
 * inside a labeled block. The first one that returns null breaks out with id still holding that
 * view's id, so the thrown NullPointerException names the first missing view.
 */
package app.textrow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_paper: the full-screen image, the top bar over it and the set button.
 */
public final class ActivityPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topBar;

  @NonNull
  public final ImageView ivPaper;

  @NonNull
  public final View btnSet;

  private ActivityPaperBinding(@NonNull ConstraintLayout rootView, @NonNull View topBar,
      @NonNull ImageView ivPaper, @NonNull View btnSet) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.ivPaper = ivPaper;
    this.btnSet = btnSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and then added by hand. When attachToParent is true, parent must be
    // non-null, since addView dereferences it.
    View root = inflater.inflate(R.layout.activity_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      id = R.id.iv_paper;
      ImageView ivPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivPaper == null) {
        break missingId;
      }
      id = R.id.btn_set;
      View btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }
      // The root is cast at run time, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityPaperBinding((ConstraintLayout) rootView, topBar, ivPaper, btnSet);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
