package guide

import androidx.fragment.app.FragmentActivity
import util.StatusBarUtils

object NoviceGuideHelper {
    /** The guide draws behind the status bar; [darkIcons] picks the bar's icon colour. */
    fun start(activity: FragmentActivity, darkIcons: Boolean) = StatusBarUtils.setFullScreen(activity, darkIcons)
}
