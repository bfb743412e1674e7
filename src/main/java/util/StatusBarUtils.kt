/*
 * Reads the system status bar height and sets the bar color and icon shade through the window and
 * its insets controller.
 */
package util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat

object StatusBarUtils {
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // The height is looked up by name in the platform's resources; an id of 0 means it is
        // absent, so 0 is returned.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Transparent bar with the content drawn behind it. */
    @JvmStatic
    fun setFullScreen(activity: Activity, darkIcons: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        setStatusBarColor(activity, Color.TRANSPARENT, darkIcons)
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, @ColorInt color: Int, darkIcons: Boolean) {
        activity.window.statusBarColor = color
        // True gives dark icons, for light bar colors.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = darkIcons
    }
}
