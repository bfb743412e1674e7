/*
 * Checks small stored rules: switch defaults, a flop count kept per day, and a one-day limit on
 * permission requests. It also covers the three keys that together decide page security, charge
 * totals that add up, lunar day names and an analytics init that runs once. Most tests write
 * through one object and read back through a new instance or the store itself. A value held only
 * in memory therefore fails them.
 */
package app.state

import BrireLia.LunarCalendarHelper
import android.app.Application
import android.os.Looper
import adservice.AdServiceConfig
import analytics.AnalyticsTracker
import app.analytics.api.Analytics
import app.analytics.api.EpConfig
import app.analytics.api.InitCallback
import app.charge.ChargeViewModel
import app.flop.FlopViewModel
import app.storage.KeyValueStore
import app.utils.AppContextHolder
import app.utils.DateUtils
import app.utils.PageSecurity
import app.utils.PermissionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.state.SwitchSettings
import tracking.AnalyticsServiceHolder

@RunWith(RobolectricTestRunner::class)
class StateRulesTest {
    private val app = RuntimeEnvironment.getApplication().also { AppContextHolder.init(it) }
    private val store = KeyValueStore.get()

    @Test
    fun switchesStartOnAndKeepWhatIsSet() {
        // All three switches start on, and setting one leaves the others as they are.
        assertTrue(SwitchSettings.isNotificationSwitchOn() && SwitchSettings.isBulletScreensSwitchOn() && SwitchSettings.isVibrateSwitchOn())
        SwitchSettings.setVibrateSwitch(false)
        assertFalse(SwitchSettings.isVibrateSwitchOn())
        assertTrue(SwitchSettings.isNotificationSwitchOn())
    }

    @Test
    fun flopRemainderIsKeptPerDay() {
        val vm = FlopViewModel(app)
        assertEquals(30, vm.remainderTimes.value)
        assertTrue(vm.autoSwitch.value)
        vm.decrementRemainder()
        vm.setAutoSwitch(false)
        // The count is stored under a key that ends with today's date from DateUtils.formatDay, so
        // another day reads a different key.
        assertEquals(29, store.getInt("key_flop_remainder_times_" + DateUtils.formatDay(System.currentTimeMillis()), 0))
        assertEquals(29, FlopViewModel(app).remainderTimes.value)
        assertFalse(FlopViewModel(app).autoSwitch.value)
    }

    @Test
    fun permissionRequestsAreThrottledForADay() {
        val p = PermissionUtils.PERMISSION_LOCATION
        val key = "key_last_requested_${p}_time"
        assertTrue(PermissionUtils.canRequestAgain(p))
        PermissionUtils.markRequested(p)
        assertFalse(PermissionUtils.canRequestAgain(p))
        // Moves the last request back to one minute short of a day ago, which is still blocked.
        store.putLong(key, store.getLong(key, 0) - PermissionUtils.ONE_DAY_MILLIS + 60_000)
        assertFalse(PermissionUtils.canRequestAgain(p))
        // Exactly one day ago is allowed again.
        store.putLong(key, System.currentTimeMillis() - PermissionUtils.ONE_DAY_MILLIS)
        assertTrue(PermissionUtils.canRequestAgain(p))
        // The location flag is kept apart from the timed limit.
        assertFalse(PermissionUtils.hasLocationRequested())
        PermissionUtils.markLocationRequested()
        assertTrue(PermissionUtils.hasLocationRequested())
    }

    @Test
    fun pageIsSecureOnlyWhenEnabledStoredAndNotOverridden() {
        // Secure by default, and each of the three keys below turns it off on its own.
        assertTrue(PageSecurity.isPageSecure())
        store.putBoolean("flag_page_security_overridden", true)
        assertFalse(PageSecurity.isPageSecure())
        store.putBoolean("flag_page_security_overridden", false)
        store.putBoolean("page_secure", false)
        assertFalse(PageSecurity.isPageSecure())
        store.putBoolean("page_secure", true)
        store.putBoolean("flag_page_security_enabled", false)
        assertFalse(PageSecurity.isPageSecure())
    }

    @Test
    fun chargeTotalsAccumulate() {
        val vm = ChargeViewModel(app)
        // Defaults: not fast charge, last charge time 0, last stop time 8 and no charges.
        assertEquals(listOf(false, 0L, 8, 0), listOf(vm.isFastCharge, vm.lastChargeTime, vm.lastStopChargeTime, vm.totalChargeCount))
        vm.addTotalChargeCount(1)
        vm.addTotalChargeCount(1)
        vm.addTotalMoney(1.5f)
        vm.addTotalMoney(20f)
        vm.isFastCharge = true
        // A new instance reads the sums back: 1 plus 1 is 2, and 1.5 plus 20 is 21.5.
        val again = ChargeViewModel(app)
        assertEquals(2, again.totalChargeCount)
        assertEquals(21.5f, again.totalMoney)
        assertTrue(again.isFastCharge)
    }

    @Test
    fun lunarDayNameIsThatDaysLine() {
        val helper = LunarCalendarHelper()
        assertEquals("day 1", helper.getLunarDayName(1))
        assertEquals("day 31", helper.getLunarDayName(31))
    }

    @Test
    fun analyticsInitRunsOnceAndTrackerEventsCarryNoTime() {
        var ready = 0
        val callback = object : InitCallback { override fun onInitialized() { ready++ } }
        Analytics.init(app, EpConfig.EpConfigBuilder().host("first").build(), null, callback)
        // A second init is ignored: its host never reaches the config, and the callback does not
        // run again.
        Analytics.init(app, EpConfig.EpConfigBuilder().host("second").build(), null, callback)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("first", AdServiceConfig.config?.host)
        assertEquals(1, ready)
        AnalyticsTracker.track("novice_click", mapOf("day" to 3))
        val event = AnalyticsServiceHolder.service.events.last()
        // A tracked event has the type "event" and a takeTime of 0.
        assertEquals(listOf("novice_click", "event", 0L), listOf(event.action, event.type, event.takeTime))
    }
}
