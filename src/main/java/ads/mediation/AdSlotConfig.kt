/*
 * Collects the settings for one ad slot request: server data is read once at construction, then
 * per-request local maps are merged in through the apply methods for each ad format. Construction
 * stores the application context, starts width and height at the screen's pixel size, and reads
 * unitType and size from the "common" object of the "slot_info" JSON, plus a currency object. Each
 * format method first runs applyBaseParams for size, sound and user fields, then reads its own
 * keys. A value stays as it was when its key is missing, has the wrong type or fails to parse.
 */
package ads.mediation

import app.utils.DensityUtils

import ads.mediation.EcpmInfoReader.KEY_CAN_INTERRUPT_VIDEO
import ads.mediation.EcpmInfoReader.KEY_SPLASH_REQUEST_INFO
import ads.mediation.EcpmInfoReader.KEY_VIDEO_PLAY_BTN_BITMAP
import ads.mediation.EcpmInfoReader.KEY_VIDEO_PLAY_BTN_SIZE

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils

import com.anythink.core.api.ATAdConst
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo

import org.json.JSONObject

class AdSlotConfig(context: Context, serverMap: Map<String, Any?>) {

    var applicationContext: Context? = null

    var unitType: String? = "1"
    var size:     String? = "320x50"
    var count: Int  = 1
    var rewardName: String? = ""
    /**
     * -1 means unset; it changes only when reward_amount parses as a whole number.
     */
    var rewardAmount: Int  = -1
    var userId: String? = ""
    var userCustomData: String? = ""
    var currency: ATAdConst.CURRENCY = ATAdConst.CURRENCY.RMB
    // 广告声音设置，来自 ad_sound，未设置时为 -1
    var adSound: Int = -1
    // 是否允许中断视频
    var canInterruptVideo: Boolean = false
    // 视频播放按钮图片
    var videoPlayBtnBitmap: Bitmap? = null
    // 视频播放按钮大小
    var videoPlayBtnSize: Int = 0
    // 开屏请求信息
    var splashRequestInfo: MediationSplashRequestInfo? = null

    // ---- 尺寸 ----
    var width  = context.resources.displayMetrics.widthPixels
    /**
     * Full-screen pixel sizes are the starting values and the fallback when an override is
     * invalid.
     */
    var height = context.resources.displayMetrics.heightPixels

    init {
        applicationContext = context.applicationContext
        parseServerMap(serverMap)
    }

    fun applyParams(localMap: Map<String, Any?>) {
        applyBaseParams(localMap)
    }

    fun applyBaseParams(localMap: Map<String, Any?>) {
        applySizeParams(localMap)
        // A value such as "loud", or a null value (which becomes the string "null"), fails toInt,
        // so adSound keeps its previous value.
        try { if (localMap.containsKey("ad_sound")) adSound = localMap["ad_sound"].toString().toInt() } catch (e: Throwable) {}
        val userId     = if (localMap["user_id"]          != null) localMap["user_id"].toString()          else ""
        val customData = if (localMap["user_custom_data"] != null) localMap["user_custom_data"].toString() else ""
        // A null or empty id leaves the stored value unchanged, so a later call cannot clear it.
        if (!TextUtils.isEmpty(userId))     this.userId         = userId
        if (!TextUtils.isEmpty(customData)) this.userCustomData = customData
    }

    fun applyVideoParams(localMap: Map<String, Any?>) {
        applyBaseParams(localMap)
        val canInterrupt = localMap[KEY_CAN_INTERRUPT_VIDEO]
        val btnBitmap    = localMap[KEY_VIDEO_PLAY_BTN_BITMAP]
        val btnSize      = localMap[KEY_VIDEO_PLAY_BTN_SIZE]
        // Only a real Boolean is accepted; the string "true" is ignored.
        if (canInterrupt is Boolean) this.canInterruptVideo = canInterrupt.toString().toBoolean()
        if (btnBitmap is Bitmap)     this.videoPlayBtnBitmap = btnBitmap
        // Only a boxed Int is taken; a Long or String size is ignored.
        if (btnSize is Int)          this.videoPlayBtnSize   = btnSize
    }

