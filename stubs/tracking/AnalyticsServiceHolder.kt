// Stand-in for the analytics SDK's tracking service: records events in memory and logs them, no network.
package tracking

import android.app.Application
import android.util.Log
import app.analytics.api.TrackConfig

object AnalyticsServiceHolder {
    @JvmStatic
    val service = AnalyticsService()
}

class AnalyticsService {
    class Event(val action: String, val type: String, val takeTime: Long, val params: Map<String, Any?>?, val previous: List<String>?)

    val events = mutableListOf<Event>()
    var trackConfig: TrackConfig? = null
        private set
    private val previousActions = ArrayDeque<String>()
    private var previousMaxSize = 10

    fun init(application: Application, config: TrackConfig?) {
        trackConfig = config
        Log.i("Analytics", "tracking ready for ${application.packageName}")
    }

    fun trackEvent(action: String, type: String, takeTime: Long, params: Map<String, Any?>?, needReportPrevious: Boolean) {
        val event = Event(action, type, takeTime, params, if (needReportPrevious) previousActions.toList() else null)
        synchronized(this) { events.add(event) }
        previousActions.addLast(action)
        while (previousActions.size > previousMaxSize) previousActions.removeFirst()
        Log.i("Analytics", "$type $action $takeTime $params")
    }

    fun setPreviousActionsMaxSize(size: Int) {
        previousMaxSize = size
    }
}
