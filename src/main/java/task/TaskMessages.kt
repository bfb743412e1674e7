/*
 * Two field-less message classes; each is told apart only by its type.
 */
package task

class TaskCompletedMessage

class WalletStateMessage
