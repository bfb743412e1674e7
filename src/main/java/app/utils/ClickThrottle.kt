/*
 * Rate-limits clicks with one shared timestamp: both methods read and update lastClickTime, so a
 * pass from either blocks the other for 500 ms.
 */
package app.utils

import kotlin.math.abs

object ClickThrottle {
    const val THROTTLE_MS = 500L

    @JvmField
    var lastClickTime = 0L

    /**
     * 检查距上次记录是否已超过节流时间，返回 true 表示已超过并记录本次时间
     */
    fun tryAcquire(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Because of abs, a clock set back by more than 500 ms also passes.
        if (abs(currentTime - lastClickTime) > THROTTLE_MS) {
            lastClickTime = currentTime
            return true
        }
        return false
    }

    /**
     * 与 tryAcquire 相同，但间隔恰好等于节流时间时也返回 true
     */
    fun tryAcquireInclusive(): Boolean {
        val currentTime = System.currentTimeMillis()
        // With last at 1000 and now at 1500, tryAcquire returns false and this returns true.
        if (abs(currentTime - lastClickTime) < THROTTLE_MS) {
            return false
        }
        lastClickTime = currentTime
        return true
    }
}
