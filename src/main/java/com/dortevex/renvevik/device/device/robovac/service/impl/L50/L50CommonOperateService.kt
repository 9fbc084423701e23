/*
 * Extends X9CommonOperateService and answers station, child-lock and hair-cutting queries from
 * flags on the device status. Self-cleaning is sent to the controller's startCutHair command.
 * Station settings are offered when dust collection or hair cutting is supported, while the
 * home-page station icon stays hidden.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.L50

import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.mopping.RobovacL50
import com.dortevex.renvevik.device.device.robovac.service.impl.X9.X9CommonOperateService

open class L50CommonOperateService(device: RobovacL50) : X9CommonOperateService(device) {

    override fun isShowHomePageStationIcon(): Boolean {
        return false
    }

    override fun needShowStationSetting(): Boolean {
        return device.status.deviceInfo.protoInfo.hasCollectDust() ||
                isSupportCutHair()
    }

    override fun isSupportCollectDust(): Boolean {
        return device.status.isSupportDust
    }

    override fun isChildLockOpen(): Boolean {
        return device.status.isChildLockOpen
    }

    override fun isSupportCutHair(): Boolean {
        // Only version exactly 1 counts; 0, 2 or any other value reports no support.
        return device.status.cutHairProtocolVersion == 1
    }

    override fun isSelfCleaning(): Boolean {
        // An offline device always reports false, even if the last status still says it is cutting
        // hair.
        return if (!device.isOnline) {
            false
        } else {
            device.status.isCuttingHair
        }
    }

    override fun isStationConnected(): Boolean {
        return device.status.isStationConnected
    }

    override fun startSelfCleaning(callback: ICmdCallback?) {
        // Passes true as the first argument and hands the caller's callback straight to the
        // controller.
        device.controller.startCutHair(true, callback)
    }
}
