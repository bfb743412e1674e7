/*
 * Maps ChargeStationData to and from a flat JSON object, the form in which CollectStore saves each
 * station.
 */
package app.address

import org.json.JSONException
import org.json.JSONObject

fun parseChargeStation(json: String?): ChargeStationData? {
    return try {
        // Null or malformed input gives null, and missing keys give "" or false.
        val jsonObject = JSONObject(json.orEmpty())
        ChargeStationData(
            jsonObject.optString("name"),
            jsonObject.optString("address"),
            jsonObject.optString("phoneNum"),
            jsonObject.optBoolean("collect")
        )
    } catch (e: JSONException) {
        null
    }
}

fun ChargeStationData.chargeStationToJson(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put("name", name)
    jsonObject.put("address", address)
    jsonObject.put("phoneNum", phoneNum)
    jsonObject.put("collect", collect)
    return jsonObject
}
