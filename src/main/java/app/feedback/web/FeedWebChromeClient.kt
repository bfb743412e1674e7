/*
 * Chrome client for the feedback web page: it forwards page titles to an optional listener and
 * answers the page's file inputs with one image picked from the gallery through PictureSelector.
 * onShowFileChooser starts the picker with the Glide image engine. It hands the WebView's callback
 * to FileChooserCallback, which replies once: with the chosen item's Uri on a result, or null on a
 * cancel or an empty result. The hosting FragmentActivity is needed only to create the picker.
 */
package app.feedback.web

import app.web.BaseWebChromeClient
import app.imageloader.GlideEngine
import app.webpage.WebPageListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.entity.LocalMedia

class FeedWebChromeClient(
    private val webPageListener: WebPageListener? = null,
    private val activity: FragmentActivity
) : BaseWebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        webPageListener?.onTitle(title)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // gallery picker for a single item, without the camera entry
        val selectionModel = PictureSelectionModel(PictureSelector.create(activity), 1)
        selectionModel.setImageEngine(GlideEngine())
        selectionModel.setMaxSelectNum(1)
            .isDisplayCamera(false)
            .forResult(FileChooserCallback(filePathCallback))
        // Returning true commits this client to calling filePathCallback later, which
        // FileChooserCallback does on both result and cancel.
        return true
    }

    class FileChooserCallback(private val callback: ValueCallback<Array<Uri>>?) :
        OnResultCallbackListener<LocalMedia> {

        // The WebView expects an answer to every chooser, a cancel included.
        override fun onCancel() {
            callback?.onReceiveValue(null)
        }

        override fun onResult(result: ArrayList<LocalMedia>?) {
            // Only the first picked item is used; since apply returns its non-null receiver, the
            // null fallback runs only for a null or empty list, which answers like a cancel.
            result?.firstOrNull()?.apply {
                callback?.onReceiveValue(
                    arrayOf(Uri.parse(availablePath))
                )
            } ?: callback?.onReceiveValue(null)
        }
    }
}
