package api

import app.net.api.CommonParams
import app.utils.AppContextHolder
import com.chargeturbo.fastsf.R
import com.google.protobuf.MessageLite
import java.security.MessageDigest
import org.json.JSONObject

/**
 * Posts to the app's backend at [baseUrl]: maps as JSON, protobuf messages as their bytes with the
 * body's sign in the "sn" header. Map callers put the sign into the map themselves.
 */
object ApiClient {

    /** The system property api.base.url, else the string resource api_base_url. Ends with "/". */
    val baseUrl: String
        get() = System.getProperty("api.base.url") ?: AppContextHolder.context.getString(R.string.api_base_url)

    fun addCommonParams(params: MutableMap<String, Any?>): MutableMap<String, Any?> {
        val common = CommonParams.create()
        params["pkgname"] = common.pkgname
        params["version_name"] = common.versionName
        params["version_code"] = common.versionCode
        params["device_id"] = common.deviceId
        params["os_version"] = common.osVersion
        params["model"] = common.model
        params["ts"] = common.ts
        return params
    }

    /** MD5 (hex) of the non-null entries as "key=value", sorted by key and joined with "&". */
    fun sign(params: Map<String, Any?>): String = sign(
        params.filterValues { it != null }.toSortedMap().entries
            .joinToString("&") { "${it.key}=${it.value}" }.toByteArray()
    )

    fun sign(body: ByteArray): String =
        MessageDigest.getInstance("MD5").digest(body).joinToString("") { "%02x".format(it) }

    fun post(path: String, params: Map<String, Any?>): ApiCall =
        ApiCall(baseUrl + path, JSONObject(params).toString().toByteArray(), "application/json")

    fun post(path: String, message: MessageLite): ApiCall {
        val body = message.toByteArray()
        return ApiCall(baseUrl + path, body, "application/x-protobuf", mapOf("sn" to sign(body)))
    }
}
