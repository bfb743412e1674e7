package app.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object Countdown {
    /** Ticks seconds, seconds-1, ..., 0 one second apart, then finishes; cancelled with the scope. */
    fun start(lifecycleScope: CoroutineScope, seconds: Int, onTick: (Int) -> Unit, onFinished: () -> Unit): Job =
        lifecycleScope.launch {
            for (left in seconds downTo 0) {
                onTick(left)
                if (left > 0) delay(1000L)
            }
            onFinished()
        }
}
