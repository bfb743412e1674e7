/*
 * Runs HomeFragment in a Robolectric activity against the in-process backend. The tests cover the
 * balance, the task and reward cards, the function tiles and their bus events, the charge dialogs,
 * the battery bar and receiver, withdrawals through the wallet dialog, and ad bid scenes. Frames
 * are paused, so animations move only when settle advances the clock and idles the main looper.
 * Where the page waits in real time, the tests also sleep. Every test opens a fresh activity
 * through open, which first sends a 40% discharging broadcast. Shared singletons, such as the
 * WalletManager flows and KeyValueStore, are set directly by the tests.
 */
package app.battery

import DalriVio.FunctionSelectedEvent
import api.BackendRule
import android.content.Intent
import android.graphics.Rect
import android.os.BatteryManager.BATTERY_STATUS_CHARGING
import android.os.BatteryManager.BATTERY_STATUS_DISCHARGING
import android.os.BatteryManager.EXTRA_LEVEL
import android.os.BatteryManager.EXTRA_SCALE
import android.os.BatteryManager.EXTRA_STATUS
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.startup.InitializationProvider
import app.admanager.AdManager
import app.content.WalletDialog
import app.content.WalletManager
import app.content.WithdrawMessage
import app.net.flow.FlowCalls
import app.net.http.RequestFactory
import app.net.parse.JavaTypes
import app.storage.KeyValueStore
import app.time.TimeProvider
import app.user.UserStore
import app.utils.AppContextHolder
import app.utils.DateUtils
import eventbus.EventBus
import eventbus.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import norvera.FuncItemAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import task.TaskCompletedMessage
import tracking.AnalyticsServiceHolder
import wallet.CashChangedEvent
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @get:Rule
    val backend = BackendRule()
    private val app = RuntimeEnvironment.getApplication().also { AppContextHolder.init(it) }
    /**
     * This is the same bus the page subscribes to, taken from ServiceLocator.
     */
    private val bus = ServiceLocator.get(EventBus::class.java)
    /**
     * This is the start of the next day by TimeProvider's clock, where 86400000 ms is one day.
     */
    private val tomorrow get() = DateUtils.startOfDay(TimeProvider.currentTimeMillis()) + 86400000

    /** The home screen's animations never end: frames then come only as [settle] moves the clock. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    private fun settle(seconds: Long = 0) {
        // The clock first moves by the given seconds. Four rounds of idle plus 20 ms then let
        // frame callbacks and short posted delays run.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds))
        repeat(4) {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowSystemClock.advanceBy(Duration.ofMillis(20))
        }
    }

    private fun battery(status: Int, level: Int) {
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(EXTRA_STATUS, status)
            .putExtra(EXTRA_LEVEL, level).putExtra(EXTRA_SCALE, 100))
        settle()
    }

    private fun open(distribution: String? = null): Pair<ActivityController<FragmentActivity>, HomeFragment> {
        battery(BATTERY_STATUS_DISCHARGING, 40)
        // The distribution extra on the activity's intent decides which entry dialog opens, or
        // none.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java, Intent().putExtra("distribution", distribution)).setup()
        val home = HomeFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        settle()
        return controller to home
    }

    /**
     * The root's first child is the page itself, and any later children are ad views laid over it,
     * so their count tracks the ads shown.
     */
    private fun ads(home: HomeFragment) = home.binding.root.children.drop(1).toList()

    @Test
    fun opensWithBalanceTaskCardAndSixTilesWhoseAliasesMapToEvents() {
        WalletManager.localCashFlow.value = 250
        val (_, home) = open()
        with(home.binding) {
            // Raw cash 250 shows as 2.5. The later 5.0 from 250 with ad_rate 50 fits a value of
            // raw ÷ rate.
            assertEquals("2.5", tvSoldeMexCoinNumber.text.toString())
            assertEquals("看5次视频领现金 0/5 去领取", "${tvSoldeMexTaskCardTitle.text} ${tvSoldeMexTaskCardProgress.text} ${btnSoldeMexTaskCardOperation.text}")
        }
        val list = home.binding.rvSoldeMexFunc
        val adapter = list.adapter as FuncItemAdapter
        // Six tiles appear in this alias order.
        assertEquals(listOf("f_p", "h_d", "c_w", "q_a", "p_w", "g_c"), adapter.items.map { it.alias })
        val posted = mutableListOf<String>()
        // The Unconfined dispatcher registers the subscription at once, before any tile is
        // clicked.
        CoroutineScope(Dispatchers.Unconfined).launch { bus.subscribe<FunctionSelectedEvent>(FunctionSelectedEvent::class.java.name, false) { posted += it.id } }
        // A holder created apart from the list and bound to position 3 is the q_a tile, and
        // clicking it posts q_a.
        val tile = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 3) }
        assertEquals("答题赚钱", tile.binding.funcTitleText.text)
        tile.itemView.performClick()
        // Every alias is posted as given, including the unknown zz. Each of the six known aliases
        // also logs its own analytics action, such as flop for f_p.
        for (alias in listOf("f_p", "h_d", "c_w", "p_w", "g_c", "zz")) home.onFuncSelected(alias)
        settle()
        assertEquals(listOf("q_a", "f_p", "h_d", "c_w", "p_w", "g_c", "zz"), posted)
        assertEquals(listOf("home_question_answer", "flop", "home_hundred", "home_crossword", "home_prize_wheel", "home_group_chat"),
            AnalyticsServiceHolder.service.events.map { it.action }.filter { it.startsWith("home_") || it == "flop" }.takeLast(6))
    }

    @Test
    fun aScrollBringsTheTaskCardAndTheLastTileOnScreen() {
        val (_, home) = open()
        for (view in listOf(home.binding.cardSoldeMexTask, home.binding.rvSoldeMexFunc.getChildAt(5))) {
            // With immediate set, the page scrolls at once, so the task card and then the sixth
            // tile must end up fully visible.
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            val shown = Rect()
            assertTrue(view.getGlobalVisibleRect(shown) && shown.height() == view.height)
        }
    }

    @Test
    fun coinValueIsRawOverRateAndAnimatesOnCashChanges() {
        WalletManager.localCashFlow.value = 150
        val (_, home) = open()
        val coins = home.binding.tvSoldeMexCoinNumber
        assertEquals("1.5", coins.text.toString())
        WalletManager.localCashFlow.value = 250
        bus.post(CashChangedEvent::class.java.name, CashChangedEvent())
        // Two one-second settles run the count animation to its end, which shows two decimals,
        // 2.50. The change also adds CoinAnimDialog.
        settle(1)
        settle(1)
        assertEquals("2.50", coins.text.toString())
        assertNotNull(home.childFragmentManager.findFragmentByTag("CoinAnimDialog"))
        KeyValueStore.get().putInt("ad_rate", 50)
        // A WithdrawMessage makes the page recompute with the new ad_rate: 250 / 50 gives 5.0.
        bus.post(WithdrawMessage::class.java.name, WithdrawMessage(1))
        settle()
        assertEquals("5.0", coins.text.toString())
    }

    @Test
    fun cardIsConnectedThenTodayThenTomorrowAndTheFocusPollReArmsTheIdleAd() {
        val (activity, home) = open()
        // Exactly one of the connected, today and tomorrow cards is visible at a time.
        fun cards() = with(home.binding) { listOf(clSoldeMexConnectedCard, clSoldeMexTodayCard, clSoldeMexTomorrowCard).map { it.isVisible } }
        assertEquals(listOf(false, true, false), cards())
        AdManager.saveLastShowTime(tomorrow)
        // A last show time of tomorrow brings up the tomorrow card on the next resume.
        activity.pause().resume()
        assertEquals(listOf(false, false, true), cards())
        KeyValueStore.get().putBoolean("ad_connected", true)
        // ad_connected takes precedence and brings up the connected card.
        activity.pause().resume()
        assertEquals(listOf(true, false, false), cards())
        KeyValueStore.get().putInt(WalletManager.taskCompletedSizeKey, 5)
        // Five completed tasks and a TaskCompletedMessage fill the progress to 100, turn the
        // button to its withdraw label, and switch to the tomorrow card.
        bus.post(TaskCompletedMessage::class.java.name, TaskCompletedMessage())
        settle()
        assertEquals(listOf(false, false, true), cards())
        assertEquals(100, home.binding.progressSoldeMexTaskCard.progress)
        assertEquals("5/5 去提现", "${home.binding.tvSoldeMexTaskCardProgress.text} ${home.binding.btnSoldeMexTaskCardOperation.text}")

        // the focus poll's delay runs on real time (launchWhenResumed has no delay of its own)
        val window = activity.get().window
        // Gaining focus starts the poll. After about 1.2 s of real time it sets
        // FLAG_KEEP_SCREEN_ON on the window.
        activity.windowFocusChanged(true)
        Thread.sleep(1200).also { settle() }
        assertEquals(FLAG_KEEP_SCREEN_ON, window.attributes.flags and FLAG_KEEP_SCREEN_ON)
        window.clearFlags(FLAG_KEEP_SCREEN_ON)
        // Clearing the flag and resuming the activity arms the poll again, and the poll sets the
        // flag again.
        activity.pause().resume()
        Thread.sleep(1200).also { settle() }
        assertEquals(FLAG_KEEP_SCREEN_ON, window.attributes.flags and FLAG_KEEP_SCREEN_ON)
    }

    @Test
    fun rewardCardPlaysTheAdThenShowsTheCompletionDialog() {
        val (activity, home) = open()
        val fm = activity.get().supportFragmentManager
        val before = ads(home).size
        // The reward card's button plays an ad, which adds one ad view over the page.
        home.binding.btnSoldeMex5RewardCardOperation.performClick()
        settle()
        assertEquals(before + 1, ads(home).size)
        // The completion dialog waits until the ad is closed by a tap on its label.
        assertNull(fm.findFragmentByTag("Reward5CompleteDialog"))
        ((ads(home).last() as ViewGroup).getChildAt(0) as TextView).performClick()
        settle()
        assertNotNull(fm.findFragmentByTag("Reward5CompleteDialog"))
        // Completing the reward records tomorrow's start as the last day time.
        assertEquals(tomorrow, AdManager.lastDayTime())
        // the reward ad closed, and the dialog's ad 1020 took its place
        assertEquals(before + 1, ads(home).size)
    }

    @Test
    fun pluggingInOpensTheBatteryDialogAtMostOncePer60Seconds() {
        val (activity, _) = open()
        fun dialog() = activity.get().supportFragmentManager.findFragmentByTag("BatteryChargeRPDialog") as DialogFragment?
        settle(61)
        battery(BATTERY_STATUS_CHARGING, 50)
        // The first plug-in opens the dialog, which is dismissed so a reopening can be detected.
        dialog()!!.dismissNow()
        battery(BATTERY_STATUS_DISCHARGING, 50)
        battery(BATTERY_STATUS_CHARGING, 50)
        // A second plug-in within 60 s of the dialog opens nothing.
        assertNull(dialog())
        settle(61)
        // a level tick while charging is no change of state
        battery(BATTERY_STATUS_CHARGING, 51)
        battery(BATTERY_STATUS_DISCHARGING, 51)
        // After the 61 s wait, unplugging still opens nothing.
        assertNull(dialog())
        battery(BATTERY_STATUS_CHARGING, 51)
        // Only a change from discharging to charging, more than 60 s after the last dialog, opens
        // it.
        assertNotNull(dialog())
    }

    @Test
    fun withdrawLowersBothBalancesCountsOnceAndAsksForTheCalendarThenFailsAboveTheCash() {
        // The withdrawal count, the user and the local cash are reset, because they are shared
        // flows.
        WalletManager.withdrawTimesFlow.value = 0
        UserStore.UserInfoHolder.userInfo.value = null
        WalletManager.localCashFlow.value = 50
        // the server holds the cash before the wallet's start-up reads it back
        runBlocking { FlowCalls.toFlow(RequestFactory.instance.request("ua/sp").withParam("content", "{\"local_cash\":50}"), JavaTypes.wrap(String::class.java)).first() }
        // the manifest's start-up provider, which Robolectric leaves uncreated, starts the process lifecycle
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // initWallet reads the server's saved cash back into the wallet.
        WalletManager.initWallet()
        val (_, home) = open()
        // a tap at the button's centre, where its word lies over it
        val button = home.binding.btnSoldeMexWithdraw
        // The events go through the parent, so hit-testing picks whichever child lies at the
        // button's centre, as a real touch would.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) (button.parent as ViewGroup)
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, action, button.x + button.width / 2f, button.y + button.height / 2f, 0))
        settle()
        // The wallet dialog is a child fragment of the page, tagged "wallet".
        val wallet = (home.childFragmentManager.findFragmentByTag("wallet") as WalletDialog).binding
        // This waits up to 200 rounds of 50 ms sleep plus settle without failing, and the
        // assertion that follows reports a timeout.
        fun idleUntil(done: () -> Boolean) = repeat(200) { if (!done()) Thread.sleep(50).also { settle() } }
        // The two withdrawal options come from the server.
        idleUntil { wallet.rgWalletItems.childCount == 2 }
        for ((item, result) in listOf(0 to "提现成功", 1 to "提现失败 (402)")) {
            wallet.rgWalletItems.check(wallet.rgWalletItems.getChildAt(item).id)
            wallet.btnWalletWithdraw.performClick()
            idleUntil { wallet.tvWalletResult.text.toString() == result }
            assertEquals(result, wallet.tvWalletResult.text.toString())
            // After the first withdrawal, the dialog shows 0.20 and the page shows 0.2. The
            // withdrawal count is 1, and a calendar request has been logged.
            if (item == 0) assertEquals(listOf("余额 0.20 元", "0.2", 1, true), listOf(wallet.tvWalletCash.text.toString(),
                home.binding.tvSoldeMexCoinNumber.text.toString(), WalletManager.withdrawTimesFlow.value,
                AnalyticsServiceHolder.service.events.any { it.action == "request_calendar" }))
        }
    }

    @Test
    fun chargingShowsTheHintAndHoldsTheBarUntilItEnds() {
        val (_, home) = open()
        val bar = home.binding.vSoldeMexBattery
        assertEquals(listOf(false, false, 40f), listOf(home.binding.tvSoldeMexChargingHint.isVisible, bar.running, bar.progress))
        battery(BATTERY_STATUS_CHARGING, 60)
        assertEquals(listOf(true, true), listOf(home.binding.tvSoldeMexChargingHint.isVisible, bar.running))
        // While charging, the bar animates and has not yet settled on the new level.
        assertNotEquals(60f, bar.progress)
        battery(BATTERY_STATUS_DISCHARGING, 60)
        // Unplugging stops the animation and jumps the bar to the current level.
        assertEquals(listOf(false, false, 60f), listOf(home.binding.tvSoldeMexChargingHint.isVisible, bar.running, bar.progress))
    }

    @Test
    fun batteryReceiverLivesWithThePageView() {
        val (activity, home) = open()
        val fm = activity.get().supportFragmentManager
        fun registered() = shadowOf(app).registeredReceivers.count { it.broadcastReceiver is BatteryReceiver }
        // Opening the page registers exactly one BatteryReceiver.
        assertEquals(1, registered())
        fm.beginTransaction().remove(home).commitNow()
        // a page that the pager drops before it has a view registered nothing
        val unseen = HomeFragment()
        // A fragment capped at CREATED never gets a view, so it never registers a receiver.
        fm.beginTransaction().add(unseen, "unseen").setMaxLifecycle(unseen, Lifecycle.State.CREATED).commitNow()
        fm.beginTransaction().remove(unseen).commitNow()
        // Removing the viewed page unregisters its receiver, and the count drops to zero.
        assertEquals(0, registered())
    }

    @Test
    fun distributionPicksTheEntryDialogAndTheLureAdPicksTheBidScene() {
        for ((distribution, tag) in listOf("o_battery_charge" to "BatteryChargeRPDialog", "o_novice" to "novice_dialog", "o_other" to null)) {
            // Each pass opens a fresh activity, so dialogs from an earlier pass are not seen.
            val fm = open(distribution).first.get().supportFragmentManager
            assertEquals(tag, listOf("BatteryChargeRPDialog", "novice_dialog").firstOrNull { fm.findFragmentByTag(it) != null })
        }
        val (_, home) = open()
        // A price of 3,000,001 is bid under scene 426 and exactly 3,000,000 under 401, so the
        // boundary price falls to the lower scene.
        for (price in listOf(3_000_001L, 3_000_000L)) HomeFragment.AdEventListener(home).onAdFlyweightClosed("u", 1, 0, "a", price, 0L, "r")
        settle()
        // Scenes are read back from AdManager's log lines by taking the word after the colon.
        assertEquals(listOf("426", "401"), ShadowLog.getLogsForTag("AdManager").map { it.msg }
            .filter { it.startsWith("bid report") }.map { it.substringAfter(": ").substringBefore(" ") })
        // the tracked scene is the one the bid went under
        assertEquals(listOf("426", "401"), ShadowLog.getLogsForTag("AdManager").map { it.msg }
            .filter { it.startsWith("scene not tracked") }.map { it.substringAfter(": ") })
    }
}
