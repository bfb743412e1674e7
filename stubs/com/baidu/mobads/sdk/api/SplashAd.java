package com.baidu.mobads.sdk.api;

import org.json.JSONObject;

/** Stand-in for the Baidu mobads SDK's SplashAd, holding the template JSON its server answered with (null: none). */
public class SplashAd {
    private final AdProd mAdProd;

    public SplashAd(JSONObject adTemplate) {
        mAdProd = new AdProd(adTemplate);
    }
}
