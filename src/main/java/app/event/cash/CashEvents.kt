/*
 * Event payloads: a server cash amount and a local coin count.
 */
package app.event.cash

class ServerCashChangedEvent(val money: Int)

class LocalCashChangedEvent(val coins: Int)
