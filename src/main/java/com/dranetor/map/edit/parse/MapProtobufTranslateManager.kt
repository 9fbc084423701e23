/*
 * Converts protobuf map messages from a device into the app's map beans. toMapCommonData is the
 * main entry point: it builds a BaseMapInfo, then calls the other to* methods for grid pixels,
 * room zoning, room parameters, obstacles, temporary data and restricted zones, each only when
 * that field is present, and collects the results into one MapCommonData. Grid and zoning payloads
 * are LZ4-compressed and decoded with rows flipped, so output row y reads stored row height-1-y.
 * Zoning decoding also derives per-room bounding rectangles, four-neighbour room adjacency and
 * per-room pairs from MapOptUtils.caclColor. The class has no fields, and one lazily created
 * instance is shared through the companion object.
 */
package com.dranetor.map.edit.parse

import android.graphics.PointF
import android.graphics.Rect
import com.dranetor.map.edit.data.BaseMapInfo
import com.dranetor.map.edit.data.ChargingPile
import com.dranetor.map.edit.data.CommonPositionData
import com.dranetor.map.edit.data.ForbiddenBean
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.data.PartitionMapData
import com.dranetor.map.edit.data.PathData
import com.dranetor.map.edit.data.RoomBean
import com.dranetor.map.edit.data.RoomCustomParams
import com.dranetor.map.edit.data.RoomDetailBean
import com.dranetor.map.edit.data.TemporaryBean
import com.dranetor.map.edit.utils.Lz4Util
import com.dranetor.map.edit.utils.MapByteUtils
import com.dranetor.map.edit.utils.MapConfigStrategy
import com.weldelia.crossplatform.MapOptUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.model.ObstacleBean
import java.util.LinkedList
import kotlin.math.max
import kotlin.math.min
import proto.cloud.Common
import proto.cloud.Control
import proto.cloud.p2p.P2Pdata
import proto.cloud.stream.Stream

class MapProtobufTranslateManager {

    /**
     * Only a zero width or height fails this check; negative sizes pass it and are rejected later
     * by pixelCount.
     */
    private fun hasValidSize(mapInfo: P2Pdata.MapInfo): Boolean {
        return (mapInfo.mapWidth != 0 && mapInfo.mapHeight != 0)
    }

    /** 计算栅格像素总数，宽高非正或结果超出 Int 范围时返回 -1 */
    private fun pixelCount(width: Int, height: Int): Long {
        if (width <= 0 || height <= 0) {
            return -1L
        }
        // Multiplying as Long keeps the product from wrapping. For example, 50000 x 50000 =
        // 2,500,000,000 exceeds Int.MAX_VALUE and yields -1, while 2000 x 2000 = 4,000,000 is
        // returned as is.
        val count = width.toLong() * height.toLong()
        return if (count > Int.MAX_VALUE) -1L else count
    }

