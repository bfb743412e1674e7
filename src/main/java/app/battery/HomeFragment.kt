/*
 * Drives the home screen. setupViews binds the layout and subscribes to wallet, task and battery
 * events on the shared EventBus. It then starts the looping coin and button animations, fills the
 * function grid, and registers a battery receiver on the host activity, which onDestroyView
 * removes. Battery data arrives through the sticky ACTION_BATTERY_CHANGED intent and through
 * BatteryReceiver, both handed to BatteryViewModel, whose charging and level flows drive the
 * battery view. The connected, today and tomorrow cards are chosen in several places by one rule:
 * AdManager.lastDayTime() equal to the next local midnight selects the tomorrow card.
 */
package app.battery

import app.ad.AdFlyweight
import app.adloader.AdListener
import app.adloader.AdLoader
import analytics.AnalyticsTracker
import DalriVio.BaseBindingDialogFragment
import DalriVio.createDefaultFragment
import DalriVio.createNoviceDialog
import DalriVio.createTaskDialog
import DalriVio.FunctionSelectedEvent
import DalriVio.SpacingItemDecoration
import base.R as BaseR
import battery.BatteryChargedEvent
import com.binioter.guideview.GuideBuilder
import app.soldemex.HomeNorveraBinding
import dialogs.BatteryChargeDialog
import dialogs.CommonNoRpDialog
import eventbus.EventBus
import eventbus.ServiceLocator
import norvera.CoinAnimDialog
import norvera.FuncItem
import app.norvera.NorveRaView
import norvera.R
import ad.ScenePage
import norvera.FuncItemAdapter
import app.norvera.ViewBindingFragment
import app.admanager.AdManager
import sound.SoundPlayer
import util.StatusBarUtils
import task.TaskCompletedMessage
import task.WalletStateMessage
import app.time.TimeProvider
import app.utils.ToastUtils
import app.utils.DateUtils
import app.utils.DensityUtils
import wallet.CashChangedEvent
import app.content.WalletDialog
import app.content.WalletManager
import app.content.WithdrawMessage
import widget.SizeColorSpan
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.ad.AdCallback
import aderror.AdError
import app.base.ActivityStack
import app.bid.AdBidRequest
import app.content.Reward5CompleteDialog
import app.dialog.DialogLauncher
import app.novice.NoviceStore
import app.dialog.ActivityReadyCallback
import app.calendar.CalendarHelper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * FuncItemAdapter receives this fragment as its second argument, and BatteryReceiver receives it
 * as its BatteryIntentHandler. The nested listener and collector classes hold a reference to it
 * and act on its binding and lifecycleScope.
 */
