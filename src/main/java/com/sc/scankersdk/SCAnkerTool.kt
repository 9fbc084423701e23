/*
 * Pairs a gzip-compressed map packet with a room packet, each tagged with a did string, and turns
 * the parsed map grid into a cropped map byte array, a room mask and an origin. setMapData and
 * setRoomData store their input under a lock shared by all instances, then decompress, parse and
 * compare dids. Whichever call finds both packets present and matching runs handleAnkerMapAndRoom,
 * which checks the map id or upload date, flattens noise, runs MapBeauty and passes the grid to
 * handleAnkerDeducte for cropping. clear empties all state so a new pair can load, and every
 * result is an SCResultModel where 0 means success and negative codes mean waiting, mismatch or
 * bad data.
 */
package com.sc.scankersdk

import android.util.Log
import com.sc.scankersdk.uitls.GzipUtil
import com.xiaomi.smarthome.framework.plugin.rn.nativemodule.thirdparty.ijai.mapbeauty.CleanRoomChain
import com.xiaomi.smarthome.framework.plugin.rn.nativemodule.thirdparty.ijai.mapbeauty.MapBeauty

class SCAnkerTool {

    private var roomData: ByteArray? = null
    private var mapData: ByteArray? = null

    /**
     * Dids of the last map and room packets; they must match before the two are combined unless
     * the map's mapHeadId is 0, and both are null until set or after clear.
     */
    private var mapDid: String? = null
    private var roomDid: String? = null

    /**
     * Parsed packets, replaced only when initWithData returns no error model, so a failed parse
     * keeps the previous value.
     */
    private var ankerMap: SCAnkerMap? = null
    private var ankerRoom: SCAnkerRoom? = null

    /**
     * Size passed to setMapData, returned untouched in the origin map of a successful result.
     */
    private var inputWidth: Int? = null
    private var inputHeight: Int? = null

    /**
     * Turns a grid cell into a world coordinate: q1 is the cell at world 0, so targetX equals minX
     * times resolution plus the map's minX. With map minX -5.0, resolution 0.05 and cell 20, q1 is
     * 100 and targetX is -4.0, returned as -400 after scaling by 100 and truncating.
     */
    fun callAnkerOrigin(minX: Int, minY: Int): OriginResult {
        val q1: Float = (0.0f - ankerMap!!.minX!!) / ankerMap!!.resolution!!
        val q2: Float = (0.0f - ankerMap!!.minY!!) / ankerMap!!.resolution!!
        val targetX = (0.0f - (q1 - minX)) * ankerMap!!.resolution!!
        val targetY = (0.0f - (q2 - minY)) * ankerMap!!.resolution!!
        return OriginResult((targetX * 100).toInt(), (targetY * 100).toInt())
    }


    fun setMapData(
        _mapData: ByteArray,
        did: String,
        isOld: Boolean = false,
        width: Int,
        height: Int
    ): SCResultModel {
        // The lock is a companion field, so map and room calls on any instance run one at a time.
        synchronized(lock) {
            Companion.showLog("input width:${width},height:${height}")
            inputWidth = width
            inputHeight = height
            Companion.showSdkVersion(isOld)
            mapData = _mapData
            if (mapData != null && mapDid != did) {
                Companion.showLog("setMapData,_mapDid will change:${mapDid}->${did}")
            }
            mapDid = did
            Companion.showLog("_mapDid changed:$did")
            val mapByte = mapData
            Companion.showLog("map data 解压前长度:${mapByte?.size}")
            // 先解压mapData
            val unzipMapData = GzipUtil.uncompress(_mapData)
            Companion.showLog("map data 解压后长度:${unzipMapData?.size ?: 0}")
            // Decompressed data must be longer than 84 bytes; a null from uncompress counts as 0
            // and gives -3.
            if ((unzipMapData?.size ?: 0) > 84) {
                // 解析地图数据
                val _map = SCAnkerMap()
                val ankerMapResult = _map.initWithData(unzipMapData!!)
                if (ankerMapResult.model != null) {
                    return ankerMapResult.model!!
                }
                ankerMap = ankerMapResult.scAnkerMap
                val checkDid = mapDid
                if (checkDid == null) {
                    Companion.showLog("等待地图数据")
                    return SCResultModel(-4, "等待地图数据");
                }
                // mapId为0时不需要房间数据
                if (checkDid != roomDid) {
                    val mapHeadId = ankerMap!!.mapHeadId
                    if (mapHeadId == null || mapHeadId != 0) {
                        if (roomDid == null) {
                            Companion.showLog("等待房间数据")
                            return SCResultModel(-5, "等待房间数据");
                        }
                        Companion.showLog("did不匹配,与房间数据的mapId不匹配，需先调用clear")
                        return SCResultModel(-1, "did不匹配，与房间数据的mapId不匹配，需先调用clear");
                    }
                }
                Companion.showLog("did匹配，继续执行")
                return handleAnkerMapAndRoom(isOld)
            } else {
                Companion.showLog("数据长度不对${unzipMapData?.size ?: 0}")
                return SCResultModel(-3, "mapData长度不合法")
            }
        }
    }

