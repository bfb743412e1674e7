package com.alex;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

/** Stand-in for TopOn's GroMore adapter module: prices a cached GroMore ad. */
public final class AlexGromoreUtil {
    /** The ad's eCPM in RMB yuan (GroMore gives cents); 0 when it has none. */
    public static double getBestPriceInCacheNew(Object ad) {
        MediationAdEcpmInfo info = null;
        if (ad instanceof CSJSplashAd) info = ((CSJSplashAd) ad).getMediationManager().getShowEcpm();
        if (ad instanceof TTFullScreenVideoAd) info = ((TTFullScreenVideoAd) ad).getMediationManager().getShowEcpm();
        try {
            return info == null ? 0 : Double.parseDouble(info.getEcpm()) / 100;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
