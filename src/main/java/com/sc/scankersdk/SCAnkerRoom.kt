/*
 * Parses an uncompressed room buffer made of 4-byte little-endian ints: an upload date, a chain
 * count, then for each chain a room id, a point count and x/y/value triples. initWithData fills a
 * new SCAnkerRoom rather than the receiver. It reads words by index through readIntLH, which
 * returns null past the end, so any truncation returns early through invalidLength with code -3
 * and the partly filled room. A buffer longer than the words consumed also gives -3.
 */
package com.sc.scankersdk

import com.sc.scankersdk.uitls.ByteToTypeUtil
import com.xiaomi.smarthome.framework.plugin.rn.nativemodule.thirdparty.ijai.mapbeauty.CleanRoomChain

class SCAnkerRoom {
    var chains: MutableSet<CleanRoomChain.OneRoomChain>? = null
    var mapUploadDate: Int? = null

    fun initWithData(unZipData: ByteArray): ParseAnkerRoomResult {
        val room = SCAnkerRoom()

        val uploaddate = readIntLH(unZipData, 0) ?: return invalidLength(room)
        room.mapUploadDate = uploaddate
        SCAnkerTool.showLog("mapUploadDate:$uploaddate")

        val chainLength = readIntLH(unZipData, 1) ?: return invalidLength(room)
        SCAnkerTool.showLog("chainLength:$chainLength")
        // i counts 4-byte words, not bytes; words 0 and 1 were the header, so chain data starts at
        // word 2.
        var i = 2

        val set = mutableSetOf<CleanRoomChain.OneRoomChain>()
        // Attached before the loop so an early return still carries the chains parsed so far.
        room.chains = set
        var j = 0
        while (j < chainLength){
            j++
            val chain = CleanRoomChain.OneRoomChain()
            chain.roomId = readIntLH(unZipData, i) ?: return invalidLength(room)
            i++
            SCAnkerTool.showLog("chain.roomId:" + chain.roomId)

            //pointCount
            val pointCount = readIntLH(unZipData, i) ?: return invalidLength(room)
            i++
            SCAnkerTool.showLog("pointCount:$pointCount")

            var k = 0
            val pointListData = mutableListOf<CleanRoomChain.ChainPoint>()
            // Each point uses three words, so a chain with 2 points takes 2 + 6 = 8 words.
            while (k < pointCount){
                k++
                val point = CleanRoomChain.ChainPoint()
                val x = readIntLH(unZipData, i) ?: return invalidLength(room)
                i++
                val y = readIntLH(unZipData, i) ?: return invalidLength(room)
                i++
                val value = readIntLH(unZipData, i) ?: return invalidLength(room)
                i++
                point.x  = x
                point.y = y
                point.value = value
                pointListData.add(point)
            }
            chain.pointListData = pointListData.toList()
            room.chains!!.add(chain)
        }
        var code: SCResultModel? = null
        // For one chain with one point, i ends at 7, so only a 28-byte buffer counts as exact.
        if(unZipData.size == i * 4){
            SCAnkerTool.showLog("anker room解析完毕，数据刚好")
        }else{
            SCAnkerTool.showLog("anker room 解析完毕，数据长度异常：values.length:i*4${unZipData.size}:${i * 4}")
            code = SCResultModel(-3,"roomData长度不合法",null,null,null)
        }
        return ParseAnkerRoomResult(room,code)

    }

    /**
     * The offset is computed as a Long so a large index cannot overflow before the bounds check; a
     * negative index or fewer than four remaining bytes gives null.
     */
    private fun readIntLH(data: ByteArray, index: Int): Int? {
        val start = index.toLong() * 4
        if (index < 0 || start + 3 >= data.size) {
            return null
        }
        return ByteToTypeUtil.byteArrayToIntLH(data.copyOfRange(start.toInt(), start.toInt() + 4))
    }

    private fun invalidLength(room: SCAnkerRoom): ParseAnkerRoomResult {
        SCAnkerTool.showLog("anker room 解析中断，数据长度不足")
        return ParseAnkerRoomResult(room, SCResultModel(-3,"roomData长度不合法",null,null,null))
    }
}
