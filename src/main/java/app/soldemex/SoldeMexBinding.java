/*
 * Connects the views of the Layout.soldeMex layout to typed, final fields. inflate builds the
 * layout, attaches it to the parent only if asked, then hands the root to bind. bind looks up each
 * required child by id in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. The fields are set once in the constructor and are never changed after
 * that, so a binding stays tied to one inflated view tree.
 */
package app.soldemex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.battery.BatteryView;
import app.norvera.ResourceIds.Id;
import app.norvera.ResourceIds.Layout;

/**
 * Holds direct references to the views of the solde_mex layout. All fields are non-null because
 * bind throws before construction if any required id is missing.
 */
public final class SoldeMexBinding implements ViewBinding {
  /**
   * Both getRoot and getRootLayout return this same object. bind casts the given view to
   * NestedScrollView, so a root of any other type fails with ClassCastException instead of
   * reaching this field.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final AppCompatImageView batteryBackgroundImage;

  @NonNull
  public final View chargingHintButton;

  @NonNull
  public final Group chargingHintGroup;

  @NonNull
  public final AppCompatImageView chargingHintImage;

  @NonNull
  public final AppCompatTextView chargingHintText;

  @NonNull
  public final Barrier hintBarrier;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final AppCompatTextView powerNumText;

  @NonNull
  public final AppCompatTextView unchargedHintText;

  @NonNull
  public final AppCompatImageView wodImage;

  @NonNull
  public final AppCompatTextView wodButton;

  @NonNull
  public final AppCompatTextView wodText;

  @NonNull
  public final RecyclerView functionList;

  /**
   * The parameters are ordered by view id name, not by field order, and several share a type, so a
   * caller that swaps two arguments of the same type still compiles but binds the wrong views. The
   * constructor does no checks of its own.
   */
  public SoldeMexBinding(@NonNull NestedScrollView rootView,
      @NonNull View btnSoldeMexChargingHint, @NonNull AppCompatTextView btnSoldeMexWod,
      @NonNull Group groupSoldeMexHintCharging, @NonNull AppCompatImageView ivSoldeMexBatteryBg,
      @NonNull AppCompatImageView ivSoldeMexChargingHint, @NonNull AppCompatImageView ivSoldeMexWod,
      @NonNull RecyclerView rvSoldeMexFunction, @NonNull AppCompatTextView tvSoldeMexChargingHint,
      @NonNull Barrier tvSoldeMexHintBarrier, @NonNull AppCompatTextView tvSoldeMexPowerNum,
      @NonNull AppCompatTextView tvSoldeMexUnchargedHint, @NonNull AppCompatTextView tvSoldeMexWod,
      @NonNull BatteryView vSoldeMexBattery) {
    this.root = rootView;
    this.batteryBackgroundImage = ivSoldeMexBatteryBg;
    this.chargingHintButton = btnSoldeMexChargingHint;
    this.chargingHintGroup = groupSoldeMexHintCharging;
    this.chargingHintImage = ivSoldeMexChargingHint;
    this.chargingHintText = tvSoldeMexChargingHint;
    this.hintBarrier = tvSoldeMexHintBarrier;
    this.batteryView = vSoldeMexBattery;
    this.powerNumText = tvSoldeMexPowerNum;
    this.unchargedHintText = tvSoldeMexUnchargedHint;
    this.wodImage = ivSoldeMexWod;
    this.wodButton = btnSoldeMexWod;
    this.wodText = tvSoldeMexWod;
    this.functionList = rvSoldeMexFunction;
  }

  /**
   * Satisfies the ViewBinding contract with a plain View, while getRootLayout below returns the
   * same object with its concrete type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public NestedScrollView getRootLayout() {
    return root;
  }

  @NonNull
  public static SoldeMexBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoldeMexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so bind
    // always receives the layout's own root rather than the parent. The parent here only supplies
    // layout params.
    View root = inflater.inflate(Layout.soldeMex, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoldeMexBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this block, which skips the return and falls through to the
    // throw below.
    missingId: {
      // The checks run in a fixed order, so only the first missing id is reported. If
      // btnSoldeMexWod and tvSoldeMexWod were both absent, the message would name btnSoldeMexWod
      // because it is checked first.
      id = Id.btnSoldeMexChargingHint;
      // Searches the root's children rather than the root itself, so an id placed on the root view
      // would count as missing.
      View btnSoldeMexChargingHint = ViewBindings.findChildViewById(rootView, id);
      if (btnSoldeMexChargingHint == null) {
        break missingId;
      }

      id = Id.btnSoldeMexWod;
      AppCompatTextView btnSoldeMexWod = ViewBindings.findChildViewById(rootView, id);
      if (btnSoldeMexWod == null) {
        break missingId;
      }

      id = Id.groupSoldeMexHintCharging;
      Group groupSoldeMexHintCharging = ViewBindings.findChildViewById(rootView, id);
      if (groupSoldeMexHintCharging == null) {
        break missingId;
      }

      id = Id.ivSoldeMexBatteryBg;
      AppCompatImageView ivSoldeMexBatteryBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldeMexBatteryBg == null) {
        break missingId;
      }

      id = Id.ivSoldeMexChargingHint;
      AppCompatImageView ivSoldeMexChargingHint = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldeMexChargingHint == null) {
        break missingId;
      }

      id = Id.ivSoldeMexWod;
      AppCompatImageView ivSoldeMexWod = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldeMexWod == null) {
        break missingId;
      }

      id = Id.rvSoldeMexFunction;
      RecyclerView rvSoldeMexFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvSoldeMexFunction == null) {
        break missingId;
      }

      id = Id.tvSoldeMexChargingHint;
      AppCompatTextView tvSoldeMexChargingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldeMexChargingHint == null) {
        break missingId;
      }

      id = Id.tvSoldeMexHintBarrier;
      Barrier tvSoldeMexHintBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldeMexHintBarrier == null) {
        break missingId;
      }

      id = Id.tvSoldeMexPowerNum;
      AppCompatTextView tvSoldeMexPowerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldeMexPowerNum == null) {
        break missingId;
      }

      id = Id.tvSoldeMexUnchargedHint;
      AppCompatTextView tvSoldeMexUnchargedHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldeMexUnchargedHint == null) {
        break missingId;
      }

      id = Id.tvSoldeMexWod;
      AppCompatTextView tvSoldeMexWod = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldeMexWod == null) {
        break missingId;
      }

      id = Id.vSoldeMexBattery;
      BatteryView vSoldeMexBattery = ViewBindings.findChildViewById(rootView, id);
      if (vSoldeMexBattery == null) {
        break missingId;
      }

      // The cast happens only after every child has been found, so a wrong root type surfaces here
      // as ClassCastException rather than as the missing-view error.
      return new SoldeMexBinding((NestedScrollView) rootView, btnSoldeMexChargingHint,
          btnSoldeMexWod, groupSoldeMexHintCharging, ivSoldeMexBatteryBg,
          ivSoldeMexChargingHint, ivSoldeMexWod, rvSoldeMexFunction, tvSoldeMexChargingHint,
          tvSoldeMexHintBarrier, tvSoldeMexPowerNum, tvSoldeMexUnchargedHint, tvSoldeMexWod,
          vSoldeMexBattery);
    }
    // getResourceName gives the full package:type/entry name. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException so the caller learns which required view is absent from the
    // inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
