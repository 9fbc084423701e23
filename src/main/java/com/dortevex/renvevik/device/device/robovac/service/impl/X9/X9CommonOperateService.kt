/*
 * Adapts a RobovacT2320 to the ICommonOperateService contract used by shared robovac screens.
 * State queries read fields of device.status, or in a few cases of the device itself, at call
 * time. Each answer is therefore only as fresh as that status object. Commands go straight to
 * device.controller along with the caller's ICmdCallback, except for a few that first check online
 * state or whether a task exists. Several capability and station queries return fixed values
 * instead of reading the device.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.X9

import android.graphics.PointF
import com.weldelia.eufycommon.helper.AppActivityManager
import com.weldelia.eufycommon.util.ResourceUtil
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.R
import com.dortevex.renvevik.device.device.mopping.RobovacT2320
import com.dortevex.renvevik.device.device.robovac.service.ICommonOperateService
import com.dortevex.renvevik.robovac.error.T2320ErrorUtil

/**
 * 除X9以外设备请不要拷贝
 */
open class X9CommonOperateService(val device: RobovacT2320) :
    ICommonOperateService {


    override fun getBatteryCapacity() = device.status.batteryCapacity

    override fun isSleeping() = device.status.isSleeping

    override fun isStandBy() = device.status.isStandby

    /**
     * Returns the whole list as held by status; getErrCode below reports only its first entry.
     */
    override fun getErrorCode(): List<Int> = device.status.errorCode

    override fun getToastCode() = device.status.toastCode

    override fun getRemindCode() = device.status.remindCode

    /**
     * Read from the device rather than from status, unlike the neighbouring state queries.
     */
    override fun isCharging() = device.isCharging

    override fun isRecharging() = device.status.isRecharging

    override fun isIdle() = device.status.isIdle

    override fun isDoing() = device.status.isDoing

    /**
     * Fixed false whatever the device reports; isCollecting below is fixed the same way.
     */
    override fun isSelfCleaning(): Boolean = false

    override fun isCollecting(): Boolean = false

    override fun isCleanWashing(): Boolean = device.status.isCleanWashing

    override fun isRemoteCtrl() = device.status.isRemoteCtrl

    override fun isChargeDone() = device.status.isChargeDone

    /**
     * An offline device always reports false here, even if the last cached status still says
     * paused. isRunning applies the same rule to isDoing, while isDoing itself does not.
     */
    override fun isPause(): Boolean = if (device.isOnline) device.status.isPause else false

    override fun isRunning(): Boolean = if (device.isOnline) device.status.isDoing else false

    override fun isGoWashing() = device.status.isGoWashing

    override fun isSpot() = device.status.isSpot

    override fun isReLocation() = device.status.isReLocation

    override fun isFastMapping() = device.status.isFastMapping

    override fun isLowPowerReCharging() = device.status.isLowPowerReCharging

    override fun isDryOpen(): Boolean = device.status.isDryOpen

    override fun getWorkStateStrRes() = device.status.workStateStrRes

    override fun getUserId() = device.status.userId

    override fun getMotionState(): String? = device.status.motionState

    override fun getCleanTime() = device.status.cleanTime

    override fun getCleanArea() = device.status.cleanArea

    override fun getRobotAppState(): String? = device.status.robotAppState

    override fun getDpStrValue(): String = device.status.dpString

    override fun isChildLockOpen() = device.status.isChildLockOpen

    /**
     * Exposes the numeric value of cleanType rather than the enum itself.
     */
    override fun getCleanType() = device.status.cleanType.number

    override fun getStartStatus(): Int = device.status.startStatus

    override fun hasMode() = device.status.hasMode()

    override fun hasTask() = device.status.hasTask()

    /**
     * When offline, the offline text replaces device.statusTextRes, so callers never show a work
     * state for an unreachable device.
     */
    override fun getSceneMainStateKey(): String {
        return if (device.isOnline) {
            AppActivityManager.getAppActivityManager().getString(device.statusTextRes)
        } else {
            AppActivityManager.getAppActivityManager().getString(R.string.common_offline);
        }
    }

    /**
     * Stays an empty string while online; only an offline device gets text, the same offline
     * string that the main key uses.
     */
    override fun getSceneSubStateKey(): String {
        var subStateKey = ""
        if (!device.isOnline) {
            subStateKey = AppActivityManager.getAppActivityManager().getString(R.string.common_offline);
        }
        return subStateKey
    }

    override fun getmMaskCode() = device.status.getmMaskCode()

    override fun getCleanMode() = device.status.cleanMode

    /**
     * With ifGoHome false, no go-home command is sent; the call becomes continueOrPause(false), so
     * the callback reports that request instead.
     */
    override fun charge(ifGoHome: Boolean, callback: ICmdCallback?) {
        if (ifGoHome) {
            device.controller.startGoHomeCmd(callback)
        } else {
            continueOrPause(false, callback)
        }
    }

    override fun continueOrPause(enable: Boolean, callback: ICmdCallback?) {
        device.controller.continueOrPause(enable, callback)
    }

    override fun goWash(callback: ICmdCallback?) {
        device.controller.goWash(callback)
    }

    override fun keepAlive(isForce: Boolean, callback: ICmdCallback?) {
        device.controller.keepAlive(isForce, callback)
    }

    override fun rotateMap(angle: Int, mapId: Int, callback: ICmdCallback?) {
        device.controller.rotateMap(angle, mapId, callback)
    }

    override fun freshChannel(deviceId: String, callback: ICmdCallback?) {

    }

    override fun sendAppInfo(version: String?, userId: String?, callback: ICmdCallback?) {
        device.controller.sendAppInfo(version, userId, callback)
    }

    override fun sendLogReportCmd(callback: ICmdCallback?) {
        device.controller.sendLogReportCmd(callback)
    }

    override fun sendWarnMaskCmd(maskCode: Int, callback: ICmdCallback?) {
        device.controller.sendWarnMaskCmd(maskCode, callback)
    }

    override fun startAutoCleanCmd(cleanTimes: Int, isForceMapping: Boolean, callback: ICmdCallback?) {
        device.controller.startAutoCleanCmd(cleanTimes, isForceMapping, callback)
    }

    override fun startDry(isOpen: Boolean, callback: ICmdCallback?) {
        device.controller.startDry(isOpen, callback)
    }

    override fun startGoHomeCmd(callback: ICmdCallback?) {
        device.controller.startGoHomeCmd(callback)
    }

    override fun startGoWash(isOpen: Boolean, callback: ICmdCallback?) {
        device.controller.startGoWash(isOpen, callback)
    }

    override fun startRoomCleanCmd(roomIds: List<Int>, cleanTimes: Int, mapId: Int, callback: ICmdCallback?) {
        device.controller.startRoomCleanCmd(roomIds, cleanTimes, mapId, callback)
    }

    override fun startZoneCleanCmd(
        zoneList: List<List<PointF>>,
        cleanTimes: Int,
        mapId: Int,
        callback: ICmdCallback?
    ) {
        device.controller.startZoneCleanCmd(zoneList, cleanTimes, mapId, callback)
    }

    override fun startSelfCleaning(callback: ICmdCallback?) {

    }

    /**
     * Stop is sent only when the device is online and status reports a task. Otherwise the method
     * returns without sending anything, and callback is never invoked, so a caller waiting on it
     * gets no result.
     */
    override fun stopClean(callback: ICmdCallback?) {
        if (device.isOnline) {
            if (hasTask()) {
                device.controller.stopClean(callback)
            }
        }
    }

    override fun stopGoHomeCmd(callback: ICmdCallback?) {
        // The controller method is named stoptGoHomeCmd; this is the only method here that calls
        // it.
        device.controller.stoptGoHomeCmd(callback)
    }

    override fun stopGoWash(callback: ICmdCallback?) {
        device.controller.stopGoWash(callback)
    }

    override fun switchMopRaise(isSwitch: Boolean, callback: ICmdCallback?) {
        device.controller.switchMopStatus(isSwitch, callback)
    }

    /**
     * A mapRotateVersion of 0 gives false; 1, 2 or any higher value gives true.
     */
    override fun isSupportRotateMap() = device.status.mapRotateVersion >= 1

    override fun isOTA() = device.isUpdating

    override fun isVoiceDownload() = device.status.isVoiceUpdating

    /**
     * Reads device.isAutoWashOpen, a flag on the device rather than a status field.
     */
    override fun getWashModeIntelligent() = device.isAutoWashOpen

    /**
     * Only the first error counts: [12, 30] reports 12, and an empty list reports 0. A null
     * message from T2320ErrorUtil becomes an empty string, and isStation does not change the
     * result.
     */
    override fun getErrCode(isStation: Boolean): ICommonOperateService.ErrCode {
        val code = getErrorCode().firstOrNull() ?: 0
        return ICommonOperateService.ErrCode(code, T2320ErrorUtil.getErrorMsg(code) ?: "")
    }

    override fun isSupportCutHair(): Boolean = false

    override fun isSupportCollectDust() = false

    override fun collectDust(isOpen: Boolean, callback: ICmdCallback?) {
    }

    override fun getStationType(): Int {
        return 0;
    }

    override fun isShowHomePageStationIcon(): Boolean = true

    override fun isStationConnected(): Boolean = false

    override fun needShowStationSetting(): Boolean = true

    private fun getStringByKey(keyString: String): String {
        if (keyString.isEmpty()) {
            return keyString
        }
        val stringResId: Int = ResourceUtil.getStringId(keyString)
        if (stringResId != 0) {
            return try {
                AppActivityManager.getAppActivityManager().getString(stringResId)
            } catch (e: Throwable) {
                keyString
            }
        }
        return keyString
    }

}
