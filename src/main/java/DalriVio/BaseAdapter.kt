package DalriVio

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * List adapter over [items]: each row is a binding from [createBinding], filled by [bindItem].
 */
abstract class BaseAdapter<T, VB : ViewBinding>(val context: Context) : RecyclerView.Adapter<BaseAdapter.Holder<VB>>() {

    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    fun interface OnItemSelectedListener<T> {
        fun onItemSelected(item: T?)
    }

    val items: MutableList<T> = mutableListOf()

    var listener: OnItemSelectedListener<T>? = null

    /** Replaces the items with the non-null ones of [list]; [refresh] redraws the rows. */
    fun setItems(list: List<T?>?, refresh: Boolean = true) {
        items.clear()
        list?.filterNotNullTo(items)
        if (refresh) notifyDataSetChanged()
    }

    abstract fun createBinding(parent: ViewGroup, viewType: Int): VB

    abstract fun bindItem(viewBinding: VB, data: T?)

    open fun bindPayloads(viewBinding: VB, data: T?, payloads: List<Any>) = bindItem(viewBinding, data)

    /** The item that row [position] shows. */
    open fun getItemAt(position: Int): T? = items.getOrNull(position)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(createBinding(parent, viewType))

    final override fun onBindViewHolder(holder: Holder<VB>, position: Int) = bindItem(holder.binding, getItemAt(position))

    final override fun onBindViewHolder(holder: Holder<VB>, position: Int, payloads: MutableList<Any>) =
        if (payloads.isEmpty()) onBindViewHolder(holder, position) else bindPayloads(holder.binding, getItemAt(position), payloads)

    override fun getItemCount() = items.size
}
