package app.content

/**
 * Callback for choosing a withdraw account. The chosen item is never null.
 */
interface WithdrawListener {
    /**
     * 选中添加的提现账户
     * @param withdrawItemData 提现账户
     */
    fun onWithdrawItem(withdrawItemData: WithdrawItem)
}
