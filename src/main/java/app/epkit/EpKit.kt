package app.epkit

/** Keeps the kit's start-up options. */
object EpKit {
    class EpkitConfig {
        var enableDex = false
    }

    var config = EpkitConfig()
        private set

    fun init(config: EpkitConfig) {
        this.config = config
    }
}
