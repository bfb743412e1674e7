package app.config

/** The environment the build talks to: "release" here; a test build would say "test". */
object AppConfig {
    @JvmStatic
    fun environment(): String = "release"
}
