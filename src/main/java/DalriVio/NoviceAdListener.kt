package DalriVio

import androidx.fragment.app.FragmentManager
import components.AppComponents
import aderror.AdError
import app.ad.AdCallback
import flags.FeatureFlags
import analytics.AnalyticsTracker

class NoviceAdListener(
    private val fragmentManager: FragmentManager
) : AdCallback {
    override fun onAdClick() {
        AppComponents.getInstance().featureFlags()
        AnalyticsTracker.logClick("novice_home_ad_${FeatureFlags.getNoviceTestType()}_click")
    }

    override fun onAdShown() {
        AppComponents.getInstance().featureFlags()
        AnalyticsTracker.logShow("novice_home_ad_${FeatureFlags.getNoviceTestType()}_show")
    }

    /**
     * A failed show is logged through logShow with a "_show_fail" suffix. No dialog follows on
     * this path.
     */
    override fun onAdError(adError: AdError) {
        AppComponents.getInstance().featureFlags()
        AnalyticsTracker.logShow("novice_home_ad_${FeatureFlags.getNoviceTestType()}_show_fail")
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
        AppComponents.getInstance().featureFlags()
        AnalyticsTracker.logClose("novice_home_ad_${FeatureFlags.getNoviceTestType()}_close")
        // The dialog appears only after close. None of the close parameters are used.
        createNoviceDialog().show(fragmentManager, "novice_dialog")
    }
}
