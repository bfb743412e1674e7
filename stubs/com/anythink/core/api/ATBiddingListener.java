package com.anythink.core.api;

/** Stand-in for the AnyThink (TopOn) SDK: where an adapter sends its bid answer (the ad argument may be null). */
public interface ATBiddingListener {
    void onC2SBiddingResultWithCache(ATBiddingResult result, Object baseAd);
}
