/*
 * Implements the EufyUser data-access interface on top of a RoomDatabase by pairing fixed SQL
 * statements with binders that copy an entity's twelve columns to statement placeholders and back.
 * Writes go through three adapters (insert, delete by userId, update by userId) plus one shared
 * delete-everything statement. Each write runs inside its own transaction on the shared database:
 * it is marked successful just before returning and always ended in a finally block, so a thrown
 * exception rolls it back. Reads run a plain SELECT, look up column positions once, and map each
 * cursor row onto a new EufyUser, keeping SQL NULLs as null fields.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EufyUserDao_Impl implements EufyUserDao {
  // Database shared by every adapter and query below; it opens and ends the transaction around
  // each write.
  private final RoomDatabase __db;

  // Builds and binds the upsert used by insert and insertList.
  private final EntityInsertionAdapter<EufyUser> __insertionAdapterOfEufyUser;

  // Deletes rows by userId alone; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<EufyUser> __deletionAdapterOfEufyUser;

  // Rewrites every column of the row whose userId equals the entity's userId.
  private final EntityDeletionOrUpdateAdapter<EufyUser> __updateAdapterOfEufyUser;

  // One reusable statement with no parameters; deleteAll must acquire it before use and release it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EufyUserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEufyUser = new EntityInsertionAdapter<EufyUser>(__db) {
      @Override
      public String createQuery() {
        // A userId of 0 goes through nullif and reaches the table as NULL instead of 0, while any
        // other value is stored as given. OR REPLACE removes a row that clashes on a unique key
        // and inserts the new one in its place, instead of raising an error.
        return "INSERT OR REPLACE INTO `EufyUser` (`userId`,`avatar`,`email`,`id`,`nick_name`,`timezone`,`mobile`,`phone_code`,`registered_region`,`request_host`,`unit_height`,`country`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EufyUser value) {
        stmt.bindLong(1, value.getUserId());
        // bindString does not accept null, so each nullable string is bound with bindNull instead.
        // The same pattern repeats for every string column.
        if (value.avatar == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.avatar);
        }
        if (value.email == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.email);
        }
        if (value.id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.id);
        }
        if (value.nick_name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.nick_name);
        }
        if (value.timezone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.timezone);
        }
        if (value.mobile == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mobile);
        }
        if (value.phone_code == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.phone_code);
        }
        if (value.registered_region == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.registered_region);
        }
        if (value.request_host == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.request_host);
        }
        if (value.unit_height == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.unit_height);
        }
        if (value.country == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.country);
        }
      }
    };
    this.__deletionAdapterOfEufyUser = new EntityDeletionOrUpdateAdapter<EufyUser>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EufyUser` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EufyUser value) {
        // Only placeholder 1 exists here, taken from the entity's userId.
        stmt.bindLong(1, value.getUserId());
      }
    };
    this.__updateAdapterOfEufyUser = new EntityDeletionOrUpdateAdapter<EufyUser>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: 1 to 12 set the columns in the insert's order, and 13 is the
        // WHERE key. OR REPLACE lets the update overwrite a row it clashes with on a unique key
        // instead of failing.
        return "UPDATE OR REPLACE `EufyUser` SET `userId` = ?,`avatar` = ?,`email` = ?,`id` = ?,`nick_name` = ?,`timezone` = ?,`mobile` = ?,`phone_code` = ?,`registered_region` = ?,`request_host` = ?,`unit_height` = ?,`country` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EufyUser value) {
        stmt.bindLong(1, value.getUserId());
        if (value.avatar == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.avatar);
        }
        if (value.email == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.email);
        }
        if (value.id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.id);
        }
        if (value.nick_name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.nick_name);
        }
        if (value.timezone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.timezone);
        }
        if (value.mobile == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mobile);
        }
        if (value.phone_code == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.phone_code);
        }
        if (value.registered_region == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.registered_region);
        }
        if (value.request_host == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.request_host);
        }
        if (value.unit_height == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.unit_height);
        }
        if (value.country == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.country);
        }
        // The WHERE key is the same userId bound at position 1, so this update cannot move a row
        // to a new userId. For example, an entity with userId 5 rewrites row 5; if no row 5
        // exists, nothing changes and update returns 0.
        stmt.bindLong(13, value.getUserId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every EufyUser row is removed.
        final String _query = "DELETE  FROM EufyUser";
        return _query;
      }
    };
  }

  @Override
  public long insert(final EufyUser eufyUser) {
    // Room check that rejects the call when made from inside a suspending (coroutine) transaction,
    // before any blocking work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row.
      long _result = __insertionAdapterOfEufyUser.insertAndReturnId(eufyUser);
      // Must come after the insert succeeds: endTransaction in the finally block commits only when
      // this mark is set, and rolls back otherwise.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<EufyUser> eufyUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are inserted in one transaction, so an exception on any element rolls back
      // the whole list.
      __insertionAdapterOfEufyUser.insert(eufyUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final EufyUser eufyUser) {
    // Starts at 0 and takes the adapter's affected-row count: 1 when a row with that userId
    // existed, 0 when none did.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfEufyUser.handle(eufyUser);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTableCards(final List<EufyUser> eufyUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by its userId inside one transaction; the per-row counts are not
      // returned.
      __deletionAdapterOfEufyUser.handleMultiple(eufyUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final EufyUser eufyUser) {
    // Receives the number of rows the update changed, 0 when no row has the entity's userId.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfEufyUser.handle(eufyUser);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in the finally block after it ends, so
    // the shared statement is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count returned here is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public EufyUser queryFirst() {
    // There is no ORDER BY, so the single row returned is whichever one SQLite yields first, not a
    // defined one.
    final String _sql = "SELECT * FROM  EufyUser limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, before reading; getColumnIndexOrThrow throws if
      // the table lacks any of these columns.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_code");
      final int _cursorIndexOfRegisteredRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "registered_region");
      final int _cursorIndexOfRequestHost = CursorUtil.getColumnIndexOrThrow(_cursor, "request_host");
      final int _cursorIndexOfUnitHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_height");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final EufyUser _result;
      // moveToFirst is false on an empty table, so callers get null, not an empty user.
      if(_cursor.moveToFirst()) {
        _result = new EufyUser();
        final long _tmpUserId;
        // userId is read as a long and set through the setter, while the string fields are
        // assigned directly.
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        // A NULL column stays a null field rather than being read as a string.
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _result.avatar = null;
        } else {
          _result.avatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _result.email = null;
        } else {
          _result.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _result.nick_name = null;
        } else {
          _result.nick_name = _cursor.getString(_cursorIndexOfNickName);
        }
        if (_cursor.isNull(_cursorIndexOfTimezone)) {
          _result.timezone = null;
        } else {
          _result.timezone = _cursor.getString(_cursorIndexOfTimezone);
        }
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _result.mobile = null;
        } else {
          _result.mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
          _result.phone_code = null;
        } else {
          _result.phone_code = _cursor.getString(_cursorIndexOfPhoneCode);
        }
        if (_cursor.isNull(_cursorIndexOfRegisteredRegion)) {
          _result.registered_region = null;
        } else {
          _result.registered_region = _cursor.getString(_cursorIndexOfRegisteredRegion);
        }
        if (_cursor.isNull(_cursorIndexOfRequestHost)) {
          _result.request_host = null;
        } else {
          _result.request_host = _cursor.getString(_cursorIndexOfRequestHost);
        }
        if (_cursor.isNull(_cursorIndexOfUnitHeight)) {
          _result.unit_height = null;
        } else {
          _result.unit_height = _cursor.getString(_cursorIndexOfUnitHeight);
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _result.country = null;
        } else {
          _result.country = _cursor.getString(_cursorIndexOfCountry);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to Room's pool on every path, including
      // exceptions thrown while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EufyUser> queryAllData() {
    final String _sql = "SELECT * FROM  EufyUser";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_code");
      final int _cursorIndexOfRegisteredRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "registered_region");
      final int _cursorIndexOfRequestHost = CursorUtil.getColumnIndexOrThrow(_cursor, "request_host");
      final int _cursorIndexOfUnitHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_height");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      // Sized from the row count up front so adding items does not grow the list.
      final List<EufyUser> _result = new ArrayList<EufyUser>(_cursor.getCount());
      // moveToNext starts before the first row, so this loop visits each row exactly once.
      while(_cursor.moveToNext()) {
        final EufyUser _item;
        _item = new EufyUser();
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _item.avatar = null;
        } else {
          _item.avatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _item.nick_name = null;
        } else {
          _item.nick_name = _cursor.getString(_cursorIndexOfNickName);
        }
        if (_cursor.isNull(_cursorIndexOfTimezone)) {
          _item.timezone = null;
        } else {
          _item.timezone = _cursor.getString(_cursorIndexOfTimezone);
        }
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _item.mobile = null;
        } else {
          _item.mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
          _item.phone_code = null;
        } else {
          _item.phone_code = _cursor.getString(_cursorIndexOfPhoneCode);
        }
        if (_cursor.isNull(_cursorIndexOfRegisteredRegion)) {
          _item.registered_region = null;
        } else {
          _item.registered_region = _cursor.getString(_cursorIndexOfRegisteredRegion);
        }
        if (_cursor.isNull(_cursorIndexOfRequestHost)) {
          _item.request_host = null;
        } else {
          _item.request_host = _cursor.getString(_cursorIndexOfRequestHost);
        }
        if (_cursor.isNull(_cursorIndexOfUnitHeight)) {
          _item.unit_height = null;
        } else {
          _item.unit_height = _cursor.getString(_cursorIndexOfUnitHeight);
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _item.country = null;
        } else {
          _item.country = _cursor.getString(_cursorIndexOfCountry);
        }
        // Each mapped row is appended in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EufyUser> queryAll() {
    final String _sql = "SELECT * FROM  EufyUser";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_code");
      final int _cursorIndexOfRegisteredRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "registered_region");
      final int _cursorIndexOfRequestHost = CursorUtil.getColumnIndexOrThrow(_cursor, "request_host");
      final int _cursorIndexOfUnitHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_height");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final List<EufyUser> _result = new ArrayList<EufyUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EufyUser _item;
        _item = new EufyUser();
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _item.avatar = null;
        } else {
          _item.avatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _item.nick_name = null;
        } else {
          _item.nick_name = _cursor.getString(_cursorIndexOfNickName);
        }
        if (_cursor.isNull(_cursorIndexOfTimezone)) {
          _item.timezone = null;
        } else {
          _item.timezone = _cursor.getString(_cursorIndexOfTimezone);
        }
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _item.mobile = null;
        } else {
          _item.mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
          _item.phone_code = null;
        } else {
          _item.phone_code = _cursor.getString(_cursorIndexOfPhoneCode);
        }
        if (_cursor.isNull(_cursorIndexOfRegisteredRegion)) {
          _item.registered_region = null;
        } else {
          _item.registered_region = _cursor.getString(_cursorIndexOfRegisteredRegion);
        }
        if (_cursor.isNull(_cursorIndexOfRequestHost)) {
          _item.request_host = null;
        } else {
          _item.request_host = _cursor.getString(_cursorIndexOfRequestHost);
        }
        if (_cursor.isNull(_cursorIndexOfUnitHeight)) {
          _item.unit_height = null;
        } else {
          _item.unit_height = _cursor.getString(_cursorIndexOfUnitHeight);
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _item.country = null;
        } else {
          _item.country = _cursor.getString(_cursorIndexOfCountry);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a long or a String, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
