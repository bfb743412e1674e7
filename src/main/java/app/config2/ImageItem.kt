package app.config2

/**
 * imgUrl is nullable, so an entry may carry no image address.
 */
data class ImageItem(val imgUrl: String?)
