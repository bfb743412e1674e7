package com.kwad.sdk.api;

import com.kwad.sdk.core.response.model.AdTemplate;

/** Stand-in for the Kuaishou SDK's SplashScreenAd, holding the server answer it was loaded from. */
public class KsSplashScreenAd extends BaseKSAd {
    private final AdTemplate mAdTemplate;

    public KsSplashScreenAd(int interactionType, AdTemplate adTemplate) {
        super(interactionType);
        mAdTemplate = adTemplate;
    }
}
