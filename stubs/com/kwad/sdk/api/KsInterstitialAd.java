package com.kwad.sdk.api;

import com.kwad.sdk.core.response.model.AdTemplate;

/** Stand-in for the Kuaishou SDK's InterstitialAd, holding the server answer it was loaded from. */
public class KsInterstitialAd extends BaseKSAd {
    private final AdTemplate mAdTemplate;

    public KsInterstitialAd(int interactionType, AdTemplate adTemplate) {
        super(interactionType);
        mAdTemplate = adTemplate;
    }
}
