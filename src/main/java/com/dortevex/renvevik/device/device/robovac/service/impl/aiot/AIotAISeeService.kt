/*
 * Backs AI photo and poop re-clean features for an AIotDevice on top of BaseAISeeService, which
 * holds the device. Feature and running checks read flags from the device status. Actions go to
 * the device controller with the caller's callback, and they are skipped when the controller is
 * null.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.aiot

import android.graphics.PointF
import android.text.TextUtils
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.device.device.robovac.aisee.BaseAISeeService

class AIotAISeeService(device: AIotDevice) : BaseAISeeService<AIotDevice>(device) {


    /**
     * Always true for this device type, unlike the open state, which comes from status.
     */
    override fun isSupportAILivePhoto(): Boolean = true

    override fun isAILivePhotoOpened(): Boolean = device!!.status.isAILivePhotoOpen

    override fun switchAILivePhotoStatus(isOn: Boolean, callback: ICmdCallback?) {
        device?.controller?.switchAILivePhotoStatus(isOn, callback)
    }

    override fun isAISeeOpened(): Boolean = device!!.status.isAISeeOpen

    /**
     * The device counts as running whenever its status reports a task.
     */
    override fun isDeviceRunning(): Boolean = device.status.hasTask()

    /**
     * Stopping a task sends the controller's stopClean command.
     */
    override fun stopTask(callback: ICmdCallback?) {
        device?.controller?.stopClean(callback)
    }

    /**
     * The map id and point reach the controller unchanged.
     */
    override fun startPoopReclean(mapId: Int, pointF: PointF, callback: ICmdCallback?) {
        device?.controller?.startPoopReclean(mapId, pointF, callback)
    }

    override fun switchAISeeStatus(isOn: Boolean, callback: ICmdCallback?) {
        device?.controller?.switchAISeeStatus(isOn, callback)
    }

    /**
     * When either the type or the photo id is empty, the method returns before sending anything,
     * and the callback is never invoked.
     */
    override fun imageFeedback(type: String, photoId: String, callback: ICmdCallback?) {
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(photoId)) return
        device?.controller?.imageFeedback(type, photoId, callback)
    }
}
