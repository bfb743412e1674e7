package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the GDT (Tencent) ad SDK's interstitial / full-screen ad. SERVED_ECPM plays the ad server:
 * a unit id listed there is filled at that eCPM (RMB cents), any other gets no ad. close() is the user
 * closing the ad after its video ends.
 */
public class UnifiedInterstitialAD {
    public static final Map<String, Integer> SERVED_ECPM = new ConcurrentHashMap<>();

    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private DownloadConfirmListener downloadConfirmListener;
    private LoadAdParams loadAdParams;
    private VideoOption videoOption;
    private int maxVideoDuration;
    private int ecpm = -1;
    private boolean valid;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, String> extra, String token) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadFullScreenAD() {
        Integer served = posId == null ? null : SERVED_ECPM.get(posId);
        if (served == null) {
            listener.onNoAD(new AdError(5004, "no ad for " + posId));
            return;
        }
        ecpm = served;
        valid = true;
        listener.onADReceive();
        listener.onVideoCached();
        listener.onRenderSuccess();
    }

    public void showFullScreenAD(Activity activity) {
        if (!valid) return;
        valid = false;
        listener.onADOpened();
        listener.onADExposure();
        if (mediaListener != null) mediaListener.onVideoStart();
    }

    public void close() {
        if (mediaListener != null) mediaListener.onVideoComplete();
        listener.onADClosed();
    }

    public int getECPM() {
        return ecpm;
    }

    public boolean isValid() {
        return valid;
    }

    public void destroy() {
        valid = false;
    }

    /** The stand-in has no GDT server to tell of a win. */
    public void sendWinNotification(int price) {
    }

    /** A lost ad is not shown any more. */
    public void sendLossNotification(int winPrice, int reason, String winAdnId) {
        valid = false;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        downloadConfirmListener = listener;
    }

    public void setLoadAdParams(LoadAdParams params) {
        loadAdParams = params;
    }

    public void setVideoOption(VideoOption option) {
        videoOption = option;
    }

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }
}
