/*
 * Turns the map stream data held in a MoppingMapData into the editor's MapCommonData: base map
 * info, a decoded and beautified grid, paths, robot position, rooms and their parameters,
 * forbidden areas, temporary selections, obstacles and charging piles. There are two ways in:
 * parseCommon takes one channel update in a BaseLayerModel, and dispatchChange then refreshes only
 * the parts that channel touches, while loadCommonData and parseCommonData parse a whole map plus
 * its backup. Every parse step shares the mMapData and commonData fields, which must be set before
 * any getter runs. Base map info and the beautified grid must come before rooms, and rooms before
 * room parameters.
 */
package com.dranetor.map.edit.t2320

import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.text.TextUtils
import android.util.SparseArray

import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.data.BaseMapInfo
import com.dranetor.map.edit.data.ChargingPile
import com.dranetor.map.edit.data.CommonPositionData
import com.dranetor.map.edit.data.ForbiddenBean
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.data.PathData
import com.dranetor.map.edit.data.RoomBean
import com.dranetor.map.edit.data.RoomCustomParams
import com.dranetor.map.edit.data.TemporaryBean
import com.dranetor.map.edit.parse.IMapCommonDataParse
import com.dranetor.map.edit.parse.MapDataParseFactory
import com.dranetor.map.edit.parse.MapProtobufTranslateManager
import com.dranetor.map.edit.utils.MapEditDataUtil
import com.dranetor.map.edit.utils.RoomParamsUtils
import com.dranetor.map.edit.utils.copyMapData
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.alibaba.fastjson.JSON
import com.weldelia.crossplatform.MapOptUtils
import com.weldelia.crossplatform.logic.model.MapParams
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.storage.sharePref.SpHelper
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.device.device.mopping.MoppingMapData
import com.dortevex.renvevik.device.device.mopping.MoppingMapManager
import com.dortevex.renvevik.device.device.mopping.MoppingPathData
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel
import com.dortevex.renvevik.device.model.ObstacleBean
import com.dortevex.lib_tuya.utils.LaserRobovacUtils

import java.util.LinkedList
import java.util.Locale

import kotlin.experimental.and
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import proto.cloud.Common
import proto.cloud.Control
import proto.cloud.stream.Stream

open class T2320MapCommonDataParse : IMapCommonDataParse<BaseLayerModel> {

    /**
     * True after parseCommon and false after parseCommonData. While it is true, decodeAndBeautify
     * also logs when the beautified width differs from the default map data's width. Subclasses
     * read it through isCheckWidth.
     */
    private var checkWidth = false
    /**
     * parseCommonData sets this to the inverse of commonDataLoaded. parseForbidden reads suggested
     * forbidden zones only while it is false.
     */
    private var fromCloud = false
    /**
     * Only loadCommonData sets this, and nothing clears it. After the first loadCommonData, every
     * later parseCommonData on this instance runs with fromCloud false.
     */
    private var commonDataLoaded = false
    // set by the L50 (G50) parse
    protected var parseFlag = false
    /**
     * The result being filled. parseCommon, parseCommonData and loadCommonData assign it, and
     * every parse step reads or writes it, so it must be set before any getter is called.
     */
    lateinit var commonData: MapCommonData
    /**
     * The source stream data that the get* overrides read. parseCommon and parseCommonData assign
     * it.
     */
    lateinit var mMapData: MoppingMapData

    /**
     * Returns an empty ForbiddenBean when the restricted zone data has a different release or map
     * id than the current map, so zones from other data are not mixed in. Otherwise it always
     * fills forbidden zones, virtual walls and ban-mop zones. Suggested forbidden zones are added
     * only when fromCloud is false and SpHelper reports that the device still needs the
     * recommendation.
     */
    private fun parseForbidden(mData: MoppingMapData): ForbiddenBean {
        LogUtil.d(this@T2320MapCommonDataParse, "start parse forbidden")
        val forbiddenBean = ForbiddenBean()

        if (mData.restrictedZone.releases != mData.mMap.releases) {
            LogUtil.d(
                this@T2320MapCommonDataParse,
                ("parseForbiddenBean fail : release error mapData_release="
                        + mData.mMap.releases + "--forbidden_release=" + mData.restrictedZone.releases)
            )
            return forbiddenBean
        }
        if (mData.mMap.id != mData.restrictedZone.mapId) {
            LogUtil.d(
                this@T2320MapCommonDataParse,
                ("parseForbiddenBean fail : mapId error mapData_mapId="
                        + mData.mMap.id + "--forbidden_mapId=" + mData.restrictedZone.mapId)
            )
            return forbiddenBean
        }

        forbiddenBean.forbiddenAreas = parseForbiddenZones(mData)
        val isNotCurrMap: Boolean = !fromCloud
        val isFirstGoSend = SpHelper.isNeedRecommonForbidden(mData.deviceId)
        if (isNotCurrMap && isFirstGoSend) {
            forbiddenBean.restrictedAreas = parseSuggestedForbidden(mData)
        }
        forbiddenBean.virtualWalls = parseVirtualWalls(mData)
        forbiddenBean.keepOutZones = parseBanMopZones(mData)
        LogUtil.d(this@T2320MapCommonDataParse, "end parse forbidden " + JSON.toJSONString(forbiddenBean))
        return forbiddenBean
    }

    /**
     * Reads only the first entry of obstacleList, and returns an empty list when there is none or
     * its release differs from the map's. Each obstacle keeps its display points, type, photo id
     * and accuracy, and its tag is the object type with "CLASSES_" removed, so "CLASSES_SHOE"
     * becomes "SHOE". Outside debug mode an obstacle is kept only when its lowercased tag ("shoe")
     * is in hideObstacleList. In debug mode every obstacle is kept.
     */
    private fun parseObstacles(mData: MoppingMapData): List<ObstacleBean> {
        LogUtil.d(this@T2320MapCommonDataParse, "start parse obstacle")
        val obstaclesList = mData.obstacleList
        if (obstaclesList.isEmpty()) {
            return ArrayList()
        }
        if (obstaclesList[0].releases != mData.mMap.releases) {
            return ArrayList()
        }
        val obstacleArrayList = ArrayList<ObstacleBean>()
        for (i in obstaclesList[0].obstaclesList.indices) {
            val obstacle = obstaclesList[0].obstaclesList[i]
            val obstacleBean = ObstacleBean()
            obstacleBean.type = obstacle.showTypeValue
            val points: MutableList<PointF> = LinkedList()
            val pointList = obstacle.showPointsList
            if (pointList != null && pointList.size > 0) {
                for (index in pointList.indices) {
                    val p = pointList[index]
                    points.add(toPointF(p))
                }
            }
            var objectType = obstacle.objectType
            if (objectType.startsWith("CLASSES_")) {
                objectType = objectType.replace("CLASSES_", "")
            }
            obstacleBean.tag = objectType
            obstacleBean.pointFList = points
            obstacleBean.photo_id = obstacle.photoId
            obstacleBean.accuracy = obstacle.accuracy

            if (!MoppingMapData.isDebug) {
                val tag = objectType.lowercase(Locale.ROOT)
                if (hideObstacleList.contains(tag)) {
                    LogUtil.d(this@T2320MapCommonDataParse, "parseObstacleBean bean=$obstacleBean")
                    obstacleArrayList.add(obstacleBean)
                }
            } else {
                obstacleArrayList.add(obstacleBean)
            }
        }
        LogUtil.d(this@T2320MapCommonDataParse, "end parse obstacle size=" + obstacleArrayList.size)
        return obstacleArrayList
    }

