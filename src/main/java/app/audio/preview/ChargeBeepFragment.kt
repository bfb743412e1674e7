/*
 * Shows a charging animation and a list of audio previews, linking battery broadcasts, the view
 * model and the list adapter. setupViews registers a BatteryReceiver with the host activity, and
 * each intent it delivers reaches handleIntent and goes on to viewModel.onBatteryChanged. The view
 * model's items flow fills the adapter, and its charging flow stops playback once charging turns
 * true. onDestroy releases the adapter's player and unregisters the same receiver.
 */
package app.audio.preview

import app.battery.BatteryIntentHandler
import app.battery.BatteryReceiver
import databinding.ChargeBeepBinding
import DalriVio.BaseBindingFragment
import base.R
import DalriVio.SpacingItemDecoration
import util.StatusBarUtils

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

class ChargeBeepFragment : BaseBindingFragment<ChargeBeepBinding>(),
    BatteryIntentHandler {

    /**
     * Lazy, so the instance registered in setupViews is the same one unregistered in onDestroy.
     */
    private val receiver by lazy { BatteryReceiver(this) }
    private val viewModel by viewModels<ChargeBeepViewModel>()
    /**
     * requireContext throws if the fragment is not attached, so the first access must happen while
     * it is attached.
     */
    private val adapter by lazy { AudioPreviewAdapter(requireContext()) }

    override fun handleIntent(intent: Intent) {
        viewModel.onBatteryChanged(intent)
    }

    override fun getScreenName(): String {
        return "charge_beep"
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ChargeBeepBinding {
        return ChargeBeepBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // Pushes the charge view down by the status bar height so it is not drawn under the status
        // bar.
        val chargeLayoutParams = binding.chargeView.layoutParams as ConstraintLayout.LayoutParams
        chargeLayoutParams.setMargins(
            0,
            StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0
        )
        requireActivity().registerReceiver(
            receiver,
            receiver.filter()
        )

        binding.chargeView.setStatus(ChargeStatus.Charging)
        binding.chargeView.start()
        binding.chargeView.setBackgroundColor(Color.WHITE)
        binding.chargeView.setRingColor(Color.parseColor("#2B2B2B"))

        // Collection only runs while resumed, and null emissions are skipped, so the adapter keeps
        // the list it last received.
        lifecycleScope.launchWhenResumed {
            viewModel.items.collect { items ->
                if (null != items) {
                    adapter.setItems(items)
                }
            }
        }
        // Unlike the items collector, this one is not limited to the resumed state, so playback
        // also stops when a charging update arrives while paused.
        lifecycleScope.launch {
            viewModel.charging.collect { charging ->
                if (charging) {
                    adapter.stopPlaying()
                }
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                spacing = resources.getDimension(R.dimen.spacing).toInt()
            )
        )

        // Called after both collectors are launched, so the loaded items reach the adapter once
        // the fragment is resumed.
        viewModel.loadChargeBeeps()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.releasePlayer()
        // Uses the lazy receiver that setupViews registered with the same activity.
        requireActivity().unregisterReceiver(receiver)
    }
}
