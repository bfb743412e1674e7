/*
 * Builds a detail map for a Kuaishou interstitial ad from the first AdInfo in the private
 * mAdTemplate.adInfoList, using KsDetailBuilder together with the ad's interaction type. A null or
 * empty list, or any exception, gives null.
 */
package ad.gather.kuaishou;

import com.b.w.core.detail.IAdsDetailGather;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import detail.ReflectFieldAccessor;
import ksdetail.KsDetailBuilder;

public class KsInterstitialGather implements IAdsDetailGather<KsInterstitialAd> {
    @Override
    public Map gather(KsInterstitialAd ad) {
        try {
            Object adInfoList = ReflectFieldAccessor.wrap(ad)
                    .field("mAdTemplate")
                    .field("adInfoList")
                    .castTo(ArrayList.class);
            // The size check keeps get(0) from throwing on an empty list. Only the first AdInfo is
            // used, even when the list holds several.
            if (adInfoList != null && ((ArrayList) adInfoList).size() > 0) {
                List<AdInfo> list = (ArrayList) adInfoList;
                AdInfo adInfo = list.get(0);
                KsDetailBuilder builder = new KsDetailBuilder();
                // The interaction type is taken from the ad object before populate copies the
                // AdInfo fields.
                builder.styleType = ad.getInteractionType();
                builder.populate(adInfo);
                return builder.buildMap();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
