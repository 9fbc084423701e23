package com.dortevex.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class UserDao_Impl$2 extends EntityDeletionOrUpdateAdapter<UserInfo> {
    protected UserDao_Impl$2() {
        super(null);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `UserInfo` WHERE `userId` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Deletes by primary key only; no other field is read.
        stmt.bindLong(1, value.getPrimaryKey());
    }
}
