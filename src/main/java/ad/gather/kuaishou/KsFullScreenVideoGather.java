/*
 * Builds a detail map for a Kuaishou full-screen video ad from the AdInfo held in its private
 * mAdInfo field, using KsDetailBuilder. The method returns null if the field yields nothing or
 * anything throws.
 */
package ad.gather.kuaishou;

import com.b.w.core.detail.IAdsDetailGather;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.Map;

import detail.ReflectFieldAccessor;
import ksdetail.KsDetailBuilder;

public class KsFullScreenVideoGather implements IAdsDetailGather<KsFullScreenVideoAd> {
    @Override
    public Map gather(KsFullScreenVideoAd ad) {
        try {
            Object adInfo = ReflectFieldAccessor.wrap(ad).field("mAdInfo").castTo(AdInfo.class);

            if (adInfo != null) {
                AdInfo info = (AdInfo) adInfo;
                KsDetailBuilder builder = new KsDetailBuilder();
                // styleType comes from the public ad API, not from AdInfo, and is set before
                // populate runs.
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
