/*
 * Shows the permission_hint layout as a dialog pinned to the top centre with no dimming behind it.
 * BaseBindingDialogFragment drives it through these overrides, and setupViews binds nothing, so
 * the layout appears exactly as inflated.
 */
package app.dialog

import app.device.getScreenHeight
import app.utils.DensityUtils
import app.textrow.DialogPermissionHintBinding
import DalriVio.BaseBindingDialogFragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

class PermissionHintFragment :
    BaseBindingDialogFragment<DialogPermissionHintBinding>() {
    override fun getDialogTag(): String {
        return "permission_hint"
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getGravity(): Int {
        return Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }

    override fun getPeekHeight(): Int {
        // The peek height is the screen height minus DensityUtils.dp2px(70f), truncated to Int.
        return (requireContext().getScreenHeight() - DensityUtils.dp2px(70f,requireContext())).toInt()
    }
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogPermissionHintBinding.inflate(inflater, container, false)
    override fun setupViews() {

    }

}
