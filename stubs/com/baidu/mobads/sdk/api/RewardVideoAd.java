package com.baidu.mobads.sdk.api;

import org.json.JSONObject;

/** Stand-in for the Baidu mobads SDK's RewardVideoAd, holding the template JSON its server answered with (null: none). */
public class RewardVideoAd {
    private final AdProd mAdProd;

    public RewardVideoAd(JSONObject adTemplate) {
        mAdProd = new AdProd(adTemplate);
    }
}
