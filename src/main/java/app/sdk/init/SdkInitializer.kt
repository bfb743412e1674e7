/*
 * Starts the KsAdSDK with a fixed configuration and checks whether an activity is the SDK's feed
 * download activity.
 */
package app.sdk.init

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig
import com.kwad.sdk.api.proxy.app.FeedDownloadActivity

object SdkInitializer {
    const val appId: String = ""

    /**
     * 初始化 SDK
     */
    fun initSdk(appContext: Context, appName: String): Boolean {
        // Returns false without touching the SDK when appId is empty.
        if (TextUtils.isEmpty(appId)) {
            return false
        }

        // Notifications and SDK debug logging are always turned on here, no matter the build type.
        val sdkConfig = SdkConfig.Builder()
            .appId(appId)
            .appName(appName)
            .showNotification(true)
            .debug(true) // 是否开启 sdk 调试日志
            .build()

        KsAdSDK.init(appContext, sdkConfig)

        return true
    }

    /**
     * 判断是否是 FeedDownloadActivity
     */
    fun isFeedDownloadActivity(activity: Activity): Boolean {
        // Also true for subclasses of FeedDownloadActivity.
        return activity is FeedDownloadActivity
    }
}
