package analytics

import app.analytics.api.Analytics

/** Named app events, sent through the analytics facade. */
object AnalyticsTracker {
    @JvmStatic
    @JvmOverloads
    fun track(event: String, values: Map<String, Any?> = emptyMap()) {
        Analytics.trackEventWithoutTime(event, "event", values, false)
    }
}
