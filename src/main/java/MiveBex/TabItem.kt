package MiveBex

import DalriVio.BaseBindingFragment
import androidx.viewbinding.ViewBinding

/** One bottom tab: its code, title and icon resources (0 when the code is unknown), page and badge. */
data class TabItem(
    val functionName: String,
    val titleRes: Int,
    val iconRes: Int,
    val selectedIconRes: Int,
    val fragment: BaseBindingFragment<out ViewBinding>,
    val tabType: TabBadge,
)
