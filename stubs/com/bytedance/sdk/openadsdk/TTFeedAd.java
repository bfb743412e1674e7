package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** Stand-in for the CSJ/GroMore SDK's feed ad type. */
public interface TTFeedAd extends TTNativeAd {
    MediationBaseManager getMediationManager();
}
