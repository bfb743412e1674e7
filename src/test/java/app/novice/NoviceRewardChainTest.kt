/*
 * Walks the novice reward dialogs on a FragmentManager from a fresh activity, driving time with
 * idle and closing each ad through closeAd. The chain runs from NoviceBRewardDialog to
 * NoviceRewardDoubleDialog to NoviceDoubleSuccessDialog. Each dialog is found by its tag once the
 * previous ad has closed. The scene of each ad request is read back from the "AdManager" log.
 * AdConfig values and AdLoader.noFill are shared by all tests, so they are put back in tearDown or
 * in a finally block.
 */
package app.novice

import DalriVio.AdConfig
import aderror.AdError
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.adloader.AdLoader
import app.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NoviceRewardChainTest {
    private val looper get() = shadowOf(Looper.getMainLooper())
    private lateinit var fm: FragmentManager

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        fm = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().supportFragmentManager
    }

    // Back to the stand-in's starting values for the other tests.
    @After
    fun tearDown() {
        AdConfig.config.apply { count = 0; limit = 1 }
        AdConfig.rewardProgress.apply { current = 0; total = 1; lureCount = 0 }
        AdConfig.slotConfig().apply { cpm = 0; threshold = 1 }
    }

    /**
     * Moves the clock forward by ms and runs every task due in that time, such as countdown ticks.
     */
    private fun idle(ms: Long) = looper.idleFor(Duration.ofMillis(ms))

    /** Taps the close button of the stand-in ad last added to [container]. */
    private fun closeAd(container: ViewGroup) =
        (container.getChildAt(container.childCount - 1) as ViewGroup).getChildAt(1).performClick()

    /**
     * For each "AdManager" log message, in log order, the text after the first "): " up to the
     * next space.
     */
    private fun bidScenes() = ShadowLog.getLogsForTag("AdManager").map { it.msg.substringAfter("): ").substringBefore(" ") }

    @Test
    fun claimDoubleSuccessWithTheAdStandIn() {
        AdConfig.config.count = 3
        AdConfig.config.limit = 4
        AdConfig.rewardProgress.apply { current = 3; total = 10; lureCount = 5 }
        AdConfig.slotConfig().apply { cpm = 3000; threshold = 1000 }
        // showNow adds the dialog synchronously, so its binding can be read at once.
        val reward = NoviceBRewardDialog().also { it.showNow(fm, "novice_dialog") }
        assertEquals("(7)", reward.binding.tvCountdown.text)
        assertEquals("0.75", reward.binding.tvProgress.text)

        // No tap: the countdown ends at 0, hides its label and claims by itself.
        idle(7200)
        assertEquals(View.GONE, reward.binding.tvCountdown.visibility)
        closeAd(reward.binding.root)
        looper.idle()
        assertEquals(listOf("401"), bidScenes())
        // Closing the ad after scene 401 removes the reward dialog and shows the double dialog in
        // its place.
        assertNull(fm.findFragmentByTag("novice_dialog"))

        val double = fm.findFragmentByTag("NoviceRewardDoubleDialog") as NoviceRewardDoubleDialog
        assertEquals(listOf("0.3", "0.3", "0.5"), double.binding.run { listOf(tvRatio1, tvRatio2, tvRatio3) }.map { it.text })
        // The claim tap starts an ad load, and the looper must run before that ad can be closed.
        double.binding.btnClaim.performClick()
        looper.idle()
        closeAd(double.binding.root)
        looper.idle()
        assertNull(fm.findFragmentByTag("NoviceRewardDoubleDialog"))

        val success = fm.findFragmentByTag("NoviceBWithDrawResultDialog") as NoviceDoubleSuccessDialog
        // The cash amount is bound within 1100 ms after the success dialog opens.
        idle(1100)
        assertEquals("3.00", success.binding.tvNoviceDoubleSuccessCashNum.text)
        // The ad goes into a visible container.
        assertEquals(View.VISIBLE, success.binding.flNoviceRewardSuccess.visibility)
        assertEquals(1, success.binding.flNoviceRewardSuccess.childCount)
    }

    @Test
    fun doubleClaimCanBeTappedAgainAfterAFailedLoadOrShow() {
        val double = NoviceRewardDoubleDialog().also { it.showNow(fm, "NoviceRewardDoubleDialog") }
        AdLoader.noFill = true
        try {
            // With noFill set, refill leaves no ad to show, so the claim tap fails.
            AdLoader.instance.refill(true)
            double.binding.btnClaim.performClick()
            looper.idle()
        } finally {
            // Reset even when a step above throws, so later tests can load ads again.
            AdLoader.noFill = false
        }
        assertTrue(double.binding.btnClaim.isClickable)
        double.binding.btnClaim.performClick()
        // An ad error reported straight to the dialog also makes the button clickable again.
        double.onAdError(AdError(1, "not ready"))
        assertTrue(double.binding.btnClaim.isClickable)
    }

    @Test
    fun splashPriceAboveThreeMillionReportsScene426() {
        // The saved splash price of 3,000,001, just over three million, makes the claim ad report
        // scene 426.
        NoviceStore.saveSplashInfo("u", 1001, 2, "a", 3_000_001)
        // show commits asynchronously, hence the idle before the binding is used.
        val reward = NoviceBRewardDialog().also { it.show(fm, "novice_dialog") }
        looper.idle()
        reward.binding.btnClaim.performClick()
        // A second tap while the ad loads starts nothing.
        assertTrue(!reward.binding.btnClaim.isClickable)
        idle(200)
        closeAd(reward.binding.root)
        assertEquals(listOf("426"), bidScenes())
    }
}
