package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for AnyThink's GDT adapter module: initialises GDT and keeps its impressions. */
public class GDTATInitManager extends ATInitMediation {
    private static final GDTATInitManager INSTANCE = new GDTATInitManager();
    private final Map<String, WeakReference<Object>> impressions = new ConcurrentHashMap<>();
    private String appId;

    public static GDTATInitManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void initSDK(Context context, Map<String, Object> serverExtra, MediationInitCallback callback) {
        String id = getStringFromMap(serverExtra, "app_id");
        if (id.isEmpty()) {
            callback.onFail("GDT app_id is empty");
            return;
        }
        appId = id;
        callback.onSuccess();
    }

    @Override
    public String getNetworkName() {
        return "Tencent Ads";
    }

    @Override
    public String getNetworkVersion() {
        return "stand-in";
    }

    /** Records an impression of an ad under the request id it was loaded for. */
    public void a(String requestId, WeakReference<Object> ad) {
        impressions.put(requestId, ad);
    }

    /** Hands over what GDT puts into a server-side bid request for the unit. */
    public void a(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra,
                  ATBidRequestInfoListener listener) {
        if (listener == null) return;
        Map<String, Object> info = new HashMap<>();
        info.put("app_id", appId);
        info.put("unit_id", getStringFromMap(serverExtra, "unit_id"));
        listener.onSuccess(info);
    }
}
