package MiveBex

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import neo.android.ctscroge.tjb.main.MainActivity

/**
 * 主页面适配器
 *
 */
class TabPagerAdapter(activity: MainActivity) : FragmentStateAdapter(activity) {
    /**
     * Setting items does not by itself notify the adapter.
     */
    var items: List<TabItem> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        // Hands back the instance held in TabItem rather than creating a new one.
        return items[position].fragment
    }
}
