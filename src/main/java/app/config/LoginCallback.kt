/*
 * Declares two no-argument hooks that a login attempt reports to: success or failure.
 */
package app.config

interface LoginCallback {

    fun onSuccess()

    fun onFailure()
}