    // ------------------------- 公开解析接口 -------------------------
    /**地图通常信息转换
     * @param completeMap 原始的 [P2Pdata.CompleteMap]
     * @return 目标 [MapCommonData] */
    fun toMapCommonData(completeMap: P2Pdata.CompleteMap, devId: String): MapCommonData {
        // Fields absent from the message leave the defaults in place, so the result always has a
        // non-null roomBean, temporaryBean and forbiddenBean.
        LogUtil.d(logTag, "transferCompleteMap")
        val baseMapInfo = BaseMapInfo()
        baseMapInfo.apply {
            mapId = completeMap.mapId
            mapWidth = completeMap.mapWidth
            mapHeight = completeMap.mapHeight
            // Resolution is not read from the message; every BaseMapInfo built here or in
            // toBaseMapInfo gets 5.
            resolution = 5
            name = completeMap.name
            isNewMap = completeMap.isNewMap == 1
            // Without an origin, originX and originY keep the BaseMapInfo defaults.
            if (completeMap.hasOrigin()) {
                originX = completeMap.origin.x
                originY = completeMap.origin.y
            }
        }
        LogUtil.d(logTag, "baseMapInfo = $baseMapInfo")

        var productCode = ""
        // The product code decides how zoning bytes are split and which room id range applies. An
        // unknown device or a null code leaves the empty string.
        DeviceManager.getInstance().getDeviceById(devId)?.let {
            productCode = it.productCode ?: ""
        }

        val chargingPiles = toChargingPiles(completeMap.docksList)
        var gridData: IntArray? = null
        var roomBean: RoomBean? = null
        if (completeMap.hasMap()) {
            val mapPixels: P2Pdata.MapPixels = completeMap.map
            // The size check runs against baseMapInfo, so a grid whose packed size does not match
            // the map dimensions leaves gridData null.
            gridData = toPixelArray(mapPixels, baseMapInfo)
        }
        if (completeMap.hasRoomOutline()) {
            val mapPixels: P2Pdata.MapPixels = completeMap.roomOutline
            // A null transform means pixels of every type, including type 0, count toward room
            // rectangles.
            roomBean = toZoningRoomBean(
                mapPixels,
                baseMapInfo,
                transform = null,
                productCode
            )
            // Room parameters are read only when a room outline exists. The assignment replaces
            // the roomMap built by decodeZoningBytes, so the stored room details come from the
            // parameters and have the fixed (0,0) centre set in toRoomDetailMap.
            if (completeMap.hasRoomParams()) {
                val roomParams: Stream.RoomParams = completeMap.roomParams
                val map: HashMap<Int, RoomDetailBean> = toRoomDetailMap(roomParams)
                roomBean.roomMap = map
                roomBean.isModified = completeMap.roomParams.customEnable
            }
        }
        // Without a room outline, an empty RoomBean stands in so that MapCommonData never holds a
        // null room bean.
        if (roomBean == null) {
            roomBean = RoomBean()
        }
        var obstacleBeanList: List<ObstacleBean?> = ArrayList()
        if (completeMap.hasObstacles()) {
            val obstacleInfoList: Stream.ObstacleInfo = completeMap.obstacles
            obstacleBeanList = toObstacleBeans(obstacleInfoList)
        }
        var temporaryBean = TemporaryBean()
        if (completeMap.hasTemporaryData()) {
            val temporaryData: Stream.TemporaryData = completeMap.temporaryData
            temporaryBean = toTemporaryBean(temporaryData)
        }
        var forbiddenBean = ForbiddenBean()
        if (completeMap.hasRestrictedZones()) {
            val restrictedZone: Stream.RestrictedZone = completeMap.restrictedZones
            forbiddenBean = toForbiddenBean(restrictedZone)
        }

        val mapCommonData = MapCommonData(devId)
        mapCommonData.baseMapInfo = baseMapInfo
        mapCommonData.gridData = gridData
        // filterNotNull turns the nullable element lists into the non-null mutable lists that
        // MapCommonData stores.
        mapCommonData.chargingPiles = chargingPiles.filterNotNull().toMutableList()
        mapCommonData.roomBean = roomBean
        mapCommonData.obstacles = obstacleBeanList.filterNotNull().toMutableList()
        mapCommonData.temporaryBean = temporaryBean
        mapCommonData.forbiddenBean = forbiddenBean
        return mapCommonData
    }


    // ------------------------- 核心解析逻辑 -------------------------
    /** 轨迹数据转换
     * @param completePath proto 消息
     * @return List<PathData> 如果 path 为空，则返回只包含一个默认数据的列表
     */
    fun toPathDataList(completePath: P2Pdata.CompletePath): List<PathData?> {
        // An empty path payload returns a one-element list with a default PathData instead of an
        // empty list. Callers can therefore tell "no path bytes" apart from "bytes too short",
        // which returns an empty list below.
        val pathLength: Int = completePath.path.size()
        if (pathLength == 0) {
            return mutableListOf(PathData(0, 0, 0, 2))
        }

        //如果解压后的数据长度不足一个轨迹点（5 字节），那么意味着 path 里没有有效路径
        if (completePath.pathLz4Len < 5) {
            return ArrayList<PathData?>()
        }

        // 先使用LZ4算法进行循环解压就出待解压的数据
        val result = ArrayList<PathData?>()

        // pathLz4Len is passed as the output length for the decompressor.
        val byteData = Lz4Util.decompress(
            completePath.path
                .toByteArray(), completePath.pathLz4Len
        )
        // 每个轨迹点占 5 字节
        val cycle = byteData.size / 5
        for (i in 0..<cycle) {
            // IntRange is inclusive, so point i = 2 takes bytes 10..14, exactly 5 bytes.
            val range = IntRange(5 * i, 5 * i + 4)
            val byteArray = byteData.slice(range).toByteArray()
            result.add(PathData(byteArray))
        }

        return result
    }

