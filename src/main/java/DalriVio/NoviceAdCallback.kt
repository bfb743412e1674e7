package DalriVio

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ad.AdFlyweight
import app.adloader.AdListener

class NoviceAdCallback(
    private val activity: FragmentActivity,
    private val adView: ViewGroup,
    private val fragmentManager: FragmentManager
) : AdListener {
    override fun onAdSkipped() {
        // On a skipped load, the dialog is shown here, since no ad is displayed.
        createNoviceDialog().show(fragmentManager, "novice_dialog")
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        // From here on, the dialog is shown only by NoviceAdListener on close.
        adFlyweight.show(activity, adView, NoviceAdListener(fragmentManager))
    }
}
