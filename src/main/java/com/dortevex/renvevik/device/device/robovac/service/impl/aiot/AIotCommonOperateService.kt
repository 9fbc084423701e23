/*
 * Adapts an AIotDevice to the ICommonOperateService contract: command methods hand their arguments
 * and callback to the device's controller, and query methods read from the device's status object.
 * Several answers combine the two, so isRunning and isPause report false whenever the controller
 * is offline, and stopClean sends nothing unless the device is online and not idle. Scene state
 * keys taken from status.mainPageMode are turned into display text by getStringByKey, which falls
 * back to the raw key. Station, dust-collection and self-cleaning queries return fixed values.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.aiot

import android.graphics.PointF

import com.weldelia.eufycommon.helper.AppActivityManager
import com.weldelia.eufycommon.util.ResourceUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.R
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.device.device.robovac.service.ICommonOperateService
import com.dortevex.renvevik.device.model.DeviceCleanStateEnum
import com.dortevex.renvevik.device.model.DeviceSubState
import com.dortevex.renvevik.device.model.ObstacleBean

import proto.cloud.WorkStatusOuterClass

class AIotCommonOperateService(mDevice: AIotDevice) : ICommonOperateService {

    /**
     * Both lazy properties read the device once, on first use, and every later call reuses that
     * same status and controller reference.
     */
    private val status by lazy { mDevice.status }
    private val controller by lazy { mDevice.controller }


    override fun getWorkStateStrRes(): Int = status.workStateStrRes

    override fun continueOrPause(enable: Boolean, callback: ICmdCallback?) {

        controller.continueOrPause(enable, callback)

    }

    override fun startMapThenClean(callback: ICmdCallback?) {
        controller.startMapThenClean(callback)
    }

    override fun startAutoCleanCmd(cleanTimes: Int, isForceMapping: Boolean, callback: ICmdCallback?) {
        controller.startAutoCleanCmd(cleanTimes, isForceMapping, callback)
    }

    override fun startGoWash(isOpen: Boolean, callback: ICmdCallback?) {
        controller.startGoWash(isOpen, callback)
    }

    override fun stopGoWash(callback: ICmdCallback?) {
        controller.stopGoWash(callback)
    }

    override fun goWash(callback: ICmdCallback?) {
        controller.goWash(callback)
    }

    override fun startZoneCleanCmd(zoneList: List<List<PointF>>, cleanTimes: Int, mapId: Int, callback: ICmdCallback?) {
        controller.startZoneCleanCmd(zoneList, cleanTimes, mapId, callback)
    }

    override fun startGoHomeCmd(callback: ICmdCallback?) {
        controller.startGoHomeCmd(callback)
    }

    override fun stopGoHomeCmd(callback: ICmdCallback?) {
        controller.stoptGoHomeCmd(callback)
    }

    override fun keepAlive(isForce: Boolean, callback: ICmdCallback?) {
        LogUtil.d("-------", "keepAlive isForce:" + isForce)
        controller.keepAlive(isForce, callback)
    }

    /**
     * With ifGoHome true this sends go-home; with false it goes through continueOrPause(false,
     * ...) instead, so the outcome is whatever that pause/continue command does with false.
     */
    override fun charge(ifGoHome: Boolean, callback: ICmdCallback?) {
        if (ifGoHome) {
            controller.startGoHomeCmd(callback)
        } else {
            continueOrPause(false, callback)
        }
    }

    override fun isStandBy(): Boolean {
        return status.isStandby
    }

    override fun sendLogReportCmd(callback: ICmdCallback?) {
        controller.sendLogReportCmd(callback)
    }

    override fun sendAppInfo(version: String?, userId: String?, callback: ICmdCallback?) {

        controller.sendAppInfo(version, userId, callback)

    }

    override fun stopClean(callback: ICmdCallback?) {
        // When offline or already idle nothing is sent and the callback is never invoked, so a
        // caller waiting on it gets no reply.
        if (controller.isOnline && !status.isIdle) {
            controller.stopClean(callback)
        }
    }

    override fun sendWarnMaskCmd(maskCode: Int, callback: ICmdCallback?) {

        controller.sendWarnMaskCmd(maskCode, callback)

    }

    override fun getmMaskCode(): List<Int> {
        return status.getmMaskCode()
    }


    /**
     * Fixed answers follow: the station icon and station settings are shown, station type is 0,
     * and self-cleaning, collecting, dust collection and station connection are all reported
     * false; collectDust and startSelfCleaning do nothing and never call back.
     */
    override fun isShowHomePageStationIcon(): Boolean = true

    override fun getStationType(): Int = 0

    override fun isSelfCleaning(): Boolean = false

    override fun isCollecting(): Boolean = false

    override fun needShowStationSetting(): Boolean {
        return true
    }

    override fun isSupportCollectDust(): Boolean {
        return false
    }

    override fun collectDust(isOpen: Boolean, callback: ICmdCallback?) {

    }

    override fun startSelfCleaning(callback: ICmdCallback?) {

    }

    override fun isStationConnected(): Boolean = false

    /**
     * Japan-region users always get null. Otherwise only the first entry of obstacleReminderList
     * is looked at, and if its photoId is in the mask list the result is null even when later
     * entries are unmasked. That entry becomes a bean tagged "poop" with type 0 and a single
     * point, integer coordinates converted to float, so (120, 45) becomes PointF(120f, 45f).
     */
    override fun getObstacleReminder(): ObstacleBean? {

            if (UserBean.getUserBean().isJapanRegionUser) {
                return null
            }
            val list = status.obstacleReminderList
            if (list != null && !list.isEmpty()) {
                val reminder = list[0]
                if (status.obstacleReminderMaskList.contains(reminder.photoId)) {
                    return null
                }
                val bean = ObstacleBean()
                bean.tag = "poop"
                bean.type = 0
                bean.photo_id = reminder.photoId
                bean.pointFList = mutableListOf(PointF(reminder.point.x.toFloat(), reminder.point.y.toFloat()))
                bean.accuracy = reminder.accuracy
                bean.mapId = reminder.mapId
                return bean
            }
            return null
        }

    override fun dismissObstacleReminder(photoId: String, callback: ICmdCallback?) {
        controller.sendObstacleReminderDismissCmd(photoId, callback)
    }

    override fun isSupportCutHair(): Boolean {
        return false
    }

    /**
     * Empty body, so the callback is never invoked.
     */
    override fun freshChannel(deviceId: String, callback: ICmdCallback?) {

    }

    override fun isSupportRotateMap(): Boolean {
        // Rotation counts as supported from mapRotateVersion 1 upward; 0 or a negative value means
        // unsupported.
        return status.mapRotateVersion>=1
    }

    override fun rotateMap(angle: Int, mapId: Int, callback: ICmdCallback?) {
        controller.rotateMap(angle,mapId,callback)
    }

    override fun getRemindCode(): List<Int> = status.remindCode

    override fun getErrorCode(): List<Int> = status.errorCode

    override fun getToastCode(): List<Int> = status.toastCode

    override fun isLowPowerReCharging(): Boolean = status.isLowPowerReCharging

    override fun isDryOpen(): Boolean = status.isDryOpen

    override fun isChargeDone(): Boolean = status.isChargeDone

    override fun isGoWashing(): Boolean = status.isGoWashing

    override fun isCleanWashing(): Boolean = status.isCleanWashing

    override fun isCharging(): Boolean = status.isCharging

    override fun isChildLockOpen(): Boolean = status.isChildLockOpen

    override fun getBatteryCapacity(): Int = status.batteryCapacity

    override fun getDpStrValue(): String = status.dpString

    /**
     * Reports false when offline even if the status still says doing; isDoing below reads the same
     * flag with no online check.
     */
    override fun isRunning(): Boolean = if (controller.isOnline) status.isDoing else false

    override fun isDoing(): Boolean = status.isDoing

    /**
     * While following or searching in smart follow, elapsedTime is used, narrowed with toInt; in
     * every other mode cleanTime is used.
     */
    override fun getCleanTime(): Int = if (isSmartFollowing() || isSmartFollowSearching()) status.elapsedTime.toInt() else status.cleanTime

    override fun getUserId(): String? = status.userId

    override fun isRecharging(): Boolean = status.isRecharging

    override fun isFastMapping(): Boolean = status.isFastMapping

    override fun isReLocation(): Boolean = status.isReLocation

    override fun getCleanMode(): Int = status.cleanMode

    override fun isIdle(): Boolean = status.isIdle

    override fun isPause(): Boolean = if (controller.isOnline) status.isPause else false

    override fun isSleeping(): Boolean = status.isSleeping

    override fun isSpot(): Boolean = status.isSpot

    override fun isRemoteCtrl(): Boolean = status.isRemoteCtrl

    override fun getCleanType(): Int = status.cleanType.number

    /**
     * Same split as getCleanTime: area during either smart-follow state, cleanArea otherwise.
     */
    override fun getCleanArea(): Int = if (isSmartFollowing() || isSmartFollowSearching()) status.area else status.cleanArea

    /**
     * Online, the status key is resolved through getStringByKey; offline, the offline string
     * resource is returned and the status is not read.
     */
    override fun getSceneMainStateKey(): String {
            if (controller.isOnline) {
                LogUtil.d("-------", "getSceneMainStateKey status.mainPageMode.sceneMainStateKey:" + status.mainPageMode.sceneMainStateKey)
                return getStringByKey(status.mainPageMode.sceneMainStateKey)
            } else {
                return AppActivityManager.getAppActivityManager().getString(R.string.common_offline)
            }
        }

    /**
     * Unlike the main key, the sub-state key is resolved with no online check.
     */
    override fun getSceneSubStateKey(): String = getStringByKey(status.mainPageMode.mSubStateKey)

    /**
     * @param key 文档key非id
     */
    private fun getStringByKey(key: String): String {
        // The key itself is returned when it is empty, when the resource lookup gives 0, or when
        // getString throws, so callers always receive a non-null string.
        if (key.isEmpty()) {
            return key
        }
        val stringId = ResourceUtil.getStringId(key)
        if (stringId == 0) {
            return key
        }
        return try {
            AppActivityManager.getAppActivityManager().getString(stringId)
        } catch (e: Throwable) {
            key
        }
    }

    override fun getSceneSubStateDescKey(): String = getStringByKey(status.mainPageMode.sceneSubStateDescKey)

    /**
     * True only while the current work-status mode is SCENE.
     */
    override fun isSceneCleaning(): Boolean = status.currentWorkStatusModeValue == WorkStatusOuterClass.WorkStatus.Mode.Value.SCENE

    /**
     * Both smart-follow checks need taskMode to equal SMART_FOLLOW; smartFollowMode 1 means
     * searching and 0 means following, and any other value makes both false.
     */
    override fun isSmartFollowSearching(): Boolean = status.taskMode == WorkStatusOuterClass.WorkStatus.Mode.Value.SMART_FOLLOW.number && status.smartFollowMode == 1

    override fun isSmartFollowing(): Boolean = status.taskMode == WorkStatusOuterClass.WorkStatus.Mode.Value.SMART_FOLLOW.number && status.smartFollowMode == 0

    override fun hasTask(): Boolean {
        return status.hasTask()
    }

    override fun hasMode(): Boolean {
        return status.hasMode()
    }

    /**
     * Maps the raw state held in mainPageMode to the enum through DeviceCleanStateEnum's lookup;
     * the sub-state below is handled the same way.
     */
    override fun getDeviceCleanStateEnum(): DeviceCleanStateEnum = DeviceCleanStateEnum.getDeviceCleanStateEnum(status.mainPageMode.cleanStateEnum)

    override fun getDeviceSubState(): DeviceSubState = DeviceSubState.getDeviceSubState(status.mainPageMode.mDeviceSubState)

    override fun stopSmartFollow(callback: ICmdCallback?) {
        controller.stopSmartFollow(callback)
    }

    override fun getRobotAppState(): String? = status.robotAppState

    override fun getStartStatus(): Int = status.startStatus

    override fun getMotionState(): String? = status.motionState

    override fun startDry(isOpen: Boolean, callback: ICmdCallback?) {

        controller.startDry(isOpen, callback)

    }

    override fun switchMopRaise(isSwitch: Boolean, callback: ICmdCallback?) {
        // The mop raise switch is passed to the controller's switchMopStatus.
        controller.switchMopStatus(isSwitch, callback)
    }

    override fun stopRemoteCtrl(callback: ICmdCallback?) {
        controller.stopRemoteCtrl(callback)
    }

    override fun startRoomCleanCmd(
        roomIds: List<Int>,
        cleanTimes: Int,
        mapId: Int,
        callback: ICmdCallback?
    ) {
        controller.startRoomCleanCmd(roomIds, cleanTimes, mapId, callback)
    }
}
