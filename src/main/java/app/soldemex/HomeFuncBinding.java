/*
 * Binds a card-shaped home item layout to its child views so callers can reach them through typed
 * fields. It can inflate the layout itself or bind an existing view. Binding looks up each
 * required child by ID under the root, uses the root itself as the card, and stops with an
 * exception naming the first ID it cannot find.
 */
package app.soldemex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.norvera.ResourceIds.Id;
import app.norvera.ResourceIds.Layout;

public final class HomeFuncBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final AppCompatTextView funcButton;

  @NonNull
  public final CardView funcCard;

  @NonNull
  public final AppCompatImageView funcIcon;

  @NonNull
  public final AppCompatTextView funcHintText;

  @NonNull
  public final AppCompatImageView funcAdornImage;

  @NonNull
  public final AppCompatTextView funcTitleText;

  /**
   * In bind, rootView and cardHomeFunc are the same CardView, so root and funcCard refer to one
   * object.
   */
  public HomeFuncBinding(@NonNull CardView rootView, @NonNull AppCompatTextView btnHomeFunc,
      @NonNull CardView cardHomeFunc, @NonNull AppCompatImageView ivHomeFunc,
      @NonNull AppCompatImageView ivHomeFuncAdorn, @NonNull AppCompatTextView tvHomeFuncHint,
      @NonNull AppCompatTextView tvHomeFuncTitle) {
    this.root = rootView;
    this.funcButton = btnHomeFunc;
    this.funcCard = cardHomeFunc;
    this.funcIcon = ivHomeFunc;
    this.funcAdornImage = ivHomeFuncAdorn;
    this.funcHintText = tvHomeFuncHint;
    this.funcTitleText = tvHomeFuncTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Satisfies the ViewBinding contract with a plain View, while getRootLayout returns the same
    // object typed as CardView.
    return root;
  }

  @NonNull
  public CardView getRootLayout() {
    return root;
  }

  @NonNull
  public static HomeFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done by addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(Layout.homeFunc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFuncBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break the failure path can report exactly which
    // child was missing.
    int id;
    // Every null lookup breaks out of this block to the throw, and only a complete set of children
    // reaches the return.
    missingId: {
      id = Id.btnHomeFunc;
      AppCompatTextView btnHomeFunc = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeFunc == null) {
        break missingId;
      }

      // The card is the root view itself.
      CardView cardHomeFunc = (CardView) rootView;

      id = Id.ivHomeFunc;
      AppCompatImageView ivHomeFunc = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFunc == null) {
        break missingId;
      }

      id = Id.ivHomeFuncAdorn;
      AppCompatImageView ivHomeFuncAdorn = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFuncAdorn == null) {
        break missingId;
      }

      id = Id.tvHomeFuncHint;
      AppCompatTextView tvHomeFuncHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFuncHint == null) {
        break missingId;
      }

      id = Id.tvHomeFuncTitle;
      AppCompatTextView tvHomeFuncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFuncTitle == null) {
        break missingId;
      }

      return new HomeFuncBinding((CardView) rootView, btnHomeFunc, cardHomeFunc, ivHomeFunc,
          ivHomeFuncAdorn, tvHomeFuncHint, tvHomeFuncTitle);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
