/*
 * Turns battery broadcast intents into two observable flows, charging state and percentage level,
 * and posts a bus event when charging state flips. At construction it subscribes to reward and
 * withdraw messages, adjusting the cached user's task gold.
 */
package app.battery

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.content.WithdrawMessage
import eventbus.EventBus
import eventbus.ServiceLocator
import app.task.TaskRewardMessage
import app.user.UserStore
import battery.BatteryChargedEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BatteryViewModel(
    application: Application
) : BaseViewModel(application) {

    /**
     * Starts false, and each new status is compared against it to decide whether a change event is
     * posted.
     */
    @JvmField
    val charging = MutableStateFlow(false)

    @JvmField
    val batteryLevel = MutableStateFlow(0)

    init {
        // Keep the cached user's task gold in step with reward and withdraw events
        viewModelScope.launch {
            ServiceLocator.get(EventBus::class.java)
                .subscribe(TaskRewardMessage::class.java.name, false) { message: TaskRewardMessage ->
                    val current = UserStore.UserInfoHolder.userInfo.value
                    if (current != null) {
                        // A reward adds its amount to task gold and the rebuilt user replaces the
                        // cached one; with no cached user the message is dropped.
                        val updated = current.toBuilder()
                            .setTaskGold(current.taskGold + message.amount)
                            .build()
                        UserStore.UserInfoHolder.userInfo.value = updated
                    }
                }
        }

        viewModelScope.launch {
            ServiceLocator.get(EventBus::class.java)
                .subscribe(app.content.WithdrawMessage::class.java.name, false) { message: WithdrawMessage ->
                    val current = UserStore.UserInfoHolder.userInfo.value
                    if (current != null) {
                        // The withdrawn amount is subtracted with no floor applied here.
                        val updated = current.toBuilder()
                            .setTaskGold(current.taskGold - message.amount)
                            .build()
                        UserStore.UserInfoHolder.userInfo.value = updated
                    }
                }
        }
    }

    fun getCharging() = charging

    fun getBatteryLevel() = batteryLevel

    fun handleBatteryIntent(intent: android.content.Intent) {
        // A missing status reads as -1, which matches neither state, so it counts as not charging.
        val status = intent.getIntExtra(android.os.BatteryManager.EXTRA_STATUS, -1)
        val isCharging = status == android.os.BatteryManager.BATTERY_STATUS_CHARGING ||
                        status == android.os.BatteryManager.BATTERY_STATUS_FULL
        // Only a change of charging state is posted, not every level tick.
        if (isCharging != charging.value) {
            // Posting must precede the assignment below, since the comparison needs the previous
            // value; false followed by a FULL intent posts BatteryChargedEvent(true).
            ServiceLocator.get(EventBus::class.java).post(BatteryChargedEvent::class.java.name, BatteryChargedEvent(isCharging))
        }
        charging.value = isCharging

        val level = intent.getIntExtra(android.os.BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(android.os.BatteryManager.EXTRA_SCALE, -1)
        // Scaled and truncated, e.g. level 45 of scale 50 gives 4500 / 50.0 = 90.
        val pct = (level * 100 / scale.toFloat()).toInt()
        batteryLevel.value = pct
    }
}