class HomeFragment : ViewBindingFragment<HomeNorveraBinding>(), ScenePage,
    BatteryIntentHandler {
    /**
     * Holds the elapsedRealtime of the last charging dialog. Starting at 0 lets the first charging
     * event pass the 60 s check once the device has been up for more than a minute.
     */
    private var lastBatteryDialogTime = 0L
    private val viewModel by viewModels<BatteryViewModel>()

    /**
     * This is lazy because requireContext is only valid once the fragment is attached. It is first
     * accessed in setupViews.
     */
    private val funcItemAdapter by lazy { FuncItemAdapter(requireContext(), this) }
    /**
     * Being lazy and held in a field makes setupViews register the same instance that
     * onDestroyView later unregisters.
     */
    private val batteryReceiver by lazy { BatteryReceiver(this) }


    /**
     * Every battery intent goes to the view model, whose charging and batteryLevel flows are what
     * ChargingFlowCollector and ProgressFlowCollector read.
     */
    override fun handleIntent(intent: Intent) {
        viewModel.handleBatteryIntent(intent)
    }

    override fun getPageName(): String {
        return "home"
    }

    /**
     * Order matters here. The tag on tvSoldeMexCoinNumber is seeded before any cash animation can
     * compare against it, and the sticky battery intent reaches the view model before its flows
     * are collected. The coin and lottie top margins add the status-bar height to a dimension,
     * because onResume puts the activity in full-screen mode.
     */
    override fun setupViews() {
        super.setupViews()
        (binding.ivSoldeMexCoin.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0,
            (resources.getDimension(BaseR.dimen.home_coin_margin_top) + StatusBarUtils.getStatusBarHeight(
                requireContext()
            )).toInt(),
            0,
            0
        )

        (binding.lottieHomeCoin.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0,
            (resources.getDimension(BaseR.dimen.home_lottie_margin_top) + StatusBarUtils.getStatusBarHeight(
                requireContext()
            )).toInt(),
            0,
            0
        )
        binding.rvSoldeMexFunc.adapter = funcItemAdapter
        // Spacing is the func_item_spacing dimension in pixels, truncated by toInt, so for example
        // 12.75 px becomes 12.
        binding.rvSoldeMexFunc.addItemDecoration(
            SpacingItemDecoration(
                1,
                resources.getDimension(BaseR.dimen.func_item_spacing).toInt()
            )
        )

        binding.btnSoldeMexWithdraw.setOnClickListener(this::onWalletClick)
        binding.vSoldeMexSettings.setOnClickListener(this::onSettingsClick)
        binding.btnSoldeMexSignin.setOnClickListener(this::onSignClick)

        // The tag holds the raw cash value last displayed. An event that leaves
        // localCashFlow.value equal to the tag plays nothing. The comparison uses != on boxed
        // values, which means equals.
        ServiceLocator.get(EventBus::class.java).subscribe(
            this,
            CashChangedEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: CashChangedEvent ->
            if (binding.tvSoldeMexCoinNumber.tag != WalletManager.localCashFlow.value) {
                // Each real change plays the coin sound and shows a new CoinAnimDialog in the
                // child fragment manager.
                SoundPlayer.play(BaseR.raw.coin_sound)
                val dialog = CoinAnimDialog()
                dialog.show(childFragmentManager, "CoinAnimDialog")
                // Both ends are raw cash divided by AdManager.rate. For example, tag 1200 and new
                // value 1350 with a rate of 100 animate from 12.00 to 13.50 over 700 ms.
                val fromVal =
                    (binding.tvSoldeMexCoinNumber.tag as Int).toFloat() / AdManager.rate.value()
                val toVal =
                    WalletManager.localCashFlow.value.toFloat() / AdManager.rate.value()
                val anim = ValueAnimator.ofFloat(fromVal, toVal).setDuration(700)
                anim.interpolator = AccelerateInterpolator()
                anim.addUpdateListener(
                    AmountAnimatorUpdateListener(
                        binding.tvSoldeMexCoinNumber,
                        "%1\$01.2f"
                    )
                )
                anim.start()
                // The tag is updated right away, not when the animation ends, so a second event
                // during the 700 ms compares against the new value.
                binding.tvSoldeMexCoinNumber.setTag(WalletManager.localCashFlow.value)
            }
        }

        // Rebuilds the task card and picks the today or tomorrow card. Unlike onResume, this
        // handler never shows the connected card, so it hides that card if it was visible.
        ServiceLocator.get(EventBus::class.java).subscribe(
            this,
            TaskCompletedMessage::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: TaskCompletedMessage ->
            if (AdManager.lastDayTime() != (DateUtils.startOfDay(TimeProvider.currentTimeMillis()) + 24 * 60 * 60 * 1000)) {
                // 24*60*60*1000 is 86,400,000 ms, so the right side is the next local midnight.
                // WithdrawAdRewardCallback saves exactly that value. Inequality therefore selects
                // the today card.
                DensityUtils.hide(binding.clSoldeMexConnectedCard)
                DensityUtils.hide(binding.clSoldeMexTomorrowCard)
                DensityUtils.show(binding.clSoldeMexTodayCard)
            } else {
                DensityUtils.hide(binding.clSoldeMexConnectedCard)
                DensityUtils.show(binding.clSoldeMexTomorrowCard)
                DensityUtils.hide(binding.clSoldeMexTodayCard)
            }

            val v = WalletManager.taskCompletedSize
            // Five completed tasks give 100 through integer division. For example, 3 gives 60 and
            // 4 gives 80.
            binding.progressSoldeMexTaskCard.setProgress(v * 100 / 5)

            val taskText =
                SpannableString(getString(R.string.task_card_title, 5))
            // Enlarges and colors the text from the second character up to the first 次. The
            // resource must contain 次, because indexOf returns -1 otherwise, the end falls before
            // the start, and setSpan throws IndexOutOfBoundsException.
            taskText.setSpan(
                SizeColorSpan(1.3f, Color.parseColor("#E04837")),
                1,
                taskText.indexOf("次"),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Colors only the 次 character itself, which the previous span stops just before.
            taskText.setSpan(
                ForegroundColorSpan(Color.parseColor("#E04837")),
                taskText.indexOf("次"), taskText.indexOf("次") + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvSoldeMexTaskCardTitle.text = taskText
            val taskProgressText = SpannableString(
                getString(
                    BaseR.string.task_progress, v, 5
                )
            )
            // task_progress is formatted with v and 5, and everything before the first slash is
            // enlarged. A text such as "3/5" would have "3" enlarged. A missing slash makes
            // setSpan throw.
            taskProgressText.setSpan(
                SizeColorSpan(1.33f, Color.parseColor("#E04837")),
                0,
                taskProgressText.indexOf("/"),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvSoldeMexTaskCardProgress.text = taskProgressText
            // The label switches at five completed tasks. onCashOutClick uses the same threshold,
            // so the label and the action agree.
            if (v >= 5) {
                binding.btnSoldeMexTaskCardOperation.text = "去提现"
            } else {
                binding.btnSoldeMexTaskCardOperation.text = "去领取"
            }
        }


        // Resets the tag and the text without animation, so the next CashChangedEvent animates
        // from the new value. Float.toString is used here instead of the two-decimal pattern: 1200
        // / 100 shows "12.0", whereas the animator would show "12.00".
        ServiceLocator.get(EventBus::class.java).subscribe(
            this,
            WithdrawMessage::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: WithdrawMessage ->
            binding.tvSoldeMexCoinNumber.setTag(WalletManager.localCashFlow.value)
            binding.tvSoldeMexCoinNumber.setText(
                (WalletManager.localCashFlow.value.toFloat() / AdManager.rate.value()).toString()
            )
        }

        // Subscribed at RESUMED, and acts only when the event reports charging. elapsedRealtime
        // keeps counting during sleep. Events at 100 s and 130 s show one dialog; a later event at
        // 161 s is 61 s after the last dialog and shows another.
        ServiceLocator.get(EventBus::class.java).subscribe(
            this,
            BatteryChargedEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            false
        ) { event: BatteryChargedEvent ->
            if (event.isCharging) {
                val current = SystemClock.elapsedRealtime()
                if (current - lastBatteryDialogTime > 60000L) {
                    lastBatteryDialogTime = current
                    val dialog = BatteryChargeDialog.create(false, false)
                    // Shown on the activity's fragment manager rather than childFragmentManager.
                    dialog.show(requireActivity().supportFragmentManager, "BatteryChargeRPDialog")
                }
            }
        }

        // Seeds the tag that the CashChangedEvent handler casts to Int and compares against.
        binding.tvSoldeMexCoinNumber.setTag(WalletManager.localCashFlow.value)
        binding.tvSoldeMexCoinNumber.setText(
            (WalletManager.localCashFlow.value.toFloat() / AdManager.rate.value()).toString()
        )

        // launchWhenCreated keeps collecting while the fragment is paused, so the day cards can
        // change in the background. Each emission re-applies the day rule; the emitted count
        // itself is not read.
        lifecycleScope.launchWhenCreated {
            WalletManager.withdrawTimesFlow.collect(DailyStateCollector(this@HomeFragment))
        }
        // launchWhenResumed suspends this collector while the fragment is not resumed, so the
        // calendar permission request only happens while the screen is in front.
        lifecycleScope.launchWhenResumed {
            WalletManager.withdrawTimesFlow.collect(
                CalendarResultCollector(
                    this@HomeFragment
                )
            )
        }

        // The alias strings are the keys that onFuncSelected maps to analytics tags. The crossword
        // item passes 0 as its badge resource.
        funcItemAdapter.setItems(
            mutableListOf(
                FuncItem(
                    "f_p",
                    R.drawable.ic_func_flop,
                    R.drawable.ic_func_badge_primary,
                    "天天抽红包",
                    "最高100元现金红包",
                    Color.parseColor("#F9F8F4")
                ),
                FuncItem(
                    "h_d",
                    R.drawable.ic_func_hundred,
                    R.drawable.ic_func_badge_secondary,
                    "100元红包",
                    "天天赚，100%可提现",
                    Color.parseColor("#F9F8F4")
                ),
                FuncItem(
                    "c_w",
                    R.drawable.ic_func_crossword,
                    0,
                    "玩成语游戏可提现",
                    "玩游戏就能直接领钱",
                    Color.parseColor("#F9F8F4")
                ),
                FuncItem(
                    "q_a",
                    R.drawable.ic_func_question,
                    R.drawable.ic_func_badge_primary,
                    "答题赚钱",
                    "答题越多赚越多",
                    Color.parseColor("#F9F8F4")
                ),
                FuncItem(
                    "p_w",
                    R.drawable.ic_func_prize_wheel,
                    R.drawable.ic_func_badge_secondary,
                    "幸运大转盘",
                    "最多可得88元",
                    Color.parseColor("#F9F8F4")
                ),
                FuncItem(
                    "g_c",
                    R.drawable.ic_func_group_chat,
                    R.drawable.ic_func_badge_secondary,
                    "天天抢红包",
                    "最多可得20元",
                    Color.parseColor("#F9F8F4")
                )
            )
        )

        // All four floating coins behave the same way on click: they track home_float_coin and
        // open CommonNoRpDialog with "408".
        binding.vSoldeMexCoin0.root.setOnClickListener {
            AnalyticsTracker.track("home_float_coin")
            val dialog = CommonNoRpDialog.create("408")
            dialog.show(requireActivity().supportFragmentManager, "CommonNoRPDialog")
        }
        binding.vSoldeMexCoin1.root.setOnClickListener {
            AnalyticsTracker.track("home_float_coin")
            val dialog = CommonNoRpDialog.create("408")
            dialog.show(requireActivity().supportFragmentManager, "CommonNoRPDialog")
        }
        binding.vSoldeMexCoin2.root.setOnClickListener {
            AnalyticsTracker.track("home_float_coin")
            val dialog = CommonNoRpDialog.create("408")
            dialog.show(requireActivity().supportFragmentManager, "CommonNoRPDialog")
        }
        binding.vSoldeMexCoin3.root.setOnClickListener {
            AnalyticsTracker.track("home_float_coin")
            val dialog = CommonNoRpDialog.create("408")
            dialog.show(requireActivity().supportFragmentManager, "CommonNoRPDialog")
        }
        // Coin 2 keeps the title from its layout; the other three are set here. Different scales,
        // durations of 3100 to 3400 ms and one 100 ms start delay keep the coins from bobbing in
        // step.
        binding.vSoldeMexCoin0.root.scaleX = 0.8f
        binding.vSoldeMexCoin0.root.scaleY = 0.8f
        binding.vSoldeMexCoin0.title.text = "随机红包"

        binding.vSoldeMexCoin1.root.scaleX = 1.0f
        binding.vSoldeMexCoin1.root.scaleY = 1.0f
        binding.vSoldeMexCoin1.title.text = "随机红包"

        binding.vSoldeMexCoin2.root.scaleX = 1.0f
        binding.vSoldeMexCoin2.root.scaleY = 1.0f

        binding.vSoldeMexCoin3.root.scaleX = 0.9f
        binding.vSoldeMexCoin3.root.scaleY = 0.9f
        binding.vSoldeMexCoin3.title.text = "随机红包"

        // Each animator moves translationY between two dimensions and reverses forever. No
        // reference is kept; they are started and left running.
        ObjectAnimator.ofFloat(
            binding.vSoldeMexCoin0.root,
            "translationY",
            -resources.getDimension(BaseR.dimen.float_coin_first_offset),
            resources.getDimension(BaseR.dimen.func_item_spacing)
        ).apply {
            duration = 3200
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }

        ObjectAnimator.ofFloat(
            binding.vSoldeMexCoin1.root,
            "translationY",
            resources.getDimension(BaseR.dimen.float_coin_second_start),
            -resources.getDimension(BaseR.dimen.float_coin_second_end)
        ).apply {
            duration = 3400
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }


        ObjectAnimator.ofFloat(
            binding.vSoldeMexCoin2.root,
            "translationY",
            0f,
            resources.getDimension(BaseR.dimen.float_coin_third_offset)
        ).apply {
            duration = 3100
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            startDelay = 100
            start()
        }
        ObjectAnimator.ofFloat(
            binding.vSoldeMexCoin3.root,
            "translationY",
            0f,
            resources.getDimension(BaseR.dimen.float_coin_fourth_offset)
        ).apply {
            duration = 3200
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }


        // inFlater grows the record button from 1.0 to 1.1 in 300 ms, and outFlater shrinks it
        // back with a bounce in 500 ms. Each one's end starts the other, giving an endless 800 ms
        // pulse.
        val inFlater = ValueAnimator.ofFloat(1.0f, 1.1f).apply {
            duration = 300
            interpolator = LinearInterpolator()
            addUpdateListener { animation: ValueAnimator ->
                val animProgress = animation.animatedValue as Float
                binding.btnSoldeMexRecord.setScaleX(animProgress)
                binding.btnSoldeMexRecord.setScaleY(animProgress)
            }
        }
        val outFlater = ValueAnimator.ofFloat(1.1f, 1.0f).apply {
            duration = 500
            interpolator = BounceInterpolator()
            addUpdateListener { animation: ValueAnimator ->
                val animProgress = animation.animatedValue as Float
                binding.btnSoldeMexRecord.setScaleX(animProgress)
                binding.btnSoldeMexRecord.setScaleY(animProgress)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Restarts through lifecycleScope, so once the fragment's scope is cancelled
                    // the loop stops starting new cycles.
                    lifecycleScope.launch {
                        inFlater.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        // Android calls onAnimationEnd after onAnimationCancel, so cancelling inFlater still
        // starts outFlater through this listener.
        inFlater.addListener(RepeatingAnimatorListener(outFlater))
        lifecycleScope.launch {
            inFlater.start()
        }
        // The record button tracks home_receive and opens CommonNoRpDialog with "407".
        binding.btnSoldeMexRecord.setOnClickListener { v: View ->
            AnalyticsTracker.track("home_receive")
            val dialog = CommonNoRpDialog.create("407")
            dialog.show(requireActivity().supportFragmentManager, "CommonNoRPDialog")
        }

        // A null receiver registers nothing and returns the current sticky ACTION_BATTERY_CHANGED
        // intent, giving the view model a level and charging state before the flows below are
        // collected. The !! throws NullPointerException if no sticky intent exists.
        viewModel.handleBatteryIntent(requireContext().registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )!!)
        // Both battery collectors run only while the fragment is resumed and suspend otherwise.
        lifecycleScope.launchWhenResumed {
            viewModel.charging.collect(ChargingFlowCollector(this@HomeFragment))
        }
        lifecycleScope.launchWhenResumed {
            viewModel.batteryLevel.collect(ProgressFlowCollector(this@HomeFragment))
        }

        // The bar starts full and animated. The first charging emission keeps the animation, or
        // stops it and sets the real level.
        binding.vSoldeMexBattery.setProgress(100f)
        binding.vSoldeMexBattery.startAnimation()

        val v = WalletManager.taskCompletedSize
        // The same task-card rebuild as the TaskCompletedMessage handler, run once with the
        // current count. Unlike that handler, it also sets the reward card title.
        binding.progressSoldeMexTaskCard.setProgress(v * 100 / 5)

        val taskText =
            SpannableString(getString(R.string.task_card_title, 5))
        taskText.setSpan(
            SizeColorSpan(1.3f, Color.parseColor("#E04837")),
            1,
            taskText.indexOf("次"),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        taskText.setSpan(
            ForegroundColorSpan(Color.parseColor("#E04837")),
            taskText.indexOf("次"), taskText.indexOf("次") + 1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvSoldeMexTaskCardTitle.text = taskText
        val taskText1 = SpannableString(getString(R.string.reward_card_title))
        // The last two characters of reward_card_title are enlarged and colored. A title shorter
        // than two characters gives a negative start, and setSpan throws.
        taskText1.setSpan(
            SizeColorSpan(1.3f, Color.parseColor("#E04837")),
            taskText1.length - 2,
            taskText1.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        taskText1.setSpan(
            ForegroundColorSpan(Color.parseColor("#E04837")),
            taskText1.length - 2, taskText1.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvSoldeMex5RewardCardTitle.text = taskText1
        val taskProgressText = SpannableString(
            getString(
                BaseR.string.task_progress, v, 5
            )
        )
        taskProgressText.setSpan(
            SizeColorSpan(1.33f, Color.parseColor("#E04837")),
            0,
            taskProgressText.indexOf("/"),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvSoldeMexTaskCardProgress.text = taskProgressText
        if (v >= 5) {
            binding.btnSoldeMexTaskCardOperation.text = "去提现"
        } else {
            binding.btnSoldeMexTaskCardOperation.text = "去领取"
        }
        // Repeats the task-card rebuild from WalletManager.taskCompletedSize, but leaves the
        // connected, today and tomorrow cards untouched.
        ServiceLocator.get(EventBus::class.java).subscribe(
            this,
            WalletStateMessage::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { walletState: WalletStateMessage ->
            val v = WalletManager.taskCompletedSize
            binding.progressSoldeMexTaskCard.setProgress(v * 100 / 5)

            val taskText =
                SpannableString(getString(R.string.task_card_title, 5))
            taskText.setSpan(
                SizeColorSpan(1.3f, Color.parseColor("#E04837")),
                1,
                taskText.indexOf("次"),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            taskText.setSpan(
                ForegroundColorSpan(Color.parseColor("#E04837")),
                taskText.indexOf("次"), taskText.indexOf("次") + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvSoldeMexTaskCardTitle.text = taskText
            val taskProgressText = SpannableString(
                getString(
                    BaseR.string.task_progress, v, 5
                )
            )
            taskProgressText.setSpan(
                SizeColorSpan(1.33f, Color.parseColor("#E04837")),
                0,
                taskProgressText.indexOf("/"),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvSoldeMexTaskCardProgress.text = taskProgressText
            if (v >= 5) {
                binding.btnSoldeMexTaskCardOperation.text = "去提现"
            } else {
                binding.btnSoldeMexTaskCardOperation.text = "去领取"
            }
        }

        // Four card buttons route to the private click handlers below.
        binding.btnSoldeMexTaskCardOperation.setOnClickListener(this::onCashOutClick)
        binding.btnSoldeMexNoviceCardOperation.setOnClickListener(this::onNoviceClick)
        binding.btnSoldeMexNoviceAwardCardOperation.setOnClickListener(this::onNoviceAwardClick)
        binding.btnSoldeMex5RewardCardOperation.setOnClickListener(this::onVideoRewardClick)

        val builder1 =
            SpannableString(getString(R.string.func_title))
        // Colors from just after the first 提现 to the end of the text. If 提现 is missing, -1 + 2 =
        // 1, and everything from the second character on is colored.
        builder1.setSpan(
            ForegroundColorSpan(Color.parseColor("#E04837")), builder1.indexOf("提现") + 2,
            builder1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvSoldeMexFuncTitle.text = builder1

        val builder2 =
            SpannableString(getString(R.string.novice_award_title))
        // Colors the four characters of the first "1000". The title must contain it, otherwise a
        // start of -1 makes setSpan throw.
        builder2.setSpan(
            ForegroundColorSpan(Color.parseColor("#E04837")), builder2.indexOf("1000"),
            builder2.indexOf("1000") + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvSoldeMexNoviceAwardCardTitle.text = builder2

        // This registers on the activity, not the fragment, and the matching unregister is in
        // onDestroyView.
        requireActivity().registerReceiver(batteryReceiver, batteryReceiver.filter())

    }

    /**
     * Maps aliases from the FuncItem list to analytics tags. An unknown alias tracks nothing, but
     * a FunctionSelectedEvent carrying the raw alias is still posted, with 0L as post's third
     * argument.
     */
    override fun onFuncSelected(funcAlias: String) {
        // 统计功能选择
        val tag = when (funcAlias) {
            "p_w" -> {
                "home_prize_wheel"
            }

            "c_w" -> {
                "home_crossword"
            }

            "h_d" -> {
                "home_hundred"
            }

            "q_a" -> {
                "home_question_answer"
            }

            "g_c" -> {
                "home_group_chat"
            }

            "f_p" -> {
                "flop"
            }

            else -> ""
        }
        if (tag.isNotEmpty()) {
            AnalyticsTracker.track(tag)
        }

        val modularEvent = FunctionSelectedEvent(funcAlias)
        ServiceLocator.get(EventBus::class.java)
            .post(FunctionSelectedEvent::class.java.name, modularEvent, 0L)
    }

    /**
     * A null getDistribution() ends the method. Values other than the three handled ones do
     * nothing.
     */
    override fun onEmptyDistribution() {
        when (getDistribution() ?: return) {
            "o_battery_charge" -> {
                val dialog = BatteryChargeDialog.create(false, true)
                dialog.show(
                    requireActivity().supportFragmentManager,
                    "BatteryChargeRPDialog"
                )
            }

            "o_novice" -> {
                val dialog = createNoviceDialog()
                dialog.show(
                    requireActivity().supportFragmentManager,
                    "novice_dialog"
                )
            }

            "o_novice_video" -> {
                // The loading view is cleared in both listener callbacks. A loaded ad 2001 reports
                // its events to AdEventListener.
                showLoading()
                AdLoader.instance.loadAd(
                    2001,
                    listener = object : AdListener {
                        override fun onAdSkipped() {
                            hideLoading()
                            ToastUtils.show("新手奖励获取失败")
                        }

                        override fun onAdLoaded(adFlyweight: AdFlyweight) {
                            hideLoading()
                            adFlyweight.show(
                                requireActivity(),
                                binding.root,
                                AdEventListener(this@HomeFragment))
                        }
                    },
                    scope = lifecycleScope,
                )
            }
        }
    }

    /**
     * Returns the root view from the binding.
     */
    override fun getFocusCallback(): NorveRaView? {
        return binding.vSoldeMexRoot
    }

    /**
     * Waits for RESUMED before building the guide around the withdraw button (alpha 150, corner
     * 20, padding 10). Dismissing it opens the wallet dialog through WalletGuideDismissListener.
     */
    fun showGuideOverlay() {
        lifecycleScope.launchWhenResumed {
            GuideBuilder()
                .setTargetView(binding.btnSoldeMexWithdraw)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10)
                .setOnDismissListener(WalletGuideDismissListener(this@HomeFragment))
                .setOnShownCallback(WalletGuideCallback())
                .createGuide()
                .show(requireActivity())
        }
    }

    /**
     * Shown in the child fragment manager, so it belongs to this fragment.
     */
    private fun onSignClick(view: View) {
        val dialog: BaseBindingDialogFragment<*> = createDefaultFragment()
        dialog.show(childFragmentManager, "sign_dialog")
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HomeNorveraBinding {
        // attachToParent is false because the fragment framework adds the returned root itself.
        return HomeNorveraBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        // Fragments are still attached to their activity during onDestroyView, so requireActivity
        // below returns the activity the receiver was registered on.
        super.onDestroyView()
        // This must pair with the registration in setupViews, because unregistering a receiver
        // that was never registered throws.
        requireActivity().unregisterReceiver(batteryReceiver)
    }

    /**
     * The connected check comes first, so a connected state wins over the day rule. The
     * TaskCompletedMessage handler, DailyStateCollector and the reward close handler apply the day
     * rule alone.
     */
    override fun onResume() {
        super.onResume()
        // Full screen is reapplied on every resume, matching the status-bar offsets added in
        // setupViews.
        StatusBarUtils.setFullScreen(requireActivity(), true)
        AdManager.refresh()
        when {
            AdManager.connected() -> {
                DensityUtils.show(binding.clSoldeMexConnectedCard)
                DensityUtils.hide(binding.clSoldeMexTomorrowCard)
                DensityUtils.hide(binding.clSoldeMexTodayCard)
            }

            // The same next-midnight comparison as in the TaskCompletedMessage handler and
            // DailyStateCollector.
            AdManager.lastDayTime() != (DateUtils.startOfDay(TimeProvider.currentTimeMillis()) + 24 * 60 * 60 * 1000) -> {
                DensityUtils.hide(binding.clSoldeMexConnectedCard)
                DensityUtils.hide(binding.clSoldeMexTomorrowCard)
                DensityUtils.show(binding.clSoldeMexTodayCard)
            }

            else -> {
                DensityUtils.hide(binding.clSoldeMexConnectedCard)
                DensityUtils.show(binding.clSoldeMexTomorrowCard)
                DensityUtils.hide(binding.clSoldeMexTodayCard)
            }
        }

    }

    /**
     * The wallet dialog goes to the child fragment manager, as it does when the guide overlay is
     * dismissed.
     */
    private fun onWalletClick(view: View) {
        AnalyticsTracker.track("home_wallet")
        val dialog = WalletDialog()
        dialog.show(childFragmentManager, "wallet")
    }

    private fun onSettingsClick(view: View) {
        AnalyticsTracker.track("home_settings")
        val intent = Intent()
        // Builds an implicit intent whose action is the package name plus ".SETTINGS"; package a.b
        // gives "a.b.SETTINGS". startActivity throws ActivityNotFoundException if no activity
        // declares that action.
        intent.action = requireActivity().packageName + ".SETTINGS"
        startActivity(intent)
    }

    private fun onNoviceClick(view: View) {
        val dialog = createNoviceDialog()
        dialog.show(requireActivity().supportFragmentManager, "novice_dialog")
    }


    private fun onNoviceAwardClick(view: View) {
        // Tracks home_novice_award, then hands off to openNoviceGuide.
        AnalyticsTracker.track("home_novice_award")
        openNoviceGuide()
    }

    /**
     * Uses the same five-task threshold as the button label.
     */
    private fun onCashOutClick(view: View) {
        if (WalletManager.taskCompletedSize >= 5) {
            GlobalScope.launch {
                // Constructing DialogFragmentShow does all the work through its init block. The
                // launch itself only runs that constructor.
                DialogFragmentShow(this@HomeFragment)
            }
        } else {
            // Below five tasks, the task dialog is built with "407" and shown on the activity's
            // fragment manager.
            val dialog = createTaskDialog("407")
            dialog.show(requireActivity().supportFragmentManager, "CommonProgressRPDialog")
        }
    }

    private fun onVideoRewardClick(view: View) {
        // WithdrawAdLoadCallback hides this loading view on load or skip. Its close handler
        // records that today's ad was watched.
        showLoading()
        AdLoader.instance.loadAd(
            2000,
            listener = WithdrawAdLoadCallback(this@HomeFragment),
            scope = lifecycleScope
        )
    }
    /**
     * Ad event listener
     */
    class AdEventListener(private val fragment: HomeFragment) : AdCallback {
        override fun onAdFlyweightClosed(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            // Closing preloads the next ad, then waits until the fragment is resumed before the
            // bid request and tracking.
            AdManager.preload()
            fragment.lifecycleScope.launchWhenResumed {
                // The bidding scene depends on the accumulated price
                val currentPrice = (NoviceStore.getSplashInfo()?.price ?: 0) + price
                // Example: a stored splash price of 2,500,000 plus 600,000 gives 3,100,000 and
                // scene "426". Exactly 3,000,000 stays at "401" because the test is strict.
                // Missing splash info counts as 0.
                val sceneId = if (currentPrice > 3000000L) "426" else "401"
                AdManager.bidder().request(
                    sceneId,
                    AdBidRequest(uuid, slotId, platformId, adId, price, adActivityTime)
                )
                // Tracks the same scene id that was sent to the bidder.
                AdManager.sceneName().track(sceneId)
            }
        }

        override fun onAdError(adError: AdError) {
        }
        override fun onAdShown() {
            // After tracking, the follow-up waits 10 s in the fragment's lifecycleScope, so it is
            // dropped if the fragment is destroyed first.
            AnalyticsTracker.track("novice_lure_ad_show")
            fragment.getPageName()
            fragment.lifecycleScope.launch {
                // Try to show the 1020 ad ten seconds later
                delay(10000L)
                if (AdLoader.instance.canShow(1020, 0, 0)) {
                    AdLoader.instance.loadAd(1020, listener = object : AdListener {
                        override fun onAdSkipped() {
                        }

                        override fun onAdLoaded(adFlyweight: AdFlyweight) {
                            // The follow-up ad uses whatever activity is on top when it loads,
                            // together with the home fragment's root view. With no top activity,
                            // nothing is shown.
                            val activity = ActivityStack.getInstance().topActivity ?: return
                            adFlyweight.show(activity, fragment.binding.root, null)
                        }
                    }, scope = fragment.lifecycleScope)
                }
            }
        }

        override fun onAdClick() {
            AnalyticsTracker.track("novice_lure_ad_click")
        }
    }

    /**
     * Ad show listener for fragment dialog
     */
    class FragmentAdShowListener(
        private val fragment: Reward5CompleteDialog,
        private val homeFragment: HomeFragment
    ) : AdListener {
        /**
         * Shows the ad on the dialog's activity but passes the home fragment's root view. A skip
         * does nothing.
         */
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            adFlyweight.show(fragment.requireActivity(), homeFragment.binding.root, null)
        }

        override fun onAdSkipped() {
        }
    }

    /**
     * Starts the given animator when the observed animation ends
     */
    class RepeatingAnimatorListener(private val animator: ValueAnimator) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // Starts the given animator whenever the watched one ends, including after a cancel,
            // since Android calls onAnimationEnd then too.
            animator.start()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * Charging state collector
     */
    class ChargingFlowCollector(private val fragment: HomeFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // The hint is visible exactly while charging. The battery animation runs in the same
            // state.
            fragment.binding.tvSoldeMexChargingHint.visibility = if (value) View.VISIBLE else View.GONE
            if (value) {
                fragment.binding.vSoldeMexBattery.startAnimation()
            } else {
                fragment.binding.vSoldeMexBattery.stopAnimation()
                // The bar was frozen during charging, so it is resynced to the current progress
                // value.
                fragment.binding.vSoldeMexBattery.setProgress(fragment.viewModel.batteryLevel.value.toFloat())
            }
        }
    }

    /**
     * Progress flow collector
     */
    class ProgressFlowCollector(private val fragment: HomeFragment) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // Values that arrive while charging are dropped, and ChargingFlowCollector restores the
            // latest one from the view model when charging ends.
            if (!fragment.viewModel.charging.value) {
                fragment.binding.vSoldeMexBattery.setProgress(value.toFloat())
            }
        }
    }

    /**
     * Daily state collector: the today card until today's reward ad is watched, then the tomorrow card
     */
    class DailyStateCollector(private val fragment: HomeFragment) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
                // 上次保存的时间为明天零点时，说明今天已看完提现广告
                if (AdManager.lastDayTime() != DateUtils.startOfDay(TimeProvider.currentTimeMillis()) + 86400000) {
                    DensityUtils.hide(fragment.binding.clSoldeMexConnectedCard)
                    DensityUtils.hide(fragment.binding.clSoldeMexTomorrowCard)
                    DensityUtils.show(fragment.binding.clSoldeMexTodayCard)
                } else {
                    DensityUtils.hide(fragment.binding.clSoldeMexConnectedCard)
                    DensityUtils.show(fragment.binding.clSoldeMexTomorrowCard)
                    DensityUtils.hide(fragment.binding.clSoldeMexTodayCard)
                }
        }
    }

    /**
     * Calendar result collector
     */
    class CalendarResultCollector(private val fragment: HomeFragment) : FlowCollector<Int> {
        //建议开启日历
        override suspend fun emit(value: Int) {
                val activity = fragment.activity
                // Only an emitted value of 1 starts the calendar step. With permission, enabling
                // runs on Dispatchers.IO. Without it, permission is requested and request_calendar
                // is tracked.
                if (value == 1) {
                    if (CalendarHelper.hasCalendarPermission(activity)) {
                        GlobalScope.launch(Dispatchers.IO) {
                            CalendarHelper.enable(activity, true)
                        }
                    } else {
                        CalendarHelper.requestCalendarPermission(activity)
                        AnalyticsTracker.track("request_calendar")
                    }
                }
        }
    }

    /**
     * Wallet guide dismiss listener
     */
    class WalletGuideDismissListener(private val fragment: HomeFragment) : GuideBuilder.OnDismissListener {
                        /**
                         * Dismissing the guide tracks the event and opens the wallet dialog in the
                         * fragment's child fragment manager.
                         */
                        override fun onDismiss() {
                            AnalyticsTracker.track("home_novice_guide_wallet")

                            val walletDialog = WalletDialog()
                            walletDialog.show(fragment.childFragmentManager, "wallet")
                        }
    }

    /**
     * GuideBuilder is given this callback, which does nothing when the guide is shown.
     */
    class WalletGuideCallback : GuideBuilder.OnShownCallback {
                        override fun onShown() {
                        }
    }

    /**
     * Shows the cash-out dialog
     */
    class DialogFragmentShow(fragment: HomeFragment) {
        init {
        // The 300 ms wait runs in the fragment's lifecycleScope, so destroying the fragment first
        // cancels it. DialogLauncher then receives the activity's fragment manager.
        fragment.lifecycleScope.launch {
            delay(300L)
            val fm = fragment.requireActivity().supportFragmentManager
            DialogLauncher.show(fm)
        }
        }
    }


    /**
     * Starts the animator after 1 s in lifecycleScope, so the start is cancelled along with the
     * scope.
     */
    private fun delayedAnimatorStart(anim0: ValueAnimator) {
        lifecycleScope.launch {
            delay(1000L)
            anim0.start()
        }
    }

    /**
     * Handles ad 2000 from onVideoRewardClick. Both outcomes hide the loading view, and a loaded
     * ad reports to WithdrawAdRewardCallback.
     */
    private class WithdrawAdLoadCallback(private val home: HomeFragment) : AdListener {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            home.hideLoading()
            adFlyweight.show(
                home.requireActivity(),
                home.binding.root,
                WithdrawAdRewardCallback(home)
            )
        }

        override fun onAdSkipped() {
            // A skip shows the retry toast and clears the loading view.
            ToastUtils.show("提现额度获取失败，请重试")
            home.hideLoading()
        }

        private class WithdrawAdRewardCallback(private val home: HomeFragment) : AdCallback {
            override fun onAdShown() {
            }

            /**
             * The loading view was already hidden in onAdLoaded, so an error only shows the toast.
             */
            override fun onAdError(adError: AdError) {
                ToastUtils.show("提现额度获取失败，请重试")
            }

            override fun onAdFlyweightClosed(
                uuid: String,
                slotId: Int,
                platformId: Int,
                adId: String,
                price: Long,
                adActivityTime: Long,
                requestId: String
            ) {
                home.hideLoading()

                // Saves the next local midnight, the value the day rule compares against. Closing
                // at 15:00 on day D saves D+1 00:00, which keeps the tomorrow card until midnight
                // passes.
                AdManager.saveLastShowTime(
                    DateUtils.startOfDay(TimeProvider.currentTimeMillis()) + 86400000
                )

                // The cards switch at once, without waiting for a flow emission or onResume.
                DensityUtils.hide(home.binding.clSoldeMexConnectedCard)
                DensityUtils.show(home.binding.clSoldeMexTomorrowCard)
                DensityUtils.hide(home.binding.clSoldeMexTodayCard)

                // The dialog's callback loads ad 1020 once its activity is ready, with the load
                // tied to the dialog's own lifecycleScope.
                val reward5CompleteDialog = Reward5CompleteDialog()
                reward5CompleteDialog.callback =
                    WithdrawAdDialogCallback(reward5CompleteDialog, home)

                reward5CompleteDialog.show(
                    home.requireActivity().supportFragmentManager,
                    "Reward5CompleteDialog"
                )
            }

            override fun recordShowTimes() {
            }

            private class WithdrawAdDialogCallback(
                private val reward5CompleteDialog: Reward5CompleteDialog,
                private val home: HomeFragment
            ) : ActivityReadyCallback {
                /**
                 * FragmentAdShowListener shows the loaded ad over the dialog's activity.
                 */
                override fun onReady(activity: FragmentActivity) {
                    AdLoader.instance.loadAd(
                        1020,
                        listener = FragmentAdShowListener(
                            reward5CompleteDialog,
                            home
                        ), scope = reward5CompleteDialog.lifecycleScope
                    )
                }
            }
        }
    }

    /**
     * Formats every frame with the given pattern. With "%1$01.2f", 3.5 prints "3.50".
     * String.format uses the default locale, so the decimal separator follows it.
     */
    class AmountAnimatorUpdateListener(private val view: TextView, private val format: String) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            view.text = String.format(format, animation.animatedValue)
        }
    }
}
