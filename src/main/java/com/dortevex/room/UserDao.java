package com.dortevex.room;

import androidx.room.Dao;

/**
 * 数据库持久化注解
 */
@Dao
public interface UserDao {
}
