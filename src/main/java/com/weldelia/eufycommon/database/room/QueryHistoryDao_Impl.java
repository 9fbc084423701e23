/*
 * Implements QueryHistoryDao on Room for the QueryHistory table, whose rows hold queryHistoryId,
 * createTime and query. The constructor builds four statement holders on the shared RoomDatabase:
 * an INSERT OR REPLACE adapter, a delete adapter and an update adapter, and a statement that
 * clears the table. The delete and update adapters match rows by their query text, not by id. Each
 * write method first checks it is not inside a suspending transaction, then runs its statement in
 * its own transaction and commits only if nothing threw. The three read methods run a fixed
 * SELECT, map each cursor row to a QueryHistoryEntity, and release the cursor and pooled query in
 * finally.
 */
package com.weldelia.eufycommon.database.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldelia.eufycommon.database.entity.QueryHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QueryHistoryDao_Impl implements QueryHistoryDao {
  // Database that every adapter and query runs on; it also supplies the transaction calls used by
  // each write method.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QueryHistoryEntity> __insertionAdapterOfQueryHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<QueryHistoryEntity> __deletionAdapterOfQueryHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<QueryHistoryEntity> __updateAdapterOfQueryHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QueryHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column order in bind must match the placeholders: 1 is id, 2 is createTime, 3 is query. OR
    // REPLACE means a row that clashes with an existing key is replaced instead of the insert
    // failing.
    this.__insertionAdapterOfQueryHistoryEntity = new EntityInsertionAdapter<QueryHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `QueryHistory` (`queryHistoryId`,`createTime`,`query`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, QueryHistoryEntity value) {
        statement.bindLong(1, value.getQueryHistoryId());
        statement.bindLong(2, value.getCreateTime());
        // bindString cannot take null, so a null query is bound as SQL NULL instead.
        if (value.getQuery() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getQuery());
        }
      }
    };
    this.__deletionAdapterOfQueryHistoryEntity = new EntityDeletionOrUpdateAdapter<QueryHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by query text, not id, so every row with the same text is deleted; two
        // rows holding "abc" make handle return 2. A null query binds NULL, and `query = NULL`
        // matches no row in SQL.
        return "DELETE FROM `QueryHistory` WHERE `query` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, QueryHistoryEntity value) {
        if (value.getQuery() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getQuery());
        }
      }
    };
    this.__updateAdapterOfQueryHistoryEntity = new EntityDeletionOrUpdateAdapter<QueryHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameter 4 repeats the query as the WHERE key, so the entity's query text selects the
        // rows and its id and createTime overwrite theirs. OR REPLACE removes another row that
        // would clash on a key instead of failing; a null query matches nothing, as in the delete.
        return "UPDATE OR REPLACE `QueryHistory` SET `queryHistoryId` = ?,`createTime` = ?,`query` = ? WHERE `query` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, QueryHistoryEntity value) {
        statement.bindLong(1, value.getQueryHistoryId());
        statement.bindLong(2, value.getCreateTime());
        if (value.getQuery() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getQuery());
        }
        if (value.getQuery() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getQuery());
        }
      }
    };
    // SharedSQLiteStatement compiles this once and hands the same statement out through acquire
    // and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM QueryHistory";
        return _query;
      }
    };
  }

  @Override
  public long insert(final QueryHistoryEntity entity) {
    // Throws if called from within a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. setTransactionSuccessful is reached only if the insert did not
      // throw; otherwise endTransaction in finally rolls it back.
      long _result = __insertionAdapterOfQueryHistoryEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<QueryHistoryEntity> lists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so a failure on any one rolls back the whole list; an
      // empty list commits nothing.
      __insertionAdapterOfQueryHistoryEntity.insert(lists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final QueryHistoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and 0 when no row has the entity's query text.
      _total +=__updateAdapterOfQueryHistoryEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final QueryHistoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfQueryHistoryEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTableCards(final List<QueryHistoryEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the by-query delete for each entity inside one transaction; the per-row counts are
      // dropped.
      __deletionAdapterOfQueryHistoryEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after it ends, so
    // the next deleteAll can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<QueryHistoryEntity> queryAll() {
    final String _sql = "SELECT * FROM  QueryHistory";
    // Zero bind arguments. The query object comes from a pool and goes back through release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false and null mean the cursor is not copied into memory first and there is no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once per call; a missing column throws instead of
      // reading a wrong slot.
      final int _cursorIndexOfQueryHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "queryHistoryId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<QueryHistoryEntity> _result = new ArrayList<QueryHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpQuery;
        if (_cursor.isNull(_cursorIndexOfQuery)) {
          _tmpQuery = null;
        } else {
          _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
        }
        // The entity is built from query and createTime, and the id is set afterwards through its
        // setter.
        final QueryHistoryEntity _item = new QueryHistoryEntity(_tmpQuery,_tmpCreateTime);
        final long _tmpQueryHistoryId;
        _tmpQueryHistoryId = _cursor.getLong(_cursorIndexOfQueryHistoryId);
        _item.setQueryHistoryId(_tmpQueryHistoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryHistoryEntity> queryAllData() {
    // Same SQL and row mapping as queryAll.
    final String _sql = "SELECT * FROM  QueryHistory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQueryHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "queryHistoryId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
      final List<QueryHistoryEntity> _result = new ArrayList<QueryHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpQuery;
        if (_cursor.isNull(_cursorIndexOfQuery)) {
          _tmpQuery = null;
        } else {
          _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
        }
        final QueryHistoryEntity _item = new QueryHistoryEntity(_tmpQuery,_tmpCreateTime);
        final long _tmpQueryHistoryId;
        _tmpQueryHistoryId = _cursor.getLong(_cursorIndexOfQueryHistoryId);
        _item.setQueryHistoryId(_tmpQueryHistoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryHistoryEntity> queryLimit() {
    // Newest first by createTime and capped at 10 rows; with 25 rows, only the 10 latest
    // createTime values come back.
    final String _sql = "SELECT * FROM  QueryHistory order by createTime desc limit 10  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQueryHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "queryHistoryId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
      final List<QueryHistoryEntity> _result = new ArrayList<QueryHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpQuery;
        if (_cursor.isNull(_cursorIndexOfQuery)) {
          _tmpQuery = null;
        } else {
          _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
        }
        final QueryHistoryEntity _item = new QueryHistoryEntity(_tmpQuery,_tmpCreateTime);
        final long _tmpQueryHistoryId;
        _tmpQueryHistoryId = _cursor.getLong(_cursorIndexOfQueryHistoryId);
        _item.setQueryHistoryId(_tmpQueryHistoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column maps to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
