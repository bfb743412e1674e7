/*
 * Converts between JSON and the province and city models. parseProvince reads "name" and a "city"
 * array and hands each element's text to parseCity, which reads "name" and an "area" string array.
 * The toJson extensions write the same keys back.
 */
package app.address

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 从json中解析城市
 */
fun parseCity(json: String?): CityData? {
    try {
        // A null input becomes an empty string, which JSONObject rejects with JSONException, so
        // the function returns null.
        val jsonObject = JSONObject(json ?: "")
        val cityName = jsonObject.optString("name")
        // A missing "area" array gives a null list rather than an empty one.
        val cityAreas = jsonObject.optJSONArray("area")?.let { array ->
            buildList {
                for (i in 0 until array.length()) {
                    val area = array.optString(i)
                    add(area)
                }
            }
        }
        return CityData(cityName, cityAreas)
    } catch (e: JSONException) {

    }
    return null
}

/**
 * 从json中解析省份
 */
fun parseProvince(json: String?): ProvinceData? {
    try {
        val jsonObject = JSONObject(json ?: "")
        val provinceName = jsonObject.optString("name")
        val cities = jsonObject.optJSONArray("city")?.let { cityarray ->
            buildList {
                for (i in 0 until cityarray.length()) {
                    // A non-object element gives null text, which parseCity turns into a null
                    // entry rather than skipping it.
                    val cityData = parseCity(cityarray.optJSONObject(i)?.toString())
                    add(cityData)
                }
            }
        }
        return ProvinceData(provinceName, cities)
    } catch (e: JSONException) {

    }
    return null
}

fun CityData.cityToJson(): JSONObject {
    return JSONObject().apply {
        put("name", cityName)
        put("area", JSONArray().apply {
            areaList?.forEach {
                put(it)
            }
        })
    }
}

fun ProvinceData.provinceToJson(): JSONObject {
    return JSONObject().apply {
        put("name", provinceName)
        put("city", JSONArray().apply {
            cityList?.forEach {
                put(it?.cityToJson())
            }
        })
    }
}
