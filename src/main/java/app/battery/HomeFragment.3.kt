package app.battery

import adcore.AdFlyweight
import adload.AdListener
import adload.AdLoader
import analytics.AnalyticsTracker
import DalriVio.BaseBindingDialogFragment
import base.DialogFactory
import DalriVio.FunctionSelectedEvent
import DalriVio.SpacingItemDecoration
import base.R as BaseR
import battery.BatteryChargedEvent
import com.binioter.guideview.GuideBuilder
import app.soldemex.SoldeMexBinding
import dialogs.BatteryChargeDialog
import dialogs.CommonNoRpDialog
import eventbus.EventBus
import eventbus.ServiceLocator
import norvera.CoinAnimDialog
import norvera.FuncItem
import app.norvera.NorveRaView
import norvera.R
import norvera.ScenePage
import norvera.TaskListAdapter
import app.norvera.ViewBindingFragment
import manager.AdManager
import receiver.BatteryIntentHandler
import receiver.BatteryReceiver
import sound.SoundPlayer
import statusbar.StatusBarUtils
import task.TaskCompletedMessage
import task.WalletStateMessage
import time.TimeProvider
import toast.Toaster
import utils.DateUtils
import utils.DensityUtils
import wallet.CashChangedEvent
import wallet.WalletDialog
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

