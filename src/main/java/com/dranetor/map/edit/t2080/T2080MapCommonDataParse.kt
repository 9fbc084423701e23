/*
 * Decodes sweeper P2P payloads for one device into the map model shared through
 * MapCommonDataManager. The payload type picks the decoding: type 0 holds a delimited
 * MapChannelMsg or a bare MapInfo, type 1 a CompletePath, and type 3 a Stream.DynamicData
 * position. Most part readers decode the bytes again on each call and first write the base map
 * info and charging piles into the device's current MapCommonData. parseMapCommonData chains them
 * by message type into that shared object, while parseMultiMapList builds separate objects from a
 * multi-map response.
 */
package com.dranetor.map.edit.t2080

import android.graphics.Point
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.data.BaseMapInfo
import com.dranetor.map.edit.data.ChargingPile
import com.dranetor.map.edit.data.CommonPositionData
import com.dranetor.map.edit.data.ForbiddenBean
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.data.PathData
import com.dranetor.map.edit.data.RoomBean
import com.dranetor.map.edit.data.RoomDetailBean
import com.dranetor.map.edit.data.TemporaryBean
import com.dranetor.map.edit.parse.IMapCommonDataParse
import com.dranetor.map.edit.parse.MapProtobufTranslateManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.commonmodule.utils.ProtobufUtils
import com.dortevex.renvevik.device.model.ObstacleBean
import com.calverex.smart.sweepe.p2p.bean.SweeperP2PBean
import proto.cloud.MultiMaps.MultiMapsManageRequest
import proto.cloud.MultiMaps.MultiMapsManageResponse
import proto.cloud.p2p.P2Pdata
import proto.cloud.p2p.P2Pdata.CompletePath
import proto.cloud.p2p.P2Pdata.MapChannelMsg
import proto.cloud.p2p.P2Pdata.MapInfo
import proto.cloud.stream.Stream

/**
 * deviceId keys every lookup and store in MapCommonDataManager and is set as remark on parsed base
 * info and multi-map entries.
 */
