/*
 * Turns a map snapshot from MoppingMapData into a cell grid, room bytes, a robot pose and per-room
 * settings, and stores the results in the inherited commonData. updateAll drives the work: it
 * parses charging piles from a copy of mMapData, runs parseRealMap and the layer getters only for
 * channel 2, then runs parseRoom and finally parseRoomParams. parseRealMap and parseRoom both go
 * through decodeMap, which sends the decompressed pixels to the tool kept per device and map, and
 * on success writes commonData.gridData and commonData.mapBytes. parseRoom reads mapBytes and
 * parseRoomParams reads the roomBean set just before it, so the call order in updateAll matters.
 */
package com.dranetor.map.edit.t2320

import android.annotation.SuppressLint
import android.graphics.Point
import android.util.SparseArray
import com.dranetor.map.edit.data.CommonPositionData
import com.dranetor.map.edit.data.RoomBean
import com.dranetor.map.edit.data.RoomCustomParams
import com.dranetor.map.edit.parse.MapProtobufTranslateManager
import com.dranetor.map.edit.utils.SCUtils
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.alibaba.fastjson.JSON
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.device.device.mopping.MoppingMapData
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel
import com.dortevex.renvevik.device.model.ObstacleBean
import com.dortevex.lib_tuya.utils.LaserRobovacUtils
import com.sc.scankersdk.SCAnkerTool
import com.sc.scankersdk.SCResultModel
import com.calverex.smart.android.common.utils.HexUtil
import proto.cloud.stream.Stream

class G50MapCommonDataParse : T2320MapCommonDataParse() {

    init {
        // parseFlag is inherited; it is set once here, before any parse method can run.
        parseFlag = true
    }

    //日志分段打印，每段最多4000个字符
    private val chunkSize = 4000

    /**
     * Logs content between start and end markers, split into chunkSize pieces; for 9000 characters
     * the pieces are 0–4000, 4000–8000 and 8000–9000, and the last one is logged with the "desc"
     * prefix instead of the tag.
     */
    private fun logChunked(
        content: String,
        tag: String
    ) {
        log("start $tag")
        if(content.length > chunkSize){
            var i = content.length / chunkSize
            var end = 0
            // Runs length / chunkSize + 1 times, so the shorter remainder gets its own pass.
            for(j in 0..i){
                end += chunkSize
                val temp: String = if(end >= content.length){
                    content.substring(j * chunkSize)
                } else{
                    content.substring(j * chunkSize, end)
                }
                if (end >= content.length) {// 最后一段
                    log("desc--$j===$temp")
                } else {
                    log("$tag--$j===$temp")
                }
            }
        } else {
            log(content)
        }
        log("end $tag")
    }

