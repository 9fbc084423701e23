/*
 * Room access contract for UserInfo rows: insert and update overwrite a row whose key conflicts,
 * and deleteAll empties the whole table.
 */
package com.dortevex.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

/**
 * 数据库持久化注解
 */
@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(UserInfo userInfo);

    @Delete
    int delete(UserInfo userInfo);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(UserInfo userInfo);

    @Query("DELETE FROM UserInfo")
    void deleteAll();
}
