/*
 * Gives typed access to the root NestedScrollView and 35 child views of the charge_home layout.
 * inflate builds the tree and passes it to bind. bind looks up the children one at a time by id,
 * stops at the first one it cannot find and throws a NullPointerException naming that id. If all
 * are found, it casts the root and passes all 35 children to the constructor. Fields, constructor
 * parameters and lookups all follow the alphabetical order of the ids, which keeps the three lists
 * easy to match when a view is added to or removed from the layout.
 */
package app.textrow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.charge.HeightAdjustingPager;

public final class SoldeMexBinding implements ViewBinding {
  /**
   * Both getRoot and getRootLayout return this reference. It is the very view handed to bind, not
   * one of its descendants.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView btnChange;

  @NonNull
  public final AppCompatTextView btnCharge;

  @NonNull
  public final AppCompatTextView btnUpdateTime;

  @NonNull
  public final AppCompatImageView ivHomeCar;

  @NonNull
  public final AppCompatImageView ivMenuCarbon;

  @NonNull
  public final AppCompatImageView ivMenuCount;

  @NonNull
  public final AppCompatImageView ivMenuMoney;

  @NonNull
  public final AppCompatImageView ivMenuTime;

  /**
   * Unlike the four menu icons above, this one is typed as plain ImageView. Its lookup therefore
   * accepts any ImageView, including the AppCompat one.
   */
  @NonNull
  public final ImageView ivSettingTop;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final AppCompatTextView tvChargeTime;

  @NonNull
  public final AppCompatTextView tvChargeTimeDesc;

  @NonNull
  public final AppCompatTextView tvHomeTitle;

  /**
   * These eight menu text fields are typed as plain TextView, unlike the AppCompatTextView fields
   * around them. Their lookups accept any TextView subclass in the layout, but code using these
   * fields sees only TextView methods.
   */
  @NonNull
  public final TextView tvMenuCarbon;

  @NonNull
  public final TextView tvMenuCarbonDesc;

  @NonNull
  public final TextView tvMenuCount;

  @NonNull
  public final TextView tvMenuCountDesc;

  @NonNull
  public final TextView tvMenuMoney;

  @NonNull
  public final TextView tvMenuMoneyDesc;

  @NonNull
  public final TextView tvMenuTime;

  @NonNull
  public final TextView tvMenuTimeDesc;

  @NonNull
  public final AppCompatTextView tvPower;

  @NonNull
  public final AppCompatTextView tvSchema;

  @NonNull
  public final AppCompatTextView tvTimeDesc;

  @NonNull
  public final AppCompatTextView tvTimeDesc2;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * view_bottom must be a LinearLayout in the layout. The seven view fields after it are typed as
   * plain View, so any widget with those ids satisfies bind.
   */
  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final View viewCarbonCount;

  @NonNull
  public final View viewChargeSchema;

  @NonNull
  public final View viewChargeTime;

  @NonNull
  public final View viewHome;

  @NonNull
  public final View viewMenuCount;

  @NonNull
  public final View viewMenuMoney;

  @NonNull
  public final View viewMenuTime;

