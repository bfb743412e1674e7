package app.address

import org.json.JSONException
import org.json.JSONObject

/**
 * A car-plate city: plate prefix [code] (e.g. 粤B) and city [name].
 */
data class City(
    val code: String?,
    val name: String?,
)

fun City.toJson(): JSONObject = JSONObject().apply {
    put("code", code)
    put("name", name)
}

/** Null or malformed input returns null; missing keys become empty strings. */
fun parseCarPlateCity(json: String?): City? = try {
    val jsonObject = JSONObject(json ?: "")
    City(jsonObject.optString("code"), jsonObject.optString("name"))
} catch (e: JSONException) {
    null
}