    /**
     * Decompresses the map pixels and hands them to the tool, using the room path when isAll is
     * true and room outline bytes exist, and the base map path otherwise. Any tool error or size
     * mismatch returns false and leaves commonData unchanged. On success grid is filled from the
     * returned map bytes and stored with the room bytes. When the base map path has no
     * decompressed bytes, nothing is sent, grid is stored as passed in and true is returned.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun decodeMap(
        grid: IntArray,
        isAll: Boolean,
        mData: MoppingMapData,
    ): Boolean {
        log("开始美化 $isAll")
        val map = mData.mMap
        val pixels = map.pixels.toByteArray()
        val decompressByteArray: ByteArray = LaserRobovacUtils.getDecompressByteArray(
            pixels,
            0,
            pixels.size,
            map.pixelSize
        )
        var mapRooms: ByteArray? = null // 房间数据
        var mapData: ByteArray? = null // 解析后的底图数据
        // The caller sizes grid from these same dimensions, so a 3 by 2 map needs a grid of 6
        // cells.
        var cur_map_height = mData.mapInfo.height
        var cur_map_width = mData.mapInfo.width
        // A size mismatch is logged and parsing stops.
        if(grid.size != cur_map_height * cur_map_width){
            log("多线程导致数据变化（宽高不匹配）")
            return false
        }
        // The tool's logging is switched on again on every call.
        SCAnkerTool.isPrintLog(true)
        if(mData.roomOutlineList.isNotEmpty()){
            // Only the first outline is used; a zero width or height leaves mapRooms null, so the
            // base map path runs instead.
            val roomOutline: Stream.RoomOutline = mData.roomOutlineList[0]
            if(roomOutline.width != 0 && roomOutline.height != 0){
                val ri = roomOutline.pixels.toByteArray()
                mapRooms = LaserRobovacUtils.getDecompressByteArray(ri,0,ri.size,roomOutline.pixelSize) // 得到房间报文的byte[]
            }
        }

        log("parse_ext_pre=====----cur_map_width=\$$cur_map_width----cur_map_height===$cur_map_height----${Thread.currentThread().id}")
        val sc = SCUtils.getInstance()
        // The tool is looked up by device id and map id, so each map keeps its own instance.
        val tool = sc.getTool(commonData.deviceId, map.id)

        // Stays empty unless the tool returns ext, and an empty map skips the width and height
        // check further down.
        var parse_ext: MutableMap<Any, Any> = mutableMapOf()
        if(mapRooms != null && mapRooms.isNotEmpty() && isAll){
            //房间底图原始数据
            val content = HexUtil.bytesToHexString(decompressByteArray)
            logChunked(content, "房间-底图原始数据")
            //房间原始数据
            val roomContent = HexUtil.bytesToHexString(mapRooms)
            logChunked(roomContent, "房间-房间原始数据")
            val bean: SCResultModel = tool.setRoomData(
                mapRooms,
                commonData.deviceId
            )
            // For code -4, the base map is sent once with the current size and the room data is
            // retried once; the result is used only when the retry returns 0.
            if(bean.code == -4){
                if(decompressByteArray.isNotEmpty()){
                    //解析房间返回-4时，先重新解析一次底图，再重新解析房间
                    log("解析房间数据失败，尝试重新解析  ${bean.code}---${bean.msg}")
                    tool.setMapData(
                        decompressByteArray,
                        commonData.deviceId,
                        width = cur_map_width,
                        height = cur_map_height)
                    val bean: SCResultModel = tool.setRoomData(
                        mapRooms,
                        commonData.deviceId
                    )
                    if(bean.code == 0){//重新解析成功
                        if(bean.roomData != null){
                            mapRooms = bean.roomData
                        }
                        if(bean.mapData!=null){
                            mapData = bean.mapData
                        }
                        if(bean.ext!=null){
                            parse_ext = bean.ext as MutableMap<Any, Any>
                        }
                        log("解析房间数据成功")
                        // clear runs only after a successful parse; every failure path returns
                        // without it.
                        tool.clear()
                    }else{
                        log("解析房间数据失败  ${bean.code}---${bean.msg}")
                        return false
                    }
                } else{
                    log("解析房间数据失败  ${bean.code}---${bean.msg}")
                    return false
                }
            }else if(bean.code != 0){
                log("解析房间数据失败  ${bean.code}---${bean.msg}")
                return false
            } else if (bean.code == 0){
                if(bean.roomData != null){
                    mapRooms = bean.roomData
                }
                if(bean.mapData!=null){
                    mapData = bean.mapData
                }
                if(bean.ext!=null){
                    parse_ext = bean.ext as MutableMap<Any, Any>
                }
                log("解析房间数据成功")
                tool.clear()
            }
        } else{
            //底图报文转二进制
            if(decompressByteArray.isNotEmpty()){
                log("准备解析地图，数据长度:${decompressByteArray.size}")
                val content = HexUtil.bytesToHexString(decompressByteArray)
                //底图原始数据
                logChunked(content, "底图原始数据")
                val bean: SCResultModel = tool.setMapData(
                    decompressByteArray,
                    commonData.deviceId,
                    width = cur_map_width,
                    height = cur_map_height)
                if (bean.code == 0){
                    if(bean.mapData!=null){
                        val contents = HexUtil.bytesToHexString(bean.mapData)
                        logChunked(contents, "底图解析后数据")
                        mapData = bean.mapData
                    }
                    if(bean.ext!=null){
                        parse_ext = bean.ext as MutableMap<Any, Any>
                    }
                    log("解析地图数据成功")
                    tool.clear()
                }else{
                    log("解析地图数据失败  ${bean.code}---${bean.msg}")
                    return false
                }
            }
        }
        log("parse_ext_room=====${JSON.toJSONString(parse_ext)}----cur_map_width=\$$cur_map_width----cur_map_height===$cur_map_height----${Thread.currentThread().id}")
        // A width or height in ext that differs from mapInfo makes the result count as a failure.
        if(parse_ext.containsKey("width") && parse_ext.containsKey("height")
            && (parse_ext["width"] != cur_map_width || parse_ext["height"] != cur_map_height)){//解析返回的结果对不上，异常
            log("解析异常,美化失败")
            return false
        }

        // Rows are read from last to first, flipping the map vertically: with width 3 and height
        // 2, grid cells 0–2 take mapData 3–5 and cells 3–5 take mapData 0–2. Each cell gets
        // extractBits of its byte with arguments 0 and 2, and cells past the end of mapData get 0.
        if(mapData != null){
            var index = 0
            for(row in cur_map_height - 1 downTo 0){
                for(col in 0 until cur_map_width){
                    val mapDataIndex = row * cur_map_width + col
                    if(mapDataIndex >= mapData.size){
                        grid[index++] = 0
                    } else{
                        grid[index++] = extractBits(mapData[mapDataIndex],0,2)
                    }
                }
            }
        }
        // mapRooms here is the tool's roomData when it returned one, otherwise the decompressed
        // outline bytes, or null on the base map path.
        commonData.gridData = grid
        commonData.mapBytes = mapRooms
        return true
    }

    private fun log(s: String) {
        LogUtil.d("G50MapCommonDataParse", s)
    }

    override fun getObstacles(mData: BaseLayerModel): List<ObstacleBean> {
        log("start parse obstacle")
        val obstacles: MutableList<ObstacleBean> = mutableListOf()

        return obstacles
    }

    /**
     * 解析地图
     */
    override fun parseRealMap(
        mData: BaseLayerModel,
        mapData: MoppingMapData,
    ): IntArray? {
        log("start parse real map deviceId:${mData.devId}")
        // baseMapInfo is written to commonData on every path below, including the early return.
        val mapInfo = getBaseMapInfo(mData)
        val cur_map_height = mapData.mapInfo.height
        var cur_map_width = mapData.mapInfo.width
        // With no map yet, decoding is skipped and the cached grid is returned as is.
        if(cur_map_width == 0){//当前还没有地图，不走解析逻辑
            commonData.baseMapInfo = mapInfo
            return commonData.gridData //返回缓存的值
        }
        val map = mapData.mMap
        val pixels = map.pixels.toByteArray()
        val decompressByteArray: ByteArray = LaserRobovacUtils.getDecompressByteArray(
            pixels,
            0,
            pixels.size,
            map.pixelSize
        )
        val mapId = map.id
        // Used only in the log line.
        val length = decompressByteArray.size * 4
        val area = cur_map_width * cur_map_height // 面积
        log("start parse real map mapId=$mapId--- len= $length --width=$cur_map_width --height=$cur_map_height-----$area")

        val map_data = IntArray(area)
        // isAll is the inverse of the inherited isCheckWidth. On success decodeMap fills map_data
        // in place and also makes it commonData.gridData.
        val ret = decodeMap(map_data, !isCheckWidth, mapData)

        commonData.baseMapInfo = mapInfo
        // On failure the last good grid is returned, and updateAll writes it back unchanged.
        if(!ret){//美化失败
            return commonData.gridData
        }
        log("map_size=====${commonData.gridData?.size}--width=$cur_map_width --height=$cur_map_height-----$area")
        return map_data
    }

