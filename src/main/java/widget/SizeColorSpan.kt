package widget

import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.annotation.ColorInt

/** Scales the text size by [scale] and paints it in [color]. */
class SizeColorSpan(private val scale: Float, @ColorInt private val color: Int) : MetricAffectingSpan() {
    override fun updateMeasureState(paint: TextPaint) {
        paint.textSize *= scale
    }

    override fun updateDrawState(paint: TextPaint) {
        updateMeasureState(paint)
        paint.color = color
    }
}
