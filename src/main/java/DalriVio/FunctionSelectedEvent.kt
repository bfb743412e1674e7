package DalriVio

/**
 * Immutable event that carries only the id it was built with.
 */
class FunctionSelectedEvent(val id: String)