    /**动态数据转换
     * @param dynamicData dynamicData 信息体
     * @return 转换后的 [CommonPositionData] */
    fun toCommonPositionData(dynamicData: Stream.DynamicData): CommonPositionData? {
        // Without a current pose the result is null, so callers must handle a missing robot
        // position.
        if (dynamicData.hasCurPose()) {
            LogUtil.d(
                logTag,
                "解析机器人数据，原始数据为 x = ${dynamicData.curPose.x}, y = ${dynamicData.curPose.y} ,theta = ${dynamicData.curPose.theta}"
            )
            return CommonPositionData(
                dynamicData.curPose.x,
                dynamicData.curPose.y,
                dynamicData.curPose.theta
            )
        }

        return null
    }

    /** 转换充电桩位置信息
     * @param docks protobuf 消息列表
     * @return 转换后的 [ChargingPile] 列表 */
    fun toChargingPiles(
        docks: List<Common.Pose?>?
    ): List<ChargingPile?> {
        if (docks.isNullOrEmpty()) {
            return ArrayList<ChargingPile?>()
        }
        // Each pose becomes one ChargingPile in the same order, copying x, y and theta.
        return docks.map {
            ChargingPile(
                it!!.x,
                it.y,
                it.theta
            )
        }.toMutableList()
    }


    /** 地图信息转换
     * @param mapInfo protobuf 消息
     * @return 转换后的 [BaseMapInfo] */
    fun toBaseMapInfo(mapInfo: P2Pdata.MapInfo): BaseMapInfo? {
        // A zero width or height yields null rather than a BaseMapInfo with an empty size.
        if (!hasValidSize(mapInfo)) {
            return null
        }

        return BaseMapInfo().apply {
            mapId = mapInfo.mapId
            mapWidth = mapInfo.mapWidth
            mapHeight = mapInfo.mapHeight
            resolution = 5
            name = mapInfo.name
            isNewMap = mapInfo.isNewMap == 1
            if (mapInfo.hasOrigin()) {
                originX = mapInfo.origin.x
                originY = mapInfo.origin.y
            }
        }
    }

    /** 障碍物信息转换
     * @param obstacleInfoList protobuf 消息
     * @return 转换后的 [ObstacleBean] 列表 */
    fun toObstacleBeans(obstacleInfoList: Stream.ObstacleInfo): List<ObstacleBean?> {
        // A null list gives an empty result instead of an exception.
        if (obstacleInfoList.obstaclesList == null) {
            return ArrayList<ObstacleBean?>()
        }

        val obstacles = obstacleInfoList.obstaclesList
        val obstacleBeanList = obstacles.map { original ->
            val pointList = original.showPointsList.map { PointF(it.x.toFloat(),it.y.toFloat())}
            ObstacleBean().apply {
                // type holds the numeric value of the showType enum, and tag holds the objectType
                // field.
                type = original.getShowTypeValue()
                pointFList = pointList
                tag = original.objectType
            }
        }.toMutableList()
        LogUtil.d(logTag, "obstacleBeanList = $obstacleBeanList")

        return obstacleBeanList
    }

