/*
 * Runs a minimal BaseBindingFragment subclass in a Robolectric activity. It checks that setupViews
 * runs once on attach, that the loading dialog stays up as a non-cancelable child until hidden,
 * and that the binding is still set after removal.
 */
package DalriVio

import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.databinding.LoadingDialogBinding
import app.dialogs.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseBindingFragmentTest {
    /**
     * Uses LoadingDialogBinding as its layout; setUp counts setupViews calls.
     */
    class Page : BaseBindingFragment<LoadingDialogBinding>() {
        var setUp = 0

        override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
            LoadingDialogBinding.inflate(inflater, container, false)

        override fun setupViews() {
            setUp++
        }
    }

    @Test
    fun loadingDialogShowsUntilHiddenAndBindingOutlivesTheView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = Page()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // commitNow runs the lifecycle synchronously, so setupViews has run exactly once by this
        // point.
        assertEquals(1, page.setUp)

        page.showLoading()
        // Idling the main looper lets the pending child fragment transaction run before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle()
        val loading = page.childFragmentManager.findFragmentByTag("simple_loading") as LoadingDialog
        assertTrue(loading.dialog!!.isShowing)
        assertFalse(loading.isCancelable)

        page.hideLoading()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(page.childFragmentManager.findFragmentByTag("simple_loading"))

        val binding = page.binding
        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
        // Removing the fragment destroys its view, yet the same binding object is still returned.
        assertSame(binding, page.binding)
    }
}
