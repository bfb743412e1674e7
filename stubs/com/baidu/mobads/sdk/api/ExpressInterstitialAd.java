package com.baidu.mobads.sdk.api;

import org.json.JSONObject;

/** Stand-in for the Baidu mobads SDK's ExpressInterstitialAd, holding the template JSON its server answered with (null: none). */
public class ExpressInterstitialAd {
    private final AdProd mNativeInterstitialAdProd;

    public ExpressInterstitialAd(JSONObject adTemplate) {
        mNativeInterstitialAdProd = new AdProd(adTemplate);
    }
}
