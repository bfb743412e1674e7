package api

import org.junit.rules.ExternalResource
import server.BackendServer

/** Starts the backend stand-in on a free port and points the app's client at it for one test. */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer(0).start()
        System.setProperty("api.base.url", "http://127.0.0.1:${server.port()}/")
    }

    override fun after() {
        System.clearProperty("api.base.url")
        server.stop()
    }
}
