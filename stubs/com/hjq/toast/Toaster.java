// Stand-in for the Toaster library (com.hjq.toast), over android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;
import com.hjq.toast.config.IToastInterceptor;

public final class Toaster {
    private static Application application;
    private static IToastInterceptor interceptor;
    private static int gravity = -1, xOffset, yOffset;
    private static float horizontalMargin, verticalMargin;

    public static void init(Application app) { application = app; }
    public static void setInterceptor(IToastInterceptor toastInterceptor) { interceptor = toastInterceptor; }

    public static void setGravity(int g, int x, int y, float hMargin, float vMargin) {
        gravity = g; xOffset = x; yOffset = y; horizontalMargin = hMargin; verticalMargin = vMargin;
    }

    public static void show(int id) {
        if (application != null) show(application.getText(id));
    }

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0 || (interceptor != null && interceptor.intercept(text))) return;
        // Before init this stub logs and drops the text, unlike the Toaster library, whose show
        // throws IllegalStateException when init has not been called.
        if (application == null) {
            Log.i("Toaster", "not initialized, dropped: " + text);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
            if (gravity != -1) toast.setGravity(gravity, xOffset, yOffset);
            toast.setMargin(horizontalMargin, verticalMargin);
            toast.show();
        });
    }
}
