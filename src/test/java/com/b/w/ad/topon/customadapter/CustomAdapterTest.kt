/*
 * Runs three reward-video mediation adapters through a MediationHost that loads them by class name
 * and records each callback as a text event. The setup seeds served eCPM values for slot s1 and
 * unit u1, so those ids fill and any other id gets no fill. The tests cover failed loads, full
 * load-show-close runs with their event order, bidding in place of loading, and how the splash
 * close type maps to a dismiss type.
 */
package com.b.w.ad.topon.customadapter

import android.app.Activity
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.utils.AppContextHolder
import com.anythink.core.api.ATAdConst.CURRENCY
import com.anythink.core.api.MediationHost
import com.bytedance.sdk.openadsdk.*
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CustomAdapterTest {
    /**
     * Class names, because MediationHost creates the adapter by name.
     */
    private val splash = GromoreSplashBidding2RewardVideoAdapter::class.java.name
    private val full = GromoreFullVideoBidding2RewardVideoAdapter::class.java.name
    private val tencent = TencentFullVideoBidding2RewardVideoAdapter::class.java.name
    private val gromoreIds = mapOf<String, Any>("app_id" to "a1", "slot_id" to "s1")
    private val gdtIds = mapOf<String, Any>("app_id" to "g1", "unit_id" to "u1")
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Seeds eCPM 1500 for slot s1 and 1200 for unit u1; slot s9 is left unseeded to produce
        // the no-fill case.
        TTAdSdk.SERVED_ECPM["s1"] = "1500"
        UnifiedInterstitialAD.SERVED_ECPM["u1"] = 1200
    }

    /**
     * Loads once with no local extras and returns the events recorded for that load.
     */
    private fun events(adapter: String, context: Context, server: Map<String, Any>) =
        MediationHost(adapter).apply { load(context, server, emptyMap()) }.events

    private fun shownSplash() = MediationHost(splash).apply {
        load(activity, gromoreIds, emptyMap())
        show(activity)
        // Idles the main looper after show so the posted display work runs before callers close
        // the ad.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun loadFailsWithoutActivityIdsOrFill() {
        val app = RuntimeEnvironment.getApplication()
        for (adapter in listOf(splash, full)) {
            // Error events read as "error <code> <message>"; the double space marks an empty code,
            // while the no-fill case carries 20001.
            assertEquals(listOf("error  Gromore: context must be activity"), events(adapter, app, gromoreIds))
            assertEquals(listOf("error  app_id or slot_id is empty!"), events(adapter, activity, mapOf("app_id" to "a1")))
            assertEquals(listOf("error 20001 no fill for s9"), events(adapter, activity, mapOf("app_id" to "a1", "slot_id" to "s9")))
        }
        // This adapter needs both app_id and unit_id, and, like the others, an Activity context.
        assertEquals(listOf("error  GDT appid or unitId is empty."), events(tencent, activity, mapOf("unit_id" to "u1")))
        assertEquals(listOf("error  GDT UnifiedInterstitial's context must be activity."), events(tencent, app, gdtIds))
    }

    @Test
    fun eachAdapterLoadsShowsAndRewards() {
        val s = shownSplash()
        (s.adapter as GromoreSplashBidding2RewardVideoAdapter).mCSJSplashAd!!.close(1)
        assertEquals(listOf("cached", "start", "reward", "closed"), s.events)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The network info keeps the raw served value, "1500".
        assertEquals("1500", s.adapter.networkInfoMap!!["network_ecpm"])

        val f = MediationHost(full)
        // Local extras are read into the config: ad_sound "0" gives adSound 0, and user_id becomes
        // userId.
        f.load(activity, gromoreIds, mapOf("ad_sound" to "0", "user_id" to "u7"))
        val fullAdapter = f.adapter as GromoreFullVideoBidding2RewardVideoAdapter
        assertEquals(0, fullAdapter.mATConfig!!.adSound)
        assertEquals("u7", fullAdapter.mATConfig!!.userId)
        f.show(activity)
        fullAdapter.fullScreenVideoAd!!.close(true)
        // A full-video close with true adds "end" before "closed".
        assertEquals(listOf("cached", "start", "reward", "end", "closed"), f.events)

        val t = MediationHost(tencent)
        t.load(activity, gdtIds, emptyMap())
        t.show(activity)
        (t.adapter as TencentFullVideoBidding2RewardVideoAdapter).unifiedInterstitialAD!!.close()
        // This adapter reports "data" before "cached", and its expected sequence holds two "start"
        // events before "end".
        assertEquals(listOf("data", "cached", "start", "reward", "start", "end", "closed"), t.events)
    }

    @Test
    fun bidAnswersWithPriceInsteadOfLoad() {
        val s = MediationHost(splash)
        // bid answers with a price and records only a bid event, with no load events: 1500 served
        // for s1 becomes 15.0 RMB.
        val sBid = s.bid(activity, gromoreIds, emptyMap())!!
        assertEquals(15.0, sBid.price, 0.0)
        assertEquals(CURRENCY.RMB, sBid.currency)
        assertEquals(listOf("bid 15.0 RMB"), s.events)

        val f = MediationHost(full)
        // A gm_currency in the server map sets the bid currency, here RMB_CENT.
        val server = gromoreIds + mapOf("slot_info" to "{}", "gm_currency" to CURRENCY.RMB_CENT)
        assertEquals(CURRENCY.RMB_CENT, f.bid(activity, server, emptyMap())!!.currency)
        // An unfilled slot still returns a bid result, marked unsuccessful, not null.
        assertFalse(f.bid(activity, mapOf("app_id" to "a1", "slot_id" to "s9"), emptyMap())!!.isSuccess)

        val t = MediationHost(tencent)
        // The served 1200 is passed on unchanged as 1200.0 RMB_CENT, and the bidding notice uses
        // the same currency.
        val tBid = t.bid(activity, gdtIds + ("payload" to "p"), emptyMap())!!
        assertEquals(1200.0, tBid.price, 0.0)
        assertEquals(CURRENCY.RMB_CENT, tBid.biddingNotice.noticePriceCurrency)
        assertEquals(listOf("bid 1200.0 RMB_CENT"), t.events)
    }

    @Test
    fun splashCloseMapsDismissType() {
        val s = shownSplash()
        val ad = (s.adapter as GromoreSplashBidding2RewardVideoAdapter).mCSJSplashAd!!
        // Closing the same shown ad repeatedly updates dismissType each time: 1 gives 2, 2 gives
        // 3, and both 3 and the unlisted 9 give 4.
        for ((closeType, dismissType) in listOf(1 to 2, 2 to 3, 3 to 4, 9 to 4)) {
            ad.close(closeType)
            assertEquals(dismissType, s.adapter.dismissType)
        }
    }
}
