/*
 * Holds charging preferences and running totals in KeyValueStore, and keeps a lazily created state
 * flow that starts at 3. Each value is read and written through a property keyed by one of the
 * constants below. Each add method reads the stored total through its getter and writes back the
 * sum, so a total starts from 0 when its key is absent.
 */
package app.charge

import android.app.Application
import app.base.BaseViewModel
import app.storage.KeyValueStore
import kotlinx.coroutines.flow.MutableStateFlow

class ChargeViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val chargeStateLazy = lazy { MutableStateFlow(3) }

    /**
     * The first read creates the flow, and later reads return that same instance.
     */
    val stateFlow: MutableStateFlow<Int>
        get() = chargeStateLazy.value




    /**
     * Changing any of these strings leaves values already stored under the old key unreachable.
     */
    @JvmField
    val KEY_FAST_CHARGE = "last_charge_power"
    @JvmField
    val KEY_LAST_CHARGE_TIME = "last_charge_time"

    @JvmField
    val KEY_LAST_STOP_CHARGE_TIME = "last_stop_charge_time"

    @JvmField
    val KEY_TOTAL_CHARGE_TIME = "total_charge_time"
    @JvmField
    val KEY_TOTAL_CHARGE_COUNT = "total_charge_count"
    @JvmField
    val KEY_TOTAL_CHARGE_MONEY = "total_charge_money"
    @JvmField
    val KEY_TOTAL_CHARGE_CARBON = "total_charge_carbon"

    var isFastCharge: Boolean
        get() = KeyValueStore.get().getBoolean(KEY_FAST_CHARGE, false)
        set(value) {
            KeyValueStore.get().putBoolean(KEY_FAST_CHARGE, value)
        }

    var lastChargeTime: Long
        get() = KeyValueStore.get().getLong(KEY_LAST_CHARGE_TIME, 0L)
        set(value) {
            KeyValueStore.get().putLong(KEY_LAST_CHARGE_TIME, value)
        }

    /**
     * Falls back to 8 when nothing is stored.
     */
    var lastStopChargeTime: Int
        get() = KeyValueStore.get().getInt(KEY_LAST_STOP_CHARGE_TIME, 8)
        set(value) {
            KeyValueStore.get().putInt(KEY_LAST_STOP_CHARGE_TIME, value)
        }

    val totalCarbon: Float
        get() = KeyValueStore.get().getFloat(KEY_TOTAL_CHARGE_CARBON, 0F)

    val totalChargeCount: Int
        get() = KeyValueStore.get().getInt(KEY_TOTAL_CHARGE_COUNT, 0)

    val totalMoney: Float
        get() = KeyValueStore.get().getFloat(KEY_TOTAL_CHARGE_MONEY, 0F)

    val totalChargeTime: Float
        get() = KeyValueStore.get().getFloat(KEY_TOTAL_CHARGE_TIME, 0F)

    /**
     * Example: a stored 2.5 plus carbon 1.0 stores 3.5; a negative argument lowers the total.
     */
    fun addTotalCarbon(carbon: Float) {
        KeyValueStore.get().putFloat(KEY_TOTAL_CHARGE_CARBON, totalCarbon + carbon)
    }

    fun addTotalChargeCount(count: Int) {
        KeyValueStore.get().putInt(KEY_TOTAL_CHARGE_COUNT, totalChargeCount + count)
    }

    fun addTotalMoney(money: Float) {
        KeyValueStore.get().putFloat(KEY_TOTAL_CHARGE_MONEY, totalMoney + money)
    }

    fun addTotalChargeTime(time: Float) {
        KeyValueStore.get().putFloat(KEY_TOTAL_CHARGE_TIME, totalChargeTime + time)
    }



}
