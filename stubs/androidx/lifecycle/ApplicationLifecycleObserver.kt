// Stand-in for the analytics SDK's process observer: logs when the app comes to the foreground and leaves it.
package androidx.lifecycle

import android.util.Log

object ApplicationLifecycleObserver {
    @JvmField
    val SINGLETON: LifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) { Log.i("AppLifecycle", "foreground") }
        override fun onStop(owner: LifecycleOwner) { Log.i("AppLifecycle", "background") }
    }
}
