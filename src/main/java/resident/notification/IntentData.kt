/*
 * Carries one nullable string payload, fixed at construction and unchecked.
 */
package resident.notification

class IntentData(val payload: String?)
