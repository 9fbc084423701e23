/*
 * Declares Room's data-access methods for the EufyUser table: delete and update match rows by the
 * userId key, and the queries read all rows or a single one.
 */
package com.weldelia.eufycommon.database.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface EufyUserDao {

  /**
   * 插入一个User
   *
   * @param oneMember 要插入的User
   * @return 已经插入的表项的 RowID 。
   */
  @Insert
  public long insert(EufyUser oneMember);

  /**
   * 插入一项或者多项
   *
   * @param members 要插入的User对象可是一个List.
   */
  @Insert
  public void insertList(List<EufyUser> members);

  /**
   * Returns how many rows were removed, so a user whose userId matches no row gives 0.
   */
  @Delete
  public int delete(EufyUser oneMember);

  @Delete
  public void deleteTableCards(List<EufyUser> tableCards);

  @Update
  public int update(EufyUser oneMember);

  /**
   * 找出EufyUser表中全部的User Bean
   *
   * @return 返回全部的User Bean
   */
  @Query("SELECT * FROM EufyUser")
  public List<EufyUser> queryAllData();

  @Query("DELETE FROM EufyUser")
  public void deleteAll();

  @Query("SELECT * FROM EufyUser")
  public List<EufyUser> queryAll();

  /**
   * With no ORDER BY, SQLite decides which row comes first; on an empty table this returns null.
   */
  @Query("SELECT * FROM EufyUser LIMIT 1")
  public EufyUser queryFirst();
}
