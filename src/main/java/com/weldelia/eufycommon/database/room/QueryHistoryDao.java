/*
 * Declares the data-access interface for QueryHistoryEntity rows, with single and batch insert,
 * delete and update operations.
 */
package com.weldelia.eufycommon.database.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.weldelia.eufycommon.database.entity.QueryHistoryEntity;

import java.util.List;

@Dao
public interface QueryHistoryDao {
    /**
     * Plain insert with no conflict strategy given; returns the new row id.
     */
    @Insert
    long insert(QueryHistoryEntity keyEntity);
    @Insert
    void insertList(List<QueryHistoryEntity> keyEntity);
    @Delete
    int delete(QueryHistoryEntity keyEntity);

    /**
     * Deletes each listed entity by its primary key.
     */
    @Delete
    void deleteTableCards(List<QueryHistoryEntity> keyEntity);

    /**
     * Returns how many rows the update changed.
     */
    @Update
    int update(QueryHistoryEntity keyEntity);

    @Query("")
    void deleteAll();

    @Query("")
    List<QueryHistoryEntity> queryLimit();

    @Query("")
    List<QueryHistoryEntity> queryAllData();

    @Query("")
    List<QueryHistoryEntity> queryAll();

}
