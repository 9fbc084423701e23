/*
 * Checks the Room mapping of UserInfo through its generated DAO on an in-memory database: two
 * inserts of one object, the column each field lands in, and deleteAll.
 */
package com.dortevex.room;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDaoTest {

    @Test
    public void insertedUserIsStoredInItsColumnsAndDeleteAllEmptiesTheTable() {
        // allowMainThreadQueries is needed because the test calls the DAO on the main thread,
        // where Room otherwise throws.
        AbstractAppDataBase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AbstractAppDataBase.class)
                .allowMainThreadQueries().build();
        UserDao dao = new UserDao_Impl(db);
        UserInfo user = new UserInfo();
        user.userId = "u-1";
        user.accountType = "+49";
        user.nickName = "Ann";
        assertEquals(1, dao.insert(user));
        // Inserting the same object again adds a second row with key 2 rather than replacing the
        // first, so the key is generated.
        assertEquals(2, dao.insert(user));

        // The column named userId holds that generated key, and the column named id holds the
        // userId field, so ordering by userId puts the first insert first.
        try (Cursor c = db.query("SELECT userId, id, phone_code, nick_name, email FROM UserInfo ORDER BY userId", null)) {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals(1, c.getLong(0));
            assertEquals("u-1", c.getString(1));
            assertEquals("+49", c.getString(2));
            assertEquals("Ann", c.getString(3));
            assertEquals(true, c.isNull(4));
        }
        dao.deleteAll();
        try (Cursor c = db.query("SELECT * FROM UserInfo", null)) {
            assertEquals(0, c.getCount());
        }
        db.close();
    }
}
