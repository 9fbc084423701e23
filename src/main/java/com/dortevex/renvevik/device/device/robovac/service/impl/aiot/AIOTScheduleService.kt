/*
 * Adapts an AIotDevice to IScheduleService by passing each call straight through. The status
 * getter returns the device's status object. Schedule fetches and edits go to the device's
 * controller, and their results come back only through the caller's callback.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.aiot

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.device.device.robovac.service.IScheduleService
import proto.cloud.TimingOuterClass

class AIOTScheduleService(val mDevice: AIotDevice) : IScheduleService {
    override fun getStatus(): MoppingStatus {
        return mDevice.status
    }

    override fun getLocalScheduleData(callback: ICmdCallback?) {
        mDevice.controller.getLocalScheduleData(callback)
    }

    /**
     * The method and timer info reach the controller unchanged; no checking happens here.
     */
    override fun operateScheduleData(method: TimingOuterClass.TimerRequest.Method, timerInfo: TimingOuterClass.TimerInfo, callback: ICmdCallback?) {
        mDevice.controller.operateScheduleData(method, timerInfo, callback)
    }
}
