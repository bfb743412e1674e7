/*
 * Drives the novice award guide dialog. Choosing the second row opens NoviceAwardActivity in 7-day
 * mode, the day mode can be set only once, and the day count is measured from the stored start
 * day.
 */
package DalvoNex

import DalriVio.BaseAdapter
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.storage.KeyValueStore
import app.utils.AppContextHolder
import app.utils.DateUtils
import databinding.NoviceAwardGuideItemBinding
import noviceaward.NoviceAwardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// AppInitializer, which NoviceAwardManager runs once per process, gets a sandbox of its own.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["noviceaward"])
class NoviceAwardGuideTest {
    private lateinit var store: KeyValueStore

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        store = KeyValueStore.get()
    }

    // NoviceAwardManager runs AppInitializer, which may put in the MMKV store: later tests get the default back.
    @After
    fun tearDown() = KeyValueStore.setInstance(store)

    @Test
    fun choosingSevenDaysOpensTheAwardPageInSevenDayMode() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The dialog is shown under the tag guide, which the later lookup uses to confirm it was
        // dismissed.
        val dialog = NoviceAwardGuideDialog().also { it.show(activity.supportFragmentManager, "guide") }
        // Idling runs the show transaction so the dialog's binding and list exist.
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.binding.stepList
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<BaseAdapter.Holder<NoviceAwardGuideItemBinding>>
        // Rows for positions 0 and 1 are created and bound by hand through the adapter rather than
        // read from the list.
        val rows = (0..1).map { adapter.createViewHolder(list, 0).also { h -> adapter.bindViewHolder(h, it) } }
        // Only the first two characters are compared: the 7-day prefix of the second row's title.
        assertEquals("7天", rows[1].binding.title.text.toString().substring(0, 2))

        rows[1].binding.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NoviceAwardActivity::class.java.name, started.component!!.className)
        // Choosing a row both starts the page and dismisses the guide.
        assertNull(activity.supportFragmentManager.findFragmentByTag("guide"))
        // The mode is set once: a later choice keeps it, an unknown one throws.
        NoviceAwardManager.setDayMode(14)
        assertEquals(7, NoviceAwardManager.getDayMode())
        assertThrows(RuntimeException::class.java) { NoviceAwardManager.setDayMode(5) }

        // The page is built from the exact intent the click started, so whatever the click put in
        // it reaches the page.
        val page = Robolectric.buildActivity(NoviceAwardActivity::class.java, started).setup().get()
        assertEquals("7天模式", page.binding.dayModeText.text)
        assertEquals("第1天", page.binding.daysText.text)
        assertEquals(4, page.binding.stepList.adapter!!.itemCount)
    }

    @Test
    fun daysCountFromTheStartDayAndTheOverFlagStays() {
        assertFalse(NoviceAwardManager.isOver())
        val today = DateUtils.startOfDay(System.currentTimeMillis())
        // The start day is set two whole days before today's midnight, and getDaysSinceInit counts
        // today as well, giving 3.
        KeyValueStore.get().putLong(NoviceAwardManager.initDayKey, today - 2 * 86_400_000L)
        assertEquals(3, NoviceAwardManager.getDaysSinceInit())
        NoviceAwardManager.markOver()
        assertTrue(NoviceAwardManager.isOver())
    }
}
