/*
 * Shows the device's battery state on a home screen and routes taps on its function tiles to other
 * screens. Battery intents go into BatteryViewModel from two sources: the sticky
 * ACTION_BATTERY_CHANGED intent read once in setupViews, and later broadcasts through a
 * BatteryReceiver that has this fragment as its BatteryIntentHandler. The isCharging, batteryLevel
 * and statusText flows are collected only while the fragment is resumed, and they drive the
 * battery view, the percentage text and the remaining-time hint. Clicks travel as
 * FunctionSelectedEvent through the EventBus, and a subscription maps each id to an activity or a
 * hosted fragment.
 */
package app.lanlebex

import DalriVio.FragmentHostActivity
import android.content.Context
import app.audio.preview.ChargeBeepFragment
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import BrireLia.CalendarActivity
import DalriVio.BaseBindingFragment
import DalriVio.FunctionSelectedEvent
import DalriVio.SpacingItemDecoration
import app.battery.BatteryIntentHandler
import app.battery.BatteryReceiver
import EdddEd4d361.BatteryInfoActivity
import app.soldemex.SoldeMexBinding
import eventbus.EventBus
import eventbus.ServiceLocator
import app.norvera.ResourceIds.DimenIds
import app.norvera.ResourceIds.string as StringRes
import kotlinx.coroutines.Dispatchers
import util.StatusBarUtils

class BatteryFragment : BaseBindingFragment<SoldeMexBinding>(), BatteryIntentHandler {
    override fun getScreenName(): String = "pure_home"
    private val viewModel by viewModels<BatteryViewModel>()
    private val adapter by lazy { HomeFunctionAdapter(requireContext()) }
    /**
     * Created lazily on first use in setupViews, so the registration there and the unregistration
     * in onDestroy act on the same instance.
     */
    private val receiver by lazy { BatteryReceiver(this) }
    private val batteryManager by lazy { requireContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager }
    
    override fun handleIntent(intent: Intent) {
        viewModel.updateBattery(intent)
    }
    
    override fun setupViews() {
        (binding.batteryBackgroundImage.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0,
            (resources.getDimension(DimenIds.topBarHeight) + StatusBarUtils.getStatusBarHeight(
                requireContext()
            )).toInt(),
            0,
            0
        )
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registering a null receiver only returns the current sticky battery intent, so the
        // screen has values before any broadcast arrives; the !! throws if there is no such
        // intent.
        val batteryStatus = requireContext().registerReceiver(null, filter)!!
        viewModel.updateBattery(batteryStatus)
        // Registered on the activity rather than the fragment context, which is why onDestroy
        // unregisters through requireActivity.
        requireActivity().registerReceiver(receiver, receiver.filter())
        
        // Both this collector and the level collector rebuild the hint text because
        // formatRemainingTime reads the battery properties fresh on each call.
        lifecycleScope.launchWhenResumed {
            viewModel.isCharging.collect {
                binding.chargingHintGroup.isVisible = it
                binding.unchargedHintText.isVisible = !it
                binding.unchargedHintText.text =
                    getString(StringRes.remainingTime, formatRemainingTime())
                if (it) {
                    binding.batteryView.startCharging()
                } else {
                    binding.batteryView.stopCharging()
                    // The level collector skips setLevel while charging, so the current level is
                    // pushed here when charging stops.
                    binding.batteryView.setLevel(viewModel.batteryLevel.value)
                }
            }
        }
        
        lifecycleScope.launchWhenResumed {
            viewModel.batteryLevel.collect {
                showPowerPercent(it)
                binding.unchargedHintText.text =
                    getString(StringRes.remainingTime, formatRemainingTime())
                // While charging, the view runs its own charging display, so level changes are not
                // passed to it.
                if (!viewModel.isCharging.value) {
                    binding.batteryView.setLevel(it)
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.statusText.collect {
                binding.wodText.text = it
            }
        }
        
        binding.batteryView.maxLevel = 100f
        binding.batteryView.animating = true
        binding.functionList.adapter = adapter
        binding.functionList.addItemDecoration(
            SpacingItemDecoration(
                spacing = resources.getDimension(DimenIds.itemSpacing).toInt()
            )
        )
        adapter.setItems(HomeFunctions.getHomeFunctions())
        binding.wodImage.setOnClickListener {
            onActionClick(it)
        }
        // The function tiles and the calendar image post here; each id opens its screen.
        ServiceLocator.get(EventBus::class.java).subscribe<FunctionSelectedEvent>(viewLifecycleOwner,
            FunctionSelectedEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main, false) {
            // Ids other than these three are ignored; "w_o_d" also comes from onActionClick.
            when (it.id) {
                "w_o_d" -> startActivity(Intent(requireContext(), CalendarActivity::class.java))
                "d_info" -> startActivity(Intent(requireContext(), BatteryInfoActivity::class.java))
                "c_b_c_s" -> FragmentHostActivity.start(requireContext(), ChargeBeepFragment::class.java, "charge_beep")
            }
        }
    }

    // Estimate from charge counter over current draw, hours capped at a random 60..80
    private fun formatRemainingTime(): String {
        // Charge counter divided by the absolute current gives hours, e.g. 3,000,000 / 500,000 =
        // 6.0; a current of 0 gives Infinity.
        val hoursLeft = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
            .toFloat() / Math.abs(
            batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
        )
        // Infinity converts to Int.MAX_VALUE and is then cut to the random cap, so the hour value
        // can differ between calls; 6.0 stays 6.
        val hours = hoursLeft.toInt().coerceAtMost((60..80).random())
        var minutes = 0
        try {
            // Uses the first decimal digit times 6 as minutes: 6.5 gives 30, and 6.25 gives 12.
            // "Infinity" has no dot, so this throws and minutes stays 0.
            minutes =
                (hoursLeft.toString()[hoursLeft.toString().indexOf(".") + 1].toString()).toInt() * 6
        } catch (e: Exception) {
        }
        // For 6.5 hours this gives "6小时30分钟".
        return "${hours}小时${minutes}分钟"
    }
    
    private fun showPowerPercent(powerNumber: Int) {
        val spannableString = SpannableString(getString(StringRes.powerPercent, powerNumber))
        val sizeSpan = RelativeSizeSpan(1.6f)
        // Only the first occurrence of the number's digits in the formatted text is enlarged, 1.6
        // times.
        spannableString.setSpan(
            sizeSpan,
            spannableString.indexOf(powerNumber.toString()),
            spannableString.indexOf(powerNumber.toString()) + powerNumber.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.powerNumText.text = spannableString
    }
    
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SoldeMexBinding {
        return SoldeMexBinding.inflate(inflater, container, false)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(receiver)
    }

    companion object {
        /**
         * The when has only an else branch, so every view posts the "w_o_d" event, which the
         * subscription turns into opening CalendarActivity.
         */
        fun onActionClick(view: View) {
            when (view) {
                else -> {
                    ServiceLocator.get(EventBus::class.java).post(
                        FunctionSelectedEvent::class.java.name,
                        FunctionSelectedEvent(
                            id = "w_o_d",
                        ),
                        0L
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied again on each resume, so the full-screen layout returns after another screen has
        // been shown.
        StatusBarUtils.setFullScreen(requireActivity(), true)
    }


}
