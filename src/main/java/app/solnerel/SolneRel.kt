/*
 * Immutable value holder for one list item, and every field may be null.
 */
package app.solnerel

data class SolneRel(
    val title: String?,
    val time: String?,
    val img1: String?,
    val img2: String?,
    val mp3Url: String?,
    val level: String?,
)
