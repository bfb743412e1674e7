/*
 * Fragment that shows the feedback page in an AgentWeb view filling binding.webContainer.
 * setupViews builds the view with the feedback chrome and view clients, a permission interceptor,
 * strict security and a "feedback" script bridge, then loads bw_feedback_url. mAgentWeb exists
 * only after that, so every later use first checks isInitialized. The fragment is itself the
 * WebPageListener for both clients and relays their events to the listener given through
 * setWebPageListener, but only while resumed. Pause, resume and destroy are passed on to the web
 * view's lifecycle.
 */
package app.feedback.web

import DalriVio.BaseBindingFragment
import app.base.R
import app.databinding.FragmentFeedbackBinding
import app.webpage.FeedPermissionInterceptor
import app.webpage.FeedWebViewClient
import app.webpage.WebPageListener
import com.just.agentweb.AgentWeb
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper

open class FeedbackFragment : BaseBindingFragment<FragmentFeedbackBinding>(), WebPageListener {

    lateinit var mAgentWeb: AgentWeb
    private var webPageListener: WebPageListener? = null

    override fun getScreenName(): String = "feed_back"

    @CallSuper
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFeedbackBinding =
        FragmentFeedbackBinding.inflate(inflater, container, false)


    override fun handleBackEnabled(): Boolean = false

    @CallSuper
    override fun setupViews() {
        // With no arguments or no such key this is 0; the value goes unchanged to
        // FeedWebViewClient.
        val webLoadModel = arguments?.getInt("web_load_model") ?: 0
        val agentWebBuilder = AgentWeb.with(this)
            .setAgentWebParent(binding.webContainer, FrameLayout.LayoutParams(-1, -1))
            .createBuilder()
            .setWebChromeClient(FeedWebChromeClient(this, requireActivity()))
            .setWebViewClient(FeedWebViewClient(webLoadModel, this))
            .setPermissionInterceptor(FeedPermissionInterceptor())
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
        // Added on the builder, so it is registered before go() starts loading bw_feedback_url.
        agentWebBuilder.addJavascriptInterface("feedback", UserInfoBridge())
        mAgentWeb = agentWebBuilder
            .createAgentWeb()
            .ready()
            .go(getString(R.string.bw_feedback_url))
    }

    /**
     * False until setupViews has built mAgentWeb, so it is safe to call early.
     */
    fun canGoBack(): Boolean = ::mAgentWeb.isInitialized && mAgentWeb.canGoBack()

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    fun setWebPageListener(webPageListener: WebPageListener) {
        this.webPageListener = webPageListener
    }

    override fun onError(e: Exception) {
        // Events that arrive while the fragment is not resumed are dropped, not queued for later.
        if (this.isResumed) {
            webPageListener?.onError(e)
        }
    }

    override fun onPageStarted(url: String?) {
        if (this.isResumed) {
            webPageListener?.onPageStarted(url)
        }
    }

    override fun onTitle(title: String?) {
        if (this.isResumed) {
            webPageListener?.onTitle(title)
        }
    }

    override fun onPageFinished(url: String?) {
        if (this.isResumed) {
            webPageListener?.onPageFinished(url)
        }
    }

    /**
     * Calls before setupViews are ignored and not replayed afterwards.
     */
    fun addJavascriptInterface(key: String, value: Any) {
        if (::mAgentWeb.isInitialized) {
            mAgentWeb.jsInterfaceHolder.addJavaObject(key, value)
        }
    }

    /**
     * Guarded because lifecycle callbacks can run without setupViews having created mAgentWeb.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::mAgentWeb.isInitialized) {
            mAgentWeb.webLifeCycle.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::mAgentWeb.isInitialized) {
            mAgentWeb.webLifeCycle.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::mAgentWeb.isInitialized) {
            mAgentWeb.webLifeCycle.onResume()
        }
    }
}
