// Stand-in for the ad service: what AdFlyweight.show reports.
package app.ad

import aderror.AdError

interface AdCallback {
    fun onAdShown() {}
    fun onAdClick() {}
    fun onAdFlyweightClosed(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {}
    fun onAdError(adError: AdError) {}
    fun recordShowTimes() {}
}
