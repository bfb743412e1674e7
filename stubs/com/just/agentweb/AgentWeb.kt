// Stand-in for the AgentWeb library (com.just.agentweb), over android.webkit.WebView:
// hosts a WebView in the given parent, loads the url, adds the JS interfaces and forwards the web life-cycle calls.
package com.just.agentweb

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/** Asked about a page's permission request; true keeps the permissions from the page. */
fun interface PermissionInterceptor {
    fun intercept(url: String?, permissions: Array<String>?, action: String?): Boolean
}

class AgentWeb private constructor(val webView: WebView, private val securityType: SecurityType) {

    enum class SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    val jsInterfaceHolder = JsInterfaceHolder()
    val webLifeCycle = WebLifeCycle()

    fun canGoBack() = webView.canGoBack()

    inner class JsInterfaceHolder {
        /** Under STRICT_CHECK an object without a @JavascriptInterface method is refused. */
        fun addJavaObject(key: String, value: Any) = apply {
            require(securityType != SecurityType.STRICT_CHECK ||
                value.javaClass.methods.any { it.isAnnotationPresent(JavascriptInterface::class.java) }) {
                "$key has no @JavascriptInterface method"
            }
            webView.addJavascriptInterface(value, key)
        }
    }

    inner class WebLifeCycle {
        fun onResume() = webView.onResume()

        fun onPause() = webView.onPause()

        fun onDestroy() {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
    }

    /** The whole builder chain; createBuilder, createAgentWeb and ready only pass it on. */
    class Builder(private val fragment: Fragment) {
        private lateinit var parent: ViewGroup
        private lateinit var layoutParams: ViewGroup.LayoutParams
        private var chromeClient: WebChromeClient? = null
        private var webViewClient: WebViewClient? = null
        private var securityType = SecurityType.DEFAULT_CHECK
        private val javaObjects = LinkedHashMap<String, Any>()

        fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) = apply {
            this.parent = parent
            this.layoutParams = layoutParams
        }

        fun createBuilder() = this
        fun setWebChromeClient(client: WebChromeClient) = apply { chromeClient = client }
        fun setWebViewClient(client: WebViewClient) = apply { webViewClient = client }
        /** Accepted but not consulted: permission prompts are left to the WebView's chrome client. */
        fun setPermissionInterceptor(interceptor: PermissionInterceptor) = this
        fun setSecurityType(type: SecurityType) = apply { securityType = type }
        fun addJavascriptInterface(name: String, value: Any) = apply { javaObjects[name] = value }
        fun createAgentWeb() = this
        fun ready() = this

        @SuppressLint("SetJavaScriptEnabled")
        fun go(url: String): AgentWeb {
            val webView = WebView(fragment.requireContext())
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.webChromeClient = chromeClient ?: WebChromeClient()
            webView.webViewClient = webViewClient ?: WebViewClient()
            val page = AgentWeb(webView, securityType)
            javaObjects.forEach { (name, value) -> page.jsInterfaceHolder.addJavaObject(name, value) }
            parent.addView(webView, layoutParams)
            webView.loadUrl(url)
            return page
        }
    }

    companion object {
        @JvmStatic
        fun with(fragment: Fragment) = Builder(fragment)
    }
}
