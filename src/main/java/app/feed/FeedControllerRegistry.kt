/*
 * Keeps one FeedController per name in a shared map, creating it on first request and dropping it
 * when removed.
 */
package app.feed

import cpu.FeedController

/**
 * 事件回调注册中心
 */
object FeedControllerRegistry {

    private val callbacks: MutableMap<String,FeedController> by lazy { mutableMapOf() }

    fun remove(functionName: String) {
        callbacks.remove(functionName)
    }

    fun getOrCreate(functionName: String): FeedController {
        if (!callbacks.containsKey(functionName)) {
            callbacks[functionName] = FeedController()
        }
        return callbacks[functionName]!!
    }
}
