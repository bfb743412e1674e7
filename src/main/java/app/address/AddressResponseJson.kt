/*
 * Converts between JSON and the address classes using org.json. parseAddressResponse reads the
 * outer object and passes its "data" object, turned back into text, to parseAddressData. Either
 * function returns null instead of throwing when the text is not valid JSON. The toJson extensions
 * go the other way and nest AddressData under "data".
 */
package app.address

import org.json.JSONException
import org.json.JSONObject

/**
 * json转对象
 */
fun parseAddressResponse(json: String?): AddressResponse? {
    try {
        val obj = JSONObject(json ?: "")
        // Missing keys do not cause an error, because optInt yields 0 and optString yields an
        // empty string.
        return AddressResponse(
            code = obj.optInt("code"),
            msg = obj.optString("msg"),
            data = parseAddressData(obj.optJSONObject("data")?.toString())
        )
    } catch (e: JSONException) {
    }
    return null
}

fun parseAddressData(json: String?): AddressData? {
    try {
        val obj = JSONObject(json ?: "")
        return AddressData(
            province = obj.optString("province"),
            city = obj.optString("city"),
            county = obj.optString("county"),
            lat = obj.optDouble("lat"),
            lon = obj.optDouble("lon")
        )
    } catch (e: JSONException) {
    }
    return null
}

/**
 * 对象转json
 */
fun AddressResponse.toJson(): JSONObject {
    val obj = JSONObject()
    obj.put("code", code)
    obj.put("msg", msg)
    // When data is null, org.json's put removes the "data" key instead of storing a null value.
    obj.put("data", data?.toJson())
    return obj
}

fun AddressData.toJson(): JSONObject {
    val obj = JSONObject()
    obj.put("province", province)
    obj.put("city", city)
    obj.put("county", county)
    // org.json rejects NaN, which a missing coordinate parses to, so such a key is left out.
    obj.put("lat", lat?.takeUnless { it.isNaN() })
    obj.put("lon", lon?.takeUnless { it.isNaN() })
    return obj
}
