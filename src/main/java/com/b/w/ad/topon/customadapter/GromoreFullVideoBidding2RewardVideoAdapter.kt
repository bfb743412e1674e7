/*
 * Adapts a Gromore full-screen video ad so it can fill a TopOn reward video slot.
 * loadCustomNetworkAd checks the context, reads the ids and builds mATConfig through
 * initAndVerifyRequestParams, then initializes the SDK and requests the ad.
 * FullScreenVideoLoadListener stores the cached ad on the adapter. It then reports either a C2S
 * bid price, when startBiddingRequest has set isC2SBidding, or a plain load success. show attaches
 * callbacks that forward playback events to the impression listener, and destory releases the ad's
 * mediation manager.
 */
package com.b.w.ad.topon.customadapter

import ads.mediation.AdSlotConfig
import ads.mediation.EcpmInfoReader
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.alex.AlexGromoreInitManager
import com.alex.AlexGromoreUtil
import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATBiddingResult
import com.anythink.core.api.ATInitMediation
import com.anythink.core.api.MediationInitCallback
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

/**
 * Description: gromore fullvideo Bidding2reward adapter
 */
class GromoreFullVideoBidding2RewardVideoAdapter : CustomRewardVideoAdapter() {
    /**
     * Filled only in onAdShow, so getNetworkInfoMap returns null until the ad has been shown.
     */
    private var networkInfoMap: Map<String, Any?>? = null
    @JvmField
    var fullScreenVideoAd: TTFullScreenVideoAd? = null

    //Stores all required adslot data
    var mATConfig: AdSlotConfig? = null
    /**
     * Read from the "slot_id" server extra; it is used as the request's code id and returned as
     * the placement id.
     */
    var slotId: String? = null
    /**
     * Set only by startBiddingRequest; onFullScreenVideoCached uses it to choose between reporting
     * a bid price and reporting a load success.
     */
    var isC2SBidding = false

    override fun loadCustomNetworkAd(
        context: Context?, serverExtra: kotlin.collections.Map<kotlin.String, Any>,
        localExtra: kotlin.collections.Map<kotlin.String, Any>
    ) {
        // A non-Activity context fails at once with an empty error code, before any parameters are
        // read or the SDK is initialized.
        if (context !is Activity) {
            notifyATLoadFail("", "Gromore: context must be activity")
            return
        }

        // Must run before initSDK, because onSuccess dereferences slotId and mATConfig with !!.
        if (!initAndVerifyRequestParams(context, serverExtra, localExtra)) {
            notifyATLoadFail("", "app_id or slot_id is empty!")
            return
        }

        AlexGromoreInitManager.getInstance().initSDK(context, serverExtra, object : MediationInitCallback {
            override fun onSuccess() {
                // Runs only after SDK init succeeds; sound is muted when adSound is 0, and any
                // other value leaves it on.
                val adManager: TTAdManager = TTAdSdk.getAdManager()
                //Create the ad request parameter AdSlot

                val adSlot = AdSlot.Builder()
                    .setCodeId(slotId)
                    .setImageAcceptedSize(mATConfig!!.width, mATConfig!!.height)
                    .setMediationAdSlot(
                        MediationAdSlot.Builder()
                            .setMuted(mATConfig!!.adSound == 0)
                            .build()
                    )
                // User id and custom data are set only when non-empty, so empty strings leave the
                // AdSlot untouched.
                if (!TextUtils.isEmpty(mATConfig!!.userId)) {
                    adSlot.setUserID(mATConfig!!.userId)
                }
                if (!TextUtils.isEmpty(mATConfig!!.userCustomData)) {
                    adSlot.setUserData(mATConfig!!.userCustomData)
                }

                //call back when loaded
                val fullScreenVideoListener: TTAdNative.FullScreenVideoAdListener =
                    FullScreenVideoLoadListener(this@GromoreFullVideoBidding2RewardVideoAdapter)
                //Create TTAdNative object to initiate ad request
                val mTTAdNative: TTAdNative = adManager.createAdNative(context)
                // The result arrives asynchronously in FullScreenVideoLoadListener, not as a
                // return value here.
                mTTAdNative.loadFullScreenVideoAd(adSlot.build(), fullScreenVideoListener)
            }

            override fun onFail(errorMsg: String) {
                // Init failures are reported with an empty code and the SDK's message.
                notifyATLoadFail("", errorMsg)
            }
        })
    }

    override fun destory() {
        if (fullScreenVideoAd != null) {
            // Both null checks make this a no-op when no ad was cached.
            if (fullScreenVideoAd!!.mediationManager != null) {
                fullScreenVideoAd!!.mediationManager!!.destroy()
            }
        }
    }

