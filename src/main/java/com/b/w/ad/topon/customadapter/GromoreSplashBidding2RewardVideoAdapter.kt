/*
 * Lets the AnyThink mediation layer load, bid on and show a Gromore (CSJ) splash ad as a rewarded
 * video. Loading checks that the context is an Activity and that the server extras hold app_id and
 * slot_id. It then initialises the SDK and requests a splash ad whose callbacks go to
 * GromoreSplashLoadListener. That listener stores the rendered ad in mCSJSplashAd and reports
 * either a cache load or a C2S bid, depending on isC2SBidding. show must come after that: it moves
 * the splash view into a SplashDialog and turns splash callbacks into rewarded-video impression
 * callbacks.
 */
package com.b.w.ad.topon.customadapter

import ads.mediation.AdSlotConfig
import ads.mediation.EcpmInfoReader
import mediation.SplashDialog
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.alex.AlexGromoreInitManager
import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATCustomLoadListener
import com.anythink.core.api.ATInitMediation
import com.anythink.core.api.MediationInitCallback
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

/**
 * 开屏广告
 */
class GromoreSplashBidding2RewardVideoAdapter : CustomRewardVideoAdapter() {


    /**
     * Set by initAndVerifyRequestParams before initSDK is called, so the init success callback can
     * read it with !!.
     */
    var mATConfig: AdSlotConfig? = null

    /**
     * Read from the "slot_id" server extra; used as the AdSlot code id and returned as the network
     * placement id.
     */
    var slotId: String? = null

    /**
     * Filled with the shown ad's eCPM data in onSplashAdShow; stays null until an ad is shown.
     */
    private var networkInfoMap: Map<String, Any?>? = null

    /**
     * Set only by startBiddingRequest and never reset here; the load listener reads it to choose
     * between reporting a bid price and reporting a cache load.
     */
    var isC2SBidding = false
    /**
     * Written by GromoreSplashLoadListener on render success; isAdReady, show and destory all read
     * it.
     */
    var mCSJSplashAd: CSJSplashAd? = null
    /**
     * A new dialog is created on each show and dismissed when the splash closes.
     */
    private var splashDialog: SplashDialog? = null

    // mLoadListener is protected, so the load listener reads it through here
    internal val loadListener: ATCustomLoadListener?
        get() = mLoadListener

    /**
     * Releases the loaded ad's mediation manager; does nothing if no ad has rendered yet.
     */
    override fun destory() {
        mCSJSplashAd?.let {
            if (it.mediationManager != null) {
                it.mediationManager.destroy()
            }
        }
    }

    override fun getNetworkInfoMap(): Map<String, Any?>? {
        return networkInfoMap
    }

    override fun getNetworkName(): String {
        return AlexGromoreInitManager.getInstance().networkName
    }

    override fun getNetworkPlacementId(): String? {
        return slotId
    }

    override fun getNetworkSDKVersion(): String {
        return AlexGromoreInitManager.getInstance().networkVersion
    }

