/*
 * Checks the event bus's lifecycle-bound and sticky subscriptions with a hand-driven
 * LifecycleOwner. Each step sets the owner's state, optionally posts an Int, then idles the main
 * looper so that dispatch on Dispatchers.Main runs before the next assertion.
 */
package eventbus

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventBusTest {
    private val bus = ServiceLocator.get(EventBus::class.java)
    private val owner = object : LifecycleOwner {
        // createUnsafe skips the registry's main-thread checks, so the test can move states
        // directly.
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle get() = registry
    }

    private fun step(state: Lifecycle.State? = null, post: Int? = null) {
        state?.let { owner.registry.currentState = it }
        post?.let { bus.post("test_key", it) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun lifecycleBoundSubscriberReceivesOnlyWhileStarted() {
        val got = mutableListOf<Int>()
        step(Lifecycle.State.CREATED)
        bus.subscribe(owner, "test_key", Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { e: Int -> got += e }
        step(post = 1)
        step(Lifecycle.State.STARTED, 2)
        // Events posted below STARTED (1 at CREATED, 3 after falling back to CREATED, 5 at
        // DESTROYED) are dropped, not queued; RESUMED counts as at least STARTED, so 4 arrives.
        step(Lifecycle.State.CREATED, 3)
        step(Lifecycle.State.RESUMED, 4)
        step(Lifecycle.State.DESTROYED, 5)
        assertEquals(listOf(2, 4), got)
    }

    @Test
    fun stickySubscriberGetsLastEventAndDelayedPostArrivesLater() {
        val got = mutableListOf<String>()
        bus.post("sticky_key", "a")
        bus.post("sticky_key", "b")
        step(Lifecycle.State.STARTED)
        // A sticky subscriber gets only the last event posted before it subscribed, so "b" arrives
        // and "a" does not.
        bus.subscribe(owner, "sticky_key", Lifecycle.State.STARTED, Dispatchers.Main.immediate, true) { e: String -> got += e }
        bus.post("sticky_key", "later", 100)
        step()
        assertEquals(listOf("b"), got)
        // The 100 ms delay runs on real time: idling alone does not deliver "later", but a real
        // sleep followed by an idle does.
        Thread.sleep(500)
        step()
        assertEquals(listOf("b", "later"), got)
    }
}
