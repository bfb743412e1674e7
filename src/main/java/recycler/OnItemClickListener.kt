/*
 * A tap on a RecyclerView item. As a fun interface, a Kotlin lambda can implement it.
 */
package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun interface OnItemClickListener {
    fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int)
}
