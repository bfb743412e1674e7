/*
 * Checks that TabFactory maps each function code to its page, badge and icons, with MineFragment
 * as the fallback. It also checks that TabListViewModel picks a four- or five-tab list from two
 * stored flags.
 */
package MiveBex

import app.address.CarKnowledgeFragment
import app.battery.HomeFragment
import app.charge.SoldeMexFragment
import app.config2.PaperFragment
import app.message.GroupChatFragment
import app.storage.KeyValueStore
import com.chargeturbo.fastsf.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import product.ProductWebFragment
import qa.QaFragment
import webtab.WebTabFragment

@RunWith(RobolectricTestRunner::class)
class TabsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun codesMapToPagesBadgesAndIconsUnknownFallsBackToMine() {
        val codes = listOf("mine", "p_home", "paper", "car_kl", "home", "c_w", "g_c", "q_a", "p_w")
        assertEquals(listOf(MineFragment::class, SoldeMexFragment::class, PaperFragment::class, CarKnowledgeFragment::class,
            HomeFragment::class, WebTabFragment::class, GroupChatFragment::class, QaFragment::class, ProductWebFragment::class),
            codes.map { TabFactory.createTabFragment(it)::class })
        // The g_c page receives the app name string resource id as an argument.
        assertEquals(R.string.app_name, TabFactory.createTabFragment("g_c").requireArguments().getInt("app_name"))
        val tabs = TabFactory.createTabs(codes + "nope")
        // Unknown codes are kept in order, not dropped.
        assertEquals(codes + "nope", tabs.map { it.functionName })
        // Only two tabs carry a badge, in list order: c_w with HOT and g_c with NEW.
        assertEquals(listOf(TabBadge.HOT, TabBadge.NEW), tabs.filter { it.tabType != TabBadge.NORMAL }.map { it.tabType })
        assertEquals(listOf("c_w", "g_c"), tabs.filter { it.tabType != TabBadge.NORMAL }.map { it.functionName })
        // A non-zero product means both the title and icon ids are set for every known code, and
        // each one has a distinct selected icon.
        tabs.dropLast(1).forEach { assertNotEquals(0, it.titleRes * it.iconRes); assertNotEquals(it.iconRes, it.selectedIconRes) }
        val unknown = tabs.last()
        // The unknown code gets no resources but still gets a MineFragment page.
        assertEquals(listOf(0, 0, 0), listOf(unknown.titleRes, unknown.iconRes, unknown.selectedIconRes))
        assertEquals(MineFragment::class, unknown.fragment::class)
    }

    @Test
    fun flagOffOrAltGroupGivesFourTabsElseFive() {
        val four = listOf("p_home", "car_kl", "paper", "mine")
        fun codes(enabled: Boolean, alt: Boolean): List<String> {
            KeyValueStore.get().putBoolean("flag_enabled", enabled)
            KeyValueStore.get().putBoolean("flag_alt_group", alt)
            // A new view model is built after the flags are written, so loadTabs reads the current
            // values.
            return TabListViewModel(app).apply { loadTabs() }.tabsFlow.value.map { it.functionName }
        }
        assertEquals(four, codes(enabled = false, alt = true))
        // The alt group wins even when the flag is enabled.
        assertEquals(four, codes(enabled = true, alt = true))
        assertEquals(listOf("home", "c_w", "g_c", "q_a", "p_w"), codes(enabled = true, alt = false))
    }
}
