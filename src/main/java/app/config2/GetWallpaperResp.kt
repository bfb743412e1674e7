package app.config2

/**
 * img_url is nullable, so an entry may carry no image address.
 */
data class GetWallpaperResp(val img_url: String?)
