package com.bytedance.sdk.openadsdk;

import java.util.Map;

/** Stand-in for the CSJ/GroMore SDK's native ad type. */
public interface TTNativeAd {
    Map<String, Object> getMediaExtraInfo();
}
