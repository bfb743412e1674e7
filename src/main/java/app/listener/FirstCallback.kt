/*
 * Single-method functional interface, so a lambda can receive a Boolean change.
 */
package app.listener

fun interface FirstCallback {
    fun onFirstChanged(isFirst: Boolean)
}
