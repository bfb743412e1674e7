/*
 * The three states of the flop animation: idle, running, finished.
 */
package app.flop

enum class FlopAnimStatus { IDLE, RUNNING, FINISHED }
