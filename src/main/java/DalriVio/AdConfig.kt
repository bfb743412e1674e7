// Stand-in for the ad service: its init config (Builder) and the runtime values it would deliver.
package DalriVio

import org.json.JSONObject

/**
 * build() hands the Builder itself to the constructor, so settings is the same object and later
 * Builder changes show through it.
 */
class AdConfig private constructor(private val settings: Builder) {
    class Builder {
        private var appName: String? = null
        private var channel: String? = null
        private var adLoader: Any? = null
        private var viewModel: Any? = null
        private var scenePage: Any? = null
        var debug = false
        var config: JSONObject? = null

        /**
         * Each setter returns the Builder through apply, so calls chain.
         */
        fun setAppName(appName: String) = apply { this.appName = appName }
        fun setChannel(channel: String) = apply { this.channel = channel }
        fun setAdLoader(adLoader: Any) = apply { this.adLoader = adLoader }
        fun setViewModel(viewModel: Any) = apply { this.viewModel = viewModel }
        fun setScenePage(scenePage: Any) = apply { this.scenePage = scenePage }
        fun build() = AdConfig(this)
    }

    class CountLimit(var count: Int, var limit: Int)
    class SlotConfig(var cpm: Int, var threshold: Int)
    class RewardProgress(var current: Int, var total: Int, var lureCount: Int)

    /**
     * One shared, mutable instance of each holder for the whole process; writes through any
     * reference are seen by every reader.
     */
    companion object {
        // No service delivers these here; divisors start at 1.
        val config = CountLimit(0, 1)
        private val slot = SlotConfig(0, 1)
        fun slotConfig() = slot
        val rewardProgress = RewardProgress(0, 1, 0)
    }
}
