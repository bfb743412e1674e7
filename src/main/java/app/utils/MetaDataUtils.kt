/*
 * Reads string entries from the app's own manifest meta-data, and maps null or empty strings to a
 * fallback value.
 */
package app.utils

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

/**
 * Returns null when ctx is null, key is null or empty, the package is not found, or no meta-data
 * bundle exists.
 */
fun getMetaDataString(ctx: Context?, key: String?): String? {
    if (ctx != null && !TextUtils.isEmpty(key)) {
        try {
            val pm = ctx.packageManager
            if (pm != null) {
                val ai = pm.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
                val metaData = ai.metaData
                if (metaData != null) {
                    return metaData.getString(key)
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }
    return null
}

fun String?.orDefault(defaultValue: String): String = if (this.isNullOrEmpty()) defaultValue else this
