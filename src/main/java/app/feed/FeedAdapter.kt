/*
 * Shows the added header views first and the feed rows after them. Adapter positions map to items
 * by subtracting the header count. Header view types are negative and encode the header index,
 * while rows use their itemType. A 1003 row gets an empty FrameLayout that receives the loaded ad
 * view. Every other row inflates feed_item and shows a title, an image and an ad tag that is
 * visible only for 1002.
 */
package app.feed

import ad.ExpressFeedAd
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chargeturbo.fastsf.R
import cpu.CpuAdItem
import recycler.OnItemClickListener

/** Header views, then the feed rows (1001 news, 1002 content-SDK ad, 1003 express-ad slot). */
class FeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val headers = mutableListOf<View>()
    val items = mutableListOf<FeedItem>()
    var onItemClickListener: OnItemClickListener? = null

    val headerCount get() = headers.size

    fun addHeader(header: View) {
        headers.add(header)
        notifyItemInserted(headers.size - 1)
    }

    fun setItems(list: List<FeedItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun insertItem(index: Int, item: FeedItem) {
        items.add(index, item)
        // The notified position is shifted by headerCount because items sit after the headers.
        notifyItemInserted(headerCount + index)
    }

    /** The row at an adapter position; null on a header. */
    fun getItem(position: Int): FeedItem? = items.getOrNull(position - headerCount)

    override fun getItemCount() = headerCount + items.size

    /**
     * For example, the header at position 2 yields type -3, which onCreateViewHolder turns back
     * into header index 2. Distinct types per header keep RecyclerView from reusing one header's
     * holder for another.
     */
    override fun getItemViewType(position: Int) = if (position < headerCount) -1 - position else items[position - headerCount].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = when {
            // A view can have only one parent, so the header is detached from any earlier one
            // before it becomes the holder's view.
            viewType < 0 -> headers[-1 - viewType].also { (it.parent as? ViewGroup)?.removeView(it) }
            viewType == 1003 -> FrameLayout(parent.context).apply { layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT) }
            else -> LayoutInflater.from(parent.context).inflate(R.layout.feed_item, parent, false)
        }
        return object : RecyclerView.ViewHolder(view) {}.also { holder ->
            if (viewType >= 0) view.setOnClickListener { onItemClickListener?.onItemClick(this, it, holder.bindingAdapterPosition) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A header position maps to no item, so its fixed view is left untouched.
        val model = getItem(position) ?: return
        val view = holder.itemView
        if (model.itemType == 1003) {
            val ad = (model.expressFeed as? ExpressFeedAd<*>)?.getAd() as? View
            (view as ViewGroup).removeAllViews()
            if (ad != null) {
                (ad.parent as? ViewGroup)?.removeView(ad)
                view.addView(ad)
            }
            return
        }
        // Any row that is not 1003 must hold a CpuAdItem, otherwise this cast throws.
        val data = (model.expressFeed as CpuAdItem).data
        ViewCompat.requireViewById<TextView>(view, R.id.feed_title).text = data.title
        ViewCompat.requireViewById<View>(view, R.id.feed_ad_tag).visibility = if (model.itemType == 1002) View.VISIBLE else View.GONE
        ViewCompat.requireViewById<ImageView>(view, R.id.feed_image).load(data.imageUrls?.firstOrNull())
    }
}
