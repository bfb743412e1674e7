package resident.notification

/**
 * Wraps one nullable string payload; null is a valid, stored value.
 */
class TextData(val payload: String?)
