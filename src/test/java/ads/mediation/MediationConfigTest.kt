/*
 * Builds AdSlotConfig from server maps and local parameter maps and checks which values are
 * accepted and which defaults apply. It also checks how sizes scale at xhdpi and what
 * EcpmInfoReader pulls from ad objects.
 */
package ads.mediation

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.utils.AppContextHolder
import com.anythink.core.api.ATAdConst.CURRENCY
import com.bytedance.sdk.openadsdk.*
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo
import com.bytedance.sdk.openadsdk.mediation.manager.*
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class MediationConfigTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AppContextHolder.init(ctx)

    private fun config(server: Map<String, Any?>) = AdSlotConfig(ctx, server).let { Triple(it.unitType, it.size, it.currency) }

    @Test
    fun serverMapParsing() {
        // Without slot_info, the defaults 1 and 320x50 appear, and the currency is RMB although
        // RMB_CENT was passed.
        assertEquals(Triple("1", "320x50", CURRENCY.RMB), config(mapOf("gm_currency" to CURRENCY.RMB_CENT)))
        val slot = """{"common":{"unit_type":"2","size":"300x250"}}"""
        assertEquals(Triple("2", "300x250", CURRENCY.RMB_CENT), config(mapOf("slot_info" to slot, "gm_currency" to CURRENCY.RMB_CENT)))
        // Malformed slot_info keeps the default unit type and size, while the currency from
        // gm_currency still applies.
        assertEquals(Triple("1", "320x50", CURRENCY.RMB_CENT), config(mapOf("slot_info" to "{bad", "gm_currency" to CURRENCY.RMB_CENT)))
        // An empty common object clears both fields to empty strings. The currency given as a
        // plain string is not accepted, which leaves RMB.
        assertEquals(Triple("", "", CURRENCY.RMB), config(mapOf("slot_info" to """{"common":{}}""", "gm_currency" to "RMB_CENT")))
    }

    @Test
    fun localMapParsing() {
        val c = AdSlotConfig(ctx, emptyMap())
        c.applyVideoParams(mapOf("ad_sound" to "0", "user_id" to "u1", EcpmInfoReader.KEY_CAN_INTERRUPT_VIDEO to "true",
            EcpmInfoReader.KEY_VIDEO_PLAY_BTN_SIZE to 5L))
        // A string true and a Long size are ignored: only a real Boolean and an Int are taken.
        assertEquals(listOf(0, "u1", false, 0), listOf(c.adSound, c.userId, c.canInterruptVideo, c.videoPlayBtnSize))
        c.applyVideoParams(mapOf("ad_sound" to "1.5", "user_id" to "", EcpmInfoReader.KEY_CAN_INTERRUPT_VIDEO to true,
            EcpmInfoReader.KEY_VIDEO_PLAY_BTN_SIZE to 5))
        // An empty user_id keeps the earlier u1, and the fractional 1.5 does not set ad_sound.
        assertEquals(listOf(0, "u1", true, 5), listOf(c.adSound, c.userId, c.canInterruptVideo, c.videoPlayBtnSize))
        c.applyRewardParams(mapOf("reward_name" to "coin", "reward_amount" to "1.5"))
        // A fractional reward amount ends up as -1.
        assertEquals("coin" to -1, c.rewardName to c.rewardAmount)

        val info = object : MediationSplashRequestInfo() {}
        c.applySplashParams(mapOf(EcpmInfoReader.KEY_SPLASH_REQUEST_INFO to "info"))
        // A value of the wrong type leaves splashRequestInfo null; the real request object is kept
        // as the same instance.
        assertNull(c.splashRequestInfo)
        c.applySplashParams(mapOf(EcpmInfoReader.KEY_SPLASH_REQUEST_INFO to info))
        assertSame(info, c.splashRequestInfo)

        c.applySizeParams(mapOf("key_width" to "320.7", "key_height" to "50", "tt_image_height" to "90"))
        // 320.7 is cut to 320, and tt_image_height overrides key_height, giving 90.
        assertEquals(320 to 90, c.width to c.height)
        c.applySizeParams(mapOf("key_width" to "0", "key_height" to "-1"))
        assertEquals(320 to 90, c.width to c.height)
        c.applySizeParams(mapOf("key_width" to "junk", "key_height" to 0))
        // junk leaves the width at 320, but an Int 0 for key_height sets the height to 0.
        assertEquals(320 to 0, c.width to c.height)
    }

    @Test
    fun defaultSizeTable() {
        fun size(size: String, local: Map<String, Any?> = emptyMap()) =
            AdSlotConfig(ctx, emptyMap()).apply { this.size = size; applyDefaultSize(local) }.let { it.width to it.height }
        // 300x250 dp becomes 600x500 px at density 2.
        assertEquals(600 to 500, size("300x250"))
        assertEquals(1456 to 180, size("728x90"))
        // An unlisted size falls back to 320x50 dp, which is 640x100 px.
        assertEquals(640 to 100, size("9x9"))
        assertEquals(100 to 500, size("300x250", mapOf("key_width" to "100")))
        val screen = ctx.resources.displayMetrics
        assertEquals(screen.widthPixels to screen.heightPixels, size(""))
    }

    @Test
    fun ecpmReaderBranches() {
        val manager = MediationBaseManager(MediationAdEcpmInfo("pangle", "s1", "1500", "r1", 1))
        val reward = object : TTRewardVideoAd { override fun getMediationManager() = manager }
        val expected = mapOf("network_name" to "pangle", "network_unit_id" to "s1", "network_ecpm" to "1500",
            "request_id" to "r1", "bidding_type" to 1)
        assertEquals(expected, EcpmInfoReader.extractEcpm(reward))
        val feed = object : TTFeedAd {
            override fun getMediationManager() = manager
            override fun getMediaExtraInfo(): Map<String, Any> = mapOf("k" to "v")
        }
        // Feed ads add their media extra info under media_extra_info, on top of the five shared
        // keys.
        assertEquals(expected + ("media_extra_info" to mapOf("k" to "v")), EcpmInfoReader.extractEcpm(feed))
        // An object that is not an ad gives an empty map, while a manager that throws gives null.
        assertTrue(EcpmInfoReader.extractEcpm("not an ad")!!.isEmpty())
        val broken = object : TTNativeExpressAd { override fun getMediationManager(): MediationBaseManager = error("sdk") }
        assertNull(EcpmInfoReader.extractEcpm(broken))
    }
}
