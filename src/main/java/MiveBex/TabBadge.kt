/*
 * Badge variants a tab can carry: none, hot, or new.
 */
package MiveBex

enum class TabBadge {
    NORMAL, HOT, NEW
}
