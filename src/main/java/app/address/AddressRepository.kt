/*
 * Sends two signed POST requests and publishes their parsed results through state flows that
 * callers observe. Each method builds a parameter map, adds the common parameters, signs it, then
 * launches the request in the process lifecycle scope. A response with code 200 updates a flow,
 * any other parsed response shows its message as a toast, and thrown errors go to ErrorHandler.
 */
package app.address

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.error.ErrorHandler
import api.ApiClient
import app.utils.ToastUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object AddressRepository {

    /**
     * Stays null until the first successful region submission; a 200 response without data sets it
     * back to null.
     */
    val addressFlow: MutableStateFlow<List<PoiRecord?>?> = MutableStateFlow(null)

    /**
     * Set only by fetchIpLocation on a 200 response, so a failed request leaves the last known
     * location in place.
     */
    var locationFlow = MutableStateFlow<AddressData?>(null)

    fun fetchIpLocation() {
        val paramsMap = mutableMapOf<String, Any?>().apply {
            put("ip", "")
        }
        val pureRequestBody = ApiClient.addCommonParams(paramsMap)
        // The signature covers the complete request body
        // "sn" is added only after signing, so the signature never covers itself.
        pureRequestBody["sn"] = ApiClient.sign(pureRequestBody)
        // The process-wide scope keeps the request running when the screen that started it closes.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            responseFlow<String>(ApiClient.post("pure/cfg/gir", pureRequestBody))
                .catch { e -> ErrorHandler.handle(e) }
                .collect { json ->
                    val response = parseAddressResponse(json)
                    if (response != null && response.code == 200) {
                        locationFlow.value = response.data
                    } else {
                        // When parsing yields no response, the toast is given a null message.
                        ToastUtils.show(response?.msg)
                    }
                }
        }
    }

    fun submitRegion(province: String?, city: String?, area: String?) {
        val paramsMap = mutableMapOf<String, Any?>().apply {
            put("province", province)
            put("city", city)
            // The area argument is sent under the key district.
            put("district", area)
        }
        val pureRequestBody = ApiClient.addCommonParams(paramsMap)
        // The signature covers the complete request body
        pureRequestBody["sn"] = ApiClient.sign(pureRequestBody)

        ProcessLifecycleOwner.get().lifecycleScope.launch {
            responseFlow<String>(ApiClient.post("pure/cfg/gcm", pureRequestBody))
                .catch { e -> ErrorHandler.handle(e) }
                .collect { json ->
                    val response =  parseResponse(json)
                    if (response != null && response.code == 200) {
                        // Replaces the whole list rather than appending, so observers always see
                        // only the latest submission's results.
                        addressFlow.value = response.data?.dataList
                    } else {
                        ToastUtils.show(response?.msg)
                    }
                }
        }
    }
}
