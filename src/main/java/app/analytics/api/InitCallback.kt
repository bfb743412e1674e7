package app.analytics.api

/**
 * 初始化 Bw Callback
 */
interface InitCallback {
    /**
     * Passed through Analytics.init to AnalyticsCore; nothing in this package calls it.
     */
    fun onInitialized()
}
