package DalriVio

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import adshow.AdFlyweight
import adloader.AdListener

class NoviceAdCallback(
    private val activity: FragmentActivity,
    private val adView: ViewGroup,
    private val fragmentManager: FragmentManager
) : AdListener {
    override fun onAdDismissed() {
        // On dismissal, the dialog is shown here, since no ad is displayed.
        createNoviceDialog().show(fragmentManager, "novice_dialog")
    }

    override fun onAdReady(adFlyweight: AdFlyweight) {
        // From here on, the dialog is shown only by NoviceAdListener on close.
        adFlyweight.show(activity, adView, NoviceAdListener(fragmentManager))
    }
}
