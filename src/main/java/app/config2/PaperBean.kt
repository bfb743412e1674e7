/*
 * Top-level response: status code, message and a replaceable wallpaper list.
 */
package app.config2

data class PaperBean(
    val code: Int?,
    val msg: String?,
    var data: WallpaperListDto?
)
