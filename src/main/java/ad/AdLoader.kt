package ad

/** Loads the ads of a feed's slots; destroy releases them. */
interface AdLoader {
    fun loadAd()
    fun destroy()
}
