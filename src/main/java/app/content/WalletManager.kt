/*
 * Holds the user's local cash, server cash and withdraw count as state flows seeded from the
 * key-value store, and talks to the backend to sync cash, load payment policies and send
 * withdrawals. initWallet wires everything up and must run before the flows are persisted or
 * updated by events. It starts coroutines on the process lifecycle scope that pull local cash from
 * the server, save and upload each new local cash value, save server cash and load payment
 * policies. It also subscribes to event-bus events that push new values into the flows. Loaded
 * policies go into walletConfigs and into the withdraw item table, and withdraw turns one item
 * into a prepay request whose outcome reaches a WithdrawCallback.
 */
package app.content

import api.ApiClient
import app.address.responseFlow
import app.admanager.AdManager
import app.analytics.api.Analytics
import app.event.cash.LocalCashChangedEvent
import app.event.cash.ServerCashChangedEvent
import app.event.withdraw.WithdrawTimesChangedEvent
import eventbus.EventBus
import eventbus.ServiceLocator
import app.flags.FeatureFlags
import app.logging.AdTrace
import app.net.api.CommonParams
import app.net.flow.FlowCalls
import app.net.http.RequestFactory
import app.net.parse.JavaTypes
import app.storage.KeyValueStore
import app.user.UserStore.UserInfoHolder
import app.utils.AppContextHolder
import androidx.core.app.proto.GetPaymentPolicy
import androidx.core.app.proto.PrePay
import androidx.core.app.proto.Response
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

object WalletManager {

    const val localCashKey = "key_local_cash"
    const val serverCashKey = "key_server_cash"
    const val withdrawTimesKey = "key_withdraw_times"
    const val taskCompletedSizeKey = "key_task_completed_size"

    /**
     * Starts from the stored value, or 0 on first run. As a StateFlow it drops writes equal to the
     * current value, so the initWallet collector saves and uploads only on real changes.
     */
    val localCashFlow = MutableStateFlow<Int>(KeyValueStore.get().getInt(localCashKey, 0))


    /**
     * Private, but getServerCashFlow hands out this same mutable flow, so outside writes are also
     * persisted by the initWallet collector.
     */
    private val serverCashFlow = MutableStateFlow<Int>(KeyValueStore.get().getInt(serverCashKey, 0))


    val withdrawTimesFlow = MutableStateFlow<Int>(KeyValueStore.get().getInt(withdrawTimesKey, 0))


    /**
     * Applied by updateTaskCompletedSize on each withdraw-times change.
     */
    val taskThreshold: Int get() = 5

    /**
     * Receives the raw string answer to the request in reportUserInfo and writes any "local_cash"
     * it carries into localCashFlow. For example, content {"local_cash":120} sets 120.
     */
    private object LocalCashCollector : FlowCollector<String> {
        override suspend fun emit(value: String) {
            val bc = parseContentResponse(value)
            // A response without content, malformed content or a missing "local_cash" key keeps
            // the stored value, so the collector in initWallet never saves or uploads a made-up 0.
            val content = bc?.data?.content?.let { try { JSONObject(it) } catch (_: JSONException) { null } }
            localCashFlow.value = content?.optInt("local_cash", localCashFlow.value) ?: localCashFlow.value
        }
    }

