/*
 * Forwards restricted zone requests for one map to the device's controller.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.X9

import android.graphics.PointF
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.mopping.RobovacT2320
import com.dortevex.renvevik.device.device.robovac.service.IForbiddenService
import proto.cloud.stream.Stream

/**
 * X9Pro 服务类
 */
class X9ProForbiddenService(val device: RobovacT2320) : IForbiddenService {
    /**
     * Forbidden, mop and wall zones arrive as lists of point polygons and pass to the controller
     * unchanged, together with the nullable suggestion.
     */
    override fun addForbiddenCmd(mapId: Int, forbiddenList: List<List<PointF>>, mopList: List<List<PointF>>, wallList: List<List<PointF>>, suggestion: Stream.RestrictedZone.Suggestion?, callback: ICmdCallback) {
        device.controller.addForbiddenCmd(mapId,forbiddenList,mopList,wallList,suggestion,callback)
    }
}
