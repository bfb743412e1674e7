/*
 * Exercises the Room database of withdraw items, in memory for the DAO calls and in a named file
 * to check that rows outlive a close.
 */
package app.content

import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WalletDatabaseTest {
    private val ctx = RuntimeEnvironment.getApplication()

    /**
     * Only id, flag and novice vary, and id 0 lets the database assign the key; the fixed values
     * include the cash of 30 that is read back after reopening.
     */
    private fun item(id: Int, flag: String?, novice: Boolean = false) = WithdrawItem(id, 30, 30, flag, 1, 0, novice, false, false, false)

    @Test
    fun daoInsertsReadsAndUpdatesById() = runBlocking<Unit> {
        val db = Room.inMemoryDatabaseBuilder(ctx, WalletDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.withdrawItemDao()
        dao.insert(item(0, "a", novice = true))
        dao.insert(item(0, null))
        // Both inserts used id 0 and got ids 1 and 2 from the database.
        assertEquals(listOf(1, 2), dao.getAll().first().map { it.id })
        // A raw query on the table shows booleans stored as integers, true as 1 and false as 0.
        db.query("SELECT novice, huge FROM withdraw_item_2 WHERE id = 1", null).use {
            it.moveToFirst()
            assertEquals(listOf(1, 0), listOf(it.getInt(0), it.getInt(1)))
        }
        // A null flag matches nothing, even though the second row has a null flag.
        assertTrue(dao.getByFlag(null).isEmpty())
        // Update matches on id, so row 2 gets flag b.
        dao.update(item(2, "b"))
        assertEquals(listOf("a", "b"), dao.getAll().first().map { it.flag })
        assertTrue(dao.getByFlag("a").single().novice)
        db.close()
    }

    @Test
    fun tableSurvivesReopening() = runBlocking<Unit> {
        // A file-backed database opened twice under one name, so the second handle sees what the
        // first wrote before closing.
        fun open() = Room.databaseBuilder(ctx, WalletDatabase::class.java, "reopen.db").allowMainThreadQueries().build()
        open().apply { withdrawItemDao().insert(item(0, "daily")); close() }
        open().apply {
            assertEquals(30, withdrawItemDao().getByFlag("daily").single().cash)
            close()
        }
    }
}
