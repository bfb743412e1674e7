/*
 * Both functions return pixel sizes from the resources' current display metrics.
 */
package app.device

import android.content.Context

fun Context.getScreenHeight() = resources.displayMetrics.heightPixels

fun Context.getScreenWidth() = resources.displayMetrics.widthPixels
