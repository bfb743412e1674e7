package com.kwad.sdk.api;

import android.content.Context;

/** Stand-in for the Kuaishou ad SDK's entry point; no ad network is reached. */
public final class KsAdSDK {
    public static boolean init(Context context, SdkConfig sdkConfig) {
        return true;
    }
}
