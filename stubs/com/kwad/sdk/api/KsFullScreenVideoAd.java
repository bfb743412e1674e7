package com.kwad.sdk.api;

import com.kwad.sdk.core.response.model.AdInfo;

/** Stand-in for the Kuaishou SDK's FullScreenVideoAd, holding the ad it was loaded with. */
public class KsFullScreenVideoAd extends BaseKSAd {
    private final AdInfo mAdInfo;

    public KsFullScreenVideoAd(int interactionType, AdInfo adInfo) {
        super(interactionType);
        mAdInfo = adInfo;
    }
}
