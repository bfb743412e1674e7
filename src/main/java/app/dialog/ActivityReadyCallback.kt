package app.dialog

import androidx.fragment.app.FragmentActivity

/** Told by a BaseBindingDialogFragment once its views are set up in [activity]. */
fun interface ActivityReadyCallback {
    fun onReady(activity: FragmentActivity)
}
