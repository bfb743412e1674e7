/*
 * Reads ad details from a Baidu reward video ad by following its private fields from mAdProd to
 * the JSONObject template. BaiduAdDetailBuilder then copies that template into a map. Null comes
 * back when no template is reached or when reflection or parsing throws.
 */
package ad.gather.baidu;

import com.b.w.core.detail.IAdsDetailGather;
import com.baidu.mobads.sdk.api.RewardVideoAd;

import java.util.Map;

import org.json.JSONObject;

import detail.ReflectFieldAccessor;
import ad.detail.baidu.BaiduAdDetailBuilder;

public class BaiduRewardVideoGather implements IAdsDetailGather<RewardVideoAd> {
    @Override
    public Map gather(RewardVideoAd ad) {
        try {
            // Reads the SDK's internal ad template through its private fields
            Object adProdTemplate = ReflectFieldAccessor.wrap(ad)
                    .field("mAdProd")
                    .field("k")
                    .field("adProdTemplate")
                    .field("g")
                    .field("F")
                    .castTo(JSONObject.class);

            // Only a template that is present is copied into the builder; otherwise the method
            // falls through to null.
            if (adProdTemplate != null) {
                JSONObject jsonObject = (JSONObject) adProdTemplate;
                BaiduAdDetailBuilder builder = new BaiduAdDetailBuilder();
                builder.populate(jsonObject);
                return builder.buildMap();
            }
            return null;
        } catch (Exception e) {
            // Exceptions are caught here and turned into a null map.
            return null;
        }
    }
}
