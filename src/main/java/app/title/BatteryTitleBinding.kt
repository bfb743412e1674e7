package app.title

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * Title bar: a back button on the left and the page title in the middle.
 */
class BatteryTitleBinding @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val backView = ImageView(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        setPadding(24, 24, 24, 24)
    }
    private val titleView = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f) }

    init {
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        titleView.text = (context as? Activity)?.title
    }

    /** Back closes the activity; the title shows the activity's title from the start. */
    fun setup() {
        val activity = context as? Activity
        backView.setOnClickListener { activity?.finish() }
    }

    /** Hides the back button, for pages that are not opened on top of another. */
    fun SetStateGoneViewOnlyLeft() {
        backView.visibility = GONE
    }

    fun SetTitleColor(color: Int) = titleView.setTextColor(color)

    fun SetTitleSizeByDp(dp: Int) = titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat())
}
