/*
 * Converts between map pixel coordinates, stretched by scale, and robot coordinates, using the
 * map's resolution and origin and flipping Y against height.
 */
package com.dranetor.map.edit.transfer

import com.dranetor.map.edit.bean.TransferMapBaseInfo
import com.dortevex.renvevik.device.device.mopping.TransFormHelper

class T2320TransformNew(private val mapInfo: TransferMapBaseInfo, private val scale: Int): TransFormHelper {

    override fun transformMapToRobotX(mapX: Float): Float {
        return mapX / scale * mapInfo.resolution + mapInfo.originX
    }

    override fun transformMapToRobotY(mapY: Float): Float {
        // Map rows grow downwards, robot Y grows upwards
        return (mapInfo.height - mapY / scale) * mapInfo.resolution + mapInfo.originY
    }

    override fun transformRobotXToMap(x: Float): Int {
        // Truncates before multiplying, so results are multiples of scale: with scale 2,
        // resolution 0.05 and originX -10, x = -9 gives 20, then 40.
        return ((x - mapInfo.originX) / mapInfo.resolution).toInt() * scale
    }

    override fun transformRobotYToMap(y: Float): Int {
        return ((mapInfo.height - (y - mapInfo.originY) / mapInfo.resolution)).toInt() * scale
    }
}
