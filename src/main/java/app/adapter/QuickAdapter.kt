/*
 * A RecyclerView adapter base that inflates one layout for every row and hands each bound
 * position's item to a subclass's convert, along with the row's holder. The adapter owns the list
 * passed in, or a fresh empty one when that is null. addAll appends to the list and reports only
 * the inserted range.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter whose rows all come from one layout; [convert] fills a row through its holder.
 */
abstract class QuickAdapter<T, VH : QuickViewHolder>(@LayoutRes private val layoutResId: Int, data: MutableList<T>?) :
    RecyclerView.Adapter<VH>() {
    val data: MutableList<T> = data ?: mutableListOf()

    /** Appends the non-null items. */
    fun addAll(newData: Collection<T?>) {
        // start is read before appending. With 3 items and newData [a, null, b], the notice is an
        // insert at position 3 of 2 rows.
        val start = data.size
        newData.filterNotNullTo(data)
        notifyItemRangeInserted(start, data.size - start)
    }

    abstract fun convert(helper: VH, item: T?)

    /**
     * Every row is inflated from layoutResId. It gets parent's layout params but is not attached,
     * since RecyclerView attaches it itself.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        QuickViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as VH

    override fun onBindViewHolder(holder: VH, position: Int) = convert(holder, data[position])

    override fun getItemCount() = data.size
}

open class QuickViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * requireViewById throws IllegalArgumentException when the id is not in the row, instead of
     * returning null.
     */
    fun <V : View> getView(@IdRes id: Int): V = ViewCompat.requireViewById(itemView, id)

    /**
     * Returns the holder so several setText calls can be chained.
     */
    fun setText(@IdRes id: Int, text: CharSequence?): QuickViewHolder {
        getView<TextView>(id).text = text
        return this
    }
}
