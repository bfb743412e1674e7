// Stand-in for the ad service: no ad network is reached; every fill is a placeholder AdFlyweight.
package app.adloader

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import app.ad.AdFlyweight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdLoader {
    private val main = Handler(Looper.getMainLooper())
    private val widths = LinkedHashMap<Int, Int>()
    private val cache = HashMap<Int, AdFlyweight>()

    /** Answers on the main thread, from the slot's preloaded ad if one is ready; a cancelled scope drops the answer. */
    fun loadAd(slot: Int, width: Int = 0, height: Int = 0, listener: AdListener? = null, scope: CoroutineScope? = null) {
        widths[slot] = width
        val answer = Runnable {
            val ad = cache.remove(slot) ?: fill(slot, width, height)
            if (ad != null) listener?.onAdLoaded(ad) else listener?.onAdSkipped()
        }
        if (scope != null) scope.launch(Dispatchers.Main) { answer.run() } else main.post(answer)
    }

    fun preload(slot: Int, width: Int = 0) {
        widths[slot] = width
        main.post { if (slot !in cache) fill(slot, width, 0)?.let { cache[slot] = it } }
    }

    fun canShow(slot: Int, width: Int, height: Int): Boolean = slot in cache

    internal fun hasAd() = cache.isNotEmpty()

    /** Preloads again every slot asked for so far; force drops the ready ads first. */
    internal fun refill(force: Boolean) {
        if (force) cache.clear()
        widths.forEach { (slot, width) -> preload(slot, width) }
    }

    private fun fill(slot: Int, width: Int, height: Int) = if (noFill) null else AdFlyweight(slot, width, height)

    companion object {
        @JvmStatic
        val instance = AdLoader()

        /** Only tests switch the stand-in to "no fill". */
        @VisibleForTesting
        internal var noFill = false
    }
}
