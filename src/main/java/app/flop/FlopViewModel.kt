package app.flop

import app.base.BaseViewModel
import app.storage.KeyValueStore
import app.time.TimeProvider
import app.utils.DateUtils
import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow

class FlopViewModel(application: Application) : BaseViewModel(application) {

    private val maxRemainder = 5
    private val remainderKeyPrefix = "key_flop_remainder_times_"
    private val autoSwitchKey = "key_flop_auto_switch"

    // Remaining count is stored under a key suffixed with the formatted current time
    val remainderTimes = MutableStateFlow<Int>(
        KeyValueStore.get().getInt(
            remainderKeyPrefix + DateUtils.formatDay(TimeProvider.currentTimeMillis()),
            30
        )
    )
    /**
     * Defaults to true when nothing is stored; setAutoSwitch updates the flow and the store
     * together.
     */
    val autoSwitch = MutableStateFlow<Boolean>(
        KeyValueStore.get().getBoolean(autoSwitchKey, true)
    )

    /**
     * The day key is rebuilt at each decrement, so after the day changes the count goes down from
     * the new day's stored value (30 when none) and is stored under the new day's key.
     */
    fun decrementRemainder() {
        val dayKey = remainderKeyPrefix + DateUtils.formatDay(TimeProvider.currentTimeMillis())
        remainderTimes.value = KeyValueStore.get().getInt(dayKey, 30).minus(1)
        KeyValueStore.get().putInt(dayKey, remainderTimes.value)
    }


    fun setAutoSwitch(flag: Boolean) {
        autoSwitch.value = flag
        KeyValueStore.get().putBoolean(autoSwitchKey, flag)
    }
}