    /**
     * Converts each path point to a PathData with integer x, y and type, and with status as 1 or
     * 0. It iterates over a copy of pathList. A point whose conversion throws is logged with its
     * index and skipped, so the result can be shorter than the input. The start log reads mMapData
     * and commonData.baseMapInfo, so both must already be set.
     */
    private fun parsePaths(mData: MoppingMapData): List<PathData> {
        val pathArrayList: MutableList<PathData> = ArrayList()
        val pathArrayList2: MutableList<MoppingPathData> = ArrayList()
        val pathList = mData.pathList
        pathArrayList2.addAll(pathList)
        LogUtil.d(
            this@T2320MapCommonDataParse, ("parsePathData start " +
                    "\u8def\u5f84\u70b9\u6570\u91cf:" + mData.pathList.size + " ----" + mMapData.mMap.id + "-----" + commonData.baseMapInfo.mapId)
        )
        var index = 0
        for (mopPathData2 in pathArrayList2) {
            index += 1
            var pathData: PathData? = null
            try {
                pathData =
                    PathData(
                        mopPathData2.x.toInt(),
                        mopPathData2.y.toInt(),
                        mopPathData2.type.toInt(),
                        if (mopPathData2.status) 1 else 0
                    )
            } catch (e: Exception) {
                LogUtil.d(
                    "T2320MapCommonDataParse",
                    ("index = " + (index - 1) + ",parsePathData error : " + e.message + ",mopPathData = " + mopPathData2 + " ")
                )
            }

            pathData?.let { pathArrayList.add(it) }
        }
        LogUtil.d(
            this@T2320MapCommonDataParse, ("parsePathData end " +
                    "\u8def\u5f84\u70b9\u6570\u91cf:" + pathArrayList.size + " ")
        )
        return pathArrayList
    }

    //解析临时数据 包括指定地点 指定区域 上一次选中房间
    private fun parseTemporary(mData: MoppingMapData): TemporaryBean {
        // Select zones and the goto point come back null when their release does not match. The
        // last selected room ids are always a list, which is empty when selectRoomsClean holds no
        // rooms. The cast to LinkedList holds because lastSelectRoomIds is created as one.
        LogUtil.d(this@T2320MapCommonDataParse, "start parse Temporary")
        val temporaryBean = TemporaryBean()
        temporaryBean.selectZoneList = parseSelectZones(mData)
        temporaryBean.locationPointF = parseGotoLocation(mData)
        val lastSelectRoomIds: MutableList<Int> = LinkedList()
        if (mData.temporaryData.selectRoomsClean.roomsCount > 0) {
            for (room in mData.temporaryData.selectRoomsClean.roomsList) {
                lastSelectRoomIds.add(room.id)
            }
        }
        temporaryBean.lastSelectRoom = (lastSelectRoomIds as LinkedList<Int>)
        LogUtil.d(this@T2320MapCommonDataParse, "end parse Temporary $temporaryBean")
        return temporaryBean
    }

    private fun toPointF(p: Common.Point): PointF {
        return PointF(p.x.toFloat(), p.y.toFloat())
    }

    /**
     * Builds a separate MoppingMapData from mapBackup (map, room params, its single room outline,
     * restricted zones and description) and marks it as clean history data. It then has a parser
     * from MapDataParseFactory fill a new MapCommonData for it. The factory result is cast to
     * T2320MapCommonDataParse, so the factory must return that type for this device id.
     */
    private fun parseBackupMap(): MapCommonData {
        val mapBackup = mMapData.mapBackup
        val moppingMapData = MoppingMapData(mMapData.deviceId)
        moppingMapData.mMap = mapBackup.map
        moppingMapData.mRoomParams = mapBackup.roomParams
        moppingMapData.generateMapPixel()
        val roomOutlineList: MutableList<Stream.RoomOutline> = ArrayList()
        roomOutlineList.add(mapBackup.rooms)
        moppingMapData.roomOutlineList = roomOutlineList
        moppingMapData.mRoomParams = mapBackup.roomParams
        moppingMapData.mRestrictedZone = mapBackup.restrictedZone
        moppingMapData.mapDescription = mapBackup.desc
        moppingMapData.isCleanHistoryData = true
        val parse = (MapDataParseFactory
            .createDataParse(mMapData.deviceId) as T2320MapCommonDataParse)
        val mapCommonData = MapCommonData(mMapData.deviceId)
        parse.parseCommonData(moppingMapData, mapCommonData)
        return mapCommonData
    }

    /**
     * Each ban-mop zone becomes a four-point list in p0, p1, p2, p3 order. When there are none the
     * method returns null, not an empty list, so callers must treat null as no zones.
     */
    private fun parseBanMopZones(mData: MoppingMapData): List<List<PointF>>? {
        var forbiddenAreas: ArrayList<MutableList<PointF>>? = null
        if (mData.restrictedZone.banMopZonesCount > 0) {
            forbiddenAreas = java.util.ArrayList()
            for (forbiddenZone in mData.restrictedZone.banMopZonesList) {
                val p = java.util.ArrayList<PointF>()
                p.add(
                    PointF(
                        forbiddenZone.p0.x.toFloat(),
                        forbiddenZone.p0.y.toFloat()
                    )
                )
                p.add(
                    PointF(
                        forbiddenZone.p1.x.toFloat(),
                        forbiddenZone.p1.y.toFloat()
                    )
                )
                p.add(
                    PointF(
                        forbiddenZone.p2.x.toFloat(),
                        forbiddenZone.p2.y.toFloat()
                    )
                )
                p.add(
                    PointF(
                        forbiddenZone.p3.x.toFloat(),
                        forbiddenZone.p3.y.toFloat()
                    )
                )
                forbiddenAreas.add(p)
            }
        }
        return forbiddenAreas
    }

