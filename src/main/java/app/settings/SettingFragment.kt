package app.settings

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.ViewCompat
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
        bindSwitch(view, R.id.switch_notification, viewModel.notificationFlow, viewModel::setNotificationSwitch)
        bindSwitch(view, R.id.switch_bullet_screens, viewModel.bulletScreensFlow, viewModel::setBulletScreensSwitch)
        bindSwitch(view, R.id.switch_vibrate, viewModel.vibrateFlow, viewModel::setVibrateSwitch)
    }

    private fun bindSwitch(view: View, id: Int, flow: StateFlow<Boolean>, set: (Boolean) -> Unit) {
        val switch = ViewCompat.requireViewById<CompoundButton>(view, id)
        // The stored state is shown before the listener is set, so showing it saves nothing.
        viewLifecycleOwner.lifecycleScope.launch { flow.collect { switch.isChecked = it } }
        switch.setOnCheckedChangeListener { _, checked -> set(checked) }
    }
}
