package com.dranetor.map.edit.parse

import com.dranetor.map.edit.data.BaseMapInfo
import com.dranetor.map.edit.data.ChargingPile
import com.dranetor.map.edit.data.CommonPositionData
import com.dranetor.map.edit.data.ForbiddenBean
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.data.PathData
import com.dranetor.map.edit.data.TemporaryBean
import com.dortevex.renvevik.device.model.ObstacleBean

/**
 * Parser contract over a raw payload type T: the map's parts read from one payload, and the whole
 * map built from them. A parser overrides the parts its payloads carry; the rest read as empty.
 */
interface IMapCommonDataParse<T> {
    fun getCommonData(t: T): MapCommonData = parseCommon(t)

    fun parseCommon(t: T): MapCommonData = throw UnsupportedOperationException("no map in this payload")

    fun getBaseMapInfo(t: T): BaseMapInfo = BaseMapInfo()

    fun getRealMapPixels(t: T): IntArray? = null

    fun getChargingPiles(t: T): List<ChargingPile> = emptyList()

    fun getObstacles(t: T): List<ObstacleBean> = emptyList()

    fun getPaths(t: T): List<PathData> = emptyList()

    fun getPosition(t: T): CommonPositionData? = null

    fun getTemporary(t: T): TemporaryBean = TemporaryBean()

    fun getForbidden(t: T): ForbiddenBean = ForbiddenBean()

    /** Whether the map must be drawn again after this payload. */
    fun needsRefresh(): Boolean = false
}
