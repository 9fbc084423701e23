/*
 * Adapts a RobovacT2320 to IScheduleService by passing each call straight through. Status reads
 * return the device's status object. Schedule fetches and edits go to the device's controller with
 * the caller's callback, so results arrive only through that callback.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.X9

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.mopping.RobovacT2320
import com.dortevex.renvevik.device.device.robovac.service.IScheduleService
import proto.cloud.TimingOuterClass

class X9ScheduleService(val device: RobovacT2320) : IScheduleService {
    override fun getStatus(): MoppingStatus {
        return device.status
    }

    override fun getLocalScheduleData(callback: ICmdCallback?) {
        device.controller.getLocalScheduleData(callback)
    }

    /**
     * Nothing is checked here; the method, timer info and a possibly null callback are handed on
     * unchanged.
     */
    override fun operateScheduleData(method: TimingOuterClass.TimerRequest.Method, timerInfo: TimingOuterClass.TimerInfo, callback: ICmdCallback?) {
        device.controller.operateScheduleData(method, timerInfo, callback)
    }
}
