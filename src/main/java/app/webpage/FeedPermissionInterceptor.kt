package app.webpage

import app.web.ScenePage

/** Lets the feedback page's permission requests through. */
class FeedPermissionInterceptor : ScenePage.PermissionInterceptor {
    override fun intercept(url: String?, permissions: Array<String>?, action: String?): Boolean = false
}