    /**
     * Same shape as parseBanMopZones, but reads forbiddenZonesList: one four-corner list per zone,
     * and null when the count is zero.
     */
    private fun parseForbiddenZones(mData: MoppingMapData): List<List<PointF>>? {
        var forbiddenAreas: ArrayList<MutableList<PointF>>? = null
        if (mData.restrictedZone.forbiddenZonesCount > 0) {
            forbiddenAreas = java.util.ArrayList()
            for (forbiddenZone in mData.restrictedZone.forbiddenZonesList) {
                val p = java.util.ArrayList<PointF>()
                p.add(
                    PointF(
                        forbiddenZone.p0.x.toFloat(),
                        forbiddenZone.p0.y.toFloat()
                    )
                )
                p.add(
                    PointF(
                        forbiddenZone.p1.x.toFloat(),
                        forbiddenZone.p1.y.toFloat()
                    )
                )
                p.add(
                    PointF(
                        forbiddenZone.p2.x.toFloat(),
                        forbiddenZone.p2.y.toFloat()
                    )
                )
                p.add(
                    PointF(
                        forbiddenZone.p3.x.toFloat(),
                        forbiddenZone.p3.y.toFloat()
                    )
                )
                forbiddenAreas.add(p)
            }
        }
        return forbiddenAreas
    }

    /**
     * Returns the goto destination only when the goto data has the map's release and its type is
     * GOTO_SPOT. A stale release or any other type yields null. The identity comparison works
     * because protobuf enum constants are single instances.
     */
    private fun parseGotoLocation(mData: MoppingMapData): PointF? {
        var x = 0f
        var y = 0f
        if (mData.temporaryData.goto.releases != mData.mMap.releases) {
            LogUtil.d(
                this@T2320MapCommonDataParse,
                "getLocationZone fail : release error " + mData.mMap.releases + "--" + mData.temporaryData.goto.releases
            )
            return null
        }
        val psGoto = mData.temporaryData.goto
        if (psGoto.type !== Control.Goto.Type.GOTO_SPOT) {
            return null
        }
        val destination = psGoto.destination
        x = destination.x.toFloat()
        y = destination.y.toFloat()
        return PointF(x, y)
    }

    /**
     * Origin of the raw map, read from mMap.info. parseBaseMapInfo stores it both as the origin
     * and as cleanArea and cleanTime.
     */
    private fun getMapOriginX(mData: MoppingMapData): Int {
        return mData.mMap.info.origin.x
    }

    private fun getMapOriginY(mData: MoppingMapData): Int {
        return mData.mMap.info.origin.y
    }

    /**
     * When MapEditDataUtil.hasForbiddenZones reports zones, reads the quadrangle of each suggested
     * forbidden zone as four points in p0 to p3 order. Otherwise it returns null.
     */
    private fun parseSuggestedForbidden(mData: MoppingMapData): List<List<PointF>>? {
        var forbiddenAreas: ArrayList<MutableList<PointF>>? = null
        if (MapEditDataUtil.hasForbiddenZones(null, mData)) {
            forbiddenAreas = java.util.ArrayList()
            for (forbiddenZone in mData.restrictedZone.suggestion.forbiddenZonesList) {
                val p = java.util.ArrayList<PointF>()
                p.add(
                    PointF(
                        forbiddenZone.quadrangle.p0.x.toFloat(),
                        forbiddenZone.quadrangle.p0.y.toFloat()
                    )
                )
                p.add(
                    PointF(
                        forbiddenZone.quadrangle.p1.x.toFloat(),
                        forbiddenZone.quadrangle.p1.y.toFloat()
                    )
                )
                p.add(
                    PointF(
                        forbiddenZone.quadrangle.p2.x.toFloat(),
                        forbiddenZone.quadrangle.p2.y.toFloat()
                    )
                )
                p.add(
                    PointF(
                        forbiddenZone.quadrangle.p3.x.toFloat(),
                        forbiddenZone.quadrangle.p3.y.toFloat()
                    )
                )
                forbiddenAreas.add(p)
            }
        }
        return forbiddenAreas
    }

    /**
     * Origin of the room outline layer. decodeAndBeautify passes it to MapOptUtils.optimizeMap
     * next to the map origin.
     */
    private fun getRoomOriginX(roomOutline: Stream.RoomOutline): Int {
        return roomOutline.origin.x
    }

    private fun getRoomOriginY(roomOutline: Stream.RoomOutline): Int {
        return roomOutline.origin.y
    }

    /**
     * Returns null when the selected-zone data comes from another release, and also null when it
     * holds no zones. Otherwise it returns one four-corner list per zone.
     */
    private fun parseSelectZones(mData: MoppingMapData): ArrayList<List<PointF>>? {
        var zonList: ArrayList<List<PointF>>? = null
        if (mData.temporaryData.selectZonesClean.releases != mData.mMap.releases) {
            LogUtil.d(
                this@T2320MapCommonDataParse,
                "getSelectZoneList fail : release error " + mData.mMap.releases + "--" + mData.temporaryData.selectZonesClean.releases
            )
            return null
        }
        if (mData.temporaryData.selectZonesClean.zonesCount > 0) {
            zonList = java.util.ArrayList()
            for (zone in mData.temporaryData.selectZonesClean.zonesList) {
                val p = java.util.ArrayList<PointF>()
                p.add(toPointF(zone.quadrangle.p0))
                p.add(toPointF(zone.quadrangle.p1))
                p.add(toPointF(zone.quadrangle.p2))
                p.add(toPointF(zone.quadrangle.p3))
                zonList.add(p)
            }
        }
        return zonList
    }

    /**
     * Each virtual wall is a two-point segment from p0 to p1. Returns null when there are no
     * walls.
     */
    private fun parseVirtualWalls(mData: MoppingMapData): List<List<PointF>>? {
        var virtualWalls: ArrayList<MutableList<PointF>>? = null
        if (mData.restrictedZone.virtualWallsCount > 0) {
            virtualWalls = java.util.ArrayList()
            for (wall in mData.restrictedZone.virtualWallsList) {
                val p = java.util.ArrayList<PointF>()
                p.add(toPointF(wall.p0))
                p.add(toPointF(wall.p1))
                virtualWalls.add(p)
            }
        }
        return virtualWalls
    }

