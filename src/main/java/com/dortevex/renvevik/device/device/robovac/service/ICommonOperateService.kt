/*
 * Declares the interface shared by most robots. It has getters for state the device reported
 * (time, area, battery, lists of error, mask, remind and toast codes, work-state flags),
 * capability checks, and commands that each take a nullable ICmdCallback. Many members have
 * default bodies, so implementations need not supply them. The panel helpers near the end are
 * built only from other members: cleanAuto runs startAutoCleanCmd with one pass and no forced
 * mapping, isCleaning returns isDoing, isOthers is true whenever getErrorCode is non-empty, and
 * stationOperateMode is 0 when the station is connected and -1 otherwise.
 */
package com.dortevex.renvevik.device.device.robovac.service

import android.graphics.PointF

import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.model.DeviceCleanStateEnum
import com.dortevex.renvevik.device.model.DeviceSubState
import com.dortevex.renvevik.device.model.ObstacleBean

/**
 *扫地机公用的指令和获取数据的接口，适用于大部分扫地机
 * 该接口包含获取数据，判断工作状态，以及发送cmd的接口
 */
interface ICommonOperateService {

    //-----------------------------数据获取部分-------------------//

    /**
     * 扫地机清扫时，剩余的时间
     */
    fun getCleanTime(): Int

    /**
     * 本次执行清扫任务的内容包括：清扫/深度拖地/清扫并拖地/扫拖顺序
     */
    fun getCleanType(): Int

    /**
     * 清扫面积
     */
    fun getCleanArea(): Int

    /**
     * 执行清扫任务的模式时，扫地和拖地的跟进模式
     */
    fun getCleanMode(): Int

    /**
     * 设备返回当前电池的电量
     */
    fun getBatteryCapacity(): Int

    /**
     * 封装的改流程之后的设备状态
     */
    fun getDeviceCleanStateEnum(): DeviceCleanStateEnum = DeviceCleanStateEnum.DEVICE_STATE_UNKNOWN

    /**
     * Abstract, with no default body, so every implementation must answer it.
     */
    fun isGoWashing(): Boolean

    fun isDryOpen(): Boolean

    /**
     * 是否原地待命
     */
    fun isStandBy(): Boolean

    /**
     * 是否处于休眠状态
     */
    fun isSleeping(): Boolean

    /**
     * 是否处于清洗中
     */
    fun isCleanWashing(): Boolean

    /**
     * 是否自清洁中
     */
    fun isSelfCleaning(): Boolean

    /**
     * 首页是否显示基站图标
     */
    fun isShowHomePageStationIcon(): Boolean

    /**
     * 当前是否正在尘袋收集
     */
    fun isCollecting(): Boolean

    /**
     * 去基站页面是否可以看见去基站条目
     */
    fun needShowStationSetting(): Boolean

    /**
     * 设备是否在低电量回充
     */
    fun isLowPowerReCharging(): Boolean

    /**
     * A separate member from isCharging below; each implementation decides how the two relate when
     * charging ends.
     */
    fun isChargeDone(): Boolean

    /**
     * 机器当前正在充电
     */
    fun isCharging(): Boolean

    /**
     * 当前工作状态对应的文案资源
     */
    fun getWorkStateStrRes(): Int

    /**
     * 根据error_code拿到的报错信息
     */
    fun getErrorCode(): List<Int>

    /**
     * 根据mesg_code拿到的提示信息
     */
    fun getmMaskCode(): List<Int>

    /**
     * Another code list beside getErrorCode, getmMaskCode and getToastCode; only getErrorCode
     * feeds the defaults of isOthers and getErrCode.
     */
    fun getRemindCode(): List<Int>

    /**
     * 根据dp.get截取得到的message_code
     */
    fun getStartStatus(): Int

    /**
     * Get方式服务端上报的dpStr
     */
    fun getDpStrValue(): String

    /**
     * 需要toast提示的code
     */
    fun getToastCode(): List<Int>

    /**
     * These string getters are nullable, so callers must handle a missing value.
     */
    fun getMotionState(): String?

    fun getRobotAppState(): String?

    fun getUserId(): String?

    fun isChildLockOpen(): Boolean

    /**
     * 是否处于待命，休眠，基站清洗，原地待命
     */
    fun isIdle(): Boolean

