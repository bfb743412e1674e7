package resident.notification

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import settings.state.SwitchSettings

/** Starts the resident notification service while the settings' notification switch is on. */
object ResidentStarter {
    @JvmStatic
    fun start(context: Context) {
        if (!SwitchSettings.isNotificationSwitchOn()) return
        // A start from the background is refused from O on (the service comes up on the next start).
        runCatching {
            ContextCompat.startForegroundService(context, Intent(context, ResidentNotificationService::class.java))
        }
    }
}
