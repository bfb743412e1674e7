package app.ui

import app.config.LoginCallback

/** The analytics SDK's settings: the init values and the config service's login callback and attribution status. */
object AnalyticsSettings {
    var a = false
        private set
    var b = false
        private set
    var c = -1
        private set

    fun init(a: Boolean, b: Boolean, c: Int) {
        this.a = a
        this.b = b
        this.c = c
    }

    val configService = ConfigService()

    class ConfigService {
        private var callback: LoginCallback? = null
        val loginCallback get() = callback
        var atrbStatus = false
            private set

        fun setLoginCallback(callback: LoginCallback?) {
            this.callback = callback
        }

        fun onAtrbStatus(status: Boolean) {
            atrbStatus = status
        }
    }
}
