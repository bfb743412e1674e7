/*
 * Splash ad whose view reports each tap as a click, and its first window attach that finds a
 * listener as the show; close forwards its type.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Stand-in for the CSJ/GroMore SDK's splash ad. Its view reports the show once it is on screen and a
 * click when tapped; close(type) is the splash ending (1 skip, 2 countdown over, 3 click-through).
 */
public class CSJSplashAd {
    private final MediationBaseManager manager;
    private final View splashView;
    private SplashAdListener listener;
    private boolean shown;

    CSJSplashAd(Context context, MediationBaseManager manager) {
        this.manager = manager;
        splashView = new View(context);
        splashView.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown && listener != null) {
                    shown = true;
                    listener.onSplashAdShow(CSJSplashAd.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return splashView;
    }

    public void close(int closeType) {
        if (listener != null) listener.onSplashAdClose(this, closeType);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
