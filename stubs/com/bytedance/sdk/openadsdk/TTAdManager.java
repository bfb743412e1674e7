package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the CSJ/GroMore SDK's ad manager. */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
