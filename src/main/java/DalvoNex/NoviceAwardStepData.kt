package DalvoNex

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * 用于配置流程步骤
 */
data class NoviceAwardStepData(
    @DrawableRes val iconRes: Int,
    @StringRes val textRes: Int
)
