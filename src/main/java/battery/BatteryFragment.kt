/*
 * Shows live battery status on a full-screen page whose title sits below the status bar. A
 * broadcast receiver, given this fragment as its BatteryIntentHandler, passes battery intents to
 * handleIntent, which forwards them to the view model. setupViews registers that receiver and
 * starts one collector per view-model flow, each writing one part of the screen. The charging and
 * level collectors share the battery view, so they read each other's current state to decide who
 * sets its level.
 */
package battery

import DalriVio.BaseBindingFragment
import base.R as BaseR
import app.R
import app.battery.BatteryIntentHandler
import app.battery.BatteryReceiver
import app.soldemex.BatteryInfoBinding
import EdddEd4d361.BatteryViewModel
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import util.StatusBarUtils

class BatteryFragment : BaseBindingFragment<BatteryInfoBinding>(), BatteryIntentHandler {

    /**
     * With the fragment itself as owner, the view model is scoped to this fragment and is not
     * shared with the activity.
     */
    val viewModel: BatteryViewModel by viewModels(ownerProducer = { this })
    val receiver by lazy { BatteryReceiver(this) }

    /**
     * Forwards each intent unchanged; the view model derives every flow collected in setupViews
     * from it.
     */
    override fun handleIntent(intent: Intent) {
        viewModel.onBatteryChanged(intent)
    }

    override fun getScreenName(): String {
        return "battery_info"
    }

    override fun setupViews() {
        StatusBarUtils.setFullScreen(requireActivity(), false)
        binding.batteryTitle.SetStateGoneViewOnlyLeft()
        binding.batteryTitle.SetTitleColor(Color.WHITE)
        // The dimension comes back in pixels, so dividing by density gives dp; 48 px on a
        // density-3 screen passes 16.
        binding.batteryTitle.SetTitleSizeByDp((resources.getDimension(BaseR.dimen.dp16) / resources.displayMetrics.density).toInt())

        // Keep the title below the transparent status bar
        val params = binding.batteryTitle.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0)

        // This first access to the lazy receiver creates the instance that onDestroy later
        // unregisters.
        requireContext().registerReceiver(receiver, receiver.filter())

        // Collection pauses whenever the fragment drops below the resumed state, so binding is
        // only touched while the view is visible.
        lifecycleScope.launchWhenResumed {
            viewModel.isCharging.collect { value ->
                if (value) {
                    binding.batteryView.startCharging()
                    binding.chargeStatusValue.text = "充电中"
                } else {
                    binding.batteryView.stopCharging()
                    // Reapplies the current level because the level collector skips setLevel while
                    // charging, so the view would otherwise show a stale value.
                    binding.batteryView.setLevel(viewModel.batteryLevel.value)
                    binding.chargeStatusValue.text = "停止充电"
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.batteryLevel.collect { value ->
                binding.powerNum.text = "$value%"
                // While charging the battery view runs its own animation
                if (!viewModel.isCharging.value) {
                    binding.batteryView.setLevel(value)
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.batteryHealth.collect { value ->
                binding.batteryVolumeValue.text =
                    getString(R.string.battery_volume_format, value)
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.voltage.collect { value ->
                binding.batteryVoltageValue.text =
                    getString(R.string.battery_voltage_format, value.toString())
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.temperature.collect { value ->
                binding.chargeTempValue.text =
                    getString(R.string.charge_temp_format, value.toString())
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BatteryInfoBinding {
        // The container is not passed, so the layout is inflated without parent layout params.
        return BatteryInfoBinding.inflate(inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same lazy instance registered in setupViews; it must stay paired with
        // that registration or the context keeps the receiver.
        requireContext().unregisterReceiver(receiver)
    }
}