    /** 使用 LZ4Util 解码栅格数据
     * @param mapPixels protobuf 消息
     * @return 解码后的栅格数据 */
    fun toPixelArray(
        mapPixels: P2Pdata.MapPixels,
        baseMapInfo: BaseMapInfo
    ): IntArray? {
        val mapWidth = baseMapInfo.mapWidth
        val mapHeight = baseMapInfo.mapHeight
        // 索引效验
        val totalPixels = pixelCount(mapWidth, mapHeight)
        // The grid packs 4 pixels into each byte at 2 bits per pixel, so the packed size must
        // equal ceil(total / 4). For example, 10x10 = 100 pixels needs (100+3)/4 = 25 bytes, and
        // 9x9 = 81 needs 84/4 = 21 bytes. Any other pixelSize returns null.
        if (totalPixels <= 0 || mapPixels.pixelSize == 0 || mapPixels.pixelSize.toLong() != (totalPixels + 3) / 4) {
            return null
        }
        //使用LZ4算法进行循环解压就出待解压的数据
        val byteData = Lz4Util.decompress(
            mapPixels
                .pixels.toByteArray(), mapPixels.pixelSize
        )
        // This guards the byteIndex lookups below against a decompressed buffer shorter than the
        // packed grid.
        if (byteData.size.toLong() < (totalPixels + 3) / 4) {
            return null
        }
        // The Int product cannot overflow here, because pixelCount has already rejected totals
        // above Int.MAX_VALUE.
        val totalBitsSize = mapWidth * mapHeight
        val bitValues = IntArray(totalBitsSize)
        for (y in 0..<mapHeight) {
            for (x in 0..<mapWidth) {
                // Rows are flipped: output row y reads source row mapHeight-1-y. For example, with
                // width 4 and height 3, output (x=1, y=0) reads source index 2*4+1 = 9. That is
                // byte 2 at pixelOffset 1, so bits 2–3 of that byte. The lowest bit pair of each
                // byte holds the first pixel.
                val bitIndex = (mapHeight - 1 - y) * mapWidth + x
                // 每个字节存 4 个像素，每个像素 2 bit
                val byteIndex = bitIndex / 4
                val pixelOffset = bitIndex % 4
                val metaArrayBitOffset = pixelOffset * 2
                // Infix shr and and apply left to right, so the byte is shifted first and then
                // masked to 0..3. The mask also removes the sign extension from toInt.
                bitValues[y * mapWidth + x] = byteData[byteIndex].toInt() shr metaArrayBitOffset and 3
            }
        }
        return bitValues
    }

    /** 禁区信息转换
     * @param restrictedZone protobuf 消息
     * @return 转换后的 [ForbiddenBean] */
    fun toForbiddenBean(restrictedZone: Stream.RestrictedZone): ForbiddenBean {
        // Virtual walls become two-point lists (p0, p1). Forbidden zones and ban-mop zones become
        // four-point lists (p0..p3). Each list type is processed only when its protobuf list is
        // non-null.
        val forbiddenBean = ForbiddenBean()
        if (restrictedZone.virtualWallsList != null) {
            val virtualWallsList = restrictedZone.virtualWallsList
            val segmentsList: MutableList<MutableList<PointF?>?> = ArrayList<MutableList<PointF?>?>(virtualWallsList.size)
            for (virtualWall in virtualWallsList) {
                val pointFList = ArrayList<PointF?>()
                pointFList.add(PointF(virtualWall.p0.x.toFloat(), virtualWall.p0.y.toFloat()))
                pointFList.add(PointF(virtualWall.p1.x.toFloat(), virtualWall.p1.y.toFloat()))
                segmentsList.add(pointFList)
            }

            LogUtil.d(logTag, "virtualWallsList = $segmentsList")
            // The cast is unchecked and only changes the static type. Every element added above is
            // a newly created PointF, so no nulls reach the bean.
            forbiddenBean.virtualWalls = (segmentsList as List<List<PointF>>)
        }

        if (restrictedZone.forbiddenZonesList != null) {
            val forbiddenZonesList = restrictedZone.forbiddenZonesList
            val quadrangleList: MutableList<MutableList<PointF?>?> = ArrayList<MutableList<PointF?>?>(forbiddenZonesList.size)
            for (forbiddenZone in forbiddenZonesList) {
                val pointFList = ArrayList<PointF?>()
                pointFList.add(PointF(forbiddenZone.p0.x.toFloat(), forbiddenZone.p0.y.toFloat()))
                pointFList.add(PointF(forbiddenZone.p1.x.toFloat(), forbiddenZone.p1.y.toFloat()))
                pointFList.add(PointF(forbiddenZone.p2.x.toFloat(), forbiddenZone.p2.y.toFloat()))
                pointFList.add(PointF(forbiddenZone.p3.x.toFloat(), forbiddenZone.p3.y.toFloat()))
                quadrangleList.add(pointFList)
            }
            LogUtil.d(logTag, "forbiddenZoneList = $quadrangleList")
            forbiddenBean.forbiddenAreas = (quadrangleList as List<List<PointF>>)
        }

        if (restrictedZone.banMopZonesList != null) {
            val banMopZonesList = restrictedZone.banMopZonesList
            val quadrangleList: MutableList<MutableList<PointF?>?> = ArrayList<MutableList<PointF?>?>(banMopZonesList.size)
            for (banMopZone in banMopZonesList) {
                val pointFList = ArrayList<PointF?>()
                pointFList.add(PointF(banMopZone.p0.x.toFloat(), banMopZone.p0.y.toFloat()))
                pointFList.add(PointF(banMopZone.p1.x.toFloat(), banMopZone.p1.y.toFloat()))
                pointFList.add(PointF(banMopZone.p2.x.toFloat(), banMopZone.p2.y.toFloat()))
                pointFList.add(PointF(banMopZone.p3.x.toFloat(), banMopZone.p3.y.toFloat()))
                quadrangleList.add(pointFList)
            }
            LogUtil.d(logTag, "banMopZonesList = $quadrangleList")
            // Ban-mop zones are stored in the keepOutZones field.
            forbiddenBean.keepOutZones = (quadrangleList as List<List<PointF>>)
        }
        return forbiddenBean
    }

