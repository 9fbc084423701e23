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

/**
 * Implements ICommonOperateService for an AIotDevice. Commands go to the device controller and
 * state reads come from the device status, mostly passed through unchanged.
 */
class AIotCommonOperateService(mDevice: AIotDevice) : ICommonOperateService {

    /**
     * Lazy, so status and controller are read from the device on first use rather than when the
     * service is built.
     */
    private val status by lazy { mDevice.status }
    private val controller by lazy { mDevice.controller }


    override val workStateStrRes: Int
        get() = status.workStateStrRes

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
     * With ifGoHome false this sends a pause, not a charge command, so the robot stops where it
     * is.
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

    /**
     * The command is sent only when the device is online and not idle. Otherwise nothing is sent
     * and the callback is never invoked.
     */
    override fun stopClean(callback: ICmdCallback?) {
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


    override val isShowHomePageStationIcon: Boolean
        get() = true

    override val stationType: Int
        get() = 0

    override val isSelfCleaning: Boolean
        get() = false

    override val isCollecting: Boolean
        get() = false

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

    override val isStationConnected: Boolean
        get() = false

    /**
     * Returns null for Japan-region users, when there are no reminders, or when the first
     * reminder's photoId is already in the mask list. Only the first reminder is ever shown.
     */
    override val obstacleReminder: ObstacleBean?
        get() {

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
                // Every reminder from this device is reported with this fixed tag and type 0.
                bean.tag = "poop"
                bean.type = 0
                bean.photo_id = reminder.photoId
                // The reminder has a single point, so the list always holds exactly one PointF.
                bean.pointFList = mutableListOf(PointF(reminder.point.x, reminder.point.y))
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

    override fun freshChannel(deviceId: String, callback: ICmdCallback?) {

    }

    /**
     * Map rotation is supported only from mapRotateVersion 1 up.
     */
    override fun isSupportRotateMap(): Boolean {
        return status.mapRotateVersion>=1
    }

    override fun rotateMap(angle: Int, mapId: Int, callback: ICmdCallback?) {
        controller.rotateMap(angle,mapId,callback)
    }

    override val remindCode: List<Int>
        get() = status.remindCode

    override val errorCode: List<Int>
        get() = status.errorCode

    override val toastCode: List<Int>
        get() = status.toastCode

    override val isLowPowerReCharging: Boolean
        get() = status.isLowPowerReCharging

    override val isDryOpen: Boolean
        get() = status.isDryOpen

    override val isChargeDone: Boolean
        get() = status.isChargeDone

    override val isGoWashing: Boolean
        get() = status.isGoWashing

    override val isCleanWashing: Boolean
        get() = status.isCleanWashing

    override val isCharging: Boolean
        get() = status.isCharging

    override val isChildLockOpen: Boolean
        get() = status.isChildLockOpen

    override val batteryCapacity: Int
        get() = status.batteryCapacity

    override val dpStrValue: String
        get() = status.dpString

    /**
     * While offline this reports false regardless of the last known status.
     */
    override val isRunning: Boolean
        get() = if (controller.isOnline) status.isDoing else false

    override val isDoing: Boolean
        get() = status.isDoing

    /**
     * During smart follow, either following or searching, elapsedTime is shown in place of
     * cleanTime.
     */
    override val cleanTime: Int
        get() = if (isSmartFollowing || isSmartFollowSearching) status.elapsedTime.toInt() else status.cleanTime

    override val userId: String?
        get() = status.userId

    override val isRecharging: Boolean
        get() = status.isRecharging

    override val isFastMapping: Boolean
        get() = status.isFastMapping

    override val isReLocation: Boolean
        get() = status.isReLocation

    override val cleanMode: Int
        get() = status.cleanMode

    override val isIdle: Boolean
        get() = status.isIdle

    /**
     * While offline this reports false regardless of the last known status.
     */
    override val isPause: Boolean
        get() = if (controller.isOnline) status.isPause else false

    override val isSleeping: Boolean
        get() = status.isSleeping

    override val isSpot: Boolean
        get() = status.isSpot

    override val isRemoteCtrl: Boolean
        get() = status.isRemoteCtrl

    override val cleanType: Int
        get() = status.cleanType.number

    /**
     * During smart follow, area is shown in place of cleanArea.
     */
    override val cleanArea: Int
        get() = if (isSmartFollowing || isSmartFollowSearching) status.area else status.cleanArea

    override val sceneMainStateKey: String
        get() {
            // The offline text overrides any scene state while the device is offline.
            if (controller.isOnline) {
                LogUtil.d("-------", "getSceneMainStateKey status.mainPageMode.sceneMainStateKey:" + status.mainPageMode.sceneMainStateKey)
                return getStringByKey(status.mainPageMode.sceneMainStateKey)
            } else {
                return AppActivityManager.getAppActivityManager().getString(R.string.common_offline)
            }
        }

    override val sceneSubStateKey: String
        get() = getStringByKey(status.mainPageMode.mSubStateKey)

    /**
     * @param key 文档key非id
     */
    private fun getStringByKey(key: String): String {
        // Falls back to the key itself whenever it cannot be turned into text. An empty key stays
        // empty.
        if (key.isEmpty()) {
            return key
        }
        val stringId = ResourceUtil.getStringId(key)
        // A value of 0 means no string resource has that name.
        if (stringId == 0) {
            return key
        }
        // Any failure while loading the string also falls back to the key, so this never throws.
        return try {
            AppActivityManager.getAppActivityManager().getString(stringId)
        } catch (e: Throwable) {
            key
        }
    }

    override val sceneSubStateDescKey: String
        get() = getStringByKey(status.mainPageMode.sceneSubStateDescKey)

    override val isSceneCleaning: Boolean
        get() = status.currentWorkStatusModeValue == WorkStatusOuterClass.WorkStatus.Mode.Value.SCENE

    /**
     * Same task mode as isSmartFollowing. smartFollowMode 1 means searching and 0 means following,
     * so the two are never both true.
     */
    override val isSmartFollowSearching: Boolean
        get() = status.taskMode == WorkStatusOuterClass.WorkStatus.Mode.Value.SMART_FOLLOW.number && status.smartFollowMode == 1

    override val isSmartFollowing: Boolean
        get() = status.taskMode == WorkStatusOuterClass.WorkStatus.Mode.Value.SMART_FOLLOW.number && status.smartFollowMode == 0

    override fun hasTask(): Boolean {
        return status.hasTask()
    }

    override fun hasMode(): Boolean {
        return status.hasMode()
    }

    override val deviceCleanStateEnum: DeviceCleanStateEnum
        get() = DeviceCleanStateEnum.getDeviceCleanStateEnum(status.mainPageMode.cleanStateEnum)

    override val deviceSubState: DeviceSubState
        get() = DeviceSubState.getDeviceSubState(status.mainPageMode.mDeviceSubState)

    override fun stopSmartFollow(callback: ICmdCallback?) {
        controller.stopSmartFollow(null)
    }

    override val robotAppState: String?
        get() = status.robotAppState

    override val startStatus: Int
        get() = status.startStatus

    override val motionState: String?
        get() = status.motionState

    override fun startDry(isOpen: Boolean, callback: ICmdCallback?) {

        controller.startDry(isOpen, callback)

    }

    override fun switchMopRaise(isSwitch: Boolean, callback: ICmdCallback?) {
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
