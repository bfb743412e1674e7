package toastconfig

import android.util.Log
import com.hjq.toast.config.IToastInterceptor

/** Logs every toast and lets it show. */
class ToastCallbacks : IToastInterceptor {
    override fun intercept(text: CharSequence): Boolean {
        Log.i("Toast", text.toString())
        return false
    }
}
