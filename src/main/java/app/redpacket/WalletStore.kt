/*
 * Gathers the user's wallet data. The balance is read and changed through
 * WalletManager.localCashFlow. The first-launch flag and the count of ad-reward shows are kept in
 * KeyValueStore. Task rewards come from TaskConfig. getLevel turns the stored show count into a
 * level from 1 to 16.
 */
package app.redpacket

import app.content.WalletManager
import app.storage.KeyValueStore
import app.task.TaskConfig

/**
 * 用户的一些信息
 * 比如钱包余额等
 */
object WalletStore {
    const val firstInKey = "first_in"   // 首次进入app
    var myName = "我"   // 用户的名字
    var myAvatarUrl = "http://pic.imeitou.com/uploads/allimg/2019121010/jvipu4aiots.jpeg"  // 用户的头像
    const val bigMoneyKey = "big_money"
    const val amountKey = "amount"

    /**
     * 根据完成的任务数获取对应的数值
     */
    fun getTaskReward(completeTaskNum: Int): Int {
        return TaskConfig.instance.getReward(completeTaskNum)
    }


    fun getAmount(): Long {
        // Widens the cash-flow value to Long for the callers here.
        return WalletManager.localCashFlow.value.toLong()
    }

    fun isFirstIn(): Boolean {
        // Reports true until clearFirstIn stores false.
        return KeyValueStore.get().getBoolean(firstInKey, true)
    }

    fun clearFirstIn() {
        KeyValueStore.get().putBoolean(firstInKey, false)
    }

    fun hasEnoughMoney(): Boolean {
        // Inclusive check: a balance of exactly 50000 counts as enough.
        return getAmount() >= 50000L
    }

    /**
     * 按广告奖励展示次数计算等级
     * 一级次数 0
     * 二级次数 1~2
     * 三级次数 3~5
     * 四级次数 6~10
     * 五级次数 11~20
     * 六级次数 21~50
     * 七级次数 51~100
     * 八级次数 101~200
     * 九级次数 201~320
     * 十级次数 321~470
     * 十一级次数 471~600
     * 十二级 601~800
     * 十三级 801~1200
     * 十四级 1201~1800
     * 十五级 1801~3000
     * 十六级 >3000
     */
    fun getLevel(): Int {
        val adRewardShowSize = getAdRewardShowSize()
        if (adRewardShowSize == 0) return 1
        if (adRewardShowSize in 1..2) return 2
        if (adRewardShowSize in 3..5) return 3
        if (adRewardShowSize in 6..10) return 4
        if (adRewardShowSize in 11..20) return 5

        if (adRewardShowSize in 21..50) return 6
        if (adRewardShowSize in 51..100) return 7
        if (adRewardShowSize in 101..200) return 8
        if (adRewardShowSize in 201..320) return 9

        if (adRewardShowSize in 321..470) return 10
        if (adRewardShowSize in 471..600) return 11
        if (adRewardShowSize in 601..800) return 12
        if (adRewardShowSize in 801..1200) return 13

        if (adRewardShowSize in 1201..1800) return 14
        // A count of 1800 already returns 14 above, so in practice this level starts at 1801.
        if (adRewardShowSize in 1800..3000) return 15
        if (adRewardShowSize > 3000) return 16

        // Only a negative show count reaches this line.
        return 1
    }

    /**
     * 增加金额
     */
    fun addMoney(addMoney: Long) {
        // The amount is narrowed to Int before it is added, so it must fit in Int.
        WalletManager.localCashFlow.value += addMoney.toInt()
    }

    fun getAdRewardShowSize(): Int {
        // The key is only read here and reads as 0 until something else writes it.
        return KeyValueStore.get().getInt("key_ad_reward_show_size", 0)
    }
}
