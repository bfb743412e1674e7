/*
 * Activity that makes a JavaScript-enabled WebView its whole content and loads the url from its
 * intent; start fills the extras and launches it from any context, and onDestroy releases the
 * WebView.
 */
package app.webpage

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/** Shows one url; with post data the page is loaded by a POST of that body. */
class WebPage : AppCompatActivity() {
    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation in this WebView rather than handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // webView is assigned before this return, so onDestroy can still destroy it after a
        // missing url finishes the activity.
        val url = intent.getStringExtra(EXTRA_URL) ?: return finish()
        val postData = intent.getByteArrayExtra(EXTRA_POST_DATA)
        if (postData != null) webView.postUrl(url, postData) else webView.loadUrl(url)
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_POST_DATA = "post_data"

        fun start(context: Context, url: String, postData: ByteArray? = null) {
            val intent = Intent(context, WebPage::class.java).putExtra(EXTRA_URL, url).putExtra(EXTRA_POST_DATA, postData)
            // A context that isn't an activity has no task to join, so NEW_TASK is needed to start
            // the activity from it.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
