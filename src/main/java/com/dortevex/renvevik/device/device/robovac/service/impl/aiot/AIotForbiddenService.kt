/*
 * Forwards a forbidden-area request for an AIotDevice to its controller, passing the map id, the
 * forbidden, mop and wall point lists, the optional suggestion and the callback through unchanged.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.aiot

import android.graphics.PointF

import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.device.device.robovac.service.IForbiddenService

import proto.cloud.stream.Stream

class AIotForbiddenService(val device: AIotDevice) : IForbiddenService {
    override fun addForbiddenCmd(mapId: Int, forbiddenList: List<List<PointF>>, mopList: List<List<PointF>>, wallList: List<List<PointF>>, suggestion: Stream.RestrictedZone.Suggestion?, callback: ICmdCallback) {
        // The controller is read from the device on each call rather than cached.
        device.controller.addForbiddenCmd(mapId, forbiddenList, mopList, wallList, suggestion,callback)
    }
}
