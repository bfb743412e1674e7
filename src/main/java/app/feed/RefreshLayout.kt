/*
 * Takes over a downward drag that starts while the first child cannot scroll further up. It then
 * moves that child down by half the finger distance, capped at the trigger height. Releasing at
 * the cap marks a refresh and calls the listener; releasing earlier animates the child back. The
 * caller must call finishRefresh when its refresh ends, which also scrolls a RecyclerView child to
 * the top unless setBackToTop(false) was set.
 */
package app.feed

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.utils.DensityUtils

/** Pull-down-to-refresh around one scrolling child: a pull past the trigger height starts a refresh. */
class RefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val trigger = DensityUtils.dp2px(64f, context).toFloat()
    private var onRefresh: (() -> Unit)? = null
    private var backToTop = true
    private var startY = 0f
    private var dragging = false
    /**
     * While true, new drags are not intercepted, so the child stays pulled down until
     * finishRefresh.
     */
    private var refreshing = false

    /** Sets what a refresh does. */
    fun setOnRefreshListener(listener: () -> Unit) {
        onRefresh = listener
    }

    /** Whether the list goes back to its top when a refresh finishes. */
    fun setBackToTop(enabled: Boolean) {
        backToTop = enabled
    }

    fun finishRefresh() {
        refreshing = false
        val content = getChildAt(0) ?: return
        content.animate().translationY(0f)
        if (backToTop) (content as? RecyclerView)?.scrollToPosition(0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startY = ev.y.also { dragging = false }
            // Taking over only at the child's top with no refresh running lets normal list
            // scrolling pass through.
            MotionEvent.ACTION_MOVE -> dragging = !refreshing && ev.y - startY > touchSlop && getChildAt(0)?.canScrollVertically(-1) == false
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val content = getChildAt(0) ?: return false
        when (ev.actionMasked) {
            // Halving makes the pull resist: the 64 dp trigger is reached only after 128 dp of
            // finger movement.
            MotionEvent.ACTION_MOVE -> content.translationY = ((ev.y - startY) / 2).coerceIn(0f, trigger)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                if (content.translationY >= trigger) {
                    refreshing = true
                    onRefresh?.invoke()
                } else finishRefresh()
            }
        }
        return true
    }
}
