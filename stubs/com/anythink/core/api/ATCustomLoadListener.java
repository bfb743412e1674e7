package com.anythink.core.api;

/** Stand-in for the AnyThink (TopOn) SDK: load events an adapter reports. */
public interface ATCustomLoadListener {
    void onAdDataLoaded();

    void onAdCacheLoaded();

    void onAdLoadError(String errorCode, String errorMsg);
}