    /**
     * Unpacks the map's compressed pixels and passes them, together with the room layer, path
     * points and obstacle points, to MapOptUtils.optimizeMap. It then copies the beautified grid
     * into gridData and writes the beautified width, height and origin back into baseMapInfo. On
     * success it stores mapBounds, gridData and mapBytes in commonData. It returns false before
     * storing anything in commonData when the beautified grid has more cells than gridData, but by
     * then baseMapInfo has already been updated.
     */
    private fun decodeAndBeautify(
        gridData: IntArray,
        mData: MoppingMapData,
        baseMapInfo: BaseMapInfo
    ): Boolean {
        var roomOriginX = 0
        var roomOriginY = 0
        var roomWidth = 0
        var roomHeight = 0
        var roomPixSize: ByteArray? = null
        val mapData = mData.mMap.pixels.toByteArray()
        // If getDecompressByteArray returns null, the !! throws NullPointerException here.
        val mapPixels = LaserRobovacUtils.getDecompressByteArray(
            mapData,
            0,
            mapData.size,
            mData.mMap.pixelSize
        )!!
        val arraySize = mData.mapInfo.height * mData.mapInfo.width
        // A size mismatch is only logged here. Parsing goes on, and the copy loop below decides
        // whether the grid fits.
        if (gridData.size != arraySize) {
            LogUtil.d(
                this@T2320MapCommonDataParse,
                "多线程导致数据变化（宽高不匹配）"
            )
        }
        // 每个字节存4个像素，每个像素占2位
        val decodeMapData: ByteArray = ByteArray(mapPixels.size * 4)
        // Pixels are taken lowest bits first. For 0x24 (binary 00 10 01 00) the four pixels are 0,
        // 1, 2, 0, so decodeMapData is four times the decompressed length.
        for (i in mapPixels.indices) {
            decodeMapData[i * 4] = (mapPixels[i] and 0x3).toByte()
            decodeMapData[i * 4 + 1] =
                (((mapPixels[i] and 0xC.toByte()).toInt()) shr 2).toByte()
            decodeMapData[i * 4 + 2] =
                (((mapPixels[i] and 0x30.toByte()).toInt()) shr 4).toByte()
            decodeMapData[i * 4 + 3] =
                (((mapPixels[i] and 0xC0.toByte()).toInt()) shr 6).toByte()
        }
        // Output buffer that optimizeMap fills with the beautified bytes. It is sized from the raw
        // width times height and is later kept as commonData.mapBytes.
        var dstBytes = ByteArray(arraySize)

        // The room layer is passed only when the first room outline matches the map's release and
        // has non-zero width and height. Otherwise optimizeMap gets a null room array with zero
        // size and zero origin.
        if (mData.roomOutlineList.isNotEmpty()) {
            val roomOutline = mData.roomOutlineList[0]
            LogUtil.d(
                this@T2320MapCommonDataParse, "MapData中的mapId：" + mData.mMap.id
                        + "---房间数据中的mapId：" + roomOutline.mapId
            )
            if (roomOutline.releases != mData.mMap.releases) {
                LogUtil.d(
                    this@T2320MapCommonDataParse, "parseRoomBean fail : release不匹配"
                )
            } else {
                if (roomOutline.width != 0 && roomOutline.height != 0) {
                    LogUtil.d(this@T2320MapCommonDataParse, "parseRoomBean success : release匹配")
                    roomOriginX = getRoomOriginX(roomOutline)
                    roomOriginY = getRoomOriginY(roomOutline)
                    roomWidth = roomOutline.width
                    roomHeight = roomOutline.height
                    val roomPixels = roomOutline.pixels.toByteArray()
                    roomPixSize = LaserRobovacUtils.getDecompressByteArray(
                        roomPixels,
                        0,
                        roomPixels.size,
                        roomOutline.pixelSize
                    )
                }
            }
        }

        // Path and obstacle positions are converted to grid coordinates with toMapX and toMapY
        // using commonData.baseMapInfo, not the baseMapInfo parameter. Only the first point of
        // each obstacle is used. The lists come from commonData's current pathList and obstacles,
        // so optimizeMap sees whatever those lists hold when this runs.
        val pathXlist: MutableList<Int> = ArrayList()
        val pathYlist: MutableList<Int> = java.util.ArrayList()
        val obstacleXlist: MutableList<Int> = java.util.ArrayList()
        val obstacleYlist: MutableList<Int> = java.util.ArrayList()
        for (i in commonData.pathList.indices) {
            val pathData = commonData.pathList[i]
            pathXlist.add(toMapX(pathData.pointX.toFloat(), commonData.baseMapInfo).toInt())
            pathYlist.add(toMapY(pathData.pointY.toFloat(), commonData.baseMapInfo).toInt())
        }
        for (i in commonData.obstacles.indices) {
            val obstacle = commonData.obstacles[i]
            if (obstacle.pointFList.size > 0) {
                obstacleXlist.add(
                    toMapX(
                        obstacle.pointFList[0].x,
                        commonData.baseMapInfo
                    ).toInt()
                )
                obstacleYlist.add(
                    toMapY(
                        obstacle.pointFList[0].y,
                        commonData.baseMapInfo
                    ).toInt()
                )
            }
        }

        val mapParams = MapParams()
        // X10 devices pass flag 1 to optimizeMap, and the copy loop below reads 3 bits per
        // beautified cell for them instead of 2.
        val isX10Device = ProductTypeUtils.isX10Device(commonData.productCode)
        val start = System.currentTimeMillis()
        LogUtil.d(
            this@T2320MapCommonDataParse,
            "美化前圆点信息：originX----${baseMapInfo.cleanArea}----${baseMapInfo.cleanTime}----roomOriginX=$roomOriginX----roomOriginY=$roomOriginY"
        )

        MapOptUtils.optimizeMap(
            decodeMapData,
            mData.mapInfo.width,
            mData.mapInfo.height,
            getMapOriginX(mData),
            getMapOriginY(mData),
            roomPixSize, roomWidth, roomHeight,
            roomOriginX, roomOriginY,
            "",
            dstBytes, pathXlist.toIntArray(), pathYlist.toIntArray(),
            pathXlist.size, obstacleXlist.toIntArray(), obstacleYlist.toIntArray(),
            obstacleXlist.size, if (isX10Device) 1 else 0,mapParams
        )
        LogUtil.d(
            this@T2320MapCommonDataParse, "map_beauty_time----${baseMapInfo.mapId}----${System.currentTimeMillis() - start}"
        )

        // The default map data is read only for the width comparison and the logs below.
        val originMapData = MoppingMapManager.getInstance().getDefaultMapData(commonData.deviceId)

        // From here on baseMapInfo describes the beautified grid, whose size and origin can differ
        // from the raw map's.
        baseMapInfo.mapWidth = mapParams.mapWidth
        baseMapInfo.mapHeight = mapParams.mapHeight
        baseMapInfo.originX = mapParams.ox
        baseMapInfo.originY = mapParams.oy

        val mapWidth = mapParams.mapWidth
        val mapHeight = mapParams.mapHeight

        LogUtil.d(
            this@T2320MapCommonDataParse,
            "美化后圆点信息：originX----${baseMapInfo.originX}----${baseMapInfo.originY}----roomOriginX=$roomOriginX----roomOriginY=$roomOriginY"
        )
        LogUtil.d(
            this@T2320MapCommonDataParse, "美化后：roomWidth=$roomWidth---roomHeight=$roomHeight" +
                "---roomPixSize=${roomPixSize?.size}----美化后byte：$arraySize---之前的宽=$mapWidth----当前的宽=${originMapData.mapInfo.width}----${decodeMapData.size}"
        )

        if (checkWidth && originMapData.mapWidth != mapWidth) {
            LogUtil.d(
                this@T2320MapCommonDataParse,
                "美化后 宽高不匹配：之前的宽=$mapWidth----当前的宽=${originMapData.mapInfo.width}----${decodeMapData.size}"
            )
        }

        // Tracks the bounds of cells with a non-zero value. A value of -1 in left and top marks
        // them as unset, so the first such cell sets them and later cells take the minimum. If no
        // cell is non-zero, the rect stays (-1, -1, 0, 0).
        val mapRect = Rect(-1, -1, 0, 0)
        val shiftBit = if (isX10Device) 3 else 2
        var index = 0
        for (y in 0 until mapHeight) {
            for (x in 0 until mapWidth) {
                // gridData was sized from the width and height before beautifying. Once the
                // beautified grid runs past its end, the method gives up and returns false.
                if (index >= gridData.size) {
                    LogUtil.d(
                        this@T2320MapCommonDataParse,
                        "美化后 宽高不匹配：之前的宽=$mapWidth----当前的宽=${originMapData.mapInfo.width}----${decodeMapData.size}"
                    )
                    return false
                }

                // Cells past the end of mapParams.mapData are filled with 0 instead of being read.
                // Each stored value keeps only the low shiftBit bits: byte 0x0D gives 1 with 2
                // bits and 5 with 3 bits.
                val i = y * mapWidth + x
                if (i >= mapParams.mapData.size) {
                    gridData[index] = 0
                } else {
                    gridData[index] = extractBits(mapParams.mapData[i], 0, shiftBit)
                    if (gridData[index] > 0) {
                        mapRect.left = if (mapRect.left == -1) x else min(x, mapRect.left)
                        mapRect.right = max(x, mapRect.right)
                        mapRect.top = if (mapRect.top == -1) y else min(y, mapRect.top)
                        mapRect.bottom = max(y, mapRect.bottom)
                    }
                }
                index++
            }
        }
        commonData.mapBounds = mapRect
        commonData.gridData = gridData
        //美化后的地图数据
        commonData.mapBytes = dstBytes
        return true
    }

