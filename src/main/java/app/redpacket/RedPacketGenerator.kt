/*
 * Keeps a fixed pool of sample users and splits a red packet's money total into random shares. It
 * also holds the storage keys, avatar URLs and time unit used around it. splitAmount and the user
 * pickers use kotlin.random and keep no state between calls. The user list is built once, when the
 * object is first used, and is only read after that.
 */
package app.redpacket

import kotlin.random.Random

object RedPacketGenerator {

    /**
     * Fixed pool of display names with avatar URLs that the pickers draw from; it is never empty,
     * so pickRandomUser always has an index to pick.
     */
    val fakeUsers = ArrayList<RedPacketUser>().apply {
        add(RedPacketUser("竹烟", "https://avatars.example/beauty.jpg"))
        add(RedPacketUser("如果云知道", "https://avatars.example/beauty2.jpg"))
        add(RedPacketUser("湖心之火", "https://avatars.example/boat.jpg"))
        add(RedPacketUser("俊霖", "https://avatars.example/book.jpg"))
        add(RedPacketUser("巴黎樱", "https://avatars.example/cat.jpg"))
        add(RedPacketUser("街灯下的回忆", "https://avatars.example/city.jpg"))
        add(RedPacketUser("敬往事一杯酒", "https://avatars.example/cloud_river.jpg"))
        add(RedPacketUser("你给我的晴天。", "https://avatars.example/dog_flower.jpg"))
        add(RedPacketUser("大龙猫", "https://avatars.example/dragon_cat.jpg"))
        add(RedPacketUser("落日山海,烟火星辰", "https://avatars.example/fengjing.jpg"))
        add(RedPacketUser("雏菊。", "https://avatars.example/flower_hand.jpg"))
        add(RedPacketUser("叶未央", "https://avatars.example/flower1.jpg"))
        add(RedPacketUser("兰馨竹韵", "https://avatars.example/flower2.jpg"))
        add(RedPacketUser("幸运草的夏天", "https://avatars.example/flower3.jpg"))
        add(RedPacketUser("Sunflower", "https://avatars.example/girl.jpg"))
        add(RedPacketUser("风约青莲", "https://avatars.example/hehua.jpg"))
        add(RedPacketUser("马克西姆", "https://avatars.example/jianfei.jpg"))
        add(RedPacketUser("青依小阮", "https://avatars.example/katong.jpg"))
        add(RedPacketUser("喵小咪", "https://avatars.example/katong2.jpg"))
        add(RedPacketUser("沉香入海", "https://avatars.example/katongboy.jpg"))
        add(RedPacketUser("疯人愿", "https://avatars.example/katonglikui.jpg"))
        add(RedPacketUser("Aubert", "https://avatars.example/kobe.png"))
        add(RedPacketUser("努力向前", "https://avatars.example/modern_car.jpg"))
        add(RedPacketUser("冰彤夜色", "https://avatars.example/night_star.jpg"))
        add(RedPacketUser("除了帅我一无所有", "https://avatars.example/pengyuyan.jpg"))
        add(RedPacketUser("Marilla", "https://avatars.example/short_hair.jpg"))
        add(RedPacketUser("暖色少年", "https://avatars.example/shuaige.jpg"))
        add(RedPacketUser("遇到", "https://avatars.example/shuaige2.jpg"))
        add(RedPacketUser("清歌梦", "https://avatars.example/tiane.jpg"))
        add(RedPacketUser("ChestNutt", "https://avatars.example/two_lover.jpg"))
        add(RedPacketUser("向阳而生", "https://avatars.example/xiangrikui.jpg"))
    }

    /**
     * Gives back count shares that add up to exactly money, each at least 1, in random order; it
     * gives back an empty list if count is below 1 or money is smaller than count.
     */
    fun splitAmount(count: Int, money: Long): ArrayList<Long> {
        if (money < count || count < 1) return ArrayList()
        var nums = count
        var avg = count
        var curMoney = money
        val temp = LongArray(avg)
        // Each of the first count-1 shares is drawn from 1 to twice the mean of the money still
        // left, minus 1. For example, with count 3 and money 100, max is 100/3*2 = 66, so the
        // first share is 1..65. This bound always leaves at least one unit for each share still to
        // come.
        for (i in 0 until avg - 1) {
            val max = curMoney / nums * 2
            // nextLong(bound) needs bound > 0; max is at least 2 here because the money left never
            // falls below the number of shares still to draw.
            temp[i] = (Random.Default.nextLong(max - 1) + 1)
            curMoney -= temp[i]
            nums--
        }
        // The last share takes whatever is left, so the shares sum exactly to money.
        temp[avg - 1] = curMoney
        // Shuffling moves the remainder share out of the last position, so no position is known to
        // be the remainder.
        return temp.toCollection(ArrayList()).apply { shuffle() }
    }

    fun pickRandomUser(): RedPacketUser {
        // The upper bound is exclusive, so any index from 0 to size-1 can be chosen.
        val i = Random.nextInt(0, fakeUsers.size)
        return fakeUsers[i]
    }

    fun pickRandomUsers(count: Int): ArrayList<RedPacketUser> {
        val result = ArrayList<RedPacketUser>()
        // Takes from a shuffled copy, so the users are distinct and the pool keeps its order. A
        // count larger than the pool gives back the whole pool, and a negative count throws.
        result.addAll(fakeUsers.shuffled().take(count))
        return result
    }

    const val defaultGirlAvatarUrl = "https://assets.example/resource/head/CuteGirl.jpeg"
    const val flowerAvatarUrl = "https://assets.example/resource/head/FlowerFemale.jpeg"
    const val nextCountKey = "next_cnt"  // 下一个红包的数量
    const val nextMoneyKey = "next_mn"  // 下一个红包的金额
    const val preMaxKey = "pre_max"  // 上个红包的最大金额
    const val nameDuoDuo = "多多"
    const val nameXiaoLi = "小丽"
    const val rpcurTimeKey = "rpcur_time"
    /**
     * 60,000 milliseconds.
     */
    const val oneMinuteMillis = 1000 * 60L
    const val avatarBaseUrl = "https://avatars.example/"
}
