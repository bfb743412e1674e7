package app.dialog

import DalriVio.BaseBindingDialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Dialog that offers the privacy policy and service agreement; subclasses decide what the links
 * and the agree and reject buttons do.
 */
abstract class BasePolicyDialog<VB : ViewBinding> : BaseBindingDialogFragment<VB>() {
    open fun showPrivacyPolicy() {}

    open fun showServiceAgreement() {}

    open fun onConfirmClicked() {}

    open fun onReceiverDelegateClicked() {}
}
