/*
 * Binds a City's code and name to a row, with a divider between rows.
 */
package app.address

import android.view.View
import app.adapter.QuickAdapter
import app.adapter.QuickViewHolder
import app.utils.DensityUtils

class CityAdapter : QuickAdapter<City, QuickViewHolder>(R.layout.city_item, null) {

    override fun convert(
        helper: QuickViewHolder,
        item: City?,
    ) {
        // Compares with ==, so any item equal to the list's last element also hides its divider.
        if (data.last() == item) {
            DensityUtils.hide(helper.getView<View>(R.id.divider))
        } else {
            DensityUtils.show(helper.getView<View>(R.id.divider))
        }
        helper.setText(R.id.cityCode, item?.code)
        helper.setText(R.id.cityName, item?.name)
    }
}
