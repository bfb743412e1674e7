package app.solnerel

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SolneRelTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun detail(extra: String?) = Robolectric.buildActivity(SolneRelDetailActivity::class.java,
        Intent(app, SolneRelDetailActivity::class.java).putExtra("music_timer_data", extra)).setup().get().binding

    @Test
    fun rowClickOpensTheDetailOfThatItem() {
        val items = JSONArray().put(SolneRel("Rain", "10:00", null, null, "a.mp3", null).toJson()).put(7)
            .put(SolneRel("Sea", "20:00", null, null, null, "2").toJson())
        val activity = Robolectric.buildActivity(SolneRelActivity::class.java,
            Intent(app, SolneRelActivity::class.java).putExtra("music_timer_list", items.toString())).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.view as RecyclerView
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SolneRelDetailActivity::class.java.name, opened.component!!.className)
        val data = opened.getStringExtra("music_timer_data")
        assertEquals(SolneRel("Sea", "20:00", null, null, null, "2"), parseSolneRel(data))
        val shown = detail(data)
        assertEquals("Sea", shown.tvTitle.text.toString())
        assertEquals("20:00", shown.tvTime.text.toString())
    }

    @Test
    fun unreadableDetailDataShowsNothing() {
        assertNull(parseSolneRel("null"))
        assertEquals("", detail("null").tvTitle.text.toString())
        assertEquals(emptyList<SolneRel>(), parseSolneRelList("{"))
    }
}
