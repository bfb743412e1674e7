package app.content

import android.os.Looper
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import app.storage.KeyValueStore
import app.utils.AppContextHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import api.BackendRule
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
        collector.emit("""{"code":200,"data":{"content":"{\"local_cash\":42}"}}""")
        assertEquals(42, WalletManager.localCashFlow.value)
        collector.emit("""{"code":200}""")
        assertEquals(0, WalletManager.localCashFlow.value)
        assertThrows(JSONException::class.java) { runBlocking { collector.emit("""{"data":{"content":"{}"}}""") } }
    }

    private fun idleUntil(done: () -> Boolean) {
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
        assertEquals("余额 12.34 元", b.tvWalletCash.text.toString())
        assertEquals(listOf("0.30 元", "1.00 元"), (0 until 2).map { (b.rgWalletItems.getChildAt(it) as RadioButton).text.toString() })
        assertEquals(listOf("new_user", "daily"), WalletManager.walletConfigs!!.map { it.policy.flag })
    }
}
