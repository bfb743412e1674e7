/*
 * Returns the trace string of a Kuaishou ad's AdInfo. It looks first in the private mAdInfo field
 * and, when that holds no value, in the first entry of mAdTemplate.adInfoList. Any exception,
 * including a failed cast or a null info, ends in null.
 */
package ad.gather.kuaishou;

import com.kwad.sdk.api.BaseKSAd;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.ArrayList;
import java.util.List;

import detail.AdDetailStringGather;
import detail.ReflectFieldAccessor;

public class KsTraceGather implements AdDetailStringGather<BaseKSAd> {
    @Override
    public String gather(BaseKSAd ad) {
        try {
            ReflectFieldAccessor accessor = ReflectFieldAccessor.wrap(ad).field("mAdInfo");

            // Falls back to the first entry of the template's ad list when mAdInfo is absent
            if (accessor == null || accessor.value == null) {
                Object adInfoList = ReflectFieldAccessor.wrap(ad)
                        .field("mAdTemplate")
                        .field("adInfoList")
                        .castTo(ArrayList.class);
                // The fallback replaces the accessor only when the list exists and is non-empty;
                // otherwise the accessor still wraps the empty mAdInfo.
                if (adInfoList != null && ((ArrayList) adInfoList).size() > 0) {
                    List list = (ArrayList) adInfoList;
                    Object adInfo = list.get(0);

                    accessor = ReflectFieldAccessor.wrap(adInfo);
                }
            }

            // When both lookups find nothing, the result depends on how castTo treats a null
            // value. An exception there, or on reading trace, becomes null.
            if (accessor != null) {
                AdInfo info = (AdInfo) accessor.castTo(AdInfo.class);
                return info.trace;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