    /**
     * Converts curPose.theta / 100 from radians to degrees, wraps negatives into 0–360, and
     * returns 90 minus that plus 180. For theta 157: about 89.95°, truncated to 89, gives 1 + 180
     * = 181. For theta -157: 270.05 gives -180 + 180 = 0. Without dynamicData the angle is 180.
     */
    override fun resolvePosition(data: MoppingMapData): CommonPositionData? {
        var chargeRotateAngle = 0
        if (data.dynamicData != null) {
            val angle: Double = Math.toDegrees((data.dynamicData.curPose.theta / 100f).toDouble())
            val angle2 = if (angle < 0) {
                360 - (Math.abs(angle))
            } else {
                angle
            }
            chargeRotateAngle = 90 - (angle2.toInt())
        }
        val angles = chargeRotateAngle + 180
        // The last recorded path point takes precedence over the live pose for the position.
        if (commonData.pathList.isNotEmpty()) {
            val pathData = commonData.pathList.last()
            LogUtil.d("T2320MapCommonDataParse", "pathData = $pathData")
            return CommonPositionData(pathData.pointX, pathData.pointY, angles)
        } else if ((data.dynamicData != null && data.dynamicData.curPose != null)) {
            val pathData = data.dynamicData.curPose
            LogUtil.d("T2320MapCommonDataParse2", "pathData = $pathData")
            return CommonPositionData(pathData.x, pathData.y, angles)
        }
        // Null only when there is no path and no pose.
        return null
    }