    /**
     * Fills a BaseMapInfo from the raw map header. cleanArea and cleanTime receive the map origin
     * X and Y, and these are the fields toMapX and toMapY subtract. The name falls back to
     * mapDescription's name when mMap.name is empty, and to null when there is no description.
     */
    private fun parseBaseMapInfo(
        t: BaseLayerModel,
        mData: MoppingMapData
    ): BaseMapInfo {
        val baseMapInfo = BaseMapInfo()
        val originInfo = mData.mMap.info
        baseMapInfo.mapWidth = originInfo.width
        baseMapInfo.mapHeight = originInfo.height
        baseMapInfo.mapId = mData.mMap.id
        baseMapInfo.resolution = originInfo.resolution
        baseMapInfo.originX = getMapOriginX(mData)
        baseMapInfo.originY = getMapOriginY(mData)
        baseMapInfo.cleanArea = getMapOriginX(mData)
        baseMapInfo.cleanTime = getMapOriginY(mData)
        baseMapInfo.name = if (TextUtils.isEmpty(mData.mMap.name)) (if (mData.mapDescription != null) mData.mapDescription.name else null) else mData.mMap.name
        baseMapInfo.mapIndex = mData.mMap.index.value
        baseMapInfo.mapSize = originInfo.angle
        baseMapInfo.lastTime = mData.mapDescription.lastTime
        baseMapInfo.createTime = mData.mapDescription.createTime
        baseMapInfo.mapType = originInfo.type.number

        LogUtil.d(
            this@T2320MapCommonDataParse, "end parseBaseMapInfo deviceId:${t.devId} " +
                    "--mapId:${baseMapInfo.mapId} width${originInfo.width}----${originInfo.height}"
        )
        return baseMapInfo
    }

    /**
     * Each get* override reads the current mMapData and uses t only for logging, so mMapData must
     * be set before any of them is called.
     */
    override fun getForbidden(t: BaseLayerModel): ForbiddenBean {
        return parseForbidden(mMapData)
    }

    /**
     * Handles one channel update. t is parsed into the device's default MoppingMapData, which
     * becomes mMapData, and a copy of the current MapCommonData becomes commonData. dispatchChange
     * updates the parts for t.mapId, and only then is the result registered as current, so the
     * manager hands out the updated data only after the update. checkWidth is switched on so
     * decodeAndBeautify compares widths.
     */
    override fun parseCommon(t: BaseLayerModel): MapCommonData {
        checkWidth = true
        val start = System.currentTimeMillis()
        val commonMapData = MoppingMapManager.getInstance().getDefaultMapData(t.devId)
        mMapData = commonMapData
        mMapData.parserData(t)
        LogUtil.d("T2320MapCommonDataParse_", "channel===" + t.mapId + "--------" + (System.currentTimeMillis() - start))
        commonData = MapCommonDataManager.getInstance().getOrCreateCurrentMapData(t.devId).copyMapData()
        dispatchChange(t)
        MapCommonDataManager.getInstance().setCurrentMapCommonData(commonData.deviceId, commonData)
        return commonData
    }

    override fun getObstacles(t: BaseLayerModel): List<ObstacleBean> {
        return parseObstacles(mMapData)
    }

    override fun getPaths(t: BaseLayerModel): List<PathData> {
        return parsePaths(mMapData)
    }

    override fun getRealMapPixels(t: BaseLayerModel): IntArray? {
        return parseRealMap(t, mMapData)
    }

    /**
     * Returns the beautified grid for the current base map. With width 0 nothing is decoded: the
     * new baseMapInfo is stored and the previous gridData is returned. If decodeAndBeautify fails,
     * the previous grid is returned, and baseMapInfo is replaced only when there was no previous
     * grid, so an existing grid keeps the sizes it was built with. On success the baseMapInfo is
     * stored, now holding the beautified size and origin.
     */
    open fun parseRealMap(t: BaseLayerModel, mData: MoppingMapData): IntArray? {
        LogUtil.d(this@T2320MapCommonDataParse, "start parse real map deviceId:${t.devId}")

        val baseMapInfo = getBaseMapInfo(t)
        val height = baseMapInfo.mapHeight
        val width = baseMapInfo.mapWidth
        if (width == 0) {
            commonData.baseMapInfo = baseMapInfo
            return commonData.gridData
        }
        // Sized from the raw width and height. decodeAndBeautify fails if the beautified grid
        // needs more cells than this.
        val gridData = IntArray(width * height)
        val start = System.currentTimeMillis()
        val decodeAndBeautify = decodeAndBeautify(gridData, mData, baseMapInfo)
        LogUtil.d("T2320MapCommonDataParse_", "parse real--------" + (System.currentTimeMillis() - start))
        if (!decodeAndBeautify) {
            if (commonData.gridData == null) {
                commonData.baseMapInfo = baseMapInfo
            }
            LogUtil.d(this@T2320MapCommonDataParse, "美化失败，底图解析结束")
            return commonData.gridData
        }
        commonData.baseMapInfo = baseMapInfo

        LogUtil.d(this@T2320MapCommonDataParse, "底图解析完成")
        return gridData
    }

