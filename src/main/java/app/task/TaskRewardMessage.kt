/*
 * Carries a task reward amount as one immutable value.
 */
package app.task

class TaskRewardMessage(val amount: Int)
