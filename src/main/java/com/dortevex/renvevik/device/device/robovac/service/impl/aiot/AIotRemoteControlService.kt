/*
 * Drives an AIot robot vacuum by hand: each direction method sends one remote-control command with
 * a fixed Control.RemoteCtrl.Direction to the CommonAIotController, while spot, stop and power
 * have their own controller calls. The isRemoteCtrl and isSpot properties read the device's
 * MoppingStatus, so they show what status holds, not whether a command was just sent.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.aiot

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.device.device.robovac.service.IRemoteControlService
import com.dortevex.lib_tuya.controller.aiot.CommonAIotController
import proto.cloud.Control

class AIotRemoteControlService(mDevice: AIotDevice) : IRemoteControlService {
    /**
     * Both are resolved from mDevice on first use and then reused for this object's lifetime.
     */
    private val controller: CommonAIotController by lazy { mDevice.controller }
    private val status: MoppingStatus by lazy { mDevice.status }

    override fun spot(callback: ICmdCallback?) {
        controller.spot(callback)
    }

    override fun stopRemoteCtrl(callback: ICmdCallback?) {
        controller.stopRemoteCtrl(callback)
    }

    override fun backward(ifStart: Boolean, callback: ICmdCallback?) {
        controller.startRemoteCtrlCmd(Control.RemoteCtrl.Direction.BACK, callback)
    }

    override fun turnOnOff(isOnOff: Boolean, callback: ICmdCallback?) {
        // Power on starts an automatic clean with arguments 1 and false; power off sends the
        // stop-clean command instead.
        if (isOnOff)
            controller.startAutoCleanCmd(1, false, callback)
        else
            controller.startStopCleanCmd(callback)
    }

    override val isRemoteCtrl: Boolean get() {
        return status.isRemoteCtrl
    }

    override fun turnLeft(ifStart: Boolean, callback: ICmdCallback?) {
        controller.startRemoteCtrlCmd(Control.RemoteCtrl.Direction.LEFT, callback)
    }

    override fun brake(ifStart: Boolean, callback: ICmdCallback?) {
        controller.startRemoteCtrlCmd(Control.RemoteCtrl.Direction.BRAKE, callback)
    }

    override fun forward(ifStart: Boolean, callback: ICmdCallback?) {
        controller.startRemoteCtrlCmd(Control.RemoteCtrl.Direction.FORWARD, callback)
    }

    override val isSpot: Boolean get() {
        return status.isSpot
    }

    override fun turnRight(ifStart: Boolean, callback: ICmdCallback?) {
        controller.startRemoteCtrlCmd(Control.RemoteCtrl.Direction.RIGHT, callback)
    }
}
