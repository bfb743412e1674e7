package com.anythink.rewardvideo.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

/** Stand-in for the AnyThink (TopOn) SDK's base of custom rewarded-video adapters. */
public abstract class CustomRewardVideoAdapter extends ATBaseAdAdapter {
    protected CustomRewardedVideoEventListener mImpressionListener;
    /** How the ad was closed, as the adapter reports it (0 until then). */
    protected int mDismissType;

    public abstract void show(Activity activity);

    public final void internalShow(Activity activity, CustomRewardedVideoEventListener listener) {
        mImpressionListener = listener;
        show(activity);
    }

    public final int getDismissType() {
        return mDismissType;
    }
}
