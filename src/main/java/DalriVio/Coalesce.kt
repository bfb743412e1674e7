package DalriVio

/**
 * Returns the receiver if it is non-null, otherwise "predicate", which is a fallback value.
 */
fun <T> T?.coalesce(predicate: T): T {
    return this ?: predicate
}
