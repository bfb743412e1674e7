/*
 * Gives wall-clock time in milliseconds since the Unix epoch through one static method.
 */
package app.time

object TimeProvider {
    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
