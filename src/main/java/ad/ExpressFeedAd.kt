package ad

/** An express feed ad; getAd() is what the network gave. */
interface ExpressFeedAd<T> {
    fun getAd(): T
}
