package ad

/** Loads the ads of a feed's slots; destroy releases them. */
interface FeedAdLoader {
    fun loadAd()
    fun destroy()
}
