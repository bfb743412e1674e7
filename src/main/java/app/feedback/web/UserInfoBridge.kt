/*
 * Lets page JavaScript call getUserInfo, which returns a JSON string holding the session id as
 * text under sid and the app name under appname. If building it throws, the page receives an empty
 * string instead.
 */
package app.feedback.web

import app.base.R
import app.flags.FeatureFlags
import app.utils.AppContextHolder
import android.webkit.JavascriptInterface
import org.json.JSONObject

class UserInfoBridge {
    @JavascriptInterface
    fun getUserInfo(): String {
        return try {
            val jsonObject = JSONObject()
            jsonObject.put("sid", FeatureFlags.getSessionId().toString())
            jsonObject.put("appname", AppContextHolder.context.resources.getString(R.string.app_name))
            jsonObject.toString()
        } catch (e: Exception) {
            ""
        }
    }
}
