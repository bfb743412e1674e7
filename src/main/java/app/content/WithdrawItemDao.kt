/*
 * Room DAO for withdraw_item_2: suspend insert, delete and update, a Flow of all rows, and a
 * blocking lookup by flag.
 */
package app.content

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface WithdrawItemDao {
    @Insert
    suspend fun insert(item: WithdrawItem)

    @Delete
    suspend fun delete(item: WithdrawItem)

    @Update
    suspend fun update(item: WithdrawItem)

    @Query("SELECT * FROM withdraw_item_2")
    fun getAll(): Flow<List<WithdrawItem>>

    /**
     * A null flag matches no row, since flag=NULL is never true in SQL.
     */
    @Query("SELECT * FROM withdraw_item_2 WHERE flag=:flag")
    fun getByFlag(flag: String?): List<WithdrawItem>
}
