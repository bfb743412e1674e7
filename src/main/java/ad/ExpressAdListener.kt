package ad

/** Express feed ads of a feed's slots, each reported by its slot index. */
interface ExpressAdListener {
    fun onExpressAdLoaded(adPosition: Int, express: ExpressFeedAd<*>)
    fun onAdShown(express: ExpressFeedAd<*>?)
    fun onAdClicked(express: ExpressFeedAd<*>?)
}
