/*
 * Event payload carrying the new withdraw times count.
 */
package app.event.withdraw

class WithdrawTimesChangedEvent(val times: Int)
