/*
 * Declares a single integer position id that implementing types must supply.
 */
package app.feed

interface BucPositionProvider {
    val bucPositionId: Int
}