    // 房间信息包
    fun setRoomData(_roomData: ByteArray, did: String, isOld: Boolean = false): SCResultModel {
        synchronized(lock) {
            Companion.showSdkVersion(isOld)
            roomData = _roomData
            if (roomDid != null && roomDid != did) {
                Companion.showLog("_roomDid will change:${roomDid}->${did}")
            }
            roomDid = did
            Companion.showLog("_roomDid changed:$did")

            // 先解压roomData
            Companion.showLog("解压前长度：${_roomData.size}")
            val unzipRoomData = GzipUtil.uncompress(_roomData)

            Companion.showLog("解压后的长度:${unzipRoomData?.size ?: 0}")
            // Any non-empty decompressed room data is parsed; empty or null gives -3.
            if ((unzipRoomData?.size ?: 0) > 0) {
                // 解析房间数据
                val _room = SCAnkerRoom()
                val ankerRoomResult = _room.initWithData(unzipRoomData!!)
                if (ankerRoomResult.model != null) {
                    return ankerRoomResult.model!!
                }
                ankerRoom = ankerRoomResult.scAnkerRoom
                // The room can only be combined once a map exists, so before setMapData this
                // returns -4 and the map call later finishes the pairing.
                val checkDid = mapDid
                if (checkDid == null) {
                    Companion.showLog("等待地图数据")
                    return SCResultModel(-4, "等待地图数据");
                }
                if (roomDid != null && roomDid == checkDid) {
                    Companion.showLog("和地图id匹配，继续执行")
                    return handleAnkerMapAndRoom(isOld)
                }
                Companion.showLog("did不匹配,与地图数据的mapId不匹配，需先调用clear")
                return SCResultModel(-1, "did不匹配,与地图数据的mapId不匹配，需先调用clear");
            } else {
                Companion.showLog("数据长度不对${unzipRoomData?.size ?: 0}")
                return SCResultModel(-3, "roomData长度不合法")
            }
        }
    }


    fun handleAnkerMapAndRoom(isOld: Boolean): SCResultModel {
        // A mapHeadId of 0 skips the id check entirely.
        val replaceMapHeadID0: Boolean = ankerMap?.mapHeadId == 0
        var isMapIdSame = false
        // Old-format maps compare their mapHeadId with the room's mapUploadDate, new-format maps
        // compare upload dates; a room date of 0 never counts as a match.
        if (isOld && ankerRoom?.mapUploadDate != 0 && ankerMap?.mapHeadId == ankerRoom?.mapUploadDate) {
            isMapIdSame = true
        }
        var isUploadDateSame = false
        if (!isOld && ankerRoom?.mapUploadDate != 0 && ankerMap?.mapUploadDate == ankerRoom?.mapUploadDate) {
            isUploadDateSame = true
        }
        if (!replaceMapHeadID0 && !isMapIdSame && !isUploadDateSame) {
            val failInfo = if (isOld) "mapID不匹配" else "mapUploadDate不匹配"
            return SCResultModel(-2, failInfo)
        }
        if (ankerMap!!.mapHeadId == 0) {
            Companion.showLog("mapData中mapId=0,不需要处理roomData")
        }
        // 消除噪点
        for (i in 0 until ankerMap!!.sizeY!!) {
            for (j in 0 until ankerMap!!.sizeX!!) {
                if (i * ankerMap!!.sizeX!! + j < ankerMap!!.data!!.size) {
                    val originValue = ankerMap!!.data!![i * ankerMap!!.sizeX!! + j]
                    val newValue: Byte = if (originValue >= 10) 127 else originValue
                    ankerMap!!.data!![i * ankerMap!!.sizeX!! + j] = newValue
                }
            }
        }
        // With no parsed room the chain list is empty, which is the mapHeadId 0 case.
        val chainList = ankerRoom?.chains?.toList()
            ?: kotlin.collections.listOf<CleanRoomChain.OneRoomChain>()
        // A null from GetMap2DForDevice ends the call with -6.
        val newData = MapBeauty.GetMap2DForDevice(
            ankerMap!!.data!!,
            ankerMap!!.resolution!!,
            ankerMap!!.sizeX!!,
            ankerMap!!.sizeY!!,
            chainList,
            ankerMap!!.maxX!!,
            ankerMap!!.maxY!!,
            ankerMap!!.minX!!,
            ankerMap!!.minY!!
        ) ?: return SCResultModel(-6, "链条数据越界")
        return handleAnkerDeducte(newData)
    }

