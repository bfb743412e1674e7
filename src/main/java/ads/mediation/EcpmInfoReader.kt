/*
 * Defines the local-map keys that AdSlotConfig reads for video and splash options, and turns a
 * shown ad's mediation ecpm data into a plain map. extractEcpm takes showEcpm from the
 * mediationManager of five supported ad types and copies its fields under fixed string keys.
 */
package ads.mediation

import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo

import java.util.HashMap

/**
 * EcpmInfoReader
 * 从广告对象中读取展示时的 ecpm 信息
 */
object EcpmInfoReader {

    const val SDK_VERSION = "1.0.6"

    // ---- 特殊 key ----
    // 是否允许中断视频
    const val KEY_CAN_INTERRUPT_VIDEO = "mobrain_can_interrupt_video"
    // 视频播放按钮图片
    const val KEY_VIDEO_PLAY_BTN_BITMAP = "mobrain_video_play_btn_bitmap"
    // 视频播放按钮大小
    const val KEY_VIDEO_PLAY_BTN_SIZE = "mobrain_video_play_btn_SIZE"
    // 开屏请求信息
    const val KEY_SPLASH_REQUEST_INFO = "mobrain_splash_request_info"

    // 读取失败时返回 null；无 ecpm 信息时返回空 map
    fun extractEcpm(adObject: Any?): Map<String, Any?>? {
        // Any Throwable gives null, so callers can tell a failure apart from an ad with no ecpm
        // info.
        return try {
            // An unsupported object leaves ecpmInfo null, which yields an empty map, not null.
            val ecpmInfo: MediationAdEcpmInfo? = when (adObject) {
                is CSJSplashAd -> adObject.mediationManager.showEcpm
                is TTFullScreenVideoAd -> adObject.mediationManager.showEcpm
                is TTRewardVideoAd -> adObject.mediationManager.showEcpm
                is TTNativeExpressAd -> adObject.mediationManager.showEcpm
                is TTFeedAd -> adObject.mediationManager.showEcpm
                else -> null
            }
            HashMap<String, Any?>(8).apply {
                if (ecpmInfo != null) {
                    put("network_name",    ecpmInfo.sdkName)
                    put("network_unit_id", ecpmInfo.slotId)
                    put("network_ecpm",    ecpmInfo.ecpm)
                    put("request_id",      ecpmInfo.requestId)
                    put("bidding_type",    ecpmInfo.reqBiddingType)
                    // media_extra_info is added only when ecpm info exists and the ad also
                    // implements TTNativeAd.
                    if (adObject is TTNativeAd) {
                        put("media_extra_info", adObject.mediaExtraInfo)
                    }
                }
            }
        } catch (e: Throwable) { null }
    }
}
