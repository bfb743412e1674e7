/*
 * Chooses which novice onboarding screens to build from the feature-flag test type, and runs the
 * flow that shows an ad before the dialog. Each factory that reads the test type calls
 * ensureInitialized first. It then maps the value in a when whose else branch returns the
 * "novice_a" screen. showNoviceAd either shows the dialog at once or preloads, waits and loads an
 * ad. That ad's NoviceAdCallback shows the dialog on a skipped load, or hands over to
 * NoviceAdListener, which shows it when the ad closes.
 */
package DalriVio

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.analytics.api.Analytics
import task.TaskDialog
import novice.NoviceDialogA
import app.novice.NoviceBRewardDialog
import novice.NoviceDialogC
import app.adloader.AdLoader
import app.flags.FeatureFlags
import analytics.AnalyticsTracker
import guide.NoviceFragment
import guide.NoviceHomeFragment
import novicedefault.NoviceDefaultFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun createNoviceHomeFragment(): BaseBindingDialogFragment<*> {
    // The guard call stays ahead of each static test-type read.
    Analytics.getServiceApi().ensureInitialized()
    // "novice_b" and "novice_c" share NoviceFragment; any other value, including an unknown one,
    // gets NoviceHomeFragment.
    return when (FeatureFlags.getNoviceTestType()) {
        "novice_a" -> NoviceHomeFragment()
        "novice_b", "novice_c" -> NoviceFragment()
        else -> NoviceHomeFragment()
    }
}

fun createTaskDialog(taskPosition: String, novice: Boolean = false): BaseBindingDialogFragment<*> {
    return TaskDialog.create(taskPosition, novice)
}

fun createNoviceDialog(): BaseBindingDialogFragment<*> {
    Analytics.getServiceApi().ensureInitialized()
    // Each variant has its own dialog; for example, "novice_c" gives NoviceDialogC, and an
    // unmatched value falls back to NoviceDialogA.
    return when (FeatureFlags.getNoviceTestType()) {
        "novice_a" -> NoviceDialogA()
        "novice_b" -> NoviceBRewardDialog()
        "novice_c" -> NoviceDialogC()
        else -> NoviceDialogA()
    }
}

fun createDefaultFragment(): BaseBindingDialogFragment<*> {
    return NoviceDefaultFragment()
}

// Variants "novice_b" and "novice_c" show an ad before the novice dialog; others show the dialog directly.
fun showNoviceAd(
    fragmentManager: FragmentManager,
    activity: FragmentActivity,
    adView: ViewGroup
) {
    Analytics.getServiceApi().ensureInitialized()
    val noviceTestType = FeatureFlags.getNoviceTestType()
    val isAdVariant = noviceTestType == "novice_b" || noviceTestType == "novice_c"

    if (isAdVariant) {
        AdLoader.instance.preload(2002)
        // The load runs in the activity's lifecycleScope. If the activity is destroyed during the
        // one-second delay, the coroutine is cancelled and neither the ad nor the dialog appears.
        activity.lifecycleScope.launch {
            delay(1000L)
            // The test type is read again after the delay, so the trigger event uses the value
            // current at that moment.
            Analytics.getServiceApi().ensureInitialized()
            AnalyticsTracker.track("novice_home_ad_${FeatureFlags.getNoviceTestType()}_trigger")
            AdLoader.instance.loadAd(
                slot = 1023,
                listener = NoviceAdCallback(
                    activity = activity,
                    adView = adView,
                    fragmentManager = fragmentManager
                ),
                scope = activity.lifecycleScope
            )
        }
    } else {
        // The dialog uses the same "novice_dialog" tag as on the ad path.
        createNoviceDialog().show(
            fragmentManager,
            "novice_dialog"
        )
    }
}
