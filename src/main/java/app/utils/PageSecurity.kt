package app.utils

import app.config.AppConfig
import app.core.ServiceApi
import app.features.FeatureFlags
import app.prefs.AppPreferences

object PageSecurity {
    fun isPageSecure(): Boolean {
        ServiceApi.getInstance().ensureReady()
        if (FeatureFlags.isPageSecurityEnabled() && AppPreferences.store().getBoolean("page_secure", true)) {
            ServiceApi.getInstance().ensureReady()
            return !FeatureFlags.isPageSecurityOverridden() && AppConfig.environment() != "test"
        }
        return false
    }
}
