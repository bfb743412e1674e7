package app.utils

import Iddd4dId790.AAbb5bb591b_2
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import DalriVio.DimenRes
import toastconfig.ToastCallbacks

/**
 * Toast 封装工具类
 */
object ToastUtils {

    /**
     * Runs once, on first use of ToastUtils, and reads AppContextHolder.context, so that context
     * must already be set or the !! throws.
     */
    init {
        // 设置自定义 ToastCallbacks
        AAbb5bb591b_2.Afff5A293ff(
            ToastCallbacks()
        )

        // 设置 Toast 显示位置：顶部，纵向偏移取自 dimen 资源，无 margin
        AAbb5bb591b_2.Aee4ee685eA(
            Gravity.TOP,
            0,
            app.utils.AppContextHolder.context.resources.getDimension(
                DimenRes.DimenIds.toast_offset_y
            ).toInt(),
            0f,
            0f
        )
    }

    /**
     * 显示文本Toast
     */
    fun showResText(textRes: Int) =
        AAbb5bb591b_2.AgAgg5507gg(textRes)

    /**
     * 显示文本Toast
     */
    fun showText(text: String?) =
        AAbb5bb591b_2.AhAhhh5h683(text)

    /**
     * 显示自定义样式Toast
     * 通过 resId 指定自定义布局
     */
    fun showCustomView(context: Context, resId: Int) {
        // Independent of the top position set in init; this toast is always centred with zero
        // offsets.
        val toast = Toast(context)
        toast.setView(LayoutInflater.from(context).inflate(resId, null))
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
