/*
 * Keeps one MapCommonData per parser and fills it either from raw map bytes via T2276ParserUtils
 * or from layer models via T2276ParserLayerUtils. Every parse mutates that shared object and
 * returns it, so callers holding an earlier result see the new contents. The object starts from
 * the manager's product-code entry, and parseCommonData2 swaps it for the manager's per-index
 * entry. getCommonData ignores its argument and returns the current object.
 */
package com.dranetor.map.edit.t2276

import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.parse.IMapCommonDataParse
import com.dranetor.map.edit.utils.T2276ParserLayerUtils
import com.dranetor.map.edit.utils.T2276ParserUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel

class T2276MapCommonDataParse(private val deviceId: String, val productCode: String) :
    IMapCommonDataParse<BaseLayerModel> {

    private var mapCommonData: MapCommonData =
        MapCommonDataManager.getInstance().initWithProductCode(deviceId, productCode)

    override fun getCommonData(t: BaseLayerModel): MapCommonData {
        return mapCommonData
    }

    fun parseCommonData2(
        data: ByteArray,
        deviceId: String,
        mapIndex: Int,
        isBackup: Boolean
    ): MapCommonData {
        LogUtil.d(this, "parseCommonData() isBackup:$isBackup")
        // This replaces the shared object, so later parseMapData2 and parseMapPathData2 calls
        // write into the per-index entry. The deviceId parameter shadows the constructor's
        // deviceId.
        mapCommonData =
            MapCommonDataManager.getInstance().getOrCreateMapData(deviceId, mapIndex)
        // A backup is parsed into a new object held in previousMap, so the current map's bytes and
        // parsed data stay untouched.
        if (isBackup) {
            mapCommonData.previousMap = MapCommonData(deviceId)
            mapCommonData.previousMap?.deviceMapInfo?.data = data
            T2276ParserUtils.parseMap(mapCommonData.previousMap)
        } else {
            mapCommonData.deviceMapInfo.data = data
            T2276ParserUtils.parseMap(mapCommonData)
        }
        return mapCommonData
    }

    fun parseMapData2(data: ByteArray): MapCommonData {
        LogUtil.d("T2276MapCommonDataParse", "parseMapData()")
        mapCommonData.deviceMapInfo.data = data
        T2276ParserUtils.parseMap(mapCommonData)
        // The parsed map is registered as current under the constructor's deviceId on every
        // raw-map parse.
        MapCommonDataManager.getInstance()
            .setCurrentMapCommonData(deviceId, mapCommonData)
        return mapCommonData
    }

    fun parseMapPathData2(respond: BaseLayerModel): MapCommonData {
        LogUtil.d("T2276MapCommonDataParse", "parseMapPathData()")
        // Layer data is applied to the same object in place and, unlike parseMapData2, is not
        // re-registered with the manager.
        T2276ParserLayerUtils.applyLayerModel(mapCommonData, respond)
        return mapCommonData
    }

    companion object
}
