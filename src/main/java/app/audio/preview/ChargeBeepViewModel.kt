/*
 * Exposes the charge beep list, parsed from the UTF-8 "charge_beep" resource, and a charging flag
 * derived from battery-change intents.
 */
package app.audio.preview

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import app.base.BaseViewModel
import app.io.readBytes
import kotlinx.coroutines.flow.MutableStateFlow

class ChargeBeepViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Stays null until loadChargeBeeps runs, and again whenever parsing gives no result.
     */
    val items = MutableStateFlow<List<ChargeBeep?>?>(null)

    val charging = MutableStateFlow(false)

    /**
     * 从 charge_beep 资源加载列表
     */
    fun loadChargeBeeps() {
        items.value = readBytes(getApplication(), "charge_beep")
            .toString(Charsets.UTF_8)
            .let { parseList(it) }
            ?.items
    }

    fun onBatteryChanged(intent: Intent) {
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // A full battery also counts as charging. A missing status extra gives -1, which sets the
        // flag to false.
        charging.value = status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL
    }
}
