/*
 * Implements robot settings for an AIot vacuum on top of BaseRobotSettingService. Getters read
 * flags and do-not-disturb times from device.status, and setters pass the new value to a matching
 * device.controller command along with the caller's callback. Nothing is stored here, so a getter
 * reflects whatever status holds, not the value a setter just sent.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.aiot

import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.device.device.robovac.robotsetting.BaseRobotSettingService
import com.dortevex.lib_tuya.controller.SwitchState113

class AIotRobotSettingService(device: AIotDevice) :
    BaseRobotSettingService<AIotDevice>(device) {

    override fun isSupportDataBackFlow(): Boolean {
        // Data back-flow is offered only if the device reports support and the user from
        // UserBean.getUserBean() is not a Japan-region user; if either condition fails, this
        // returns false.
        return device.status.isSupportDataFlow && !UserBean.getUserBean().isJapanRegionUser
    }

    override fun isDataBackFlowOpen(): Boolean {
        return device.status.isOpenDataFlow
    }

    override fun openDataBackFlow(isOpen: Boolean, callback: ICmdCallback?) {
        device.controller.openDataBackFlow(isOpen, callback)
    }

    override fun openChildLock(list: List<SwitchState113>, callback: ICmdCallback?) {
        // Only the first SwitchState113 is read, so the list must hold at least one entry; an
        // empty list makes list[0] throw IndexOutOfBoundsException.
        device.controller.openChildLock(isOpen = list[0].switch, callback = callback)
    }

    override fun isUploadLog(): Boolean {
        return device.status.isLogUpload
    }

    override fun logUpload(isOpen: Boolean, callback: ICmdCallback?) {
        device.controller.logUpload(isOpen, callback)
    }

    override fun setAutoReturnClean(autoReturnClean: Boolean, callback: ICmdCallback?) {
        device.controller.toggleAutoReturnCleanCmd(autoReturnClean, callback)
    }

    override fun openLogUploadWithDataCenter(
        logUpload: Boolean,
        dataCenter: String,
        callback: ICmdCallback?
    ) {
    }

    override fun getDoNotDistrubStr(): String {
        return ""
    }

    override fun getDustStatus(): String {
        return ""
    }

    override fun isDisturbActive(): Boolean {
        return device.status.isDisturbActive
    }

    override fun doNotDisturbToggleOpen(): Boolean {
        return device.status.isDisturbOpen
    }

    /**
     * These report whether status holds an end or start time, separately from the hour and minute
     * getters below, which return status values as they are.
     */
    override fun hasSetedEndTime(): Boolean {
        return device.status.hasSetedEndTime()
    }

    override fun hasSetedStartTime(): Boolean {
        return device.status.hasSetedStartTime()
    }

    override fun getDisturbStartHour(): Int {
        return device.status.disturbStartHour
    }

    override fun getDisturbStartMin(): Int {
        return device.status.disturbStartMin
    }

    override fun getDisturbEndHour(): Int {
        return device.status.disturbEndHour
    }

    override fun getDisturbEndMin(): Int {
        return device.status.disturbEndMin
    }

    override fun sendDoNotDistrubCmd(
        enable: Boolean,
        startHour: Int,
        startMin: Int,
        endHour: Int,
        endMin: Int,
        callback: ICmdCallback?
    ) {
        // Named arguments pass the times through unchanged and map enable to isOn; e.g. a window
        // from 22:30 to 07:00 goes as startHour 22, startMin 30, endHour 7, endMin 0.
        device.controller.toggleDoNotDistrubCmd(
            startHour = startHour,
            startMin = startMin,
            endHour = endHour,
            endMin = endMin,
            isOn = enable,
            callback = callback
        )
    }

    override fun isChildLockOpen(): Boolean {
        return device.status.isChildLockOpen
    }

    override fun isAutoReturnClean(): Boolean {
        return device.status.isAutoReturnClean
    }
}
