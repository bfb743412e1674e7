/*
 * Wraps a nullable list of nullable ImageItem entries as one payload.
 */
package app.config2

data class WallpaperListDto(val dataList: List<ImageItem?>?)
