package api

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** A POST not sent yet. [execute] sends it on the calling thread and returns the response body. */
class ApiCall(val url: String, val body: ByteArray, val contentType: String, val headers: Map<String, String> = emptyMap()) {

    fun execute(): ByteArray {
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", contentType)
            headers.forEach { (k, v) -> conn.setRequestProperty(k, v) }
            conn.outputStream.use { it.write(body) }
            if (conn.responseCode !in 200..299) throw IOException("HTTP ${conn.responseCode} from $url")
            return conn.inputStream.use { it.readBytes() }
        } finally {
            conn.disconnect()
        }
    }
}
