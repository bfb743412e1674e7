/*
 * One Room database with the withdraw item table, opened once per process as the file wallet.db
 * and shared by all callers.
 */
package app.content

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/** Built by hand in WalletDatabase_Impl (no annotation processing runs). */
@Database(entities = [WithdrawItem::class], version = 1, exportSchema = false)
abstract class WalletDatabase : RoomDatabase() {
    abstract fun withdrawItemDao(): WithdrawItemDao

    companion object {
        @Volatile
        private var instance: WalletDatabase? = null

        /**
         * Double-checked locking on the volatile field; the application context is used so that no
         * activity is held.
         */
        fun get(context: Context): WalletDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, WalletDatabase::class.java, "wallet.db")
                .build().also { instance = it }
        }
    }
}
