/*
 * Sets up the Toaster library once and sends plain messages through it, while showCustomView
 * builds its own android.widget.Toast.
 */
package app.utils

import com.hjq.toast.Toaster
import android.app.Application
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import app.norvera.ResourceIds
import toastconfig.ToastCallbacks

/**
 * Toast 封装工具类
 */
object ToastUtils {

    /**
     * Called once at startup; it sets AppContextHolder.context first.
     */
    fun init(app: Application) {
        // This must come before the gravity step, which reads AppContextHolder.context and would
        // throw if that were unset.
        AppContextHolder.init(app)
        Toaster.init(app)
        // 设置自定义 ToastCallbacks
        Toaster.setInterceptor(
            ToastCallbacks()
        )

        // 设置 Toast 显示位置：顶部，纵向偏移取自 dimen 资源，无 margin
        Toaster.setGravity(
            Gravity.TOP,
            0,
            AppContextHolder.context.resources.getDimension(
                ResourceIds.DimenIds.toast_offset_y
            ).toInt(),
            0f,
            0f
        )
    }

    /**
     * 显示文本Toast
     */
    fun showResText(textRes: Int) =
        Toaster.show(textRes)

    /**
     * 显示文本Toast
     */
    fun show(text: String?) =
        Toaster.show(text)

    /**
     * 显示自定义样式Toast
     * 通过 resId 指定自定义布局
     */
    fun showCustomView(context: Context, resId: Int) {
        // This toast bypasses Toaster, so the interceptor and top gravity set in init do not
        // apply, and it is centred instead.
        val toast = Toast(context)
        // Inflating with a null parent drops the layout parameters of the layout's root view.
        toast.setView(LayoutInflater.from(context).inflate(resId, null))
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