    /**
     * Returns false without creating mATConfig when either id is missing or empty; otherwise it
     * also applies the local extras as splash parameters.
     */
    fun initAndVerifyRequestParams(
        context: Context,
        mediaSerExtra: Map<String, Any>,
        mediaLocalExtra: Map<String, Any>
    ): Boolean {
        val appid = ATInitMediation.getStringFromMap(mediaSerExtra, "app_id")
        slotId = ATInitMediation.getStringFromMap(mediaSerExtra, "slot_id")
        // TextUtils.isEmpty treats null and "" the same.
        if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(slotId)) {
            return false
        }
        mATConfig = AdSlotConfig(context, mediaSerExtra)
        mATConfig!!.applySplashParams(mediaLocalExtra)
        return true
    }

    override fun isAdReady(): Boolean {
        // True only after render success has stored the ad and its mediation manager reports that
        // it is ready.
        if (mCSJSplashAd != null && mCSJSplashAd!!.mediationManager.isReady) {
            return true
        }
        return false
    }

    override fun loadCustomNetworkAd(
        context: Context?,
        mediaSerExtra: Map<String, Any>,
        mediaLocalExtra: Map<String, Any>
    ) {
        // A null context also fails this check, because null is not an Activity.
        if (context !is Activity) {
            notifyATLoadFail("", "Gromore: context must be activity")
            return
        }
        if (!initAndVerifyRequestParams(context, mediaSerExtra, mediaLocalExtra)) {
            notifyATLoadFail("", "app_id or slot_id is empty!")
            return
        }
        // The ad request is built only in onSuccess, so it always runs after SDK init; an init
        // failure is reported as a load failure with the SDK's message.
        AlexGromoreInitManager.getInstance()
            .initSDK(context, mediaSerExtra, object : MediationInitCallback {

                override fun onFail(msg: String) {
                    notifyATLoadFail("", msg)
                }

                override fun onSuccess() {

                    val mediationAdSlot = MediationAdSlot.Builder()
                    // Mediation splash request info is added only when the config provides it.
                    if (mATConfig!!.splashRequestInfo != null) {
                        mediationAdSlot.setMediationSplashRequestInfo(mATConfig!!.splashRequestInfo)
                    }
                    val adSlot = AdSlot.Builder()
                        .setCodeId(slotId)
                        .setImageAcceptedSize(
                            mATConfig!!.width,
                            mATConfig!!.height
                        )
                        .setMediationAdSlot(mediationAdSlot.build())
                        .build()

                    // The timeout passed to loadSplashAd is the base adapter's mFetchAdTimeout.
                    val ttAdNative = TTAdSdk.getAdManager().createAdNative(context)
                    ttAdNative.loadSplashAd(
                        adSlot,
                        GromoreSplashLoadListener(this@GromoreSplashBidding2RewardVideoAdapter),
                        mFetchAdTimeout
                    )
                }
            })
    }

    override fun show(activity: Activity) {
        if (isAdReady()) {
            // The listener is attached at show time, so its callbacks go to whatever impression
            // listener exists then.
            mCSJSplashAd!!.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                override fun onSplashAdClick(ad: CSJSplashAd) {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayClicked()
                    }
                }

                override fun onSplashAdClose(csjSplashAd: CSJSplashAd, dismissType: Int) {

                    // Splash dismiss types 1, 2 and 3 become mDismissType 2, 3 and 4; for example,
                    // type 2 becomes 3. Any other value leaves mDismissType unchanged.
                    when (dismissType) {
                        1 -> {
                            mDismissType = 2
                        }
                        2 -> {
                            mDismissType = 3
                        }
                        3 -> {
                            mDismissType = 4
                        }
                        else -> {
                        }
                    }
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdClosed()
                    }

                    // Closes the dialog that holds the splash view.
                    splashDialog?.dismiss()

                }

                override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
                    // eCPM info is captured here so that getNetworkInfoMap describes the ad that
                    // was actually displayed.
                    networkInfoMap = EcpmInfoReader.extractEcpm(csjSplashAd)
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayStart()
                    }
                    if (mImpressionListener != null) {
                        // The reward is reported as soon as the ad shows, together with play
                        // start, not when it closes.
                        mImpressionListener.onReward()
                    }
                }


            })
            val splashView = mCSJSplashAd!!.splashView
            // An Android view can have only one parent, so the splash view is detached from any
            // earlier container before it is given to the dialog.
            splashView?.let {
                val parent = it.parent
                if (parent is ViewGroup) {
                    parent.removeView(it)
                }
            }

            splashDialog = SplashDialog(activity)
            splashDialog?.show()
            splashDialog?.setSplashView(splashView)
        }
    }

    /**
     * Marks the request as C2S bidding and reuses the normal load path. It always returns true;
     * failures arrive later through notifyATLoadFail.
     */
    override fun startBiddingRequest(
        context: Context?,
        mediaSerExtra: Map<String, Any>,
        mediaLocalExtra: Map<String, Any>,
        biddingListener: ATBiddingListener?
    ): Boolean {
        isC2SBidding = true
        loadCustomNetworkAd(context, mediaSerExtra, mediaLocalExtra)
        return true
    }
}
