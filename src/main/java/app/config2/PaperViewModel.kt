/*
 * Loads a list of image items from the server and publishes it through the items state flow.
 * loadPapers signs the request, posts it and parses the string reply. A 200 code replaces items
 * with a shuffled copy of the data list; any other code shows the reply's message as a toast. Flow
 * errors go to ErrorHandler and leave items unchanged.
 */
package app.config2

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import api.ApiClient
import app.address.responseFlow
import app.base.BaseViewModel
import app.error.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.utils.ToastUtils

class PaperViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The list starts empty and becomes null when a successful reply has no data list.
     */
    val items = MutableStateFlow<List<ImageItem?>?>(mutableListOf())

    fun loadPapers() {
        val params = mutableMapOf<String, Any?>()
        val parm = ApiClient.addCommonParams(params)
        // The signature is computed after the common params are added, so sn covers them but not
        // itself.
        parm["sn"] = ApiClient.sign(parm)
        // The request runs in the process-wide scope, so it continues even after this view model
        // is cleared.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            responseFlow<String>(
                ApiClient.post(
                    "pure/cfg/gwp",
                    parm
                )
            ).catch { e ->
                ErrorHandler.handle(e)
            }.collect {
                val data = PaperJsonParser.parsePaperBean(it)
                if (data?.code == 200) {
                    items.value = data.data?.dataList?.shuffled()
                } else {
                    // This branch is also reached when parsing returns null; the toast message is
                    // then null too.
                    ToastUtils.show(data?.msg)
                }
            }
        }
    }

}
