package com.anythink.core.api;

/** Stand-in for the AnyThink (TopOn) SDK: a network's download-confirm details handed to the app. */
public abstract class ATNetworkConfirmInfo {
}
