/*
 * Builds a FeedAdLoader that, for each given slot index, asks the ad layer for one ad 90 dp high.
 * Each loaded ad gets a fresh FrameLayout exposed as an ExpressFeedAd and is reported to the
 * listener under that slot index. Loaded ads are kept so that destroy can release them. An ad that
 * arrives after destroy, or once the page's activity is gone, is destroyed at once.
 */
package app.feed

import ad.FeedAdLoader
import ad.ExpressAdListener
import ad.ExpressFeedAd
import ad.ScenePage
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ad.AdCallback
import app.ad.AdFlyweight
import app.adloader.AdListener
import app.utils.DensityUtils
import app.adloader.AdLoader as AdLayer

/** Slot loaders over the ad layer: one express ad per slot index, rendered into its own view. */
object AdLoaderFactory {
    /**
     * Every slot is requested under this one placement id. The slot index only labels the result
     * passed to onExpressAdLoaded.
     */
    private const val FEED_SLOT = 1003

    fun create(slots: ArrayList<Int>, listener: ExpressAdListener, page: ScenePage): FeedAdLoader = object : FeedAdLoader {
        private val ads = mutableListOf<AdFlyweight>()
        private var destroyed = false

        override fun loadAd() {
            for (slot in slots) {
                AdLayer.instance.loadAd(FEED_SLOT, height = DensityUtils.dp2px(90f), listener = object : AdListener {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        val activity = (page as? Fragment)?.activity
                        // Guards late callbacks: the ad is freed instead of joining a list that
                        // destroy has already cleared.
                        if (destroyed || activity == null) return adFlyweight.destroy()
                        ads.add(adFlyweight)
                        val view = FrameLayout(activity)
                        val express = object : ExpressFeedAd<View> {
                            override fun getAd() = view
                        }
                        // Shown and click callbacks are forwarded with the same express wrapper
                        // that was reported as loaded.
                        adFlyweight.show(activity, view, object : AdCallback {
                            override fun onAdShown() = listener.onAdShown(express)
                            override fun onAdClick() = listener.onAdClicked(express)
                        })
                        listener.onExpressAdLoaded(slot, express)
                    }
                })
            }
        }

        override fun destroy() {
            destroyed = true
            ads.forEach { it.destroy() }
            ads.clear()
        }
    }
}
