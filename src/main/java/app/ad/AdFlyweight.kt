// Stand-in for the ad service: a placeholder ad, a plain view labelled "Ad" that closes on a tap or on its ×.
package app.ad

import ad.status.AdStatusCode
import aderror.AdError
import android.app.Activity
import android.graphics.Color
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import java.util.UUID

/**
 * A view shows at most once: status goes from SUCCESS_SURPLUS to AD_SHOWING on show, to SUCCESS on
 * close, and to AD_NO_USED on destroy.
 */
open class AdFlyweight internal constructor(private val slot: Int, private val width: Int, private val height: Int) {
    /**
     * Random per instance and reported as both uuid and requestId when closed.
     */
    private val uuid = UUID.randomUUID().toString()
    private var view: View? = null
    /**
     * elapsedRealtime is monotonic, so the display time computed on close is unaffected by
     * wall-clock changes.
     */
    private var shownAt = 0L

    /** SUCCESS_SURPLUS (2) while loaded and unshown. */
    var status = AdStatusCode.SUCCESS_SURPLUS.status
        private set

    fun show(activity: Activity, container: ViewGroup, callback: AdCallback?) {
        // Any other status, such as after close or destroy, reports an error whose code is the
        // current status.
        if (status != AdStatusCode.SUCCESS_SURPLUS.status) {
            callback?.onAdError(AdError(status, "ad not ready"))
            return
        }
        status = AdStatusCode.AD_SHOWING.status
        shownAt = SystemClock.elapsedRealtime()
        val label = TextView(activity).apply {
            text = "Ad"
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            setBackgroundColor(Color.LTGRAY)
            setOnClickListener { callback?.onAdClick(); close(callback) }
        }
        val closer = TextView(activity).apply {
            text = "×"
            setTextColor(Color.BLACK)
            setPadding(24, 8, 24, 8)
            setOnClickListener { close(callback) }
        }
        view = FrameLayout(activity).apply {
            addView(label, MATCH_PARENT, MATCH_PARENT)
            addView(closer, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.TOP or Gravity.END))
            val w = this@AdFlyweight.width
            val h = this@AdFlyweight.height
            // A width or height of 0 or less becomes MATCH_PARENT; for example, 300 by 0 gives 300
            // px wide and full container height.
            container.addView(this, if (w > 0) w else MATCH_PARENT, if (h > 0) h else MATCH_PARENT)
        }
        callback?.onAdShown()
        callback?.recordShowTimes()
    }

    private fun close(callback: AdCallback?) {
        // A second tap after closing finds view null and returns, so onAdFlyweightClosed fires
        // once.
        val shown = view ?: return
        view = null
        status = AdStatusCode.SUCCESS.status
        callback?.onAdFlyweightClosed(uuid, slot, 0, "", 0L, SystemClock.elapsedRealtime() - shownAt, uuid)
        (shown.parent as? ViewGroup)?.removeView(shown)
    }

    fun destroy() {
        // Removes the view without calling any callback.
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
        status = AdStatusCode.AD_NO_USED.status
    }
}
