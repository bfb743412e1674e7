package app.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object UiUtils {
    /** Opens this app's page in the system settings, where its permissions can be granted. */
    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
