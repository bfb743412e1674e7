package app.content

import android.os.Looper
import app.storage.KeyValueStore
import app.utils.AppContextHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class WalletManagerTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = BackendServer(0).start()
        System.setProperty("api.base.url", "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun tearDown() {
        System.clearProperty("api.base.url")
        server.stop()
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

    @Test
    fun withdrawThroughServer() {
        runBlocking { WalletManager.fetchWalletConfigs() }
        assertEquals(listOf("new_user", "daily"), WalletManager.walletConfigs!!.map { it.policy.flag })
        val items = runBlocking { WalletManager.withdrawItemDao.getAll().first() }
        assertEquals(mapOf("new_user" to 30, "daily" to 100), items.associate { it.flag to it.cash })
        val codes = mutableListOf<Int>()
        val callback = object : WithdrawCallback {
            override fun onWithdrawSuccess(item: WithdrawItem) { codes += 200 }
            override fun onWithdrawFailed(item: WithdrawItem, code: Int) { codes += code }
        }
        repeat(2) {
            WalletManager.withdraw(items.first { it.flag == "new_user" }, callback)
            val end = System.currentTimeMillis() + 10_000
            while (codes.size <= it && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(200, 403), codes)
    }
}
