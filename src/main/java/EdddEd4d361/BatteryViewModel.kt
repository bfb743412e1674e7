/*
 * Holds the latest battery readings as state flows and refreshes them from an intent carrying
 * battery extras, which is passed to onBatteryChanged. Health is read once, at construction. The
 * getters return the same mutable flows that this class writes.
 */
package EdddEd4d361

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import app.base.BaseViewModel
import app.batteryhealth.BatteryHealthHelper
import app.utils.roundFloat
import kotlinx.coroutines.flow.MutableStateFlow

class BatteryViewModel(application: Application) : BaseViewModel(application) {
    val isCharging = MutableStateFlow(false)
    val batteryLevel = MutableStateFlow(0)
    val batteryHealth = MutableStateFlow(BatteryHealthHelper.readHealth(application))
    val voltage = MutableStateFlow(0f)
    val temperature = MutableStateFlow(0f)

    fun getChargingFlow(): MutableStateFlow<Boolean> {
        return isCharging
    }

    fun getBatteryLevelFlow(): MutableStateFlow<Int> {
        return batteryLevel
    }

    fun getHealthFlow(): MutableStateFlow<Int> {
        return batteryHealth
    }

    fun getTemperatureFlow(): MutableStateFlow<Float> {
        return temperature
    }

    fun getVoltageFlow(): MutableStateFlow<Float> {
        return voltage
    }

    fun onBatteryChanged(intent: Intent) {
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // A full battery counts as charging, so a plugged-in battery at 100% still reads true.
        isCharging.value = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL
        val level = intent.getIntExtra("level", -1)
        val scale = intent.getIntExtra("scale", -1)
        val volt = intent.getIntExtra("voltage", -1)
        // The temperature extra is in tenths of a degree, so 325 becomes 32.5. A missing extra
        // reads as 0.
        val temp = intent.getIntExtra("temperature", 0) / 10f
        // Level is scaled to a percent: level 45 of scale 50 gives 90. When both extras are
        // missing, -1 times 100 divided by -1 gives 100.
        batteryLevel.value = (level * 100 / scale.toFloat()).toInt()
        // Voltage arrives in millivolts, so 4123 becomes 4.123 before roundFloat(1) is applied.
        voltage.value = (volt.toFloat() / 1000).roundFloat(1)
        temperature.value = temp.roundFloat(1)
    }
}
