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
        // A new fragment each call: the adapter may ask again for a page it destroyed.
        return TabFactory.createTabFragment(items[position].functionName)
    }
}
