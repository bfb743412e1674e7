/*
 * Converts car knowledge entries to and from JSON objects keyed "title" and "content".
 */
package app.address

import org.json.JSONException
import org.json.JSONObject

fun CarKnowledgeData.toJson() = JSONObject().apply {
    put("title", title)
    put("content", content)
}

fun parseCarKnowledge(json: String?): CarKnowledgeData? {
    return try {
        // Null or malformed text throws JSONException and yields null. Absent keys become empty
        // strings through optString.
        val jsonObject = JSONObject(json ?: "")
        CarKnowledgeData(
            title = jsonObject.optString("title"),
            content = jsonObject.optString("content")
        )
    } catch (e: JSONException) {
        null
    }
}
