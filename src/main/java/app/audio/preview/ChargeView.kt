/*
 * Draws a ring centred in the view, gray unless setRingColor changes it. While the status is
 * Charging and the animator runs, a green arc grows clockwise from the top over 1.5 seconds and
 * repeats without end. setStatus alone never starts the sweep, so start must follow a switch to
 * Charging. Leaving Charging, or detaching, cancels the animator.
 */
package app.audio.preview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A ring in [setRingColor]; once [start]ed with status Charging, an arc sweeps round it. */
class ChargeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var status = ChargeStatus.Idle
    private var sweep = 0f
    private var animator: ValueAnimator? = null
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.GRAY }
    /**
     * Copying ring brings the anti-alias flag and stroke style; only the colour differs.
     */
    private val arc = Paint(ring).apply { color = Color.rgb(76, 217, 100) }

    fun setStatus(status: ChargeStatus) {
        this.status = status
        // A cancelled animator leaves sweep at its last value, but onDraw skips the arc unless the
        // status is Charging.
        if (status != ChargeStatus.Charging) animator?.cancel()
        invalidate()
    }

    fun setRingColor(color: Int) {
        ring.color = color
        invalidate()
    }

    fun start() {
        animator?.cancel()
        if (status != ChargeStatus.Charging) return
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { sweep = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Sizes follow the smaller side. For a 160×200 px view the stroke is 10 and the radius 70,
        // so the stroke's outer edge at 75 stays inside the view.
        val stroke = minOf(width, height) / 16f
        ring.strokeWidth = stroke
        arc.strokeWidth = stroke
        val r = minOf(width, height) / 2f - stroke
        canvas.drawCircle(width / 2f, height / 2f, r, ring)
        if (status == ChargeStatus.Charging) canvas.drawArc(width / 2f - r, height / 2f - r, width / 2f + r, height / 2f + r, -90f, sweep, false, arc)
    }
}
