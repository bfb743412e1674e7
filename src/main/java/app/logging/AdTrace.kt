/*
 * Logcat helpers: debug messages under the AdTrace tag, errors under the caller's tag.
 */
package app.logging

import android.util.Log

object AdTrace {
    @JvmStatic
    fun log(msg: String) {
        Log.d("AdTrace", msg)
    }

    @JvmStatic
    fun error(tag: String, msg: String, t: Throwable?) {
        Log.e(tag, msg, t)
    }
}
