package app.address

import android.view.View
import app.adapter.QuickAdapter
import app.adapter.QuickViewHolder
import app.utils.hide
import app.utils.show

class CityAdapter : QuickAdapter<City, QuickViewHolder>(R.layout.city_item, null) {

    override fun convert(
        helper: QuickViewHolder,
        item: City?,
    ) {
        // The last row hides its divider. Rows are matched by equals, so an equal earlier city
        // hides its divider too.
        if (data.last() == item) {
            helper.getView<View>(R.id.divider).hide()
        } else {
            helper.getView<View>(R.id.divider).show()
        }
        helper.setText(R.id.cityCode, item?.code)
        helper.setText(R.id.cityName, item?.name)
    }
}
