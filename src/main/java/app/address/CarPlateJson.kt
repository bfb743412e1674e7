/*
 * Converts CarPlateData to and from org.json objects, passing each city through parseCarPlateCity
 * and City.toJson.
 */
package app.address

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Returns null for null input or malformed JSON. A missing citys key gives a null list, while a
 * missing province or state falls back to an empty string or false.
 */
fun parseCarPlateData(json: String?): CarPlateData? {
    try {
        json?.let {
            val jsonRootBean = JSONObject(it)
            val province = jsonRootBean.optString("province")
            val jsonArray = jsonRootBean.optJSONArray("citys")
            val cityList = jsonArray?.let {
                val result = arrayListOf<City?>()
                for (i in 0 until it.length()) {
                    result.add(parseCarPlateCity(it.optJSONObject(i)?.toString()))
                }
                result
            }
            val state = jsonRootBean.optBoolean("state")
            return CarPlateData(
                province,
                cityList,
                state,
            )
        }
    } catch (e: JSONException) {
        return null
    }
    return null
}

fun CarPlateData.toJson(): JSONObject {
    val json = JSONObject()
    json.put("province", province)
    val jsonArray = JSONArray()
    // A null citys is written as an empty array, so parsing the output yields an empty list, not
    // null.
    citys?.iterator()?.forEach {
        jsonArray.put(it?.toJson())
    }
    json.put("citys", jsonArray)
    json.put("state", state)
    return json
}
