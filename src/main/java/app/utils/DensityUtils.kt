/*
 * Shows and hides views and converts dp to pixels.
 */
package app.utils

import android.content.Context
import android.view.View

object DensityUtils {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Adding 0.5 before toInt truncates rounds positive values to the nearest pixel: 10 dp at
     * density 2.75 is 27.5, plus 0.5 gives 28.
     */
    @JvmStatic
    @JvmOverloads
    fun dp2px(dp: Float, context: Context = AppContextHolder.context): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