    /** 房间参数转换
     * @param roomParams protobuf  消息
     * @return 转换后的 [RoomDetailBean] map, key 为房间 ID */
    fun toRoomDetailMap(roomParams: Stream.RoomParams): HashMap<Int, RoomDetailBean> {
        val roomList = roomParams.roomsList
        // A null or empty room list returns a new empty map, never a shared instance.
        if (roomList == null || roomList.isEmpty()) {
            return hashMapOf()
        }
        val roomDetailMap = HashMap<Int, RoomDetailBean>()
        for (originRoom in roomList) {
            val roomDetail = RoomDetailBean()
            roomDetail.roomId = originRoom.id

            // floorType and roomScenes use the numeric enum values from the message.
            roomDetail.floorType = originRoom.floor.typeValue

            val roomParamsCustom = RoomCustomParams()
            roomParamsCustom.roomId = originRoom.id
            // hasCustom is set when either custom settings or a clean order is present, while
            // hasCustomParams reflects only the custom settings. A room with only an order has
            // hasCustom true and hasCustomParams false.
            roomParamsCustom.hasCustom = originRoom.hasCustom() || originRoom.hasOrder()
            roomParamsCustom.hasCustomParams = originRoom.hasCustom()
            if (originRoom.hasOrder()) {
                // Without an order, cleanOrder keeps the RoomCustomParams default.
                roomParamsCustom.cleanOrder = originRoom.order.value
            }

            if (originRoom.hasCustom()) {
                // cleanTimes is always copied when custom settings exist. The other custom fields
                // are copied only when their own sub-message is present.
                roomParamsCustom.cleanTimes = originRoom.custom.cleanTimes
                if (originRoom.custom.hasFan()) {
                    //吸力强度
                    roomParamsCustom.cleanLevel = originRoom.custom.fan.suctionValue
                }
                if (originRoom.custom.hasMopMode()) {
                    //出水偏好
                    roomParamsCustom.waterMode = originRoom.custom.mopMode.levelValue
                }
                if (originRoom.custom.hasCleanType()) {
                    roomParamsCustom.cleanType = originRoom.custom.cleanType.valueValue
                }
                if (originRoom.custom.hasCleanExtent()) {
                    roomParamsCustom.mopType = originRoom.custom.cleanExtent.valueValue
                }
            }

            val roomName = originRoom.name
            roomParamsCustom.name = roomName
            roomDetail.roomScenes =
                RoomDetailBean.RoomScenes.fromValue(
                    originRoom.scene.typeValue
                )

            roomDetail.roomCustomParams = roomParamsCustom
            // 中心点在此不做计算，直接给定一个
            val pointF = PointF(0f, 0f)
            roomDetail.centerPoint = pointF
            LogUtil.d("T2276定制  transferRoomParams " + roomDetail.roomCustomParams)
            // The map is keyed by room id, so a repeated id replaces the earlier entry.
            roomDetailMap[roomDetail.roomId] = roomDetail
        }
        return roomDetailMap
    }

