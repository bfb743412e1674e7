package com.bytedance.sdk.openadsdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the CSJ/GroMore SDK's entry point. SERVED_ECPM plays the ad server: a code id listed there
 * is filled at that eCPM (RMB cents, as text), any other gets no ad.
 */
public final class TTAdSdk {
    public static final Map<String, String> SERVED_ECPM = new ConcurrentHashMap<>();
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
