/*
 * Forwards only ACTION_BATTERY_CHANGED broadcasts to the handler. filter() builds the matching
 * IntentFilter to register with.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/** Passes battery broadcasts to [handler]; register it with [filter]. */
class BatteryReceiver(private val handler: BatteryIntentHandler) : BroadcastReceiver() {
    fun filter() = IntentFilter(Intent.ACTION_BATTERY_CHANGED)

    override fun onReceive(context: Context, intent: Intent) {
        // Other actions are dropped even if the receiver was registered for more.
        if (intent.action == Intent.ACTION_BATTERY_CHANGED) handler.handleIntent(intent)
    }
}
