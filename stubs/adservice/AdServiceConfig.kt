// Stand-in for the ad service SDK's setup: keeps the application and config it is given.
package adservice

import android.app.Application
import app.analytics.api.EpConfig

object AdServiceConfig {
    var application: Application? = null
        private set
    var config: EpConfig? = null
        private set

    @JvmStatic
    fun setConfig(application: Application, config: EpConfig) {
        this.application = application
        this.config = config
    }
}
