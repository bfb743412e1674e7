/*
 * Binds each CarPlateData to a province row that contains a nested city list. Tapping the header
 * flips that item's state and refreshes the adapter. Each rebind then shows or hides the city list
 * and divider according to state.
 */
package app.address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import DalriVio.BaseAdapter
import app.databinding.ProvinceItemBinding
import app.utils.DensityUtils

class ProvinceAdapter(
    context: Context,
) : BaseAdapter<CarPlateData, ProvinceItemBinding>(context) {

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int,
    ): ProvinceItemBinding {
        return ProvinceItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(
        viewBinding: ProvinceItemBinding,
        data: CarPlateData?,
    ) {
        viewBinding.province.text = data?.province
        // A new CityAdapter is built on every bind, so the nested list always matches the item's
        // current citys.
        val adapter = CityAdapter()
        data?.citys?.let { adapter.addAll(it) }
        viewBinding.cityList.adapter = adapter
        // A null item, or one whose state is false, is shown collapsed.
        if (data?.state == true) {
            DensityUtils.show(viewBinding.cityList)
            DensityUtils.show(viewBinding.divider)
        } else {
            DensityUtils.hide(viewBinding.cityList)
            DensityUtils.hide(viewBinding.divider)
        }
        viewBinding.header.setOnClickListener {
            onItemClick(data, this, it)
        }
    }

    companion object {

        @JvmStatic
        fun onItemClick(
            data: CarPlateData?,
            adapter: ProvinceAdapter,
            view: View,
        ) {
            // Mutates the bound item in place. notifyDataSetChanged then rebinds every row, which
            // is how the new visibility is applied. A null item changes nothing but still triggers
            // the refresh.
            data?.apply { state = !state }
            adapter.notifyDataSetChanged()
        }
    }
}
