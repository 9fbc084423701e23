/*
 * Declares what the robot home page reads and triggers: status text, battery, name, icon, online
 * and upgrade flags, progress, scenes, and start, resume, pause, stop and return commands that
 * take no callback. Many members default to 0, false, true, null or an empty string, so a device
 * overrides only what its page shows. The button members come in groups for a double layout (left
 * and right) and a single layout, each with an image, a description and a click handler that
 * returns Boolean.
 */
package com.dortevex.renvevik.device.device.robovac.service

import androidx.annotation.DrawableRes

import com.dortevex.renvevik.device.model.DeviceSceneBean

/****
 * 扫地机首页相关配置接口
 */
interface IHomePageService {

    /**
     * 获取当前扫地机的工作状态
     */
    fun getDeviceWorkState(): Int

    /**
     * 获取扫地机的工作状态描述
     */
    fun getMainDeviceStatus(): String

    /**
     * 获取扫地机状态描述
     */
    fun getSubCleaningDeviceStatus(): String

    /**
     * 获取设备当前的工作进度
     */
    fun getDeviceWorkingProgress(): Long = 0L


    /**
     * 剩余工作时间
     */
    fun getDeviceWorkingRemindTime(): Long = 0L

    /**
     * 是否显示进度条
     */
    fun isDeviceSupportProgress() : Boolean = false

    /**
     * 获取设备电池电量
     */
    fun getDeviceBattery(): Int

    /**
     * 获取设备名称
     */
    fun getDeviceName(): String

    /**
     * 是否场景定制设备
     */
    fun isDeviceSupportScene() : Boolean = false

    /**
     * 是否是默认场景
     */
    fun isNowSceneDefaultScene() : Boolean = true

    /**
     * 开始场景清扫
     * @param sceneId 场景id
     */
    fun startDeviceSceneClean(sceneId:Int)

    /**
     * 当前扫地机是否在充电
     */
    fun isDeviceCharging(): Boolean

    /**
     * 扫地机开始工作
     */
    fun startWorking()

    /**
     * 扫地机继续工作
     */
    fun resumeWorking()

    /**
     * 扫地机暂停工作
     */
    fun pauseWorking()

    /**
     * 扫地机停止工作
     */
    fun stopWorking()

    /**
     * 返回基站
     */
    fun backStation()

    /**
     * 是否可以继续任务
     */
    fun isResumeTaskEnable(): Boolean

    /**
     * 是否可以返回基站
     */
    fun isReturnStationEnable(): Boolean

    /**
     * 是否在线
     */
    fun isDeviceOnline(): Boolean

    /**
     * 是否需要升级
     */
    fun isDeviceNeedUpgrade(): Boolean

    /**
     * 设备是否正在进行版本升级
     */
    fun isDeviceUpgrading(): Boolean

    /**
     * 设备记录中升级的百分比进度
     */
    fun getDeviceOtaProgress(): Int? = null

    /**
     * 设备渐变状态的background颜色
     */
    fun getDeviceStatusColor(): Int? = null

    /**
     * 是否只使用SpecialDeviceStatusColor
     */
    fun isOnlyUseSpecialDeviceStatusColor() : Boolean = false

    /**
     * 当前场景是否存在fullMap
     */
    fun isDeviceExistFullMap() : Boolean = false

    /**
     * Returns false unless a device overrides it.
     */
    fun isDeviceHasError() : Boolean = false

    /**
     * 设备renderImage的路径
     */
    fun getDeviceIconPath(): String = ""

    /**
     * 设备图标资源
     */
    @DrawableRes
    fun getDeviceIcon(): Int

    /**
     * Defaults to 0; it sits beside getDeviceIcon, which is abstract, and getDeviceIconPath, which
     * defaults to an empty path.
     */
    fun getDeviceIconShowType() : Int = 0

    /**
     * 判断当前是双按钮还是单个按钮
     */
    fun isShowDoubleButton(): Boolean = true

    /**
     * 判断当前是否单按钮
     */
    fun isShowSingleButton(): Boolean? = null

    //用于判断当前小车是否在开启智能跟随
    fun isSmartFollowing() : Boolean = false

    /**
     * 关闭智能跟随
     */
    fun stopSmartFollowing() {}

    /**
     * 一键拖地
     */
    fun fastMopping() {}

    /**
     * Each image and description getter returns a nullable resource id that is null by default.
     */
    fun controlDoubleLeftButtonImage() : Int? = null

    fun controlDoubleLeftButtonDesc() : Int? = null

    /**
     * Each click handler returns false by default and does nothing else.
     */
    fun controlDoubleLeftButtonClick() : Boolean = false

    fun controlDoubleRightButtonImage() : Int? = null

    fun controlDoubleRightButtonDesc() : Int? = null

    fun controlDoubleRightButtonClick(): Boolean = false

    /**
     * Single-button members; isShowSingleButton returns a nullable Boolean that is null by
     * default, while isShowDoubleButton defaults to true.
     */
    fun controlSingleButtonImage() : Int? = null

    fun controlSingleButtonDesc() : Int? = null

    fun controlSingleButtonClick() : Boolean = false

    /**
     * Returns null by default, so callers must handle a null list as well as an empty one.
     */
    fun getDeviceSceneBeanList() : List<DeviceSceneBean>? = null
}
