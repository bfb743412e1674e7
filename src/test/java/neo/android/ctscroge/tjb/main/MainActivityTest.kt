/*
 * Starts MainActivity as the app would and checks the privacy gate, the tab bar and tab switching.
 * The agreedStart helper writes the feature flag into the app's key-value store before launch,
 * then ticks the privacy dialog's box and confirms it. After that, the tab set depends on the
 * flag: four tabs when it is off, five when it is on. Tab-code events posted on the shared event
 * bus move the pager, and the bar's selection follows the pager.
 */
package neo.android.ctscroge.tjb.main

import DalriVio.FunctionSelectedEvent
import MiveBex.PrivacyDialog
import MiveBex.TabFactory
import MiveBex.TabPagerAdapter
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.battery.HomeFragment
import app.charge.SoldeMexFragment
import app.config2.PaperFragment
import app.privacy.AgreeManager
import app.storage.KeyValueStore
import app.storage.MmkvKeyValueStore
import com.chargeturbo.fastsf.R
import com.tencent.mmkv.MMKV
import eventbus.EventBus
import eventbus.ServiceLocator
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

// Its own sandbox: agreeing runs the app's start-up, which leaves app-wide state (store, analytics) set.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["neo.android.ctscroge"])
class MainActivityTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The privacy dialog is a DialogFragment added under the tag "privacy"; its Dialog holds the
     * buttons.
     */
    private fun privacy(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentByTag("privacy") as PrivacyDialog).requireDialog()

    /** A start with the feature flag as given, agreeing to the privacy dialog. */
    private fun agreedStart(flag: Boolean): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // The flag has to be in the "bw_kv" store before the activity is built, because the tabs
        // are chosen at start-up.
        MMKV.initialize(app, app.filesDir.absolutePath)
        MmkvKeyValueStore(MMKV.mmkvWithID("bw_kv", MMKV.MULTI_PROCESS_MODE)).putBoolean("flag_enabled", flag)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        privacy(main).findViewById<CheckBox>(R.id.agree_check_box)!!.isChecked = true
        privacy(main).findViewById<View>(R.id.confirm_button)!!.performClick()
        idle()
        return main
    }

    @Test
    fun privacyFirstThenTabsAndTabCodeEventsSwitchTabs() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)
        val refused = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Cancelling finishes the activity and leaves the agreement unset.
        privacy(refused).findViewById<View>(R.id.cancel_button)!!.performClick()
        assertTrue(refused.isFinishing)
        assertFalse(AgreeManager.isAgreed())

        val main = agreedStart(flag = false)
        assertTrue(AgreeManager.isAgreed() && KeyValueStore.get() is MmkvKeyValueStore)
        val bar = main.findViewById<LinearLayout>(R.id.tab_bar)!!
        val titles = (0 until bar.childCount).map { bar.getChildAt(it).findViewById<TextView>(R.id.tab_title)!! }
        assertEquals(listOf("充电", "汽车知识", "壁纸", "我的"), titles.map { it.text.toString() })
        // The first tab starts selected, and its fragment is already attached.
        assertTrue(bar.getChildAt(0).isSelected && main.supportFragmentManager.fragments.any { it is SoldeMexFragment })

        val pager = main.findViewById<ViewPager2>(R.id.tab_pager)!!
        val bus = ServiceLocator.get(EventBus::class.java)
        // Events are keyed by the event class's name; "mine" moves the pager to page 3.
        bus.post(FunctionSelectedEvent::class.java.name, FunctionSelectedEvent("mine"))
        idle()
        assertEquals(3, pager.currentItem)
        // A code with no tab in this four-tab set leaves the pager where it was.
        bus.post(FunctionSelectedEvent::class.java.name, FunctionSelectedEvent("w_o_d"))
        idle()
        assertEquals(3, pager.currentItem)
        assertTrue(bar.getChildAt(3).isSelected && !bar.getChildAt(0).isSelected)
    }

    @Test
    fun flagTabsCanBeLeftAndReselectedWithoutACrash() {
        val app = RuntimeEnvironment.getApplication()
        ShadowChoreographer.setPaused(true) // home's pulse animators never end
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 50)
            .putExtra(BatteryManager.EXTRA_SCALE, 100))
        val main = agreedStart(flag = true)
        val bar = main.findViewById<LinearLayout>(R.id.tab_bar)!!
        // With the flag on there are five tabs, indexes 0 to 4, and each click gets three seconds
        // of clock time to settle.
        for (tab in listOf(1, 2, 3, 4, 0, 3, 1, 2, 3, 4, 0, 3, 0)) {
            bar.getChildAt(tab).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        }
        // Leaving and returning many times must still leave exactly one home fragment, with its
        // coin text shown and not empty.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue(home.binding.tvSoldeMexCoinNumber.isShown && home.binding.tvSoldeMexCoinNumber.text.isNotEmpty())
    }

    @Test
    fun pagerAdapterMakesANewFragmentEachTime() {
        // Only the activity is used to build the adapter; items are then set by hand from two tab
        // codes.
        val adapter = TabPagerAdapter(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        adapter.items = TabFactory.createTabs(listOf("mine", "paper"))
        val page = adapter.createFragment(1)
        assertTrue(page is PaperFragment)
        // Each createFragment call returns a new fragment, never the one stored in items, as
        // ViewPager2's fragment adapter requires.
        assertNotSame(page, adapter.createFragment(1))
        assertNotSame(adapter.items[1].fragment, page)
    }
}
