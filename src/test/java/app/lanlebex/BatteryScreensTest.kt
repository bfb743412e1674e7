/*
 * Checks the battery screens against a sticky ACTION_BATTERY_CHANGED broadcast. battery() sends it
 * and idles the main looper, so both listeners and screens that read the sticky intent get its
 * values. Each test then builds an activity or hosts the home fragment and reads its bound views.
 * Covered are the info screen's numbers, the lunar calendar text, the home function list and its
 * taps, and the remaining-time hint. For the hint, the shadow BatteryManager's charge counter and
 * current are set before the fragment is created.
 */
package app.lanlebex

import BrireLia.LunarCalendar
import BrireLia.CalendarActivity
import EdddEd4d361.BatteryInfoActivity
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.utils.AppContextHolder
import battery.BatteryFragment as InfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class BatteryScreensTest {
    /**
     * Sets the application context as soon as the class is built, before any screen exists.
     */
    private val app = RuntimeEnvironment.getApplication().also { AppContextHolder.init(it) }

    /**
     * Level 45 over scale 50 shows as 90%, 4123 millivolts as 4.1V and 285 tenths of a degree as
     * 28.5℃.
     */
    private fun battery(status: Int, level: Int = 45) {
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status)
            .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 50)
            .putExtra("voltage", 4123).putExtra("temperature", 285))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Hosts this package's home fragment, not the one imported as InfoFragment, and idles so its
     * first data is bound.
     */
    private fun pureHome(): Pair<FragmentActivity, BatteryFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BatteryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun batteryInfoShowsLevelVoltageTemperatureAndChargingState() {
        // The broadcast is sent before the activity starts, so the sticky intent is already there
        // when the screen reads it.
        battery(BatteryManager.BATTERY_STATUS_CHARGING)
        val activity = Robolectric.buildActivity(BatteryInfoActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = (activity.supportFragmentManager.findFragmentByTag("BatteryInfoFragment") as InfoFragment).binding
        assertEquals("90%", binding.powerNum.text.toString())
        assertEquals("电池信息", (binding.batteryTitle.getChildAt(1) as TextView).text.toString())
        assertEquals("4.1V", binding.batteryVoltageValue.text.toString())
        assertEquals("28.5℃", binding.chargeTempValue.text.toString())
        assertEquals("充电中", binding.chargeStatusValue.text.toString())
        // A later broadcast changes the status label that is already shown, so the screen keeps
        // listening after its first read.
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING)
        assertEquals("停止充电", binding.chargeStatusValue.text.toString())
    }

    @Test
    fun calendarShowsTodaysLunarDate() {
        val activity = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
        val now = Calendar.getInstance()
        // Calendar.MONTH counts from zero, hence the +1; the result holds lunar year, month and
        // day at indices 0, 1 and 2.
        val lunar = LunarCalendar.solarToLunar(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))
        with(activity.binding) {
            assertEquals("${now.get(Calendar.YEAR)}", yearText.text.toString())
            assertEquals("${LunarCalendar.getLunarMonthName(lunar[1])}月${LunarCalendar.getLunarDayText(lunar[2])}", lunarMonthText.text.toString())
            assertEquals("${LunarCalendar.getLunarYearName(lunar[0])}年属${LunarCalendar.getZodiac(lunar[0])}", lunarYearText.text.toString())
            // The day line uses today's solar day of the month.
            assertEquals("day ${now.get(Calendar.DAY_OF_MONTH)}", lunarDayText.text.toString())
        }
    }

    @Test
    fun homeListsTwoFunctionsAndTheirTapsOpenScreens() {
        // Each call builds a new list, so no caller shares one with another.
        assertTrue(HomeFunctions.getHomeFunctions() !== HomeFunctions.getHomeFunctions())
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING)
        val (activity, fragment) = pureHome()
        val list = fragment.binding.functionList
        assertEquals(listOf("c_b_c_s", "d_info"), (list.adapter as HomeFunctionAdapter).items.map { it.functionName })
        // The started intent is read back from the activity's shadow; position 1 must open the
        // battery info screen.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BatteryInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNotNull(fragment.binding.wodImage.drawable)
        fragment.binding.wodImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CalendarActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun remainingTimeIsCounterOverCurrentWithFirstDecimalAsTenthsAndACap() {
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING)
        val manager = shadowOf(app.getSystemService(BatteryManager::class.java))
        // Counter 3,125,000 over current 500,000 gives 6.25 hours. The first decimal, 2, is read
        // as tenths of an hour, which is 12 minutes, and the 5 is dropped. The negative current
        // still gives a positive time.
        manager.setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 3_125_000)
        manager.setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -500_000)
        val hint = pureHome().second.binding.unchargedHintText
        assertTrue(hint.text.toString(), hint.text.endsWith("6小时12分钟"))
        // With zero current the hint shows a capped value: a whole number of hours from 60 to 80
        // and zero minutes.
        manager.setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, 0)
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, level = 44)
        assertTrue(hint.text.toString(), Regex(".*([67]\\d|80)小时0分钟").matches(hint.text))
    }
}
