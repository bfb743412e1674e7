/*
 * Drives the charging screen through its views on Robolectric's main looper, and time moves only
 * through pass, which idles the looper for the given milliseconds. The activity and the fragment
 * are built in field initializers, so each test starts on a freshly added fragment whose start-up
 * tasks have run, and b reads that fragment's binding. The tests cover the hour limit set through
 * ChargeTimeDialog, dropping a stored session that is too old, settling cost and carbon per
 * charging mode, the scroll container, and the endless tip pager with its dot row.
 */
package app.charge

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.storage.KeyValueStore
import app.textrow.SoldeMexBinding
import app.time.TimeProvider
import app.utils.AppContextHolder
import app.utils.ToastUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

// app.time is instrumented so that TimeProvider reads Robolectric's clock, which idleFor moves on. The
// clock is set to a real date (stop zeroes the start time) and frames take no time on it.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.time"])
class SoldeMexFragmentTest {
    /**
     * The clock, the frame delay and both holders are set before the activity is built, so they
     * are in place before any view code runs; the block's result is the set-up activity.
     */
    private val activity = RuntimeEnvironment.getApplication().let {
        SystemClock.setCurrentTimeMillis(1_700_000_000_000)
        ShadowChoreographer.setFrameDelay(Duration.ZERO)
        AppContextHolder.init(it)
        ToastUtils.init(it)
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }
    /**
     * Added with commitNow so the binding exists at once; pass(0) then runs the tasks the fragment
     * posted while starting.
     */
    private val fragment = SoldeMexFragment().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        pass(0)
    }
    private val b: SoldeMexBinding get() = fragment.binding

    /**
     * Idling for 0 ms still runs every task already due, which is how the tests flush clicks and
     * dialog transactions without moving the clock.
     */
    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Reads the four totals in order (hours, sessions, money, carbon) as the formatted text with
     * units.
     */
    private fun totals() = listOf(b.tvMenuTime, b.tvMenuCount, b.tvMenuMoney, b.tvMenuCarbon).map { it.text.toString() }

    @Test
    fun hourLimitFromDialogStopsTimerAndStartRestartsIt() {
        // The click shows ChargeTimeDialog through the fragment manager; pass(0) lets the pending
        // transaction run so the tag lookup finds it.
        b.btnUpdateTime.performClick()
        pass(0)
        val dialog = activity.supportFragmentManager.findFragmentByTag("ChargeTimeDialog") as ChargeTimeDialog
        // confirming an empty field changes nothing
        dialog.binding.btnConfirm.performClick()
        // The default 8-hour limit text is still shown.
        assertEquals("充电8小时停止计时", b.tvTimeDesc.text.toString())
        dialog.binding.etTime.setText("1")
        dialog.binding.btnConfirm.performClick()
        pass(0)
        // A valid entry dismisses the dialog and rewrites the limit text.
        assertNull(activity.supportFragmentManager.findFragmentByTag("ChargeTimeDialog"))
        assertEquals("充电1小时停止计时", b.tvTimeDesc.text.toString())

        b.btnCharge.performClick()
        pass(1_000)
        assertEquals("结束充电", b.btnCharge.text.toString())
        // Two hours pass, well over the one-hour limit, so the timer must have stopped by itself.
        pass(2 * 3_600_000)
        // Stopped at the first tick past 1 h (3601 s), slow mode: 3 kW.
        assertEquals("开始充电", b.btnCharge.text.toString())
        // 3601 s is 1.0003 h: 1.0003 × 1.5 gives 1.50 元 and 1.0003 × 49.2 gives 49.21 克, while the
        // hours column rounds to 1.00.
        assertEquals(listOf("1.00小时", "1次", "1.50元", "49.21克"), totals())
        // The running clock is reset once a session is settled.
        assertEquals("00:00:00", b.tvChargeTime.text.toString())

        b.btnCharge.performClick()
        pass(1_000)
        assertEquals("结束充电", b.btnCharge.text.toString())
        // A new start works after the automatic stop, and its clock moves again.
        assertNotEquals("00:00:00", b.tvChargeTime.text.toString())
    }

    @Test
    fun aStoredSessionPast99HoursIsDroppedAndTheNextOneIsSettled() {
        // The app is reopened 100 h after a start: that session ends unrecorded.
        KeyValueStore.get().putLong("last_charge_time", TimeProvider.currentTimeMillis() - 100 * 3_600_000L)
        // A new fragment replaces the first one, so it reads the stored start time while it
        // starts.
        val reopened = SoldeMexFragment()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, reopened).commitNow()
        pass(1_000)
        // The old session is neither resumed nor counted.
        assertEquals(listOf("开始充电", "0次"), listOf(reopened.binding.btnCharge.text.toString(), reopened.binding.tvMenuCount.text.toString()))
        reopened.binding.btnCharge.performClick()
        // 8 h plus one second is past the default limit, so the new session stops by itself and is
        // counted once.
        pass(8 * 3_600_000L + 1_000)
        assertEquals(listOf("开始充电", "1次"), listOf(reopened.binding.btnCharge.text.toString(), reopened.binding.tvMenuCount.text.toString()))
    }

    @Test
    fun aScrollBringsTheStartButtonOnScreen() {
        val button = b.btnCharge
        // With immediate set, requestRectangleOnScreen returns true only when a parent scrolled,
        // so true here means the button began off screen.
        assertTrue(button.requestRectangleOnScreen(Rect(0, 0, button.width, button.height), true))
        val shown = Rect()
        // Afterwards the whole height of the button is visible.
        assertTrue(button.getGlobalVisibleRect(shown) && shown.height() == button.height)
    }

    @Test
    fun stopSettlesByModeAndModeIsLockedWhileCharging() {
        b.btnChange.performClick()
        // One click switches from the default slow mode to fast.
        assertEquals("充电模式：快充", b.tvSchema.text.toString())
        b.btnCharge.performClick()
        // After 359 s of charging, the switch attempt below must be refused with a toast and leave
        // the fast power shown.
        pass(359_000)
        b.btnChange.performClick()
        pass(0)
        assertEquals("请停止充电后切换", ShadowToast.getTextOfLatestToast())
        assertEquals("预计功率40kW", b.tvPower.text.toString())
        b.btnCharge.performClick()
        pass(1_000)
        // Settled on the next tick: 0.1 h fast is 2 元 and 65.6 克 (20 and 656 an hour).
        assertEquals(listOf("0.10小时", "1次", "2.00元", "65.60克"), totals())

        // Back to slow before the second session, which is allowed because charging has stopped.
        b.btnChange.performClick()
        b.btnCharge.performClick()
        pass(359_000)
        b.btnCharge.performClick()
        pass(1_000)
        // 0.1 h slow adds 0.15 元 and 4.92 克 (1.5 and 49.2 an hour).
        assertEquals(listOf("0.20小时", "2次", "2.15元", "70.52克"), totals())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aScrollToALongerTipMakesThePagerTaller() {
        val pager = b.viewViewpager
        // Height while tip 0 is shown.
        val before = pager.height
        // The pager scrolls on to tip 1 frame by frame, and takes its height once there.
        pager.setCurrentItem(1, true)
        // Native graphics mode gives a real bitmap; drawing the root into it after each 16 ms step
        // runs a draw pass as a real frame would, 30 steps covering 480 ms.
        val frame = Canvas(Bitmap.createBitmap(b.root.width, b.root.height, Bitmap.Config.ARGB_8888))
        repeat(30) { pass(16); b.root.draw(frame) }
        assertEquals(1, pager.currentPage)
        assertTrue("${pager.height} > $before", pager.height > before)
    }

    @Test
    fun endlessPagerWrapsTipsAndWidensTheSelectedDot() {
        val adapter = b.viewViewpager.adapter as ChargePagerAdapter
        // Int.MAX_VALUE pages make the pager look endless; each position maps onto a tip by
        // remainder.
        assertEquals(Int.MAX_VALUE, adapter.count)
        val page = adapter.instantiateItem(FrameLayout(activity), 7) as View
        // Position 7 shows tips[2]: with five tips, as the five dots below show, 7 mod 5 is 2.
        assertEquals(fragment.tips[2], page.findViewById<TextView>(R.id.tv_charge)!!.text.toString())

        b.viewViewpager.currentItem = 6
        pass(0)
        val dots = (0 until b.llPoint.childCount).map { b.llPoint.getChildAt(it) }
        // Position 6 gives 6 mod 5 = 1, so only the second dot is enabled.
        assertEquals(listOf(false, true, false, false, false), dots.map { it.isEnabled })
        // The selected dot is twice as wide as the others, 40 against 20.
        assertEquals(listOf(20, 40, 20, 20, 20), dots.map { it.layoutParams.width })
    }
}