    /**
     * Discards the upload response; only success or failure of the call matters to
     * uploadLocalCash.
     */
    private object LocalCashUploadCollector : FlowCollector<String> {
        override suspend fun emit(value: String) = Unit
    }

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun reportUserInfo() {
        val reqParam = JSONObject().apply {
            put("pkgname", AppContextHolder.context!!.packageName)
            put("openid", UserInfoHolder.userInfo.value?.openid ?: "")
            Analytics.getServiceApi().ensureInitialized()
            put("sid", FeatureFlags.getSessionId())
        }
        val baseRequest = RequestFactory.instance
            .request("ua/gp")
            .withParam("pkgname", AppContextHolder.context!!.packageName)
            .withParam("openid", UserInfoHolder.userInfo.value?.openid ?: "")
        Analytics.getServiceApi().ensureInitialized()
        val request = baseRequest.withParam("sid", FeatureFlags.getSessionId())
        val parser = JavaTypes.wrap(typeOf<String>().javaType)
        // A failed request leaves the stored cash as it is.
        FlowCalls.toFlow(request, parser).catch { }.collect(LocalCashCollector)
    }

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun uploadLocalCash(localCash: Int) {
        val reqParam = JSONObject().apply {
            put("pkgname", AppContextHolder.context!!.packageName)
            put("openid", UserInfoHolder.userInfo.value?.openid ?: "")
            Analytics.getServiceApi().ensureInitialized()
            put("sid", FeatureFlags.getSessionId())
            put("content", JSONObject().put("local_cash", localCash).toString())
        }
        val baseRequest = RequestFactory.instance
            .request("ua/sp")
            .withParam("pkgname", AppContextHolder.context!!.packageName)
            .withParam("openid", UserInfoHolder.userInfo.value?.openid ?: "")
        Analytics.getServiceApi().ensureInitialized()
        val request = baseRequest
            .withParam("sid", FeatureFlags.getSessionId())
            .withParam("content", JSONObject().put("local_cash", localCash).toString())
        val parser = JavaTypes.wrap(typeOf<String>().javaType)
        // The empty catch matters because this runs inside the localCashFlow collector in
        // initWallet: a thrown network error would otherwise end that coroutine and stop later
        // values being saved.
        FlowCalls.toFlow(request, parser).catch { }.collect(LocalCashUploadCollector)
    }

    fun updateTaskCompletedSize() {
        // Subtracts taskThreshold and clamps at zero: a stored 7 becomes 2, a stored 3 becomes 0
        // rather than -2.
        KeyValueStore.get().putInt(taskCompletedSizeKey, (taskCompletedSize - taskThreshold).coerceAtLeast(0))
    }

    var initialized = AtomicBoolean(false)

