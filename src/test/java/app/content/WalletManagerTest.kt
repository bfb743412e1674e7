/*
 * Tests WalletManager against BackendRule's server: the stored task count, the collector that
 * reads local cash from a server answer, the startup calls when the server is down, and the wallet
 * dialog filled from server items. WalletManager is a single object, so fields such as
 * localCashFlow keep their values unless a test sets them, and private members are reached by
 * reflection.
 */
package app.content

import android.os.Looper
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import app.storage.KeyValueStore
import app.utils.AppContextHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import api.BackendRule
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class WalletManagerTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun taskCompletedSizeFloorsAtZero() {
        KeyValueStore.get().putInt(WalletManager.taskCompletedSizeKey, 7)
        // Each update lowers the count by 5 and floors at zero: 7 gives 2, then 2 gives 0 and not
        // -3.
        WalletManager.updateTaskCompletedSize()
        assertEquals(2, WalletManager.taskCompletedSize)
        WalletManager.updateTaskCompletedSize()
        assertEquals(0, WalletManager.taskCompletedSize)
    }

    @Test
    fun localCashCollectorReadsContent() = runBlocking<Unit> {
        @Suppress("UNCHECKED_CAST")
        val collector = Class.forName("app.content.WalletManager\$LocalCashCollector").getDeclaredField("INSTANCE")
            .apply { isAccessible = true }.get(null) as FlowCollector<String>
        // The content field is itself a JSON string that holds local_cash.
        collector.emit("""{"code":200,"data":{"content":"{\"local_cash\":42}"}}""")
        assertEquals(42, WalletManager.localCashFlow.value)
        // An answer without content, or content without a readable "local_cash", keeps the cash.
        for (answer in listOf("""{"code":500,"msg":"busy"}""", """{"code":200,"data":{}}""", """{"data":{"content":"{}"}}""", ""))
            collector.emit(answer)
        assertEquals(42, WalletManager.localCashFlow.value)
    }

    @Test
    fun startupReportAndUploadSurviveAnUnreachableServer() = runBlocking<Unit> {
        // With the backend stopped, both calls fail to connect.
        backend.server.stop()
        WalletManager.localCashFlow.value = 42
        for ((name, args) in listOf("reportUserInfo" to arrayOf<Any>(), "uploadLocalCash" to arrayOf<Any>(42))) {
            // Reflection sees a suspend function as a method whose last parameter is a
            // Continuation; suspendCoroutineUninterceptedOrReturn passes in the current one, and
            // the call either returns its result at once or marks itself suspended.
            val method = WalletManager::class.java.declaredMethods.first { it.name == name }.apply { isAccessible = true }
            suspendCoroutineUninterceptedOrReturn<Any?> { method.invoke(WalletManager, *args, it) }
        }
        // Neither failure changes the cash.
        assertEquals(42, WalletManager.localCashFlow.value)
    }

    private fun idleUntil(done: () -> Boolean) {
        // Bounded by 10 s of wall-clock time, and it does not throw on timeout; the assertions
        // after it fail instead.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun walletDialogShowsServerItems() {
        WalletManager.localCashFlow.value = 1234
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = WalletDialog.newInstance(false)
        dialog.show(activity.supportFragmentManager, "wallet")
        idleUntil { dialog.view != null && dialog.binding.rgWalletItems.childCount == 2 }
        val b = dialog.binding
        // 1234 is shown divided by 100, as 12.34 元.
        assertEquals("余额 12.34 元", b.tvWalletCash.text.toString())
        assertEquals(listOf("0.30 元", "1.00 元"), (0 until 2).map { (b.rgWalletItems.getChildAt(it) as RadioButton).text.toString() })
        // Loading the dialog also stores the configs, one per server item, in server order.
        assertEquals(listOf("new_user", "daily"), WalletManager.walletConfigs!!.map { it.policy.flag })
    }
}
