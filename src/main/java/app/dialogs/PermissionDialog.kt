/*
 * Shows a message with cancel and confirm buttons. Set message, onConfirm and onCancel before the
 * dialog is shown, because setupViews reads them only once.
 */
package app.dialogs

import DalriVio.BaseBindingDialogFragment
import app.databinding.PermissionDialogBinding

class PermissionDialog : BaseBindingDialogFragment<PermissionDialogBinding>() {

    var onConfirm: () -> Unit = {}
    var onCancel: () -> Unit = {}
    var message: String = ""

    override fun getDialogTag() = "dialog_permission"

    override fun setupViews() {
        binding.messageView.text = message

        // Cancel dismisses before running onCancel, while confirm runs onConfirm first and then
        // dismisses.
        binding.cancelButton.setOnClickListener {
            dismiss()
            onCancel.invoke()
        }

        binding.confirmButton.setOnClickListener {
            onConfirm.invoke()
            dismiss()
        }
    }

    override fun inflateBinding(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?
    ) = PermissionDialogBinding.inflate(inflater, container, false)
}
