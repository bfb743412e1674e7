/*
 * Offers to open the app's system settings page; either button closes the dialog.
 */
package app.dialogs

import DalriVio.BaseBindingDialogFragment
import app.databinding.PermissionSettingsDialogBinding
import app.utils.UiUtils

class PermissionSettingsDialog : BaseBindingDialogFragment<PermissionSettingsDialogBinding>() {

    override fun getDialogTag() = "dialog_permission"

    override fun setupViews() {
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.settingsButton.setOnClickListener {
            // Settings open before the dismiss. requireContext throws if the fragment has no
            // context when the button is clicked.
            UiUtils.openAppSettings(requireContext())
            dismiss()
        }
    }

    override fun inflateBinding(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?
    ) = PermissionSettingsDialogBinding.inflate(inflater, container, false)
}