    override fun parseRoom(
        mapData: BaseLayerModel,
        data: MoppingMapData,
        isAll: Boolean
    ): RoomBean {
        log("start parseRoomBean ${data.roomOutlineList.size}")
        // Each early return below yields an empty RoomBean, not null.
        if(data.roomOutlineList.isEmpty()){
            return RoomBean()
        }
        val outlineRoom: Stream.RoomOutline = data.roomOutlineList[0]
        // baseMapInfo is refreshed only by parseRealMap, which updateAll calls only for channel 2;
        // otherwise the stored map id can be from an earlier update.
        if(outlineRoom.mapId != commonData.baseMapInfo.mapId){
            //地图的mapId和房间mapId对不上，异常
            LogUtil.d(this, "parseRoomBean fail : mapId error mapData_mapId=${outlineRoom.mapId}--roomOutline_mapId=${commonData.baseMapInfo.mapId}")
            return RoomBean()
        }
        if(outlineRoom.width == 0 || outlineRoom.height == 0){
            log("parseRoomBean fail : room is empty data")
            return RoomBean()
        }
        // The size comes from baseMapInfo, not from the outline.
        val cur_map_width = commonData.baseMapInfo.mapWidth
        val cur_map_height = commonData.baseMapInfo.mapHeight
        // The fresh grid, once filled, replaces commonData.gridData on success. When isAll is
        // false, mapBytes is whatever an earlier decodeMap left.
        if(isAll){
            decodeMap(IntArray(commonData.baseMapInfo.mapWidth * commonData.baseMapInfo.mapHeight), true, data)
        }
        val r: ByteArray = commonData.mapBytes ?: ByteArray(0)
        if(r == null || r.isEmpty()){
            return RoomBean()
        }
        // Decodes the room bytes into a RoomBean using the map width, height, cell count and
        // commonData.productCode.
        val mapDataArray = MapProtobufTranslateManager.getInstance().decodeZoningBytes(
            cur_map_width,
            cur_map_height,
            r,
            cur_map_width * cur_map_height,
            null,
            commonData.productCode
        )
        mapDataArray.anchorPoint = Point(outlineRoom.origin.x, outlineRoom.origin.y)
        mapDataArray.anchorPoint = Point(commonData.baseMapInfo.originX, commonData.baseMapInfo.originY)
        log("parseRoomBean end : width${outlineRoom.width}---${outlineRoom.pixels.size()}----${mapDataArray.roomCount}----${mapDataArray.roomMap.size}")
        return mapDataArray
    }