    /**
     * 是否是充电中,充电中，充电完毕，返回充电
     */
    fun isRecharging(): Boolean

    /**
     * 遥控模式中
     */
    fun isRemoteCtrl(): Boolean

    /**
     * 是否重定位中
     */
    fun isReLocation(): Boolean

    /**
     * 是否是Spot
     */
    fun isSpot(): Boolean

    /**
     * 基站是否已连接
     */
    fun isStationConnected(): Boolean

    /**
     * isCleaning is defined as this value, so changing isDoing changes what the panel treats as
     * cleaning.
     */
    fun isDoing(): Boolean

    fun hasMode(): Boolean

    /**
     * hasTask, isSpot, isPause and isRunning have the same signatures as in ICleanCustomService,
     * so a class implementing both interfaces satisfies each pair with one method.
     */
    fun hasTask(): Boolean

    /**
     * 当前工作状态是否暂停-pause
     */
    fun isPause(): Boolean

    /**
     * 正在运行中-running/pause状态
     */
    fun isRunning(): Boolean

    /**
     * 基站类型
     */
    fun getStationType(): Int

    /**
     * 设备子状态
     */
    fun getDeviceSubState(): DeviceSubState = DeviceSubState.ROBOT_STATE_IDLE

    /**
     * 是否支持割毛发
     */
    fun isSupportCutHair(): Boolean

    /**
     * 是否支持集尘
     */
    fun isSupportCollectDust(): Boolean

    //是否支持快速建图
    fun isFastMapping(): Boolean;

    /**
     * Returns null by default, so devices that don't override it never show an obstacle reminder.
     */
    fun getObstacleReminder(): ObstacleBean? = null

    /**
     * The default body is empty and never calls the callback, so a caller waiting on it gets no
     * reply.
     */
    fun dismissObstacleReminder(photoId: String, callback: ICmdCallback?) {}

    /**
     * 是否场景清扫中
     */
    fun isSceneCleaning() : Boolean = false

    /**
     * Returns an empty key unless overridden, like the two scene keys below; it goes with
     * isSceneCleaning, which defaults to false.
     */
    fun getSceneMainStateKey() : String = ""

    fun getSceneSubStateKey() : String = ""

    fun getSceneSubStateDescKey() : String = ""

    //-----------------------------具有的能力因子，用于判断是否展示------------------------//

    /**
     * 是否支持旋转
     */
    fun isSupportRotateMap(): Boolean

    //-----------------------------发送指令部分---------------------------//

    /**
     * 拖布抬升切换
     */
    fun switchMopRaise(isSwitch: Boolean, callback: ICmdCallback?)

    /**
     * 发送日志上报的指令
     */
    fun sendLogReportCmd(callback: ICmdCallback?)

    /**
     * 继续暂停
     */
    fun continueOrPause(enable: Boolean, callback: ICmdCallback?)

    /**
     * 停止清扫
     */
    fun stopClean(callback: ICmdCallback?)

    /**
     * 发送一些警告信号
     */
    fun sendWarnMaskCmd(maskCode: Int, callback: ICmdCallback?)

    /**
     * 地图旋转
     */
    fun rotateMap(angle: Int, mapId: Int, callback: ICmdCallback?)

    /**
     * 房间清扫
     */
    fun startRoomCleanCmd(roomIds: List<Int>, cleanTimes: Int, mapId: Int, callback: ICmdCallback?)

    /**
     * 局部清扫
     */
    fun startZoneCleanCmd(zoneList: List<List<PointF>>, cleanTimes: Int, mapId: Int, callback: ICmdCallback?)

    /**
     * 一键清扫
     */
    fun startAutoCleanCmd(cleanTimes:Int,isForceMapping:Boolean,callback: ICmdCallback?)
    /**
     * The default does nothing and never calls the callback.
     */
    fun startMapThenClean(callback: ICmdCallback?) {}

    /**
     * 执行充电指令
     */
    fun charge(ifGoHome: Boolean, callback: ICmdCallback?)

    /**
     * 回洗拖布
     */
    fun startGoWash(isOpen: Boolean, callback: ICmdCallback?)

