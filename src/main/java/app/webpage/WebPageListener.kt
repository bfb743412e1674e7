package app.webpage

/** Page events of a hosted web page. */
interface WebPageListener {
    fun onError(e: Exception)
    fun onPageStarted(url: String?)
    fun onTitle(title: String?)
    fun onPageFinished(url: String?)
}
