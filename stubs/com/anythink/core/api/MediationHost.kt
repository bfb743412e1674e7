package com.anythink.core.api

import android.app.Activity
import android.content.Context
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener
import com.b.w.core.detail.IAdsDetailGather
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Stand-in for the host side of the AnyThink (TopOn) SDK, as one short example: it creates a custom
 * adapter from its class name (the SDK takes it from its server config), hands it the listeners and
 * drives load, bid and show, writing each event it gets into [events]. [gather] is the ad-detail side.
 */
class MediationHost(adapterClass: String) : ATCustomLoadListener, ATBiddingListener, CustomRewardedVideoEventListener {
    val adapter = Class.forName(adapterClass).getDeclaredConstructor().newInstance() as CustomRewardVideoAdapter
    val events: MutableList<String> = CopyOnWriteArrayList()
    private val bids = LinkedBlockingQueue<ATBiddingResult>()

    fun load(context: Context, serverExtra: Map<String, Any>, localExtra: Map<String, Any>) =
        adapter.internalLoad(context, serverExtra, localExtra, this)

    /** Asks for a bid and waits up to 3 s for the answer, which may come from the SDK's network thread. */
    fun bid(context: Context, serverExtra: Map<String, Any>, localExtra: Map<String, Any>): ATBiddingResult? {
        adapter.internalStartBiddingRequest(context, serverExtra, localExtra, this)
        return bids.poll(3, TimeUnit.SECONDS)
    }

    fun show(activity: Activity) = adapter.internalShow(activity, this)

    override fun onAdDataLoaded() { events += "data" }
    override fun onAdCacheLoaded() { events += "cached" }
    override fun onAdLoadError(errorCode: String, errorMsg: String) { events += "error $errorCode $errorMsg" }
    override fun onC2SBiddingResultWithCache(result: ATBiddingResult, baseAd: Any?) {
        events += if (result.isSuccess) "bid ${result.price} ${result.currency}" else "bid failed: ${result.errorMsg}"
        bids.put(result)
    }
    override fun onRewardedVideoAdPlayStart() { events += "start" }
    override fun onRewardedVideoAdPlayEnd() { events += "end" }
    override fun onRewardedVideoAdPlayFailed(errorCode: String, errorMsg: String) { events += "play failed $errorCode" }
    override fun onRewardedVideoAdClosed() { events += "closed" }
    override fun onRewardedVideoAdPlayClicked() { events += "clicked" }
    override fun onReward() { events += "reward" }
    override fun onDownloadConfirm(context: Context?, info: ATNetworkConfirmInfo) { events += "confirm" }

    companion object {
        /** Creates a detail gather by class name and reads an ad's details with it. */
        @Suppress("UNCHECKED_CAST")
        fun gather(gatherClass: String, ad: Any): Map<*, *>? =
            (Class.forName(gatherClass).getDeclaredConstructor().newInstance() as IAdsDetailGather<Any>).gather(ad)
    }
}
