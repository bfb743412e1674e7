/*
 * Builds a detail map for a Kuaishou splash ad from the first AdInfo in mAdTemplate.adInfoList. It
 * uses KsSplashDetailBuilder rather than KsDetailBuilder, and the ad's interaction type becomes
 * the style type. The method returns null on a null list, a null first entry or any exception.
 */
package ad.gather.kuaishou;

import com.b.w.core.detail.IAdsDetailGather;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import detail.ReflectFieldAccessor;
import ksdetail.KsSplashDetailBuilder;

public class KsSplashGather implements IAdsDetailGather<KsSplashScreenAd> {
    @Override
    public Map gather(KsSplashScreenAd ad) {
        try {
            Object adInfoList = ReflectFieldAccessor.wrap(ad)
                    .field("mAdTemplate")
                    .field("adInfoList")
                    .castTo(ArrayList.class);
            // There is no size check here; an empty list makes get(0) throw, and the catch then
            // returns null.
            if (adInfoList != null) {
                List<AdInfo> list = (ArrayList) adInfoList;
                AdInfo adInfo = list.get(0);
                // A null first entry skips the builder and gives null.
                if (adInfo != null) {
                    KsSplashDetailBuilder builder = new KsSplashDetailBuilder();
                    builder.styleType = ad.getInteractionType();
                    builder.populate(adInfo);
                    return builder.buildMap();
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
