/*
 * Converts a battery-status broadcast Intent into observable state: updateBattery writes charging
 * and percentage values into MutableStateFlow fields for observers.
 */
package app.lanlebex

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import BrireLia.LunarCalendarHelper
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class BatteryViewModel(application: Application) : BaseViewModel(application) {
    val isCharging = MutableStateFlow(false)
    val batteryLevel = MutableStateFlow(0)
    /**
     * Set once here; updateBattery leaves it unchanged.
     */
    val statusText = MutableStateFlow(LunarCalendarHelper.shared.getTodayLunarName())

    fun updateBattery(intent: Intent) {
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // A full battery on the charger also counts as charging.
        isCharging.value = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL

        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        // Example: level 45, scale 50 gives 4500/50.0 = 90.
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Percentage of the full scale, truncated to an integer
        batteryLevel.value = (level * 100 / scale.toFloat()).toInt()
    }
}
