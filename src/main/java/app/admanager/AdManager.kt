// Stand-in for the ad service: values it would deliver are read from the key-value store (ad_* keys).
package app.admanager

import android.util.Log
import app.adloader.AdLoader
import app.bid.AdBidRequest
import app.storage.KeyValueStore

/**
 * Until a value is stored, the defaults apply: rate 100, reward multiplier 1, gold rate 10000,
 * status 0, connected false and last show time 0.
 */
object AdManager {
    private const val KEY_LAST_SHOW_TIME = "ad_last_show_time"
    /**
     * A getter, so every read asks KeyValueStore.get() again rather than keeping one instance.
     */
    private val kv get() = KeyValueStore.get()

    class AdBidder {
        suspend fun request(sceneId: String, req: AdBidRequest) {
            Log.i("AdManager", "bid report not sent (no ad service): $sceneId $req")
        }
    }

    class SceneTracker {
        fun track(scene: String) {
            Log.i("AdManager", "scene not tracked (no ad service): $scene")
        }
    }

    class RateConfig {
        fun value(): Int = kv.getInt("ad_rate", 100)
    }

    class RewardConfig {
        fun multiplier(): Float = kv.getFloat("ad_reward_multiplier", 1f)
    }

    private val bidder = AdBidder()
    private val sceneTracker = SceneTracker()
    val rate = RateConfig()

    /**
     * force clears AdLoader's ready ads first, then every slot asked for so far is preloaded
     * again. refresh behaves identically.
     */
    fun preload(force: Boolean = false) = AdLoader.instance.refill(force)
    fun refresh(force: Boolean = false) = preload(force)
    fun bidder() = bidder
    fun sceneName() = sceneTracker
    fun lastDayTime(): Long = kv.getLong(KEY_LAST_SHOW_TIME, 0L)
    fun saveLastShowTime(time: Long) = kv.putLong(KEY_LAST_SHOW_TIME, time)
    fun connected(): Boolean = kv.getBoolean("ad_connected", false)
    fun hasAd(): Boolean = AdLoader.instance.hasAd()
    fun getAdStatus(): Long = kv.getLong("ad_status", 0L)
    fun rewardConfig() = RewardConfig()
    /**
     * The stored Int comes back typed as Any, so callers must cast it.
     */
    fun goldConfig(): Any = kv.getInt("ad_gold_rate", 10000)
}
