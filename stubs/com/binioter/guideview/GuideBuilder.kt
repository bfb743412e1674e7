// Stand-in for the GuideView library (com.binioter.guideview): dims the activity
// with a see-through hole over the target view; a tap anywhere closes the guide.
package com.binioter.guideview

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup

class GuideBuilder {
    fun interface OnDismissListener { fun onDismiss() }
    fun interface OnShownCallback { fun onShown() }

    private var target: View? = null
    private var dimAlpha = 150
    private var corner = 0
    private var padding = 0
    private var dismissListener: OnDismissListener? = null
    private var shownCallback: OnShownCallback? = null

    /** Target view. */
    fun setTargetView(view: View) = apply { target = view }
    /** Dim alpha, 0..255. */
    fun setAlpha(alpha: Int) = apply { dimAlpha = alpha }
    /** Corner radius of the hole, px. */
    fun setHighTargetCorner(corner: Int) = apply { this.corner = corner }
    /** Padding around the target, px. */
    fun setHighTargetPadding(padding: Int) = apply { this.padding = padding }
    fun setOnDismissListener(listener: OnDismissListener) = apply { dismissListener = listener }
    fun setOnShownCallback(callback: OnShownCallback) = apply { shownCallback = callback }
    /** Builds the guide. */
    fun createGuide() = Guide()

    inner class Guide {
        /** Shows the guide over [activity]. */
        fun show(activity: Activity) {
            val decor = activity.window.decorView as ViewGroup
            val hole = RectF()
            target?.let {
                val at = IntArray(2).also(it::getLocationInWindow)
                // Window coordinates match the decor view's, so the hole lands on the target; a
                // target at (100, 200) sized 50×40 with padding 8 gives the hole (92, 192, 158,
                // 248).
                hole.set(at[0] - padding.toFloat(), at[1] - padding.toFloat(),
                    at[0] + it.width + padding.toFloat(), at[1] + it.height + padding.toFloat())
            }
            val overlay = Overlay(activity, hole)
            overlay.setOnClickListener {
                decor.removeView(overlay)
                dismissListener?.onDismiss()
            }
            decor.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            shownCallback?.onShown()
        }
    }

    private inner class Overlay(context: Context, private val hole: RectF) : View(context) {
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

        init {
            // An own layer keeps the CLEAR paint in onDraw to this view's dim, so it cuts a
            // see-through hole.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(Color.argb(dimAlpha, 0, 0, 0))
            if (!hole.isEmpty) canvas.drawRoundRect(hole, corner.toFloat(), corner.toFloat(), clear)
        }
    }
}
