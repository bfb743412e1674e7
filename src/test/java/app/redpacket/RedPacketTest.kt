/*
 * Checks RedPacketGenerator's split and user picks with random inputs, the JSON round trip of user
 * lists, and the level WalletStore derives from the stored reward show count.
 */
package app.redpacket

import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RedPacketTest {
    @Test
    fun splitAmountSumsAndBounds() {
        repeat(200) {
            // count runs from 1 to 19 and money is at least count, so every part can be at least
            // 1.
            val count = Random.nextInt(1, 20)
            val money = Random.nextLong(count.toLong(), 2000)
            val parts = RedPacketGenerator.splitAmount(count, money)
            assertEquals(count, parts.size)
            assertEquals(money, parts.sum())
            assertTrue(parts.all { it >= 1 })
        }
        // Zero people, or less money than people (3 for 4), give no parts.
        assertTrue(RedPacketGenerator.splitAmount(0, 5).isEmpty())
        assertTrue(RedPacketGenerator.splitAmount(4, 3).isEmpty())
    }

    @Test
    fun pickRandomUsersAreDistinct() {
        assertEquals(5, RedPacketGenerator.pickRandomUsers(5).distinct().size)
        // Asking for 40 yields only 31 distinct users.
        assertEquals(31, RedPacketGenerator.pickRandomUsers(40).distinct().size)
    }

    @Test
    fun userJsonRoundTrip() {
        val data = UserListData(mutableListOf(RedPacketUser("竹烟", "a.jpg", 12, "10:00"), null), TotalData(3, 9))
        // A null entry in the list survives the round trip.
        assertEquals(data, parseUserList(data.userListToJson().toString()))
        assertNull(parseUserList(UserListData(null, null).userListToJson().toString())!!.totalData)
        assertEquals(TotalData(0, 0), parseTotalData("{}"))
        assertNull(parseUserList("{"))
    }

    @Test
    fun levelFollowsTheRewardShowCount() {
        app.utils.AppContextHolder.init(org.robolectric.RuntimeEnvironment.getApplication())
        // Count to level: 1800 is still level 14, 1801 is 15, and a negative count gives level 1.
        val levels = mapOf(0 to 1, 2 to 2, 3 to 3, 20 to 5, 320 to 9, 1800 to 14, 1801 to 15, 3001 to 16, -1 to 1)
        for ((count, level) in levels) {
            app.storage.KeyValueStore.get().putInt("key_ad_reward_show_size", count)
            assertEquals(level, WalletStore.getLevel())
        }
    }
}
