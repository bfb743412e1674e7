package app.web

import android.webkit.WebChromeClient

/** The app's chrome clients start from the WebView's default handling. */
open class BaseWebChromeClient : WebChromeClient()
