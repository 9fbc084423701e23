/*
 * Holds one cleaning record together with its map data. Both default to null, and only the map can
 * be reassigned.
 */
package com.dranetor.eufy.cleaningrecords.data

import com.dranetor.map.edit.data.MapCommonData

data class CommonCleaningRecordsDetailData(val commonCleaningRecordsData: CommonCleaningRecordsData? = null,
                                           //地图类信息
                                           var mapCommonData: MapCommonData? = null)
