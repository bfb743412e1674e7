/*
 * Immutable holder for a single isNovice flag.
 */
package app.dialogs

class NoviceState(val isNovice: Boolean)
