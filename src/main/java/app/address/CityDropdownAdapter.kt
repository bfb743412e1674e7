/*
 * Fills dropdown rows with CityData for the shared DropdownAdapter: createBinding inflates a row,
 * and bindItem shows the city name and reports the tapped item to the listener.
 */
package app.address

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DropdownItemBinding
import app.ui.dropdown.DropdownAdapter

class CityDropdownAdapter(context: Context) : DropdownAdapter<CityData, DropdownItemBinding>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int): DropdownItemBinding {
        return DropdownItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    /**
     * A null item shows empty text and is still reported as null when tapped; the listener is read
     * at click time, so one set after binding still receives the click.
     */
    override fun bindItem(viewBinding: DropdownItemBinding, data: CityData?) {
        viewBinding.textView.text = data?.cityName
        viewBinding.root.setOnClickListener {
            listener?.onItemSelected(data)
        }
    }
}
