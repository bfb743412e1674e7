/*
 * Draws a battery outline with a cap on the right, filled in proportion to shown divided by
 * maxLevel. level holds the last reported value, and shown holds what is drawn. One ValueAnimator
 * moves shown, either once over 300 ms toward a new level or endlessly over 1.5 s while charging.
 * An animator with INFINITE repeat is what marks charging: setLevel then only records the level,
 * and the fill stays green.
 */
package app.battery

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A battery drawn with its level. While charging, the fill sweeps from the level up to full and
 * starts again. With [animating] on, level changes slide instead of jumping.
 */
class BatteryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var maxLevel = 100f
    var animating = false
    private var level = 0
    private var shown = 0f
    private var animator: ValueAnimator? = null
    private val outline = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.GRAY }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setLevel(level: Int) {
        this.level = level
        // While charging, the new level is stored but the sweep keeps running from the old one
        // until stopCharging or a new startCharging.
        if (animator?.repeatCount == ValueAnimator.INFINITE) return
        // The slide starts from shown, so a slide cut off midway continues from the point last
        // drawn.
        if (animating) animateTo(shown, level.toFloat(), 0) else {
            animator?.cancel()
            shown = level.toFloat()
            invalidate()
        }
    }

    fun startCharging() = animateTo(level.toFloat(), maxLevel, ValueAnimator.INFINITE)

    fun stopCharging() {
        animator?.cancel()
        animator = null
        // Snaps to the last level given; for example, back to 40 after sweeping from 40 to 100.
        shown = level.toFloat()
        invalidate()
    }

    private fun animateTo(from: Float, to: Float, repeat: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(from, to).apply {
            duration = if (repeat == 0) 300 else 1500
            repeatCount = repeat
            addUpdateListener { shown = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val stroke = height / 20f
        outline.strokeWidth = stroke
        val capWidth = width / 12f
        rect.set(stroke / 2, stroke / 2, width - capWidth - stroke / 2, height - stroke / 2)
        canvas.drawRoundRect(rect, stroke * 2, stroke * 2, outline)
        fill.color = outline.color
        canvas.drawRect(width - capWidth, height / 3f, width.toFloat(), height * 2 / 3f, fill)
        // Clamped so that a level above maxLevel or below 0 still fits inside the body.
        val fraction = (shown / maxLevel).coerceIn(0f, 1f)
        // Green while charging or above 20%. At 15 of 100, fraction 0.15 gives red.
        fill.color = if (animator?.repeatCount == ValueAnimator.INFINITE || fraction > 0.2f) Color.rgb(76, 217, 100) else Color.rgb(255, 59, 48)
        rect.inset(stroke * 1.5f, stroke * 1.5f)
        rect.right = rect.left + rect.width() * fraction
        canvas.drawRect(rect, fill)
    }
}
