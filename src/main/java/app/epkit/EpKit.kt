package app.epkit

/** Holds the extension kit's settings; with [EpkitConfig.enableDex] off no extra code is loaded. */
object EpKit {
    var config = EpkitConfig()
        private set

    fun init(config: EpkitConfig) {
        this.config = config
    }

    class EpkitConfig {
        var enableDex = false
    }
}
