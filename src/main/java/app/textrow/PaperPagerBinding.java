/*
 * Holds references to the root and four child views of the paper_pager layout, so callers can
 * reach them without their own lookups. Either inflate method builds the view tree and hands it to
 * bind. bind resolves each child by id in a fixed order and only then builds the binding. bind can
 * also be called on a tree that was inflated elsewhere.
 */
package app.textrow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaperPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPaperTop;

  @NonNull
  public final RecyclerView pagerList;

  @NonNull
  public final AppCompatTextView tvPaperTitle;

  @NonNull
  public final View viewPaper;

  public PaperPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPaperTop,
      @NonNull RecyclerView rvPager, @NonNull AppCompatTextView tvPaperTitle,
      @NonNull View viewPaper) {
    this.rootView = rootView;
    this.ivPaperTop = ivPaperTop;
    // The pagerList field is filled from the rvPager parameter, which bind resolves from
    // R.id.rv_pager.
    this.pagerList = rvPager;
    this.tvPaperTitle = tvPaperTitle;
    this.viewPaper = viewPaper;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters have no parent to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent is used only to build matching layout
    // parameters. The attach, when asked for, is done by addView below, so attachToParent true
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.paper_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs first, so if bind then throws, the root stays attached to the parent.
    return bind(root);
  }

  @NonNull
  public static PaperPagerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_paper_top;
      ImageView ivPaperTop = ViewBindings.findChildViewById(rootView, id);
      if (ivPaperTop == null) {
        break missingId;
      }

      id = R.id.rv_pager;
      RecyclerView pagerList = ViewBindings.findChildViewById(rootView, id);
      if (pagerList == null) {
        break missingId;
      }

      id = R.id.tv_paper_title;
      AppCompatTextView tvPaperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperTitle == null) {
        break missingId;
      }

      id = R.id.view_paper;
      View viewPaper = ViewBindings.findChildViewById(rootView, id);
      if (viewPaper == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new PaperPagerBinding((ConstraintLayout) rootView, ivPaperTop, pagerList, tvPaperTitle,
          viewPaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