    /**
     * The heading reads curPose.theta as hundredths of a radian. Theta 157 gives about 89.95
     * degrees, so angle is 90 - 89 = 1. Theta -157 gives -89.95, wrapped to 270.05, so angle is 90
     * - 270 = -180. Without dynamicData the angle stays 0.
     */
    open fun resolvePosition(mData: MoppingMapData): CommonPositionData? {
        var angle = 0
        if (mData.dynamicData != null) {
            val targetR = Math.toDegrees((mData.dynamicData.curPose.theta / 100f).toDouble())
            angle = 90 - (if (targetR < 0) 360 - abs(targetR) else targetR).toInt()
        }
        // The last path point wins over curPose, so pathList must be filled before this runs. Both
        // parse flows call getPaths before getPosition. With no path and no pose the result is
        // null.
        if (commonData.pathList.size > 0) {
            val pathData = commonData.pathList[commonData.pathList.size - 1]!!
            LogUtil.d("T2320MapCommonDataParse", "pathData = $pathData")
            return CommonPositionData(pathData.pointX, pathData.pointY, angle)
        }
        if (mData.dynamicData != null && mData.dynamicData.curPose != null) {
            val curPose = mData.dynamicData.curPose
            LogUtil.d("T2320MapCommonDataParse2", "pathData = $curPose")
            return CommonPositionData(curPose.x, curPose.y, angle)
        }
        return null
    }

    override fun getPosition(t: BaseLayerModel): CommonPositionData? {
        return resolvePosition(mMapData)
    }

    /**
     * Builds the RoomBean from the beautified grid in commonData.mapBytes. The room outline is
     * only checked for being current, not decoded here. It returns an empty RoomBean when there is
     * no outline, when the outline's release differs from the map's, when its mapId differs from
     * commonData.baseMapInfo.mapId, or when its width or height is 0. So parseRealMap must set
     * baseMapInfo first. The anchor point is the beautified origin.
     */
    open fun parseRoom(t: BaseLayerModel, mData: MoppingMapData, isDirtySmall: Boolean): RoomBean {
        LogUtil.d(
            this@T2320MapCommonDataParse, "start parseRoomBean roomOutlineList_size=" + mData.roomOutlineList.size
                + "----devId=" + t.devId
        )
        if (mData.roomOutlineList.size == 0) {
            return RoomBean()
        }
        val roomOutline = mData.roomOutlineList[0]
        LogUtil.d(
            this@T2320MapCommonDataParse, "房间数据原始长度= " + roomOutline.pixels.toByteArray().size
                + "------解压后长度roomOutline_pixel_size==" + roomOutline.pixelSize
        )
        //如果数据过期 不解析房间数据
        if (roomOutline.releases != mData.mMap.releases) {
            LogUtil.d(
                this@T2320MapCommonDataParse, ("parseRoomBean fail : release error " +
                        "mapData_release=" + mData.mMap.releases + "--roomOutline_release=" + roomOutline.releases)
            )
            return RoomBean()
        }
        if (roomOutline.mapId != commonData.baseMapInfo.mapId) {
            LogUtil.d(
                this@T2320MapCommonDataParse, ("parseRoomBean fail : mapId error " +
                        "mapData_mapId=" + roomOutline.mapId + "--roomOutline_mapId=" + commonData.baseMapInfo.mapId)
            )
            return RoomBean()
        }
        if (roomOutline.width == 0 || roomOutline.height == 0) {
            LogUtil.d(this@T2320MapCommonDataParse, "parseRoomBean fail : room is empty data")
            return RoomBean()
        }
        var roomHeight: Int
        var roomWidth: Int
        var anchorPoint: Point
        var areaData: ByteArray
        var cost = System.currentTimeMillis()
        roomWidth = commonData.baseMapInfo.mapWidth
        roomHeight = commonData.baseMapInfo.mapHeight
        //小图需要重新解析生成
        if (isDirtySmall && !MoppingMapData.isDebug) {
            // Regenerates mapBytes and the beautified size so the room grid matches them. In debug
            // mode the existing bytes and size are used as they are.
            decodeAndBeautify(IntArray(roomWidth * roomHeight), mData, commonData.baseMapInfo)
            roomWidth = commonData.baseMapInfo.mapWidth
            roomHeight = commonData.baseMapInfo.mapHeight
        }
        LogUtil.d("T2320MapCommonDataParse_", "room----" + (System.currentTimeMillis() - cost))
        anchorPoint = Point(
            commonData.baseMapInfo.originX,
            commonData.baseMapInfo.originY
        )
        // 按行上下翻转地图数据
        areaData = ByteArray(0)
        // Rows are copied bottom to top. With width 2 and height 3, areaData[0..1] takes
        // mapBytes[4..5] and areaData[4..5] takes mapBytes[0..1]. When there are no mapBytes, an
        // empty array goes to decodeZoningBytes.
        if (commonData.mapBytes != null) {
            areaData = ByteArray(commonData.mapBytes!!.size)
            var m = 0
            for (y in roomHeight - 1 downTo 0) {
                for (x in 0 until roomWidth) {
                    areaData[m] = commonData.mapBytes!![y * roomWidth + x]
                    m++
                }
            }
        }
        cost = System.currentTimeMillis()
        val roomBean = MapProtobufTranslateManager.getInstance().decodeZoningBytes(
            roomWidth, roomHeight, areaData, roomWidth * roomHeight, null, commonData.productCode
        )
        LogUtil.d("T2320MapCommonDataParse_", "load room----" + (System.currentTimeMillis() - cost))
        roomBean.anchorPoint = anchorPoint
        LogUtil.d(
            "parseRoomBean end : width"
                + roomOutline.width + "---" + roomOutline.pixels.size() + "----" + roomBean.roomCount + "----" + roomBean.roomMap.size
        )
        return roomBean
    }

