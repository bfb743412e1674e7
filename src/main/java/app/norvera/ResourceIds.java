/*
 * Gives the entries of the app's R class a second set of names, grouped by resource type in nested
 * classes. Code reads ResourceIds.Id.x, Layout.x and the like instead of R directly. Each alias
 * holds the same int as its R entry, so views found, layouts inflated and attributes read through
 * either name are the same. Nothing here is computed; every field only copies a value from R.
 */
package app.norvera;

import com.chargeturbo.fastsf.R;

/**
 * The app's resources under the names that the hand-kept bindings, views and screens read. Each
 * field is the value aapt gave the resource, so lookups by id and getResourceName agree.
 */
public final class ResourceIds {
  /**
   * View ids. Each field names its R.id entry directly, so renaming an id in a layout XML breaks
   * the build here until the field is updated.
   */
  public static final class Id {
    public static final int barrierSoldeMexCard = R.id.barrierSoldeMexCard;
    public static final int btnHomeFunc = R.id.btnHomeFunc;
    public static final int btnQuitHintConfirm = R.id.btnQuitHintConfirm;
    public static final int btnQuitHintRemindMe = R.id.btnQuitHintRemindMe;
    public static final int btnSoldeMex5RewardCardOperation = R.id.btnSoldeMex5RewardCardOperation;
    public static final int btnSoldeMexChargingHint = R.id.btnSoldeMexChargingHint;
    public static final int btnSoldeMexNoviceAwardCardOperation = R.id.btnSoldeMexNoviceAwardCardOperation;
    public static final int btnSoldeMexNoviceCardOperation = R.id.btnSoldeMexNoviceCardOperation;
    public static final int btnSoldeMexRecord = R.id.btnSoldeMexRecord;
    public static final int btnSoldeMexSignin = R.id.btnSoldeMexSignin;
    public static final int btnSoldeMexTaskCardOperation = R.id.btnSoldeMexTaskCardOperation;
    public static final int btnSoldeMexWithdraw = R.id.btnSoldeMexWithdraw;
    public static final int btnSoldeMexWod = R.id.btnSoldeMexWod;
    public static final int cardSoldeMex5Reward = R.id.cardSoldeMex5Reward;
    public static final int cardSoldeMexNovice = R.id.cardSoldeMexNovice;
    public static final int cardSoldeMexNoviceAward = R.id.cardSoldeMexNoviceAward;
    public static final int cardSoldeMexTask = R.id.cardSoldeMexTask;
    public static final int groupSoldeMex5RewardCard = R.id.groupSoldeMex5RewardCard;
    public static final int groupSoldeMexHintCharging = R.id.groupSoldeMexHintCharging;
    public static final int groupSoldeMexNoviceAwardCard = R.id.groupSoldeMexNoviceAwardCard;
    public static final int groupSoldeMexNoviceCard = R.id.groupSoldeMexNoviceCard;
    public static final int icQuitHint = R.id.icQuitHint;
    public static final int ivBatteryInfoBatteryBg = R.id.ivBatteryInfoBatteryBg;
    public static final int ivHomeFunc = R.id.ivHomeFunc;
    public static final int ivHomeFuncAdorn = R.id.ivHomeFuncAdorn;
    public static final int ivQuitHintClose = R.id.ivQuitHintClose;
    public static final int ivSoldeMex5RewardCard = R.id.ivSoldeMex5RewardCard;
    public static final int ivSoldeMexBattery = R.id.ivSoldeMexBattery;
    public static final int ivSoldeMexBatteryBg = R.id.ivSoldeMexBatteryBg;
    public static final int ivSoldeMexBatteryBottom = R.id.ivSoldeMexBatteryBottom;
    public static final int ivSoldeMexChargingHint = R.id.ivSoldeMexChargingHint;
    public static final int ivSoldeMexCoin = R.id.ivSoldeMexCoin;
    public static final int ivSoldeMexNoviceAwardCard = R.id.ivSoldeMexNoviceAwardCard;
    public static final int ivSoldeMexNoviceCard = R.id.ivSoldeMexNoviceCard;
    public static final int ivSoldeMexSettings = R.id.ivSoldeMexSettings;
    public static final int ivSoldeMexTaskCard = R.id.ivSoldeMexTaskCard;
    public static final int ivSoldeMexWod = R.id.ivSoldeMexWod;
    public static final int layerBatteryInfo = R.id.layerBatteryInfo;
    public static final int layerQuitHintDialog = R.id.layerQuitHintDialog;
    public static final int layerSoldeMexCoin = R.id.layerSoldeMexCoin;
    public static final int lottieCoinAnim = R.id.lottieCoinAnim;
    public static final int lottieHomeCoin = R.id.lottieHomeCoin;
    public static final int progressSoldeMexTaskCard = R.id.progressSoldeMexTaskCard;
    /**
     * Two distinct ids, rvSoldeMexFunc and rvSoldeMexFunction. Each field matches only the view
     * that carries that exact id.
     */
    public static final int rvSoldeMexFunc = R.id.rvSoldeMexFunc;
    public static final int rvSoldeMexFunction = R.id.rvSoldeMexFunction;
    public static final int spaceSoldeMexBatteryBg = R.id.spaceSoldeMexBatteryBg;
    public static final int titleBatteryInfo = R.id.titleBatteryInfo;
    public static final int tvBatteryInfoBatteryLife = R.id.tvBatteryInfoBatteryLife;
    public static final int tvBatteryInfoBatteryLifeValue = R.id.tvBatteryInfoBatteryLifeValue;
    public static final int tvBatteryInfoBatteryVoltage = R.id.tvBatteryInfoBatteryVoltage;
    public static final int tvBatteryInfoBatteryVoltageValue = R.id.tvBatteryInfoBatteryVoltageValue;
    public static final int tvBatteryInfoBatteryVolume = R.id.tvBatteryInfoBatteryVolume;
    public static final int tvBatteryInfoBatteryVolumeValue = R.id.tvBatteryInfoBatteryVolumeValue;
    public static final int tvBatteryInfoChargeStatus = R.id.tvBatteryInfoChargeStatus;
    public static final int tvBatteryInfoChargeStatusValue = R.id.tvBatteryInfoChargeStatusValue;
    public static final int tvBatteryInfoChargeTemp = R.id.tvBatteryInfoChargeTemp;
    public static final int tvBatteryInfoChargeTempValue = R.id.tvBatteryInfoChargeTempValue;
    public static final int tvBatteryInfoHealthStatusTitle = R.id.tvBatteryInfoHealthStatusTitle;
    public static final int tvBatteryInfoHealthStatusValue = R.id.tvBatteryInfoHealthStatusValue;
    public static final int tvBatteryInfoPowerNum = R.id.tvBatteryInfoPowerNum;
    public static final int tvBatteryInfoTitle = R.id.tvBatteryInfoTitle;
    public static final int tvHomeFuncHint = R.id.tvHomeFuncHint;
    public static final int tvHomeFuncTitle = R.id.tvHomeFuncTitle;
    public static final int tvQuitHint = R.id.tvQuitHint;
    public static final int tvSoldeMex5RewardCardDesc = R.id.tvSoldeMex5RewardCardDesc;
    public static final int tvSoldeMex5RewardCardTitle = R.id.tvSoldeMex5RewardCardTitle;
    public static final int tvSoldeMexCashUnit = R.id.tvSoldeMexCashUnit;
    public static final int tvSoldeMexChargingHint = R.id.tvSoldeMexChargingHint;
    public static final int tvSoldeMexCoinNumber = R.id.tvSoldeMexCoinNumber;
    public static final int tvSoldeMexFuncTitle = R.id.tvSoldeMexFuncTitle;
    public static final int tvSoldeMexHintBarrier = R.id.tvSoldeMexHintBarrier;
    public static final int tvSoldeMexNoviceAwardCardDesc = R.id.tvSoldeMexNoviceAwardCardDesc;
    public static final int tvSoldeMexNoviceAwardCardTitle = R.id.tvSoldeMexNoviceAwardCardTitle;
    public static final int tvSoldeMexNoviceCardTitle = R.id.tvSoldeMexNoviceCardTitle;
    public static final int tvSoldeMexPowerNum = R.id.tvSoldeMexPowerNum;
    public static final int tvSoldeMexTaskCardProgress = R.id.tvSoldeMexTaskCardProgress;
    public static final int tvSoldeMexTaskCardTitle = R.id.tvSoldeMexTaskCardTitle;
    public static final int tvSoldeMexUnchargedHint = R.id.tvSoldeMexUnchargedHint;
    public static final int tvSoldeMexWod = R.id.tvSoldeMexWod;
    public static final int vBatteryInfoBattery = R.id.vBatteryInfoBattery;
    public static final int vSoldeMexBattery = R.id.vSoldeMexBattery;
    /**
     * Four separate ids numbered 0 to 3 by name only. Code that walks them must list each one,
     * since consecutive names do not make consecutive id values.
     */
    public static final int vSoldeMexCoin0 = R.id.vSoldeMexCoin0;
    public static final int vSoldeMexCoin1 = R.id.vSoldeMexCoin1;
    public static final int vSoldeMexCoin2 = R.id.vSoldeMexCoin2;
    public static final int vSoldeMexCoin3 = R.id.vSoldeMexCoin3;
    public static final int vSoldeMexSettings = R.id.vSoldeMexSettings;
    public static final int clSoldeMexConnectedCard = R.id.clSoldeMexConnectedCard;
    public static final int clSoldeMexTodayCard = R.id.clSoldeMexTodayCard;
    public static final int clSoldeMexTomorrowCard = R.id.clSoldeMexTomorrowCard;
    public static final int coinSlotTitle = R.id.coinSlotTitle;
    /**
     * These two keep the resource's snake-case names, unlike the camel-case fields above.
     */
    public static final int resident_launch = R.id.resident_launch;
    public static final int resident_close = R.id.resident_close;
  }
  /**
   * Layout ids for LayoutInflater.inflate or setContentView. The fields are camel-case while
   * R.layout uses the file names, so for example soldeMex is R.layout.solde_mex.
   */
  public static final class Layout {
    public static final int homeNorvera = R.layout.home_norvera;
    public static final int soldeMex = R.layout.solde_mex;
    public static final int batteryInfo = R.layout.battery_info;
    public static final int coinAnim = R.layout.coin_anim;
    public static final int quitHintDialog = R.layout.quit_hint_dialog;
    public static final int homeFunc = R.layout.home_func;
    public static final int fragmentHost = R.layout.fragment_host;
    public static final int resident_notification = R.layout.resident_notification;
  }
  /**
   * String ids. getString(id), or getString(id, args), turns them into text; the fields themselves
   * carry only the ids.
   */
  public static final class string {
    public static final int title_c_b_c_s = R.string.title_c_b_c_s;
    public static final int desc_c_b_c_s = R.string.desc_c_b_c_s;
    public static final int title_d_info = R.string.title_d_info;
    public static final int desc_d_info = R.string.desc_d_info;
    public static final int remainingTime = R.string.remainingTime;
    public static final int powerPercent = R.string.powerPercent;
  }
  /**
   * Drawable ids for setImageResource or ContextCompat.getDrawable.
   */
  public static final class drawable {
    public static final int icon_cbcs = R.drawable.icon_cbcs;
    public static final int icon_d_info = R.drawable.icon_d_info;
    public static final int icon = R.drawable.icon;
  }
  /**
   * Dimension ids. getResources().getDimensionPixelSize(id) turns one into pixels for the current
   * screen density.
   */
  public static final class DimenIds {
    public static final int toast_offset_y = R.dimen.toast_offset_y;
    public static final int noviceTopMargin = R.dimen.noviceTopMargin;
    public static final int overlapTopMargin = R.dimen.overlapTopMargin;
    public static final int topBarHeight = R.dimen.topBarHeight;
    public static final int itemSpacing = R.dimen.itemSpacing;
  }
  /**
   * RoundProgressView attributes. Pass the array to obtainStyledAttributes, then read each
   * attribute from the returned TypedArray at the index held by the fields below.
   */
  public static final class Styleable {
    /**
     * Assignment copies the reference, so this is the same array object as
     * R.styleable.RoundProgressView, and writing into it would change R's array too.
     */
    public static final int[] RoundProgressView = R.styleable.RoundProgressView;
    /**
     * An index into the TypedArray obtained with the array above, not an attribute id. It is valid
     * only together with that array.
     */
    public static final int progressColor = R.styleable.RoundProgressView_progressColor;
    public static final int backgroundColor = R.styleable.RoundProgressView_backgroundColor;
    public static final int orientation = R.styleable.RoundProgressView_orientation;
    public static final int cornerRadius = R.styleable.RoundProgressView_cornerRadius;
  }
  /**
   * DropdownView attributes, read the same way: obtainStyledAttributes with this array, then
   * TypedArray getters at these indices.
   */
  public static final class DropdownStyleable {
    /**
     * The same array object as in R, as with RoundProgressView above.
     */
    public static final int[] DropdownView = R.styleable.DropdownView;
    /**
     * Each field name is the attribute name after the DropdownView_ prefix, so for example
     * ItemHeight is R.styleable.DropdownView_ItemHeight.
     */
    public static final int ItemHeight = R.styleable.DropdownView_ItemHeight;
    public static final int MaxHeight = R.styleable.DropdownView_MaxHeight;
    public static final int ClosedBackground = R.styleable.DropdownView_ClosedBackground;
    public static final int OpenBackground = R.styleable.DropdownView_OpenBackground;
    public static final int BackgroundDrawable = R.styleable.DropdownView_BackgroundDrawable;
    public static final int ArrowDrawable = R.styleable.DropdownView_ArrowDrawable;
    public static final int AutoSelect = R.styleable.DropdownView_AutoSelect;
  }
}
