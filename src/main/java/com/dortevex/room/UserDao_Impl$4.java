package com.dortevex.room;

import androidx.room.SharedSQLiteStatement;

class UserDao_Impl$4 extends SharedSQLiteStatement {
    protected UserDao_Impl$4() {
        super(null);
    }

    @Override
    public String createQuery() {
        // No WHERE clause, so every UserInfo row is deleted.
        final String _query = "DELETE  FROM UserInfo";
        return _query;
    }
}
