/*
 * Shows an ad in the hosting activity after ten seconds without touches and keeps the screen on
 * while it waits. Resume, touches and ad close each cancel the pending message and call
 * updateScreenOnFlag. That method restarts the ten-second timer unless the feature flag is off,
 * the block flag is set, or ten shows are already recorded for today. The handler message either
 * shows the held ad or loads one first. The host must forward onResume and onPause, and the view's
 * context must be an Activity.
 */
package app.norvera

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.FrameLayout
import aderror.AdError
import app.adloader.AdListener
import app.adloader.AdLoader
import app.ad.AdCallback
import app.ad.AdFlyweight
import app.analytics.api.Analytics
import app.flags.FeatureFlags
import app.logging.AdTrace
import app.storage.KeyValueStore
import app.utils.DateUtils

class NorveRaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), AdCallback {
    companion object {
        const val MSG_SHOW_AD = 10102
        const val IDLE_DELAY_MS = 10000L
        const val KEY_SHOW_TIMES = "main_hold_ad_show_times"
        const val KEY_LAST_SHOW_TIME = "main_hold_ad_last_show_time"
        const val MAX_SHOW_TIMES = 10
    }

    /**
     * Holds the ad that was last loaded. It is destroyed and cleared on close, so the next message
     * loads a fresh one.
     */
    private var ad: AdFlyweight? = null
    /**
     * Starts as true, so a load that finishes before the first onResume can still show.
     */
    private var isResumed = true

    private val handler = Handler(HandlerCallback())

    inner class HandlerCallback : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                MSG_SHOW_AD -> {
                    // an ad with status 2 is shown directly, otherwise a new one is loaded
                    if (ad?.status != 2) {
                        AdTrace.log("handleMessage load")
                        AdLoader.instance.loadAd(1020, listener = object : AdListener {
                            override fun onAdSkipped() {
                            }

                            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                ad = adFlyweight
                                AdTrace.log("handleMessage loaded,isResumed:$isResumed")
                                // A pending message means a touch or resume restarted the timer
                                // during loading, so the show waits for that message instead.
                                if (!handler.hasMessages(MSG_SHOW_AD) && isResumed) {
                                    AdTrace.log("handleMessage loaded show")
                                    adFlyweight.show(context as Activity, this@NorveRaView, this@NorveRaView)
                                }
                            }
                        })
                    } else {
                        AdTrace.log("handleMessage show")
                        ad?.show(context as Activity, this@NorveRaView, this@NorveRaView)
                    }
                }
            }
            return false
        }
    }

    fun onResume() {
        AdTrace.log("onResume")
        isResumed = true
        // Removing the message first keeps at most one queued, and updateScreenOnFlag then
        // schedules a fresh one.
        handler.removeMessages(MSG_SHOW_AD)
        updateScreenOnFlag()
    }

    fun onPause() {
        AdTrace.log("onPause")
        handler.removeMessages(MSG_SHOW_AD)
        // Only the queued message is cancelled. A load already in flight still completes, but its
        // onAdLoaded skips the show while this is false.
        isResumed = false
    }

    private fun updateScreenOnFlag() {
        Analytics.getServiceApi().ensureInitialized()
        if (FeatureFlags.isNorveRaEnabled()) {
            Analytics.getServiceApi().ensureInitialized()
            if (FeatureFlags.isNorveRaBlocked()) {
                return
            }
            val times = KeyValueStore.get().getInt(KEY_SHOW_TIMES, 0)
            val lastTime = KeyValueStore.get().getLong(KEY_LAST_SHOW_TIME, 0L)
            // Both checks are needed. A count of 10 left from an earlier day does not block,
            // because lastTime's day number is then below today's.
            if (times >= MAX_SHOW_TIMES &&
                DateUtils.toDayNumber(lastTime) >= DateUtils.toDayNumber(System.currentTimeMillis())
            ) {
                // clear screen on flag
                (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                (context as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                // This is the idle countdown. Any touch, resume or close removes it and schedules
                // it again.
                handler.sendEmptyMessageDelayed(MSG_SHOW_AD, IDLE_DELAY_MS)
            }
        }
    }

    override fun onAdError(adError: AdError) {
        /* no-op */
    }

    override fun onAdFlyweightClosed(
        uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long,
        requestId: String,
    ) {
        // Clearing the ad makes the next handler message load a new one rather than show this one
        // again.
        ad?.destroy()
        ad = null
        AdTrace.log("onAdFlyweightClose")
        handler.removeMessages(MSG_SHOW_AD)
        updateScreenOnFlag()
    }

    override fun recordShowTimes() {
        val times = KeyValueStore.get().getInt(KEY_SHOW_TIMES, 0)
        val lastTime = KeyValueStore.get().getLong(KEY_LAST_SHOW_TIME, 0L)
        val currentTime = System.currentTimeMillis()
        KeyValueStore.get().putInt(
            KEY_SHOW_TIMES,
            if (DateUtils.toDayNumber(lastTime) >= DateUtils.toDayNumber(currentTime)) times + 1 else 1,
        )
        KeyValueStore.get().putLong(KEY_LAST_SHOW_TIME, currentTime)
    }

    override fun onAdShown() {
        /* no-op */
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch restarts the ten-second countdown before the event is passed on to the
        // children.
        handler.removeMessages(MSG_SHOW_AD)
        updateScreenOnFlag()
        AdTrace.log("dispatchTouchEvent")
        return super.dispatchTouchEvent(ev)
    }
}
