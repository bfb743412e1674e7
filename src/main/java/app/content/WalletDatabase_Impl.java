/*
 * Supplies what Room needs to open and check the withdraw_item_2 table at schema version 1, and
 * hands out one shared WithdrawItemDao. createOpenHelper builds the SQLite helper, whose delegate
 * creates the table, validates the schema it finds and relays open events to registered callbacks.
 * The invalidation tracker watches the same table, so queries that return a Flow re-run after
 * writes. clearAllTables empties the table off the main thread.
 */
package app.content;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Hand-kept in the style of Room's generated code, like WithdrawItemDao_Impl.
@SuppressWarnings({"unchecked", "deprecation"})
public final class WalletDatabase_Impl extends WalletDatabase {
  // Volatile so that a DAO set under the lock in withdrawItemDao is seen by threads that read it
  // without locking.
  private volatile WithdrawItemDao _withdrawItemDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The identity hash is the MD5 of the table's CREATE statement; change both together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The column names, types and NOT NULL flags here must match the ones onValidateSchema
        // expects, or a fresh database fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `withdraw_item_2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cash` INTEGER NOT NULL, `cash_visible` INTEGER NOT NULL, `flag` TEXT, `weight` INTEGER NOT NULL, `need_view_count` INTEGER NOT NULL, `novice` INTEGER NOT NULL, `huge` INTEGER NOT NULL, `mirage` INTEGER NOT NULL, `fake_novice` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same hash is passed to RoomOpenHelper below, and at open Room compares it with this
        // stored row, so the two strings must stay equal.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ff9c9d5568d4d9a12978a24fc5f2a93')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // The table goes first, then callbacks are told of the destructive migration with the
        // emptied database.
        db.execSQL("DROP TABLE IF EXISTS `withdraw_item_2`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database must be stored and the tracker set up before callbacks run, so onOpen
        // callbacks can already use the database and observe changes.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The table found on disk must have exactly the entity's columns, or opening fails.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(10);
        // id is the only column with primary key position 1; the others use 0, meaning they are
        // not part of the key.
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("cash", new TableInfo.Column("cash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("cash_visible", new TableInfo.Column("cash_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // flag is the one column with notNull false, matching the nullable String? field.
        _columns.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("need_view_count", new TableInfo.Column("need_view_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("novice", new TableInfo.Column("novice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("huge", new TableInfo.Column("huge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("mirage", new TableInfo.Column("mirage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("fake_novice", new TableInfo.Column("fake_novice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("withdraw_item_2", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(db, "withdraw_item_2");
        // TableInfo.read gives what the file really holds. Any difference, such as a missing
        // fake_novice column, makes the result invalid and puts both descriptions in the message.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "withdraw_item_2(app.content.WithdrawItem).\n Expected:\n" + _info + "\n Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4ff9c9d5568d4d9a12978a24fc5f2a93");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only withdraw_item_2 is tracked, with no shadow tables or views.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "withdraw_item_2");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, so callers must call this from a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `withdraw_item_2`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete failed; the checkpoint moves WAL pages into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks these against the converters registered in the builder.
    _typeConvertersMap.put(WithdrawItemDao.class, WithdrawItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public WithdrawItemDao withdrawItemDao() {
    // Fast path without locking once the DAO exists. The second check inside the lock keeps two
    // threads from creating two instances.
    if (_withdrawItemDao != null) {
      return _withdrawItemDao;
    }
    synchronized (this) {
      if (_withdrawItemDao == null) {
        _withdrawItemDao = new WithdrawItemDao_Impl(this);
      }
      return _withdrawItemDao;
    }
  }
}
