/*
 * Follows the SolneRel list to its detail screen. The list activity shows items from its data, and
 * a tap starts SolneRelDetailActivity with the item as JSON in "music_timer_data". The detail
 * screen parses that extra, shows the title and time, and plays the item's mp3Url until it is
 * destroyed. Unreadable JSON must give null, an empty title or an empty list rather than an
 * exception.
 */
package app.solnerel

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class SolneRelTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Starts the detail screen with the given extra and returns its binding.
     */
    private fun detail(extra: String?) = Robolectric.buildActivity(SolneRelDetailActivity::class.java,
        Intent(app, SolneRelDetailActivity::class.java).putExtra("music_timer_data", extra)).setup().get().binding

    @Test
    fun listFromTheDataFileOpensTheDetailThatPlaysTheItemUntilLeft() {
        val activity = Robolectric.buildActivity(SolneRelActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.view as RecyclerView
        val items = (list.adapter as SolneRelAdapter).items
        // Every item needs a title, time and image for its row to be bound.
        assertTrue(items.size >= 2 && items.all { it.title != null && it.time != null && it.img1 != null })
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SolneRelDetailActivity::class.java.name, opened.component!!.className)
        // The extra carries the whole tapped item: parsing it gives back items[1].
        assertEquals(items[1], parseSolneRel(opened.getStringExtra("music_timer_data")))
        // ShadowMediaPlayer plays only sources registered in advance; this one lasts 3000 ms and
        // prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(items[1].mp3Url), ShadowMediaPlayer.MediaInfo(3000, 0))
        val detail = Robolectric.buildActivity(SolneRelDetailActivity::class.java, opened).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = detail.get().binding
        assertEquals(listOf(items[1].title, items[1].time), listOf(shown.tvTitle.text.toString(), shown.tvTime.text.toString()))
        assertTrue(detail.get().player.isPlaying)
        val player = shadowOf(detail.get().player)
        detail.pause().stop().destroy()
        // Destroying the screen releases the player, which leaves it in the END state.
        assertEquals(ShadowMediaPlayer.State.END, player.state)
    }

    @Test
    fun unreadableDetailDataShowsNothing() {
        assertNull(parseSolneRel("null"))
        assertEquals("", detail("null").tvTitle.text.toString())
        assertEquals(emptyList<SolneRel>(), parseSolneRelList("{"))
    }
}
