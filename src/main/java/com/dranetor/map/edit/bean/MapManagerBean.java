/*
 * Holds a map's name, file path, parsed map data and data-map version together.
 */
package com.dranetor.map.edit.bean;

import com.dranetor.map.edit.data.MapCommonData;

public class MapManagerBean {
    public String mapName;
    public String mapFilePath;
    public MapCommonData mapData = null;
    public int mapVersion = 0;// 数据地图版本
}
