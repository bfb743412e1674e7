/*
 * Shows the policy text in a dialog that neither the back action nor an outside touch can cancel,
 * and turns two marked titles in that text into tappable links that call showPrivacyPolicy or
 * showServiceAgreement. The user can leave only through btnConfirm or receiverDelegate. Each one
 * reports the choice through onConfirmClicked or onDisagreeClicked and then dismisses the dialog,
 * even if its state is already saved.
 */
package app.dialog

import app.R
import app.textrow.DialogPolicyBinding
import app.span.ClickSpan

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 隐私政策与服务协议弹窗（使用ViewBinding）
 */
open class PolicyDialog :
    BasePolicyDialog<DialogPolicyBinding>(),
    View.OnClickListener {

    override fun getPeekHeight(): Int {
        return resources.getDimension(R.dimen.policy_dialog_peek_height).toInt()
    }

    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        val builder = SpannableString(getString(R.string.policy_dialog_content))

        // Only the first occurrence gets a span, because indexOf returns the first match; if the
        // string resource lacks the title, that text stays plain.
        if (builder.contains("《隐私政策》")) {
            val color = resources.getColor(R.color.color_2359E7)
            builder.setSpan(
                object : ClickSpan(color) {
                    override fun onClick(widget: View) {
                        showPrivacyPolicy()
                    }
                },
                builder.indexOf("《隐私政策》"),
                builder.indexOf("《隐私政策》") + "《隐私政策》".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (builder.contains("《服务协议》")) {
            val color = resources.getColor(R.color.color_2359E7)
            builder.setSpan(
                object : ClickSpan(color) {
                    override fun onClick(widget: View) {
                        showServiceAgreement()
                    }
                },
                builder.indexOf("《服务协议》"),
                builder.indexOf("《服务协议》") + "《服务协议》".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // LinkMovementMethod sends taps to the ClickSpans, and the transparent highlight hides the
        // selection flash when a link is tapped.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.highlightColor = Color.TRANSPARENT
        binding.tvContent.text = builder


        binding.btnConfirm.setOnClickListener(this)
        binding.receiverDelegate.setOnClickListener(this)
    }


    /**
     * 创建ViewBinding实例
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogPolicyBinding {
        return DialogPolicyBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnConfirm -> {
                // Disabling the tapped view stops a second tap from firing the callback again
                // before the dismissal completes.
                v?.isClickable = false
                onConfirmClicked()
                dismissAllowingStateLoss()
            }

            binding.receiverDelegate -> {
                v?.isClickable = false
                onDisagreeClicked()
                dismissAllowingStateLoss()
            }
        }
    }

}
