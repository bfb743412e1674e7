/*
 * Reads only the qk string from a Baidu reward video ad's internal JSON template. The template is
 * reached through the same private field chain that the Baidu detail gathers use. The method
 * returns null if the template is missing or an exception occurs.
 */
package ad.gather.baidu;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import org.json.JSONObject;

import detail.AdDetailStringGather;
import detail.ReflectFieldAccessor;

public class BaiduRewardVideoQkGather implements AdDetailStringGather<RewardVideoAd> {
    @Override
    public String gather(RewardVideoAd ad) {
        try {
            // Reads the SDK's internal ad template through its private fields
            Object adProdTemplate = ReflectFieldAccessor.wrap(ad)
                    .field("mAdProd")
                    .field("k")
                    .field("adProdTemplate")
                    .field("g")
                    .field("F")
                    .castTo(JSONObject.class);

            if (adProdTemplate != null) {
                JSONObject jsonObject = (JSONObject) adProdTemplate;
                // optString gives an empty string, not null, when the template has no qk key, so
                // an empty result and a null result mean different things.
                return jsonObject.optString("qk");
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
