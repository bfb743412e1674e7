package app.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import androidx.annotation.ColorInt

/** Clickable text drawn in [color], without underline. */
abstract class ClickSpan(@ColorInt val color: Int) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
