/*
 * Drives the charge sound list in ChargeBeepFragment. Its adapter keeps one player and a
 * playingIndex, so starting a row stops any other. A selectedIndex records the chosen sound, and
 * choosing or cancelling it shows a toast. A charging broadcast stops playback. A discharging
 * sticky broadcast is sent before the fragment starts, so it begins from a known battery state.
 */
package app.audio.preview

import ChargeBeepLayoutRes.ChargeBeepItemBinding
import DalriVio.BaseAdapter
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.utils.ToastUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AudioPreviewAdapterTest {
    /**
     * Toasts are set up when the test instance is built, so ShadowToast can read them.
     */
    private val app = RuntimeEnvironment.getApplication().also { ToastUtils.init(it) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Suppress("DEPRECATION")
    private fun battery(status: Int) = app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status))

    @Test
    fun playsOneSoundAtATimeSelectsWithToastsAndStopsWhenCharging() {
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ChargeBeepFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        val list = fragment.binding.recyclerView
        val adapter = list.adapter as AudioPreviewAdapter
        assertEquals(3, adapter.itemCount)
        // ShadowMediaPlayer needs media info for each data source, here a 3000 ms length with no
        // preparation delay, before the adapter's player can prepare it.
        adapter.items.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.mp3Url), ShadowMediaPlayer.MediaInfo(3000, 0)) }
        // The cast is unchecked because the adapter's holders are generic over their binding.
        @Suppress("UNCHECKED_CAST")
        fun row(i: Int) = (list.findViewHolderForAdapterPosition(i) as BaseAdapter.Holder<ChargeBeepItemBinding>).binding

        row(0).ivPlay.performClick(); idle()
        assertTrue(adapter.items[0].isPlaying && adapter.player.isPlaying)
        row(1).ivPlay.performClick(); idle()
        // Starting row 1 stops row 0, and exactly one item is marked playing.
        assertEquals(listOf(false, true, false), adapter.items.map { it.isPlaying })
        assertEquals(1, adapter.playingIndex)
        // the playing row's pause icon stops it, and its play icon starts it again
        row(1).ivPlay.performClick(); idle()
        // Tapping the playing row pauses it, and a further tap starts it again.
        assertFalse(adapter.items[1].isPlaying || adapter.player.isPlaying)
        row(1).ivPlay.performClick(); idle()
        assertTrue(adapter.items[1].isPlaying && adapter.player.isPlaying)

        row(2).tvBtn.performClick(); idle()
        assertEquals(2, adapter.selectedIndex)
        // The chosen row's button switches to the cancel label, and a success toast is shown.
        assertEquals("取消", row(2).tvBtn.text.toString())
        assertEquals("应用成功", ShadowToast.getTextOfLatestToast())
        row(0).tvBtn.performClick(); idle()
        // Choosing row 0 resets row 2's button.
        assertEquals("使用", row(2).tvBtn.text.toString())
        row(0).tvBtn.performClick(); idle()
        // Tapping the chosen row again clears the selection to -1.
        assertEquals(-1, adapter.selectedIndex)
        assertEquals("使用", row(0).tvBtn.text.toString())
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())

        battery(BatteryManager.BATTERY_STATUS_CHARGING); idle()
        // A charging broadcast stops the player and resets playingIndex to -1.
        assertEquals(-1, adapter.playingIndex)
        assertFalse(adapter.items[1].isPlaying || adapter.player.isPlaying)
    }
}
