/*
 * Declares schedule access: fetching locally stored timers, applying a protobuf TimerRequest
 * method to a TimerInfo, and reading the current MoppingStatus.
 */
package com.dortevex.renvevik.device.device.robovac.service

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.deviceinteraction.ICmdCallback
import proto.cloud.TimingOuterClass

interface IScheduleService {

    /**
     * 获取本地定时信息
     */
    fun getLocalScheduleData(callback: ICmdCallback?)

    /**
     * 定时相关操作
     */
    fun operateScheduleData(method: TimingOuterClass.TimerRequest.Method, timerInfo: TimingOuterClass.TimerInfo,
                            callback: ICmdCallback?)

    fun getStatus():MoppingStatus
}
