// Stand-in for the MMKV key-value library (its native libraries do not load here): each MMKV id is
// one SharedPreferences file, so values are kept for real.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public final class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;
    private static Context appContext;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * The root argument is only echoed back and nothing is stored under it, unlike MMKV, which
     * keeps its files in that directory.
     */
    public static String initialize(Context context, String root) {
        appContext = context.getApplicationContext();
        return root;
    }

    /**
     * The mode is ignored here, so MULTI_PROCESS_MODE gives no sharing between processes, unlike
     * MMKV.
     */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, boolean value) { return prefs.edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return prefs.edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return prefs.edit().putLong(key, value).commit(); }
    public boolean encode(String key, float value) { return prefs.edit().putFloat(key, value).commit(); }
    public boolean encode(String key, String value) { return prefs.edit().putString(key, value).commit(); }

    public boolean decodeBool(String key, boolean defaultValue) { return prefs.getBoolean(key, defaultValue); }
    public int decodeInt(String key, int defaultValue) { return prefs.getInt(key, defaultValue); }
    public long decodeLong(String key, long defaultValue) { return prefs.getLong(key, defaultValue); }
    public float decodeFloat(String key, float defaultValue) { return prefs.getFloat(key, defaultValue); }
    public String decodeString(String key, String defaultValue) { return prefs.getString(key, defaultValue); }

    public boolean containsKey(String key) { return prefs.contains(key); }
}
