package com.dortevex.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class UserDao_Impl$3 extends EntityDeletionOrUpdateAdapter<UserInfo> {
    protected UserDao_Impl$3() {
        super(null);
    }

    @Override
    public String createQuery() {
        // OR REPLACE removes any other row that would clash on a constraint. Placeholders 1 to 12
        // are the new values and 13 selects the row.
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
        // Both key binds use getPrimaryKey(), so this update never changes a row's key.
        stmt.bindLong(13, value.getPrimaryKey());
    }
}
