/*
 * Opens the feed fragment in throwaway Robolectric activities and checks how a loaded page becomes
 * adapter items. Ad entries change places with other rows, and a slot of itemType 1003 comes
 * before every group of interval rows. Each test opens the fragment through open, which records
 * the host activity in hosts so that close can destroy it. A load only arrives once the main
 * looper is idled, and view holders only exist after layOut. Other tests cover the position-data
 * JSON, error and retry, paging, pull-to-refresh and releasing the controller.
 */
package app.feed

import ad.ExpressFeedAd
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.utils.AppContextHolder
import com.baidu.mobads.sdk.api.IBasicCPUData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class FeedFragmentTest {
    private val main = shadowOf(Looper.getMainLooper())
    /**
     * Every host built by open; a test that destroys one itself removes it first, so close does
     * not destroy it a second time.
     */
    private val hosts = mutableListOf<ActivityController<FragmentActivity>>()

    /**
     * Title and type share one string, and clicks counts handleClick calls, so a test can tell
     * which entry a tap reached.
     */
    private class Data(private val type: String) : IBasicCPUData {
        var clicks = 0
        override fun getTitle() = type
        override fun getType() = type
        override fun getImageUrls(): List<String>? = null
        override fun handleClick(view: View) { clicks++ }
    }

    @Before
    fun init() = AppContextHolder.init(RuntimeEnvironment.getApplication())

    @After
    fun close() = hosts.forEach { it.destroy() }

    /** The fragment as the app opens it; the stand-in's first page is still on its way. */
    private fun open(isLoadAd: Boolean, interval: Int): FeedFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { hosts += it }
        val fragment = FeedFragment.newInstance(isLoadAd, interval, 7, FeedPositionData(1, "f", "a", 0, 7, 6))
        // commitNow attaches the fragment synchronously, so its binding and adapter exist when
        // open returns.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private val FeedFragment.adapter get() = binding.recyclerView.adapter as FeedAdapter
    private fun FeedFragment.slots() = adapter.items.indices.filter { adapter.items[it].itemType == 1003 }
    /**
     * Entries are typed "ad" at the given indices and "news" elsewhere; page(10, 3, 7) has its ads
     * at 3 and 7.
     */
    private fun page(size: Int, vararg adAt: Int) = List(size) { Data(if (it in adAt) "ad" else "news") }

    /**
     * A fixed 480 by 400 layout makes the RecyclerView create holders for the visible positions;
     * findViewHolderForAdapterPosition needs them.
     */
    private fun layOut(fragment: FeedFragment) {
        val root = fragment.binding.root
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 400)
    }

    @Test
    fun positionDataJson() {
        val data = FeedPositionData(3, "feed", null, 2, 11, 10)
        // A null ad slot id comes back from the round trip as an empty string, while the other
        // fields are unchanged.
        assertEquals(data.copy(adSlotId = ""), fromJson(data.toJson().toString()))
        assertEquals(FeedPositionData(0, "", "", 0, 0, 0), fromJson("{}"))
        // Null, empty and malformed input all give null instead of throwing.
        listOf(null, "", "{bad").forEach { assertNull(fromJson(it)) }
    }

    @Test
    fun firstPageTypesSwapsAdsPlacesSlotsAndTapsReachTheirRow() {
        val feed = open(isLoadAd = true, interval = 3)
        val page = page(10, 3, 7)
        feed.onLoaded(page)
        // Ten rows plus four slots make 14 items, with a slot at every fourth position.
        assertEquals(listOf(0, 4, 8, 12), feed.slots())
        val rows = feed.adapter.items.filter { it.itemType != 1003 }
        // Two rows carry itemType 1002, at row indices 0 and 2, though the page had its "ad"
        // entries at 3 and 7.
        assertEquals(listOf(0, 2), rows.indices.filter { rows[it].itemType == 1002 })

        // The header takes adapter position 0, so adapter position 2 is items[1], the first row
        // after the slot at 0.
        feed.addHeader(View(feed.requireContext()))
        layOut(feed)
        feed.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(1, ((feed.adapter.items[1].expressFeed as cpu.CpuAdItem).data as Data).clicks)

        // more ads than half a page: the swap stops at the page's end
        val crowded = open(isLoadAd = true, interval = 0)
        crowded.onLoaded(page(4, 1, 2, 3))
        // With interval 0 no slots are added; of the three "ad" entries, 1002 ends up at 0, 2 and
        // 3.
        assertEquals(listOf(1002, 1001, 1002, 1002), crowded.adapter.items.map { it.itemType })
    }

    @Test
    fun adStandInFillsOnlyTheSlots() {
        val feed = open(isLoadAd = true, interval = 3)
        main.idle()
        val items = feed.adapter.items
        assertEquals(listOf(0, 4, 8, 12), feed.slots())
        assertTrue(feed.slots().all { items[it].expressFeed is ExpressFeedAd<*> })
        val ad = items[0].expressFeed as ExpressFeedAd<*>
        val row = items[1].expressFeed
        // Index 1 is a row and 99 is past the end: neither call replaces a row or changes the
        // count.
        feed.onExpressAdLoaded(1, ad)
        feed.onExpressAdLoaded(99, ad)
        assertEquals(row, items[1].expressFeed)
        assertEquals(14, items.size)
    }

    @Test
    fun errorViewOnlyOnEmptyListAndTapRetries() {
        val feed = open(isLoadAd = false, interval = 0)
        // The list is still empty, so this failure shows the error view.
        feed.onLoadFailed(-1, "offline")
        assertEquals(View.VISIBLE, feed.binding.errorView.visibility)
        feed.binding.errorView.performClick()
        assertEquals(View.VISIBLE, feed.binding.loadingView.visibility)
        main.idle()
        assertEquals(View.GONE, feed.binding.errorView.visibility)
        assertEquals(10, feed.adapter.items.size)
        // Once items are shown, a failure leaves the error view hidden.
        feed.onLoadFailed(-1, "offline")
        assertEquals(View.GONE, feed.binding.errorView.visibility)
    }

    @Test
    fun scrollNearEndLoadsNextPageAndPullRefreshStartsOver() {
        val feed = open(isLoadAd = true, interval = 3)
        main.idle()
        layOut(feed)
        main.idle()
        assertEquals(14, feed.adapter.items.size)
        feed.binding.recyclerView.scrollToPosition(13)
        layOut(feed)
        main.idle()
        // After the next page there are 20 rows and seven slots, from 0 to 24 in steps of 4,
        // making 27 items.
        assertEquals((0..24 step 4).toList(), feed.slots())
        assertEquals(27, feed.adapter.items.size)

        feed.binding.recyclerView.scrollToPosition(0)
        layOut(feed)
        val t = SystemClock.uptimeMillis()
        // A downward drag of 390 pixels from the top of the list starts a refresh, which empties
        // the list at once.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 400f)
            .forEach { (action, y) -> feed.binding.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0)) }
        assertEquals(0, feed.adapter.items.size)
        main.idle()
        assertEquals(listOf(0, 4, 8, 12), feed.slots())
    }

    @Test
    fun viewRecreationKeepsTheFeedAndDestroyReleasesTheController() {
        val feed = open(isLoadAd = false, interval = 0)
        main.idle()
        val fragments = hosts[0].get().supportFragmentManager
        // Detaching and then attaching rebuilds the fragment's view while the fragment object
        // stays.
        fragments.beginTransaction().detach(feed).commitNow()
        fragments.beginTransaction().attach(feed).commitNow()
        main.idle()
        assertTrue(feed.adapter.items.size >= 10)
        val controller = FeedControllerRegistry.getOrCreate("1")
        hosts.removeAt(0).destroy()
        // Destroying the host releases the controller, so the registry creates a new one under the
        // same key.
        assertNotSame(controller, FeedControllerRegistry.getOrCreate("1"))
    }
}
