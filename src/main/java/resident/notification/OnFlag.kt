/*
 * Wraps a single immutable on boolean passed in at construction.
 */
package resident.notification

class OnFlag(val on: Boolean)
