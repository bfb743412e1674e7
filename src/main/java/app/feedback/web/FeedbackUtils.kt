/*
 * Opens the feedback URL from resources in WebPage. When the URL contains txc.qq.com it adds a
 * form-style POST body carrying the session id as openid; otherwise it opens the URL with no post
 * data.
 */
package app.feedback.web

import app.base.R
import app.webpage.WebPage
import app.flags.FeatureFlags
import android.content.Context

object FeedbackUtils {

    fun openFeedback(context: Context) {
        val url = context.resources.getString(R.string.bw_feedback_url)
        // txc.qq.com pages get the user profile as POST data
        if (url.contains("txc.qq.com")) {
            WebPage.start(
                context,
                url,
                postData = getPostData()
            )
        } else {
            WebPage.start(
                context,
                url
            )

        }
    }

    fun getPostData(): ByteArray {
        val userId = FeatureFlags.getSessionId()
        // The session id is the only varying field, and nickname and avatar are fixed; the string
        // is turned into bytes with Kotlin's default UTF-8.
        return ("nickname=user&avatar=https://txc.qq.com/static/desktop/img/products/def-product-logo.png&openid=${userId}").toByteArray()
    }


}
