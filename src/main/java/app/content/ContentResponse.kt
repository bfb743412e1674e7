/*
 * Models a response envelope: numeric code, message text and optional content data.
 */
package app.content

data class ContentResponse(
    val code: Int,
    val msg: String,
    val data: ContentData?,
)
