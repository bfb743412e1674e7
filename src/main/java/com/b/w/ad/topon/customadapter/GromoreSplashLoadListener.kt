/*
 * Receives the CSJ splash load and render callbacks for one adapter and turns them into AnyThink
 * load or bidding results. Load failures and render failures both become load failures, with the
 * numeric error code converted to a string. Load success alone does nothing, so the adapter counts
 * as loaded only after render success. Render success stores the ad on the adapter and then either
 * reports a bid price on the network request thread or signals a cache load.
 */
package com.b.w.ad.topon.customadapter

import com.alex.AlexGromoreUtil
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATBiddingResult
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

class GromoreSplashLoadListener(private val adapter: GromoreSplashBidding2RewardVideoAdapter) :
    TTAdNative.CSJSplashAdListener {

    override fun onSplashLoadFail(csjAdError: CSJAdError) {
        // "" + code turns the integer code into text; for example, 40001 becomes "40001".
        adapter.notifyATLoadFail("" + csjAdError.code, csjAdError.msg)
    }

    override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd) {
    }

    override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError) {
        adapter.notifyATLoadFail("" + csjAdError.code, csjAdError.msg)
    }

    override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
        // 保存广告信息和回调
        adapter.mCSJSplashAd = csjSplashAd
        // isC2SBidding is true only when the load started from startBiddingRequest.
        if (adapter.isC2SBidding) {

            // The bid is reported through the base adapter's runOnNetworkRequestThread rather than
            // on the callback's thread.
            adapter.runOnNetworkRequestThread {
                notifyBiddingResult(adapter)
            }
        } else {
            // 非竞价回调
            adapter.loadListener?.onAdCacheLoaded()
        }
    }

    companion object {
        /**
         * 竞价结果通知
         */
        fun notifyBiddingResult(adapter: GromoreSplashBidding2RewardVideoAdapter) {
            reportBidPrice(adapter)
        }

        /**
         * 上报竞价结果
         */
        private fun reportBidPrice(
            adapter: GromoreSplashBidding2RewardVideoAdapter
        ) {
            // Any Throwable raised while reading the price or reporting it is caught and ignored.
            try {
                // When no bidding listener is set, nothing is reported.
                if (adapter.mBiddingListener != null) {
                    // The price comes from the stored ad, so mCSJSplashAd must already be set, as
                    // it is in onSplashRenderSuccess.
                    val cpm = AlexGromoreUtil.getBestPriceInCacheNew(adapter.mCSJSplashAd)
                    // 上报ECPM给SDK，使用cache回调
                    adapter.mBiddingListener.onC2SBiddingResultWithCache(
                        ATBiddingResult.success(
                            cpm,
                            System.currentTimeMillis().toString(),
                            null,
                            ATAdConst.CURRENCY.RMB
                        ), null
                    )
                }
            } catch (throwable: Throwable) {
            }
        }
    }
}
