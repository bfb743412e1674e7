package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the CSJ/GroMore SDK: the fallback network a splash request may name. */
public abstract class MediationSplashRequestInfo {
}
