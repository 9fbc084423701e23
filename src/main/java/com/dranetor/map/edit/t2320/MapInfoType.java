/*
 * Levels of map-information completeness, each with an integer code; UNRECOGNIZED uses -1.
 */
package com.dranetor.map.edit.t2320;

public enum MapInfoType {

  // 地图信息不全,只包含了地图ID,开始时间等
  INCOMPLETE(0),

  // 地图大致数据,包含清扫路径之类
  ROUGH(1),

  // 完整地图信息,展示给用户
  EFFECTIVE(2),

  LIST_FULL(3),

  X8_LIST_FULL(4),

  UNRECOGNIZED(-1);

  public int value;

  MapInfoType(final int newValue) {
    value = newValue;
  }

}
