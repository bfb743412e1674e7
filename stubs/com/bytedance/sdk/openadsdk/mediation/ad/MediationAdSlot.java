/*
 * Builder-made mediation request part; an unset muted stays false and unset splash info null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the CSJ/GroMore SDK: the mediation part of an ad request. */
public class MediationAdSlot {
    public final boolean muted;
    public final MediationSplashRequestInfo splashRequestInfo;

    private MediationAdSlot(Builder b) {
        muted = b.muted;
        splashRequestInfo = b.splashRequestInfo;
    }

    public static final class Builder {
        private boolean muted;
        private MediationSplashRequestInfo splashRequestInfo;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            splashRequestInfo = info;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
