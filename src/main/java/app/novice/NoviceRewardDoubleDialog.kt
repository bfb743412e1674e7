/*
 * Shows a reward-doubling dialog that fills three ratio labels from AdConfig.rewardProgress, plays
 * a timed chain of entrance animations and offers two exits. The claim button loads slot 2001 with
 * the dialog as listener, shows that ad over the dialog root, and on its close opens
 * NoviceDoubleSuccessDialog and dismisses. The lure button posts dismiss and reward events on the
 * EventBus and closes at once. When the main panel's scale-in ends, ScaleInListener starts a hand
 * animation and loads slot 1041 into a container through AdLoadCallback, which then preloads 1041
 * again. All coroutines run in lifecycleScope, so they stop when the fragment's lifecycle ends.
 */
package app.novice

import app.content.NoviceRewardEvent
import app.utils.ToastUtils
import aderror.AdError
import app.ad.AdCallback
import app.ad.AdFlyweight
import app.adloader.AdListener
import app.adloader.AdLoader
import DalriVio.AdConfig
import DalriVio.BaseBindingDialogFragment
import app.common.R
import eventbus.EventBus
import eventbus.ServiceLocator
import analytics.AnalyticsTracker
import anim.HandAnimator
import app.databinding.NoviceRewardDoubleBinding
import app.utils.DensityUtils
import app.admanager.AdManager

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 新手奖励翻倍弹窗
 */
