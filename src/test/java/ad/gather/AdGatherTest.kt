/*
 * Builds Baidu and Kuaishou ad objects, feeds them to gathers looked up by class name, and checks
 * the extracted fields. It also checks how ReflectFieldAccessor handles inherited, missing and
 * null fields.
 */
package ad.gather

import ad.gather.baidu.BaiduRewardVideoQkGather
import ad.gather.kuaishou.KsTraceGather
import com.anythink.core.api.MediationHost.Companion.gather
import com.baidu.mobads.sdk.api.*
import com.kwad.sdk.api.*
import com.kwad.sdk.core.response.model.AdInfo
import com.kwad.sdk.core.response.model.AdTemplate
import detail.ReflectFieldAccessor
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdGatherTest {
    /**
     * Builds the gather class name from the ad kind; for example, Splash gives
     * ad.gather.baidu.BaiduSplashGather.
     */
    private fun baidu(name: String, ad: Any) = gather("ad.gather.baidu.Baidu${name}Gather", ad)
    private fun ks(name: String, ad: Any) = gather("ad.gather.kuaishou.Ks${name}Gather", ad)

    @Test
    fun baiduGathersBuildTheTemplateMap() {
        // height is left out and surl is empty, so both the defaults and the store link are
        // exercised.
        val t = JSONObject().put("tit_c", "T").put("qk", "Q").put("style_type", 3).put("w", 720)
            .put("apk_name", "a.apk").put("surl", "").put("app_store_link", "market://a")
        val ads = mapOf("Splash" to SplashAd(t), "Interstitial" to InterstitialAd(t), "ExpressInterstitial" to ExpressInterstitialAd(t),
            "FullScreenVideo" to FullScreenVideoAd(t), "RewardVideo" to RewardVideoAd(t))
        for ((name, ad) in ads) {
            // Every Baidu ad type maps tit_c to title and w to width, with height 0 and desc empty
            // when absent.
            assertEquals(listOf("T", "Q", 3, 720, 0, "", "market://a"),
                listOf("title", "qk", "style_type", "width", "height", "desc", "link").map { baidu(name, ad)!![it] })
        }
        assertNull(baidu("Splash", SplashAd(JSONObject().put("surl", "s")))!!["link"])
        assertNull(baidu("RewardVideo", RewardVideoAd(null)))
        assertEquals("Q", BaiduRewardVideoQkGather().gather(RewardVideoAd(t)))
        assertEquals("", BaiduRewardVideoQkGather().gather(RewardVideoAd(JSONObject())))
        // The qk gather returns an empty string when the key is missing, but null when there is no
        // JSON.
        assertNull(BaiduRewardVideoQkGather().gather(RewardVideoAd(null)))
    }

    @Test
    fun ksGathersBuildTheAdInfoMap() {
        val info = AdInfo().apply {
            trace = "tr"
            adBaseInfo.productName = "P"
            adBaseInfo.creativeId = 7
            adConversionInfo.h5Url = "h5"
            adMaterialInfo.materialFeatureList.add(AdInfo.AdMaterialInfo.MaterialFeature().apply {
                featureType = 1; materialUrl = "v.mp4"; coverUrl = "c.jpg"; width = 720
            })
        }
        val template = AdTemplate().apply { adInfoList.add(info) }
        // Reward and full-screen ads wrap the AdInfo directly, while interstitial and splash reach
        // it through the template's adInfoList. The first constructor argument becomes style_type.
        val ads = mapOf("RewardVideo" to KsRewardVideoAd(2, info), "FullScreenVideo" to KsFullScreenVideoAd(2, info),
            "Interstitial" to KsInterstitialAd(2, template), "Splash" to KsSplashScreenAd(2, template))
        for ((name, ad) in ads) {
            // creativeId comes back as the string 7, not the number.
            assertEquals(listOf("P", "7", 2, "v.mp4", "c.jpg", 720, "h5"),
                listOf("title", "id", "style_type", "video_url", "pic_url", "width", "link").map { ks(name, ad)!![it] })
        }
        assertNull(ks("RewardVideo", KsRewardVideoAd(1, null)))
        assertNull(ks("Interstitial", KsInterstitialAd(1, AdTemplate())))
        assertNull(ks("Splash", KsSplashScreenAd(1, AdTemplate())))
        assertNull(ks("Splash", KsSplashScreenAd(1, null)))

        assertEquals("tr", KsTraceGather().gather(KsRewardVideoAd(1, info)))
        assertEquals("tr", KsTraceGather().gather(KsSplashScreenAd(1, template)))
        // The trace is found both through the direct AdInfo and through the template; an empty
        // template yields null.
        assertNull(KsTraceGather().gather(KsInterstitialAd(1, AdTemplate())))
    }

    @Test
    fun accessorFollowsInheritedFieldsAndNeverThrows() {
        val ad = ReflectFieldAccessor.wrap(KsRewardVideoAd(4, null))
        assertEquals(4, ad.field("interactionType").value)
        // castTo gives null when the value is not of the requested type.
        assertNull(ad.field("interactionType").castTo(String::class.java))
        assertNull(ad.field("missing").field("deeper").value)
        // Missing fields, chains through them and a null root all yield null rather than throwing.
        assertNull(ReflectFieldAccessor.wrap(null).field("any").castTo(Any::class.java))
    }
}
