/*
 * Decides page security from a feature flag, a stored preference, an override flag and the
 * environment.
 */
package app.utils

import app.config.AppConfig
import app.analytics.api.Analytics
import app.flags.FeatureFlags
import app.storage.KeyValueStore

object PageSecurity {
    fun isPageSecure(): Boolean {
        Analytics.getServiceApi().ensureInitialized()
        // page_secure counts as true when it has never been stored.
        if (FeatureFlags.isPageSecurityEnabled() && KeyValueStore.get().getBoolean("page_secure", true)) {
            Analytics.getServiceApi().ensureInitialized()
            return !FeatureFlags.isPageSecurityOverridden() && AppConfig.environment() != "test"
        }
        return false
    }
}
