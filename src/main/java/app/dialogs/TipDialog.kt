/*
 * Shows a full-screen tip dialog that back and outside taps cannot close, with a title, a message,
 * and cancel, confirm and close buttons. Configure it through newInstance or by assigning the
 * properties before it is shown, because setupViews copies them into the views only once. Cancel
 * and confirm each run their callback and then dismiss.
 */
package app.dialogs

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import DalriVio.BaseBindingDialogFragment
import app.databinding.TipDialogBinding
import androidx.fragment.app.FragmentManager
import app.utils.DensityUtils

class TipDialog : BaseBindingDialogFragment<TipDialogBinding>() {

    var title: String = ""
    var message: String = ""
    /**
     * These are the default button labels; setupViews copies them into the buttons.
     */
    var cancelText: String = "取消"
    var confirmText: String = "确定"
    var onConfirm: () -> Unit = {}
    var onCancel: () -> Unit = {}


    companion object {
        const val TAG = "tip_dialog"
        /**
         * Sets only title, message and onConfirm; the labels and onCancel keep their defaults.
         */
        @JvmStatic
        fun newInstance(
            title: String = "",
            msg: String = "",
            confirm: () -> Unit = {}
        ): TipDialog {
            return TipDialog().apply {
                this.title = title
                this.message = msg
                this.onConfirm = confirm
            }
        }
    }

    override fun getDialogTag() = TAG

    override fun getDialogWidth() = MATCH_PARENT

    override fun getDialogHeight() = MATCH_PARENT

    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        isCancelable = false

        // 设置消息文本
        binding.messageView.text = message
        binding.titleView.text = title
        // isBlank also treats whitespace as blank, so a title of " " goes to DensityUtils.hide,
        // while "Note" goes to DensityUtils.show.
        if (title.isBlank()) {
            DensityUtils.hide(binding.titleView)
        } else {
            DensityUtils.show(binding.titleView)
        }
        // 设置按钮文本
        binding.confirmButton.text = confirmText
        binding.cancelButton.text = cancelText

        // 设置按钮监听
        binding.closeButton.setOnClickListener { dismiss() }
        binding.cancelButton.setOnClickListener {
            onCancel.invoke()
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            onConfirm.invoke()
            dismiss()
        }
    }

    fun showIn(fm: FragmentManager) {
        // Shown under TAG, the same value getDialogTag returns.
        show(fm, TAG)
    }

    override fun inflateBinding(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?
    ) = TipDialogBinding.inflate(inflater, container, false)
}
