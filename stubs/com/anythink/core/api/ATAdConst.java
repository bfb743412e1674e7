package com.anythink.core.api;

/** Stand-in for the AnyThink (TopOn) SDK's ad constants. */
public final class ATAdConst {
    /** The currency a bid price is given in: yuan or cents. */
    public enum CURRENCY { RMB, RMB_CENT }
}
