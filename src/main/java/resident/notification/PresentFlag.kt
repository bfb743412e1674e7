/*
 * Wraps a single immutable present boolean passed in at construction.
 */
package resident.notification

class PresentFlag(val present: Boolean)
