package app.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process

object AppUtils {
    /** True in the process named after the package; also when the process list is not available. */
    fun isMainProcess(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val name = manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName ?: return true
        return name == context.packageName
    }
}
