/*
 * Forwards the Tencent ad SDK's download confirmation request to the mediation impression
 * listener. It packs the URL, the scene code and the SDK callback into a GDTDownloadFirmInfo so
 * the app side can answer the confirmation.
 */
package com.b.w.ad.topon.customadapter

import android.app.Activity
import com.anythink.network.gdt.GDTDownloadFirmInfo
import com.qq.e.comm.compliance.DownloadConfirmCallBack
import com.qq.e.comm.compliance.DownloadConfirmListener

class DownloadConfirmForwarder(private val adapter: TencentFullVideoBidding2RewardVideoAdapter) :
    DownloadConfirmListener {
    override fun onDownloadConfirm(
        activity: Activity?,
        scenes: Int,
        appInfoUrl: String?,
        confirmCallBack: DownloadConfirmCallBack?
    ) {
        // Drops the request once destory has cleared the adapter's ad.
        if (adapter.unifiedInterstitialAD == null) {
            return
        }
        val downloadFirmInfo = GDTDownloadFirmInfo()
        downloadFirmInfo.appInfoUrl = appInfoUrl
        downloadFirmInfo.scenes = scenes
        downloadFirmInfo.confirmCallBack = confirmCallBack
        adapter.impressionListener?.onDownloadConfirm(activity, downloadFirmInfo)
    }
}
