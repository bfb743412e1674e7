/*
 * Shows a vertical feed whose pages come from a shared FeedController and whose rows are built
 * from IBasicCPUData items, plus placeholder slots for express ads loaded separately. setupViews
 * reads the fragment arguments and wires the list, refresh, error view and scroll listener. It
 * then registers itself as the controller's listener and requests the first page. Each onLoaded
 * call appends a page, may move ad items to even slots, inserts placeholders every otherAdInterval
 * items and starts a loader for them; onExpressAdLoaded fills a placeholder later. Scrolling near
 * the end requests the next page, and onDestroy releases the loaders and the controller.
 */
package app.feed

import ad.FeedAdLoader
import ad.DataLoadListener
import ad.ExpressAdListener
import ad.ExpressFeedAd
import ad.ScenePage
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.utils.DensityUtils
import DalriVio.BaseBindingFragment
import com.baidu.mobads.sdk.api.IBasicCPUData
import cpu.CpuAdItem
import cpu.FeedController
import databinding.FeedBinding
import coil.Coil
import coil.request.ImageRequest
import app.logging.AdTrace
import org.json.JSONException
import recycler.OnItemClickListener
import java.util.Collections

/**
 * 数据流页面
 */
class FeedFragment : BaseBindingFragment<FeedBinding>(), DataLoadListener<IBasicCPUData>, ExpressAdListener, ScenePage {

    companion object Factory {
        const val KEY_IS_LOAD_AD = "isLoadAd"
        const val KEY_OTHER_AD_INTERVAL = "otherAdInterval"
        const val KEY_PAGE_CODE = "pageCode"
        const val KEY_FEED_POSITION_DATA = "feedPositionData"

        /**
         * Builds the fragment with its settings in the arguments bundle; feedPositionData is
         * stored as a JSON string, so turning it into JSON may throw JSONException.
         */
        @Throws(JSONException::class)
        fun newInstance(
            isLoadAd: Boolean = false,
            otherAdInterval: Int = 0,
            pageCode: Int,
            feedPositionData: FeedPositionData
        ): FeedFragment {
            val newFragment = FeedFragment()
            val args = Bundle().apply {
                putBoolean(KEY_IS_LOAD_AD, isLoadAd)
                putInt(KEY_OTHER_AD_INTERVAL, otherAdInterval)
                putInt(KEY_PAGE_CODE,pageCode)
                putString(KEY_FEED_POSITION_DATA, feedPositionData.toJson().toString())
            }
            args.let {
                newFragment.arguments = args
            }
            return newFragment
        }
    }

    /**
     * 是否加载广告
     */
    private var isLoadAd = false

    /**
     * 信息流广告其他的位置 每隔N个位置放一个广告
     */
    private var otherAdInterval = 0

    private var feedPositionData: FeedPositionData? = null
    private var pageCode: String? = null
    /**
     * Fetched from FeedControllerRegistry under the key "1" at the end of setupViews; until then
     * it is null, so every ?. call on it does nothing.
     */
    private var feedController: FeedController? = null


    /**
     * 数据是否被加载了
     */
    private var isDataLoaded = false

    /**
     * 最后一个广告的位置
     */
    private var lastAdPosition = -1

    private lateinit var layoutManager: LinearLayoutManager

    private val adapter by lazy { FeedAdapter() }

    /**
     * 第一个可见的View
     */
    private var firstVisibleItem = -1

    /**
     * 最后一个可见的View
     */
    private var lastVisibleItem = -1

    /**
     * Headers come before the items in the adapter, so adapter positions are offset from items
     * indices by headerCount.
     */
    fun addHeader(header: View) {
        adapter.addHeader(header)
    }

    /**
     * A failed page keeps the rows already shown; the error view only appears while the list is
     * still empty, and tapping it retries.
     */
    override fun onLoadFailed(errorCode: Int, message: String?) {
        binding.refreshLayout?.finishRefresh()
        DensityUtils.hide(binding.loadingView)
        if (adapter.items.size == 0) {
            //没有收据 展示加载错误
            DensityUtils.show(binding.errorView)
        }
    }

