/*
 * Wraps one string flag as an immutable message value.
 */
package app.content

data class NoviceLargeDialogShowMessage(val flag: String)
