/*
 * Implements ICommonOperateService for a RobovacT22X6. State queries read device.status or flags
 * on the device itself, and commands are forwarded to device.controller together with the caller's
 * callback. Features the robot lacks answer false, null or an empty list, or have empty bodies
 * that never invoke the callback. Several members hand off to the interface's default
 * implementation through super. Only some queries check isOnline first; the others report the
 * cached status even when the device is offline.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.x8pro

import android.graphics.PointF

import com.weldelia.eufycommon.helper.AppActivityManager
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.R
import com.dortevex.renvevik.device.device.robovac.RobovacT22X6
import com.dortevex.renvevik.device.device.robovac.service.ICommonOperateService
import com.dortevex.renvevik.device.model.DeviceCleanStateEnum
import com.dortevex.renvevik.device.model.DeviceSubState
import com.dortevex.renvevik.device.model.ObstacleBean

class X8proCommonOperateService(val device: RobovacT22X6) : ICommonOperateService {
    /**
     * Defers to the interface default, as do the other members that only call super.
     */
    override fun getDeviceCleanStateEnum(): DeviceCleanStateEnum {
        return super.getDeviceCleanStateEnum()
    }

    override fun needShowStationSetting(): Boolean {
        // Station type 2 is the same value that isSupportCollectDust checks.
        return getStationType() == 2
    }

    override fun isRecharging(): Boolean {
        // Both flags must hold; isRecharging alone is not enough.
        return device.isRecharging && device.isContinue
    }

    /**
     * Empty body, so the callback is never invoked; the same holds for startGoWash, sendAppInfo,
     * keepAlive, goWash, startDry, switchMopRaise and stopGoWash.
     */
    override fun sendLogReportCmd(callback: ICmdCallback?) {
    }

    override fun startMapThenClean(callback: ICmdCallback?) {
        return super.startMapThenClean(callback)
    }

    override fun getSceneSubStateDescKey(): String {
        return super.getSceneSubStateDescKey()
    }

    override fun startGoWash(isOpen: Boolean, callback: ICmdCallback?) {
    }

    override fun dismissObstacleReminder(reminderKey: String, callback: ICmdCallback?) {
        return super.dismissObstacleReminder(reminderKey, callback)
    }

    override fun getDeviceSubState(): DeviceSubState {
        return super.getDeviceSubState()
    }

    override fun isSpot(): Boolean {
        return device.isSpot
    }

    override fun isRemoteCtrl(): Boolean {
        return false
    }

    override fun sendAppInfo(version: String?, userId: String?, callback: ICmdCallback?) {
    }

    override fun isCharging(): Boolean {
        // There are three ways to count as charging: on the base, CC charging, or a full battery
        // while sleeping. For example, capacity 100 while sleeping gives true even with both base
        // flags false, while 99 while sleeping gives false. The capacity comes from
        // device.batteryCapacity.
        return device.status.isInChargingBase || device.status.isCCCharging
                || (getBatteryCapacity() == 100 && isSleeping())
    }

    override fun getCleanType(): Int {
        return device.status.cleanType
    }

    override fun isChargeDone(): Boolean {
        return device.status.isChargeComplete
    }

    override fun getCleanMode(): Int {
        return device.status.cleanMode()
    }

    override fun isSupportRotateMap(): Boolean {
        return true
    }

    override fun getErrorCode(): MutableList<Int> {
        // Always a one-element list wrapping error_code, whatever its value; getRemindCode and
        // getmMaskCode return the same shape.
        return mutableListOf(
            device.status.error_code
        )
    }

    override fun keepAlive(isForce: Boolean, callback: ICmdCallback?) {
    }

    override fun freshChannel(deviceId: String, callback: ICmdCallback?) {
        device.controller.freshChannel(deviceId, callback)

    }

    override fun getRemindCode(): MutableList<Int> {
        return mutableListOf(
            device.status.remind_code
        )
    }

    override fun isLowPowerReCharging(): Boolean {
        return false
    }

    override fun getSceneSubStateKey(): String {
        // Online gives an empty sub-state; offline gives the offline string, which
        // getSceneMainStateKey also returns.
        if (device.isOnline) {
            return ""
        } else {
            return AppActivityManager.getAppActivityManager().getString(R.string.common_offline)
        }
    }

    override fun startRoomCleanCmd(
        roomIds: List<Int>,
        cleanTimes: Int,
        mapId: Int,
        callback: ICmdCallback?
    ) {
        // mapId is not passed on here, unlike in startZoneCleanCmd.
        device.controller.sendCleanRoomCmd(roomIds, cleanTimes, callback)
    }

    override fun startGoHomeCmd(callback: ICmdCallback?) {
        device.controller.startGoHomeCmd(callback)
    }

    override fun stopGoHomeCmd(callback: ICmdCallback?) {
        device.controller.stoptGoHomeCmd(callback)
    }

    override fun isGoWashing(): Boolean {
        return false
    }

    override fun isShowHomePageStationIcon(): Boolean {
        return false
    }

    override fun getCleanTime(): Int {
        // Read from device.cleanTime2 rather than from device.status, which getCleanArea uses.
        return device.cleanTime2
    }

    override fun isCollecting(): Boolean {
        // An offline device reports false regardless of its last status; isSelfCleaning uses the
        // same guard, while isDoing does not.
        if (!device.isOnline) {
            return false
        }
        return device.status.isCollecting
    }

    override fun startSelfCleaning(callback: ICmdCallback?) {
        device.controller.startRollAutoClean(callback)
    }

    override fun getCleanArea(): Int {
        return device.status.area
    }

    override fun isCleanWashing(): Boolean {
        return false
    }

    override fun isStationConnected(): Boolean {
        return false
    }

    override fun isChildLockOpen(): Boolean {
        return device.status.isChildLockOpen
    }

    override fun goWash(callback: ICmdCallback?) {
    }

    override fun stopSmartFollow(callback: ICmdCallback?) {
        return super.stopSmartFollow(callback)
    }

    override fun isRunning(): Boolean {
        // Offline yields false even if the cached status says the robot is working.
        return if (device.isOnline) device.status.isDoing else false
    }

    /**
     * Does not check isSupportCollectDust before forwarding.
     */
    override fun collectDust(isOpen: Boolean, callback: ICmdCallback?) {
        device.controller.collectDust(isOpen, callback)
    }

    override fun getUserId(): String? {
        return device.deviceDetail.user_id
    }

    override fun getToastCode(): MutableList<Int> {
        return mutableListOf()
    }

    override fun startZoneCleanCmd(
        zoneList: List<List<PointF>>,
        cleanTimes: Int,
        mapId: Int,
        callback: ICmdCallback?
    ) {
        device.controller.startZoneCleanCmd(zoneList, cleanTimes, mapId, callback)
    }

    override fun isDoing(): Boolean {
        return device.status.isDoing
    }

    override fun isPause(): Boolean {
        // Taken from the device flag rather than from device.status, which isIdle and isStandBy
        // use.
        return device.isPause
    }

    override fun isFastMapping(): Boolean {
        return false
    }

    override fun getSceneMainStateKey(): String {
        if (device.isOnline) {
            return AppActivityManager.getAppActivityManager().getString(device.statusTextRes);
        } else {
            return AppActivityManager.getAppActivityManager().getString(R.string.common_offline);
        }
    }

    override fun isStandBy(): Boolean {
        return device.status.isStandby
    }

    /**
     * Converts using 3.14 for pi and truncates the result. For example, 90 degrees gives 90/360 =
     * 0.25, times 6.28 = 1.57, times 1000 = 1570, and a full 360 gives 6280. mapId comes first in
     * the controller call, although it follows angle in this method's signature.
     */
    override fun rotateMap(angle: Int, mapId: Int, callback: ICmdCallback?) {
        // degrees to thousandths of a radian
        device.controller.rotateMap(mapId, (angle / 360.0f * 2.0f * 3.14f * 1000L).toInt(), callback)
    }

    override fun isDryOpen(): Boolean {
        return false
    }

    override fun sendWarnMaskCmd(maskCode: Int, callback: ICmdCallback?) {
        device.controller.sendWarnMaskCmd(maskCode, callback)
    }

    override fun getStartStatus(): Int {
        return device.status.startStatus
    }

    override fun getRobotAppState(): String? {
        return null
    }

    override fun startDry(isOpen: Boolean, callback: ICmdCallback?) {
    }

    override fun isSelfCleaning(): Boolean {
        if (!device.isOnline) {
            return false
        }
        return device.status.isRollAutoCleaning
    }

    override fun startAutoCleanCmd(cleanTimes: Int, isForceMapping: Boolean, callback: ICmdCallback?) {
        // isForceMapping is ignored; only cleanTimes and the callback reach the controller.
        device.controller.startAutoCleanCmd(cleanTimes, callback)
    }

    override fun isSleeping(): Boolean {
        return device.status.isSleeping
    }

    override fun getStationType(): Int {
        return device.status.stationEndType
    }

    override fun getBatteryCapacity(): Int {
        return device.batteryCapacity
    }

    override fun continueOrPause(enable: Boolean, callback: ICmdCallback?) {
        // The home page service passes true to resume and false to pause, and charge relies on the
        // false case.
        device.controller.continueOrPause(enable, callback)
    }

    override fun getMotionState(): String? {
        return null
    }

    override fun isSupportCutHair(): Boolean {
        return false
    }

    override fun hasTask(): Boolean {
        // Delegates to device.hasTask(), whereas the home page service's backStation checks
        // device.status.hasTask().
        return device.hasTask()
    }

    override fun getDpStrValue(): String {
        // Returns the raw dp string of the cached status, without parsing it here.
        return device.status.dpString
    }

    override fun switchMopRaise(isSwitch: Boolean, callback: ICmdCallback?) {
    }

    override fun stopGoWash(callback: ICmdCallback?) {
    }

    override fun getWorkStateStrRes(): Int {
        return device.status.workStateStrRes
    }

    override fun getmMaskCode(): MutableList<Int> {
        return mutableListOf(device.status.maskCode)
    }

    override fun stopClean(callback: ICmdCallback?) {
        device.controller.stopClean(callback)
    }

    override fun isSupportCollectDust(): Boolean {
        // Uses the same station-type test as needShowStationSetting.
        return device.status.stationEndType == 2
    }

    override fun charge(ifGoHome: Boolean, callback: ICmdCallback?) {
        // With ifGoHome false, this pauses the current task through continueOrPause(false) instead
        // of heading home.
        if(ifGoHome){
            device.controller.startGoHomeCmd(callback)
        }else{
            continueOrPause(false, callback)
        }
    }

    override fun stopRemoteCtrl(callback: ICmdCallback?) {
        return super.stopRemoteCtrl(callback)
    }

    override fun hasMode(): Boolean {
        return true
    }

    override fun isIdle(): Boolean {
        return device.status.isIdle
    }

    override fun getObstacleReminder(): ObstacleBean? {
        return super.getObstacleReminder()
    }

    override fun isSmartFollowing(): Boolean {
        return super.isSmartFollowing()
    }

    override fun isReLocation(): Boolean {
        return device.status.isRelocating
    }

    override fun isSceneCleaning(): Boolean {
        return super.isSceneCleaning()
    }

    override fun isSmartFollowSearching(): Boolean {
        return super.isSmartFollowSearching()
    }
}
