/*
 * Holds the endpoint settings: host, package name, channel, app key, and the debug, OAID privacy
 * and screen-observation switches. The values are read from the builder only at construction. The
 * builder offers two setter styles for each field: a fluent one that takes a non-null value and
 * returns the builder, and a "Value" one that returns nothing and, for the string fields, also
 * accepts null. Defaults are null strings, debug and privacyOaid false, and autoObserveScreen
 * true.
 */
package app.analytics.api

/**
 * Every property is a val copied from the builder at construction, so later builder changes do not
 * alter a config that was already built.
 */
class EpConfig(builder: EpConfigBuilder) {
    val host: String? = builder.host
    val packageName: String? = builder.packageName
    val channel: String? = builder.channel
    val appKey: String? = builder.appKey
    val isDebug: Boolean = builder.debug
    val isPrivacyOaid: Boolean = builder.privacyOaid
    val isAutoObserveScreen:Boolean = builder.autoObserveScreen

    class EpConfigBuilder {
        internal var host: String? = null
        internal var packageName: String? = null
        internal var channel: String? = null
        internal var appKey: String? = null
        internal var debug = false
        internal var privacyOaid = false
        /**
         * Screen observation is the only switch that defaults to on.
         */
        internal var autoObserveScreen = true

        /**
         * The fields are internal, so outside this module only these three flag getters can read
         * builder state. Host, channel, app key and package name have no getter.
         */
        val isAutoObserveScreen: Boolean
            get() = autoObserveScreen
        val isDebug: Boolean
            get() = debug
        val isPrivacyOaid: Boolean
            get() = privacyOaid

        /**
         * Can be called more than once. Each call gives a separate config with the builder's
         * values at that moment.
         */
        fun build(): EpConfig {
            return EpConfig(this)
        }

        fun host(host: String): EpConfigBuilder {
            this.host = host
            return this
        }

        /**
         * Unlike host(), this setter accepts null, which clears a host set earlier.
         */
        fun setHostValue(host: String?) {
            this.host = host
        }

        fun channel(channel: String): EpConfigBuilder {
            this.channel = channel
            return this
        }

        fun setChannelValue(channel: String?) {
            this.channel = channel
        }

        fun setAppKey(appKey: String): EpConfigBuilder {
            this.appKey = appKey
            return this
        }

        fun setAppKeyValue(appKey: String?) {
            this.appKey = appKey
        }

        fun setAutoObserveScreen(autoObserveScreen: Boolean): EpConfigBuilder {
            this.autoObserveScreen = autoObserveScreen
            return this
        }

        fun setAutoObserveScreenValue(autoObserveScreen: Boolean) {
            this.autoObserveScreen = autoObserveScreen
        }

        fun debug(isDebug: Boolean): EpConfigBuilder {
            this.debug = isDebug
            return this
        }

        fun setDebugValue(debug: Boolean) {
            this.debug = debug
        }

        fun setPackageName(pkgName: String): EpConfigBuilder {
            this.packageName = pkgName
            return this
        }

        fun setPackageNameValue(pkgName: String?) {
            this.packageName = pkgName
        }

        fun setPrivacyOaid(privacyOAID: Boolean): EpConfigBuilder {
            this.privacyOaid = privacyOAID
            return this
        }

        fun setPrivacyOaidValue(privacyOAID: Boolean) {
            this.privacyOaid = privacyOAID
        }
    }
}
