/*
 * Stores one search query as a row of Room's QueryHistory table, keyed by the query text itself,
 * with a creation timestamp and a separate id column that is not part of the key. Because the key,
 * equals and hashCode all rest on query alone, two entries with the same text share one key and
 * count as one object in sets and maps.
 */
package com.weldelia.eufycommon.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity
public class QueryHistoryEntity {

  private long queryHistoryId;
  /**
   * 创建时间
   */
  private long createTime;
  /**
   * 最后一次查询的query
   */
  @NonNull
  @PrimaryKey
  private String query;

  public QueryHistoryEntity(String query, long createTime) {
    this.query = query;
    this.createTime = createTime;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if(obj == null || getClass() != obj.getClass()){
      return false;
    }
    QueryHistoryEntity that = (QueryHistoryEntity) obj;
    // Compares only the query text and ignores createTime and queryHistoryId, so two entries saved
    // at different times for the same text are equal.
    return query.equals(that.query);
  }

  public long getCreateTime() {
    return createTime;
  }

  public String getQuery() {
    // Writes the empty string back into the field when query is null, so this and every later read
    // return the empty string instead of null.
    if (query == null) {
      query = "";
    }
    return query;
  }

  public long getQueryHistoryId() {
    return queryHistoryId;
  }

  @Override
  public int hashCode() {
    // Hashes only query, keeping hashCode consistent with equals.
    return Objects.hash(query);
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public void setQuery(String query) {
    this.query = query;
  }

  public void setQueryHistoryId(long queryHistoryId) {
    this.queryHistoryId = queryHistoryId;
  }

}
