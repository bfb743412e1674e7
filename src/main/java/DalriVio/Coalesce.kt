package DalriVio

/**
 * Returns the receiver if it is non-null, otherwise [fallback].
 */
fun <T> T?.coalesce(fallback: T): T {
    return this ?: fallback
}