    /** 临时数据转换
     * @param temporaryData protobuf 消息
     * @return 转换后的 [TemporaryBean] */
    fun toTemporaryBean(temporaryData: Stream.TemporaryData): TemporaryBean {
        LogUtil.d(logTag, "transferTemporaryData")
        val temporaryBean = TemporaryBean()
        // Each selected zone contributes its quadrangle's four corners in p0..p3 order.
        if (temporaryData.hasSelectZonesClean()) {
            val zonesList = temporaryData.selectZonesClean.zonesList
            LogUtil.d(logTag, "zonesList size = ${zonesList.size} ")

            val rectFlist: MutableList<MutableList<PointF?>?> = ArrayList<MutableList<PointF?>?>(zonesList.size)
            for (selectZone in zonesList) {
                val pointFList = ArrayList<PointF?>()
                pointFList.add(toPointF(selectZone.quadrangle.p0))
                pointFList.add(toPointF(selectZone.quadrangle.p1))
                pointFList.add(toPointF(selectZone.quadrangle.p2))
                pointFList.add(toPointF(selectZone.quadrangle.p3))
                LogUtil.d(logTag, "pointFList = $pointFList")
                rectFlist.add(pointFList)
            }

            temporaryBean.selectZoneList = (rectFlist as List<List<PointF>>)
        } else {
            // Without zone selection the field is set to an empty list rather than left unchanged.
            temporaryBean.selectZoneList = (ArrayList<MutableList<PointF?>?>() as List<List<PointF>>)
        }

        // Only a GOTO_SPOT target sets locationPointF. Other goto types leave it at the
        // TemporaryBean default.
        val _goto = temporaryData.getGoto()
        if (_goto != null && _goto.type == Control.Goto.Type.GOTO_SPOT) {
            val destination = _goto.destination
            temporaryBean.locationPointF = toPointF(destination)
        }

        // Selected room ids keep their message order. When no room selection is present, the list
        // of the new bean is explicitly cleared.
        if (temporaryData.hasSelectRoomsClean()) {
            val roomList = temporaryData.selectRoomsClean.roomsList
            val roomIdList = LinkedList<Int?>()
            for (room in roomList) {
                roomIdList.add(room.id)
            }
            temporaryBean.lastSelectRoom = (roomIdList as LinkedList<Int>)
        } else {
            temporaryBean.lastSelectRoom.clear()
        }

        LogUtil.d(logTag, "temporaryBean = $temporaryBean")

        return temporaryBean
    }

    /** 路径类型转换 */
    interface PathTypeTransform {
        /**
         * Maps a raw zoning pixel type to another value before it is stored and before the
         * room-rectangle filter in decodeZoningBytes.
         */
        fun transformValue(originValue: Int): Int
    }