    /**
     * Takes only a callback, unlike startGoWash, which also takes isOpen.
     */
    fun startSelfCleaning(callback: ICmdCallback?)

    /**
     * 收尘指令
     */
    fun collectDust(isOpen: Boolean, callback: ICmdCallback?)

    /**
     * 刷新通道
     */
    fun freshChannel(deviceId: String, callback: ICmdCallback?)

    /**
     * goWash and stopGoWash are abstract and separate from startGoWash, so an implementation must
     * provide all three.
     */
    fun goWash(callback: ICmdCallback?)

    fun stopGoWash(callback: ICmdCallback?)

    /**
     * App的版本和用户信息
     */
    fun sendAppInfo(version: String?, userId: String?, callback: ICmdCallback?)

    /**
     * 烘干
     */
    fun startDry(isOpen: Boolean, callback: ICmdCallback?)

    /**
     * 所有模式都需要兼容的
     * 业务指令和app状态的同步
     */
    fun keepAlive(isForce: Boolean, callback: ICmdCallback?)

    fun stopGoHomeCmd(callback: ICmdCallback?)

    /**
     * goHome delegates here; charge(ifGoHome) is a separate member with its own implementation.
     */
    fun startGoHomeCmd(callback: ICmdCallback?)

    /**
     * 结束远程模式
     */
    fun stopRemoteCtrl(callback: ICmdCallback?) {}

    /**
     * The smart-follow members default to doing nothing and to false, so a device without smart
     * follow needs no code for them.
     */
    fun stopSmartFollow(callback: ICmdCallback?) {}

    fun isSmartFollowSearching() : Boolean = false

    fun isSmartFollowing() : Boolean = false

    //-----------------------------X9 面板所用----------------------------//

    /**
     * 一键清扫(清扫一遍)
     */
    fun cleanAuto(callback: ICmdCallback?) = startAutoCleanCmd(1, false, callback)

    /**
     * 定点清扫开关: closing it ends the spot clean
     */
    fun switchSpot(isOpen: Boolean, callback: ICmdCallback?) {
        // Only closing is handled: with isOpen false the clean stops through stopClean, which gets
        // the same callback. With isOpen true nothing happens and the callback is never called
        // unless an implementation overrides this.
        if (!isOpen) stopClean(callback)
    }

    /**
     * 回充
     */
    fun goHome(callback: ICmdCallback?) = startGoHomeCmd(callback)

    /**
     * 房间清扫遍数模式(1/2); none by default
     */
    fun telSwitchRoomCleanMode(mode: Int, callback: ICmdCallback?) {}

    /**
     * 版本升级中 / 语音下载中
     */
    fun isOTA(): Boolean = false

    /**
     * 清扫中
     */
    val isCleaning: Boolean
        get() = isDoing()

    /**
     * Defaults to false, as isOTA does; neither default refers to the other.
     */
    fun isVoiceDownload(): Boolean = false

    /**
     * 错误状态: the robot reports an error code
     */
    fun isOthers(): Boolean = getErrorCode().isNotEmpty()

    /**
     * 基站作用中的模式; negative when the station does nothing (or is not connected)
     */
    val stationOperateMode: Int
        get() = if (isStationConnected()) 0 else -1

    /**
     * The first error the robot (or, with isStation, its station) reports, with its text.
     */
    fun getErrCode(isStation: Boolean): ErrCode = ErrCode(getErrorCode().firstOrNull() ?: 0, "")

    /**
     * 智能洗拖开关
     */
    fun getWashModeIntelligent(): Boolean = false

    /**
     * 电机异常检测: enabled, an abnormal present, and the request for it
     */
    fun isAbnormalForDIOEanble(): Boolean = false

    /**
     * Returns false unless overridden, like isAbnormalForDIOEanble.
     */
    fun isContainAbnormalForload(): Boolean = false

    /**
     * The default is empty and never calls the callback.
     */
    fun getMotorAbnormal(callback: ICmdCallback?) {}

    /**
     * Holder built by getErrCode. The default getErrCode fills code from the first getErrorCode
     * entry, or 0 when that list is empty, always leaves codeMessage as an empty string, and
     * ignores isStation; for errors [5, 12] it returns code 5.
     */
    class ErrCode(val code: Int, val codeMessage: String)
}
