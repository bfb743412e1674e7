/*
 * A field-less event class; its type alone carries the message.
 */
package wallet

class CashChangedEvent
