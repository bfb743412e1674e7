/*
 * Shows the charging red packet in the shared notice layout and logs its display with the novice
 * and outside flags. Tapping the button opens the wallet dialog for the same novice flag and
 * closes this one.
 */
package dialogs

import DalriVio.BaseBindingDialogFragment
import analytics.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.content.WalletDialog
import com.chargeturbo.fastsf.R

/** The charging red packet; its button opens the wallet. */
class BatteryChargeDialog : BaseBindingDialogFragment<NoticeBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = NoticeBinding.inflate(inflater, container, false)

    override fun setupViews() {
        val args = requireArguments()
        // The arguments come from create. A missing flag reads as false.
        AnalyticsTracker.track("battery_charge_show", mapOf("novice" to args.getBoolean("novice"), "outside" to args.getBoolean("outside")))
        binding.title.setText(R.string.home_battery_charge_title)
        binding.message.setText(R.string.home_battery_charge_message)
        binding.button.setText(R.string.home_receive)
        binding.button.setOnClickListener {
            // The wallet is shown on the parent fragment manager so that it survives this dialog's
            // dismissal on the next line. dismissAllowingStateLoss also works after the host has
            // saved its state.
            WalletDialog.newInstance(args.getBoolean("novice")).show(parentFragmentManager, "wallet")
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /** [outside]: opened from outside the app (a "distribution" entry). */
        fun create(novice: Boolean, outside: Boolean) =
            BatteryChargeDialog().apply { arguments = bundleOf("novice" to novice, "outside" to outside) }
    }
}
