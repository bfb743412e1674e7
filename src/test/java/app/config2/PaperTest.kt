/*
 * Checks the wallpaper feature against BackendRule's local server: the JSON parser on its own,
 * PaperViewModel loading a list or showing the server's message, and the path from PaperFragment's
 * list to PaperActivity setting the wallpaper. Network work runs off the main thread, so waitUntil
 * polls: it idles the main looper, tests the condition and sleeps, which gives results posted back
 * to the main thread a chance to land.
 */
package app.config2

import android.app.WallpaperManager
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import app.utils.ToastUtils
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import api.BackendRule
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaperTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val backend = BackendRule()
    /**
     * The three image URLs the test backend is expected to list, built with the port it was
     * started on.
     */
    private val urls get() = listOf("sky", "night", "leaf").map { "http://127.0.0.1:${backend.server.port()}/img/$it.png" }

    @Before
    fun setUp() {
        ToastUtils.init(app)
    }

    private fun waitUntil(done: () -> Boolean) {
        // Up to 400 rounds with a 25 ms sleep each, so about 10 s before it gives up.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun parserBranches() {
        // Null input and malformed input both give null, and neither throws.
        assertNull(PaperJsonParser.parsePaperBean(null))
        assertNull(PaperJsonParser.parsePaperBean("{"))
        // A non-200 answer keeps its code and message and has no data.
        assertEquals(PaperBean(500, "x", null), PaperJsonParser.parsePaperBean("""{"code":500,"msg":"x"}"""))
        val bean = PaperJsonParser.parsePaperBean("""{"code":200,"data":[{"img_url":"a"},3,{}]}""")
        // An entry that is not an object becomes null, and an object without img_url gets an empty
        // URL.
        assertEquals(listOf(ImageItem("a"), null, ImageItem("")), bean?.data?.dataList)
    }

    @Test
    fun loadPapersListsServerItemsOrToastsTheMessage() {
        val vm = PaperViewModel(app)
        vm.loadPapers()
        waitUntil { vm.items.value?.size == 3 }
        // Compared as sets, so the order of the list is not checked.
        assertEquals(urls.toSet(), vm.items.value!!.map { it?.imgUrl }.toSet())

        // A second server on a free loopback port always answers code 500 with a message.
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { ex ->
            val body = """{"code":500,"msg":"维护中"}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        http.start()
        // Sets the api.base.url property to this server, so the next load reaches it and not the
        // backend.
        System.setProperty("api.base.url", "http://127.0.0.1:${http.address.port}/")
        try {
            vm.loadPapers()
            waitUntil { ShadowToast.getTextOfLatestToast() == "维护中" }
            // The failed load leaves the three earlier items in place.
            assertEquals(3, vm.items.value?.size)
        } finally {
            http.stop(0)
        }
    }

    @Test
    fun paperTabOpensActivityThatSetsTheWallpaper() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PaperFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding.pagerList
        // Waits until the adapter has all three items and the first row is bound.
        waitUntil { list.adapter?.itemCount == 3 && list.findViewHolderForAdapterPosition(0) != null }
        // The header shows a title and an image, and the list ends at the page's bottom
        assertTrue(fragment.binding.tvPaperTitle.text.isNotEmpty() && fragment.binding.ivPaperTop.drawable != null)
        assertTrue(list.bottom <= fragment.binding.root.height)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Clicking the row's click_view starts PaperActivity with that row's image_url.
        row.findViewById<android.view.View>(com.chargeturbo.fastsf.R.id.click_view)!!.performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(PaperActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getStringExtra("image_url") in urls)

        // The recorded intent is replayed to build PaperActivity for real.
        val paper = Robolectric.buildActivity(PaperActivity::class.java, Intent(intent)).setup().get()
        paper.binding.btnSet.performClick()
        // Setting the wallpaper finishes the activity; the shadow WallpaperManager then holds a
        // system bitmap, and a success toast is shown.
        waitUntil { paper.isFinishing }
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
    }
}
