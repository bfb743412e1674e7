package app.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One withdraw option; cash is in the server's unit (the policy amount). id 0 lets the table pick one. */
@Entity(tableName = "withdraw_item_2")
class WithdrawItem(
    @JvmField @PrimaryKey(autoGenerate = true) var id: Int,
    @JvmField var cash: Int,
    @JvmField @ColumnInfo(name = "cash_visible") var cashVisible: Int,
    @JvmField var flag: String?,
    @JvmField var weight: Int,
    @JvmField @ColumnInfo(name = "need_view_count") var needViewCount: Int,
    @JvmField var novice: Boolean,
    @JvmField var huge: Boolean,
    @JvmField var mirage: Boolean,
    @JvmField @ColumnInfo(name = "fake_novice") var fakeNovice: Boolean,
) {
    val rate: Float get() = cash.toFloat()
}
