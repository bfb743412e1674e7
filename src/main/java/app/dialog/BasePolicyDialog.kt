package app.dialog

import DalriVio.BaseBindingDialogFragment
import androidx.viewbinding.ViewBinding
import app.R
import app.webpage.WebPage

/**
 * Dialog that offers the privacy policy and service agreement: the links open them in WebPage;
 * subclasses decide what the agree and reject buttons do.
 */
abstract class BasePolicyDialog<VB : ViewBinding> : BaseBindingDialogFragment<VB>() {
    open fun showPrivacyPolicy() = WebPage.start(requireContext(), getString(R.string.privacy_policy_url))

    open fun showServiceAgreement() = WebPage.start(requireContext(), getString(R.string.service_agreement_url))

    open fun onConfirmClicked() {}

    open fun onDisagreeClicked() {}
}
