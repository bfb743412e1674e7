package app.battery

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.activities.ActivityHolder
import app.ad.AdCallback
import app.ad.AdFlyweight
import app.aderror.AdError
import app.adloader.AdListener
import app.adloader.AdLoader
import app.admanager.AdManager
import app.analytics.EventTracker
import app.bid.AdBidRequest
import app.content.Reward5CompleteDialog
import app.dialog.DialogLauncher
import app.novice.NoviceStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class HomeFragment : Fragment() {

    /**
     * Ad event listener
     */
    class AdEventListener(private val fragment: HomeFragment) : AdCallback {
        override fun onAdReady(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            AdManager.preload()
            // The bid request is suspended until the fragment is resumed, while the preload above
            // runs at once.
            fragment.lifecycleScope.launchWhenResumed {
                // The bidding scene depends on the accumulated price
                val currentPrice = (NoviceStore.getSplashInfo()?.threshold ?: 0) + price
                // Threshold plus price must be strictly above 3,000,000 for scene "426", else
                // "401". Missing splash info counts as 0: 2,500,000 + 600,000 = 3,100,000 gives
                // "426", and exactly 3,000,000 gives "401".
                val sceneId = if (currentPrice > 3000000L) "426" else "401"
                AdManager.bidder().request(
                    sceneId,
                    AdBidRequest(uuid, slotId, platformId, adId, price, adActivityTime)
                )
                AdManager.sceneName().track("426")
            }
        }

        override fun onAdError(adError: AdError) {
        }
        override fun onAdShow() {
            EventTracker.reportEvent("novice_lure_ad_show")
            fragment.pageName()
            fragment.lifecycleScope.launch {
                // Try to show the 1020 ad ten seconds later
                delay(10000L)
                // Availability is checked only after the 10-second wait, so it reflects the cache
                // at that moment. The whole wait is cancelled if the fragment is destroyed first.
                if (AdLoader.cache().canShow(1020, 0, 0)) {
                    AdLoader.cache().load(1020, listener = object : AdListener {
                        override fun onAdEmpty() {
                        }

                        override fun onAdLoaded(adFlyweight: AdFlyweight) {
                            // With no top activity, the loaded ad is discarded unshown.
                            val activity = ActivityHolder.current().topActivity ?: return
                            adFlyweight.show(activity, fragment.binding().root, null)
                        }
                    }, scope = fragment.lifecycleScope)
                }
            }
        }

        override fun onAdClick() {
            EventTracker.logEvent("novice_lure_ad_click")
        }
    }

    /**
     * Ad show listener for fragment dialog
     */
    class FragmentAdShowListener(
        private val fragment: Reward5CompleteDialog,
        private val homeFragment: HomeFragment
    ) : AdListener {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            adFlyweight.show(fragment.requireActivity(), homeFragment.binding().root, null)
        }

        override fun onAdEmpty() {
        }
    }

    /**
     * Starts the given animator when the observed animation ends
     */
    class RepeatingAnimatorListener(private val animator: ValueAnimator) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        /**
         * Android also calls this after a cancel, so cancelling the observed animation still
         * starts the other one.
         */
        override fun onAnimationEnd(animation: Animator) {
            animator.start()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * Loading state collector
     */
    class LoadingFlowCollector(private val fragment: HomeFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            fragment.binding().loadingView.visibility = if (value) View.VISIBLE else View.GONE
            if (value) {
                fragment.binding().progressView.show()
            } else {
                fragment.binding().progressView.hide()
                // The bar was frozen during loading, so it is resynced to the current progress
                // value.
                fragment.binding().progressView.progress = fragment.viewModel().progress.value
            }
        }
    }

    /**
     * Progress flow collector
     */
    class ProgressFlowCollector(private val fragment: HomeFragment) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // Values that arrive while loading are dropped, and LoadingFlowCollector restores the
            // latest one from the view model when loading ends.
            if (!fragment.stateModel().isLoading.value) {
                fragment.binding().progressView.progress = value
            }
        }
    }

    private fun delayedFragmentShow() {
        lifecycleScope.launch {
            // If the fragment is destroyed within 300 ms, the dialog never opens.
            delay(300L)
            val fm = requireActivity().supportFragmentManager
            DialogLauncher.show(fm)
        }
    }

    private fun delayedAnimatorStart(anim0: ValueAnimator) {
        lifecycleScope.launch {
            delay(1000L)
            anim0.start()
        }
    }

}
