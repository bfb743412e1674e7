package com.baidu.mobads.sdk.api;

import org.json.JSONObject;

/** Stand-in for the Baidu mobads SDK's InterstitialAd, holding the template JSON its server answered with (null: none). */
public class InterstitialAd {
    private final AdProd mAdProd;

    public InterstitialAd(JSONObject adTemplate) {
        mAdProd = new AdProd(adTemplate);
    }
}
