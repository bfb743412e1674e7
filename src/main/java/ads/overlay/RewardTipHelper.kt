/*
 * Shows a reward reminder on top of reward-video ad pages by adding views directly to the
 * activity's decor view. TipCallbacks watches activity creation and uses isRewardVideoActivity to
 * pick out the two page types. It then posts showTip to the decor view, so the tip runs after the
 * view tree exists. showTip has two styles. Type 2001 inflates a layout after a one-second delay
 * and slides it down into place. Any other type builds a text banner at once, sized with dpToPx.
 */
package ads.overlay

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RewardTipHelper {

    @SuppressLint("SetTextI18n")
    fun showTip(activity: Activity, rewardShowTextType: Int) {
        // Only the value 2001 takes the animated path; every other value, including zero or
        // negatives, gets the text banner.
        if (rewardShowTextType == 2001) {
            // The work runs on the main thread because it creates and attaches views.
            GlobalScope.launch(Dispatchers.Main) {
                delay(1000L)
                val window: Window = activity.window
                val decorView: View = window.decorView
                // When the decor view is not a FrameLayout, no tip is added at all.
                if (decorView is FrameLayout) {
                    // The layout is inflated with a null parent, so its root's own layout params
                    // are dropped and the ones built below apply.
                    val view = LayoutInflater.from(activity).inflate(R.layout.ad_m_layout, null)

                    val p =
                        FrameLayout.LayoutParams(
                            activity.resources.getDimension(R.dimen.origin_108dp).toInt(),
                            (activity.resources.getDimension(R.dimen.origin_35dp)).toInt()
                        )
                    p.gravity = Gravity.CENTER_HORIZONTAL
                    p.topMargin = activity.resources.getDimension(R.dimen.origin_25dp).toInt()
                    view.layoutParams = p

                    // The inner view starts shifted up by the full 35dp banner height, so the
                    // animation below slides it down from just above its slot to its resting place
                    // over 700 ms.
                    view.findViewById<View>(R.id.mac)!!
                        .translationY = (-activity.resources.getDimension(R.dimen.origin_35dp))

                    // Adding and animating are wrapped so that any exception is swallowed and the
                    // page keeps running without the tip.
                    try {
                        decorView.addView(view)
                        ViewCompat.animate(view.findViewById<View>(R.id.mac)!!)
                            .translationY(0f)
                            .setDuration(700L).start()
                    } catch (_: Throwable) {
                    }
                }
            }
        } else {
            val window: Window = activity.window
            val decorView: View = window.decorView
            if (decorView is FrameLayout) {
                val view = TextView(activity)
                // The banner is 246 x 67 dp, which at density 3.0 is 738 x 201 px, placed 100 dp
                // below the top.
                val p =
                    FrameLayout.LayoutParams(dpToPx(activity, 246f), dpToPx(activity, 67f))
                p.gravity = Gravity.CENTER_HORIZONTAL
                p.topMargin = dpToPx(activity, 100f)
                view.setPadding(
                    dpToPx(activity, 10f),
                    dpToPx(activity, 10f),
                    dpToPx(activity, 10f),
                    dpToPx(activity, 10f)
                )
                view.layoutParams = p
                view.setTextColor(Color.WHITE)
                view.gravity = Gravity.CENTER
                // The text asks the user not to close early, because the reward is granted only
                // after the whole video is watched.
                view.text = "不要提前关闭，完整看完视频才能获得奖励哦"
                view.textSize = 16f
                view.compoundDrawablePadding = dpToPx(activity, 10f)
                // The icon goes on the left only; a 0 means no drawable on that side.
                view.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ad__hourou_img_tip,
                    0,
                    0,
                    0
                )
                view.setBackgroundResource(R.drawable.ad_f_btn_gold_2)
                view.visibility = View.VISIBLE
                try {
                    decorView.addView(view)
                } catch (_: Throwable) {
                }
            }
        }
    }

    /**
     * Adding 0.5 before toInt rounds to the nearest pixel. For example, 10 dp at density 2.75
     * gives 27.5 + 0.5 = 28.0, so 28 px, where plain truncation would give 27.
     */
    fun dpToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 判断是否是奖励视频页
     *
     * @return 是否是奖励视频页
     */
    @Suppress("RedundantIf")
    fun isRewardVideoActivity(activity: Activity): Boolean {
        // A Stub_Standard_Portrait_Activity counts only when its targetPlugin extra ends with
        // TTRewardVideoActivity. A null or empty extra, or any other suffix, falls through to the
        // next check.
        if (activity is Stub_Standard_Portrait_Activity) {
            val intent = activity.intent
            // Any exception from reading the extra is ignored, and the check goes on to the next
            // type.
            try {
                if (intent != null) {
                    val targetPlugin = intent.getStringExtra("targetPlugin")
                    if (!TextUtils.isEmpty(targetPlugin) && targetPlugin!!.endsWith("TTRewardVideoActivity")) {
                        return true
                    }
                }
            } catch (_: java.lang.Exception) {
            }
        }
        // Every KsRewardVideoActivity counts, with no extra check.
        if (activity is KsRewardVideoActivity) {
            return true
        }
        return false
    }

    /** The Application registers this: each reward-video page gets the tip once it is on screen. */
    class TipCallbacks(private val rewardShowTextType: Int) : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // The post call defers showTip until the main thread's queue reaches it, which is
            // after onCreate has returned.
            if (isRewardVideoActivity(activity)) activity.window.decorView.post { showTip(activity, rewardShowTextType) }
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
