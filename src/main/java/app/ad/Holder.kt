// Stand-in for the ad service: keeps the ad config and the providers registered by platform id.
package app.ad

import DalriVio.AdConfig
import android.app.Application

object Holder {
    private var application: Application? = null
    private var config: AdConfig? = null
    private val providers = HashMap<Int, Any>()

    fun setData(application: Application, config: AdConfig) {
        this.application = application
        this.config = config
    }

    fun setAdProvider(platformId: Int, provider: Any) {
        providers[platformId] = provider
    }
}
