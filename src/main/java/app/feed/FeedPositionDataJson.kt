/*
 * Converts FeedPositionData to and from org.json objects under the same six key names, so toJson
 * output can be read back by fromJson. Parsing is lenient: a missing int key becomes 0 through
 * optInt and a missing string key becomes an empty string through optString. fromJson returns null
 * only when the text is not a JSON object.
 */
package app.feed

import org.json.JSONException
import org.json.JSONObject

fun fromJson(json: String?): FeedPositionData? {
    try {
        // A null argument becomes empty text, which JSONObject rejects with JSONException, so
        // fromJson(null) returns null rather than a record of defaults.
        val jsonObject = JSONObject(json ?: "")
        return FeedPositionData(
            bucPositionId = jsonObject.optInt("bucPositionId"),
            feedSlotId = jsonObject.optString("feedSlotId"),
            adSlotId = jsonObject.optString("adSlotId"),
            transactionType = jsonObject.optInt("transactionType"),
            pageCode = jsonObject.optInt("pageCode"),
            prePageCode = jsonObject.optInt("prePageCode")
        )
    } catch (e: JSONException) {
        return null
    }
}

fun FeedPositionData.toJson(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put("bucPositionId", bucPositionId)
    jsonObject.put("feedSlotId", feedSlotId)
    jsonObject.put("adSlotId", adSlotId)
    jsonObject.put("transactionType", transactionType)
    jsonObject.put("pageCode", pageCode)
    jsonObject.put("prePageCode", prePageCode)
    return jsonObject
}
