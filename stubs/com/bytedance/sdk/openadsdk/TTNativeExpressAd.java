package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** Stand-in for the CSJ/GroMore SDK's NativeExpressAd type (only its mediation side is read here). */
public interface TTNativeExpressAd {
    MediationBaseManager getMediationManager();
}
