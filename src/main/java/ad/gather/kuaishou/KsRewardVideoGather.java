/*
 * Builds a detail map for a Kuaishou reward video ad from its private mAdInfo field, using
 * KsDetailBuilder, and adds the ad's interaction type as the style type. The method returns null
 * when the field gives nothing or an exception occurs.
 */
package ad.gather.kuaishou;

import com.b.w.core.detail.IAdsDetailGather;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.Map;

import detail.ReflectFieldAccessor;
import ksdetail.KsDetailBuilder;

public class KsRewardVideoGather implements IAdsDetailGather<KsRewardVideoAd> {
    @Override
    public Map gather(KsRewardVideoAd ad) {
        try {
            Object adInfo = ReflectFieldAccessor.wrap(ad).field("mAdInfo").castTo(AdInfo.class);

            if (adInfo != null) {
                AdInfo info = (AdInfo) adInfo;
                KsDetailBuilder builder = new KsDetailBuilder();
                // styleType is assigned from the public API before populate reads the AdInfo.
                builder.styleType = ad.getInteractionType();
                builder.populate(info);
                return builder.buildMap();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