    fun applyRewardParams(localMap: Map<String, Any?>) {
        applyBaseParams(localMap)
        val rewardName = if (localMap["reward_name"] != null) localMap["reward_name"].toString() else ""
        val rewardAmt  = if (localMap["reward_amount"] != null) localMap["reward_amount"].toString() else ""
        if (!TextUtils.isEmpty(rewardName)) this.rewardName = rewardName
        // For example "10" gives 10, but "10.5" fails toInt and the amount stays -1.
        try { if (!TextUtils.isEmpty(rewardAmt)) this.rewardAmount = rewardAmt.toInt() } catch (e: Throwable) {}
    }

    fun parseServerMap(serverMap: Map<String, Any?>) {
        // Returning here also skips the gm_currency lookup below.
        if (!serverMap.containsKey("slot_info")) return
        try {
            val slotInfo = serverMap["slot_info"].toString()
            // optJSONObject yields null when "common" is absent, so nothing changes; malformed
            // JSON throws and is only logged.
            val common = JSONObject(slotInfo).optJSONObject("common")
            parseSlotCommon(common)
        } catch (e: Throwable) { e.printStackTrace() }
        try {
            val curr = serverMap["gm_currency"]
            if (curr != null && curr is ATAdConst.CURRENCY) this.currency = curr
        } catch (e: Throwable) {}
    }

    fun parseSlotCommon(common: JSONObject?) {
        if (common == null) return
        // optString returns "" for a missing key, so size can become empty, and applyDefaultSize
        // then skips its mapping.
        val unitType = common.optString("unit_type")
        val size     = common.optString("size")
        this.unitType = unitType
        this.size     = size
    }

    fun applySplashParams(localMap: Map<String, Any?>) {
        applyBaseParams(localMap)
        try {
            if (localMap.containsKey(KEY_SPLASH_REQUEST_INFO)) {
                val splashRequestInfo = localMap[KEY_SPLASH_REQUEST_INFO]
                if (splashRequestInfo is MediationSplashRequestInfo) {
                    this.splashRequestInfo = splashRequestInfo
                }
            }
        } catch (e: Throwable) {}
    }

    fun applySizeParams(localMap: Map<String, Any?>) {
        // Decimal strings are truncated: "360.7" becomes 360.
        val inputW = if (localMap.containsKey("key_width"))  localMap["key_width"].toString()  else ""
        // tt_image_height wins over key_height when both are present.
        val inputH = when {
            localMap.containsKey("tt_image_height") -> localMap["tt_image_height"]
            localMap.containsKey("key_height")      -> localMap["key_height"]
            else -> null
        }
        val oldW = width
        val oldH = height
        try { if (!TextUtils.isEmpty(inputW)) width = inputW.toDouble().toInt() } catch(e: Throwable){}
        if (inputH != null) try { height = inputH.toString().toDouble().toInt() } catch(e: Throwable){}
        // 无效值时恢复原尺寸
        if (width  <= 0) width  = oldW
        // Width must be positive, but a height of 0 is kept; only a negative height is restored.
        if (height <  0) height = oldH
    }

    // 按 size 换算默认宽高，未识别的尺寸按 320x50 处理
    fun applyDefaultSize(localMap: Map<String, Any?>) {
        // The table sizes are in dp and are converted to pixels.
        if (!TextUtils.isEmpty(size)) {
            when (size) {
                "320x50"   -> { width = DensityUtils.dp2px(320f);  height = DensityUtils.dp2px(50f)  }
                "320x100"  -> { width = DensityUtils.dp2px(320f);  height = DensityUtils.dp2px(100f) }
                "300x250"  -> { width = DensityUtils.dp2px(300f);  height = DensityUtils.dp2px(250f) }
                "728x90"   -> { width = DensityUtils.dp2px(728f);  height = DensityUtils.dp2px(90f)  }
                "468x60"   -> { width = DensityUtils.dp2px(468f);  height = DensityUtils.dp2px(60f)  }
                else       -> { width = DensityUtils.dp2px(320f);  height = DensityUtils.dp2px(50f)  }
            }
        }
        // Explicit sizes run last and win: with size "300x250" and key_width "400", width ends as
        // 400 raw pixels.
        applySizeParams(localMap)
    }
}
