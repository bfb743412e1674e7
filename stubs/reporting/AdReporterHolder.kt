// Stand-in for the ad report SDK: records each report in memory and logs it, no network.
package reporting

import adreport.AdActionType
import android.util.Log

object AdReporterHolder {
    @JvmStatic
    val reporter = AdReporter()
}

class AdReporter {
    val reports = mutableListOf<String>()

    private fun record(report: String) {
        synchronized(this) { reports.add(report) }
        Log.i("AdReport", report)
    }

    fun reportAdContent(uuid: String, slotId: Int, adType: Int, platformId: Int, platformAdId: String,
        waterfallId: Int, waterfallAdId: String, price: Int, modelId: Int, content: String) =
        record("content $uuid slot=$slotId type=$adType platform=$platformId/$platformAdId waterfall=$waterfallId/$waterfallAdId price=$price model=$modelId $content")

    fun reportAdAction(actionType: AdActionType, uuid: String, slotId: Int, adType: Int, platformId: Int,
        platformAdId: String, waterfallId: Int, waterfallAdId: String, price: Int, result: Int, timeLength: Long, reqId: String) =
        record("action $actionType $uuid slot=$slotId type=$adType platform=$platformId/$platformAdId waterfall=$waterfallId/$waterfallAdId price=$price result=$result time=$timeLength req=$reqId")

    fun reportAdPrice(slotId: Int, platformId: Int, platformAdId: String, price: Int) =
        record("price slot=$slotId platform=$platformId/$platformAdId price=$price")

    fun reportAdCodes(uuid: String, slotId: Int, adType: Int, platformId: Int, platformAdId: String, price: Int, code0: Int, code1: Int) =
        record("codes $uuid slot=$slotId type=$adType platform=$platformId/$platformAdId price=$price codes=$code0,$code1")
}
