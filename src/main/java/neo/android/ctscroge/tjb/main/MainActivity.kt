/*
 * Hosts the main tabs in a ViewPager2 under a hand-built bottom bar. onCreate first wires the
 * pager and two subscriptions, so that tabs appear as soon as the view model publishes them and a
 * FunctionSelectedEvent can switch tabs. Only then does it either load the tabs or show the
 * privacy dialog, whose agree callback runs app start-up before loading them. showTabs rebuilds
 * the pager items and the bar together, and markSelected keeps the bar's icons and colours in step
 * with the current page, since bar children and adapter items share positions.
 */
package neo.android.ctscroge.tjb.main

import DalriVio.FunctionSelectedEvent
import MiveBex.PrivacyDialog
import MiveBex.TabBadge
import MiveBex.TabItem
import MiveBex.TabListViewModel
import MiveBex.TabPagerAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.privacy.AgreeManager
import com.chargeturbo.fastsf.R
import eventbus.EventBus
import eventbus.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The tab host: the privacy dialog until agreed, then the tabs of [TabListViewModel] over a bottom bar. */
class MainActivity : AppCompatActivity() {
    private val viewModel: TabListViewModel by viewModels()
    private val adapter by lazy { TabPagerAdapter(this) }
    private lateinit var pager: ViewPager2
    private lateinit var bar: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The layout must contain both views, or the non-null assertions throw here.
        pager = findViewById(R.id.tab_pager)!!
        bar = findViewById(R.id.tab_bar)!!
        // Tabs change through the bar only; pages such as the charge tab swipe their own pagers.
        pager.isUserInputEnabled = false
        pager.adapter = adapter
        // Any change of page updates the bar, whether it comes from a bar tap, from selectTab or
        // from a restored position.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = markSelected(position)
        })
        // Runs until the activity is destroyed, and rebuilds the pager and the bar on each tab
        // list the view model emits.
        lifecycleScope.launch { viewModel.tabsFlow.collect(::showTabs) }
        // The key is the event's class name, matching how posts name it. The bus stops collecting
        // below STARTED and this subscription is not sticky, so events posted while the activity
        // is stopped are missed. Dispatchers.Main lets selectTab touch views.
        ServiceLocator.get(EventBus::class.java).subscribe<FunctionSelectedEvent>(this,
            FunctionSelectedEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main, false) { selectTab(it.id) }
        if (AgreeManager.isAgreed()) loadTabs() else askPrivacy()
    }

    private fun askPrivacy() {
        // After recreation the dialog is found again by tag instead of being shown twice. The
        // callbacks are set on every call, so the found dialog reports to this activity instance.
        val dialog = supportFragmentManager.findFragmentByTag(PRIVACY) as? PrivacyDialog
            ?: PrivacyDialog().also { it.show(supportFragmentManager, PRIVACY) }
        // The application must be MainApplication. Start-up runs before the tabs load.
        dialog.onAgree = {
            (application as MainApplication).onAgreed()
            loadTabs()
        }
        dialog.onReject = ::finish
    }

    private fun loadTabs() {
        // The view model outlives recreation, so tabs it already holds are not loaded again.
        if (viewModel.tabsFlow.value.isEmpty()) viewModel.loadTabs()
    }

    /** Switches to the tab whose code is [code]; other codes are left to their own subscribers. */
    fun selectTab(code: String) {
        // indexOfFirst gives -1 when no tab has this code, and the check below then leaves the
        // page unchanged.
        val position = adapter.items.indexOfFirst { it.functionName == code }
        if (position >= 0) pager.setCurrentItem(position, false)
    }

    private fun showTabs(tabs: List<TabItem>) {
        adapter.items = tabs
        adapter.notifyDataSetChanged()
        // Old bar items are removed so that bar children line up with the new adapter positions
        // that markSelected indexes by.
        bar.removeAllViews()
        tabs.forEachIndexed { position, tab ->
            val item = layoutInflater.inflate(R.layout.tab_item, bar, false)
            // A title resource of 0 leaves the layout's own text.
            if (tab.titleRes != 0) item.findViewById<TextView>(R.id.tab_title)!!.setText(tab.titleRes)
            item.findViewById<TextView>(R.id.tab_badge)!!.apply {
                // Every non-NORMAL badge type is shown, with the enum's name as its text.
                visibility = if (tab.tabType == TabBadge.NORMAL) View.GONE else View.VISIBLE
                text = tab.tabType.name
            }
            // Each item captures its own position. Tapping the third item jumps to page 2 without
            // animation.
            item.setOnClickListener { pager.setCurrentItem(position, false) }
            bar.addView(item)
        }
        // The new bar items start unmarked, and the page may not change, so the selection is
        // applied here. If the pager is on page 2 when the tabs reload, item 2 gets marked.
        markSelected(pager.currentItem)
    }

    private fun markSelected(position: Int) {
        adapter.items.forEachIndexed { i, tab ->
            val item = bar.getChildAt(i) ?: return
            item.isSelected = i == position
            item.findViewById<ImageView>(R.id.tab_icon)!!.setImageResource(if (i == position) tab.selectedIconRes else tab.iconRes)
            item.findViewById<TextView>(R.id.tab_title)!!.setTextColor(ContextCompat.getColor(this,
                if (i == position) R.color.start_tab_selected else R.color.start_tab_normal))
        }
    }

    private companion object {
        /**
         * The same tag is used to show the privacy dialog and to find it again.
         */
        const val PRIVACY = "privacy"
    }
}
