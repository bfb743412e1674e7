/*
 * Holds the single text field carried in a response's data object.
 */
package app.content

data class ContentData(
    val content: String,
)
