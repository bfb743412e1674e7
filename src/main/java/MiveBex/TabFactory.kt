/*
 * Turns tab function codes into fully described tabs. Each code is looked up on its own for a
 * title string, an icon, a selected icon, a badge and a fragment, and createTabs bundles these
 * into TabItems. All five lookups are keyed by the same nine codes, so a new tab needs its code in
 * each one. Unknown codes yield resource id 0, a NORMAL badge and a MineFragment page.
 */
package MiveBex

import webtab.WebTabFragment
import product.ProductWebFragment
import qa.QaFragment
import DalriVio.BaseBindingFragment
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.address.CarKnowledgeFragment
import app.battery.HomeFragment
import app.charge.SoldeMexFragment
import app.config2.PaperFragment
import app.message.GroupChatFragment
import com.chargeturbo.fastsf.R

/**
 * Tab 工厂
 *
 */
object TabFactory {
    /**
     * Returns 0 for an unknown code; Android never assigns 0 as a resource id, so callers can test
     * for it.
     */
    fun getTitleRes(functionName: String): Int {
        return when (functionName) {
            "mine" -> R.string.mine
            "p_home" -> R.string.charge
            "paper" -> R.string.charge_mine
            "car_kl" -> R.string.knowledge
            "home" -> R.string.home
            "c_w" -> R.string.hot
            "g_c" -> R.string.group_chat
            "q_a" -> R.string.qa
            "p_w" -> R.string.product
            else -> 0
        }
    }

    fun getIconRes(functionName: String): Int {
        return when (functionName) {
            "mine" -> R.drawable.svg_tab1_home
            "p_home" -> R.drawable.svg_tab2_home
            "paper" -> R.drawable.svg_tab3_home
            "car_kl" -> R.drawable.svg_tab5_home
            "home" -> R.drawable.svg_tab5_function
            "c_w" -> R.drawable.svg_tab_hot
            "g_c" -> R.drawable.svg_tab_new
            "p_w" -> R.drawable.svg_tab6_home
            "q_a" -> R.drawable.svg_tab7_home
            else -> 0
        }
    }

    fun getSelectedIconRes(functionName: String): Int {
        return when (functionName) {
            "mine" -> R.drawable.svg_tab1_home_sx
            "p_home" -> R.drawable.svg_tab2_home_sx
            "paper" -> R.drawable.svg_tab3_home_sx
            "car_kl" -> R.drawable.svg_tab5_home_sx
            "home" -> R.drawable.svg_tab5_function_sx
            "c_w" -> R.drawable.svg_tab_hot_sx
            "g_c" -> R.drawable.svg_tab_new_sx
            "p_w" -> R.drawable.svg_tab6_home_sx
            "q_a" -> R.drawable.svg_tab7_home_sx
            else -> 0
        }
    }

    /**
     * Only c_w gets HOT and g_c gets NEW; every other code, known or not, is NORMAL.
     */
    fun getTabType(functionName: String): TabBadge {
        return when (functionName) {
            "c_w" -> TabBadge.HOT
            "g_c" -> TabBadge.NEW
            else -> TabBadge.NORMAL
        }
    }

    /**
     * One TabItem per input code, in input order; duplicates produce duplicate tabs, each with its
     * own new fragment, and an empty list gives no tabs.
     */
    fun createTabs(functionCodeList: List<String>): List<TabItem> {
        val tabs = mutableListOf<TabItem>()
        for (functionName in functionCodeList) {
            val titleRes = getTitleRes(functionName)
            val iconRes = getIconRes(functionName)
            val selectedIconRes = getSelectedIconRes(functionName)
            val tabType = getTabType(functionName)
            val fragment = createTabFragment(functionName)
            tabs.add(TabItem(functionName, titleRes, iconRes, selectedIconRes, fragment, tabType))
        }
        return tabs
    }

    /**
     * Returns a new fragment on every call, so each caller gets its own instance.
     */
    fun createTabFragment(functionName: String): BaseBindingFragment<out ViewBinding> {
        when (functionName) {
            "mine" -> return MineFragment()
            "p_home" -> return SoldeMexFragment()
            "paper" -> return PaperFragment()
            "car_kl" -> return CarKnowledgeFragment()
            "home" -> return HomeFragment()
            "c_w" -> return WebTabFragment()
            "g_c" -> {
                val groupChatFragment = GroupChatFragment()
                val bundle = Bundle()
                // Passes the app name string id and the launcher icon id as Int arguments, not the
                // resolved text or image.
                bundle.putInt("app_name", R.string.app_name)
                bundle.putInt("app_icon", R.mipmap.ic_launcher)
                groupChatFragment.arguments = bundle
                return groupChatFragment
            }
            "q_a" -> return QaFragment()
            "p_w" -> return ProductWebFragment()
        }
        // Reached only by codes not matched above, which fall back to the mine page.
        return MineFragment()
    }
}