    /** 房间分区像素数据解析
     * @param width 地图宽度
     * @param height 地图高度
     * @param byteData 字节数组
     * @param pixelSize 像素数组大小
     * @param transform 路径类型转换
     * @param productCode 当前产品型号码
     * @return 解析后的 [RoomBean] */
    fun decodeZoningBytes(
        width: Int,
        height: Int,
        byteData: ByteArray,
        pixelSize: Int,
        transform: PathTypeTransform?,
        productCode: String
    ): RoomBean {
        // 索引效验
        val totalPixels = pixelCount(width, height)
        // Zoning uses one byte per pixel, so pixelSize must equal width*height exactly, and
        // byteData must hold at least that many bytes. Otherwise an empty RoomBean is returned.
        if (totalPixels <= 0 || pixelSize.toLong() != totalPixels || byteData.size < pixelSize) {
            return RoomBean()
        }

        val roomDetailsList: MutableList<PartitionMapData>?

        val tempRoomAdjacency: HashMap<Int, MutableSet<Int>> = HashMap()
        // Only room ids inside this product-specific range, from first to last inclusive, get
        // rectangles and adjacency entries. Other ids are still stored in partitions.
        val pathModule: IntProgression = MapConfigStrategy.getConfigStrategy(productCode).getLevelRange()
        val roomMap: HashMap<Int, RoomDetailBean> = HashMap()
        val roomIdSet: MutableSet<Int> = HashSet()
        val pixelTypeSet: MutableSet<Int> = HashSet()

        var c: Int // 像素类型值
        var id: Int // 房间ID（该字段值同一个房间的值相同）
        roomDetailsList = ArrayList<PartitionMapData>()
        for (y in 0..<height) {
            for (x in 0..<width) {
                // The row is flipped the same way as in toPixelArray. Output row y reads stored
                // row height-1-y.
                val MetaArrayBit = byteData[(height - 1 - y) * width + x]
                // Each byte holds a pixel type field starting at bit 0 and a room id field above
                // it. MapByteUtils.extractBits splits them at different bit positions for X10
                // devices than for other products.
                c = if (ProductTypeUtils.isX10Device(productCode)) {
                    MapByteUtils.extractBits(MetaArrayBit.toInt().toByte(), 0, 3)
                } else {
                    MapByteUtils.extractBits(MetaArrayBit.toInt().toByte(), 0, 2)
                }

                if (transform != null) {
                    c = transform.transformValue(c)
                }

                id = if (ProductTypeUtils.isX10Device(productCode)) {
                    //X系列上的房间编号规则由6bit变成5bit
                    MapByteUtils.extractBits(MetaArrayBit.toInt().toByte(), 3, 5)
                } else {
                    MapByteUtils.extractBits(MetaArrayBit.toInt().toByte(), 2, 6)
                }

                // These two sets are used only for the log line below.
                roomIdSet.add(id)
                pixelTypeSet.add(c)

                // partitions is filled in output order, so index y*width+x in this list matches
                // the adjacency pass below.
                val partitionMapData = PartitionMapData(c, id)
                roomDetailsList.add(partitionMapData)

                //地板高清图 扫一遍，找到每一个房间的矩形范围 ，并设置到对应的房间详情bean中
                //只需要处理正常的房间信息，字段id需在配置的房间范围内
                // 边界剪枝，更新范围
                if (id in pathModule.first..pathModule.last && (transform == null || c != 0)) {
                    val roomDetailBean: RoomDetailBean = roomMap.getOrPut(id) { RoomDetailBean() }
                    val rect: Rect = roomDetailBean.rect

                    // left and top treat -1 as unset. For example, room pixels at x=7 and then x=3
                    // give left 3 and right 7, provided right started below 3.
                    rect.left = if (rect.left == -1) x else min(x.toDouble(), rect.left.toDouble()).toInt()
                    rect.right = max(x.toDouble(), rect.right.toDouble()).toInt()
                    rect.top = if (rect.top == -1) y else min(y.toDouble(), rect.top.toDouble()).toInt()
                    rect.bottom = max(y.toDouble(), rect.bottom.toDouble()).toInt()
                    val pointF: PointF = roomDetailBean.centerPoint
                    // The centre is recomputed after every pixel from the current rectangle using
                    // Rect's integer centre. For example, left 3 and right 7 give centerX 5.
                    pointF.set(roomDetailBean.rect.centerX().toFloat(), roomDetailBean.rect.centerY().toFloat())
                    roomDetailBean.roomId = id
                }
            }
        }

        val roomIds = roomIdSet.toTypedArray<Int?>()
        val roomIdString = roomIds.contentToString()
        val pixelTypes = pixelTypeSet.toTypedArray<Int?>()
        LogUtil.mapData("===T2276房间Id 2320  = $roomIdString  ,像素类型 =${pixelTypes.contentToString()}")
        // ------------------  房间相邻 -------------------
        val partitionArrays = MutableList(roomDetailsList.size) { index ->
            roomDetailsList[index].roomId
        }

        // 遍历网格，收集每个房间的相邻房间
        for (index in partitionArrays.indices) {
            val value = partitionArrays.get(index)
            // Cells whose id is outside the configured room range neither get an entry nor collect
            // neighbours.
            if (value < pathModule.first || value > pathModule.last) continue
            // 计算网格中的x和y坐标
            val x = index % width
            val y = index / width

            // 获取或创建该房间的相邻房间集合
            val neighborSet = tempRoomAdjacency.getOrPut(value) { mutableSetOf<Int>() }

            // 检查左、右、上、下相邻值
            if (x > 0) {
                val left = x - 1 + y * width
                collectNeighbor(value, left, neighborSet, partitionArrays)
            }
            // 右
            if (x < width - 1) {
                val right = x + 1 + y * width
                collectNeighbor(value, right, neighborSet, partitionArrays)
            }
            // 上
            if (y > 0) {
                val up = x + (y - 1) * width
                collectNeighbor(value, up, neighborSet, partitionArrays)
            }
            // 下
            if (y < height - 1) {
                val down = x + (y + 1) * width
                collectNeighbor(value, down, neighborSet, partitionArrays)
            }
        }

        val roomAdjacency = HashMap<Int, Int?>()

        // The map is flattened into two parallel arrays from a single entry iteration, so keys[i]
        // and vals[i] always belong to the same room.
        val partitionMapKeyArrays = IntArray(tempRoomAdjacency.size)
        val partitionMapValArrays: Array<IntArray> = Array(tempRoomAdjacency.size) { IntArray(0) }
        val iterator1 = tempRoomAdjacency.entries.iterator()
        var key: Int
        for (i in 0..<tempRoomAdjacency.size) {
            val (key1, value) = iterator1.next()
            key = key1
            partitionMapKeyArrays[i] = key
            partitionMapValArrays[i] = value.toIntArray()
        }


        // The result is read as rows of [roomId, value]. Rows that are null or shorter than 2 are
        // skipped, and a null result leaves roomIndexMap empty.
        val roomAdjacencyColor = MapOptUtils.caclColor(
            partitionMapKeyArrays,
            partitionMapValArrays
        )

        if (roomAdjacencyColor != null) {
            for (arrayValue in roomAdjacencyColor) {
                if (arrayValue != null && arrayValue.size >= 2) {
                    roomAdjacency[arrayValue[0]] = arrayValue[1]
                }
            }
        }

        val roomBean = RoomBean()
        roomBean.partitions = roomDetailsList
        // roomAdjacency holds the neighbour sets, while roomIndexMap holds the pairs returned by
        // caclColor.
        roomBean.roomAdjacency = tempRoomAdjacency
        roomBean.roomIndexMap = (roomAdjacency as HashMap<Int, Int>)
        roomBean.roomMap = roomMap

        LogUtil.d(
            logTag,
            "transferZoningMapPixel() roomMap.values:" + roomBean.roomMap.values
        )
        roomBean.roomCount = width
        roomBean.mapStatus = height
        return roomBean
    }

