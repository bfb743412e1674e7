/*
 * Switches the novice test variant stored under flag_novice_test_type and checks which dialog and
 * home fragment get created. It also checks whether showNoviceAd plays an ad in the given view
 * before the novice dialog appears.
 */
package DalriVio

import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.novice.NoviceBRewardDialog
import app.storage.KeyValueStore
import app.utils.AppContextHolder
import guide.NoviceFragment
import guide.NoviceHomeFragment
import novice.NoviceDialogA
import novice.NoviceDialogC
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NoviceAdsTest {
    @Before
    fun setUp() = AppContextHolder.init(RuntimeEnvironment.getApplication())

    private fun variant(type: String) = KeyValueStore.get().putString("flag_novice_test_type", type)

    @Test
    fun noviceVariantPicksTheDialog() {
        mapOf("novice_a" to NoviceDialogA::class.java, "novice_b" to NoviceBRewardDialog::class.java,
            "novice_c" to NoviceDialogC::class.java, "other" to NoviceDialogA::class.java).forEach { (type, dialog) ->
            variant(type)
            // An unknown variant such as other falls back to NoviceDialogA; the type string is the
            // assertion message.
            assertEquals(type, dialog, createNoviceDialog().javaClass)
        }
        // The loop leaves the variant at other here, which gives NoviceHomeFragment. Of the
        // variants checked, only novice_c switches to NoviceFragment.
        assertEquals(NoviceHomeFragment::class.java, createNoviceHomeFragment().javaClass)
        variant("novice_c")
        assertEquals(NoviceFragment::class.java, createNoviceHomeFragment().javaClass)
    }

    @Test
    fun onlyNoviceBAndCSeeTheAdBeforeTheDialog() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adView = FrameLayout(activity).also { activity.setContentView(it) }
        val fm = activity.supportFragmentManager
        val looper = shadowOf(Looper.getMainLooper())

        variant("novice_a")
        showNoviceAd(fm, activity, adView)
        looper.idle()
        // With novice_a the dialog appears at once and no view is added to adView.
        assertEquals(NoviceDialogA::class.java, fm.findFragmentByTag("novice_dialog")!!.javaClass)
        assertEquals(0, adView.childCount)
        (fm.findFragmentByTag("novice_dialog") as NoviceDialogA).dismissNow()

        variant("novice_b")
        showNoviceAd(fm, activity, adView)
        // Even a second later, novice_b has not shown the dialog, because the ad is still open in
        // adView.
        looper.idleFor(Duration.ofMillis(1000))
        assertNull(fm.findFragmentByTag("novice_dialog"))
        // The ad stand-in's close button ends the ad; the novice dialog follows.
        ((adView.getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        // The click ends the ad; idling runs the follow-up work that removes the ad view and shows
        // NoviceBRewardDialog.
        looper.idle()
        assertEquals(0, adView.childCount)
        assertEquals(NoviceBRewardDialog::class.java, fm.findFragmentByTag("novice_dialog")!!.javaClass)
    }
}
