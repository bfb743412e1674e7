/*
 * Turns the home_norvera view tree into one object with a typed field per required view, so
 * callers use fields instead of repeated id lookups. inflate creates the tree from the layout
 * resource, attaches it to a parent if asked, then hands the root to bind. bind can also be called
 * on a tree inflated elsewhere. bind walks a fixed list of ids beneath the root, builds a
 * CoinSlotBinding for each of the four slot views, casts the root to NorveRaView and passes every
 * result to the constructor. A binding holds only these references and does not follow later
 * changes to the tree, such as views removed after bind.
 */
package app.soldemex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.norvera.NorveRaView;
import app.norvera.ResourceIds;
import EdddEd4d361.RoundProgressView;
import app.ui.widget.CoinNumberView;

/**
 * Holds one reference per required view of the home_norvera layout, all resolved once by bind.
 * Every field is final and non-null, so a layout change that drops or renames a listed id fails at
 * bind time rather than on first use.
 */
public final class HomeNorveraBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. When built by bind it is the same object as
   * vSoldeMexRoot.
   */
  @NonNull
  public final NorveRaView rootView;

  /**
   * A Barrier takes the outermost edge of the views it references and draws nothing of its own.
   * Its position is known only after layout has run.
   */
  @NonNull
  public final Barrier barrierSoldeMexCard;

  /**
   * bind requires an AppCompatTextView or a subclass under this id, whatever the btn prefix
   * suggests. Any other class fails with ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatTextView btnSoldeMex5RewardCardOperation;

  @NonNull
  public final AppCompatTextView btnSoldeMexNoviceAwardCardOperation;

  @NonNull
  public final AppCompatTextView btnSoldeMexNoviceCardOperation;

  /**
   * Unlike the operation buttons, the record, sign-in and withdraw fields are image views, so
   * their ids must carry an AppCompatImageView or a subclass.
   */
  @NonNull
  public final AppCompatImageView btnSoldeMexRecord;

  @NonNull
  public final AppCompatImageView btnSoldeMexSignin;

  @NonNull
  public final AppCompatTextView btnSoldeMexTaskCardOperation;

  @NonNull
  public final AppCompatImageView btnSoldeMexWithdraw;

  /**
   * CardView is a FrameLayout. Views inside the card still get their own fields, each resolved
   * from the layout root rather than from this card.
   */
  @NonNull
  public final CardView cardSoldeMex5Reward;

  @NonNull
  public final CardView cardSoldeMexNovice;

  @NonNull
  public final CardView cardSoldeMexNoviceAward;

  @NonNull
  public final CardView cardSoldeMexTask;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the group references,
   * so one call here shows or hides them together. A referenced view's own visibility setting is
   * overridden by the group at the next layout.
   */
  @NonNull
  public final Group groupSoldeMex5RewardCard;

  @NonNull
  public final Group groupSoldeMexNoviceAwardCard;

  @NonNull
  public final Group groupSoldeMexNoviceCard;

  @NonNull
  public final AppCompatImageView ivSoldeMex5RewardCard;

  @NonNull
  public final AppCompatImageView ivSoldeMexBattery;

  @NonNull
  public final AppCompatImageView ivSoldeMexBatteryBg;

  @NonNull
  public final AppCompatImageView ivSoldeMexBatteryBottom;

  @NonNull
  public final AppCompatImageView ivSoldeMexCoin;

  @NonNull
  public final AppCompatImageView ivSoldeMexNoviceAwardCard;

  @NonNull
  public final AppCompatImageView ivSoldeMexNoviceCard;

  @NonNull
  public final AppCompatImageView ivSoldeMexSettings;

  @NonNull
  public final AppCompatImageView ivSoldeMexTaskCard;

  /**
   * A Layer applies its rotation, scale and translation to all the views it references, so
   * transforming those views as one unit goes through this field.
   */
  @NonNull
  public final Layer layerSoldeMexCoin;

  /**
   * Its animation can be played, paused or replaced through this field. Nothing in this class
   * starts or stops it.
   */
  @NonNull
  public final LottieAnimationView lottieHomeCoin;

  /**
   * ProgressBar clamps progress to the range 0 to max, and max is 100 unless the layout sets
   * another, so setProgress(150) on a default bar shows 100.
   */
  @NonNull
  public final ProgressBar progressSoldeMexTaskCard;

  /**
   * A RecyclerView shows no items until a LayoutManager and an adapter are set on it, and this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView rvSoldeMexFunc;

  /**
   * A Space draws nothing, so this field is of use only for its bounds and layout params.
   */
  @NonNull
  public final Space spaceSoldeMexBatteryBg;

  @NonNull
  public final AppCompatTextView tvSoldeMex5RewardCardDesc;

  @NonNull
  public final AppCompatTextView tvSoldeMex5RewardCardTitle;

  @NonNull
  public final AppCompatTextView tvSoldeMexCashUnit;

  @NonNull
  public final AppCompatTextView tvSoldeMexChargingHint;

  /**
   * A custom view type, so its own methods are reachable from this field without a cast.
   */
  @NonNull
  public final CoinNumberView tvSoldeMexCoinNumber;

  @NonNull
  public final AppCompatTextView tvSoldeMexFuncTitle;

  @NonNull
  public final AppCompatTextView tvSoldeMexNoviceAwardCardDesc;

  @NonNull
  public final AppCompatTextView tvSoldeMexNoviceAwardCardTitle;

  @NonNull
  public final AppCompatTextView tvSoldeMexNoviceCardTitle;

  @NonNull
  public final AppCompatTextView tvSoldeMexTaskCardProgress;

  @NonNull
  public final AppCompatTextView tvSoldeMexTaskCardTitle;

  /**
   * bind requires exactly RoundProgressView or a subclass here. A plain ProgressBar under this id
   * fails the cast in bind.
   */
  @NonNull
  public final RoundProgressView vSoldeMexBattery;

  /**
   * The four coin slots are held as nested bindings built from each slot's view, not as the views
   * themselves. The slot view is reached through that binding.
   */
  @NonNull
  public final CoinSlotBinding vSoldeMexCoin0;

  /**
   * Bound the same way as vSoldeMexCoin0. Its slot view is vSoldeMexCoin1.root and its title is
   * vSoldeMexCoin1.title.
   */
  @NonNull
  public final CoinSlotBinding vSoldeMexCoin1;

  @NonNull
  public final CoinSlotBinding vSoldeMexCoin2;

  /**
   * Last of the four slots. The slots are not held in an array, so code that loops over them must
   * list all four fields by hand.
   */
  @NonNull
  public final CoinSlotBinding vSoldeMexCoin3;

  /**
   * Taken by casting the root rather than by an id lookup. findChildViewById searches only below
   * the root, so it would never match the root itself.
   */
  @NonNull
  public final NorveRaView vSoldeMexRoot;

  /**
   * Distinct from ivSoldeMexSettings: this one is typed only as View, so any view type under
   * that id satisfies bind.
   */
  @NonNull
  public final View vSoldeMexSettings;

  /**
   * Typed as View like the other cl fields, so bind accepts any view class under these ids, and
   * callers must cast before using anything beyond View.
   */
  @NonNull
  public final View clSoldeMexConnectedCard;

  @NonNull
  public final View clSoldeMexTodayCard;

  @NonNull
  public final View clSoldeMexTomorrowCard;

  /**
   * Stores the given views as they are, with no checks. Only bind guarantees that each one was
   * actually found under the same root.
   */
  public HomeNorveraBinding(@NonNull NorveRaView rootView, @NonNull Barrier barrierSoldeMexCard,
      @NonNull AppCompatTextView btnSoldeMex5RewardCardOperation,
      @NonNull AppCompatTextView btnSoldeMexNoviceAwardCardOperation,
      @NonNull AppCompatTextView btnSoldeMexNoviceCardOperation,
      @NonNull AppCompatImageView btnSoldeMexRecord, @NonNull AppCompatImageView btnSoldeMexSignin,
      @NonNull AppCompatTextView btnSoldeMexTaskCardOperation,
      @NonNull AppCompatImageView btnSoldeMexWithdraw, @NonNull CardView cardSoldeMex5Reward,
      @NonNull CardView cardSoldeMexNovice, @NonNull CardView cardSoldeMexNoviceAward,
      @NonNull CardView cardSoldeMexTask, @NonNull Group groupSoldeMex5RewardCard,
      @NonNull Group groupSoldeMexNoviceAwardCard, @NonNull Group groupSoldeMexNoviceCard,
      @NonNull AppCompatImageView ivSoldeMex5RewardCard, @NonNull AppCompatImageView ivSoldeMexBattery,
      @NonNull AppCompatImageView ivSoldeMexBatteryBg, @NonNull AppCompatImageView ivSoldeMexBatteryBottom,
      @NonNull AppCompatImageView ivSoldeMexCoin, @NonNull AppCompatImageView ivSoldeMexNoviceAwardCard,
      @NonNull AppCompatImageView ivSoldeMexNoviceCard, @NonNull AppCompatImageView ivSoldeMexSettings,
      @NonNull AppCompatImageView ivSoldeMexTaskCard, @NonNull Layer layerSoldeMexCoin,
      @NonNull LottieAnimationView lottieHomeCoin, @NonNull ProgressBar progressSoldeMexTaskCard,
      @NonNull RecyclerView rvSoldeMexFunc, @NonNull Space spaceSoldeMexBatteryBg,
      @NonNull AppCompatTextView tvSoldeMex5RewardCardDesc,
      @NonNull AppCompatTextView tvSoldeMex5RewardCardTitle, @NonNull AppCompatTextView tvSoldeMexCashUnit,
      @NonNull AppCompatTextView tvSoldeMexChargingHint,
      @NonNull CoinNumberView tvSoldeMexCoinNumber, @NonNull AppCompatTextView tvSoldeMexFuncTitle,
      @NonNull AppCompatTextView tvSoldeMexNoviceAwardCardDesc,
      @NonNull AppCompatTextView tvSoldeMexNoviceAwardCardTitle,
      @NonNull AppCompatTextView tvSoldeMexNoviceCardTitle,
      @NonNull AppCompatTextView tvSoldeMexTaskCardProgress,
      @NonNull AppCompatTextView tvSoldeMexTaskCardTitle, @NonNull RoundProgressView vSoldeMexBattery,
      @NonNull CoinSlotBinding vSoldeMexCoin0, @NonNull CoinSlotBinding vSoldeMexCoin1,
      @NonNull CoinSlotBinding vSoldeMexCoin2, @NonNull CoinSlotBinding vSoldeMexCoin3,
      @NonNull NorveRaView vSoldeMexRoot, @NonNull View vSoldeMexSettings,
      @NonNull View clSoldeMexConnectedCard, @NonNull View clSoldeMexTodayCard,
      @NonNull View clSoldeMexTomorrowCard) {
    // Each parameter lands in the field of the same name. Many parameters share a type, so
    // swapping two of them at a call site would still compile and store the wrong views. The
    // argument order in bind must therefore match this parameter list exactly.
    this.rootView = rootView;
    this.barrierSoldeMexCard = barrierSoldeMexCard;
    this.btnSoldeMex5RewardCardOperation = btnSoldeMex5RewardCardOperation;
    this.btnSoldeMexNoviceAwardCardOperation = btnSoldeMexNoviceAwardCardOperation;
    this.btnSoldeMexNoviceCardOperation = btnSoldeMexNoviceCardOperation;
    this.btnSoldeMexRecord = btnSoldeMexRecord;
    this.btnSoldeMexSignin = btnSoldeMexSignin;
    this.btnSoldeMexTaskCardOperation = btnSoldeMexTaskCardOperation;
    this.btnSoldeMexWithdraw = btnSoldeMexWithdraw;
    this.cardSoldeMex5Reward = cardSoldeMex5Reward;
    this.cardSoldeMexNovice = cardSoldeMexNovice;
    this.cardSoldeMexNoviceAward = cardSoldeMexNoviceAward;
    this.cardSoldeMexTask = cardSoldeMexTask;
    this.groupSoldeMex5RewardCard = groupSoldeMex5RewardCard;
    this.groupSoldeMexNoviceAwardCard = groupSoldeMexNoviceAwardCard;
    this.groupSoldeMexNoviceCard = groupSoldeMexNoviceCard;
    this.ivSoldeMex5RewardCard = ivSoldeMex5RewardCard;
    this.ivSoldeMexBattery = ivSoldeMexBattery;
    this.ivSoldeMexBatteryBg = ivSoldeMexBatteryBg;
    this.ivSoldeMexBatteryBottom = ivSoldeMexBatteryBottom;
    this.ivSoldeMexCoin = ivSoldeMexCoin;
    this.ivSoldeMexNoviceAwardCard = ivSoldeMexNoviceAwardCard;
    this.ivSoldeMexNoviceCard = ivSoldeMexNoviceCard;
    this.ivSoldeMexSettings = ivSoldeMexSettings;
    this.ivSoldeMexTaskCard = ivSoldeMexTaskCard;
    this.layerSoldeMexCoin = layerSoldeMexCoin;
    this.lottieHomeCoin = lottieHomeCoin;
    this.progressSoldeMexTaskCard = progressSoldeMexTaskCard;
    this.rvSoldeMexFunc = rvSoldeMexFunc;
    this.spaceSoldeMexBatteryBg = spaceSoldeMexBatteryBg;
    this.tvSoldeMex5RewardCardDesc = tvSoldeMex5RewardCardDesc;
    this.tvSoldeMex5RewardCardTitle = tvSoldeMex5RewardCardTitle;
    this.tvSoldeMexCashUnit = tvSoldeMexCashUnit;
    this.tvSoldeMexChargingHint = tvSoldeMexChargingHint;
    this.tvSoldeMexCoinNumber = tvSoldeMexCoinNumber;
    this.tvSoldeMexFuncTitle = tvSoldeMexFuncTitle;
    this.tvSoldeMexNoviceAwardCardDesc = tvSoldeMexNoviceAwardCardDesc;
    this.tvSoldeMexNoviceAwardCardTitle = tvSoldeMexNoviceAwardCardTitle;
    this.tvSoldeMexNoviceCardTitle = tvSoldeMexNoviceCardTitle;
    this.tvSoldeMexTaskCardProgress = tvSoldeMexTaskCardProgress;
    this.tvSoldeMexTaskCardTitle = tvSoldeMexTaskCardTitle;
    this.vSoldeMexBattery = vSoldeMexBattery;
    // Each slot is stored as its CoinSlotBinding, so the slot view is vSoldeMexCoin0.root and its
    // title is vSoldeMexCoin0.title.
    this.vSoldeMexCoin0 = vSoldeMexCoin0;
    this.vSoldeMexCoin1 = vSoldeMexCoin1;
    this.vSoldeMexCoin2 = vSoldeMexCoin2;
    this.vSoldeMexCoin3 = vSoldeMexCoin3;
    this.vSoldeMexRoot = vSoldeMexRoot;
    this.vSoldeMexSettings = vSoldeMexSettings;
    this.clSoldeMexConnectedCard = clSoldeMexConnectedCard;
    this.clSoldeMexTodayCard = clSoldeMexTodayCard;
    this.clSoldeMexTomorrowCard = clSoldeMexTomorrowCard;
  }

  /**
   * The return type narrows ViewBinding.getRoot from View to NorveRaView. Callers holding this
   * binding get NorveRaView methods without a cast, while generic ViewBinding code still sees a
   * View.
   */
  @Override
  @NonNull
  public NorveRaView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNorveraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, so the returned
    // root has no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNorveraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the call always returns the inflated root
    // rather than the parent, and attaching is then done by hand below. Passing parent still lets
    // the root's layout params be built for that container.
    View root = inflater.inflate(ResourceIds.Layout.homeNorvera, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so callers asking
    // to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when an id is missing the exception comes with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * bind keeps and caches nothing. Calling it twice on the same tree gives two bindings that hold
   * the same view objects.
   */
  @NonNull
  public static HomeNorveraBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    // Any break skips the return and goes straight to the throw. The block only completes by
    // returning.
    missingId: {
      // id is set before each lookup, so whatever value id holds at a break is exactly the one the
      // throw reports. For example, if the barrier is found but btnSoldeMex5RewardCardOperation is
      // not, id still holds that button's id when control leaves the block.
      id = ResourceIds.Id.barrierSoldeMexCard;
      // Barrier, Group and Layer are ConstraintLayout helpers but still sit in the view hierarchy,
      // so they are found the same way as visible widgets and are just as required.
      Barrier barrierSoldeMexCard = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById returns null for a root that is not a ViewGroup. Such a root therefore
      // fails on this first lookup, and the exception names barrierSoldeMexCard.
      if (barrierSoldeMexCard == null) {
        break missingId;
      }

      id = ResourceIds.Id.btnSoldeMex5RewardCardOperation;
      // The generic lookup result is cast to the declared type at this assignment. A view of an
      // unrelated class under this id throws ClassCastException here instead of taking the
      // missingId path.
      AppCompatTextView btnSoldeMex5RewardCardOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnSoldeMex5RewardCardOperation == null) {
        break missingId;
      }

      id = ResourceIds.Id.btnSoldeMexNoviceAwardCardOperation;
      // If an id occurs more than once beneath the root, the first match in child order is
      // returned. Duplicates therefore never trip the null check, and the later copies are simply
      // not bound.
      AppCompatTextView btnSoldeMexNoviceAwardCardOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnSoldeMexNoviceAwardCardOperation == null) {
        break missingId;
      }

      id = ResourceIds.Id.btnSoldeMexNoviceCardOperation;
      AppCompatTextView btnSoldeMexNoviceCardOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnSoldeMexNoviceCardOperation == null) {
        break missingId;
      }

      id = ResourceIds.Id.btnSoldeMexRecord;
      AppCompatImageView btnSoldeMexRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnSoldeMexRecord == null) {
        break missingId;
      }

      id = ResourceIds.Id.btnSoldeMexSignin;
      AppCompatImageView btnSoldeMexSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnSoldeMexSignin == null) {
        break missingId;
      }

      id = ResourceIds.Id.btnSoldeMexTaskCardOperation;
      AppCompatTextView btnSoldeMexTaskCardOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnSoldeMexTaskCardOperation == null) {
        break missingId;
      }

      id = ResourceIds.Id.btnSoldeMexWithdraw;
      AppCompatImageView btnSoldeMexWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnSoldeMexWithdraw == null) {
        break missingId;
      }

      id = ResourceIds.Id.cardSoldeMex5Reward;
      // Each lookup walks the tree again from the root's children, so the cost of bind grows with
      // the number of ids times the size of the tree. Keep the binding rather than calling bind
      // repeatedly.
      CardView cardSoldeMex5Reward = ViewBindings.findChildViewById(rootView, id);
      if (cardSoldeMex5Reward == null) {
        break missingId;
      }

      id = ResourceIds.Id.cardSoldeMexNovice;
      CardView cardSoldeMexNovice = ViewBindings.findChildViewById(rootView, id);
      if (cardSoldeMexNovice == null) {
        break missingId;
      }

      id = ResourceIds.Id.cardSoldeMexNoviceAward;
      CardView cardSoldeMexNoviceAward = ViewBindings.findChildViewById(rootView, id);
      if (cardSoldeMexNoviceAward == null) {
        break missingId;
      }

      id = ResourceIds.Id.cardSoldeMexTask;
      CardView cardSoldeMexTask = ViewBindings.findChildViewById(rootView, id);
      if (cardSoldeMexTask == null) {
        break missingId;
      }

      id = ResourceIds.Id.groupSoldeMex5RewardCard;
      // Lookups ignore visibility, so a Group, or any view set to GONE in the layout, is still
      // found and bound.
      Group groupSoldeMex5RewardCard = ViewBindings.findChildViewById(rootView, id);
      if (groupSoldeMex5RewardCard == null) {
        break missingId;
      }

      id = ResourceIds.Id.groupSoldeMexNoviceAwardCard;
      Group groupSoldeMexNoviceAwardCard = ViewBindings.findChildViewById(rootView, id);
      if (groupSoldeMexNoviceAwardCard == null) {
        break missingId;
      }

      id = ResourceIds.Id.groupSoldeMexNoviceCard;
      Group groupSoldeMexNoviceCard = ViewBindings.findChildViewById(rootView, id);
      if (groupSoldeMexNoviceCard == null) {
        break missingId;
      }

      id = ResourceIds.Id.ivSoldeMex5RewardCard;
      AppCompatImageView ivSoldeMex5RewardCard = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldeMex5RewardCard == null) {
        break missingId;
      }

      id = ResourceIds.Id.ivSoldeMexBattery;
      AppCompatImageView ivSoldeMexBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldeMexBattery == null) {
        break missingId;
      }

      id = ResourceIds.Id.ivSoldeMexBatteryBg;
      AppCompatImageView ivSoldeMexBatteryBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldeMexBatteryBg == null) {
        break missingId;
      }

      id = ResourceIds.Id.ivSoldeMexBatteryBottom;
      AppCompatImageView ivSoldeMexBatteryBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldeMexBatteryBottom == null) {
        break missingId;
      }

      id = ResourceIds.Id.ivSoldeMexCoin;
      AppCompatImageView ivSoldeMexCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldeMexCoin == null) {
        break missingId;
      }

      id = ResourceIds.Id.ivSoldeMexNoviceAwardCard;
      AppCompatImageView ivSoldeMexNoviceAwardCard = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldeMexNoviceAwardCard == null) {
        break missingId;
      }

      id = ResourceIds.Id.ivSoldeMexNoviceCard;
      AppCompatImageView ivSoldeMexNoviceCard = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldeMexNoviceCard == null) {
        break missingId;
      }

      id = ResourceIds.Id.ivSoldeMexSettings;
      // This id and the vSoldeMexSettings id are separate constants, and both are required, so the
      // layout must contain both for bind to succeed.
      AppCompatImageView ivSoldeMexSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldeMexSettings == null) {
        break missingId;
      }

      id = ResourceIds.Id.ivSoldeMexTaskCard;
      AppCompatImageView ivSoldeMexTaskCard = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldeMexTaskCard == null) {
        break missingId;
      }

      id = ResourceIds.Id.layerSoldeMexCoin;
      Layer layerSoldeMexCoin = ViewBindings.findChildViewById(rootView, id);
      if (layerSoldeMexCoin == null) {
        break missingId;
      }

      id = ResourceIds.Id.lottieHomeCoin;
      // Only the view itself is required. bind does not check whether an animation has been set on
      // it.
      LottieAnimationView lottieHomeCoin = ViewBindings.findChildViewById(rootView, id);
      if (lottieHomeCoin == null) {
        break missingId;
      }

      id = ResourceIds.Id.progressSoldeMexTaskCard;
      ProgressBar progressSoldeMexTaskCard = ViewBindings.findChildViewById(rootView, id);
      if (progressSoldeMexTaskCard == null) {
        break missingId;
      }

      id = ResourceIds.Id.rvSoldeMexFunc;
      RecyclerView rvSoldeMexFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvSoldeMexFunc == null) {
        break missingId;
      }

      id = ResourceIds.Id.spaceSoldeMexBatteryBg;
      Space spaceSoldeMexBatteryBg = ViewBindings.findChildViewById(rootView, id);
      if (spaceSoldeMexBatteryBg == null) {
        break missingId;
      }

      id = ResourceIds.Id.tvSoldeMex5RewardCardDesc;
      AppCompatTextView tvSoldeMex5RewardCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldeMex5RewardCardDesc == null) {
        break missingId;
      }

      id = ResourceIds.Id.tvSoldeMex5RewardCardTitle;
      AppCompatTextView tvSoldeMex5RewardCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldeMex5RewardCardTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.tvSoldeMexCashUnit;
      AppCompatTextView tvSoldeMexCashUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldeMexCashUnit == null) {
        break missingId;
      }

      id = ResourceIds.Id.tvSoldeMexChargingHint;
      AppCompatTextView tvSoldeMexChargingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldeMexChargingHint == null) {
        break missingId;
      }

      id = ResourceIds.Id.tvSoldeMexCoinNumber;
      // The view under this id must be a CoinNumberView or a subclass. A plain text view here
      // throws ClassCastException, despite the tv prefix.
      CoinNumberView tvSoldeMexCoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldeMexCoinNumber == null) {
        break missingId;
      }

      id = ResourceIds.Id.tvSoldeMexFuncTitle;
      AppCompatTextView tvSoldeMexFuncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldeMexFuncTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.tvSoldeMexNoviceAwardCardDesc;
      AppCompatTextView tvSoldeMexNoviceAwardCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldeMexNoviceAwardCardDesc == null) {
        break missingId;
      }

      id = ResourceIds.Id.tvSoldeMexNoviceAwardCardTitle;
      AppCompatTextView tvSoldeMexNoviceAwardCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldeMexNoviceAwardCardTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.tvSoldeMexNoviceCardTitle;
      AppCompatTextView tvSoldeMexNoviceCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldeMexNoviceCardTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.tvSoldeMexTaskCardProgress;
      AppCompatTextView tvSoldeMexTaskCardProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldeMexTaskCardProgress == null) {
        break missingId;
      }

      id = ResourceIds.Id.tvSoldeMexTaskCardTitle;
      AppCompatTextView tvSoldeMexTaskCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldeMexTaskCardTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.vSoldeMexBattery;
      RoundProgressView vSoldeMexBattery = ViewBindings.findChildViewById(rootView, id);
      if (vSoldeMexBattery == null) {
        break missingId;
      }

      id = ResourceIds.Id.vSoldeMexCoin0;
      // Looked up as a plain View because only CoinSlotBinding.bind inspects its contents. The
      // slot can be any ViewGroup, as long as the title view sits beneath it.
      View vSoldeMexCoin0 = ViewBindings.findChildViewById(rootView, id);
      if (vSoldeMexCoin0 == null) {
        break missingId;
      }
      // Runs only once the slot view is known to be non-null. Whatever CoinSlotBinding.bind
      // does with an unsuitable slot comes out of this call, not through the missingId path.
      CoinSlotBinding binding_vSoldeMexCoin0 = CoinSlotBinding.bind(vSoldeMexCoin0);

      // Each slot is searched separately, so the four slots can use the same title id without
      // their bindings sharing one TextView.
      id = ResourceIds.Id.vSoldeMexCoin1;
      View vSoldeMexCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (vSoldeMexCoin1 == null) {
        break missingId;
      }
      // All four slots use the same title id. A missing title therefore produces the same message
      // whichever slot lacks it, and the message alone does not say which slot failed.
      CoinSlotBinding binding_vSoldeMexCoin1 = CoinSlotBinding.bind(vSoldeMexCoin1);

      id = ResourceIds.Id.vSoldeMexCoin2;
      View vSoldeMexCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (vSoldeMexCoin2 == null) {
        break missingId;
      }
      CoinSlotBinding binding_vSoldeMexCoin2 = CoinSlotBinding.bind(vSoldeMexCoin2);

      id = ResourceIds.Id.vSoldeMexCoin3;
      View vSoldeMexCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (vSoldeMexCoin3 == null) {
        break missingId;
      }
      // All four slots are bound at this point. A failure in any later lookup throws, and these
      // nested bindings are discarded with everything else.
      CoinSlotBinding binding_vSoldeMexCoin3 = CoinSlotBinding.bind(vSoldeMexCoin3);

      // A cast rather than a lookup. A root that is not a NorveRaView throws ClassCastException
      // here, not the missing-view exception, and only after every earlier lookup has passed.
      NorveRaView vSoldeMexRoot = (NorveRaView) rootView;

      // This lookup and the ones after it run after the root cast. On a root that is not a
      // NorveRaView, a missing settings or card id is never reported, because the cast fails
      // first.
      id = ResourceIds.Id.vSoldeMexSettings;
      View vSoldeMexSettings = ViewBindings.findChildViewById(rootView, id);
      if (vSoldeMexSettings == null) {
        break missingId;
      }

      id = ResourceIds.Id.clSoldeMexConnectedCard;
      View clSoldeMexConnectedCard = ViewBindings.findChildViewById(rootView, id);
      if (clSoldeMexConnectedCard == null) {
        break missingId;
      }

      id = ResourceIds.Id.clSoldeMexTodayCard;
      View clSoldeMexTodayCard = ViewBindings.findChildViewById(rootView, id);
      if (clSoldeMexTodayCard == null) {
        break missingId;
      }

      id = ResourceIds.Id.clSoldeMexTomorrowCard;
      // Last lookup. Passing it is the only way to reach the constructor call below.
      View clSoldeMexTomorrowCard = ViewBindings.findChildViewById(rootView, id);
      if (clSoldeMexTomorrowCard == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and vSoldeMexRoot end up as the
      // same object.
      return new HomeNorveraBinding((NorveRaView) rootView, barrierSoldeMexCard,
          btnSoldeMex5RewardCardOperation, btnSoldeMexNoviceAwardCardOperation,
          btnSoldeMexNoviceCardOperation, btnSoldeMexRecord, btnSoldeMexSignin,
          btnSoldeMexTaskCardOperation, btnSoldeMexWithdraw, cardSoldeMex5Reward,
          cardSoldeMexNovice, cardSoldeMexNoviceAward, cardSoldeMexTask,
          groupSoldeMex5RewardCard, groupSoldeMexNoviceAwardCard, groupSoldeMexNoviceCard,
          ivSoldeMex5RewardCard, ivSoldeMexBattery, ivSoldeMexBatteryBg,
          ivSoldeMexBatteryBottom, ivSoldeMexCoin, ivSoldeMexNoviceAwardCard,
          ivSoldeMexNoviceCard, ivSoldeMexSettings, ivSoldeMexTaskCard, layerSoldeMexCoin,
          lottieHomeCoin, progressSoldeMexTaskCard, rvSoldeMexFunc, spaceSoldeMexBatteryBg,
          tvSoldeMex5RewardCardDesc, tvSoldeMex5RewardCardTitle, tvSoldeMexCashUnit,
          tvSoldeMexChargingHint, tvSoldeMexCoinNumber, tvSoldeMexFuncTitle,
          tvSoldeMexNoviceAwardCardDesc, tvSoldeMexNoviceAwardCardTitle,
          tvSoldeMexNoviceCardTitle, tvSoldeMexTaskCardProgress, tvSoldeMexTaskCardTitle,
          vSoldeMexBattery, binding_vSoldeMexCoin0, binding_vSoldeMexCoin1,
          binding_vSoldeMexCoin2, binding_vSoldeMexCoin3, vSoldeMexRoot, vSoldeMexSettings,
          clSoldeMexConnectedCard, clSoldeMexTodayCard, clSoldeMexTomorrowCard);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message names the view. It throws Resources.NotFoundException
    // if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so the failing id can be
    // read directly from the crash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
