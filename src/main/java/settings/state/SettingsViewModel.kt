/*
 * Exposes the three switch settings as state flows for the UI, each seeded from the stored value
 * the first time it is read. Each setter writes the store before the flow, so a value reaching
 * collectors through these setters has already been persisted.
 */
package settings.state

import android.app.Application
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class SettingsViewModel(application: Application) : BaseViewModel(application) {
  /**
   * Because the flow is lazy, a setter called before the first read creates it from the value it
   * has just written, so both steps agree.
   */
  val notificationFlow by lazy { MutableStateFlow(SwitchSettings.isNotificationSwitchOn()) }

  val bulletScreensFlow by lazy { MutableStateFlow(SwitchSettings.isBulletScreensSwitchOn()) }

  val vibrateFlow by lazy { MutableStateFlow(SwitchSettings.isVibrateSwitchOn()) }

  /**
   * Writes the store and the flow, so what is shown follows what was set.
   */
  fun setNotificationSwitch(enable: Boolean) {
    SwitchSettings.setNotificationSwitch(notificationSwitch = enable)
    notificationFlow.value = enable
  }

  fun setBulletScreensSwitch(enable: Boolean) {
    SwitchSettings.setBulletScreensSwitch(bulletScreensSwitch = enable)
    bulletScreensFlow.value = enable
  }

  fun setVibrateSwitch(enable: Boolean) {
    SwitchSettings.setVibrateSwitch(vibrateSwitch = enable)
    vibrateFlow.value = enable
  }
}
