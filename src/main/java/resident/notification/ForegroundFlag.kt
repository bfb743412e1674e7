/*
 * Holds one immutable foreground boolean set at construction, nothing else.
 */
package resident.notification

class ForegroundFlag(
  val foreground: Boolean
)
