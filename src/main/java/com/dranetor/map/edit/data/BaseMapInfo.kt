/*
 * Describes one map's pixel size, origin, resolution, rotation, status, timestamps and index.
 * Identity rests only on the six constructor fields, so maps differing only in name, type, status
 * or times count as equal. An unset name falls back to a localized label built from the map index.
 */
package com.dranetor.map.edit.data

import android.text.TextUtils
import com.dranetor.map.edit.R
import com.dortevex.basiccomp.utils.Utils

class BaseMapInfo(
    var mapId: Int = -1, //地图 ID
    var mapWidth: Int = 0,  //地图 Width Pixel
    var mapHeight: Int = 0, //地图 Height Pixel
    var originX: Int = 0,   //起始点x
    var originY: Int = 0,   //起始点y
    var resolution: Int = 1 //分辨率
) {

    var mapType: Int = -1

    // 地图旋转角度 (0, 90, 180, 270)
    var angle: Int = 0

    // 地图状态: 1 to 3 for a built map
    var mapStatus: Int = 0

    // What was drawn of the map last (for the logs)
    var drawInfo: String? = null

    // 未设置名称时，按地图索引生成默认名称
    var name: String? = null
        get() {
            // TextUtils.isEmpty treats both null and an empty string as unset, so a blank name
            // still gets the default.
            if (!TextUtils.isEmpty(field)) return field
            return if (mapIndex >= 0) {
                // The label text is followed by the raw index, so mapIndex 2 yields the label with
                // 2 appended; a negative index leaves the name null.
                return Utils.getContext().getString(R.string.common_map) + mapIndex
            } else {
                null
            }
        }

    var createTime: Long = 0

    var lastTime: Long = 0

    var seq: Int = -1

    var mapTag : String = ""

    var isNewMap = false

    var tuyaId = 0

    var mapSize = 0

    //地图索引：0，1，2，3，，，
    var mapIndex = -1

    var cleanArea = 0

    var cleanTime = 0

    fun setRemark(remark: String) {

    }

    /**
     * Reads name through its getter, so logging an unnamed map with a valid index needs the
     * application context from Utils.
     */
    override fun toString(): String {
        return "BaseMapInfo(mapId=$mapId, mapWidth=$mapWidth, mapHeight=$mapHeight," +
                " ox=$originX, oy=$originY, resolution=$resolution, mapType=$mapType, name=$name," +
                " createTime=$createTime, lastTime=$lastTime, seq=$seq" +
                ", isNewMap=$isNewMap，tuyaId=$tuyaId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseMapInfo) return false

        if (mapId != other.mapId) return false
        if (mapWidth != other.mapWidth) return false
        if (mapHeight != other.mapHeight) return false
        if (originX != other.originX) return false
        if (originY != other.originY) return false
        if (resolution != other.resolution) return false

        return true
    }

    /**
     * Folds the same six fields that equals compares with the usual 31 multiplier, so equal maps
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = mapId
        result = 31 * result + mapWidth
        result = 31 * result + mapHeight
        result = 31 * result + originX
        result = 31 * result + originY
        result = 31 * result + resolution
        return result
    }


}