    /**
     * Appends one page: each source item becomes a FeedItem of type 1002 when its type is "ad",
     * otherwise 1001, and the page is added after the existing items.
     */
    override fun onLoaded(dataList: List<IBasicCPUData>) {
        //隐藏loadingView
        DensityUtils.hide(binding.loadingView)
        DensityUtils.hide(binding.errorView)
        binding.refreshLayout?.finishRefresh()
        val adIndex = arrayListOf<Int>()
        val newData = arrayListOf<FeedItem>()
        for (item in dataList) {
            //先预请图片到缓存
            item.imageUrls?.let {
                for (url in it) {
                    // Prefetches each image into Coil's cache, with the request tied to this
                    // fragment's lifecycle.
                    val request = ImageRequest.Builder(this.requireContext())
                        .lifecycle(this@FeedFragment).data(url)
                        .build()
                    Coil.imageLoader(this.requireContext()).enqueue(request)
                }
            }
            if ("ad" == item.type) {
                //广告
                val element = CpuAdItem(item)
                newData.add(FeedItem(element, 1002))

                //只有在刚开始加载的时候才记录广告的位置
                if (isLoadAd && adapter.items.size == 0) {
                    adIndex.add(dataList.indexOf(item))
                }
            } else {
                //资讯
                val cpuItem = CpuAdItem(item)
                newData.add(FeedItem(cpuItem, 1001))
            }
        }

        //说明是需要广告的
        if (isLoadAd) {
            //把广告交换到偶数位置
            if (feedController?.mode == 1 && newData.size > 0) {
                // The bound (newData.size + 1) / 2 keeps i * 2 inside the page: for 5 items it is
                // 3, so the targets are 0, 2 and 4.
                for (i in 0 until minOf(adIndex.size, (newData.size + 1) / 2)) {
                    // Moves the i-th ad to index i * 2 while that index is in the page. For example,
                    // ads at [3, 7] swap 0↔3 and then 2↔7.
                    Collections.swap(newData, i * 2, adIndex[i])
                }
            }
        }
        // Collects the placeholder indices inserted by this call, which are handed to the ad
        // loader.
        val index = ArrayList<Int>()
        adapter.setItems(adapter.items + newData)
        if (otherAdInterval > 0) {
            //处理其它广告位
            var startIndex = if (lastAdPosition < 0) {
                0
            } else {
                lastAdPosition + otherAdInterval + 1
            }
            while (startIndex < adapter.items.size) {
                AdTrace.log("otherAdPosition:$startIndex")
                adapter.insertItem(startIndex, FeedItem(null, 1003))
                index.add(startIndex)
                lastAdPosition = startIndex
                startIndex += otherAdInterval + 1
            }
            if (index.isNotEmpty()) {
                // The fragment is passed as both listener arguments, and the loader is kept in
                // adLoaders so onDestroy can destroy it.
                val loader = AdLoaderFactory.create(index, this, this)
                loader.loadAd()
                adLoaders.add(loader)
            }
        }

        // Set on the first delivered page and never cleared here, not even by a refresh.
        if (!isDataLoaded) {
            isDataLoaded = true
        }
    }

    /**
     * Every loader created in onLoaded, including those from before a refresh; they are only
     * destroyed in onDestroy.
     */
    private val adLoaders = mutableListOf<FeedAdLoader>()

    /**
     * Fills a placeholder with its loaded ad. The size and type checks drop a result whose slot no
     * longer exists or holds another kind of row, for example after a refresh cleared the list.
     * The notify position adds headerCount because the adapter lists headers before items.
     */
    override fun onExpressAdLoaded(adPosition: Int, express: ExpressFeedAd<*>) {
        // 参数：adPosition为广告的插入位置，express为广告数据的封装子类类型：ExpressFeed
        if (adapter.items.size > adPosition && adapter.items[adPosition].itemType == 1003) {
            adapter.items[adPosition].expressFeed = express
            AdTrace.log(
                "adPosition + adapter.headerLayoutCount" + (adPosition + adapter.headerCount)
            )
            adapter.notifyItemChanged(adapter.headerCount + adPosition)
        }
    }

