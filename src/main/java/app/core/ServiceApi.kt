package app.core

/** The analytics SDK's guard, called before reading what the SDK provides. */
interface ServiceApi {
    fun ensureInitialized()
}