class T2080MapCommonDataParse(private val deviceId:String)
    :IMapCommonDataParse<SweeperP2PBean>
{
    companion object
    {
        private val TAG = "T2080MapCommonDataParse"
    }

    /**
     * Fetched from the manager on each access rather than held, so it reflects the object the
     * manager returns for this device at that moment.
     */
    private val mapCommonData
            get() = MapCommonDataManager.getInstance().getOrCreateCurrentMapData(deviceId)

    /**
     * Returns null for any payload other than type 0, for channel cases other than MAP_INFO or
     * unset, and for a map whose width or height is 0; every part reader turns this null into its
     * empty value.
     */
    private fun parseMapInfo(bean: SweeperP2PBean): P2Pdata.MapInfo?
    {
        if (bean.type != 0) return null
        val channelMsg = ProtobufUtils.parseDelimitedFrom(
            bean.data,
            MapChannelMsg.getDefaultInstance()
        )
        val msgCase = channelMsg.msgDataCase
        val mapInfo: MapInfo? = when (msgCase)
        {
            MapChannelMsg.MsgDataCase.MAP_INFO ->
            {
                channelMsg.mapInfo
            }
            // With no oneof field set, the same bytes are read again from the start as a bare
            // MapInfo, so both framings are accepted.
            MapChannelMsg.MsgDataCase.MSGDATA_NOT_SET ->
            {
                ProtobufUtils.parseDelimitedFrom(
                    bean.data,
                    MapInfo.getDefaultInstance()
                )
            }
            else ->
            {
                null
            }
        }
        if (mapInfo == null) return null
        if (mapInfo.mapWidth == 0 || mapInfo.mapHeight == 0) return null
        return mapInfo
    }

    private fun storeBaseMapInfo(baseMapInfo: BaseMapInfo)
    {
        mapCommonData.baseMapInfo = baseMapInfo
    }

    /**
     * A null list keeps the stored piles; an empty one clears them.
     */
    private fun storeChargingPiles(chargingPileList: List<ChargingPile>?)
    {
        if (chargingPileList != null)
        {
            mapCommonData.chargingPiles.clear()
            mapCommonData.chargingPiles.addAll(chargingPileList)
        }
    }

    /**
     * Writes this message's base info and piles into the shared data and returns true; if
     * translation yields no base info it writes nothing and returns false, which makes the calling
     * reader return its empty value.
     */
    private fun applyMapInfo(mapInfo: MapInfo): Boolean
    {
        val helper = MapProtobufTranslateManager.getInstance()
        val baseMapInfo = helper.toBaseMapInfo(mapInfo) ?: return false
        storeBaseMapInfo(baseMapInfo)
        val chargingPileList = helper.toChargingPiles(mapInfo.docksList)
        LogUtil.d(TAG, "chargingPileList = $chargingPileList")
        storeChargingPiles(chargingPileList.filterNotNull())
        return true
    }

    /**
     * Unlike the part readers below, this stores nothing; it only translates and stamps the device
     * id as remark.
     */
    fun parseBaseMapInfo(p2PBean: SweeperP2PBean): BaseMapInfo?
    {
        val mapInfo = parseMapInfo(p2PBean) ?: return null
        val baseMapInfo =
            MapProtobufTranslateManager.getInstance().toBaseMapInfo(mapInfo)
        baseMapInfo?.setRemark(deviceId)
        return baseMapInfo
    }

    /**
     * Also read-only; a payload without a valid map gives an empty list.
     */
    fun parseChargingPiles(p2PBean: SweeperP2PBean): List<ChargingPile>
    {
        val mapInfo = parseMapInfo(p2PBean) ?: return ArrayList()
        return MapProtobufTranslateManager.getInstance().toChargingPiles(mapInfo.docksList).filterNotNull()
    }

    fun parseForbiddenZones(p2PBean: SweeperP2PBean): ForbiddenBean
    {
        val mapInfo = parseMapInfo(p2PBean) ?: return com.dranetor.map.edit.data.ForbiddenBean()
        // applyMapInfo is evaluated first, so the base info and piles are stored even when the
        // message turns out not to be a zone list.
        return if (!applyMapInfo(mapInfo) ||
            mapInfo.msgType != MapInfo.MapMsgType.RESTRICT_ZONES ||
            mapInfo.restrictedZones == null
        ) com.dranetor.map.edit.data.ForbiddenBean() else {
            MapProtobufTranslateManager.getInstance().toForbiddenBean(mapInfo.restrictedZones)
        }
    }

    /**
     * Merges one payload into the device's current data and returns that same object. Type 0
     * updates base info and piles, then the part named by msgType; type 1 edits the path list;
     * type 3 replaces the robot position; other types change nothing.
     */
    fun parseMapCommonData(p2PBean: SweeperP2PBean): MapCommonData
    {
        val mapCommonData = mapCommonData
        when (p2PBean.type)
        {
            0 ->
            {
                val baseMapInfo = parseBaseMapInfo(p2PBean)
                if (baseMapInfo != null)
                {
                    // A new map id resets the stored data before the new parts land: with stored
                    // id 3, a payload for map 5 triggers a reset, while another payload for map 3
                    // only replaces the part it carries.
                    if (baseMapInfo.mapId != mapCommonData.baseMapInfo.mapId)
                    {
                        mapCommonData.reset()
                    }
                    mapCommonData.baseMapInfo = baseMapInfo
                    mapCommonData.chargingPiles = parseChargingPiles(p2PBean).toMutableList()
                    val mapInfo = parseMapInfo(p2PBean)
                    if (mapInfo != null)
                    {
                        when (mapInfo.msgType)
                        {
                            MapInfo.MapMsgType.MAP_REALTIME ->
                            {
                                // A decoded grid replaces the room data with an empty RoomBean; a
                                // null grid is stored as null and leaves the room data alone.
                                mapCommonData.gridData = parseRealtimePixels(p2PBean)
                                if (mapCommonData.gridData != null)
                                {
                                    mapCommonData.roomBean = RoomBean()
                                }
                            }
                            MapInfo.MapMsgType.MAP_ROOMOUTLINE ->
                            {
                                mapCommonData.roomBean = parseRoomBean(p2PBean)
                                // Room outlines with at least one partition clear the grid; an
                                // outline with no partitions keeps the current grid.
                                if (mapCommonData.roomBean.partitions.isNotEmpty())
                                {
                                    mapCommonData.gridData = null
                                }
                            }
                            MapInfo.MapMsgType.ROOM_PARAMS ->
                            {
                                // Room parameters are merged into the stored rooms by
                                // parseRoomBean, which keeps each room's outline rect.
                                mapCommonData.roomBean = parseRoomBean(p2PBean)
                            }
                            MapInfo.MapMsgType.OBSTACLE_INFO ->
                            {
                                mapCommonData.obstacles = parseObstacles(p2PBean).toMutableList()
                            }
                            MapInfo.MapMsgType.RESTRICT_ZONES ->
                            {
                                mapCommonData.forbiddenBean = parseForbiddenZones(p2PBean)
                            }
                            MapInfo.MapMsgType.TEMPORARY_DATA ->
                            {
                                mapCommonData.temporaryBean = parseTemporaryBean(p2PBean)
                            }
                            else ->
                            {
                            }
                        }
                    }
                }
            }
            1 ->
            {
                val list = parsePathData(p2PBean)
                // Only the first entry's flag decides the action, and an empty batch changes
                // nothing. With 10 stored entries, a batch of 4 gives 14 for flags other than 1
                // and 2, 4 for flag 1, and 0 for flag 2.
                if (list.isNotEmpty())
                {
                    // flag 2 only clears the path, flag 1 restarts it with the new points
                    when (list[0].flag)
                    {
                        2 -> mapCommonData.pathList.clear()
                        else ->
                        {
                            if (list[0].flag == 1)
                            {
                                mapCommonData.pathList.clear()
                            }
                            mapCommonData.pathList.addAll(list)
                        }
                    }
                }
            }
            3 ->
            {
                mapCommonData.robotPosition = parseRobovacLocation(p2PBean)
                LogUtil.d(TAG, "mRobovacLocation = ${mapCommonData.robotPosition}")
            }
            else ->
            {
            }
        }
        // Data whose map id is -1 is returned but not registered; with any other id it becomes the
        // device's current data and is stored under the device.
        if (mapCommonData.baseMapInfo.mapId != -1)
        {
            MapCommonDataManager.getInstance()
                .setCurrentMapCommonData(deviceId, mapCommonData)
            MapCommonDataManager.getInstance()
                .putMapData(deviceId, mapCommonData)
        }
        return mapCommonData
    }

    /**
     * Reads the bytes as a MapChannelMsg without checking the payload type. It builds one new
     * MapCommonData per complete map only for GET_ALL or GET_ONE responses with at least one map;
     * any other response gives null. The shared current data is not touched.
     */
    fun parseMultiMapList(p2PBean: SweeperP2PBean): List<MapCommonData>?
    {
        val mapChannelMsg = ProtobufUtils.parseDelimitedFrom(
            p2PBean.data,
            MapChannelMsg.getDefaultInstance()
        )
        if (mapChannelMsg.multiMapResponse != null)
        {
            val manageResponse = ProtobufUtils.parseDelimitedFrom(
                mapChannelMsg.multiMapResponse.toByteArray(),
                MultiMapsManageResponse.getDefaultInstance()
            )
            if (manageResponse.method == MultiMapsManageRequest.Method.MAP_GET_ALL || manageResponse.method == MultiMapsManageRequest.Method.MAP_GET_ONE)
            {
                val completeMapListList = manageResponse.completeMaps.completeMapList
                if (!completeMapListList.isNullOrEmpty())
                {
                    val dataList =
                        ArrayList<MapCommonData>(completeMapListList.size)
                    var num = 1
                    for (completeMap in completeMapListList)
                    {
                        val data = MapProtobufTranslateManager.getInstance()
                            .toMapCommonData(completeMap, deviceId)
                        // The default name counter advances only on unnamed maps: maps named A,
                        // blank and blank become A, 地图1 and 地图2.
                        if (data.baseMapInfo.name.isNullOrEmpty())
                        {
                            data.baseMapInfo.name = "地图${num++}"
                        }
                        data.baseMapInfo.setRemark(deviceId)
                        dataList.add(data)
                    }
                    return dataList
                }
            }
        }
        return null
    }

    /**
     * Same pattern as the zone reader: base info and piles are stored first, and only
     * OBSTACLE_INFO messages yield obstacles, with null entries dropped.
     */
    fun parseObstacles(p2PBean: SweeperP2PBean): List<ObstacleBean>
    {
        val mapInfo = parseMapInfo(p2PBean) ?: return ArrayList()
        return if (!applyMapInfo(mapInfo) ||
            mapInfo.msgType != MapInfo.MapMsgType.OBSTACLE_INFO ||
            mapInfo.obstacles == null
        ) ArrayList() else {
            MapProtobufTranslateManager.getInstance().toObstacleBeans(mapInfo.obstacles).filterNotNull()
        }
    }

    /**
     * Accepts only type-1 payloads and stores nothing; null path entries from the translation are
     * dropped.
     */
    fun parsePathData(p2PBean: SweeperP2PBean): List<PathData>
    {
        val resultList = ArrayList<PathData>()
        if (p2PBean.type != 1) return resultList
        val completePath = ProtobufUtils.parseDelimitedFrom(
            p2PBean.data,
            CompletePath.getDefaultInstance()
        )
        val dataList =
            MapProtobufTranslateManager.getInstance().toPathDataList(completePath)
        return dataList.filterNotNull()
    }

    fun parseRealtimePixels(p2PBean: SweeperP2PBean): IntArray?
    {
        val mapInfo = parseMapInfo(p2PBean) ?: return null
        return if (!applyMapInfo(mapInfo) ||
            mapInfo.msgType != MapInfo.MapMsgType.MAP_REALTIME ||
            mapInfo.pixels == null
        ) null else {
            // Read after applyMapInfo has stored this message's base info, so the pixels are
            // converted against the base info of the same message.
            val mapCommonData = mapCommonData
            MapProtobufTranslateManager.getInstance()
                .toPixelArray(mapInfo.pixels, mapCommonData.baseMapInfo)
        }
    }

    fun parseRobovacLocation(p2PBean: SweeperP2PBean): CommonPositionData?
    {
        return if (p2PBean.type != 3) null else {
            val dynamicData = ProtobufUtils.parseDelimitedFrom(
                p2PBean.data,
                Stream.DynamicData.getDefaultInstance()
            )
            MapProtobufTranslateManager.getInstance().toCommonPositionData(dynamicData)
        }
    }

    /**
     * Room outline messages rebuild the room layout from pixels and room parameter messages
     * refresh per-room settings. Any other message, or a failed applyMapInfo, gives an empty
     * RoomBean. Both paths merge into the stored room map, so outlines keep earlier parameters and
     * parameters keep earlier outline rects.
     */
    fun parseRoomBean(p2PBean: SweeperP2PBean): RoomBean
    {
        val mapInfo = parseMapInfo(p2PBean) ?: return RoomBean()
        return if (!applyMapInfo(mapInfo))
        {
            RoomBean()
        } else
        {
            val mapCommonData = mapCommonData
            val roomBean = mapCommonData.roomBean
            return if (mapInfo.msgType == MapInfo.MapMsgType.MAP_ROOMOUTLINE && mapInfo.pixels != null)
            {
                // This is the stored map itself, so the entries added and updated below change the
                // shared data before the new bean takes the map over.
                val map = roomBean.roomMap
                val baseMapInfo = mapCommonData.baseMapInfo
                val zoningRoomBean =
                    MapProtobufTranslateManager.getInstance()
                        .toZoningRoomBean(
                            mapInfo.pixels,
                            mapCommonData.baseMapInfo,
                            null,
                            mapCommonData.productCode
                        )
                for ((key, value) in zoningRoomBean.roomMap)
                {
                    var roomDetailBean: RoomDetailBean? = map[key]
                    if (roomDetailBean == null)
                    {
                        roomDetailBean = RoomDetailBean()
                        map[key] = roomDetailBean
                    }
                    // Only the rect is refreshed: other fields of a known room stay, and stored
                    // rooms absent from this outline are kept.
                    roomDetailBean.rect = value.rect
                }
                zoningRoomBean.roomMap = map
                zoningRoomBean.anchorPoint =
                    Point(baseMapInfo.originX, baseMapInfo.originY)
                zoningRoomBean.mapStatus = baseMapInfo.mapHeight
                zoningRoomBean.roomCount = baseMapInfo.mapWidth
                zoningRoomBean
            } else if (mapInfo.msgType != MapInfo.MapMsgType.ROOM_PARAMS || mapInfo.roomParams == null)
            {
                RoomBean()
            } else
            {
                val map = roomBean.roomMap
                val allRoomParamsMap =
                    MapProtobufTranslateManager.getInstance()
                        .toRoomDetailMap(mapInfo.roomParams)
                // Rooms present in both keep their stored rect, and then the stored map is
                // replaced. With stored rooms 1 and 2 and parameters for 1 and 3, the result holds
                // 1 with its old rect and 3 with whatever the translation gave; room 2 is dropped.
                for ((key, value) in allRoomParamsMap)
                {
                    val roomDetailBean = map[key]
                    if (roomDetailBean != null)
                    {
                        value.rect = roomDetailBean.rect
                    }
                }
                // The stored bean is changed in place and returned, and customEnable becomes its
                // isModified flag.
                roomBean.isModified = mapInfo.roomParams.customEnable
                roomBean.roomMap = allRoomParamsMap
                LogUtil.d(TAG, "isCustomClean = ${roomBean.isModified}")
                roomBean
            }
        }
    }

    /**
     * Only TEMPORARY_DATA messages yield data; base info and piles are stored first, as in the
     * other readers.
     */
    fun parseTemporaryBean(p2PBean: SweeperP2PBean): TemporaryBean
    {
        val mapInfo = parseMapInfo(p2PBean) ?: return TemporaryBean()
        return if (!applyMapInfo(mapInfo) ||
            mapInfo.msgType != MapInfo.MapMsgType.TEMPORARY_DATA ||
            mapInfo.temporaryData == null
        ) TemporaryBean() else
        {
            MapProtobufTranslateManager.getInstance().toTemporaryBean(mapInfo.temporaryData)
        }
    }
}
