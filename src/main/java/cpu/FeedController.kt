// Stand-in for the Baidu content (CPU) SDK's feed controller: no content service is reached; each loadAd
// delivers the next page of placeholder items.
package cpu

import ad.DataLoadListener
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import app.utils.AppContextHolder
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.chargeturbo.fastsf.R

class FeedController {
    /** 1: the SDK's mixed layout, where a page's ads are to stand on even rows. */
    var mode = 1
    private val main = Handler(Looper.getMainLooper())
    private var listener: DataLoadListener<IBasicCPUData>? = null
    private var page = 0
    private var loading = false

    fun setListener(listener: DataLoadListener<IBasicCPUData>) {
        this.listener = listener
    }

    /** Answers on the main thread; a call while a page is on its way is dropped. withAds puts ad items in the page. */
    fun loadAd(withAds: Boolean) {
        if (loading) return
        loading = true
        val number = ++page
        main.post {
            loading = false
            listener?.onLoaded(List(PAGE_SIZE) { Item(number, it, withAds && it % 4 == 3) })
        }
    }

    private class Item(page: Int, index: Int, ad: Boolean) : IBasicCPUData {
        private val title = (if (ad) "Ad " else "News ") + "$page-${index + 1}"
        private val type = if (ad) "ad" else "news"
        private val image = "android.resource://${AppContextHolder.context.packageName}/${R.drawable.feed_placeholder}"

        override fun getTitle() = title
        override fun getType() = type
        override fun getImageUrls() = listOf(image)
        override fun handleClick(view: View) = Toast.makeText(view.context, title, Toast.LENGTH_SHORT).show()
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
