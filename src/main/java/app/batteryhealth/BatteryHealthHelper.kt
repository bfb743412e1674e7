package app.batteryhealth

import android.app.Application
import android.content.Context
import android.os.BatteryManager

object BatteryHealthHelper {
    /** The battery's full-charge capacity in mAh (charge counter scaled to 100%), or 0 when the device does not report it. */
    @JvmStatic
    fun readHealth(application: Application): Int {
        val manager = application.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val counter = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        val percent = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        return if (counter > 0 && percent > 0) (counter / 10L / percent).toInt() else 0
    }
}
