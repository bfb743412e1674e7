/*
 * Turns response JSON text into a PaperBean, its "data" array into a WallpaperListDto, and each
 * array entry into an ImageItem. Each level is passed on as re-serialized text. Every level
 * catches JSONException and returns null instead of throwing. A bad entry becomes a null list
 * element, and a bad top level gives a null result.
 */
package app.config2

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object PaperJsonParser {
    fun parsePaperBean(json: String?) : PaperBean? {
        return try {
            // Null input becomes empty text, which JSONObject rejects, so a null json gives a null
            // bean.
            val jsonObject = JSONObject(json ?: "")
            val dataArray = jsonObject.optJSONArray("data")
            // If "data" is missing or not an array, the empty text fails to parse, data becomes
            // null, and the bean is still built.
            val wallpaperList = parseWallpaperList(dataArray?.toString())
            PaperBean(
                code = jsonObject.optInt("code"),
                msg = jsonObject.optString("msg"),
                data = wallpaperList
            )
        } catch (e: JSONException) {
            null
        }
    }

    fun parseWallpaperList(json: String?) : WallpaperListDto? {
        return try {
            val jsonArray = JSONArray(json ?: "")
            val imageItemList = arrayListOf<ImageItem?>()
            for (i in 0 until jsonArray.length()) {
                // A non-object entry gives null text, which fails to parse, so a null item is
                // added in its place.
                imageItemList.add(parseImageItem(jsonArray.optJSONObject(i)?.toString()))
            }
            WallpaperListDto(
                dataList = imageItemList
            )
        } catch (e: JSONException) {
            null
        }
    }

    fun parseImageItem(json: String?) : ImageItem? {
        return try {
            val jsonObject = JSONObject(json ?: "")
            ImageItem(
                imgUrl = jsonObject.optString("img_url"),
            )
        } catch (e: JSONException) {
            null
        }
    }
}
