/*
 * A field-less event class; its type alone carries the message.
 */
package rewarddialog

class AdRequestEvent
