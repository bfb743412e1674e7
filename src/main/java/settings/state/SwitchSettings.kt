/*
 * Reads and writes three boolean toggles in the shared key-value store, one key per toggle. Every
 * getter defaults to true, so a toggle that was never saved reads as on. The constants are the
 * storage keys, and renaming one leaves values saved under the old key unread.
 */
package settings.state

import app.storage.KeyValueStore

object SwitchSettings {
  const val notificationSwitchKey: String = "notification_switch"

  const val bulletScreensSwitchKey: String = "bullet_screens_switch"

  const val vibrateSwitchKey: String = "vibrate_switch"

  fun isNotificationSwitchOn() = KeyValueStore.get().getBoolean(notificationSwitchKey, true)

  fun isBulletScreensSwitchOn() = KeyValueStore.get().getBoolean(bulletScreensSwitchKey, true)

  fun isVibrateSwitchOn() = KeyValueStore.get().getBoolean(vibrateSwitchKey, true)

  fun setNotificationSwitch(notificationSwitch: Boolean) {
    KeyValueStore.get().putBoolean(notificationSwitchKey, notificationSwitch)
  }

  fun setBulletScreensSwitch(bulletScreensSwitch: Boolean) {
    KeyValueStore.get().putBoolean(bulletScreensSwitchKey, bulletScreensSwitch)
  }

  fun setVibrateSwitch(vibrateSwitch: Boolean) {
    KeyValueStore.get().putBoolean(vibrateSwitchKey, vibrateSwitch)
  }
}
