/*
 * Keeps one application Context for the whole process; init sets it and other utilities read it.
 */
package app.utils

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object AppContextHolder {
    @JvmField
    var storedContext: Context? = null

    var context: Context
        get() = storedContext!!
        set(value) {
            storedContext = value
        }

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
