// Stand-in for the ad service: the load result of AdLoader.
package app.adloader

import app.ad.AdFlyweight

interface AdListener {
    fun onAdLoaded(adFlyweight: AdFlyweight)
    fun onAdSkipped() {}
}
