/*
 * Decodes one unzipped map buffer into header values and a raw byte grid. initWithData reads the
 * header fields into a fresh SCAnkerMap at fixed four-byte offsets and logs each through
 * SCAnkerTool.showLog. It then checks the buffer length against the declared data length, resets
 * the view bounds when all four equal 400, and copies out the trailing bytes. The outcome comes
 * back as a ParseAnkerMapResult whose model is null on success or holds code -3 on a length
 * mismatch.
 */
package com.sc.scankersdk

import com.sc.scankersdk.uitls.ByteToTypeUtil

class SCAnkerMap {

    /**
     * Every field stays null until initWithData sets it, and the values go to the returned
     * instance, not to the one the method is called on.
     */
    var taskBeginDate : Int? = null
    var mapUploadDate : Int? = null
    var mapValid : Int? = null
    var radian : Int? = null
    var force : Int? = null
    var cleanPath : Int? = null
    var vMinX : Int? = null
    var vMaxX : Int? = null
    var vMinY : Int? = null
    var vMaxY : Int? = null
    var mapVersion : Int? = null
    var mapValueType : Int? = null
    var mapHeadId : Int? = null
    var sizeX : Int? = null
    var sizeY : Int? = null
    var minX : Float? = null
    var minY : Float? = null
    var maxX : Float? = null
    var maxY : Float? = null
    var resolution : Float? = null
    /**
     * Must equal the buffer size minus 84, or parsing stops with an error.
     */
    var mapDataLength : Int? = null
    var data : ByteArray? = null

