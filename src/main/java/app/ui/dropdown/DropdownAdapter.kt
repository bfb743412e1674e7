/*
 * Extends the base adapter so that one item can be hidden from the list. The row count drops by
 * one, and positions from the hidden index onward read the next item.
 */
package app.ui.dropdown

import android.content.Context
import androidx.viewbinding.ViewBinding
import DalriVio.BaseAdapter

abstract class DropdownAdapter<DataType, VB : ViewBinding>(context: Context) : BaseAdapter<DataType, VB>(context) {

    var hiddenIndex = -1

    // Positions at or after the hidden index are shifted past it
    override fun getItemAt(position: Int): DataType {
        // With items A,B,C,D and hiddenIndex 2, positions 0,1,2 return A,B,D.
        return if (position >= hiddenIndex && hiddenIndex != -1) items.get(position + 1) else items.get(position)
    }

    // The hidden item gets no row
    override fun getItemCount() = if (hiddenIndex == -1) items.size else items.size - 1

    fun adjustPosition(position: Int): Int {
        return if (position >= hiddenIndex && hiddenIndex != -1) position + 1 else position
    }

    fun getItemOrNull(position: Int): DataType? {
        if (items.isEmpty()) {
            return null
        }
        return items.getOrNull(position)
    }

    fun hideItemAt(index: Int) {
        // Only one index is hidden at a time; a new call replaces the previous one and refreshes
        // every row.
        hiddenIndex = index
        notifyDataSetChanged()
    }
}
