/*
 * Binds the item_paper layout: bind finds the thumbnail image, then the tap view, under a
 * FrameLayout root. If either lookup returns null, the labeled block breaks out with id still
 * holding that view's id. A NullPointerException naming it is then thrown, so a layout lacking
 * both reports the image first.
 */
package app.textrow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_paper: one wallpaper thumbnail and the view that takes its taps.
 */
public final class ItemPaperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPager;

  @NonNull
  public final View clickView;

  private ItemPaperBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPager,
      @NonNull View clickView) {
    this.rootView = rootView;
    this.ivPager = ivPager;
    this.clickView = clickView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pager;
      ImageView ivPager = ViewBindings.findChildViewById(rootView, id);
      if (ivPager == null) {
        break missingId;
      }
      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }
      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemPaperBinding((FrameLayout) rootView, ivPager, clickView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
