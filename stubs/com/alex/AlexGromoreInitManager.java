/*
 * Shared instance whose initSDK reports success for a non-empty app_id in serverExtra, else
 * failure.
 */
package com.alex;

import android.content.Context;

import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;

import java.util.Map;

/** Stand-in for TopOn's GroMore adapter module: initialises GroMore for the adapters. */
public class AlexGromoreInitManager extends ATInitMediation {
    private static final AlexGromoreInitManager INSTANCE = new AlexGromoreInitManager();

    public static AlexGromoreInitManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void initSDK(Context context, Map<String, Object> serverExtra, MediationInitCallback callback) {
        if (getStringFromMap(serverExtra, "app_id").isEmpty()) {
            callback.onFail("GroMore app_id is empty");
        } else {
            callback.onSuccess();
        }
    }

    @Override
    public String getNetworkName() {
        return "Gromore";
    }

    @Override
    public String getNetworkVersion() {
        return "stand-in";
    }
}
