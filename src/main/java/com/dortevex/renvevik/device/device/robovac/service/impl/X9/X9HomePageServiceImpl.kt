/*
 * Supplies the home page card for a RobovacT2320: name, icon, battery, state flags and quick
 * actions. Most flags combine device values with isDeviceOnline, so an offline device never shows
 * charging, error or upgrade state. The main status text comes from the device's
 * commonOperateService. Pause, resume and go-home go to device.controller with no callback, and
 * start and stop toggle the device guarded by isTurnOn.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.X9

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.device.R
import com.dortevex.renvevik.device.device.mopping.RobovacT2320
import com.dortevex.renvevik.device.device.robovac.service.IHomePageService
import com.dortevex.renvevik.device.model.DeviceCleanStateEnum
import com.dortevex.renvevik.utils.ProductsConstantsUtils

/**
 * 除X9以外设备请不要拷贝
 */
class X9HomePageServiceImpl(val device: RobovacT2320)
    : IHomePageService {


    /**
     * When the product lookup gives 0, the id resolved from the theme's common_device attribute is
     * used instead.
     */
    override fun getDeviceIcon() = ProductsConstantsUtils.getDeviceNewIconRes(device.productCode).let {
        if (it == 0) ThemeAttrValueUtil.getThemeResourceId(R.attr.common_device) else it
    }

    override fun getDeviceName(): String {
        return device.aliasName
    }

    override fun getDeviceBattery(): Int {
        return device.status.batteryCapacity
    }

    override fun getDeviceWorkState() = device.status.startState

    override fun isDeviceOnline() = device.isOnline

    override fun isDeviceCharging() = isDeviceOnline() && device.isCharging

    override fun isDeviceHasError() = isDeviceOnline() && device.isError

    override fun isDeviceNeedUpgrade() = isDeviceOnline() && device.isUpdateable

    /**
     * A null OTA service counts as not upgrading; getDeviceOtaProgress has no online check and
     * yields null in that case.
     */
    override fun isDeviceUpgrading() = isDeviceOnline() && device.getOtaStatusService()?.isUpgrading ?: false

    override fun getDeviceOtaProgress() = device.getOtaStatusService()?.upgradeProgress

    override fun getMainDeviceStatus(): String {
        // Empty string when the device has no commonOperateService.
        return device.commonOperateService?.getSceneMainStateKey() ?: ""
    }

    override fun isResumeTaskEnable(): Boolean {
        return getDeviceCleanStateEnum().isResumeTaskEnable()
    }

    override fun isReturnStationEnable(): Boolean {
        // Requires both that the clean state allows going back and that the device is not
        // charging.
        return getDeviceCleanStateEnum().isBackStationEnable() && !device.isCharging
    }

    private fun getDeviceCleanStateEnum(): DeviceCleanStateEnum {
        return DeviceCleanStateEnum.getDeviceCleanStateEnum(device.status.mainPageMode.cleanStateEnum)
    }

    /**
     * Any running task is stopped through sendCommand (turn off) before the go-home command is sent. Go-home is
     * sent even when there was no task. Both calls pass null, so their results are not observed.
     */
    override fun backStation() {
        if (device.status.hasTask()) {
            stopWorking()
        }
        device.controller.startGoHomeCmd(null)
    }

    override fun startDeviceSceneClean(sceneId: Int) {
        LogUtil.e("X9HomePageServiceImpl", "X9 do not support scene clean!!")
        // Callers must not offer scene clean for this device, because the call logs and then
        // throws.
        throw UnsupportedOperationException("X9 do not support scene clean!!")
    }

    override fun getSubCleaningDeviceStatus(): String {
        return ""
    }
    override fun pauseWorking() {
        device.controller.continueOrPause(false,null)
    }

    override fun resumeWorking() {
        device.controller.continueOrPause(true,null)
    }

    override fun startWorking() {
        // The command is sent only when isTurnOn is false; otherwise the call just logs, so
        // repeated calls send nothing more.
        if(!device.isTurnOn()) {
            device.sendCommandSilently(null)
        } else {
            LogUtil.e("X9HomePageServiceImpl","device already  turn on!")
        }
    }

    override fun stopWorking() {
        // Mirrors startWorking. backStation relies on this, so a device that is already off goes
        // straight to the go-home command.
        if(device.isTurnOn()) {
            device.sendCommand(null)
        } else {
            LogUtil.e("X9HomePageServiceImpl","device already stoppped!!")
        }
    }

}