    /**
     * The buffer needs at least 84 bytes for the header to be read. On a length mismatch the
     * header values still come back inside the result, but data stays null.
     */
    fun initWithData(unZipData : ByteArray) : ParseAnkerMapResult {

        val scankerMap = SCAnkerMap()

        // 84-byte little-endian header, followed by mapDataLength bytes of map data
        scankerMap.taskBeginDate = ByteToTypeUtil.byteArrayToIntLH(unZipData.slice((0..3)).toByteArray())
        SCAnkerTool.showLog("taskBeginDate:${scankerMap.taskBeginDate}")
        scankerMap.mapUploadDate = ByteToTypeUtil.byteArrayToIntLH(unZipData.slice((4..7)).toByteArray())
        SCAnkerTool.showLog("mapUploadDate:${scankerMap.mapUploadDate}")
        scankerMap.mapValid = ByteToTypeUtil.byteArrayToIntLH(unZipData.slice((8..11)).toByteArray())
        SCAnkerTool.showLog("mapValid:${scankerMap.mapValid}")
        scankerMap.radian = ByteToTypeUtil.byteArrayToIntLH(unZipData.slice((12..15)).toByteArray())
        SCAnkerTool.showLog("radian:${scankerMap.radian}")
        scankerMap.force = ByteToTypeUtil.byteArrayToIntLH(unZipData.slice((16..19)).toByteArray())
        SCAnkerTool.showLog("force:${scankerMap.force}")
        scankerMap.cleanPath = ByteToTypeUtil.byteArrayToIntLH(unZipData.slice((20..23)).toByteArray())
        SCAnkerTool.showLog("cleanPath:${scankerMap.cleanPath}")
        scankerMap.vMinX = ByteToTypeUtil.byteArrayToIntLH(unZipData.slice((24..27)).toByteArray())
        SCAnkerTool.showLog("vMinX:${scankerMap.vMinX}")
        scankerMap.vMaxX = ByteToTypeUtil.byteArrayToIntLH(unZipData.slice((28..31)).toByteArray())
        SCAnkerTool.showLog("vMaxX:${scankerMap.vMaxX}")
        scankerMap.vMinY = ByteToTypeUtil.byteArrayToIntLH(unZipData.slice((32..35)).toByteArray())
        SCAnkerTool.showLog("vMinY:${scankerMap.vMinY}")
        scankerMap.vMaxY = ByteToTypeUtil.byteArrayToIntLH(unZipData.slice((36..39)).toByteArray())
        SCAnkerTool.showLog("vMaxY:${scankerMap.vMaxY}")
        scankerMap.mapVersion = ByteToTypeUtil.byteArrayToIntLH(unZipData.slice((40..43)).toByteArray())
        SCAnkerTool.showLog("mapVersion:${scankerMap.mapVersion}")
        scankerMap.mapValueType = ByteToTypeUtil.byteArrayToIntLH(unZipData.slice((44..47)).toByteArray())
        SCAnkerTool.showLog("mapValueType:${scankerMap.mapValueType}")
        scankerMap.mapHeadId = ByteToTypeUtil.byteArrayToIntLH(unZipData.slice((48..51)).toByteArray())
        SCAnkerTool.showLog("mapHeadId:${scankerMap.mapHeadId}")
        scankerMap.sizeX = ByteToTypeUtil.byteArrayToIntLH(unZipData.slice((52..55)).toByteArray())
        SCAnkerTool.showLog("sizeX:${scankerMap.sizeX}")
        scankerMap.sizeY = ByteToTypeUtil.byteArrayToIntLH(unZipData.slice((56..59)).toByteArray())
        SCAnkerTool.showLog("sizeY:${scankerMap.sizeY}")
        // From offset 60 the four-byte groups are decoded as floats rather than ints.
        scankerMap.minX = ByteToTypeUtil.byteArrayToFloatLH(unZipData.slice((60..63)).toByteArray())
        SCAnkerTool.showLog("minX:${scankerMap.minX}")
        scankerMap.minY = ByteToTypeUtil.byteArrayToFloatLH(unZipData.slice((64..67)).toByteArray())
        SCAnkerTool.showLog("minY:${scankerMap.minY}")
        scankerMap.maxX = ByteToTypeUtil.byteArrayToFloatLH(unZipData.slice((68..71)).toByteArray())
        SCAnkerTool.showLog("maxX:${scankerMap.maxX}")
        scankerMap.maxY = ByteToTypeUtil.byteArrayToFloatLH(unZipData.slice((72..75)).toByteArray())
        SCAnkerTool.showLog("maxY:${scankerMap.maxY}")
        scankerMap.resolution = ByteToTypeUtil.byteArrayToFloatLH(unZipData.slice((76..79)).toByteArray())
        SCAnkerTool.showLog("resolution:${scankerMap.resolution}")
        scankerMap.mapDataLength = ByteToTypeUtil.byteArrayToIntLH(unZipData.slice((80..83)).toByteArray())
        SCAnkerTool.showLog("mapDataLength:${scankerMap.mapDataLength}")

        // The match must be exact: with mapDataLength 1000 the buffer must hold exactly 1084
        // bytes, and both longer and shorter buffers fail.
        if (unZipData.count() != (84 + scankerMap.mapDataLength!!)) {
            SCAnkerTool.showLog("数据长度不对:${unZipData.count()}")
            // The returned map has its header fields set but data null, so a non-null model is
            // what marks the failure.
            val resultModel = SCResultModel(-3, "mapData长度不合法")
            return ParseAnkerMapResult(scankerMap, resultModel)
        }

        // When all four bounds are 400, each one is replaced by the grid centre. Integer division
        // means sizeX 800 and sizeY 601 give vMinX = vMaxX = 400 and vMinY = vMaxY = 300.
        if (scankerMap.vMinX == 400 && scankerMap.vMinY == 400 && scankerMap.vMaxX == 400 && scankerMap.vMaxY == 400) {
            scankerMap.vMinX = scankerMap.sizeX!! / 2
            scankerMap.vMaxX = scankerMap.sizeX!! / 2
            scankerMap.vMinY = scankerMap.sizeY!! / 2
            scankerMap.vMaxY = scankerMap.sizeY!! / 2
            SCAnkerTool.showLog("边界为默认值，强制赋值为宽高的一半:vMinX=${scankerMap.vMinX},vMinY=${scankerMap.vMinY}")
        }
        // Copies indices 84 up to 84 + mapDataLength, for example 84 to 1083 when the length is
        // 1000, which the check above makes the whole tail of the buffer.
        scankerMap.data = unZipData.slice(84 until 84 + scankerMap.mapDataLength!!).toByteArray()

        // A null model marks success.
        return ParseAnkerMapResult(scankerMap, null)

    }
}
