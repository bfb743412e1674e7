/*
 * Loads a GDT full-screen interstitial for the serverExtra unit_id, and fails at once unless the
 * context is an Activity. Receipt reports data loaded, render success reports cache loaded, and no
 * ad or a render failure goes through notifyATLoadFail.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATInitMediation;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/** Stand-in for AnyThink's GDT interstitial adapter, which fills other formats' placements too. */
public class GDTATAdapter extends ATBaseAdAdapter {
    private UnifiedInterstitialAD ad;
    private String unitId;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        unitId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
        if (!(context instanceof Activity)) {
            notifyATLoadFail("", "GDT: context must be activity");
            return;
        }
        ad = new UnifiedInterstitialAD((Activity) context, unitId, new UnifiedInterstitialADListener() {
            @Override public void onADReceive() { if (mLoadListener != null) mLoadListener.onAdDataLoaded(); }
            @Override public void onVideoCached() {}
            @Override public void onNoAD(AdError error) { notifyATLoadFail("" + error.getErrorCode(), error.getErrorMsg()); }
            @Override public void onADOpened() {}
            @Override public void onADExposure() {}
            @Override public void onADClicked() {}
            @Override public void onADLeftApplication() {}
            @Override public void onADClosed() {}
            @Override public void onRenderSuccess() { if (mLoadListener != null) mLoadListener.onAdCacheLoaded(); }
            @Override public void onRenderFail() { notifyATLoadFail("", "GDT: onRenderFail()"); }
        });
        ad.loadFullScreenAD();
    }

    @Override
    public void destory() {
        if (ad != null) ad.destroy();
        ad = null;
    }

    @Override
    public String getNetworkName() {
        return GDTATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return unitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return GDTATInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public boolean isAdReady() {
        return ad != null && ad.isValid();
    }
}
