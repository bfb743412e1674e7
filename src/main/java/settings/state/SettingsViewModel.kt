package settings.state

import android.app.Application
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class SettingsViewModel(application: Application) : BaseViewModel(application) {
  /**
   * Each flow reads its stored switch once, on first access, and starts on when nothing is stored.
   */
  val notificationFlow by lazy { MutableStateFlow(SwitchSettings.isNotificationSwitchOn()) }

  val bulletScreensFlow by lazy { MutableStateFlow(SwitchSettings.isBulletScreensSwitchOn()) }

  val vibrateFlow by lazy { MutableStateFlow(SwitchSettings.isVibrateSwitchOn()) }

  /**
   * Only writes the store; notificationFlow is not changed here.
   */
  fun setNotificationSwitch(enable: Boolean) {
    SwitchSettings.setNotificationSwitch(notificationSwitch = enable)
  }

  fun setBulletScreensSwitch(enable: Boolean) {
    SwitchSettings.setBulletScreensSwitch(bulletScreensSwitch = enable)
  }

  fun setVibrateSwitch(enable: Boolean) {
    SwitchSettings.setVibrateSwitch(vibrateSwitch = enable)
  }
}
