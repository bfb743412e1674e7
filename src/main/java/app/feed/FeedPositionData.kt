/*
 * Holds the ids, nullable slot strings and codes of one feed position; as a data class, equality
 * and copy cover all six fields.
 */
package app.feed

data class FeedPositionData(
    val bucPositionId: Int,
    val feedSlotId: String?,
    val adSlotId: String?,
    val transactionType: Int,
    val pageCode: Int,
    val prePageCode: Int,
)