    /**
     * Attaches custom parameters from the room params stream to the rooms already in
     * commonData.roomBean, so parseRoom must run first. It stops when the params belong to another
     * release or roomBean has no room details. Rooms are matched by id through a SparseArray. A
     * room detail with no matching entry still gets a fresh RoomCustomParams holding only its id,
     * which replaces any earlier one.
     */
    open fun parseRoomParams(mData: MoppingMapData) {
        LogUtil.d(
            this@T2320MapCommonDataParse, "准备房间参数解析 " + commonData.roomBean.roomMap.size
        )
        if (mData.roomParams.releases != mData.mMap.releases) {
            LogUtil.d(
                this@T2320MapCommonDataParse, ("parseRoomParams fail : release error " +
                        "mapData_release=" + mData.mMap.releases + "--roomParams_release=" + mData.roomParams.releases)
            )
            return
        }
        val roomBean = commonData.roomBean
        if (roomBean.roomDetails.size == 0) {
            return
        }
        val roomList = mData.roomParams.roomsList
        roomBean.isModified = mData.mRoomParams.customEnable //这次返回了参数就可能是自定义过的
        //以房厅为主 只遍历房间参数
        val indexList: SparseArray<Stream.RoomParams.Room?> = SparseArray<Stream.RoomParams.Room?>()
        for (room in roomList) {
            indexList.put(room.id, room)
        }
        for (index in roomBean.roomDetails.indices) {
            val roomDetail = roomBean.roomDetails[index]
            val customParams = RoomCustomParams()
            customParams.roomId = roomDetail.roomId
            roomDetail.roomCustomParams = customParams
            val room = indexList[roomDetail.roomId]
            if (room == null) {
                continue
            }
            customParams.name = getRoomName(room)
            // An order of 0 or less is stored as -1.
            customParams.cleanOrder = if (room.order.value > 0) room.order.value else -1
            // hasCustomParams becomes true only for fan, mop mode, clean type or clean extent;
            // cleanTimes alone does not set it. hasCustom is true for any custom block or any
            // order.
            var hasCustomParams = false
            if (room.hasCustom()) {
                customParams.cleanTimes = room.custom.cleanTimes
                if (room.custom.hasFan()) {
                    customParams.cleanLevel = room.custom.fan.suction.number
                    hasCustomParams = true
                }
                if (room.custom.hasMopMode()) {
                    hasCustomParams = true
                    customParams.waterMode = room.custom.mopMode.levelValue
                }
                if (room.custom.hasCleanType()) {
                    hasCustomParams = true
                    customParams.cleanType = room.custom.cleanType.valueValue
                }
                if (room.custom.hasCleanExtent()) {
                    hasCustomParams = true
                    customParams.mopType = room.custom.cleanExtent.valueValue
                }
            }
            customParams.hasCustomParams = hasCustomParams
            customParams.hasCustom = room.hasCustom() || room.hasOrder()
            roomDetail.floorType = room.floor.typeValue
            roomDetail.roomName = getRoomName(room)
        }
        // This final assignment replaces the value set from customEnable above, so
        // roomBean.isModified ends up equal to mData.isCustomClean.
        roomBean.isModified = mData.isCustomClean
    }

    override fun getTemporary(t: BaseLayerModel): TemporaryBean {
        return parseTemporary(mMapData)
    }

    /**
     * Uses the stored name, except when the room has a scene with an index and an empty name; then
     * RoomParamsUtils.getRoomLabel gives the label for that scene. A null room gives an empty
     * string.
     */
    open fun getRoomName(room: Stream.RoomParams.Room?): String {
        if (room == null) return ""
        var name = ""
        if (room.scene != null && room.scene.hasIndex()) {
            name = if (TextUtils.isEmpty(room.getName())) RoomParamsUtils.getRoomLabel(room.getScene()) else room.getName()
        } else {
            name = room.getName()
        }
        return name
    }

    /**
     * True when commonData holds a usable map and mMapData now carries a different map id than the
     * one commonData was built from.
     */
    override fun needsRefresh(): Boolean {
        return !commonData.isMapEmptyOrInvalid() && mMapData.mMap.id != commonData.baseMapInfo.mapId
    }

    protected val isCheckWidth: Boolean
        protected get() = checkWidth

    /**
     * Refreshes every part of commonData except pathList. Charging piles, the grid and rooms are
     * parsed from a copy of mMapData, while room params, forbidden zones, position, temporary data
     * and obstacles read mMapData directly. parseRealMap must run before parseRoom, which needs
     * the new baseMapInfo and mapBytes. parseRoom must run before parseRoomParams, which needs its
     * room details.
     */
    open fun updateAll(t: BaseLayerModel) {
        val copyMapData = mMapData.copy()

        commonData.chargingPiles = parseChargingPiles(copyMapData).toMutableList()
        // mapdata
        parseRealMap(t, copyMapData)

        //房间数据
        commonData.roomBean = parseRoom(t, copyMapData,false)

        //房间参数数据
        parseRoomParams(mMapData)
        commonData.forbiddenBean = getForbidden(t)
        //机器人位置信息
        commonData.robotPosition = getPosition(t)
        //临时数据
        commonData.temporaryBean = getTemporary(t)
        commonData.obstacles = getObstacles(t).toMutableList()
    }

    override fun getBaseMapInfo(t: BaseLayerModel): BaseMapInfo {
        return parseBaseMapInfo(t, mMapData)
    }

    /**
     * Only the last dock in docksList becomes a ChargingPile, and no docks gives an empty list.
     * The angle is 90 minus theta, converted from hundredths of a radian to degrees in 0 to 360.
     * Theta 0 gives 90. Theta 314 gives about 179.9 degrees, so 90 - 179 = -89.
     */
    protected fun parseChargingPiles(mData: MoppingMapData): List<ChargingPile> {
        val chargingPiles=ArrayList<ChargingPile>()
        if (mData.mapInfo.docksCount > 0) {
            val pose = mData.mapInfo.docksList[mData.mapInfo.docksList.size - 1]
            val targetR = Math.toDegrees((pose.theta.toFloat() / 100f).toDouble())
            val angle = (if (targetR < 0) 360 - abs(targetR) else targetR).toInt()
            val chargingPile = ChargingPile(
                pose.x,
                pose.y,
                90 - angle
            )
            chargingPiles.add(chargingPile)
        }
        return chargingPiles
    }

    override fun getChargingPiles(t: BaseLayerModel): List<ChargingPile> {
        return parseChargingPiles(mMapData)
    }

    /**
     * Full parse of one map into the given commonData, which replaces the field, with mMapData set
     * to moppingMapData and width checks off. Base map info comes first because parseRealMap,
     * parseRoom and the coordinate conversion read it. The grid is decoded before getPaths, so
     * decodeAndBeautify uses the path list commonData already held. Room params follow parseRoom,
     * which creates the room details they attach to.
     */
    open fun parseCommonData(moppingMapData: MoppingMapData, commonData: MapCommonData): MapCommonData {
        checkWidth = false
        fromCloud = !commonDataLoaded
        LogUtil.d(this@T2320MapCommonDataParse, "parseCommonData devId: " + moppingMapData.deviceId)
        mMapData = moppingMapData
        this.commonData = commonData
        // A BaseLayerModel carrying only the device id is enough, because the get* overrides use
        // it only for logging.
        val baseLayerModel = BaseLayerModel()
        baseLayerModel.devId = moppingMapData.deviceId
        commonData.baseMapInfo = getBaseMapInfo(baseLayerModel)
        commonData.chargingPiles = getChargingPiles(baseLayerModel).toMutableList()
        getRealMapPixels(baseLayerModel)
        commonData.pathList = getPaths(baseLayerModel).toMutableList()
        LogUtil.d("T2320MapCommonDataParse", "路径机器人位置（多地图）--" + commonData.pathList.size)
        commonData.robotPosition = getPosition(baseLayerModel)
        LogUtil.d("T2320MapCommonDataParse", "清扫记录机器人位置")
        commonData.roomBean = parseRoom(baseLayerModel, mMapData,false)
        parseRoomParams(moppingMapData)
        commonData.forbiddenBean = getForbidden(baseLayerModel)
        commonData.robotPosition = getPosition(baseLayerModel)
        commonData.temporaryBean = getTemporary(baseLayerModel)
        commonData.obstacles = getObstacles(baseLayerModel).toMutableList()
        return commonData
    }

