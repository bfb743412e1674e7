package norvera

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/** One function tile of the home screen; [badgeRes] 0 shows no badge. */
data class FuncItem(
    val alias: String,
    @DrawableRes val iconRes: Int,
    @DrawableRes val badgeRes: Int,
    val title: String,
    val desc: String,
    @ColorInt val bgColor: Int,
)
