package app.config

interface AtrbStatusCallback {
    /**
     * Receives the attribution status.
     */
    fun onAtrbStatus(atrbStatus:Boolean)

    /**
     * Starts login and reports the result to the given callback.
     */
    fun login(loginCallback: LoginCallback?)

}