    /**
     * Adds the id at index to neighborSet when it is between 0 and 31 and differs from
     * originValue. For example, for a cell of room 5: neighbour 7 is added, neighbour 5 is
     * ignored, and neighbour 40 is ignored. This bound is fixed and does not depend on the
     * product's room range.
     */
    private fun collectNeighbor(
        originValue: Int,
        index: Int,
        neighborSet: MutableSet<Int>,
        partitionArrays: MutableList<Int>
    ) {
        // 如果当前位置与原始值不同，且在有效范围内，则添加
        val value = partitionArrays.get(index)
        if (value >= 0 && value < 32 && value != originValue) {
            neighborSet.add(value)
        }
    }

    /**
     * Decompresses a room-outline payload and decodes it through decodeZoningBytes, using the
     * width and height from baseMapInfo.
     */
    fun toZoningRoomBean(
        mapPixels: P2Pdata.MapPixels,
        baseMapInfo: BaseMapInfo,
        transform: PathTypeTransform?,
        productCode: String
    ): RoomBean {
        LogUtil.d(logTag, "transferZoningMapPixel")

        val totalPixels = pixelCount(baseMapInfo.mapWidth, baseMapInfo.mapHeight)
        // Unlike the 2-bit grid in toPixelArray, the zoning payload must be exactly one byte per
        // pixel. A mismatch returns an empty RoomBean before decompression.
        if (totalPixels <= 0 || mapPixels.pixelSize.toLong() != totalPixels) {
            return RoomBean()
        }

        //使用LZ4算法进行循环解压就出待解压的数据
        val byteData = Lz4Util.decompress(
            mapPixels.pixels.toByteArray(), mapPixels.pixelSize
        )

        // pixelSize is passed again, so decodeZoningBytes also rejects a decompressed buffer
        // shorter than width*height.
        return decodeZoningBytes(
            baseMapInfo.mapWidth,
            baseMapInfo.mapHeight,
            byteData,
            mapPixels.pixelSize,
            transform,
            productCode
        )
    }

    companion object {
        private val logTag: String = "MapProtobufTranslateManager"
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
         * instance.
         */
        private val instanceLazy = lazy { MapProtobufTranslateManager() }
        /**
         * Returns the Lazy holder itself, so a caller can defer creating the instance until its
         * value is read.
         */
        fun getInstanceLazy(): Lazy<MapProtobufTranslateManager> {
            return instanceLazy
        }
        fun getInstance(): MapProtobufTranslateManager {
            return instanceLazy.value
        }
    }

    ////////////////////////辅助方法：///////////////////
    private fun toPointF(originPoint: Common.Point): PointF = PointF(originPoint.x.toFloat(), originPoint.y.toFloat())
}
