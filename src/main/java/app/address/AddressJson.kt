/*
 * Converts address-search JSON to and from ApiResponse, DataDTO and PoiRecord using org.json.
 * Parsing runs top down: parseResponse passes the "data" object, turned back into a string, to
 * parseDataList, which passes each "Datas" entry to parsePoi. A JSONException at any level becomes
 * null at that level and does not fail the caller. The to-JSON extensions walk the same nesting in
 * reverse and write the same keys.
 */
package app.address

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun parseResponse(json: String?): ApiResponse? {
    return try {
        // Null input becomes "", which JSONObject rejects, so parseResponse(null) returns null.
        val jsonObject = JSONObject(json.orEmpty())
        // Missing keys do not throw: optInt gives 0, optString gives "", and a missing or
        // non-object "data" gives a null data field.
        ApiResponse(
            jsonObject.optInt("code"),
            jsonObject.optString("msg"),
            parseDataList(jsonObject.optJSONObject("data")?.toString())
        )
    } catch (e: JSONException) {
        null
    }
}

fun parseDataList(json: String?): DataDTO? {
    return try {
        val jsonObject = JSONObject(json.orEmpty())
        // A missing "Datas" leaves dataList null rather than empty, and stationListToJson writes
        // both cases as an empty array.
        val jsonArray = jsonObject.optJSONArray("Datas")
        var dataList: MutableList<PoiRecord?>? = null
        if (jsonArray != null) {
            dataList = ArrayList()
            for (i in 0 until jsonArray.length()) {
                // A non-object entry gives null, which fails to parse, so its slot
                // holds null and later positions keep their indexes.
                val poiRecord = parsePoi(jsonArray.optJSONObject(i)?.toString())
                dataList.add(poiRecord)
            }
        }
        DataDTO(dataList)
    } catch (e: JSONException) {
        null
    }
}

fun parsePoi(json: String?): PoiRecord? {
    return try {
        val jsonObject = JSONObject(json.orEmpty())
        PoiRecord(
            jsonObject.optString("address"),
            jsonObject.optString("category"),
            jsonObject.optString("city"),
            jsonObject.optString("district"),
            jsonObject.optString("lat"),
            jsonObject.optString("lng"),
            jsonObject.optString("province"),
            jsonObject.optString("tel"),
            jsonObject.optString("title")
        )
    } catch (e: JSONException) {
        null
    }
}

fun ApiResponse.responseToJson(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put("code", code)
    jsonObject.put("msg", msg)
    // org.json drops a key that is put with null, so a null data leaves "data" out entirely.
    jsonObject.put("data", data?.stationListToJson())
    return jsonObject
}

fun DataDTO.stationListToJson(): JSONObject {
    val jsonObject = JSONObject()
    val jsonArray = JSONArray()
    dataList?.forEach { item ->
        // Null entries are kept as JSON null
        jsonArray.put(item?.poiToJson())
    }
    jsonObject.put("Datas", jsonArray)
    return jsonObject
}

fun PoiRecord.poiToJson(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put("address", address)
    jsonObject.put("category", category)
    jsonObject.put("city", city)
    jsonObject.put("district", district)
    jsonObject.put("lat", lat)
    jsonObject.put("lng", lng)
    jsonObject.put("province", province)
    jsonObject.put("tel", tel)
    jsonObject.put("title", title)
    return jsonObject
}
