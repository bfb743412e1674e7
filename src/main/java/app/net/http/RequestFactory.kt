package app.net.http

import api.ApiCall
import api.ApiClient

/** Map requests built step by step; the common params and the sign are added when the request is sent. */
class RequestFactory private constructor() {

    fun request(path: String): Request = Request(path, emptyMap())

    class Request(val path: String, val params: Map<String, Any?>) {

        fun withParam(key: String, value: Any?): Request = Request(path, params + (key to value))

        fun call(): ApiCall {
            val body = ApiClient.addCommonParams(params.toMutableMap())
            body["sn"] = ApiClient.sign(body)
            return ApiClient.post(path, body)
        }
    }

    companion object {
        @JvmStatic
        val instance = RequestFactory()
    }
}
