/*
 * Binds FuncItem tiles into HomeFuncBinding rows for the home screen. A tap calls the fragment's
 * onFuncSelected with the tile's alias.
 */
package norvera

import DalriVio.BaseAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.battery.HomeFragment
import app.soldemex.HomeFuncBinding

/** The home screen's function tiles; a tap hands the tile's alias to [fragment]. */
class FuncItemAdapter(context: Context, private val fragment: HomeFragment) : BaseAdapter<FuncItem, HomeFuncBinding>(context) {
    override fun createBinding(parent: ViewGroup, viewType: Int) =
        HomeFuncBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(viewBinding: HomeFuncBinding, data: FuncItem?) {
        // A null item returns early and leaves the row as it was last bound.
        data ?: return
        viewBinding.funcIcon.setImageResource(data.iconRes)
        // Visibility is set on every bind because rows are recycled. An item with badgeRes 0 that
        // follows a badged one must hide the badge again.
        viewBinding.funcAdornImage.isVisible = data.badgeRes != 0
        if (data.badgeRes != 0) viewBinding.funcAdornImage.setImageResource(data.badgeRes)
        viewBinding.funcTitleText.text = data.title
        viewBinding.funcHintText.text = data.desc
        viewBinding.funcCard.setCardBackgroundColor(data.bgColor)
        // The listener is replaced on each bind so that it carries the alias of this item, not
        // that of the row's previous one.
        viewBinding.root.setOnClickListener { fragment.onFuncSelected(data.alias) }
    }
}
