package app.net.api

import android.os.Build
import android.provider.Settings
import androidx.core.app.proto.Common
import app.utils.AppContextHolder

/** The fields every request carries: the app, its version, the device and the time of asking. */
object CommonParams {

    @JvmStatic
    fun create(): Common {
        val ctx = AppContextHolder.context
        val info = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
        return Common.newBuilder()
            .setPkgname(ctx.packageName)
            .setVersionName(info.versionName ?: "")
            .setVersionCode(info.versionCode)
            .setDeviceId(Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
            .setOsVersion(Build.VERSION.RELEASE ?: "")
            .setModel(Build.MODEL ?: "")
            .setTs(System.currentTimeMillis())
            .build()
    }
}
