/*
 * Reads ad details from a Baidu express interstitial ad by following a chain of its private fields
 * down to a JSONObject template, which BaiduAdDetailBuilder turns into a map. Unlike the other
 * Baidu gathers, the chain starts at mNativeInterstitialAdProd rather than mAdProd. A missing
 * template or any exception gives null instead of a map.
 */
package ad.gather.baidu;

import com.b.w.core.detail.IAdsDetailGather;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;

import java.util.Map;

import org.json.JSONObject;

import detail.ReflectFieldAccessor;
import ad.detail.baidu.BaiduAdDetailBuilder;

public class BaiduExpressInterstitialGather implements IAdsDetailGather<ExpressInterstitialAd> {
    @Override
    public Map gather(ExpressInterstitialAd ad) {
        try {
            // Reads the SDK's internal ad template through its private fields
            Object adProdTemplate = ReflectFieldAccessor.wrap(ad)
                    .field("mNativeInterstitialAdProd")
                    .field("k")
                    .field("adProdTemplate")
                    .field("g")
                    .field("F")
                    .castTo(JSONObject.class);

            // If no template object comes back, null is returned, so callers must handle a null
            // map.
            if (adProdTemplate != null) {
                JSONObject jsonObject = (JSONObject) adProdTemplate;
                BaiduAdDetailBuilder builder = new BaiduAdDetailBuilder();
                builder.populate(jsonObject);
                return builder.buildMap();
            }
            return null;
        } catch (Exception e) {
            // Exceptions from the reflective walk or from populating the builder are swallowed and
            // reported as null.
            return null;
        }
    }
}
