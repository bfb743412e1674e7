package com.kwad.sdk.api;

import com.kwad.sdk.core.response.model.AdInfo;

/** Stand-in for the Kuaishou SDK's RewardVideoAd, holding the ad it was loaded with. */
public class KsRewardVideoAd extends BaseKSAd {
    private final AdInfo mAdInfo;

    public KsRewardVideoAd(int interactionType, AdInfo adInfo) {
        super(interactionType);
        mAdInfo = adInfo;
    }
}
