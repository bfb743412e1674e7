/*
 * Non-cancelable privacy-consent dialog whose text holds two tappable links, one to the privacy
 * policy and one to the service agreement. Confirming needs the agree checkbox ticked; it then
 * records consent through AgreeManager, runs onAgree and dismisses. Refusing runs onReject and
 * dismisses. Callers assign both callbacks, which default to doing nothing.
 */
package MiveBex

import app.span.ClickSpan
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BasePolicyDialog
import app.privacy.AgreeManager
import app.textrow.PrivacyDialogBinding
import app.utils.ToastUtils
import com.chargeturbo.fastsf.R

/**
 * 隐私政策弹窗
 */
class PrivacyDialog : BasePolicyDialog<PrivacyDialogBinding>(), View.OnClickListener {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PrivacyDialogBinding {
        return PrivacyDialogBinding.inflate(inflater, container, false)
    }

    /** Run once the user agreed (AgreeManager has recorded it by then) or refused. */
    var onAgree: () -> Unit = {}
    var onReject: () -> Unit = {}

    override fun onConfirmClicked() {
        AgreeManager.setAgree(requireActivity().application)
        onAgree()
    }

    override fun onDisagreeClicked() = onReject()

    override fun getDialogWidth(): Int = resources.getDimension(R.dimen.dp250).toInt()

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun setupViews() {
        // With both off, neither an outside tap nor back closes the dialog, so the user must press
        // a button.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.confirmButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)

        val privacyText = getString(R.string.privacy_text)
        val spannableString = SpannableString(privacyText)

        val privacyClickSpan = object : ClickSpan(Color.parseColor("#07C160")) {
            override fun onClick(widget: View) {
                showPrivacyPolicy()
            }
        }

        val agreementClickSpan = object : ClickSpan(Color.parseColor("#07C160")) {
            override fun onClick(widget: View) {
                showServiceAgreement()
            }
        }

        // Each link spans its bracketed title, six characters with the 《 》 marks: if 《隐私政策》 starts
        // at index 10, the span covers 10 up to 16.
        spannableString.setSpan(privacyClickSpan, spannableString.indexOf("《隐私政策》"), spannableString.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(agreementClickSpan, spannableString.indexOf("《服务协议》"), spannableString.indexOf("《服务协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod makes the spans respond to taps; the transparent highlight hides the
        // tap background.
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyText.highlightColor = Color.TRANSPARENT
        binding.privacyText.text = spannableString
    }

    override fun onClick(v: View?) {
        if (v == binding.confirmButton) {
            // If the checkbox is unticked, a toast asks the user to tick it and the dialog stays
            // open.
            if (binding.agreeCheckBox.isChecked) {
                //用户同意隐私政策
                v?.isClickable = false
                // Clickability was turned off just above, so a second tap cannot run the callback
                // again before the dialog is gone.
                onConfirmClicked()
                // dismissAllowingStateLoss still closes the dialog if the host state was already
                // saved.
                dismissAllowingStateLoss()
            } else {
                ToastUtils.show("请先勾选同意")
            }
        } else if (v == binding.cancelButton) {
            //用户不同意隐私政策
            v?.isClickable = false
            onDisagreeClicked()
            dismissAllowingStateLoss()
        }
    }
}
