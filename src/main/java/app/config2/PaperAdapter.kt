/*
 * Binds each possibly null ImageItem to a list cell that shows its image with rounded corners, and
 * passes taps on the cell to the adapter's listener.
 */
package app.config2

import DalriVio.BaseAdapter
import coil.load
import coil.transform.RoundedCornersTransformation
import app.textrow.ItemPaperBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class PaperAdapter(context: Context) : BaseAdapter<ImageItem?, ItemPaperBinding>(context) {
    override fun bindItem (binding: ItemPaperBinding, data : ImageItem?) {
        val imgUrl = data?.imgUrl
        binding.ivPager.load(imgUrl) {
            // A 15f radius on each corner rounds all four equally.
            transformations(RoundedCornersTransformation(15f, 15f, 15f, 15f))
        }
        binding.clickView.setOnClickListener {
            // The item is passed as is, even when null, and nothing happens if no listener is set.
            listener?.onItemSelected(data)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemPaperBinding {
        return ItemPaperBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
