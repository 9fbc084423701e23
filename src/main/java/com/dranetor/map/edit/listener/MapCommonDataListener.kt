/*
 * Receives parsed map data or an error code and message. The multi-map, multi-failure and
 * default-failure hooks have empty default bodies, so implementers override only what they need.
 */
package com.dranetor.map.edit.listener

import com.dranetor.map.edit.data.MapCommonData

interface MapCommonDataListener {
    fun dataReceiver(mapCommonData: MapCommonData)
    fun onFail(errorCode : String?, errorMsg : String?)

    fun multiDataReceiver(mapCommonDataList: List<MapCommonData>, seq: Int) {
        //默认空实现
    }

    fun multiDataFail() {
        //默认空实现
    }

    fun onFailDefault(failDefault: Boolean) {
        //默认空实现
    }



}
