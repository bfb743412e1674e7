package app.settings

import BrireLia.CalendarActivity
import EdddEd4d361.BatteryInfoActivity
import MiveBex.MineFragment
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import android.widget.CompoundButton
import app.main.SettingsActivity
import app.utils.AppContextHolder
import com.chargeturbo.fastsf.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.state.SettingsViewModel

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication().also { AppContextHolder.init(it) }

    private fun switches(activity: SettingsActivity) =
        listOf(R.id.switch_notification, R.id.switch_bullet_screens, R.id.switch_vibrate)
            .map { activity.findViewById<CompoundButton>(it)!!.isChecked }

    @Test
    fun setterUpdatesTheFlowAndTheStore() {
        val vm = SettingsViewModel(app)
        vm.setBulletScreensSwitch(false)
        assertFalse(vm.bulletScreensFlow.value)
        assertFalse(SettingsViewModel(app).bulletScreensFlow.value)
        assertTrue(vm.notificationFlow.value)
    }

    @Test
    fun settingsActionOpensThreeSwitchesThatKeepTheirState() {
        val intent = Intent(app.packageName + ".SETTINGS")
        assertEquals(SettingsActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val first = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup()
        assertEquals(listOf(true, true, true), switches(first.get()))
        first.get().findViewById<CompoundButton>(R.id.switch_vibrate)!!.performClick()
        first.pause().stop().destroy()
        val second = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        assertEquals(listOf(true, true, false), switches(second))
    }

    @Test
    fun mineRowsOpenTheirScreens() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = MineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        val screens = listOf(R.string.settings_title to SettingsActivity::class.java,
            R.string.battery_info_title to BatteryInfoActivity::class.java, R.string.calendar_title to CalendarActivity::class.java)
        assertEquals(screens.size, mine.binding.rows.childCount)
        screens.forEachIndexed { i, (title, screen) ->
            val row = mine.binding.rows.getChildAt(i) as TextView
            assertEquals(app.getString(title), row.text.toString())
            row.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
