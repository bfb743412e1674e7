package eventbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Events travel under a key (the event class name). A plain subscriber sees only events posted
 * while it collects; a sticky one also gets the last event posted under its key.
 */
class EventBus {
    private val events = ConcurrentHashMap<String, MutableSharedFlow<Any>>()
    private val stickyEvents = ConcurrentHashMap<String, MutableSharedFlow<Any>>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private fun flow(key: String, sticky: Boolean) = (if (sticky) stickyEvents else events)
        .getOrPut(key) { MutableSharedFlow(if (sticky) 1 else 0, Int.MAX_VALUE) }

    /** Delivers on [dispatcher] only while [owner] is at least [minState]; stops when it is destroyed. */
    fun <T> subscribe(owner: LifecycleOwner, key: String, minState: Lifecycle.State,
                      dispatcher: CoroutineDispatcher, sticky: Boolean, onEvent: (T) -> Unit): Job =
        owner.lifecycleScope.launch(dispatcher) {
            owner.repeatOnLifecycle(minState) { subscribe(key, sticky, onEvent) }
        }

    /** Collects until the calling coroutine is cancelled. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> subscribe(key: String, sticky: Boolean, onEvent: (T) -> Unit) {
        flow(key, sticky).collect { onEvent(it as T) }
    }

    fun post(key: String, event: Any, delayMs: Long = 0) {
        if (delayMs <= 0) {
            emit(key, event)
        } else {
            scope.launch {
                delay(delayMs)
                emit(key, event)
            }
        }
    }

    private fun emit(key: String, event: Any) {
        flow(key, false).tryEmit(event)
        flow(key, true).tryEmit(event)
    }
}
