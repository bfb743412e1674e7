package app.solnerel

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** Null fields are left out, and read back as null. */
fun SolneRel.toJson(): JSONObject = JSONObject().apply {
    put("title", title)
    put("time", time)
    put("img1", img1)
    put("img2", img2)
    put("mp3Url", mp3Url)
    put("level", level)
}

private fun JSONObject.text(key: String) = if (isNull(key)) null else optString(key)

private fun JSONObject.toSolneRel() =
    SolneRel(text("title"), text("time"), text("img1"), text("img2"), text("mp3Url"), text("level"))

/** Null or unparseable text (such as "null") gives null. */
fun parseSolneRel(json: String?): SolneRel? =
    try { JSONObject(json ?: "").toSolneRel() } catch (_: JSONException) { null }

/** A JSON array of items; entries that are not objects are skipped, bad text gives an empty list. */
fun parseSolneRelList(json: String?): List<SolneRel> = try {
    JSONArray(json ?: "").let { array -> (0 until array.length()).mapNotNull { array.optJSONObject(it)?.toSolneRel() } }
} catch (_: JSONException) {
    emptyList()
}
