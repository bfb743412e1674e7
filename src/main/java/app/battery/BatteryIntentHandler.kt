/*
 * The callback to which BatteryReceiver hands each battery-changed intent.
 */
package app.battery

import android.content.Intent

interface BatteryIntentHandler {
    fun handleIntent(intent: Intent)
}
