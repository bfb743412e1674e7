package app.webpage

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps links inside the WebView and reports page events to [listener]. [webLoadModel] is the
 * WebSettings cache mode the page loads with.
 */
class FeedWebViewClient(private val webLoadModel: Int, private val listener: WebPageListener) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        view?.settings?.cacheMode = webLoadModel
        listener.onPageStarted(url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        listener.onPageFinished(url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (request?.isForMainFrame == true) {
            listener.onError(Exception("${error?.errorCode} ${error?.description} ${request.url}"))
        }
    }
}
