/*
 * Starts FragmentHostActivity through its start helper and from hand-made intents. It checks which
 * fragment lands in the container and which page name the activity reports.
 */
package DalriVio

import android.content.Intent
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FragmentHostActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun host(intent: Intent) = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()

    @Test
    fun loadsTheFragmentNamedByClass() {
        FragmentHostActivity.start(app, Fragment::class.java, "music")
        // Robolectric records the started intent instead of launching it; building the activity
        // from that intent runs the real setup.
        val activity = host(shadowOf(app).nextStartedActivity)
        assertSame(Fragment::class.java, activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.javaClass)
        assertEquals("music", activity.pageName)
    }

    @Test
    fun badOrMissingClassLeavesTheContainerEmpty() {
        // The cases are a missing class, a non-Fragment class and no extra at all.
        for (name in listOf("no.such.Fragment", String::class.java.name, null)) {
            val activity = host(Intent(app, FragmentHostActivity::class.java).putExtra("fragmentClassName", name))
            assertNull(activity.supportFragmentManager.findFragmentById(R.id.fragment_container))
            // Without a loadable Fragment class, the page name falls back to the container's id
            // name.
            assertEquals("fragment_container", activity.pageName)
        }
    }
}
