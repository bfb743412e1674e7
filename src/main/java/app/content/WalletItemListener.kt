package app.content

/**
 * Unlike WithdrawListener, the selection may be null, so implementers must check it.
 */
interface WalletItemListener {
    /**
     * 选中了某一个钱包添加的提现账户
     * @param walletItemData 提现账户信息
     */
    fun onWalletItemSelected(walletItemData: WalletItem?)
}
