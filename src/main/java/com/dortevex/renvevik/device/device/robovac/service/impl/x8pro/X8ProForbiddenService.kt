/*
 * Forwards forbidden-zone, mop-zone and virtual-wall polygons, plus an optional suggestion, to the
 * device's controller as one add command.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.x8pro

import android.graphics.PointF
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.robovac.RobovacT22X6
import com.dortevex.renvevik.device.device.robovac.service.IForbiddenService
import proto.cloud.stream.Stream

/**
 * 禁区定义
 * */
class X8ProForbiddenService(val device: RobovacT22X6) : IForbiddenService {
    override fun addForbiddenCmd(
        mapId: Int,
        forbiddenList: List<List<PointF>>,
        mopList: List<List<PointF>>,
        wallList: List<List<PointF>>,
        suggestion: Stream.RestrictedZone.Suggestion?,
        callback: ICmdCallback
    ) {
        // mapId is not passed on; the controller receives only the three polygon lists, the
        // suggestion and the callback.
        device.getController().addForbiddenCmd(forbiddenList, mopList, wallList, suggestion, callback)
    }
}
