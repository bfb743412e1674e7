package app.error

import android.util.Log

/** Where failed requests end: logged; the caller keeps its previous state. */
object ErrorHandler {

    @JvmStatic
    fun handle(e: Throwable) {
        Log.w("ErrorHandler", "request failed: $e", e)
    }
}
