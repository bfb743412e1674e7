package com.anythink.core.api;

import java.util.Map;

/** Stand-in for the AnyThink (TopOn) SDK: receives what a network puts into a server-side bid request. */
public interface ATBidRequestInfoListener {
    void onSuccess(Map<String, Object> bidRequestInfo);
}
