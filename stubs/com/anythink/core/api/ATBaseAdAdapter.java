package com.anythink.core.api;

import android.content.Context;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the AnyThink (TopOn) SDK's base of every network adapter. The SDK creates an adapter by
 * class name and drives it through the internal* calls, which hand it the listeners first.
 */
public abstract class ATBaseAdAdapter {
    private static final Executor NETWORK = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "anythink-network");
        t.setDaemon(true);
        return t;
    });

    public ATBiddingListener mBiddingListener;
    protected ATCustomLoadListener mLoadListener;
    protected int mFetchAdTimeout = 10000;
    private int mixedFormatAdType = -1;
    private final TrackingInfo trackingInfo = new TrackingInfo();

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public abstract void destory();

    public abstract String getNetworkName();

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkSDKVersion();

    public abstract boolean isAdReady();

    public Map<String, Object> getNetworkInfoMap() {
        return null;
    }

    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra,
                                       ATBiddingListener biddingListener) {
        return false;
    }

    public ATInitMediation getMediationInitManager() {
        return null;
    }

    public void getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra,
                                  ATBidRequestInfoListener listener) {
    }

    public final void internalLoad(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra,
                                   ATCustomLoadListener listener) {
        mLoadListener = listener;
        loadCustomNetworkAd(context, serverExtra, localExtra);
    }

    public final boolean internalStartBiddingRequest(Context context, Map<String, Object> serverExtra,
                                                     Map<String, Object> localExtra, ATBiddingListener listener) {
        mBiddingListener = listener;
        return startBiddingRequest(context, serverExtra, localExtra, listener);
    }

    /** A failure during a bid is the bid's answer; otherwise it is a load error. */
    public final void notifyATLoadFail(String errorCode, String errorMsg) {
        if (mBiddingListener != null) {
            mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(errorCode + " " + errorMsg), null);
        } else if (mLoadListener != null) {
            mLoadListener.onAdLoadError(errorCode, errorMsg);
        }
    }

    public final void runOnNetworkRequestThread(Runnable runnable) {
        NETWORK.execute(runnable);
    }

    /** 0 when the placement is filled by another format (the server config sets it); -1 otherwise. */
    public final int getMixedFormatAdType() {
        return mixedFormatAdType;
    }

    public final void setMixedFormatAdType(int type) {
        mixedFormatAdType = type;
    }

    /** Loads through another network adapter, which reports to this adapter's load listener. */
    public final void thirdPartyLoad(ATBaseAdAdapter adapter, Context context, Map<String, Object> serverExtra,
                                     Map<String, Object> localExtra) {
        adapter.internalLoad(context, serverExtra, localExtra, mLoadListener);
    }

    public final TrackingInfo getTrackingInfo() {
        return trackingInfo;
    }

    /** The SDK's tracking record of one request; t() is its request id. */
    public static final class TrackingInfo {
        private final String requestId = UUID.randomUUID().toString();

        public String t() {
            return requestId;
        }
    }
}
