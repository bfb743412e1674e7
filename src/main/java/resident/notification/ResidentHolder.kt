/*
 * Declares an empty class with no fields, arguments or behaviour.
 */
package resident.notification

class ResidentHolder