    override fun parseRoomParams(data: MoppingMapData) {
        log("房间解析完成，准备房间参数解析 ${commonData.roomBean.roomMap.size}")
        val roomBean = commonData.roomBean
        // Settings are skipped until parseRoom has produced room details.
        if(roomBean.roomDetails.size == 0){// 地图json解析房间前，不解析房间参数
            return
        }
        val sourceRooms: MutableList<Stream.RoomParams.Room> = data.roomParams.roomsList
        roomBean.isModified = data.mRoomParams.customEnable
        // Indexed by room id; a later room with the same id replaces an earlier one.
        val array = SparseArray<Stream.RoomParams.Room>()
        for(room in sourceRooms){
            array.put(room.id,room)
        }
        for(detail in roomBean.roomDetails){
            // Every detail gets fresh settings, even one with no matching room, which keeps only
            // its roomId.
            val params = RoomCustomParams().apply { roomId = detail.roomId }
            detail.roomCustomParams = params
            val room = array[detail.roomId] ?: continue
            params.name = getRoomName(room)
            // An order of zero or less becomes -1.
            params.cleanOrder = if(room.order.value > 0) room.order.value else -1 // 顺序不可能为0
            params.hasCustomParams = false
            // cleanTimes is copied whenever custom is present, but hasCustomParams turns true only
            // if fan, mop mode, clean type or clean extent is set.
            if(room.hasCustom()){//定制优先级高
                params.cleanTimes = room.custom.cleanTimes
                if(room.custom.hasFan()){
                    params.cleanLevel = room.custom.fan.suction.number
                    params.hasCustomParams = true
                }
                if(room.custom.hasMopMode()){
                    params.waterMode = room.custom.mopMode.levelValue
                    params.hasCustomParams = true
                }
                if(room.custom.hasCleanType()){
                    params.cleanType = room.custom.cleanType.valueValue
                    params.hasCustomParams = true
                }
                if(room.custom.hasCleanExtent()){
                    params.mopType = room.custom.cleanExtent.valueValue
                    params.hasCustomParams = true
                }
            }
            // An order alone also counts as customised here.
            params.hasCustom = room.hasCustom() || room.hasOrder() // 这个房间定制过
            detail.floorType = room.floor.typeValue
            detail.roomName = room.name
        }
        roomBean.isModified = data.isCustomClean//每次都更新一次
    }

    override fun needsRefresh(): Boolean {
        // True only when commonData holds a valid map, the stored map id is non-zero and the live
        // map id differs from it.
        return !commonData.isMapEmptyOrInvalid() && mMapData.mMap.id != commonData.baseMapInfo.mapId && commonData.baseMapInfo.mapId != 0
    }

    override fun updateAll(mBaseLayerModel: BaseLayerModel) {
        // Map and room parsing use mapd; the room params read mMapData directly.
        val mapd = mMapData.copy()
        // Charging piles are reparsed on every update, whatever the channel.
        commonData.chargingPiles = parseChargingPiles(mapd).toMutableList()
        val channelId: Int = mBaseLayerModel.mapId.toInt()
        log("ready parse channelId:$channelId")
        // Only channel 2 refreshes the grid, forbidden zones, position, temporary data and
        // obstacles; other channels keep the earlier values.
        if(channelId == 2){
            commonData.gridData = parseRealMap(mBaseLayerModel, mapd)
            commonData.forbiddenBean = getForbidden(mBaseLayerModel)
            commonData.robotPosition = getPosition(mBaseLayerModel)
            commonData.temporaryBean = getTemporary(mBaseLayerModel)
            commonData.obstacles= getObstacles(mBaseLayerModel).toMutableList()
        }
        // Rooms are reparsed on every call, but the room bytes are decoded again only for channel
        // 4.
        commonData.roomBean = parseRoom(mBaseLayerModel, mapd, channelId == 4)
        // Must follow parseRoom, because it reads the roomBean assigned on the line above.
        parseRoomParams(mMapData)
    }

    companion object{

    }
}
