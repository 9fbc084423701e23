/*
 * Declares one command that sends all restricted areas for a map at once.
 */
package com.dortevex.renvevik.device.device.robovac.service

import android.graphics.PointF

import com.dortevex.deviceinteraction.ICmdCallback

import proto.cloud.stream.Stream

/**
 *禁区编辑相关的（虚拟墙，虚拟线，局部禁区）
 */
interface IForbiddenService {
    /**
     * Forbidden zones, mop zones and walls each come as lists of point lists, and the callback
     * here is non-null.
     */
    fun addForbiddenCmd(mapId: Int, forbiddenList: List<List<PointF>>, mopList: List<List<PointF>>, wallList: List<List<PointF>>, suggestion: Stream.RestrictedZone.Suggestion?,  callback: ICmdCallback)
}
