/*
 * Implements UserDao on a RoomDatabase. The constructor prepares one statement adapter each for
 * insert, delete and update, plus a shared statement that empties the table. Each DAO method runs
 * its statement inside a transaction that commits only if no exception escapes. The insert and
 * update adapters bind the entity's getPrimaryKey value and its eleven string fields by position,
 * so bind indexes must stay in step with the column lists in their SQL.
 */
package com.dortevex.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
    // Shared by all adapters and methods; every write goes through this database's transactions.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

    private final EntityDeletionOrUpdateAdapter<UserInfo> __deletionAdapterOfUserInfo;

    private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public UserDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a key of 0 into NULL, so an entity not yet stored gets a
                // fresh AUTOINCREMENT id. For example, getPrimaryKey 0 inserts under the next id,
                // while 7 replaces any existing row 7.
                return "INSERT OR REPLACE INTO `UserInfo` (`userId`,`avatar`,`email`,`id`,`nick_name`,`timezone`,`mobile`,`phone_code`,`registered_region`,`request_host`,`unit_height`,`country`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserInfo value) {
                stmt.bindLong(1, value.getPrimaryKey());
                // Null strings bind SQL NULL, which the nullable TEXT columns accept; positions 2
                // to 12 follow the column list in createQuery.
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
                if (value.userId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.userId);
                }
                if (value.nickName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.nickName);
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
                if (value.accountType == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.accountType);
                }
                if (value.registeredRegion == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.registeredRegion);
                }
                if (value.requestHost == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.requestHost);
                }
                if (value.unitHeight == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.unitHeight);
                }
                if (value.country == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.country);
                }
            }
        };
        this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
            @Override
            public String createQuery() {
                // Only the primary key is bound, so the entity's other field values do not affect
                // which row is deleted.
                return "DELETE FROM `UserInfo` WHERE `userId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserInfo value) {
                stmt.bindLong(1, value.getPrimaryKey());
            }
        };
        this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
            @Override
            public String createQuery() {
                // The key is bound twice: position 1 sets userId and position 13 selects the row,
                // so the key itself stays the same. OR REPLACE resolves constraint conflicts by
                // replacing the conflicting row.
                return "UPDATE OR REPLACE `UserInfo` SET `userId` = ?,`avatar` = ?,`email` = ?,`id` = ?,`nick_name` = ?,`timezone` = ?,`mobile` = ?,`phone_code` = ?,`registered_region` = ?,`request_host` = ?,`unit_height` = ?,`country` = ? WHERE `userId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserInfo value) {
                stmt.bindLong(1, value.getPrimaryKey());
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
                if (value.userId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.userId);
                }
                if (value.nickName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.nickName);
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
                if (value.accountType == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.accountType);
                }
                if (value.registeredRegion == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.registeredRegion);
                }
                if (value.requestHost == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.requestHost);
                }
                if (value.unitHeight == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.unitHeight);
                }
                if (value.country == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.country);
                }
                // Position 13 feeds the WHERE clause; if no row has this key, nothing is updated
                // and 0 is returned.
                stmt.bindLong(13, value.getPrimaryKey());
            }
        };
        // One compiled statement is reused across deleteAll calls through acquire and release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE  FROM UserInfo";
                return _query;
            }
        };
    }

    @Override
    public long insert(final UserInfo userInfo) {
        // Refuses to run while a suspending transaction is active, then wraps the write so it
        // commits atomically. Returns the rowid of the inserted or replacing row, which equals
        // userId because that column is the INTEGER PRIMARY KEY.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfUserInfo.insertAndReturnId(userInfo);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction in finally rolls back whenever setTransactionSuccessful was not
            // reached, for example when binding or inserting throws.
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final UserInfo userInfo) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows removed: 0 if no row has this key, otherwise 1.
            _total += __deletionAdapterOfUserInfo.handle(userInfo);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final UserInfo userInfo) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the number of rows changed, 0 when the key is absent.
            _total += __updateAdapterOfUserInfo.handle(userInfo);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally, so it goes
        // back to the shared slot even if executing throws.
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

    // UserDao不需要类型转换器
    public static List<Class<?>> emptyTypeConverters() {
        // Referenced by the database's required type converter map; returns an immutable empty
        // list.
        return Collections.emptyList();
    }
}
