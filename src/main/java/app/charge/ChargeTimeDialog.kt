/*
 * Shows a dialog with a time field and two buttons: cancel dismisses it, while confirm hands the
 * field's current text to listener and leaves the dialog open.
 */
package app.charge

import android.view.LayoutInflater
import android.view.ViewGroup
import DalriVio.BaseBindingDialogFragment
import app.textrow.TextRowBinding

class ChargeTimeDialog : BaseBindingDialogFragment<TextRowBinding>() {
    @JvmField
    var listener: OnConfirmListener? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TextRowBinding {
        return TextRowBinding.inflate(inflater, container, false)
    }

    override fun getDialogTag(): String = "charge_time_dialog"


    override fun setupViews() {
        binding.btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnConfirm.setOnClickListener {
            // The text is passed as typed and may be empty; with no listener set, confirm does
            // nothing.
            listener?.onConfirm(binding.etTime.text.toString())
        }
    }

    fun setOnBtnListener(btnListener: OnConfirmListener?) {
        listener = btnListener
    }


    interface OnConfirmListener {
        fun onConfirm(time: String)

    }


}
