/*
 * Exercises RoundProgressView's progress range checks, a drawn gradient fill over the transparent
 * track, and the reading of its XML attributes.
 */
package EdddEd4d361

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View.MeasureSpec
import com.chargeturbo.fastsf.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class RoundProgressViewTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun progressStaysWithinMaxAndRejectsNegativeOrNaN() {
        val view = RoundProgressView(context, null)
        view.setProgress(30f)
        assertEquals(30f, view.progress)
        view.setProgress(150f)
        // The default maximum is 100, so 150 is clamped down to it.
        assertEquals(100f, view.progress)
        view.setMaxValue(50f)
        view.setProgress(80f)
        // Clamping uses the current maximum: once it is 50, 80 becomes 50.
        assertEquals(50f, view.progress)
        assertThrows(IllegalArgumentException::class.java) { view.setProgress(-1f) }
        assertThrows(IllegalArgumentException::class.java) { view.setProgress(Float.NaN) }
        assertThrows(IllegalArgumentException::class.java) { view.setMaxValue(-0.5f) }
        // The rejected negative maximum leaves the old value of 50 in place.
        assertEquals(50f, view.maxValue)
        view.setProgress(10f)
        view.reset()
        // reset puts progress back at the maximum, not at zero.
        assertEquals(50f, view.progress)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun idleGradientFillShowsOverTheDefaultTransparentTrack() {
        val view = RoundProgressView(context, null)
        view.setUseGradient(true)
        view.setGradientWhenIdle(true)
        // Measuring and laying out at 200 by 30 px gives the view a size to draw into.
        view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(30, MeasureSpec.EXACTLY))
        view.layout(0, 0, 200, 30)
        view.setProgress(50f)
        val bitmap = Bitmap.createBitmap(200, 30, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Progress 50 of 100 fills half of the 200 px width. So x = 50 lands in the opaque fill
        // and x = 150 on the track, whose default is fully transparent.
        assertEquals(255, Color.alpha(bitmap.getPixel(50, 15)))
        assertEquals(0, Color.alpha(bitmap.getPixel(150, 15)))
    }

    @Test
    fun readsItsAttributes() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.orientation, "vertical")
            .addAttribute(R.attr.progressColor, "#FF0000")
            .addAttribute(R.attr.cornerRadius, "6px")
            .build()
        val view = RoundProgressView(context, attrs)
        // The vertical enum value is read as 1; without attributes, orientation defaults to 0.
        assertEquals(1, view.orientation)
        assertEquals(0xFFFF0000.toInt(), view.progressColor)
        // 6px is taken as raw pixels, so no density scaling applies.
        assertEquals(6f, view.cornerRadius)
        assertEquals(0, RoundProgressView(context, null).orientation)
    }
}
