package app.feedback.web

import app.web.BaseWebChromeClient
import app.imageloader.GlideEngine
import app.webpage.WebPageListener
import app.picker.callback.OnResultListener
import app.picker.PictureSelectionModel
import app.picker.PictureSelector
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia

class FeedWebChromeClient(
    private val webPageListener: WebPageListener? = null,
    private val activity: FragmentActivity
) : BaseWebChromeClient() {

    /**
     * Default handling runs first, then the title goes to the listener.
     */
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        webPageListener?.onTitle(title)
    }

    /**
     * Replaces the system file chooser with an in-app gallery picker.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // gallery picker for a single item, without the camera entry
        val selectionModel = PictureSelectionModel(PictureSelector.create(activity), 1)
        // A static field, so this engine applies to every later picker in the process.
        PictureSelectionConfig.imageEngine = GlideEngine()
        selectionModel.setMaxSelectNum(1)
            .apply { selectionConfig.isDisplayCamera = false }
            .forResult(FileChooserCallback(filePathCallback))
        // Returning true tells WebView this client will deliver the result through
        // filePathCallback.
        return true
    }

    class FileChooserCallback(private val callback: ValueCallback<Array<Uri>>?) :
        OnResultListener<LocalMedia> {

        override fun onCancel() {
        }

        override fun onResult(result: ArrayList<LocalMedia>?) {
            // Only the first item is delivered, matching the single-selection limit set above.
            result?.get(0)?.apply {
                callback?.onReceiveValue(
                    arrayOf(Uri.parse(availablePath))
                )
            }
        }
    }
}
