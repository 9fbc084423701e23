/*
 * Implements the app's Room database: it builds the SQLite open helper for schema version 4 with
 * two tables, EufyUser and QueryHistory, and hands out one lazily created DAO per table. On first
 * creation createAllTables runs the CREATE statements and stores the identity hash in
 * room_master_table; RoomOpenHelper then uses that hash and onValidateSchema to confirm the live
 * tables match the expected columns. onOpen stores the database and starts the invalidation
 * tracker, which watches both tables so observers learn of writes. clearAllTables empties both
 * tables in one transaction.
 */
package com.weldelia.eufycommon.database.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractAppDataBase_Impl extends AbstractAppDataBase {
  // Cached DAO instances; volatile so a value written inside a getter's synchronized block is seen
  // by threads that read the field without locking.
  private volatile EufyUserDao _eufyUserDao;

  private volatile QueryHistoryDao _queryHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The Delegate argument 4 is the schema version; the two strings after the delegate are the
    // identity hash and the legacy hash that RoomOpenHelper checks against the value kept in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `EufyUser` (`userId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `avatar` TEXT, `email` TEXT, `id` TEXT, `nick_name` TEXT, `timezone` TEXT, `mobile` TEXT, `phone_code` TEXT, `registered_region` TEXT, `request_host` TEXT, `unit_height` TEXT, `country` TEXT)");
        // The key is query, not queryHistoryId, matching the @PrimaryKey on QueryHistoryEntity;
        // queryHistoryId is only a NOT NULL integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `QueryHistory` (`queryHistoryId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `query` TEXT NOT NULL, PRIMARY KEY(`query`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 with INSERT OR REPLACE keeps a single identity row; this string must equal the
        // identity hash passed to RoomOpenHelper below, or Room refuses to open the file because
        // it cannot verify the schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd2f51be74d04709e62d445c36eb40d13')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Runs when Room falls back to a destructive migration: both tables are dropped first,
        // then each registered callback, if any, is told through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `EufyUser`");
        db.execSQL("DROP TABLE IF EXISTS `QueryHistory`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker is initialised and before user
        // callbacks run, so any query they issue finds an open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsEufyUser = new HashMap<String, TableInfo.Column>(12);
        // Column arguments are name, SQL type, not-null flag, primary-key position (0 means not in
        // the key), default value and where the definition came from; userId is NOT NULL and the
        // first and only key column.
        _columnsEufyUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
        _columnsEufyUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsEufyUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsEufyUser.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsEufyUser.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, 1));
        _columnsEufyUser.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, 1));
        _columnsEufyUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
        _columnsEufyUser.put("phone_code", new TableInfo.Column("phone_code", "TEXT", false, 0, null, 1));
        _columnsEufyUser.put("registered_region", new TableInfo.Column("registered_region", "TEXT", false, 0, null, 1));
        _columnsEufyUser.put("request_host", new TableInfo.Column("request_host", "TEXT", false, 0, null, 1));
        _columnsEufyUser.put("unit_height", new TableInfo.Column("unit_height", "TEXT", false, 0, null, 1));
        _columnsEufyUser.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEufyUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEufyUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEufyUser = new TableInfo("EufyUser", _columnsEufyUser, _foreignKeysEufyUser, _indicesEufyUser);
        // Reads the actual columns, foreign keys and indices of the table from SQLite; a missing
        // table gives info that cannot equal the expected one.
        final TableInfo _existingEufyUser = TableInfo.read(db, "EufyUser");
        if (!_infoEufyUser.equals(_existingEufyUser)) {
          // The failed result carries both the expected and the found description, so the mismatch
          // appears in the error Room raises.
          return new RoomOpenHelper.ValidationResult(false, "EufyUser(com.weldelia.eufycommon.database.room.EufyUser).\n"
                  + " Expected:\n" + _infoEufyUser + "\n"
                  + " Found:\n" + _existingEufyUser);
        }
        final HashMap<String, TableInfo.Column> _columnsQueryHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsQueryHistory.put("queryHistoryId", new TableInfo.Column("queryHistoryId", "INTEGER", true, 0, null, 1));
        _columnsQueryHistory.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        // query is the only key column (position 1) and all three columns are NOT NULL, mirroring
        // the CREATE statement above.
        _columnsQueryHistory.put("query", new TableInfo.Column("query", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQueryHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQueryHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQueryHistory = new TableInfo("QueryHistory", _columnsQueryHistory, _foreignKeysQueryHistory, _indicesQueryHistory);
        final TableInfo _existingQueryHistory = TableInfo.read(db, "QueryHistory");
        if (!_infoQueryHistory.equals(_existingQueryHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "QueryHistory(com.weldelia.eufycommon.database.entity.QueryHistoryEntity).\n"
                  + " Expected:\n" + _infoQueryHistory + "\n"
                  + " Found:\n" + _existingQueryHistory);
        }
        // Both tables matched, so validation passes with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d2f51be74d04709e62d445c36eb40d13", "19e0feb37db82193459f9ce3976e3a80");
    // Wraps the callback in a configuration naming the database file and lets the factory chosen
    // in the builder create the helper; the file is opened only when the helper's database is
    // first requested.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views exist, so only the two real tables are tracked and a
    // write to either marks it invalidated for observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EufyUser","QueryHistory");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `EufyUser`");
      _db.execSQL("DELETE FROM `QueryHistory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves pending pages into the main file
      // and VACUUM then shrinks it; VACUUM is skipped while an outer transaction is still open,
      // because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its generated implementation needs, so Room
    // can check at build time that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EufyUserDao.class, EufyUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QueryHistoryDao.class, QueryHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so upgrades rely on migrations or
    // fallbacks set on the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public EufyUserDao getEufyUserDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check
    // inside the lock ensures only one EufyUserDao_Impl is created per database instance.
    if (_eufyUserDao != null) {
      return _eufyUserDao;
    } else {
      synchronized(this) {
        if(_eufyUserDao == null) {
          _eufyUserDao = new EufyUserDao_Impl(this);
        }
        return _eufyUserDao;
      }
    }
  }

  @Override
  public QueryHistoryDao getQueryHistoryDao() {
    // Same pattern for the query history DAO, with this database instance as the shared lock.
    if (_queryHistoryDao != null) {
      return _queryHistoryDao;
    } else {
      synchronized(this) {
        if(_queryHistoryDao == null) {
          _queryHistoryDao = new QueryHistoryDao_Impl(this);
        }
        return _queryHistoryDao;
      }
    }
  }
}