  /**
   * This field's type comes from app.charge, so the layout must place that class, or a subclass,
   * under view_viewpager. Otherwise bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final HeightAdjustingPager viewViewpager;

  /**
   * Takes the root and the 35 children positionally. Many neighbouring parameters share a type, so
   * a swapped pair still compiles and shows up only as the wrong view in a field.
   */
  public SoldeMexBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnChange, @NonNull AppCompatTextView btnCharge,
      @NonNull AppCompatTextView btnUpdateTime, @NonNull AppCompatImageView ivHomeCar,
      @NonNull AppCompatImageView ivMenuCarbon, @NonNull AppCompatImageView ivMenuCount,
      @NonNull AppCompatImageView ivMenuMoney, @NonNull AppCompatImageView ivMenuTime,
      @NonNull ImageView ivSettingTop, @NonNull LinearLayout llPoint,
      @NonNull AppCompatTextView tvChargeTime, @NonNull AppCompatTextView tvChargeTimeDesc,
      @NonNull AppCompatTextView tvHomeTitle, @NonNull TextView tvMenuCarbon,
      @NonNull TextView tvMenuCarbonDesc, @NonNull TextView tvMenuCount,
      @NonNull TextView tvMenuCountDesc, @NonNull TextView tvMenuMoney,
      @NonNull TextView tvMenuMoneyDesc, @NonNull TextView tvMenuTime,
      @NonNull TextView tvMenuTimeDesc, @NonNull AppCompatTextView tvPower,
      @NonNull AppCompatTextView tvSchema, @NonNull AppCompatTextView tvTimeDesc,
      @NonNull AppCompatTextView tvTimeDesc2, @NonNull AppCompatTextView tvTips,
      @NonNull LinearLayout viewBottom, @NonNull View viewCarbonCount,
      @NonNull View viewChargeSchema, @NonNull View viewChargeTime, @NonNull View viewHome,
      @NonNull View viewMenuCount, @NonNull View viewMenuMoney, @NonNull View viewMenuTime,
      @NonNull HeightAdjustingPager viewViewpager) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnCharge = btnCharge;
    this.btnUpdateTime = btnUpdateTime;
    this.ivHomeCar = ivHomeCar;
    this.ivMenuCarbon = ivMenuCarbon;
    this.ivMenuCount = ivMenuCount;
    this.ivMenuMoney = ivMenuMoney;
    this.ivMenuTime = ivMenuTime;
    this.ivSettingTop = ivSettingTop;
    this.llPoint = llPoint;
    this.tvChargeTime = tvChargeTime;
    this.tvChargeTimeDesc = tvChargeTimeDesc;
    this.tvHomeTitle = tvHomeTitle;
    this.tvMenuCarbon = tvMenuCarbon;
    this.tvMenuCarbonDesc = tvMenuCarbonDesc;
    this.tvMenuCount = tvMenuCount;
    this.tvMenuCountDesc = tvMenuCountDesc;
    this.tvMenuMoney = tvMenuMoney;
    this.tvMenuMoneyDesc = tvMenuMoneyDesc;
    this.tvMenuTime = tvMenuTime;
    this.tvMenuTimeDesc = tvMenuTimeDesc;
    this.tvPower = tvPower;
    this.tvSchema = tvSchema;
    this.tvTimeDesc = tvTimeDesc;
    this.tvTimeDesc2 = tvTimeDesc2;
    this.tvTips = tvTips;
    this.viewBottom = viewBottom;
    this.viewCarbonCount = viewCarbonCount;
    this.viewChargeSchema = viewChargeSchema;
    this.viewChargeTime = viewChargeTime;
    this.viewHome = viewHome;
    this.viewMenuCount = viewMenuCount;
    this.viewMenuMoney = viewMenuMoney;
    this.viewMenuTime = viewMenuTime;
    this.viewViewpager = viewViewpager;
  }

  /**
   * Same object as getRoot, typed as NestedScrollView so callers need no cast.
   */
  @NonNull
  public NestedScrollView getRootLayout() {
    return rootView;
  }

  /**
   * Satisfies the ViewBinding contract by returning the scroll view typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SoldeMexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout parameters against a parent,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoldeMexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false in every case. A non-null parent only supplies layout
    // parameters, and attaching is left to the addView call below. Passing attachToParent true
    // with a null parent therefore fails there.
    View root = inflater.inflate(R.layout.charge_home, parent, false);
    if (attachToParent) {
      // This runs before bind, so a tree that then fails in bind is already attached to the parent
      // when the exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere, as long as it holds views with all 35 ids and of the
   * declared types. ViewBindings.findChildViewById searches only the children of rootView, so the
   * root's own id never matches. A root that is not a ViewGroup makes the very first lookup return
   * null, so the error names btn_change.
   */
  @NonNull
  public static SoldeMexBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_change;
      // findChildViewById returns its result cast to this variable's type. A view that has this id
      // but is not an AppCompatTextView throws ClassCastException on this line instead of taking
      // the missing-view path.
      AppCompatTextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_charge;
      AppCompatTextView btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btn_update_time;
      AppCompatTextView btnUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateTime == null) {
        break missingId;
      }

      id = R.id.iv_home_car;
      AppCompatImageView ivHomeCar = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCar == null) {
        break missingId;
      }

      id = R.id.iv_menu_carbon;
      AppCompatImageView ivMenuCarbon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuCarbon == null) {
        break missingId;
      }

      id = R.id.iv_menu_count;
      AppCompatImageView ivMenuCount = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuCount == null) {
        break missingId;
      }

      id = R.id.iv_menu_money;
      AppCompatImageView ivMenuMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMoney == null) {
        break missingId;
      }

      id = R.id.iv_menu_time;
      AppCompatImageView ivMenuTime = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuTime == null) {
        break missingId;
      }

      id = R.id.iv_setting_top;
      ImageView ivSettingTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingTop == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      // The lookup order decides what is reported. With both ll_point and tv_tips absent, the
      // break here ends the search and tv_tips is never checked, so a layout with several gaps
      // surfaces them one run at a time.
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.tv_charge_time;
      AppCompatTextView tvChargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTime == null) {
        break missingId;
      }

      id = R.id.tv_charge_time_desc;
      AppCompatTextView tvChargeTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      AppCompatTextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_menu_carbon;
      // Assigning to a TextView variable means an AppCompatTextView under this id also passes,
      // since it is a TextView subclass.
      TextView tvMenuCarbon = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuCarbon == null) {
        break missingId;
      }

      id = R.id.tv_menu_carbon_desc;
      TextView tvMenuCarbonDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuCarbonDesc == null) {
        break missingId;
      }

      id = R.id.tv_menu_count;
      TextView tvMenuCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuCount == null) {
        break missingId;
      }

      id = R.id.tv_menu_count_desc;
      TextView tvMenuCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuCountDesc == null) {
        break missingId;
      }

      id = R.id.tv_menu_money;
      TextView tvMenuMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuMoney == null) {
        break missingId;
      }

      id = R.id.tv_menu_money_desc;
      TextView tvMenuMoneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tv_menu_time;
      TextView tvMenuTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTime == null) {
        break missingId;
      }

      id = R.id.tv_menu_time_desc;
      TextView tvMenuTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_power;
      AppCompatTextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_schema;
      AppCompatTextView tvSchema = ViewBindings.findChildViewById(rootView, id);
      if (tvSchema == null) {
        break missingId;
      }

      id = R.id.tv_time_desc;
      AppCompatTextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_time_desc2;
      AppCompatTextView tvTimeDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // This is the only lookup after tv_tips that needs a specific layout class. The seven plain
      // View lookups that follow can fail only by being absent.
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_carbon_count;
      View viewCarbonCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCarbonCount == null) {
        break missingId;
      }

      id = R.id.view_charge_schema;
      View viewChargeSchema = ViewBindings.findChildViewById(rootView, id);
      if (viewChargeSchema == null) {
        break missingId;
      }

      id = R.id.view_charge_time;
      View viewChargeTime = ViewBindings.findChildViewById(rootView, id);
      if (viewChargeTime == null) {
        break missingId;
      }

      id = R.id.view_home;
      View viewHome = ViewBindings.findChildViewById(rootView, id);
      if (viewHome == null) {
        break missingId;
      }

      id = R.id.view_menu_count;
      View viewMenuCount = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuCount == null) {
        break missingId;
      }

      id = R.id.view_menu_money;
      View viewMenuMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuMoney == null) {
        break missingId;
      }

      id = R.id.view_menu_time;
      View viewMenuTime = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuTime == null) {
        break missingId;
      }

      id = R.id.view_viewpager;
      // This is the last lookup. Reaching the return below means all 35 ids were found with
      // compatible types.
      HeightAdjustingPager viewViewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewViewpager == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // NestedScrollView throws ClassCastException here. Argument order must match the
      // constructor's positional parameter list exactly.
      return new SoldeMexBinding((NestedScrollView) rootView, btnChange, btnCharge,
          btnUpdateTime, ivHomeCar, ivMenuCarbon, ivMenuCount, ivMenuMoney, ivMenuTime, ivSettingTop,
          llPoint, tvChargeTime, tvChargeTimeDesc, tvHomeTitle, tvMenuCarbon, tvMenuCarbonDesc,
          tvMenuCount, tvMenuCountDesc, tvMenuMoney, tvMenuMoneyDesc, tvMenuTime, tvMenuTimeDesc,
          tvPower, tvSchema, tvTimeDesc, tvTimeDesc2, tvTips, viewBottom, viewCarbonCount,
          viewChargeSchema, viewChargeTime, viewHome, viewMenuCount, viewMenuMoney, viewMenuTime,
          viewViewpager);
    }
    // getResourceName returns the full name in package:type/entry form. A missing tv_tips
    // therefore yields a message ending in id/tv_tips, preceded by the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not made to catch it.
    // It surfaces at run time whenever the layout and this class disagree on a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
