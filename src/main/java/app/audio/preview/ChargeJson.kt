/*
 * Converts ChargeBeep and ChargeBeepList to and from org.json objects. On the parse side,
 * malformed text returns null instead of throwing, and missing fields fall back to defaults. On
 * the write side, every field is written.
 */
package app.audio.preview

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun parseItem(json: String?): ChargeBeep? {
    return try {
        // A null argument goes through the same JSONException path as malformed text, so the
        // function returns null.
        val jsonObject = JSONObject(json ?: "")
        // Missing keys fall back to org.json defaults: the empty string for strings, 0 for num1
        // and false for isPlaying.
        ChargeBeep(
            title = jsonObject.optString("title"),
            time = jsonObject.optString("time"),
            btnText = jsonObject.optString("btnText"),
            bgImg = jsonObject.optString("bgImg"),
            mp3Url = jsonObject.optString("mp3Url"),
            num = jsonObject.optString("num"),
            num1 = jsonObject.optInt("num1"),
            isPlaying = jsonObject.optBoolean("isPlaying")
        )
    } catch (_: JSONException) {
        null
    }
}

/**
 * A missing or non-array "list" gives a ChargeBeepList with null items; only unparseable text
 * returns null.
 */
fun parseList(json: String?): ChargeBeepList? {
    return try {
        val jsonObject = JSONObject(json ?: "")
        val jsonArray = jsonObject.optJSONArray("list")
        ChargeBeepList(
            jsonArray?.let { array ->
                ArrayList<ChargeBeep?>().apply {
                    // Keeps one entry per array element, so indexes match the source; for example,
                    // [{...}, 5] gives two items, and the second is null.
                    for (i in 0 until array.length()) {
                        // Elements that are not objects end up as null items
                        add(parseItem(array.optJSONObject(i)?.toString()))
                    }
                }
            },
        )
    } catch (_: JSONException) {
        null
    }
}

fun ChargeBeep.toJson(): JSONObject {
    return JSONObject().apply {
        put("title", this@toJson.title)
        put("time", this@toJson.time)
        put("btnText", this@toJson.btnText)
        put("bgImg", this@toJson.bgImg)
        put("mp3Url", this@toJson.mp3Url)
        put("num", this@toJson.num)
        put("num1", this@toJson.num1)
        put("isPlaying", this@toJson.isPlaying)
    }
}

fun ChargeBeepList.listToJson(): JSONObject {
    return JSONObject().apply {
        put(
            "list",
            JSONArray().apply {
                // A null items list is written as an empty "list" array, so parsing it back gives
                // an empty list, not null items.
                this@listToJson.items?.let { array ->
                    for (item in array) {
                        put(item?.toJson())
                    }
                }
            },
        )
    }
}
