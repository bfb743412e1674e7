package com.anythink.core.api;

/** Stand-in for the AnyThink (TopOn) SDK: the answer of a network SDK's initialisation. */
public interface MediationInitCallback {
    void onSuccess();

    void onFail(String errorMsg);
}