    override fun onAdShown(express: ExpressFeedAd<*>?) {
        express?.getAd()
    }

    override fun onAdClicked(express: ExpressFeedAd<*>?) {
        express?.getAd()
    }

    override fun getPageName(): String {
        return "feed"
    }

    /**
     * Reads the arguments written by newInstance; missing values fall back to false and 0.
     */
    override fun setupViews() {
        isLoadAd = arguments?.getBoolean(KEY_IS_LOAD_AD) ?: false
        otherAdInterval = arguments?.getInt(KEY_OTHER_AD_INTERVAL) ?: 0
        feedPositionData = fromJson(arguments?.getString(KEY_FEED_POSITION_DATA))

        binding.let {
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
            it.recyclerView.layoutManager = layoutManager
            it.recyclerView.adapter = adapter
            // A zero change duration makes the placeholder-to-ad update from onExpressAdLoaded
            // redraw without the change animation.
            it.recyclerView.itemAnimator?.changeDuration = 0
            it.refreshLayout.setBackToTop(false)
            it.refreshLayout.setOnRefreshListener {
                // A refresh starts the feed over from an empty list.
                lastAdPosition = -1
                adapter.setItems(emptyList())
                feedController?.loadAd(isLoadAd)
            }
            it.errorView.setOnClickListener {
                DensityUtils.show(binding.loadingView)
                feedController?.loadAd(isLoadAd)

            }
            it.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // On every scroll event, requests another page once the last fully visible
                // position is within five of itemCount, for example at position 25 or later when
                // itemCount is 30. It then marks newly visible rows as exposed.
                override fun onScrolled(recyclerView: RecyclerView,  dx: Int,  dy:Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    //第一个完全可见
                    firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                    //最后一个完全可见
                    lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                    //判断是否滑到数据的倒数第五个
                    if (lastVisibleItem >= layoutManager.itemCount - 5) {
                        //联盟加载下一页数据
                        feedController?.loadAd(isLoadAd)
                    }

                    //上报可见广告
                    for (i in firstVisibleItem..lastVisibleItem) {
                        // Each row is marked exposed only once, and only type 1002 rows are
                        // logged; getGlobalVisibleRect returns false when no part of the view is
                        // on screen.
                        val itemView = layoutManager.findViewByPosition(i)
                        if (itemView != null && itemView.getGlobalVisibleRect(Rect())) {
                            val model = adapter.getItem(i) ?: continue
                            if (!model.exposed) {
                                model.exposed = true
                                if (model.itemType == 1002) {
                                    AdTrace.log("可见广告:$i")
                                }
                            }
                        }
                    }
                }
            })
            // Content (1001) and ad (1002) rows both pass the click to their IBasicCPUData;
            // placeholder rows (1003) and any other type are ignored.
            adapter.onItemClickListener = OnItemClickListener { clickedAdapter, view, position ->
                val model = (clickedAdapter as FeedAdapter).getItem(position)
                when (model?.itemType){
                    1002 -> {
                        val feed = model.expressFeed
                        if (feed is CpuAdItem){
                            feed.data.handleClick(view)
                        }
                    }
                    1001 -> {
                        val feed = model.expressFeed
                        if (feed is CpuAdItem){
                            feed.data.handleClick(view)
                        }
                    }
                }
            }
            // The listener is set before the first loadAd so the first page's callback reaches
            // this fragment; onDestroy removes the same key "1".
            feedController = FeedControllerRegistry.getOrCreate("1")
            feedController?.setListener(this)
            feedController?.loadAd(isLoadAd)
        }
        // The loading view is shown after the request is issued; onLoaded and onLoadFailed both
        // hide it.
        DensityUtils.show(binding.loadingView)

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FeedBinding {
        return FeedBinding.inflate(inflater, container, false)
    }

    /**
     * Destroys each ad loader and drops the controller from the registry, so the next
     * getOrCreate("1") returns a new FeedController.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (adLoader in adLoaders){
            adLoader.destroy()
        }
        FeedControllerRegistry.remove("1")
    }

}
