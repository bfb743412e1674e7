/*
 * Request holder filled through its Builder; build copies the builder's current values, and unset
 * ones stay null or 0.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/** Stand-in for the CSJ/GroMore SDK: one ad request. */
public class AdSlot {
    final String codeId;
    final int width;
    final int height;
    final MediationAdSlot mediationAdSlot;
    final String userId;
    final String userData;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        width = b.width;
        height = b.height;
        mediationAdSlot = b.mediationAdSlot;
        userId = b.userId;
        userData = b.userData;
    }

    public static final class Builder {
        private String codeId;
        private int width;
        private int height;
        private MediationAdSlot mediationAdSlot;
        private String userId;
        private String userData;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot slot) {
            mediationAdSlot = slot;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserData(String userData) {
            this.userData = userData;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