    // 抠取地图有效区域并转换像素点
    fun handleAnkerDeducte(data: ByteArray): SCResultModel {
        Companion.showLog("未抠图前数据,第一个字节：${data.first()},最后一个字节:${data.last()}")
        //start:抠图
        var mapData_minX = ankerMap!!.vMinX!! - 5
        var mapData_minY = ankerMap!!.vMinY!! - 5
        var mapData_maxX = ankerMap!!.vMaxX!! + 5
        var mapData_maxY = ankerMap!!.vMaxY!! + 5
        val width = mapData_maxX - mapData_minX
        val height = mapData_maxY - mapData_minY
        Companion.showLog("地图优化：x=[${mapData_minX},${mapData_maxX}] y=[${mapData_minY},${mapData_maxY}] size=(${width},${height})")
        // A non-positive size or a product past Int.MAX_VALUE would break the ByteArray
        // allocation, so it is rejected with -3.
        if (width <= 0 || height <= 0 || width.toLong() * height.toLong() > Int.MAX_VALUE) {
            Companion.showLog("地图有效区域不合法:size=(${width},${height})")
            return SCResultModel(-3, "mapData长度不合法")
        }
        // Rows are stored flipped, so the bottom of the box is row sizeY minus maxY.
        val anker_origin =
            callAnkerOrigin(mapData_minX, ankerMap!!.sizeY!! - mapData_maxY) //已乘以100
        val mapOrigin_d = mapOf(
            "x" to anker_origin.originX, "y" to anker_origin.originY,
            "width" to width, "height" to height,"inputWidth" to inputWidth,
            "inputHeight" to inputHeight
        )
        Companion.showLog("origin={x=${anker_origin.originX},y=${anker_origin.originY}}")
        var retMapBytes = ByteArray(width * height)
        var ret_mapMaskBytes = kotlin.ByteArray(0)
        // The mask is only filled when mapHeadId is nonzero; otherwise the result carries an empty
        // mask array.
        val enable_ro_mapMask = ankerMap!!.mapHeadId != 0
        if (enable_ro_mapMask) {
            ret_mapMaskBytes = ByteArray(width * height)
        }
        // Both loops are inclusive and the output rows are flipped vertically; writes at or past
        // the end of the array, such as y equal to minY whose row equals height, are dropped by
        // the size check.
        for (y in mapData_minY..mapData_maxY) {
            for (x in mapData_minX..mapData_maxX) {
                // Source row is sizeY minus y, matching the flip used for the origin; indexes
                // outside data are skipped.
                val index = (ankerMap!!.sizeY!! - y) * ankerMap!!.sizeX!! + x
                if (index < 0 || index >= data.size) {
                    continue
                }
                val pointVal: Byte = data[index] //data就是原始像素点
                val o_index =
                    (height - (y - mapData_minY)) * width + (x - mapData_minX)
                if (o_index < retMapBytes.size) {
                    retMapBytes[o_index] = pointConvFunc(pointVal.toInt(), true).toByte()
                    if (enable_ro_mapMask) {
                        ret_mapMaskBytes[o_index] = pointConvFunc(pointVal.toInt(), false).toByte()
                    }
                }
            }
        }
        Companion.showLog("地图扣取成功，newMapBytes大小为：${retMapBytes.size},第一个字节为：${retMapBytes.first().toInt()},最后一个字节为：${retMapBytes.last().toInt()}")
        return SCResultModel(
            0,
            "OK",
            retMapBytes,
            ret_mapMaskBytes,
            mapOrigin_d
        )// code == 0 表示OK
    }

    /**
     * Converts each of the sizeX times sizeY cells with the mask rules; mapData shorter than that
     * throws an index exception.
     */
    fun handleAnkerRoomData(mapData: ByteArray, sizeX: Int, sizeY: Int): ByteArray {
        var roomData = ByteArray(sizeX * sizeY)
        for (i in 0 until sizeX * sizeY) {
            roomData[i] = pointConvFunc(mapData[i].toInt(), false).toByte()
        }
        return roomData
    }

    // 清理所有数据
    fun clear() {
        // Resetting both dids lets the next map and room pair match afresh.
        roomData = null
        mapData = null
        mapDid = null
        roomDid = null
        ankerMap = null
        ankerRoom = null
        inputWidth = null
        inputHeight = null
    }

    /**
     * 像素点转换
     * @param data 像素点值
     * @param isMap True 抠图,false 区域分割
     */
    fun pointConvFunc(data: Int, isMap: Boolean): Int {
        // Map mode gives 1 for -1 or -9, 0 for 0 and 2 for any other value.
        if (isMap) {
            val retColor: Int = when (data) {
                in intArrayOf(-1, -9) -> 1
                0 -> 0
                else -> 2
            }
            return retColor
        } else {
            val retColor: Int = when (data) {
                in (10..59) ->(data-9) shl 2 or 2
                -1, -9 -> 1
                0 -> 0
                else -> 2
            }
            return retColor
        }
    }

    companion object {
        /**
         * Logging through showLog is off until isPrintLog(true) is called.
         */
        private var printLog: Boolean = false;
        private val lock = Any();
        private var TAG = "SCAnkerTool";

        private val version = "230913.wei"

        fun isPrintLog(_printLog: Boolean) {
            printLog = _printLog;
        }


        fun showLog(msg: String) {
            if (printLog) {
                Log.d(TAG, msg)
            }
        }

        /**
         * Logs the version on every set call, whatever printLog holds.
         */
        fun showSdkVersion(isOld: Boolean) {
            Log.d(TAG, "version:$version,isOld:$isOld")
        }
    }
}
