/*
 * Checks three battery view models that turn ACTION_BATTERY_CHANGED intents into state. Two are
 * imported under aliases, and the third is this package's home BatteryViewModel. They come from
 * one ViewModelStore through the AndroidViewModelFactory, and the store is cleared after each
 * test, which cancels their scopes. The level is level × 100 / scale with integer division. Both
 * FULL and CHARGING count as charging.
 */
package app.battery

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import EdddEd4d361.BatteryViewModel as InfoViewModel
import app.content.WithdrawMessage
import app.lanlebex.BatteryViewModel as PureViewModel
import app.task.TaskRewardMessage
import app.user.UserInfo
import app.user.UserStore
import app.utils.AppContextHolder
import eventbus.EventBus
import eventbus.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class BatteryViewModelsTest {
    private val app = RuntimeEnvironment.getApplication().also { AppContextHolder.init(it) }
    private val store = ViewModelStore()

    /**
     * Each call asks the same store, so asking twice for one type returns the same instance.
     */
    private inline fun <reified T : ViewModel> vm(): T =
        ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[T::class.java]

    @After
    fun clear() = store.clear()

    private fun intent(status: Int, level: Int, scale: Int) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_STATUS, status)
        .putExtra(BatteryManager.EXTRA_LEVEL, level)
        .putExtra(BatteryManager.EXTRA_SCALE, scale)

    @Test
    fun infoViewModelParsesLevelVoltageAndTemperature() {
        val vm = vm<InfoViewModel>()
        vm.onBatteryChanged(intent(BatteryManager.BATTERY_STATUS_FULL, 45, 50).putExtra("voltage", 4199).putExtra("temperature", 285))
        assertTrue(vm.isCharging.value)
        // A level of 45 on a scale of 50 gives 90.
        assertEquals(90, vm.batteryLevel.value)
        // 4199 mV reads as 4.1f, so the voltage is cut off at one decimal. 285 tenths of a degree
        // read as 28.5f.
        assertEquals(4.1f, vm.voltage.value)
        assertEquals(28.5f, vm.temperature.value)
        // An intent with no status reads as not charging, and a level of 1 on a scale of 3 gives
        // 33.
        vm.onBatteryChanged(Intent().putExtra("level", 1).putExtra("scale", 3))
        assertFalse(vm.isCharging.value)
        assertEquals(33, vm.batteryLevel.value)
    }

    @Test
    fun homeViewModelsParseChargingAndLevel() {
        val pure = vm<PureViewModel>()
        // The initial status text is built from today's day of the month.
        assertEquals("day ${Calendar.getInstance().get(Calendar.DAY_OF_MONTH)}", pure.statusText.value)
        pure.updateBattery(intent(BatteryManager.BATTERY_STATUS_CHARGING, 57, 200))
        assertTrue(pure.isCharging.value)
        // A level of 57 on a scale of 200 gives 28, with the .5 dropped by integer division.
        assertEquals(28, pure.batteryLevel.value)
        val home = vm<BatteryViewModel>()
        home.handleBatteryIntent(intent(BatteryManager.BATTERY_STATUS_DISCHARGING, 1, 3))
        assertFalse(home.charging.value)
        assertEquals(33, home.batteryLevel.value)
    }

    @Test
    fun homeViewModelKeepsTaskGoldInStepWithBusEvents() {
        val bus = ServiceLocator.get(EventBus::class.java)
        val user = UserStore.UserInfoHolder.userInfo
        user.value = null
        vm<BatteryViewModel>()
        bus.post(TaskRewardMessage::class.java.name, TaskRewardMessage(5))
        shadowOf(Looper.getMainLooper()).idle()
        // A reward posted while there is no user leaves the user null instead of creating one.
        assertNull(user.value)
        user.value = UserInfo("nick", "openid", 10)
        // Starting from 10 gold, a reward of 5 and a withdrawal of 3 leave 12.
        bus.post(TaskRewardMessage::class.java.name, TaskRewardMessage(5))
        bus.post(WithdrawMessage::class.java.name, WithdrawMessage(3))
        // Bus deliveries run on the main looper, so it is idled before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(12, user.value?.taskGold)
    }
}
