// Stand-in for the ad service SDK's registry: its API reports, rather than waits, when the SDK is not set up.
package adservice

import android.util.Log
import app.core.ServiceApi

object AdServiceRegistry {
    private val api = object : ServiceApi {
        override fun ensureInitialized() {
            if (AdServiceConfig.config == null) Log.w("AdService", "used before Analytics.init")
        }
    }

    @JvmStatic
    fun getAdApi(): ServiceApi = api
}
