/*
 * Shows the local cash, a radio list of withdraw items and a withdraw button, all bound through
 * DialogWalletBinding. setupViews starts three coroutines tied to the view lifecycle: one renders
 * each cash value, one rebuilds the list on each emission of the stored items, and one asks
 * WalletManager to fetch configs. A click withdraws the checked item through WalletManager. On
 * success it posts events for the new withdraw count, the reduced cash and the amount, and both
 * outcomes re-enable the button.
 */
package app.content

import DalriVio.BaseBindingDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.admanager.AdManager
import app.event.cash.LocalCashChangedEvent
import app.event.withdraw.WithdrawTimesChangedEvent
import com.chargeturbo.fastsf.R
import eventbus.EventBus
import eventbus.ServiceLocator
import kotlinx.coroutines.launch

/** The local cash, the withdraw items (stored, then refreshed from the server) and a withdraw button for the checked one. */
class WalletDialog : BaseBindingDialogFragment<DialogWalletBinding>() {

    /**
     * Read from the arguments each time; false when none were set.
     */
    private val fromNovice get() = arguments?.getBoolean(KEY_FROM_NOVICE) ?: false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogWalletBinding.inflate(inflater, container, false)

    override fun getDialogTag() = "wallet"

    override fun setupViews() {
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch {
            WalletManager.localCashFlow.collect {
                // Cash is divided by the rate before formatting, so 500 with a rate of 100 becomes
                // 5.0.
                binding.tvWalletCash.text = getString(R.string.wallet_cash, it.toFloat() / AdManager.rate.value())
            }
        }
        scope.launch { WalletManager.withdrawItemDao.getAll().collect { showItems(it) } }
        scope.launch { WalletManager.fetchWalletConfigs() }
        binding.btnWalletWithdraw.setOnClickListener { button ->
            val item = checkedItem() ?: return@setOnClickListener
            // Disabled so that one click gives one request; showResult turns it back on.
            button.isEnabled = false
            WalletManager.withdraw(item, object : WithdrawCallback {
                override fun onWithdrawSuccess(item: WithdrawItem) {
                    val bus = ServiceLocator.get(EventBus::class.java)
                    // The new values are computed from the flows' current values; for example,
                    // cash 800 and an item of 300 post 500.
                    bus.post(WithdrawTimesChangedEvent::class.java.name, WithdrawTimesChangedEvent(WalletManager.withdrawTimesFlow.value + 1))
                    bus.post(LocalCashChangedEvent::class.java.name, LocalCashChangedEvent(WalletManager.localCashFlow.value - item.cash))
                    bus.post(WithdrawMessage::class.java.name, WithdrawMessage(item.cash))
                    showResult(getString(R.string.wallet_withdraw_success))
                }

                override fun onWithdrawFailed(item: WithdrawItem, code: Int) =
                    showResult(getString(R.string.wallet_withdraw_failed, code))
            })
        }
    }

    /**
     * With nothing checked the id is -1 and no view is found, so the result is null. A view whose
     * tag is not a WithdrawItem also gives null.
     */
    private fun checkedItem(): WithdrawItem? = binding.rgWalletItems.run { findViewById<View>(checkedRadioButtonId)?.tag as? WithdrawItem }

    private fun showItems(items: List<WithdrawItem>) {
        val group = binding.rgWalletItems
        // Taken before the views are removed, so a refresh keeps the same item checked.
        val checkedFlag = checkedItem()?.flag
        group.removeAllViews()
        items.forEach { item ->
            group.addView(RadioButton(requireContext()).apply {
                id = View.generateViewId()
                tag = item
                // cashVisible is in hundredths, so 150 shows as 1.5.
                text = getString(R.string.wallet_item, item.cashVisible / 100f)
            })
        }
        // Order of choice: the same flag as before, then an item whose novice matches fromNovice,
        // then the first item; an empty list checks nothing. If nothing was checked before,
        // checkedFlag is null and an item with a null flag is chosen first.
        val pick = items.find { it.flag == checkedFlag } ?: items.find { it.novice == fromNovice } ?: items.firstOrNull()
        pick?.let { group.check(group.findViewWithTag<View>(it).id) }
    }

    private fun showResult(text: String) {
        // The callback can arrive after the view is gone, when binding must not be touched.
        if (view == null) return
        binding.tvWalletResult.text = text
        binding.btnWalletWithdraw.isEnabled = true
    }

    companion object {
        private const val KEY_FROM_NOVICE = "from_novice"

        fun newInstance(fromNovice: Boolean) = WalletDialog().apply { arguments = bundleOf(KEY_FROM_NOVICE to fromNovice) }
    }
}
