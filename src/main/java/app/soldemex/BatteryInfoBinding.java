/*
 * Connects the battery-info layout to typed view references: bind looks up seventeen children by
 * ID and builds the binding, including a nested title binding. It fails with the resource name of
 * the first ID not found. Both inflate overloads pass through bind, and getRoot and getRootLayout
 * return the same ConstraintLayout root.
 */
package app.soldemex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.battery.BatteryView;
import app.norvera.ResourceIds.Id;
import app.norvera.ResourceIds.Layout;
import app.title.BatteryTitleBinding;

public final class BatteryInfoBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the inflated root to this type.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView batteryBackground;

  @NonNull
  public final Layer batteryInfoLayer;

  @NonNull
  public final AppCompatTextView batteryLifeLabel;

  @NonNull
  public final AppCompatTextView batteryLifeValue;

  @NonNull
  public final AppCompatTextView batteryVoltageLabel;

  @NonNull
  public final AppCompatTextView batteryVoltageValue;

  /**
   * Custom view from app.battery that shows the battery graphic.
   */
  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final AppCompatTextView batteryVolumeLabel;

  @NonNull
  public final AppCompatTextView batteryVolumeValue;

  @NonNull
  public final AppCompatTextView chargeStatusLabel;

  @NonNull
  public final AppCompatTextView chargeStatusValue;

  @NonNull
  public final AppCompatTextView chargeTempLabel;

  @NonNull
  public final AppCompatTextView chargeTempValue;

  @NonNull
  public final AppCompatTextView healthStatusTitle;

  @NonNull
  public final AppCompatTextView healthStatusValue;

  @NonNull
  public final AppCompatTextView infoTitle;

  /**
   * Text view looked up under the tvBatteryInfoPowerNum ID.
   */
  @NonNull
  public final AppCompatTextView powerNum;

  /**
   * Looked up under titleBatteryInfo like the other children and passed in as the fourth
   * constructor argument.
   */
  @NonNull
  public final BatteryTitleBinding batteryTitle;

  /**
   * The parameters keep the layout ID names and are stored under shorter field names, for example
   * tvBatteryInfoPowerNum becomes powerNum. The order matters because bind passes them by
   * position.
   */
  public BatteryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBatteryInfoBatteryBg, @NonNull Layer layerBatteryInfo,
      @NonNull BatteryTitleBinding titleBatteryInfo,
      @NonNull AppCompatTextView tvBatteryInfoBatteryLife,
      @NonNull AppCompatTextView tvBatteryInfoBatteryLifeValue,
      @NonNull AppCompatTextView tvBatteryInfoBatteryVoltage,
      @NonNull AppCompatTextView tvBatteryInfoBatteryVoltageValue,
      @NonNull AppCompatTextView tvBatteryInfoBatteryVolume,
      @NonNull AppCompatTextView tvBatteryInfoBatteryVolumeValue,
      @NonNull AppCompatTextView tvBatteryInfoChargeStatus,
      @NonNull AppCompatTextView tvBatteryInfoChargeStatusValue,
      @NonNull AppCompatTextView tvBatteryInfoChargeTemp,
      @NonNull AppCompatTextView tvBatteryInfoChargeTempValue,
      @NonNull AppCompatTextView tvBatteryInfoHealthStatusTitle,
      @NonNull AppCompatTextView tvBatteryInfoHealthStatusValue,
      @NonNull AppCompatTextView tvBatteryInfoPowerNum,
      @NonNull AppCompatTextView tvBatteryInfoTitle, @NonNull BatteryView vBatteryInfoBattery) {
    this.root = rootView;
    this.batteryBackground = ivBatteryInfoBatteryBg;
    this.batteryInfoLayer = layerBatteryInfo;
    this.batteryLifeLabel = tvBatteryInfoBatteryLife;
    this.batteryLifeValue = tvBatteryInfoBatteryLifeValue;
    this.batteryVoltageLabel = tvBatteryInfoBatteryVoltage;
    this.batteryVoltageValue = tvBatteryInfoBatteryVoltageValue;
    this.batteryView = vBatteryInfoBattery;
    this.batteryVolumeLabel = tvBatteryInfoBatteryVolume;
    this.batteryVolumeValue = tvBatteryInfoBatteryVolumeValue;
    this.chargeStatusLabel = tvBatteryInfoChargeStatus;
    this.chargeStatusValue = tvBatteryInfoChargeStatusValue;
    this.chargeTempLabel = tvBatteryInfoChargeTemp;
    this.chargeTempValue = tvBatteryInfoChargeTempValue;
    this.healthStatusTitle = tvBatteryInfoHealthStatusTitle;
    this.healthStatusValue = tvBatteryInfoHealthStatusValue;
    this.infoTitle = tvBatteryInfoTitle;
    this.powerNum = tvBatteryInfoPowerNum;
    this.batteryTitle = titleBatteryInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Returns the same root as getRoot, already typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view itself afterwards, so an attachToParent
    // value of true requires a non-null parent.
    View root = inflater.inflate(Layout.batteryInfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryInfoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched for, so the error after the labeled block can name the
    // one that was missing.
    int id;
    // Each lookup breaks out of this block on the first null result, skipping the rest. Only a
    // full run reaches the return statement.
    missingId: {
      id = Id.ivBatteryInfoBatteryBg;
      AppCompatImageView ivBatteryInfoBatteryBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryInfoBatteryBg == null) {
        break missingId;
      }

      id = Id.layerBatteryInfo;
      Layer layerBatteryInfo = ViewBindings.findChildViewById(rootView, id);
      if (layerBatteryInfo == null) {
        break missingId;
      }

      id = Id.titleBatteryInfo;
      // The result is assigned to a BatteryTitleBinding variable, and a null result stops binding
      // like any other missing view.
      BatteryTitleBinding titleBatteryInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleBatteryInfo == null) {
        break missingId;
      }

      id = Id.tvBatteryInfoBatteryLife;
      AppCompatTextView tvBatteryInfoBatteryLife = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoBatteryLife == null) {
        break missingId;
      }

      id = Id.tvBatteryInfoBatteryLifeValue;
      AppCompatTextView tvBatteryInfoBatteryLifeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoBatteryLifeValue == null) {
        break missingId;
      }

      id = Id.tvBatteryInfoBatteryVoltage;
      AppCompatTextView tvBatteryInfoBatteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoBatteryVoltage == null) {
        break missingId;
      }

      id = Id.tvBatteryInfoBatteryVoltageValue;
      AppCompatTextView tvBatteryInfoBatteryVoltageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoBatteryVoltageValue == null) {
        break missingId;
      }

      id = Id.tvBatteryInfoBatteryVolume;
      AppCompatTextView tvBatteryInfoBatteryVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoBatteryVolume == null) {
        break missingId;
      }

      id = Id.tvBatteryInfoBatteryVolumeValue;
      AppCompatTextView tvBatteryInfoBatteryVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoBatteryVolumeValue == null) {
        break missingId;
      }

      id = Id.tvBatteryInfoChargeStatus;
      AppCompatTextView tvBatteryInfoChargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoChargeStatus == null) {
        break missingId;
      }

      id = Id.tvBatteryInfoChargeStatusValue;
      AppCompatTextView tvBatteryInfoChargeStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoChargeStatusValue == null) {
        break missingId;
      }

      id = Id.tvBatteryInfoChargeTemp;
      AppCompatTextView tvBatteryInfoChargeTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoChargeTemp == null) {
        break missingId;
      }

      id = Id.tvBatteryInfoChargeTempValue;
      AppCompatTextView tvBatteryInfoChargeTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoChargeTempValue == null) {
        break missingId;
      }

      id = Id.tvBatteryInfoHealthStatusTitle;
      AppCompatTextView tvBatteryInfoHealthStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoHealthStatusTitle == null) {
        break missingId;
      }

      id = Id.tvBatteryInfoHealthStatusValue;
      AppCompatTextView tvBatteryInfoHealthStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoHealthStatusValue == null) {
        break missingId;
      }

      id = Id.tvBatteryInfoPowerNum;
      AppCompatTextView tvBatteryInfoPowerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoPowerNum == null) {
        break missingId;
      }

      id = Id.tvBatteryInfoTitle;
      AppCompatTextView tvBatteryInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoTitle == null) {
        break missingId;
      }

      id = Id.vBatteryInfoBattery;
      BatteryView vBatteryInfoBattery = ViewBindings.findChildViewById(rootView, id);
      if (vBatteryInfoBattery == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new BatteryInfoBinding((ConstraintLayout) rootView, ivBatteryInfoBatteryBg, layerBatteryInfo, titleBatteryInfo,
          tvBatteryInfoBatteryLife, tvBatteryInfoBatteryLifeValue, tvBatteryInfoBatteryVoltage, tvBatteryInfoBatteryVoltageValue,
          tvBatteryInfoBatteryVolume, tvBatteryInfoBatteryVolumeValue, tvBatteryInfoChargeStatus,
          tvBatteryInfoChargeStatusValue, tvBatteryInfoChargeTemp, tvBatteryInfoChargeTempValue,
          tvBatteryInfoHealthStatusTitle, tvBatteryInfoHealthStatusValue, tvBatteryInfoPowerNum,
          tvBatteryInfoTitle, vBatteryInfoBattery);
    }
    // Reached only through a break, and id still holds the ID that failed, so the message gives
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
