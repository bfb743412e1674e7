/*
 * Shows a loading dialog that cannot be dismissed by tapping outside or pressing back, so it only
 * closes when code calls dismissSafely.
 */
package app.dialogs

import DalriVio.BaseBindingDialogFragment
import app.databinding.LoadingDialogBinding
import androidx.fragment.app.FragmentManager

// 简化的加载中弹窗，不提供任何配置选项
class LoadingDialog : BaseBindingDialogFragment<LoadingDialogBinding>() {

    override fun getDialogTag() = "dialog_simple_loading"

    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        isCancelable = false
    }

    fun dismissSafely() {
        // This does nothing unless the fragment is added; allowing state loss lets it close even
        // after the host has saved its state.
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    fun showSafely(fm: FragmentManager) {
        // showNow commits synchronously, so isAdded is already true once it returns, and a second
        // call is skipped.
        if (!isAdded) {
            showNow(fm, "simple_loading")
        }
    }

    override fun inflateBinding(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?
    ) = LoadingDialogBinding.inflate(inflater, container, false)
}
