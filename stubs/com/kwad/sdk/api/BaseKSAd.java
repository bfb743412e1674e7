package com.kwad.sdk.api;

/** Stand-in for the Kuaishou SDK's base of its ad objects. */
public abstract class BaseKSAd {
    private final int interactionType;

    protected BaseKSAd(int interactionType) {
        this.interactionType = interactionType;
    }

    /** How a click is handled (1 download, 2 landing page, ...). */
    public int getInteractionType() {
        return interactionType;
    }
}
