/*
 * Stores one robot path point with its type, a flag and an offset, built either from a raw
 * five-byte record or from explicit values.
 */
package com.dranetor.map.edit.data

import com.dranetor.map.edit.utils.MapByteUtils

class PathData {
    
    val pointX: Int
    val pointY: Int

    /**
     * 路径类型
     */
    var pathType = 0
    var flag = 0
    
    var offset = 0

    // 字节 0-1：x，2-3：y，4：低 4 位为路径类型，第 5 位为 flag
    constructor(byteArray: ByteArray) {
        // Records shorter than five bytes give point 0,0 and leave pathType and flag at 0 rather
        // than throwing.
        if (byteArray.size < 5) {
            pointX = 0
            pointY = 0
        } else {
            pointX = MapByteUtils.unsignedShortFromBytes(byteArray[1], byteArray[0])
            pointY = MapByteUtils.unsignedShortFromBytes(byteArray[3], byteArray[2])
            pathType = MapByteUtils.extractBits(byteArray[4], 0, 4)
            flag = MapByteUtils.extractBits(byteArray[4], 4, 1)
        }
    }

    constructor(x: Int, y: Int, pathType: Int, flag: Int) {
        this.pointX = x
        this.pointY = y
        this.pathType = pathType
        this.flag = flag
    }

    /**
     * Only this constructor sets offset; the others keep it at 0.
     */
    constructor(x: Int, y: Int, pathType: Int, flag: Int, offset: Int) {
        this.pointX = x
        this.pointY = y
        this.pathType = pathType
        this.flag = flag
        this.offset = offset
    }


}