class HomeFragment : ViewBindingFragment<SoldeMexBinding>(), ScenePage,
    BatteryIntentHandler {
    private var lastBatteryDialogTime = 0L
    private val viewModel by viewModels<BatteryViewModel>()

    /**
     * This is lazy because requireContext is only valid once the fragment is attached. It is first
     * accessed in setUpObservers.
     */
    private val taskListAdapter by lazy { TaskListAdapter(requireContext(), this) }
    private val batteryReceiver by lazy { BatteryReceiver(this) }


    override fun handleIntent(intent: Intent) {
        viewModel.handleBatteryIntent(intent)
    }

    override fun pageName(): String {
        return "home"
    }

    override fun setUpObservers() {
        super.setUpObservers()
        (binding.ivSoldeMexCoin.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0,
            (resources.getDimension(BaseR.dimen.home_coin_margin_top) + StatusBarUtils.statusBarHeight(
                requireContext()
            )).toInt(),
            0,
            0
        )

        (binding.lottieHomeCoin.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0,
            (resources.getDimension(BaseR.dimen.home_lottie_margin_top) + StatusBarUtils.statusBarHeight(
                requireContext()
            )).toInt(),
            0,
            0
        )
        binding.rvSoldeMexFunc.adapter = taskListAdapter
        binding.rvSoldeMexFunc.addItemDecoration(
            SpacingItemDecoration(
                1,
                resources.getDimension(BaseR.dimen.func_item_spacing).toInt()
            )
        )

        binding.btnSoldeMexWithdraw.setOnClickListener(this::onWalletClick)
        binding.vSoldeMexSettings.setOnClickListener(this::onSettingsClick)
        binding.btnSoldeMexSignin.setOnClickListener(this::onSignClick)

        ServiceLocator.get(EventBus::class.java).subscribe(
            this,
            CashChangedEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: CashChangedEvent ->
            if (binding.tvSoldeMexCoinNumber.tag != WalletManager.localCashFlow.value) {
                SoundPlayer.play(BaseR.raw.coin_sound)
                val dialog = CoinAnimDialog()
                dialog.show(childFragmentManager, "CoinAnimDialog")
                // The raw value is divided by the rate for display. For example, with a rate of
                // 100, a tag of 150 and a new value of 250 animate from 1.50 to 2.50 over 700 ms.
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
                // Store the new raw value so that a repeated event with the same amount plays no
                // sound and no animation.
                binding.tvSoldeMexCoinNumber.setTag(WalletManager.localCashFlow.value)
            }
        }

        ServiceLocator.get(EventBus::class.java).subscribe(
            this,
            TaskCompletedMessage::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: TaskCompletedMessage ->
            if (AdManager.lastDayTime() != (DateUtils.startOfDay(TimeProvider.now()) + 24 * 60 * 60 * 1000)) {
                DensityUtils.gone(binding.clSoldeMexConnectedCard)
                DensityUtils.gone(binding.clSoldeMexTomorrowCard)
                DensityUtils.visible(binding.clSoldeMexTodayCard)
            } else {
                DensityUtils.gone(binding.clSoldeMexConnectedCard)
                DensityUtils.visible(binding.clSoldeMexTomorrowCard)
                DensityUtils.gone(binding.clSoldeMexTodayCard)
            }

            val v = WalletManager.taskCompletedSize
            // Integer percent of the five tasks, for example 3 * 100 / 5 = 60. Because of integer
            // division, 1 task gives 20. More than five tasks would give over 100.
            binding.progressSoldeMexTaskCard.setProgress(v * 100 / 5)

            val taskText =
                SpannableString(getString(R.string.task_card_title, 5))
            // The span runs from index 1 to the first "次". The formatted title must contain that
            // character, because indexOf returns -1 otherwise and setSpan rejects the range.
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
            // Only the count before "/" is enlarged, so the progress string must contain "/".
            taskProgressText.setSpan(
                SizeColorSpan(1.33f, Color.parseColor("#E04837")),
                0,
                taskProgressText.indexOf("/"),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvSoldeMexTaskCardProgress.text = taskProgressText
            // The threshold 5 matches the denominator used for the progress bar and the check in
            // onCashOutClick.
            if (v >= 5) {
                binding.btnSoldeMexTaskCardOperation.text = "去提现"
            } else {
                binding.btnSoldeMexTaskCardOperation.text = "去领取"
            }
        }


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

        ServiceLocator.get(EventBus::class.java).subscribe(
            this,
            BatteryChargedEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            false
        ) { event: BatteryChargedEvent ->
            if (event.isCharging) {
                val current = SystemClock.elapsedRealtime()
                // Charging prompts are throttled to one per 60 s. elapsedRealtime counts from boot
                // and ignores wall-clock changes. Because lastBatteryDialogTime starts at 0, an
                // event within 60 s of boot is also skipped.
                if (current - lastBatteryDialogTime > 60000L) {
                    lastBatteryDialogTime = current
                    val dialog = BatteryChargeDialog.create(false, false)
                    dialog.show(requireActivity().supportFragmentManager, "BatteryChargeRPDialog")
                }
            }
        }

        binding.tvSoldeMexCoinNumber.setTag(WalletManager.localCashFlow.value)
        binding.tvSoldeMexCoinNumber.setText(
            (WalletManager.localCashFlow.value.toFloat() / AdManager.rate.value()).toString()
        )

        lifecycleScope.launchWhenCreated {
            WalletManager.withdrawTimesFlow.collect(DailyStateCollector(this@HomeFragment))
        }
        lifecycleScope.launchWhenResumed {
            WalletManager.withdrawTimesFlow.collect(
                CalendarResultCollector(
                    this@HomeFragment
                )
            )
        }

        // The aliases here must match the cases in onFuncSelected, which maps them to analytics
        // tags.
        taskListAdapter.setData(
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

        binding.layoutSoldeMexFloatCoin1.root.setOnClickListener {
            AnalyticsTracker.track("home_float_coin")
            val dialog = CommonNoRpDialog.create("408")
            dialog.show(requireActivity().supportFragmentManager, "CommonNoRPDialog")
        }
        binding.layoutSoldeMexFloatCoin2.root.setOnClickListener {
            AnalyticsTracker.track("home_float_coin")
            val dialog = CommonNoRpDialog.create("408")
            dialog.show(requireActivity().supportFragmentManager, "CommonNoRPDialog")
        }
        binding.layoutSoldeMexFloatCoin3.root.setOnClickListener {
            AnalyticsTracker.track("home_float_coin")
            val dialog = CommonNoRpDialog.create("408")
            dialog.show(requireActivity().supportFragmentManager, "CommonNoRPDialog")
        }
        binding.layoutSoldeMexFloatCoin4.root.setOnClickListener {
            AnalyticsTracker.track("home_float_coin")
            val dialog = CommonNoRpDialog.create("408")
            dialog.show(requireActivity().supportFragmentManager, "CommonNoRPDialog")
        }
        binding.layoutSoldeMexFloatCoin1.root.scaleX = 0.8f
        binding.layoutSoldeMexFloatCoin1.root.scaleY = 0.8f
        binding.layoutSoldeMexFloatCoin1.title.text = "随机红包"

        binding.layoutSoldeMexFloatCoin2.root.scaleX = 1.0f
        binding.layoutSoldeMexFloatCoin2.root.scaleY = 1.0f
        binding.layoutSoldeMexFloatCoin2.title.text = "随机红包"

        binding.layoutSoldeMexFloatCoin3.root.scaleX = 1.0f
        binding.layoutSoldeMexFloatCoin3.root.scaleY = 1.0f

        binding.layoutSoldeMexFloatCoin4.root.scaleX = 0.9f
        binding.layoutSoldeMexFloatCoin4.root.scaleY = 0.9f
        binding.layoutSoldeMexFloatCoin4.title.text = "随机红包"

        // The four coins use different ranges and durations (3100 to 3400 ms) so their reversing
        // loops do not move in step.
        ObjectAnimator.ofFloat(
            binding.layoutSoldeMexFloatCoin1.root,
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
            binding.layoutSoldeMexFloatCoin2.root,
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
            binding.layoutSoldeMexFloatCoin3.root,
            "translationY",
            0f,
            resources.getDimension(BaseR.dimen.float_coin_third_offset)
        ).apply {
            duration = 3100
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            // The 100 ms start delay further offsets this coin from the others.
            startDelay = 100
            start()
        }
        ObjectAnimator.ofFloat(
            binding.layoutSoldeMexFloatCoin4.root,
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


        // The record button pulses: it grows to 1.1 over 300 ms, then bounces back to 1.0 over 500
        // ms.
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
                // Restarting through lifecycleScope means no further restart is launched once that
                // scope is cancelled.
                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        inFlater.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        inFlater.addListener(RepeatingAnimatorListener(outFlater))
        // The first pulse starts in lifecycleScope, the same scope that later restarts it.
        lifecycleScope.launch {
            inFlater.start()
        }
        binding.btnSoldeMexRecord.setOnClickListener { v: View ->
            AnalyticsTracker.track("home_receive")
            val dialog = CommonNoRpDialog.create("407")
            dialog.show(requireActivity().supportFragmentManager, "CommonNoRPDialog")
        }

        // A null receiver returns the current sticky ACTION_BATTERY_CHANGED intent without
        // registering anything. This seeds the view model before the collectors below start, and
        // the non-null assertion relies on that sticky intent being present.
        viewModel.handleBatteryIntent(requireContext().registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )!!)
        lifecycleScope.launchWhenResumed {
            viewModel.charging.collect(LoadingFlowCollector(this@HomeFragment))
        }
        lifecycleScope.launchWhenResumed {
            viewModel.batteryLevel.collect(ProgressFlowCollector(this@HomeFragment))
        }

        binding.viewSoldeMexBattery.setProgress(100f)
        binding.viewSoldeMexBattery.setActive(true)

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
        // The last two characters of the reward title are enlarged and recoloured.
        val taskText1 = SpannableString(getString(R.string.reward_card_title))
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
        // This rebuilds the task card with the same rules as the initial setup above, using the
        // current completed count.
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

        binding.btnSoldeMexTaskCardOperation.setOnClickListener(this::onCashOutClick)
        binding.btnSoldeMexNoviceCardOperation.setOnClickListener(this::onNoviceClick)
        binding.btnSoldeMexNoviceAwardCardOperation.setOnClickListener(this::onNoviceAwardClick)
        binding.btnSoldeMex5RewardCardOperation.setOnClickListener(this::onVideoRewardClick)

        val builder1 =
            SpannableString(getString(R.string.func_title))
        // Everything after the first "提现" is recoloured. The offset of 2 is that word's length.
        builder1.setSpan(
            ForegroundColorSpan(Color.parseColor("#E04837")), builder1.indexOf("提现") + 2,
            builder1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvSoldeMexFuncTitle.text = builder1

        val builder2 =
            SpannableString(getString(R.string.novice_award_title))
        // Only the four characters of "1000" are recoloured, so the title must contain that
        // substring.
        builder2.setSpan(
            ForegroundColorSpan(Color.parseColor("#E04837")), builder2.indexOf("1000"),
            builder2.indexOf("1000") + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvSoldeMexNoviceAwardCardTitle.text = builder2

        // This registers on the activity, not the fragment, and the matching unregister is in
        // onDestroy.
        requireActivity().registerReceiver(batteryReceiver, batteryReceiver.filter())

    }

    /**
     * Unknown aliases get an empty tag and are not tracked, but the selection event is still
     * posted for every alias.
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

    override fun onEmptyDistribution() {
        // A null distribution returns at once, and values not listed here do nothing.
        when (distribution ?: return) {
            "o_battery_charge" -> {
                val dialog = BatteryChargeDialog.create(false, true)
                dialog.show(
                    requireActivity().supportFragmentManager,
                    "BatteryChargeRPDialog"
                )
            }

            "o_novice" -> {
                val dialog = DialogFactory.createNoviceDialog()
                dialog.show(
                    requireActivity().supportFragmentManager,
                    "novice_dialog"
                )
            }

            "o_novice_video" -> {
                showAdLoading()
                // Both callbacks hide the loading indicator, so it never stays visible after a
                // load ends.
                AdLoader.instance.load(
                    2001,
                    callback = object : AdListener {
                        override fun onAdFailed() {
                            hideAdLoading()
                            Toaster.show("新手奖励获取失败")
                        }

                        override fun onAdLoaded(adFlyweight: AdFlyweight) {
                            hideAdLoading()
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

    override fun getFocusCallback(): NorveRaView? {
        return binding.vSoldeMexRoot
    }

    fun showGuideOverlay() {
        // launchWhenResumed postpones the guide until the fragment is resumed, so the target
        // button is laid out before it is highlighted.
        lifecycleScope.launchWhenResumed {
            GuideBuilder()
                .AAuuuuu5954(binding.btnSoldeMexWithdraw)
                .A1wwAwww596(150)
                .A3Ar785rrrr(20)
                .A4kA220kkkk(10)
                .AAggg647gg4(WalletGuideDismissListener(this@HomeFragment))
                .A110mmmm1Am(WalletGuideCallback())
                .A1Add979ddd()
                .A69A1xxxxx(requireActivity())
        }
    }

    private fun onSignClick(view: View) {
        val dialog: BaseBindingDialogFragment<*> = DialogFactory.createDefaultFragment()
        dialog.show(childFragmentManager, "sign_dialog")
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SoldeMexBinding {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        return SoldeMexBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This must pair with the registration in setUpObservers, because unregistering a receiver
        // that was never registered throws.
        requireActivity().unregisterReceiver(batteryReceiver)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setTransparent(requireActivity(), true)
        AdManager.refresh()
        when {
            AdManager.connected() -> {
                DensityUtils.visible(binding.clSoldeMexConnectedCard)
                DensityUtils.gone(binding.clSoldeMexTomorrowCard)
                DensityUtils.gone(binding.clSoldeMexTodayCard)
            }

            // The connected card takes precedence. Otherwise the same next-midnight comparison as
            // in the task handler picks the today or tomorrow card.
            AdManager.lastDayTime() != (DateUtils.startOfDay(TimeProvider.now()) + 24 * 60 * 60 * 1000) -> {
                DensityUtils.gone(binding.clSoldeMexConnectedCard)
                DensityUtils.gone(binding.clSoldeMexTomorrowCard)
                DensityUtils.visible(binding.clSoldeMexTodayCard)
            }

            else -> {
                DensityUtils.gone(binding.clSoldeMexConnectedCard)
                DensityUtils.visible(binding.clSoldeMexTomorrowCard)
                DensityUtils.gone(binding.clSoldeMexTodayCard)
            }
        }

    }

    private fun onWalletClick(view: View) {
        AnalyticsTracker.track("home_wallet")
        val dialog = WalletDialog()
        dialog.show(childFragmentManager, "wallet")
    }

    private fun onSettingsClick(view: View) {
        AnalyticsTracker.track("home_settings")
        val intent = Intent()
        // The action is built from the package name, so it resolves to a settings screen declared
        // under this app's package. startActivity throws if no activity handles it.
        intent.action = requireActivity().packageName + ".SETTINGS"
        startActivity(intent)
    }

    private fun onNoviceClick(view: View) {
        val dialog = DialogFactory.createNoviceDialog()
        dialog.show(requireActivity().supportFragmentManager, "novice_dialog")
    }


    private fun onNoviceAwardClick(view: View) {
        AnalyticsTracker.track("home_novice_award")
        openNoviceGuide()
    }

    private fun onCashOutClick(view: View) {
        // Five completed tasks unlock the cash-out path. Below that, the progress dialog is shown
        // instead.
        if (WalletManager.taskCompletedSize >= 5) {
            GlobalScope.launch {
                DialogFragmentShow(this@HomeFragment)
            }
        } else {
            val dialog = DialogFactory.createProgressDialog("407")
            dialog.show(requireActivity().supportFragmentManager, "CommonProgressRPDialog")
        }
    }

    private fun onVideoRewardClick(view: View) {
        // Loading is shown before the request, and the callback is responsible for hiding it.
        showAdLoading()
        AdLoader.instance.load(
            2000,
            callback = WithdrawAdLoadCallback(this@HomeFragment),
            scope = lifecycleScope
        )
    }
}
