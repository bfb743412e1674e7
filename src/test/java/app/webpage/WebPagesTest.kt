/*
 * Drives the app's web pages in Robolectric: the JavaScript user-info bridge, the feedback
 * launcher, the file chooser and several web fragments. Fragments are added to one set-up
 * FragmentActivity with commitNow, so their views and WebViews exist as soon as show returns.
 * WebView state is read through Robolectric's shadow: the last loaded URL, the registered
 * JavaScript interface and the installed clients. AppContextHolder is initialised before each test
 * because the bridge reads the app context from it, and one test clears it.
 */
package app.webpage

import android.content.ContextWrapper
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding.FragmentFeedbackBinding
import app.feedback.web.FeedWebChromeClient
import app.feedback.web.FeedbackFragment
import app.feedback.web.FeedbackUtils
import app.feedback.web.UserInfoBridge
import app.flags.FeatureFlags
import app.imageloader.GlideEngine
import app.message.GroupChatFragment
import app.utils.AppContextHolder
import com.chargeturbo.fastsf.R
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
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
import product.ProductWebFragment
import qa.QaFragment
import webtab.WebTabFragment

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test instance per test, so each test gets its own host activity.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()

    @Before
    fun setUp() = AppContextHolder.init(app)

    /**
     * commitNow runs the transaction at once, so the fragment's binding and WebView are ready for
     * the caller.
     */
    private fun <F : Fragment> show(fragment: F): F = fragment.also {
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    /**
     * The page's WebView is added as the first child of webContainer.
     */
    private fun webOf(container: FragmentFeedbackBinding) = container.webContainer.getChildAt(0) as WebView

    @Test
    fun userInfoBridgeAnswersJsonOrEmptyOnError() {
        // The bridge answers with a JSON text holding the session id as "sid" and the app name as
        // "appname".
        val info = JSONObject(UserInfoBridge().getUserInfo())
        assertEquals(FeatureFlags.getSessionId(), info.getString("sid"))
        assertEquals(app.getString(R.string.app_name), info.getString("appname"))
        // With no stored context, the bridge answers with an empty string instead of throwing.
        AppContextHolder.storedContext = null
        assertEquals("", UserInfoBridge().getUserInfo())
    }

    @Test
    fun openFeedbackPostsTheBodyOnlyToTheSpecialHost() {
        // With the normal feedback URL, WebPage gets only the URL and no POST body.
        FeedbackUtils.openFeedback(app)
        val plain = shadowOf(app).nextStartedActivity
        assertEquals(app.getString(R.string.bw_feedback_url), plain.getStringExtra(WebPage.EXTRA_URL))
        assertNull(plain.getByteArrayExtra(WebPage.EXTRA_POST_DATA))
        // WebPage loads the URL into a WebView that it sets as the first child of its content
        // view.
        val page = Robolectric.buildActivity(WebPage::class.java, plain).setup().get()
        val content = page.findViewById<android.view.ViewGroup>(android.R.id.content)!!
        assertEquals(app.getString(R.string.bw_feedback_url), shadowOf(content.getChildAt(0) as WebView).lastLoadedUrl)

        // A context whose resources return the special feedback host in place of the normal URL,
        // which switches openFeedback to posting.
        val special = object : ContextWrapper(app) {
            @Suppress("DEPRECATION")
            override fun getResources() = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                override fun getString(id: Int) = "https://support.txc.qq.com/products/1"
            }
        }
        FeedbackUtils.openFeedback(special)
        val post = shadowOf(app).nextStartedActivity
        // The expected form body carries a nickname, an avatar link and the session id as openid,
        // sent as UTF-8 bytes.
        val body = "nickname=user&avatar=https://txc.qq.com/static/desktop/img/products/def-product-logo.png&openid=${FeatureFlags.getSessionId()}"
        assertArrayEquals(body.toByteArray(), post.getByteArrayExtra(WebPage.EXTRA_POST_DATA))
    }

    @Test
    fun fileChooserOpensThePickerAndAnswersPickCancelAndEmpty() {
        val answers = mutableListOf<List<Uri>?>()
        // The client is built with a null first argument and the host activity as the one that
        // opens the picker.
        val client = FeedWebChromeClient(null, host.get())
        // the picker ignores a request within 600 ms of clock start, as a double tap
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Returning true tells the WebView the chooser is handled and the callback will be
        // answered.
        assertTrue(client.onShowFileChooser(null, ValueCallback { answers.add(it?.toList()) }, null))
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(host.get()).nextStartedActivity.component?.className)
        // The picker's settings are read back from the shared provider: one item at most, no
        // camera tile, Glide for images.
        val config = SelectorProviders.getInstance().selectorConfig
        assertEquals(1, config.maxSelectNum)
        assertTrue(!config.isDisplayCamera && config.imageEngine is GlideEngine)
        val picked = LocalMedia().apply { path = "content://media/external/images/media/7" }
        // A pick answers with a one-item Uri list, while a cancel and an empty result each answer
        // null, so the callback receives exactly one answer per outcome.
        config.onResultCallListener.onResult(arrayListOf(picked))
        config.onResultCallListener.onCancel()
        config.onResultCallListener.onResult(arrayListOf())
        assertEquals(listOf(listOf(Uri.parse(picked.path)), null, null), answers)
    }

    @Test
    fun feedbackPageLoadsWithBridgeAndForwardsEventsOnlyWhileResumed() {
        val fragment = show(FeedbackFragment())
        val web = shadowOf(webOf(fragment.binding))
        assertEquals(app.getString(R.string.bw_feedback_url), web.lastLoadedUrl)
        // The bridge is exposed to page scripts under the name "feedback".
        assertTrue(web.getJavascriptInterface("feedback") is UserInfoBridge)
        val events = mutableListOf<String>()
        fragment.setWebPageListener(object : WebPageListener {
            override fun onError(e: Exception) { events.add("error") }
            override fun onPageStarted(url: String?) { events.add("start $url") }
            override fun onTitle(title: String?) { events.add("title $title") }
            override fun onPageFinished(url: String?) { events.add("finish $url") }
        })
        web.webViewClient.onPageStarted(webOf(fragment.binding), "u1", null)
        web.webChromeClient.onReceivedTitle(webOf(fragment.binding), "T")
        // The page-finished event for u2 arrives while the host is paused, so it is dropped; once
        // the host resumes, u3 is forwarded.
        host.pause()
        web.webViewClient.onPageFinished(webOf(fragment.binding), "u2")
        host.resume()
        web.webViewClient.onPageFinished(webOf(fragment.binding), "u3")
        assertEquals(listOf("start u1", "title T", "finish u3"), events)
    }

    @Test
    fun webTabsShowTheirPagesAndGroupChatItsAppNameAndIcon() {
        // Each web tab loads the URL held in its own string resource.
        mapOf(WebTabFragment() to R.string.web_tab_url, ProductWebFragment() to R.string.product_web_url, QaFragment() to R.string.qa_url)
            .forEach { (tab, url) -> assertEquals(app.getString(url), shadowOf(webOf(show(tab).binding)).lastLoadedUrl) }
        val chat = GroupChatFragment().apply {
            // The chat page takes its name and icon as resource ids under "app_name" and
            // "app_icon", then shows the text and the drawable.
            arguments = Bundle().apply { putInt("app_name", R.string.app_name); putInt("app_icon", android.R.drawable.sym_def_app_icon) }
        }
        show(chat)
        assertEquals(app.getString(R.string.app_name), chat.binding.tvName.text)
        assertTrue(chat.binding.ivIcon.drawable != null)
    }
}
