package com.baidu.mobads.sdk.api;

import org.json.JSONObject;

/** Stand-in for the Baidu mobads SDK's FullScreenVideoAd, holding the template JSON its server answered with (null: none). */
public class FullScreenVideoAd {
    private final AdProd mAdProd;

    public FullScreenVideoAd(JSONObject adTemplate) {
        mAdProd = new AdProd(adTemplate);
    }
}
