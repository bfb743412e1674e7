/*
 * Exercises the ad loader and the ad objects it returns, recording every callback as a line of
 * text so whole sequences can be compared. load asks for a slot, idles the main looper, and
 * returns the ad only if onAdLoaded fired during that idle. The tests cover one show, tap and
 * close cycle per ad, the loader's static noFill switch, a cancelled scope, and the preload cache
 * that canShow reports and AdManager.refresh refills.
 */
package app.adloader

import aderror.AdError
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ad.AdCallback
import app.ad.AdFlyweight
import app.admanager.AdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdLayerTest {
    private val events = mutableListOf<String>()
    private val callback = object : AdCallback {
        override fun onAdShown() { events += "shown" }
        override fun onAdClick() { events += "click" }
        override fun onAdError(adError: AdError) { events += "error ${adError.code}" }
        // Only the slot, whether the uuid is non-empty, and the price are kept, so the sequences
        // stay stable across runs.
        override fun onAdFlyweightClosed(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
            events += "closed $slotId ${uuid.isNotEmpty()} $price"
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun load(slot: Int, scope: CoroutineScope? = null): AdFlyweight? {
        var loaded: AdFlyweight? = null
        // The result is captured through a local var, and no answer within the idle leaves it
        // null.
        AdLoader.instance.loadAd(slot, listener = object : AdListener {
            override fun onAdLoaded(adFlyweight: AdFlyweight) { loaded = adFlyweight }
            override fun onAdSkipped() { events += "skipped" }
        }, scope = scope)
        idle()
        return loaded
    }

    @Test
    fun loadShowTapCloseReachesCloseWithTheSlot() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        // The NoviceAdCallback sequence: load 1023 in the activity's scope, show, tap the ad.
        val ad = load(1023, activity.lifecycleScope)!!
        ad.show(activity, container, callback)
        // The shown ad is a FrameLayout inside the container, with the label at index 0 and a
        // close control at index 1.
        val label = (container.getChildAt(0) as FrameLayout).getChildAt(0) as TextView
        assertEquals("Ad", label.text)
        label.performClick()
        // A tap on the label reports a click and then closes the ad with slot 1023, a non-empty
        // uuid and price 0. It also removes the ad's view from the container.
        assertEquals(listOf("shown", "click", "closed 1023 true 0"), events)
        assertEquals(0, container.childCount)
        ad.show(activity, container, callback)
        // Showing the same ad a second time reports error code 1.
        assertEquals("error 1", events.last())

        events.clear()
        load(1024)!!.show(activity, container, callback)
        (container.getChildAt(0) as FrameLayout).getChildAt(1).performClick()
        // Closing through the control reports no click, only the close event.
        assertEquals(listOf("shown", "closed 1024 true 0"), events)
        assertEquals(0, container.childCount)
    }

    @Test
    fun noFillSkipsAndCancelledScopeDropsTheAnswer() {
        // noFill is shared static state, so it is reset in finally to keep a failure from leaking
        // into the other tests.
        AdLoader.noFill = true
        try {
            // Without a fill, load returns null and the listener gets onAdSkipped.
            assertEquals(null, load(3001))
            AdLoader.instance.preload(3001)
            idle()
            // A preload under noFill leaves nothing that can be shown.
            assertFalse(AdLoader.instance.canShow(3001, 0, 0))
        } finally {
            AdLoader.noFill = false
        }
        // Only one skip is recorded, because preload takes no listener.
        assertEquals(listOf("skipped"), events)
        // A scope that is already cancelled drops the answer, so no ad is returned.
        assertEquals(null, load(3002, CoroutineScope(Job().apply { cancel() })))
    }

    @Test
    fun preloadedAdIsUsedOnceAndRefreshRefillsIt() {
        AdLoader.instance.preload(2000)
        // Preloading completes only when the looper idles, so canShow is false right after the
        // call.
        assertFalse(AdLoader.instance.canShow(2000, 0, 0))
        idle()
        assertTrue(AdLoader.instance.canShow(2000, 0, 0) && AdManager.hasAd())
        // Loading the slot consumes the cached ad, and canShow turns false again.
        load(2000)!!
        assertFalse(AdLoader.instance.canShow(2000, 0, 0))
        // refresh(true) fills the slot again once the looper idles.
        AdManager.refresh(true)
        idle()
        assertTrue(AdLoader.instance.canShow(2000, 0, 0))
    }
}
