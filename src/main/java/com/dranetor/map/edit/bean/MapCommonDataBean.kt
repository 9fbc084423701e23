package com.dranetor.map.edit.bean

/**
 * 基础地图 数据 存储
 */
class MapCommonDataBean
