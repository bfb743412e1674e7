/*
 * Reads ad details from a Baidu interstitial ad through the same mAdProd field chain used for
 * full-screen and reward video ads. The JSONObject template at its end is passed to
 * BaiduAdDetailBuilder, and the resulting map is returned. The method returns null when the
 * template is absent or an exception occurs.
 */
package ad.gather.baidu;

import com.b.w.core.detail.IAdsDetailGather;
import com.baidu.mobads.sdk.api.InterstitialAd;

import java.util.Map;

import org.json.JSONObject;

import detail.ReflectFieldAccessor;
import ad.detail.baidu.BaiduAdDetailBuilder;

public class BaiduInterstitialGather implements IAdsDetailGather<InterstitialAd> {
    @Override
    public Map gather(InterstitialAd ad) {
        try {
            // Reads the SDK's internal ad template through its private fields
            Object adProdTemplate = ReflectFieldAccessor.wrap(ad)
                    .field("mAdProd")
                    .field("k")
                    .field("adProdTemplate")
                    .field("g")
                    .field("F")
                    .castTo(JSONObject.class);

            // The builder is created per call, so no state is shared between gathered ads.
            if (adProdTemplate != null) {
                JSONObject jsonObject = (JSONObject) adProdTemplate;
                BaiduAdDetailBuilder builder = new BaiduAdDetailBuilder();
                builder.populate(jsonObject);
                return builder.buildMap();
            }
            return null;
        } catch (Exception e) {
            // A thrown exception produces the same null as a missing template, so callers cannot
            // tell the two apart.
            return null;
        }
    }
}
