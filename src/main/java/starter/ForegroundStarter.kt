package starter

import android.content.Context
import android.content.Intent

/** Brings the app to the front through its launcher entry, passing [distribution] to the home page. */
object ForegroundStarter {
    @JvmStatic
    fun start(context: Context, distribution: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        context.startActivity(intent.putExtra("distribution", distribution))
    }
}
