/*
 * Keeps the activities in creation order by acting as lifecycle callbacks: each creation appends
 * and each destruction removes. topActivity is the last entry. Only those two events change the
 * list. The single instance sees nothing until it is registered with the Application.
 */
package app.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Tracks the live activities; the top one is the last created that is still there. */
class ActivityStack private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Holds strong references to each activity until its onActivityDestroyed arrives.
     */
    private val activities = mutableListOf<Activity>()

    val topActivity: Activity?
        get() = activities.lastOrNull()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val instance = ActivityStack()

        @JvmStatic
        fun getInstance() = instance
    }
}
