package app.content

import androidx.core.app.proto.GetPaymentPolicy

/** One withdraw policy of the server (flag, amount, withdrawals left). */
class WalletConfig(val policy: GetPaymentPolicy.PaymentPolicy)

fun interface WalletConfigCallback {
    fun onWalletConfigCallback(config: WalletConfig?)
}

/** The outcome of WalletManager.withdraw, on the main thread; code is the server's, or -1 when it could not be reached. */
interface WithdrawCallback {
    fun onWithdrawSuccess(item: WithdrawItem)
    fun onWithdrawFailed(item: WithdrawItem, code: Int)
}

/** A withdraw account added to the wallet. */
class WalletItem
