/*
 * Reads ad details from a Baidu full-screen video ad. It follows the private field chain that
 * starts at mAdProd down to the internal JSONObject template, fills a BaiduAdDetailBuilder from it
 * and returns the built map. It returns null when no template is found or when anything throws.
 */
package ad.gather.baidu;

import com.b.w.core.detail.IAdsDetailGather;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;

import java.util.Map;

import org.json.JSONObject;

import detail.ReflectFieldAccessor;
import ad.detail.baidu.BaiduAdDetailBuilder;

public class BaiduFullScreenVideoGather implements IAdsDetailGather<FullScreenVideoAd> {
    @Override
    public Map gather(FullScreenVideoAd ad) {
        try {
            // Reads the SDK's internal ad template through its private fields
            Object adProdTemplate = ReflectFieldAccessor.wrap(ad)
                    .field("mAdProd")
                    .field("k")
                    .field("adProdTemplate")
                    .field("g")
                    .field("F")
                    .castTo(JSONObject.class);

            // Populate runs only on a template that is present; a null template skips the builder
            // entirely.
            if (adProdTemplate != null) {
                JSONObject jsonObject = (JSONObject) adProdTemplate;
                BaiduAdDetailBuilder builder = new BaiduAdDetailBuilder();
                builder.populate(jsonObject);
                return builder.buildMap();
            }
            return null;
        } catch (Exception e) {
            // Any failure in the chain is reduced to a null result rather than propagated.
            return null;
        }
    }
}
