/*
 * Fills dropdown rows with plain strings for the shared DropdownAdapter: createBinding inflates a
 * row and bindItem shows the string and reports it to the listener when tapped.
 */
package app.address

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DropdownItemBinding
import app.ui.dropdown.DropdownAdapter

class TextDropdownAdapter(context: Context) : DropdownAdapter<String, DropdownItemBinding>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int): DropdownItemBinding {
        // Passing parent supplies layout parameters, while false leaves adding the row to the list
        // to its owner.
        return DropdownItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: DropdownItemBinding, data: String?) {
        viewBinding.textView.text = data
        // The listener is looked up on each click, so a null listener makes the tap do nothing.
        viewBinding.root.setOnClickListener {
            listener?.onItemSelected(data)
        }
    }
}