    /**
     * Empty input gives a fresh MapCommonData that is not registered. Otherwise it parses into a
     * copy of the current data when needUpdateCurrent is true, or into the stored per-map object
     * for mapId when false, which is then updated in place. The backup map is parsed into
     * previousMap only when it exists, has a map, and its description lastTime differs from the
     * current one. The copy is registered as current only at the end.
     */
    fun loadCommonData(moppingMapData: MoppingMapData, needUpdateCurrent: Boolean): MapCommonData {
        LogUtil.d(this@T2320MapCommonDataParse, "parseCommonData devId: " + moppingMapData.deviceId)
        if (moppingMapData.isEmpty) {
            return MapCommonData(moppingMapData.deviceId)
        }
        commonData = if (needUpdateCurrent) {
            MapCommonDataManager.getInstance().getOrCreateCurrentMapData(moppingMapData.deviceId).copyMapData()
        } else {
            MapCommonDataManager.getInstance()
                .getOrCreateMapData(moppingMapData.deviceId, moppingMapData.mapId)
        }
        // Marks this instance as loaded before parsing, so parseCommonData sets fromCloud to false
        // and parseForbidden may add suggested zones.
        commonDataLoaded = true
        parseCommonData(moppingMapData, commonData)

        //备份地图  上一张数据
        if (mMapData.mapBackup != null && mMapData.mapBackup.hasMap() && mMapData.mapDescription.lastTime != mMapData.mapBackup.desc.lastTime
        ) {
            commonData.previousMap = parseBackupMap()
        }
        if (needUpdateCurrent) {
            MapCommonDataManager.getInstance().setCurrentMapCommonData(commonData.deviceId, commonData)
        }
        return commonData
    }


    /**
     * Picks what to refresh from changeEntity.mapId. Values 2 and 4 rerun updateAll, 3 refreshes
     * paths and position, 5 room params, 6 forbidden areas, 7 position only, 8 temporary data and
     * 9 obstacles. Any other value changes nothing. Cases 4, 5 and 6 post LiveEventBus events
     * after the update, so listeners read the new data.
     */
    protected fun dispatchChange(changeEntity: BaseLayerModel) {
        when (changeEntity.mapId.toInt()) {
            //底图 总数据
            2 -> {
                // When a different map arrives while a usable one is held, a new empty
                // MapCommonData replaces commonData and is registered before updateAll fills it.
                // This keeps parts of the old map out of the new one.
                if (!commonData.isMapEmptyOrInvalid() && mMapData.mMap.id != commonData.baseMapInfo.mapId && needsRefresh()) { //在处理更新过程中收到新地图数据，重置数据
                    commonData = MapCommonData(changeEntity.devId)
                    MapCommonDataManager.getInstance().setCurrentMapCommonData(changeEntity.devId, commonData)
                }
                updateAll(changeEntity)
            }
            //路径 机器人位置
            3 -> {
                // Paths are set before getPosition so that the last path point becomes the
                // position.
                commonData.pathList = getPaths(changeEntity).toMutableList()
                //如果是api调的 刷新整图(美化)
                if (changeEntity.isApiRes) {
                    updateAll(changeEntity)
                }
                LogUtil.d("T2320MapCommonDataParse", "路径机器人位置--" + commonData.pathList.size)
                commonData.robotPosition = getPosition(changeEntity)
            }
            4 -> {
                updateAll(changeEntity)
                LiveEventBus.get("room_outline_changed", java.lang.Boolean.TYPE).post(true)
            }
            5 -> {
                //房间参数
                parseRoomParams(mMapData)
                LiveEventBus.get("room_outline_changed", java.lang.Boolean.TYPE).post(true)
                LiveEventBus.get("room_params_changed", java.lang.Boolean.TYPE).post(true)
            }
            6 -> {
                commonData.forbiddenBean = getForbidden(changeEntity)
                LiveEventBus.get("forbidden_changed", java.lang.Boolean.TYPE).post(true)
            }
            7 -> {
                LogUtil.d("T2320MapCommonDataParse", "通道7机器人位置")
                commonData.robotPosition = getPosition(changeEntity)
            }
            8 -> commonData.temporaryBean = getTemporary(changeEntity)
            9 -> {
                commonData.obstacles = getObstacles(changeEntity).toMutableList()
                //如果是api调的 刷新整图(美化)
                if (changeEntity.isApiRes) {
                    updateAll(changeEntity)
                }
            }
        }
    }

    protected fun onRefreshChanged(isFinish: Boolean) {}

    /**
     * Lowercase object tags that parseObstacles keeps outside debug mode. Tags not in this list
     * are dropped.
     */
    private val hideObstacleList = listOf(
        "shoe",
        "wire",
        "pedestal",
        "cloth",
        "trashcan",
        "scale",
        "poop",
        "commodity"
    )

    /**
     * Takes length bits starting at bit start: value shifted right by start, then masked with 0xFF
     * shr (8 - length). Length 2 gives mask 3. For value 0x0D with start 0 and length 3, the
     * result is 13 and 7 = 5.
     */
    protected fun extractBits(value: Byte, start: Int, length: Int): Int {
        return (value.toInt() shr start) and (0xFF shr (8 - length))
    }

    /**
     * Converts a map coordinate to a grid column by subtracting cleanArea (the origin X from
     * parseBaseMapInfo) and dividing by resolution. With cleanArea 50 and resolution 5, value 150
     * gives (150 - 50) / 5 = 20.
     */
    fun toMapX(value: Float, baseMapInfo: BaseMapInfo): Float {
        return (value - baseMapInfo.cleanArea) / baseMapInfo.resolution
    }

    /**
     * Same as toMapX but for rows, flipped and measured down from mapHeight. With cleanTime 50,
     * resolution 5 and mapHeight 100, value 150 gives 100 - 20 = 80.
     */
    fun toMapY(value: Float, baseMapInfo: BaseMapInfo): Float {
        return baseMapInfo.mapHeight - (value - baseMapInfo.cleanTime) / baseMapInfo.resolution
    }
}
