package DalriVio

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import components.AppComponents
import task.DialogBase
import task.TaskDialog
import novice.NoviceDialogA
import novice.NoviceDialogB
import novice.NoviceDialogC
import adloader.AdLoader
import flags.FeatureFlags
import analytics.AnalyticsTracker
import guide.NoviceFragment
import guide.NoviceHomeFragment
import novicedefault.NoviceDefaultFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Both "novice_b" and "novice_c" get NoviceFragment. Any other or unknown test type falls back to
 * NoviceHomeFragment.
 */
fun createNoviceHomeFragment(): BaseBindingDialogFragment<*> {
    // The returned flags object is not used. The call stays ahead of each static test-type read.
    AppComponents.getInstance().featureFlags()
    return when (FeatureFlags.getNoviceTestType()) {
        "novice_a" -> NoviceHomeFragment()
        "novice_b", "novice_c" -> NoviceFragment()
        else -> NoviceHomeFragment()
    }
}

fun createTaskDialog(taskPosition: String, novice: Boolean = false): DialogBase<*> {
    return TaskDialog.create(taskPosition, novice)
}

/**
 * Each variant has its own dialog. Unknown types fall back to NoviceDialogA.
 */
fun createNoviceDialog(): BaseBindingDialogFragment<*> {
    AppComponents.getInstance().featureFlags()
    return when (FeatureFlags.getNoviceTestType()) {
        "novice_a" -> NoviceDialogA()
        "novice_b" -> NoviceDialogB()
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
    AppComponents.getInstance().featureFlags()
    val noviceTestType = FeatureFlags.getNoviceTestType()
    val isAdVariant = noviceTestType == "novice_b" || noviceTestType == "novice_c"

    if (isAdVariant) {
        AdLoader.getInstance().preload(2002)
        activity.lifecycleScope.launch {
            // Slot 2002 is preloaded, then slot 1023 is loaded one second later. The coroutine
            // runs in the activity's lifecycle scope, so it is cancelled if the activity is
            // destroyed during the wait.
            delay(1000L)
            AppComponents.getInstance().featureFlags()
            // The test type is read again after the delay. The event name is built from that
            // value, e.g. "novice_home_ad_novice_b_trigger".
            AnalyticsTracker.logTrigger("novice_home_ad_${FeatureFlags.getNoviceTestType()}_trigger")
            AdLoader.getInstance().load(
                slot = 1023,
                listener = NoviceAdCallback(
                    activity = activity,
                    adView = adView,
                    fragmentManager = fragmentManager
                ),
                lifecycleScope = activity.lifecycleScope
            )
        }
    } else {
        // Non-ad and unknown types show the dialog at once, with the same "novice_dialog" tag as
        // the after-ad paths.
        createNoviceDialog().show(
            fragmentManager,
            "novice_dialog"
        )
    }
}
