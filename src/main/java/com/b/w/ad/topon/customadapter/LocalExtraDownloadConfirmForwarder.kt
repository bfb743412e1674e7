package com.b.w.ad.topon.customadapter

import android.app.Activity
import com.anythink.network.gdt.GDTDownloadFirmInfo
import com.qq.e.comm.compliance.DownloadConfirmCallBack
import com.qq.e.comm.compliance.DownloadConfirmListener

/**
 * Same forwarding as DownloadConfirmForwarder; it is set up only by
 * loadFullScreenAdWithLocalExtra.
 */
class LocalExtraDownloadConfirmForwarder(private val adapter: TencentFullVideoBidding2RewardVideoAdapter) :
    DownloadConfirmListener {
    override fun onDownloadConfirm(
        activity: Activity?,
        scenes: Int,
        appInfoUrl: String?,
        confirmCallBack: DownloadConfirmCallBack?
    ) {
        if (adapter.unifiedInterstitialAD == null) {
            return
        }
        val downloadFirmInfo = GDTDownloadFirmInfo()
        downloadFirmInfo.appInfoUrl = appInfoUrl
        downloadFirmInfo.scenes = scenes
        downloadFirmInfo.confirmCallBack = confirmCallBack
        // With no impression listener, confirmCallBack is never invoked here.
        adapter.impressionListener?.onDownloadConfirm(activity, downloadFirmInfo)
    }
}
