/*
 * Enum mapping each action kind to an integer type code; WLAK is 1.
 */
package MiveBex

enum class ActionKind(val typeCode: Int) {
    WLAK(1);
}
