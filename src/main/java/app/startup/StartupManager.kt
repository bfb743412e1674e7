package app.startup

import android.os.SystemClock

object StartupManager {
    /** When the main process started its services (elapsed realtime). */
    var startTime = 0L
        private set

    fun prepare() {
        startTime = SystemClock.elapsedRealtime()
    }
}
