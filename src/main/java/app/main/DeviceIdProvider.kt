/*
 * Supplies device id, MAC address and OAID from `FeatureFlags`. Before each read it asks the
 * analytics service to ensure it is initialized. A null MAC or OAID becomes an empty string.
 */
package app.main

import app.analytics.api.Analytics
import app.device.IdProvider
import app.flags.FeatureFlags

class DeviceIdProvider : IdProvider {
  override fun getDeviceId(): String {
    Analytics.getServiceApi().ensureInitialized()
    return FeatureFlags.getDeviceId()
  }

  override fun getMacAddress(): String {
    Analytics.getServiceApi().ensureInitialized()
    return FeatureFlags.getMacAddress()?:""
  }

  override fun getOAID(): String {
    Analytics.getServiceApi().ensureInitialized()
    return FeatureFlags.getOaid()?:""
  }
}
