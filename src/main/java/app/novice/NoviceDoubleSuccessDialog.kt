/*
 * Shows a full-height, top-aligned dialog that the back key and outside taps cannot cancel, so it
 * closes through its buttons or a dismiss call. On setup it counts an amount up from zero, starts
 * the hand-and-wave animation and asks AdLoader for an ad for the reward container. It preloads
 * again whether the ad loads or is skipped. Every dismissal posts a NoviceDismissEvent and a
 * NoviceRewardEvent.
 */
package app.novice

import app.ad.AdFlyweight
import app.adloader.AdListener
import app.adloader.AdLoader
import DalriVio.AdConfig
import DalriVio.BaseBindingDialogFragment
import base.R
import analytics.AnalyticsTracker
import anim.HandAnimator
import eventbus.EventBus
import eventbus.ServiceLocator
import databinding.NoviceDoubleSuccessBinding
import app.utils.DensityUtils
import app.battery.HomeFragment
import app.content.NoviceRewardEvent

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

class NoviceDoubleSuccessDialog : BaseBindingDialogFragment<NoviceDoubleSuccessBinding>() {
    override fun getDialogTag() = "novice_double_success_dialog"

    override fun getDimAmount() = 0.9f

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun setupViews() {
        setShowTitle(false)

        isCancelable = false

        val animationTxt = binding.tvNoviceDoubleSuccessCashNum
        // Counts from 0 up to cpm divided by threshold, both taken from AdConfig.slotConfig().
        // With cpm 1500 and threshold 1000 the text ends at 1.50, shown with a two-decimal
        // pattern.
        ValueAnimator.ofFloat(
            0f,
            AdConfig.slotConfig().cpm.toFloat() / AdConfig.slotConfig().threshold
        ).apply {
            interpolator = AccelerateInterpolator()  // 设置插值器
            duration = 1000
            addUpdateListener(HomeFragment.AmountAnimatorUpdateListener(animationTxt, "%1$01.2f"))
            start()
        }

        binding.btnBack.setOnClickListener { onBackClick(it) }
        binding.btnGoWithdraw.setOnClickListener { onGoWithdrawClick(it) }

        val hand = binding.ivNoviceDoubleSuccessHand
        val wave = binding.ivNoviceDoubleSuccessWave
        HandAnimator.create(hand, wave).start()

        AdLoader.instance.preload(1020)
        AdLoader.instance.loadAd(1041,
            resources.getDimension(R.dimen.novice_ad_width).toInt(),
            0,
            object : AdListener {
                override fun onAdLoaded(ad: AdFlyweight) {
                    DensityUtils.show(binding.flNoviceRewardSuccess)
                    // The ad is shown only while the fragment has an activity, but the preload
                    // below runs either way.
                    activity?.let {
                        ad.show(it, binding.flNoviceRewardSuccess, null)
                    }
                    AdLoader.instance
                        .preload(1041,
                            resources.getDimension(R.dimen.novice_ad_width).toInt())
                }

                // With this, both outcomes leave a preload requested for the same id and width.
                override fun onAdSkipped() {
                    AdLoader.instance.preload(
                        1041,
                        resources.getDimension(R.dimen.novice_ad_width).toInt()
                    )
                }
            },
            lifecycleScope)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NoviceDoubleSuccessBinding {
        return NoviceDoubleSuccessBinding.inflate(inflater, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Events are posted under their class name with no delay
        val dismissEvent = NoviceDismissEvent()
        // These posts run on every dismissal, including the dismissAllowingStateLoss calls in both
        // button handlers.
        ServiceLocator.get(EventBus::class.java)
            .post(NoviceDismissEvent::class.java.name, dismissEvent, 0L)
        val rewardEvent = NoviceRewardEvent()
        ServiceLocator.get(EventBus::class.java)
            .post(NoviceRewardEvent::class.java.name, rewardEvent, 0L)
    }

    override fun getGravity(): Int {
        return Gravity.TOP
    }

    override fun onResume() {
        super.onResume()
        // On each resume the top margin is set from a dimension resource by changing the back
        // button's existing layout params in place.
        val params = binding.btnBack.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, resources.getDimension(R.dimen.novice_back_margin_top).toInt(), 0, 0)
    }

    /**
     * Each button only logs its own analytics name and dismisses, and the onDismiss events follow.
     * dismissAllowingStateLoss lets the dialog close even after its state has been saved.
     */
    private fun onBackClick(v: View) {
        AnalyticsTracker.track("novice_double_success_back")
        dismissAllowingStateLoss()
    }

    private fun onGoWithdrawClick(v: View) {
        AnalyticsTracker.track("novice_double_success_go_withdraw")
        dismissAllowingStateLoss()
    }
}