    fun initWallet() {
        // Only the first caller passes; later calls return without launching or subscribing again.
        if (!initialized.compareAndSet(false, true)) {
            return
        }
        AdTrace.log("Wallet.withdraw ============== wallet init")
        // The four launches are not ordered against each other. If the server cash answer arrives,
        // the local cash collector then saves and uploads it like any other change.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            reportUserInfo()
        }
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            // Collection starts with the current value, so the stored local cash is uploaded once
            // at startup.
            localCashFlow.collect {
                KeyValueStore.get().putInt(localCashKey, it)
                uploadLocalCash(it)
            }
        }
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            serverCashFlow.collect {
                KeyValueStore.get().putInt(serverCashKey, it)
            }
        }
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            fetchWalletConfigs()
        }
        ServiceLocator.get(EventBus::class.java).subscribe(ProcessLifecycleOwner.get(),
            ServerCashChangedEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { event: ServerCashChangedEvent ->
            serverCashFlow.value = event.money
        }
        ServiceLocator.get(EventBus::class.java).subscribe(ProcessLifecycleOwner.get(),
            LocalCashChangedEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { event: LocalCashChangedEvent ->
            localCashFlow.value = event.coins
        }
        ServiceLocator.get(EventBus::class.java).subscribe(ProcessLifecycleOwner.get(),
            WithdrawTimesChangedEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { event: WithdrawTimesChangedEvent ->
            updateTaskCompletedSize()
            withdrawTimesFlow.value = event.times
        }
    }

    /**
     * 服务端返回货币
     */
    fun getServerCashFlow(): MutableStateFlow<Int> {
        return serverCashFlow
    }

    /**
     * Read from the store on every access; nothing is cached in memory.
     */
    val taskCompletedSize: Int
        get() = KeyValueStore.get().getInt(taskCompletedSizeKey, 0)

    /**
     * Null until a policy response has been collected; a failed fetch keeps whatever was there.
     */
    var walletConfigs: List<WalletConfig>? = null

    fun getWalletConfig(): WalletConfig? {
        return walletConfigs?.firstOrNull()
    }

    /**
     * Amount is rate times multiplier truncated to Int, and gold amount is that product over
     * 10000. For a product of 25000, amount is 25000 and gold amount 2.5 truncated to 2. The
     * request is sent asynchronously, so this returns before the callback fires.
     */
    fun withdraw(walletItemData: WithdrawItem, withdrawCallback: WithdrawCallback?) {
        val appContext = AppContextHolder.context!!
        val appInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        val req = PrePay.PrePayReq.newBuilder()
            .setCommon(CommonParams.create())
            .setOpenid(UserInfoHolder.userInfo.value?.openid ?: "")
            .setWithdrawalType(1)
            .setFlag(walletItemData.flag)
            .setAmount((walletItemData.rate * AdManager.rewardConfig().multiplier()).toInt())
            // the divisor is fixed at 10000; goldConfig() is still evaluated
            .setGoldAmount((walletItemData.rate * AdManager.rewardConfig().multiplier() / AdManager.goldConfig().let { 10000F }).toInt())
            .setTaskId("402,403,404,405,406,407,408,409,410,412,414,415,416,417,418,419,420,421,422,423,426")
            .setDesc(appContext.resources.getString(appInfo.applicationInfo!!.labelRes) + "提现")
            .setPayMode(1)
            .build()
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            sendWithdraw(req, withdrawCallback, walletItemData)
        }
    }

    private class WalletConfigCollector(val walletConfigCallback: WalletConfigCallback? = null) : FlowCollector<Response.CommonResponse> {
        override suspend fun emit(value: Response.CommonResponse) {
            // Parses the bytes of encryptedData as the policy response. An exception here is not
            // handled by the catch in fetchWalletConfigs, which only covers upstream errors, so it
            // reaches that function's caller.
            val p = GetPaymentPolicy.GetPaymentPolicyRsp.parseFrom(value.encryptedData)
            // Assigned before the database writes, so getWalletConfig sees the new list while
            // items are still being saved.
            walletConfigs = p.policiesList.map { WalletConfig(it) }
            withContext(Dispatchers.IO) { walletConfigs?.forEach { saveWithdrawItem(it) } }
            walletConfigCallback?.onWalletConfigCallback(walletConfigs?.firstOrNull())
        }
    }

    /** The withdraw items kept on the device, one per server policy flag. */
    val withdrawItemDao: WithdrawItemDao get() = WalletDatabase.get(AppContextHolder.context).withdrawItemDao()

    /**
     * Inserts a new item with cash and visible cash set to the policy amount, or rewrites both on
     * an existing item whose cash differs. An equal amount leaves the row untouched. With several
     * rows for one flag only the first is checked.
     */
    private suspend fun saveWithdrawItem(config: WalletConfig) {
        val amount = config.policy.amount
        val stored = withdrawItemDao.getByFlag(config.policy.flag).firstOrNull()
        if (stored == null) {
            withdrawItemDao.insert(WithdrawItem(0, amount, amount, config.policy.flag, 0, 0, false, false, false, false))
        } else if (stored.cash != amount) {
            withdrawItemDao.update(stored.apply { cash = amount; cashVisible = amount })
        }
    }

    private suspend fun sendWithdraw(req: PrePay.PrePayReq, withdrawCallback: WithdrawCallback?, walletItemData: WithdrawItem) {
        responseFlow<Response.CommonResponse>(ApiClient.post("pm/pp", req))
            .catch { withdrawCallback?.onWithdrawFailed(walletItemData, -1) }
            .collect {
                // Any code other than 200 is passed through, while a thrown error reports -1; for
                // example, code 500 gives onWithdrawFailed(item, 500).
                if (it.code == 200) withdrawCallback?.onWithdrawSuccess(walletItemData)
                else withdrawCallback?.onWithdrawFailed(walletItemData, it.code)
            }
    }

    /**
     * initWallet calls this without a callback; other callers get the first config, or null on
     * failure, through walletConfigCallback.
     */
    suspend fun fetchWalletConfigs(walletConfigCallback: WalletConfigCallback? = null) {
        val req = GetPaymentPolicy.GetPaymentPolicyReq.newBuilder()
            .setCommon(CommonParams.create())
            .setOpenid(UserInfoHolder.userInfo.value?.openid ?: "")
            .setTaskId("402,403,404,405,406,407,408,409,410,412,414,415,416,417,418,419,420,421,422,423,426")
            .setType(3)
            .build()
        // On a failed request walletConfigs keeps its old value and the callback receives null.
        responseFlow(Response.CommonResponse::class.java, "wrap(javaTypeOf<T>())", ApiClient.post("pm/gpp", req))
            .catch {
                walletConfigCallback?.onWalletConfigCallback(null)
            }
            .collect(WalletConfigCollector(walletConfigCallback))
    }
}
