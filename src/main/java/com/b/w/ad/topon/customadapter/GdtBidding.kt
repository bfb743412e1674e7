/*
 * Passes the end of a client-side bid to a GDT interstitial; with no ad, each notice does nothing.
 */
package com.b.w.ad.topon.customadapter

import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATBiddingNotice
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD

object GdtBidding {
    /** Tells GDT how its client-side bid ended; GDT prices are in RMB cents. */
    class BiddingNotice(private val ad: UnifiedInterstitialAD?) : ATBiddingNotice {
        override fun notifyBidWin(costPrice: Double, extra: Map<String, Any>?) {
            // toInt drops the fraction, e.g. 150.7 cents is sent as 150.
            ad?.sendWinNotification(costPrice.toInt())
        }

        override fun notifyBidLoss(lossCode: String, winPrice: Double, extra: Map<String, Any>?) {
            // A non-numeric loss code falls back to 1, e.g. "abc" sends 1 while "2" sends 2.
            ad?.sendLossNotification(winPrice.toInt(), lossCode.toIntOrNull() ?: 1, null)
        }

        override fun notifyBidDisplay(isWinner: Boolean, displayPrice: Double) {}

        override fun getNoticePriceCurrency() = ATAdConst.CURRENCY.RMB_CENT
    }
}
