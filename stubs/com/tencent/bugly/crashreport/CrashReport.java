// Stand-in for the Bugly crash-report SDK: keeps the ids and strategy it is given and logs
// uncaught exceptions before passing them on; nothing is uploaded.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    private static String deviceId;
    private static String userId;
    private static boolean developmentDevice;

    public static void setDeviceId(Context context, String id) { deviceId = id; }
    public static void setUserId(Context context, String id) { userId = id; }
    public static void setIsDevelopmentDevice(Context context, boolean isDevelopment) { developmentDevice = isDevelopment; }

    /**
     * Here appId is only logged and debug is ignored, whereas Bugly registers the app under appId
     * and, with debug true, prints its own log output.
     */
    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Log.e("CrashReport", "crash app=" + appId + " channel=" + strategy.appChannel + " version="
                    + strategy.appVersion + " device=" + deviceId + " user=" + userId, error);
            if (previous != null) previous.uncaughtException(thread, error);
        });
    }

    public static class UserStrategy {
        public String deviceModel;
        public String appChannel;
        String appVersion;
        String appPackageName;

        public UserStrategy(Context context) { appPackageName = context.getPackageName(); }
        public void setAppVersion(String version) { appVersion = version; }
        public void setAppPackageName(String packageName) { appPackageName = packageName; }
    }
}
