/*
 * Shows a full-screen reward dialog with no dim and no way to cancel it, and starts a layer
 * animation as soon as the views are set up. When that animation ends, its listener starts a hand
 * animation and asks the ad loader for an ad. Either button dismisses the dialog, but only the
 * receive button records an analytics event.
 */
package app.content

import analytics.AnalyticsTracker
import app.adloader.AdLoader
import anim.HandAnimator
import DalriVio.BaseBindingDialogFragment
import databinding.Reward5CompleteBinding
import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup

class Reward5CompleteDialog : BaseBindingDialogFragment<Reward5CompleteBinding>() {
    override fun getDialogTag(): String = "reward_5_complete"

    override fun getDimAmount(): Float = 0f

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun setupViews() {
        // Outside touches and the back key are both ignored, so only the two buttons can close the
        // dialog.
        setCanceledOnTouchOutside(false)
        isCancelable = false

        startRewardAnimation()

        binding.btnReceive.setOnClickListener {
            AnalyticsTracker.track("reward_5_complete_receive")
            dismissAllowingStateLoss()
        }
        binding.btnClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    fun startRewardAnimation() {
        // The hand animator is created here but is started only by the listener, once the layer
        // animation finishes.
        val handAnimator = HandAnimator.create(binding.btnReward5CompleteReceive)
        HandAnimator.layerAnimator(binding.layerReward5Complete).apply {
            addListener(RewardAnimatorListener(handAnimator))
            start()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): Reward5CompleteBinding = Reward5CompleteBinding.inflate(inflater, container, false)

    class RewardAnimatorListener(private val handAnimator: Animator) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit

        // Android also calls this after a cancel, so a cancelled layer animation still starts the
        // hand animation and the ad load.
        override fun onAnimationEnd(animation: Animator) {
            handAnimator.start()
            AdLoader.instance.loadAd(1020)
        }

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit
    }
}
