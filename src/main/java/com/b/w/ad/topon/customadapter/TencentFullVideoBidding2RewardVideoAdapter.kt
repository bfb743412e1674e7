/*
 * Loads and shows a Tencent unified interstitial full-screen ad behind the mediation SDK's
 * rewarded video adapter contract. loadCustomNetworkAd reads the ids and initializes the network.
 * It then either hands off to thirdPartyLoad or builds the ad in one of the two load methods.
 * startBiddingRequest runs the same path with isC2SBidding set, so onADReceive reports a price
 * instead of a data-loaded event. The listener callbacks, DownloadConfirmForwarder, show,
 * isAdReady and destory all share the ad instance and the two flags, and the adapter itself
 * becomes the video media listener only in show.
 */
package com.b.w.ad.topon.customadapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATBidRequestInfoListener
import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATBiddingResult
import com.anythink.core.api.ATInitMediation
import com.anythink.core.api.MediationInitCallback
import com.anythink.network.gdt.GDTATAdapter
import com.anythink.network.gdt.GDTATInitManager
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError
import java.lang.ref.WeakReference

class TencentFullVideoBidding2RewardVideoAdapter : CustomRewardVideoAdapter(), UnifiedInterstitialMediaListener {
    var appId: String? = null
    /**
     * The single ad instance is replaced on every load and set to null only by destory.
     * DownloadConfirmForwarder checks it before forwarding.
     */
    var unifiedInterstitialAD: UnifiedInterstitialAD? = null
    var unitId: String? = null
    var payload: String? = null

    /**
     * Only loadFullScreenAdWithLocalExtra sets this. When it is true, onADReceive installs a
     * DownloadConfirmForwarder so download confirmations reach the impression listener.
     */
    var adClickConfirmStatus = false

    /**
     * Set by startBiddingRequest before loading. It makes the load skip the payload constructor
     * and makes onADReceive report an eCPM bid rather than onAdDataLoaded.
     */
    var isC2SBidding = false

    // Gives the download confirm forwarders access to the protected impression listener
    internal val impressionListener: CustomRewardedVideoEventListener?
        get() = mImpressionListener

    /**
     * Both app_id and unit_id must be non-empty, otherwise the load fails with an empty error code
     * before the SDK is initialized. The payload may be empty or missing.
     */
    override fun loadCustomNetworkAd(context: Context, serverExtra: Map<String, Any>, localExtra: Map<String, Any>?) {
        appId = ATInitMediation.getStringFromMap(serverExtra, "app_id")
        unitId = ATInitMediation.getStringFromMap(serverExtra, "unit_id")
        payload = ATInitMediation.getStringFromMap(serverExtra, "payload")
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(unitId)) {
            notifyATLoadFail("", "GDT appid or unitId is empty.")
            return
        }

