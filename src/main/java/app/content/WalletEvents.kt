/*
 * Plain event types; WithdrawMessage carries the withdrawn item's cash.
 */
package app.content

class NoviceRewardEvent

class WithdrawMessage(val amount: Int)