class NoviceRewardDoubleDialog : BaseBindingDialogFragment<NoviceRewardDoubleBinding>(), AdListener,
    AdCallback {


    override fun setupViews() {
        // Touching outside and pressing back are both ignored, so the dialog closes only through
        // the lure button or the slot-2001 close callback below.
        setCanceledOnTouchOutside(false)
        isCancelable = false
        // Float division: current 3 and total 10 give "0.3"; a total of 0 gives "Infinity", or
        // "NaN" when current is also 0.
        binding.tvRatio1.text = (AdConfig.rewardProgress.current.toFloat() / AdConfig.rewardProgress.total).toString()
        binding.tvRatio2.text = (AdConfig.rewardProgress.current.toFloat() / AdConfig.rewardProgress.total).toString()
        // Uses lureCount over the same total instead of current.
        binding.tvRatio3.text = (AdConfig.rewardProgress.lureCount.toFloat() / AdConfig.rewardProgress.total).toString()
        // Warms slot 2001, the same slot the claim button loads.
        AdLoader.instance.preload(2001)
        binding.btnClaim.setOnClickListener {
            AnalyticsTracker.track("novice_reward_double_click")
            // Blocks repeat taps so one tap starts one load of slot 2001; a failed load or show
            // turns it back on.
            it.isClickable = false
            showLoading()
            AdLoader.instance.loadAd(2001, listener = this, scope = lifecycleScope)
        }
        binding.btnLure.setOnClickListener {

            // The dismiss event is posted before the reward event, both with a last argument of
            // 0L, and then the dialog closes.
            it.isClickable = false
            ServiceLocator.get(EventBus::class.java)
                .post(NoviceDismissEvent::class.java.name, NoviceDismissEvent(), 0L)
            ServiceLocator.get(EventBus::class.java)
                .post(NoviceRewardEvent::class.java.name, NoviceRewardEvent(), 0L)
            // The state-loss variant does not throw if the fragment's state was already saved.
            dismissAllowingStateLoss()
        }
        startAnimationSequence()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NoviceRewardDoubleBinding {
        return NoviceRewardDoubleBinding.inflate(inflater, container, false)
    }

    override fun getDialogTag(): String {
        return "novice_reward_double_dialog"
    }

    override fun getDimAmount(): Float {
        return 0.9f
    }

    override fun getGravity(): Int {
        return Gravity.TOP
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }


    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * 开始动画序列
     */
    fun startAnimationSequence() {
        // The delays add up: 300, 860, 1360, 1620, 1970, 2770 and finally 2830 ms, when the lure
        // button appears.
        lifecycleScope.launch {
            delay(300L) // 初始延迟

            // 第一阶段：滑入第一张图
            DensityUtils.show(binding.ivSlide1)
            val slideAnim1 = AnimationUtils.loadAnimation(context, R.anim.anim_slide_in)
            binding.ivSlide1.startAnimation(slideAnim1)

            delay(560L)

            // 第二阶段：滑入第二张图
            DensityUtils.show(binding.ivSlide2)
            val slideAnim2 = AnimationUtils.loadAnimation(context, R.anim.anim_slide_in)
            binding.ivSlide2.startAnimation(slideAnim2)

            delay(500L)

            // 第三阶段：滑入第三张图
            DensityUtils.show(binding.ivSlide3)
            val slideAnim3 = AnimationUtils.loadAnimation(context, R.anim.anim_slide_in)
            binding.ivSlide3.startAnimation(slideAnim3)

            delay(260L)

            // 第四阶段：淡入
            DensityUtils.show(binding.ivFade)
            val fadeAnim = AnimationUtils.loadAnimation(context, R.anim.anim_fade_in)
            binding.ivFade.startAnimation(fadeAnim)

            delay(350L)

            // 第五阶段：主要内容动画 - 缩放效果
            DensityUtils.show(binding.ivScale)
            // With three values each half of the 600 ms gets one segment, so under the linear
            // interpolator the scale peaks at 1.15 near 300 ms and settles at 1.
            val scaleAnimator = ValueAnimator.ofFloat(0.5f, 1.15f, 1f).apply {
                interpolator = LinearInterpolator()
                duration = 600L
                addUpdateListener { animator ->
                    val value = animator.animatedValue as Float
                    binding.ivScale.scaleX = value
                    binding.ivScale.scaleY = value
                }
            }
            scaleAnimator.start()

            // The 600 ms scale finishes, and 200 ms pass, before the panel starts.
            delay(800L)

            // 第六阶段：弹窗缩放动画
            val scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_in)
            DensityUtils.show(binding.viewNoviceRewardDouble)
            binding.viewNoviceRewardDouble.startAnimation(scaleAnimation)
            // The hand animation and the slot-1041 load wait for this panel animation to end, not
            // for the whole sequence.
            scaleAnimation.setAnimationListener(ScaleInListener(this@NoviceRewardDoubleDialog))

            delay(60L)

            // 第七阶段：显示诱导按钮
            DensityUtils.show(binding.btnLure)
            val btnScaleAnim = AnimationUtils.loadAnimation(context, R.anim.anim_scale_in)
            binding.btnLure.startAnimation(btnScaleAnim)
        }
    }

    /**
     * 弹窗缩放动画监听器
     */
    private class ScaleInListener(val dialog: NoviceRewardDoubleDialog) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            // 开始视图动画
            val handAnimator = HandAnimator.create(dialog.binding.viewNoviceRewardDouble)
            handAnimator.start()

            // 加载广告
            AdLoader.instance.loadAd(
                1041,
                dialog.resources.getDimension(R.dimen.AD_LOAD_OFFSET).toInt(),
                0,
                AdLoadCallback(dialog),
                dialog.lifecycleScope
            )
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }

    /**
     * 广告加载回调
     */
    private class AdLoadCallback(val dialog: NoviceRewardDoubleDialog) : AdListener {
        override fun onAdLoaded(ad: AdFlyweight) {
            // 显示广告容器
            DensityUtils.show(dialog.binding.flNoviceRewardDouble)
            val containerScaleAnim = AnimationUtils.loadAnimation(dialog.context, R.anim.anim_scale_in)
            dialog.binding.flNoviceRewardDouble.startAnimation(containerScaleAnim)

            // 显示广告
            dialog.getActivity()?.let {
                ad.show(it, dialog.binding.flNoviceRewardDouble, null)
            }
            // The preload uses AD_SHOW_OFFSET, not the AD_LOAD_OFFSET used for the load.
            AdLoader.instance.preload(
                1041,
                dialog.resources.getDimension(R.dimen.AD_SHOW_OFFSET).toInt()
            )
        }

        /**
         * preload for slot 1041 is called whether the load succeeds or fails.
         */
        override fun onAdSkipped() {
            AdLoader.instance.preload(
                1041,
                dialog.resources.getDimension(R.dimen.AD_SHOW_OFFSET).toInt()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The params object is changed in place on every resume, putting ivSlide1 at the side and
        // top margins with no bottom margin.
        val layoutParams = binding.ivSlide1.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(
            resources.getDimension(R.dimen.SIDE_MARGIN).toInt(),
            resources.getDimension(R.dimen.TOP_MARGIN).toInt(),
            resources.getDimension(R.dimen.SIDE_MARGIN).toInt(),
            0
        )
    }

    override fun onAdShown() {
        AnalyticsTracker.track("novice_double_reward_lure_ad_show")
    }

    override fun onAdClick() {
        AnalyticsTracker.track("novice_double_reward_lure_ad_click")
    }

    override fun onAdLoaded(ad: AdFlyweight) {
        hideLoading()
        AnalyticsTracker.track("novice_double_reward_lure_ad_load_success")
        // If the load finishes while the dialog is paused, the show waits until it is resumed
        // again; passing this dialog as callback routes show, click, close and error events to the
        // methods below.
        lifecycleScope.launchWhenResumed {
            getActivity()?.let {
                ad.show(it, binding.root, this@NoviceRewardDoubleDialog)
            }
        }
    }

    /**
     * The slot-2001 load failed: the spinner goes away and the claim button is re-enabled so the
     * user can tap again.
     */
    override fun onAdSkipped() {
        AnalyticsTracker.track("novice_double_reward_lure_ad_load_fail")
        hideLoading()
        ToastUtils.show("翻倍奖励获取失败，请重试")
        binding.btnClaim.isClickable = true
    }

    /**
     * Refreshes AdManager, opens the success dialog on the activity's fragment manager, then
     * removes this dialog.
     */
    override fun onAdFlyweightClosed(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        AnalyticsTracker.track("novice_double_reward_lure_ad_close")
        hideLoading()
        AdManager.refresh(true)
        val dialog = NoviceDoubleSuccessDialog()
        dialog.show(requireActivity().supportFragmentManager, "NoviceBWithDrawResultDialog")
        dismissAllowingStateLoss()
    }

    /**
     * A show failure re-enables the claim button so the user can retry the load.
     */
    override fun onAdError(adError: AdError) {
        AnalyticsTracker.track("novice_double_reward_lure_ad_show_fail")
        ToastUtils.show("翻倍奖励获取失败，请重试")
        binding.btnClaim.isClickable = true
    }
}
