/*
 * Checks the idle ad of NorveRaView, hosted in a plain activity, by shifting the system clock. The
 * local idle helper moves the clock forward and runs the main-looper tasks that are due. A touch
 * restarts the 10-second wait. The per-day show count in KeyValueStore decides both whether the
 * screen is kept on and whether an ad may appear.
 */
package app.norvera

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import app.storage.KeyValueStore
import app.utils.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NorveRaViewTest {
    init {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun idleAdComesAfter10SecondsUntilTheDailyCap() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = NorveRaView(activity).also(activity::setContentView)
        val kv = KeyValueStore.get()
        fun keepsScreenOn() = activity.window.attributes.flags and FLAG_KEEP_SCREEN_ON != 0
        fun idle(seconds: Long) = ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds)).also { shadowOf(Looper.getMainLooper()).idle() }

        kv.putInt(NorveRaView.KEY_SHOW_TIMES, 9)
        // The last show was a day ago, so the stored count of 9 belongs to an earlier day.
        kv.putLong(NorveRaView.KEY_LAST_SHOW_TIME, System.currentTimeMillis() - 86_400_000L)
        view.onResume()
        assertEquals(true, keepsScreenOn())
        idle(9)
        // A touch at nine seconds restarts the wait, so 18 seconds after resume there is still no
        // ad.
        view.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        idle(9)
        assertEquals(0, view.childCount)
        idle(1)
        // the shown ad counts as today's first, as yesterday's count is dropped
        assertEquals(1, view.childCount)
        assertEquals(1, kv.getInt(NorveRaView.KEY_SHOW_TIMES, 0))

        kv.putInt(NorveRaView.KEY_SHOW_TIMES, 9)
        // On the same day recordShowTimes adds one, so 9 becomes 10.
        view.recordShowTimes()
        assertEquals(10, kv.getInt(NorveRaView.KEY_SHOW_TIMES, 0))
        view.onResume()
        // At 10 shows, onResume no longer keeps the screen on and no second ad appears.
        assertEquals(false, keepsScreenOn())
        idle(11)
        assertEquals(1, view.childCount)
    }
}
