/*
 * Stores and reads WithdrawItem rows in the SQLite table withdraw_item_2 through Room. The
 * constructor builds three statement adapters once: insert, delete and update. Each adapter holds
 * its SQL and the code that binds a WithdrawItem's fields to it. The insert, delete and update
 * methods run their adapter inside a write transaction through CoroutinesRoom.execute, and the
 * caller's continuation receives Unit when the work finishes. getAll returns a Flow that reruns
 * its SELECT whenever the table changes, while getByFlag runs a blocking query on the caller's
 * thread. Both readers rebuild WithdrawItem objects from cursor columns looked up by name, and the
 * booleans are stored as 0/1 integers.
 */
package app.content;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WithdrawItemDao_Impl implements WithdrawItemDao {
  // The adapters, the query helpers and the transaction calls all use this shared database.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<WithdrawItem> __insertionAdapterOfWithdrawItem;

  public final EntityDeletionOrUpdateAdapter<WithdrawItem> __deletionAdapterOfWithdrawItem;

  public final EntityDeletionOrUpdateAdapter<WithdrawItem> __updateAdapterOfWithdrawItem;

  public WithdrawItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWithdrawItem = new EntityInsertionAdapter<WithdrawItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so SQLite can pick the key itself when id is the
        // integer primary key. OR ABORT makes a constraint conflict throw instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `withdraw_item_2` (`id`,`cash`,`cash_visible`,`flag`,`weight`,`need_view_count`,`novice`,`huge`,`mirage`,`fake_novice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WithdrawItem value) {
        // Bind positions start at 1 and must follow the column order of the INSERT text exactly.
        // Reordering either one would shift values into the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.cash);
        stmt.bindLong(3, value.cashVisible);
        // A null flag needs bindNull, because the string bind does not take null.
        if (value.flag == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.flag);
        }
        stmt.bindLong(5, value.weight);
        stmt.bindLong(6, value.needViewCount);
        final int _tmp;
        // Each boolean is written as 1 or 0, and the readers map any nonzero value back to true.
        // For example, huge=true stores 1 in column 8.
        _tmp = value.novice ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.huge ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.mirage ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.fakeNovice ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
      }
    };
    this.__deletionAdapterOfWithdrawItem = new EntityDeletionOrUpdateAdapter<WithdrawItem>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used to find the row, so every other field of the passed item is ignored.
        // If no row matches, nothing is deleted and no error is raised.
        return "DELETE FROM `withdraw_item_2` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WithdrawItem value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfWithdrawItem = new EntityDeletionOrUpdateAdapter<WithdrawItem>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, including id, and the row is found by the id bound at
        // position 11.
        return "UPDATE OR ABORT `withdraw_item_2` SET `id` = ?,`cash` = ?,`cash_visible` = ?,`flag` = ?,`weight` = ?,`need_view_count` = ?,`novice` = ?,`huge` = ?,`mirage` = ?,`fake_novice` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WithdrawItem value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.cash);
        stmt.bindLong(3, value.cashVisible);
        if (value.flag == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.flag);
        }
        stmt.bindLong(5, value.weight);
        stmt.bindLong(6, value.needViewCount);
        final int _tmp;
        _tmp = value.novice ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.huge ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.mirage ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.fakeNovice ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        // This binds the same value.id as position 1, so the SET id = ? clause rewrites the key to
        // its own value and can never move a row to a new id.
        stmt.bindLong(11, value.id);
      }
    };
  }

  @Override
  public Object insert(final WithdrawItem item, final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable as a transaction. The work runs off the caller's
    // thread, and the continuation resumes after the callable returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in the
        // finally block rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWithdrawItem.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final WithdrawItem item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows were affected, but that count is dropped here, so
          // deleting an absent row still completes normally.
          __deletionAdapterOfWithdrawItem.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final WithdrawItem item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // When no row has the item's id, the update changes nothing and still completes with
          // Unit.
          __updateAdapterOfWithdrawItem.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<WithdrawItem>> getAll() {
    final String _sql = "SELECT * FROM withdraw_item_2";
    // The statement is acquired once per getAll call and then reused on every re-run of the flow,
    // which is why it is released in finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table to watch. Any committed write to withdraw_item_2
    // makes the flow run call again and emit a fresh list. The false flag means the query does not
    // run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"withdraw_item_2"}, new Callable<List<WithdrawItem>>() {
      @Override
      public List<WithdrawItem> call() throws Exception {
        // The false and null arguments mean the cursor is not copied into memory first and no
        // cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per query rather than once per row.
          // getColumnIndexOrThrow fails if a column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCash = CursorUtil.getColumnIndexOrThrow(_cursor, "cash");
          final int _cursorIndexOfCashVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_visible");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfNeedViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "need_view_count");
          final int _cursorIndexOfNovice = CursorUtil.getColumnIndexOrThrow(_cursor, "novice");
          final int _cursorIndexOfHuge = CursorUtil.getColumnIndexOrThrow(_cursor, "huge");
          final int _cursorIndexOfMirage = CursorUtil.getColumnIndexOrThrow(_cursor, "mirage");
          final int _cursorIndexOfFakeNovice = CursorUtil.getColumnIndexOrThrow(_cursor, "fake_novice");
          // The list is sized from the cursor's row count, so an empty table yields an empty list
          // rather than null.
          final List<WithdrawItem> _result = new ArrayList<WithdrawItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WithdrawItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCash;
            _tmpCash = _cursor.getInt(_cursorIndexOfCash);
            final int _tmpCashVisible;
            _tmpCashVisible = _cursor.getInt(_cursorIndexOfCashVisible);
            final String _tmpFlag;
            // A NULL flag column becomes a null String, which mirrors how the adapters bind it.
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final int _tmpWeight;
            _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            final int _tmpNeedViewCount;
            _tmpNeedViewCount = _cursor.getInt(_cursorIndexOfNeedViewCount);
            final boolean _tmpNovice;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNovice);
            _tmpNovice = _tmp != 0;
            final boolean _tmpHuge;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHuge);
            _tmpHuge = _tmp_1 != 0;
            final boolean _tmpMirage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMirage);
            _tmpMirage = _tmp_2 != 0;
            final boolean _tmpFakeNovice;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFakeNovice);
            _tmpFakeNovice = _tmp_3 != 0;
            // Constructor arguments follow the entity's field order, which is not the cursor's
            // column order. The index lookups above keep the two from depending on each other.
            _item = new WithdrawItem(_tmpId,_tmpCash,_tmpCashVisible,_tmpFlag,_tmpWeight,_tmpNeedViewCount,_tmpNovice,_tmpHuge,_tmpMirage,_tmpFakeNovice);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement goes back only when the callable is garbage collected, because
        // every emission of the flow reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public List<WithdrawItem> getByFlag(final String flag) {
    // In SQL, flag = NULL is never true, so passing a null flag binds NULL and always returns an
    // empty list.
    final String _sql = "SELECT * FROM withdraw_item_2 WHERE flag=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flag);
    }
    // This guards against blocking this thread while it is inside a suspending transaction; in
    // that case the call throws instead of running the query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCash = CursorUtil.getColumnIndexOrThrow(_cursor, "cash");
      final int _cursorIndexOfCashVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_visible");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfNeedViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "need_view_count");
      final int _cursorIndexOfNovice = CursorUtil.getColumnIndexOrThrow(_cursor, "novice");
      final int _cursorIndexOfHuge = CursorUtil.getColumnIndexOrThrow(_cursor, "huge");
      final int _cursorIndexOfMirage = CursorUtil.getColumnIndexOrThrow(_cursor, "mirage");
      final int _cursorIndexOfFakeNovice = CursorUtil.getColumnIndexOrThrow(_cursor, "fake_novice");
      // Rows are mapped exactly as in getAll. When nothing matches the flag, the result is an
      // empty list.
      final List<WithdrawItem> _result = new ArrayList<WithdrawItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WithdrawItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCash;
        _tmpCash = _cursor.getInt(_cursorIndexOfCash);
        final int _tmpCashVisible;
        _tmpCashVisible = _cursor.getInt(_cursorIndexOfCashVisible);
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final int _tmpNeedViewCount;
        _tmpNeedViewCount = _cursor.getInt(_cursorIndexOfNeedViewCount);
        final boolean _tmpNovice;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNovice);
        _tmpNovice = _tmp != 0;
        final boolean _tmpHuge;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHuge);
        _tmpHuge = _tmp_1 != 0;
        final boolean _tmpMirage;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMirage);
        _tmpMirage = _tmp_2 != 0;
        final boolean _tmpFakeNovice;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFakeNovice);
        _tmpFakeNovice = _tmp_3 != 0;
        _item = new WithdrawItem(_tmpId,_tmpCash,_tmpCashVisible,_tmpFlag,_tmpWeight,_tmpNeedViewCount,_tmpNovice,_tmpHuge,_tmpMirage,_tmpFakeNovice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike getAll, this statement is used once, so it goes back to the pool right after the
      // cursor closes, even when an exception is thrown.
      _statement.release();
    }
  }

  // The entity needs no type converters, because every field maps directly to an integer or text
  // column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
