package app.battery

import app.ad.AdCallback
import app.ad.AdFlyweight
import app.adloader.AdListener
import app.adloader.AdLoader
import app.admodel.AdError
import app.dialog.ActivityReadyCallback
import app.analytics.AnalyticsTracker
import app.calendar.CalendarHelper
import app.databinding.GuideBinding
import app.admanager.AdManager
import app.time.TimeProvider
import app.util.DateUtils
import app.util.gone
import app.util.visible
import app.guide.GuideContent
import app.toast.Toaster
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.content.Reward5CompleteDialog
import app.content.WalletDialog
import com.binioter.guideview.A1Add979ddd_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : Fragment() {

    private lateinit var _binding: ActivityHomeBinding
    private val binding get() = _binding

    private val homeViewModel: HomeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ActivityHomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view is freshly inflated on each onCreateView, so the status bar height is added to
        // the top padding only once per view.
        view.setPadding(view.paddingLeft, view.paddingTop + UIUtils.getStatusBarHeight(requireActivity()), view.paddingRight, view.paddingBottom)

        animateCurrentAmount(0.0, homeViewModel.todayAmount)
        binding.currentAmount.typeface = ResourcesCompat.getFont(requireContext(), R.font.multipleval)

        binding.settingsButton.onClick {
            findNavController().navigate(R.id.navigation_settings)
        }

        binding.withdrawBlock.onClick {
            showLoading()

            AdLoader.instance.loadAd(
                AdUnitId.REWARD_ID,
                AdPlatform.UNKNOWN,
                listener = WithdrawAdLoadCallback(this)
            )
        }

        binding.dailyBlock.onClick {
            requireActivity().supportFragmentManager.showDriverCheck(null)
            AnalyticsTracker.trackEvent("home_continue_sign")
        }

        //建议开启日历
        lifecycleScope.launch {
            homeViewModel.calendarPermissionResult.collect { result ->
                if (result == 1) {
                    if (CalendarHelper.hasCalendarPermission(activity)) {
                        // GlobalScope is not tied to the fragment, so enabling the calendar on IO
                        // continues after the fragment is destroyed.
                        GlobalScope.launch(Dispatchers.IO) {
                            CalendarHelper.enable(activity, true)
                        }
                    } else {
                        CalendarHelper.requestCalendarPermission(activity)
                        AnalyticsTracker.reportEvent("request_calendar")
                    }
                }
            }
        }

        lifecycleScope.launch {
            homeViewModel.dailyState.collect {
                // 上次保存的时间为明天零点时，说明今天已看完提现广告
                if (AdManager.getLastShowTime() != DateUtils.startOfDay(TimeProvider.now()) + 86400000) {
                    binding.calendarBlock.visible()
                    binding.dailyBlock.visible()
                    binding.withdrawBlock.gone()
                } else {
                    binding.calendarBlock.visible()
                    binding.dailyBlock.gone()
                    binding.withdrawBlock.visible()
                }
            }
        }

        // After one second the ad config sets all three blocks together, overriding the split
        // above. A later dailyState emission applies its own split again.
        lifecycleScope.launch {
            delay(1_000)

            if (AdLoader.instance.adConfig().disableAllAd) {
                binding.dailyBlock.gone()
                binding.calendarBlock.gone()
                binding.withdrawBlock.gone()
            } else {
                binding.dailyBlock.visible()
                binding.calendarBlock.visible()
                binding.withdrawBlock.visible()
            }
        }

        if (AdLoader.getDynamicValueBoolean(FeatureId.HOME_NOVICE_GUIDE_ENABLED, true)) {

            // Posting waits until withdrawBlock has been laid out, so the guide can anchor to its
            // measured position.
            binding.root.post {
                FragmentGuide.Builder().apply {
                    setFragmentManager(childFragmentManager)
                    addGuide(
                        GuidePage(
                            "home_novice_guide_wallet",
                            binding.withdrawBlock,
                            WalletGuideContent()
                        )
                    )
                }.build().apply {
                    setDismissListener(object : A1Add979ddd_2.A1Add979ddd_3 {
                        override fun onDismiss() {
                            AnalyticsTracker.trackEvent("home_novice_guide_wallet")

                            val walletDialog = WalletDialog()
                            walletDialog.show(childFragmentManager, "wallet")
                        }

                        override fun A110mmmm1Am() {
                        }
                    })
                }.show()
            }

        }

    }

    class WalletGuideContent : GuideContent {
        override fun getSize(): Int {
            return 32
        }

        override fun getAlign(): Int {
            return 4
        }

        override fun getXOffset(): Int {
            return 0
        }

        override fun getYOffset(): Int {
            return 10
        }

        override fun createView(inflater: LayoutInflater): View {
            val guideLayout = GuideBinding.inflate(inflater)
            guideLayout.text.text = "赚取的金币在这里提现哦"
            return guideLayout.root
        }
    }

    private fun animateCurrentAmount(old: Double, current: Double) {
        // With equal values nothing starts, so the text keeps what the layout set.
        if (old == current) return

        val animator = ValueAnimator.ofFloat(old.toFloat(), current.toFloat())

        animator.duration = 800
        animator.interpolator = FastOutSlowInInterpolator()
        animator.repeatCount = 0
        // The format is picked from the end value, so every frame uses the same decimals.
        // Animating 0 to 3 prints "2" mid-way, and 0 to 12.5 prints "12.50" at the end.
        val amountString = if (current.toFloat().isIntegerValue()) "%.0f" else "%.2f"
        animator.addUpdateListener(AmountAnimatorUpdateListener(binding.currentAmount, amountString))

        lifecycleScope.launch {
            // The 400 ms wait is cancelled with the fragment's lifecycleScope, and then the
            // animator never starts. The whole run takes 400 + 800 ms.
            delay(400)
            animator.start()
        }
    }

    private class WithdrawAdLoadCallback(private val home: HomeFragment) : AdListener {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            home.dismissLoading()
            adFlyweight.show(
                home.requireActivity(),
                home.binding.root,
                WithdrawAdRewardCallback(home)
            )
        }

        override fun onAdEmpty() {
            Toaster.show("提现额度获取失败，请重试")
            home.dismissLoading()
        }

        private class WithdrawAdRewardCallback(private val home: HomeFragment) : AdCallback {
            override fun onAdShown() {
            }

            override fun onAdError(adError: AdError) {
                Toaster.show("提现额度获取失败，请重试")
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
                home.dismissLoading()

                AdManager.saveLastShowTime(
                    DateUtils.startOfDay(TimeProvider.now()) + 86400000
                )

                // Visibility is set here directly as well, so the split is right even if
                // dailyState never emits again.
                home.binding.calendarBlock.visible()
                home.binding.dailyBlock.gone()
                home.binding.withdrawBlock.visible()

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
                 * The load is scoped to the dialog's lifecycleScope rather than the fragment's.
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
     * animatedValue is a Float here, which "%.0f" and "%.2f" both accept.
     */
    private class AmountAnimatorUpdateListener(private val view: TextView, private val format: String) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            view.text = String.format(format, animation.animatedValue)
        }
    }

}
