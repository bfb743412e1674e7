package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.UUID;

/** Stand-in for the CSJ/GroMore SDK's ad loader; it answers at once from TTAdSdk.SERVED_ECPM. */
public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * The timeout argument is ignored; the SDK uses it to bound its network load.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        MediationBaseManager manager = serve(slot);
        if (manager == null) {
            listener.onSplashLoadFail(new CSJAdError(20001, "no fill for " + slot.codeId));
            return;
        }
        CSJSplashAd ad = new CSJSplashAd(context, manager);
        listener.onSplashLoadSuccess(ad);
        if (slot.width <= 0 || slot.height <= 0) {
            listener.onSplashRenderFail(ad, new CSJAdError(40029, "bad accepted size"));
        } else {
            listener.onSplashRenderSuccess(ad);
        }
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        MediationBaseManager manager = serve(slot);
        if (manager == null) {
            listener.onError(20001, "no fill for " + slot.codeId);
            return;
        }
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd(manager);
        listener.onFullScreenVideoAdLoad(ad);
        listener.onFullScreenVideoCached();
        listener.onFullScreenVideoCached(ad);
    }

    private static MediationBaseManager serve(AdSlot slot) {
        String ecpm = slot.codeId == null ? null : TTAdSdk.SERVED_ECPM.get(slot.codeId);
        // Every fill is reported as network "pangle" with bidding type 1, whereas the SDK reports
        // whichever network actually won.
        return ecpm == null ? null : new MediationBaseManager(
                new MediationAdEcpmInfo("pangle", slot.codeId, ecpm, UUID.randomUUID().toString(), 1));
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }
}
