/*
 * Picks the tab code list from feature flags and publishes the built tabs through tabsFlow, which
 * holds an empty list until loadTabs runs.
 */
package MiveBex

import app.base.BaseViewModel
import android.app.Application
import app.analytics.api.Analytics
import app.flags.FeatureFlags
import kotlinx.coroutines.flow.MutableStateFlow

class TabListViewModel(application: Application) : BaseViewModel(application) {
    val tabsFlow = MutableStateFlow<List<TabItem>>(emptyList())

    fun loadTabs() {
        Analytics.getServiceApi().ensureInitialized()
        // Flag off, or flag on in the alt group, both give the four-tab list; only flag on outside
        // that group gives the five-tab list.
        val codes = if (FeatureFlags.isEnabled()) {
            Analytics.getServiceApi().ensureInitialized()
            if (FeatureFlags.isAltGroup()) {
                listOf("p_home", "car_kl", "paper", "mine")
            } else {
                listOf("home", "c_w", "g_c", "q_a", "p_w")
            }
        } else {
            listOf("p_home", "car_kl", "paper", "mine")
        }
        tabsFlow.value = TabFactory.createTabs(codes)
    }
}
