package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** Stand-in for the CSJ/GroMore SDK's full-screen video ad; close(completed) is the user closing it. */
public class TTFullScreenVideoAd {
    private final MediationBaseManager manager;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(MediationBaseManager manager) {
        this.manager = manager;
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, which opens its own video page, this only calls onAdShow and ignores the
     * activity.
     */
    public void showFullScreenVideoAd(Activity activity) {
        if (listener != null) listener.onAdShow();
    }

    public void close(boolean completed) {
        if (listener == null) return;
        if (completed) listener.onVideoComplete();
        else listener.onSkippedVideo();
        listener.onAdClose();
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