        GdtInitHelper.getInitManager().initSDK(context, serverExtra, object : MediationInitCallback {
            override fun onSuccess() {
                // With mixedFormatAdType 0 the load is delegated to a GDTATAdapter through
                // thirdPartyLoad. Any other value builds the unified interstitial here, reading
                // the click-confirm flag from localExtra.
                if (mixedFormatAdType == 0) {
                    thirdPartyLoad(GDTATAdapter(), context, serverExtra, localExtra)
                } else {
                    loadFullScreenAdWithLocalExtra(context, serverExtra, localExtra)
                }
            }

            // Init failures become load failures with an empty code and the SDK's message.
            override fun onFail(errorMsg: String) {
                notifyATLoadFail("", errorMsg)
            }
        })
    }

    fun loadFullScreenAd(context: Context, serverExtra: Map<String, Any>) {
        // A non-Activity context fails the load before any ad object is created.
        if (context !is Activity) {
            notifyATLoadFail("", "GDT UnifiedInterstitial's context must be activity.")
            return
        }
        val adListener: UnifiedInterstitialADListener =
            object : UnifiedInterstitialADListener {
                override fun onADReceive() {
                    // The forwarder is attached only once the ad has arrived and only when the
                    // click-confirm flag is set. This method does not read that flag, so the flag
                    // keeps whatever value it already had.
                    if (unifiedInterstitialAD != null && adClickConfirmStatus) {
                        unifiedInterstitialAD!!.setDownloadConfirmListener(
                            DownloadConfirmForwarder(this@TencentFullVideoBidding2RewardVideoAdapter)
                        )
                    }
                    if (isC2SBidding) {
                        if (mBiddingListener != null && unifiedInterstitialAD != null) {
                            // The result of getECPM becomes the bid price in RMB cents, so an eCPM
                            // of 1500 becomes a success result of 1500.0. The token is the current
                            // time in milliseconds, and a BiddingNotice wraps the ad.
                            val price = unifiedInterstitialAD!!.getECPM().toDouble()
                            val gdtBidRequestInfo: GdtBidding.BiddingNotice =
                                GdtBidding.BiddingNotice(unifiedInterstitialAD)
                            mBiddingListener.onC2SBiddingResultWithCache(
                                ATBiddingResult.success(
                                    price, System.currentTimeMillis().toString(), gdtBidRequestInfo,
                                    ATAdConst.CURRENCY.RMB_CENT
                                ),
                                null
                            )
                            // Returning here skips onAdDataLoaded, so a bidding load reports only
                            // the bid result. If the bidding listener or the ad is null, nothing
                            // is reported.
                            return
                        }
                    } else {
                        // In a normal load this is the first success signal, and onAdCacheLoaded
                        // follows from onRenderSuccess.
                        if (mLoadListener != null) {
                            mLoadListener.onAdDataLoaded()
                        }
                    }
                }

                override fun onVideoCached() {}
                // Converts the SDK's numeric error code to a string for the mediation failure
                // callback.
                override fun onNoAD(adError: AdError) {
                    notifyATLoadFail(adError.getErrorCode().toString(), adError.getErrorMsg())
                }

                override fun onADOpened() {}
                override fun onADExposure() {
                    try {
                        // Any Throwable from this call is swallowed, so the play-start and reward
                        // callbacks below still fire.
                        GdtInitHelper.getInitManager().a(
                            trackingInfo.t(),
                            WeakReference<Any?>(unifiedInterstitialAD)
                        )
                    } catch (_: Throwable) {
                    }

                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayStart()
                    }
                    // The reward is granted at exposure, not at video completion, so a user who
                    // closes early is still rewarded.
                    if (mImpressionListener != null) {
                        mImpressionListener.onReward()
                    }
                }

                override fun onADClicked() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayClicked()
                    }
                }

                override fun onADLeftApplication() {}
                // Reports the close first, then destroys the SDK ad. The field stays non-null
                // until destory runs.
                override fun onADClosed() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdClosed()
                    }
                    if (unifiedInterstitialAD != null) {
                        unifiedInterstitialAD!!.destroy()
                    }
                }

                // Rendering success is what marks the ad as cached and ready for the mediation
                // layer.
                override fun onRenderSuccess() {
                    if (mLoadListener != null) {
                        mLoadListener.onAdCacheLoaded()
                    }
                }

                override fun onRenderFail() {
                    notifyATLoadFail("", "GDT: onRenderFail()")
                }
            }
        // A non-empty payload outside client-side bidding uses the constructor that takes the
        // payload. Otherwise the ad is built from the unit id alone, and its load params come from
        // serverExtra.
        if (!TextUtils.isEmpty(payload) && !isC2SBidding) {
            unifiedInterstitialAD = UnifiedInterstitialAD(
                context,
                unitId, adListener, null, payload
            )
        } else {
            unifiedInterstitialAD = UnifiedInterstitialAD(context, unitId, adListener)
            GdtInitHelper.getInitManager()
            unifiedInterstitialAD!!.setLoadAdParams(
                GdtInitHelper.buildLoadAdParams(serverExtra)
            )
        }
        val ad = unifiedInterstitialAD
        if (ad != null) {
            // Every ad built here plays automatically with sound on, both full screen and on the
            // detail page. The video keys in serverExtra are not consulted on this path.
            ad.setVideoOption(
                VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
                    .setAutoPlayMuted(false)
                    .setDetailPageMuted(false)
                    .build()
            )
            // Results arrive asynchronously through adListener: first onNoAD or onADReceive, then
            // onRenderSuccess or onRenderFail.
            ad.loadFullScreenAD()
        }
    }

    /**
     * Same flow as loadFullScreenAd, except that ad_click_confirm_status (default false) is read
     * from localExtra before the Activity check.
     */
    fun loadFullScreenAdWithLocalExtra(
        context: Context,
        serverExtra: Map<String, Any>,
        localExtra: Map<String, Any>?
    ) {
        adClickConfirmStatus =
            ATInitMediation.getBooleanFromMap(localExtra, "ad_click_confirm_status", false)
        if (context !is Activity) {
            notifyATLoadFail("", "GDT UnifiedInterstitial's context must be activity.")
            return
        }
        val adListener: UnifiedInterstitialADListener =
            object : UnifiedInterstitialADListener {
                override fun onADReceive() {
                    // Because the flag was just read from localExtra, setting
                    // ad_click_confirm_status to true there is what enables download confirmation
                    // forwarding for this load.
                    if (unifiedInterstitialAD != null && adClickConfirmStatus) {
                        unifiedInterstitialAD!!.setDownloadConfirmListener(
                            DownloadConfirmForwarder(this@TencentFullVideoBidding2RewardVideoAdapter)
                        )
                    }
                    // This listener matches the one in loadFullScreenAd, so any change to callback
                    // behaviour has to be made in both.
                    if (isC2SBidding) {
                        if (mBiddingListener != null && unifiedInterstitialAD != null) {
                            val price = unifiedInterstitialAD!!.getECPM().toDouble()
                            val gdtBidRequestInfo: GdtBidding.BiddingNotice =
                                GdtBidding.BiddingNotice(unifiedInterstitialAD)
                            mBiddingListener.onC2SBiddingResultWithCache(
                                ATBiddingResult.success(
                                    price, System.currentTimeMillis().toString(), gdtBidRequestInfo,
                                    ATAdConst.CURRENCY.RMB_CENT
                                ),
                                null
                            )
                            return
                        }
                    } else {
                        if (mLoadListener != null) {
                            mLoadListener.onAdDataLoaded()
                        }
                    }
                }

                override fun onVideoCached() {}
                override fun onNoAD(adError: AdError) {
                    notifyATLoadFail(adError.getErrorCode().toString(), adError.getErrorMsg())
                }

                override fun onADOpened() {}
                override fun onADExposure() {
                    try {
                        GdtInitHelper.getInitManager().a(
                            trackingInfo.t(),
                            WeakReference<Any?>(unifiedInterstitialAD)
                        )
                    } catch (_: Throwable) {
                    }

                    // Play start is sent here at exposure, and again from onVideoStart once show
                    // has attached the media listener.
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayStart()
                    }
                    if (mImpressionListener != null) {
                        mImpressionListener.onReward()
                    }
                }

                override fun onADClicked() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayClicked()
                    }
                }

                override fun onADLeftApplication() {}
                override fun onADClosed() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdClosed()
                    }
                    if (unifiedInterstitialAD != null) {
                        unifiedInterstitialAD!!.destroy()
                    }
                }

                override fun onRenderSuccess() {
                    if (mLoadListener != null) {
                        mLoadListener.onAdCacheLoaded()
                    }
                }

                override fun onRenderFail() {
                    notifyATLoadFail("", "GDT: onRenderFail()")
                }
            }
        // This makes the same constructor choice as loadFullScreenAd. The payload path skips
        // setLoadAdParams, so serverExtra is not applied to payload loads.
        if (!TextUtils.isEmpty(payload) && !isC2SBidding) {
            unifiedInterstitialAD = UnifiedInterstitialAD(
                context,
                unitId, adListener, null, payload
            )
        } else {
            unifiedInterstitialAD = UnifiedInterstitialAD(context, unitId, adListener)
            unifiedInterstitialAD!!.setLoadAdParams(
                GdtInitHelper.buildLoadAdParams(serverExtra)
            )
        }
        val ad = unifiedInterstitialAD
        if (ad != null) {
            ad.setVideoOption(
                VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
                    .setAutoPlayMuted(false)
                    .setDetailPageMuted(false)
                    .build()
            )
            ad.loadFullScreenAD()
        }
    }

    /**
     * Reads the same three keys as loadCustomNetworkAd, without the empty check or initialization.
     */
    fun readServerExtra(serverExtra: Map<String, Any>) {
        appId = ATInitMediation.getStringFromMap(serverExtra, "app_id")
        unitId = ATInitMediation.getStringFromMap(serverExtra, "unit_id")
        payload = ATInitMediation.getStringFromMap(serverExtra, "payload")
    }

    fun applyVideoConfig(serverExtra: Map<String, Any>) {
        // The defaults leave the video unmuted, use autoplay policy 1 and set no duration cap. A
        // video_muted of 1 mutes both autoplay and the detail page. A video_duration of 30 is
        // passed to setMaxVideoDuration, while -1 skips that call.
        val videoMuted = ATInitMediation.getIntFromMap(serverExtra, "video_muted", 0)
        val videoAutoplay = ATInitMediation.getIntFromMap(serverExtra, "video_autoplay", 1)
        val videoDuration = ATInitMediation.getIntFromMap(serverExtra, "video_duration", -1)
        // Does nothing unless a load has already created an ad, since the options are set on the
        // existing instance.
        if (unifiedInterstitialAD != null) {
            val option = VideoOption.Builder()
                .setAutoPlayMuted(videoMuted == 1)
                .setDetailPageMuted(videoMuted == 1)
                .setAutoPlayPolicy(videoAutoplay)
                .build()
            unifiedInterstitialAD!!.setVideoOption(option)
            if (videoDuration != -1) {
                unifiedInterstitialAD!!.setMaxVideoDuration(videoDuration)
            }
        }
    }

    override fun onVideoReady(l: Long) {}
    /**
     * These media callbacks arrive only after show has registered the adapter as the media
     * listener.
     */
    override fun onVideoStart() {
        if (mImpressionListener != null) {
            mImpressionListener.onRewardedVideoAdPlayStart()
        }
    }

    override fun onVideoPause() {}
    /**
     * Completion maps to play end and does not grant the reward, which onADExposure already sent.
     */
    override fun onVideoComplete() {
        if (mImpressionListener != null) {
            mImpressionListener.onRewardedVideoAdPlayEnd()
        }
    }

    /**
     * Playback errors go to the impression listener as play failures, not to the load listener.
     */
    override fun onVideoError(adError: AdError) {
        if (mImpressionListener != null) {
            mImpressionListener.onRewardedVideoAdPlayFailed(
                adError.getErrorCode().toString(),
                adError.getErrorMsg()
            )
        }
    }

    override fun onVideoPageOpen() {}
    override fun onVideoPageClose() {}
    override fun onVideoLoading() {}
    override fun onVideoInit() {}
    /**
     * Detaches the media listener before destroying the ad, then clears the field. After that,
     * isAdReady returns false and DownloadConfirmForwarder stops forwarding.
     */
    override fun destory() {
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD!!.setMediaListener(null)
            unifiedInterstitialAD!!.destroy()
            unifiedInterstitialAD = null
        }
    }

    /**
     * Returns the unit id from the last load or bid request info call, or null before either.
     */
    override fun getNetworkPlacementId(): String? {
        return unitId
    }

    override fun getNetworkSDKVersion(): String? {
        return GDTATInitManager.getInstance().getNetworkVersion()
    }

    override fun getNetworkName(): String? {
        return GDTATInitManager.getInstance().getNetworkName()
    }

    /**
     * Sets the bidding flag before starting the normal load, so onADReceive answers through
     * mBiddingListener. It returns true once the load has started, and the outcome arrives later
     * through callbacks.
     */
    override fun startBiddingRequest(
        context: Context,
        serverExtra: Map<String, Any>,
        localExtra: Map<String, Any>?,
        biddingListener: ATBiddingListener?
    ): Boolean {
        isC2SBidding = true
        loadCustomNetworkAd(context, serverExtra, localExtra)
        return true
    }

    override fun getMediationInitManager(): ATInitMediation? {
        return GdtInitHelper.getInitManager()
    }

    override fun getBidRequestInfo(
        applicationContext: Context,
        serverExtra: Map<String, Any>,
        localExtra: Map<String, Any>?,
        bidRequestInfoListener: ATBidRequestInfoListener?
    ) {
        // Only unit_id is stored here, so getNetworkPlacementId works before a load. The rest is
        // passed on to the init manager together with the listener.
        unitId = ATInitMediation.getStringFromMap(serverExtra, "unit_id")
        GdtInitHelper.getInitManager()
            .a(applicationContext, serverExtra, localExtra, bidRequestInfoListener)
    }

    /**
     * Attaches this adapter as media listener and shows the ad in the given Activity. With a null
     * Activity it only logs, and with no ad nothing happens, so neither case triggers a failure
     * callback.
     */
    override fun show(activity: Activity?) {
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD!!.setMediaListener(this)
            if (activity != null) {
                unifiedInterstitialAD!!.showFullScreenAD(activity)
            } else {
                Log.e(TAG, "Gdt (Full Screen) show fail: context need be Activity")
            }
        }
    }

    /**
     * Ready means an ad exists and the SDK reports it valid. After destory the field is null, so
     * this returns false.
     */
    override fun isAdReady(): Boolean {
        return unifiedInterstitialAD != null && unifiedInterstitialAD!!.isValid()
    }

    /**
     * Log tag used by show.
     */
    var TAG = "GDTATInterstitialAdapter"
}
