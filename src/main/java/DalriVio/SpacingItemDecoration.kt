/*
 * Adds spacing before each item except the first, as a top offset when vertical and a left offset
 * otherwise.
 */
package DalriVio

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] pixels between neighbouring rows (orientation 1, vertical) or columns (0, horizontal).
 */
class SpacingItemDecoration(private val orientation: Int = RecyclerView.VERTICAL, private val spacing: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and NO_POSITION (-1) get no offset.
        if (parent.getChildAdapterPosition(view) <= 0) return
        if (orientation == RecyclerView.VERTICAL) outRect.top = spacing else outRect.left = spacing
    }
}
