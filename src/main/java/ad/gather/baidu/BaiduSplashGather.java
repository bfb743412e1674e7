/*
 * Reads ad details from a Baidu splash ad by following its private fields from mAdProd to the
 * internal JSONObject template. The template is copied through BaiduAdDetailBuilder into a map.
 * The method returns null on a missing template or on any exception.
 */
package ad.gather.baidu;

import com.b.w.core.detail.IAdsDetailGather;
import com.baidu.mobads.sdk.api.SplashAd;

import java.util.Map;

import org.json.JSONObject;

import detail.ReflectFieldAccessor;
import ad.detail.baidu.BaiduAdDetailBuilder;

public class BaiduSplashGather implements IAdsDetailGather<SplashAd> {
    @Override
    public Map gather(SplashAd ad) {
        try {
            // Reads the SDK's internal ad template through its private fields
            Object adProdTemplate = ReflectFieldAccessor.wrap(ad)
                    .field("mAdProd")
                    .field("k")
                    .field("adProdTemplate")
                    .field("g")
                    .field("F")
                    .castTo(JSONObject.class);

            // The template is used only when it is present; otherwise null is returned.
            if (adProdTemplate != null) {
                JSONObject jsonObject = (JSONObject) adProdTemplate;
                BaiduAdDetailBuilder builder = new BaiduAdDetailBuilder();
                builder.populate(jsonObject);
                return builder.buildMap();
            }
            return null;
        } catch (Exception e) {
            // Reflection or parsing failures end here as null.
            return null;
        }
    }
}
