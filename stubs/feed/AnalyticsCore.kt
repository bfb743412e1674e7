// Stand-in for the analytics SDK's core: keeps the config and context and reports readiness on the main thread.
package feed

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.analytics.api.EpConfig
import app.analytics.api.InitCallback

class AnalyticsCore private constructor() {
    var context: Context? = null
        private set
    var config: EpConfig? = null
        private set

    fun bindContext(context: Context) {
        this.context = context
    }

    fun init(application: Application, config: EpConfig, callback: InitCallback?) {
        this.config = config
        if (context == null) context = application
        Handler(Looper.getMainLooper()).post { callback?.onInitialized() }
    }

    fun reset() {
        config = null
        context = null
    }

    companion object {
        private val instance = AnalyticsCore()

        @JvmStatic
        fun get() = instance
    }
}
