/*
 * Converts content payloads between JSON text and the data classes in both directions, with the
 * response parser calling the data parser for its nested "data" object.
 */
package app.content

import org.json.JSONException
import org.json.JSONObject

fun parseContentData(json: String?): ContentData? {
    return try {
        val root = JSONObject(json.orEmpty())
        ContentData(
            content = root.optString("content"),
        )
    } catch (_: JSONException) {
        // Malformed JSON gives null to the caller instead of throwing.
        null
    }
}

fun parseContentResponse(json: String?): ContentResponse? {
    return try {
        val root = JSONObject(json.orEmpty())
        ContentResponse(
            code = root.optInt("code"),
            msg = root.optString("msg"),
            // A missing "data" object yields null data instead of a crash
            data = parseContentData(root.optJSONObject("data")?.toString()),
        )
    } catch (_: JSONException) {
        null
    }
}

fun ContentData.toContentDataJson(): JSONObject {
    return JSONObject().apply {
        put("content", content)
    }
}

fun ContentResponse.toContentResponseJson(): JSONObject {
    return JSONObject().apply {
        put("code", code)
        put("msg", msg)
        // A null data value makes JSONObject.put remove the key, so the output then has no "data"
        // field.
        put("data", data?.toContentDataJson())
    }
}
