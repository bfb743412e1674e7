package resident.notification

/**
 * Wraps one nullable string payload; null is a valid, stored value.
 */
class UriData(val payload: String?)
