/*
 * Tells the user that a scene's red packet is gone for now, using the shared notice layout. It
 * logs the scene from its arguments, and its only button closes it.
 */
package dialogs

import DalriVio.BaseBindingDialogFragment
import analytics.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.chargeturbo.fastsf.R

/** Tells that the red packet of a scene is gone for now. */
class CommonNoRpDialog : BaseBindingDialogFragment<NoticeBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = NoticeBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // requireArguments throws if the dialog was built without create. A missing scene key is
        // logged as null.
        AnalyticsTracker.track("common_no_rp_show", mapOf("scene" to requireArguments().getString("scene")))
        binding.title.setText(R.string.home_no_rp_title)
        binding.message.setText(R.string.home_no_rp_message)
        binding.button.setText(R.string.home_ok)
        binding.button.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        fun create(scene: String) = CommonNoRpDialog().apply { arguments = bundleOf("scene" to scene) }
    }
}
