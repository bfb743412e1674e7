/*
 * Shows province entries in a dropdown list. Each row displays the province name, and a tap passes
 * that row's data to the base adapter's listener.
 */
package app.address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.dropdown.DropdownAdapter
import app.databinding.DropdownItemBinding

class DropdownItemAdapter(context: Context) : DropdownAdapter<ProvinceData, DropdownItemBinding>(context) {

    override fun bindItem(viewBinding: DropdownItemBinding, data: ProvinceData?) {
        // A null data item sets null text, so that row shows blank.
        viewBinding.textView.text = data?.provinceName

        viewBinding.root.setOnClickListener { view ->
            handleItemClick(data, view)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): DropdownItemBinding {
        return DropdownItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    private fun handleItemClick(data: ProvinceData?, view: View) {
        listener?.onItemSelected(data)
    }
}
