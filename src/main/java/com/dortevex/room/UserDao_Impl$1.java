package com.dortevex.room;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class UserDao_Impl$1 extends EntityInsertionAdapter<UserInfo> {
    protected UserDao_Impl$1() {
        super(null);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns a key of 0 into NULL, so SQLite assigns a new AUTOINCREMENT userId.
        // Any other key inserts or replaces that row.
        return "INSERT OR REPLACE INTO `UserInfo` (`userId`,`avatar`,`email`,`id`,`nick_name`,`timezone`,`mobile`,`phone_code`,`registered_region`,`request_host`,`unit_height`,`country`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Placeholder order follows the column list. The key column takes getPrimaryKey(), the
        // field userId fills column `id`, and accountType fills `phone_code`.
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
    }
}