    override fun getNetworkInfoMap(): MutableMap<String, Any?>? {
        return networkInfoMap as MutableMap<String, Any?>?
    }

    override fun getNetworkName(): String? {
        return AlexGromoreInitManager.getInstance().getNetworkName()
    }

    override fun getNetworkPlacementId(): String? {
        return slotId
    }

    override fun getNetworkSDKVersion(): String? {
        return AlexGromoreInitManager.getInstance().getNetworkVersion()
    }

    override fun isAdReady(): Boolean {
        if (fullScreenVideoAd != null) {
            // True only once the load listener has stored a cached ad.
            return fullScreenVideoAd!!.getMediationManager().isReady()
        }
        return false
    }

    override fun show(activity: Activity?) {
        // If the ad is not ready, show returns without showing anything or firing any callback.
        if (isAdReady()) {
            fullScreenVideoAd!!.setFullScreenVideoAdInteractionListener(object :
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                override fun onAdShow() {
                    // ECPM data is read from the ad at impression time, so the map describes the
                    // ad actually shown.
                    networkInfoMap = EcpmInfoReader.extractEcpm(fullScreenVideoAd)
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayStart()
                    }
                    // The reward is reported right after play start, at impression, not in
                    // onVideoComplete.
                    if (mImpressionListener != null) {
                        mImpressionListener.onReward()
                    }
                }

                override fun onAdVideoBarClick() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayClicked()
                    }
                }

                override fun onAdClose() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdClosed()
                    }
                }

                override fun onVideoComplete() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayEnd()
                    }
                }

                // Skipping sends nothing to the impression listener.
                override fun onSkippedVideo() {
                }
            })
            fullScreenVideoAd!!.showFullScreenVideoAd(activity)
        }
    }


    fun initAndVerifyRequestParams(
        context: Context,
        serverExtra: Map<String, Any>,
        localExtra: Map<String, Any>
    ): Boolean {
        // If either id is empty this returns false and mATConfig is left unchanged, so the caller
        // fails the load.
        val appId: String = ATInitMediation.getStringFromMap(serverExtra, "app_id")
        slotId = ATInitMediation.getStringFromMap(serverExtra, "slot_id")
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(slotId)) {
            return false
        }
        // Local video parameters are applied on top of the config built from the server extras.
        mATConfig = AdSlotConfig(context, serverExtra)
        mATConfig!!.applyVideoParams(localExtra)
        return true
    }

    override fun startBiddingRequest(
        context: Context?, serverExtra: kotlin.collections.Map<kotlin.String, Any>,
        localExtra: kotlin.collections.Map<kotlin.String, Any>, biddingListener: ATBiddingListener?
    ): Boolean {
        // The flag must be set before loading so the cache callback reports a price instead of a
        // load success. True is returned at once; the price arrives later through
        // mBiddingListener.
        isC2SBidding = true
        loadCustomNetworkAd(context, serverExtra, localExtra)

        return true
    }

    class FullScreenVideoLoadListener(var adapter: GromoreFullVideoBidding2RewardVideoAdapter?) :
        TTAdNative.FullScreenVideoAdListener {


        //Request failure callback
        override fun onError(code: Int, message: String) {
            // The numeric SDK code is turned into a string for the failure report.
            adapter!!.notifyATLoadFail("" + code, message)
        }

        /**
         * The no-argument overload is ignored; only the overload that receives the ad drives the
         * result.
         */
        override fun onFullScreenVideoCached() {}

        //Ad material cached: report the price when bidding, otherwise notify the load listener
        override fun onFullScreenVideoCached(
            ad: TTFullScreenVideoAd
        ) {
            // Stored first so that isAdReady, show and the price lookup can all reach the ad.
            adapter!!.fullScreenVideoAd = ad
            if (adapter!!.isC2SBidding) {
                // The bid result is posted on the network request thread.
                adapter!!.runOnNetworkRequestThread { sendC2SBiddingResult(adapter!!) }
            } else if (adapter!!.mLoadListener != null) {
                adapter!!.mLoadListener.onAdCacheLoaded()
            }
        }

        //Ad loading success callback
        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {}

        companion object {
            //Reports the best cached ADN price to TopOn as the C2S bidding result
            private fun sendC2SBiddingResult(adapter: GromoreFullVideoBidding2RewardVideoAdapter) {
                // Reports the best cached price for this ad with the current time in milliseconds
                // as text, and the currency from mATConfig.
                val price: Double = AlexGromoreUtil.getBestPriceInCacheNew(adapter.fullScreenVideoAd)
                adapter.mBiddingListener.onC2SBiddingResultWithCache(
                    ATBiddingResult.success(
                        price,
                        System.currentTimeMillis().toString(),
                        null,
                        adapter.mATConfig!!.currency
                    ), null
                )
            }
        }
    }
}
