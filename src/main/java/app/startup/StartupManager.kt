package app.startup

import android.os.SystemClock

/** Marks when the main-process start-up began. */
object StartupManager {
    var startTime = 0L
        private set

    fun prepare() {
        startTime = SystemClock.elapsedRealtime()
    }
}
