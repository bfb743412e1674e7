package app.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.chargeturbo.fastsf.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import settings.state.SettingsViewModel

/** The three switches of settings/state, each showing its flow and saving what the user sets. */
class SettingFragment : Fragment(R.layout.fragment_setting) {
    private val viewModel: SettingsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindSwitch(view.findViewById(R.id.switch_notification), viewModel.notificationFlow, viewModel::setNotificationSwitch)
        bindSwitch(view.findViewById(R.id.switch_bullet_screens), viewModel.bulletScreensFlow, viewModel::setBulletScreensSwitch)
        bindSwitch(view.findViewById(R.id.switch_vibrate), viewModel.vibrateFlow, viewModel::setVibrateSwitch)
    }

    private fun bindSwitch(switch: SwitchCompat, flow: StateFlow<Boolean>, set: (Boolean) -> Unit) {
        // The stored state is shown before the listener is set, so showing it saves nothing.
        viewLifecycleOwner.lifecycleScope.launch { flow.collect { switch.isChecked = it } }
        switch.setOnCheckedChangeListener { _, checked -> set(checked) }
    }
}
