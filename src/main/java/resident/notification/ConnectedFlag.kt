/*
 * Wraps a single immutable connected boolean fixed at construction.
 */
package resident.notification

class ConnectedFlag(val connected: Boolean)
