package eventbus

/** Hands out the app-wide services; the event bus is the one it holds. */
object ServiceLocator {
    private val services = mapOf<Class<*>, Any>(EventBus::class.java to EventBus())

    @JvmStatic
    fun <T : Any> get(cls: Class<T>): T = cls.cast(services.getValue(cls))
}
