// Stand-in for the analytics SDK's flusher: "sends" the recorded events by logging and clearing them.
package events

import android.util.Log
import tracking.AnalyticsServiceHolder

object EventFlusher {
    @JvmStatic
    fun flush() {
        val events = AnalyticsServiceHolder.service.events
        synchronized(AnalyticsServiceHolder.service) {
            Log.i("Analytics", "flush ${events.size} events")
            events.clear()
        }
    }
}
