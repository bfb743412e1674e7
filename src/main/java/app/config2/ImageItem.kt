package app.config2

/**
 * img_url is nullable, so an entry may carry no image address.
 */
data class ImageItem(val img_url: String?)
