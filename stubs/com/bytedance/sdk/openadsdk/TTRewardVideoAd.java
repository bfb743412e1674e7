package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** Stand-in for the CSJ/GroMore SDK's RewardVideoAd type (only its mediation side is read here). */
public interface TTRewardVideoAd {
    MediationBaseManager getMediationManager();
}
