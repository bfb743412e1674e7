package app.webpage

import com.just.agentweb.PermissionInterceptor

/** Lets the feedback page's permission requests through. */
class FeedPermissionInterceptor : PermissionInterceptor {
    override fun intercept(url: String?, permissions: Array<String>?, action: String?): Boolean = false
}
