/*
 * Reports each stage of the novice home ad to analytics and opens the novice dialog once the ad
 * closes. Each callback first calls ensureInitialized and then tracks an event named from the
 * current novice test type. For example, a click under "novice_b" is tracked as
 * "novice_home_ad_novice_b_click".
 */
package DalriVio

import androidx.fragment.app.FragmentManager
import app.analytics.api.Analytics
import aderror.AdError
import app.ad.AdCallback
import app.flags.FeatureFlags
import analytics.AnalyticsTracker

class NoviceAdListener(
    private val fragmentManager: FragmentManager
) : AdCallback {
    override fun onAdClick() {
        Analytics.getServiceApi().ensureInitialized()
        AnalyticsTracker.track("novice_home_ad_${FeatureFlags.getNoviceTestType()}_click")
    }

    override fun onAdShown() {
        Analytics.getServiceApi().ensureInitialized()
        AnalyticsTracker.track("novice_home_ad_${FeatureFlags.getNoviceTestType()}_show")
    }

    override fun onAdError(adError: AdError) {
        Analytics.getServiceApi().ensureInitialized()
        AnalyticsTracker.track("novice_home_ad_${FeatureFlags.getNoviceTestType()}_show_fail")
    }

    override fun onAdFlyweightClosed(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        Analytics.getServiceApi().ensureInitialized()
        AnalyticsTracker.track("novice_home_ad_${FeatureFlags.getNoviceTestType()}_close")
        // Only the close callback opens the dialog; a show error records the failure and opens
        // nothing here.
        createNoviceDialog().show(fragmentManager, "novice_dialog")
    }
}
