package mediation

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

/** The full-screen dialog a splash ad is shown in when it fills a reward placement. */
class SplashDialog(activity: Activity) : Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
    private val container = FrameLayout(activity).also { setContentView(it) }

    fun setSplashView(view: View?) {
        container.removeAllViews()
        if (view != null) container.addView(view, MATCH_PARENT, MATCH_PARENT)
    }
}
