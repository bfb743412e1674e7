package app.novice

import org.json.JSONException
import org.json.JSONObject

/** The first splash ad a new user saw; its price counts toward the novice bid scene. */
data class SplashInfo(val uuid: String, val slotId: Int, val platformId: Int, val adId: String, val price: Int)

fun SplashInfo.toJson(): JSONObject = JSONObject()
    .put("uuid", uuid).put("slotId", slotId).put("platformId", platformId).put("adId", adId).put("price", price)

/** Null for an empty or malformed string. */
fun String?.fromJson(): SplashInfo? = try {
    JSONObject(this ?: "").run {
        SplashInfo(getString("uuid"), getInt("slotId"), getInt("platformId"), getString("adId"), getInt("price"))
    }
} catch (e: JSONException) {
    null
}
