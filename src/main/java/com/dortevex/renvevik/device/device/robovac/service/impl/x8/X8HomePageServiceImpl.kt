/*
 * Supplies home page data and actions for an RobovacT2260 device, reading its status, services and
 * flags on every call. Online state gates the charging, upgrade-needed and upgrading checks, so an
 * offline device reports false for all three. Pause and resume both call the same continueOrPause
 * method. Start and stop send a command only when isTurnOn shows one is needed. Scene cleaning
 * throws.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.x8

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.device.R
import com.dortevex.renvevik.device.device.robovac.RobovacT2260
import com.dortevex.renvevik.device.device.robovac.service.IHomePageService
import com.dortevex.renvevik.utils.ProductsConstantsUtils

class X8HomePageServiceImpl(val device: RobovacT2260) : IHomePageService {

    /**
     * A running task is stopped first, which sends a command only if the device is on. goHome is
     * then sent with no callback.
     */
    override fun backStation() {
        if (device.status.hasTask()) {
            stopWorking()
        }
        device.controller.goHome(true, null)
    }

    override fun getDeviceBattery(): Int {
        return device.status.battery_capacity
    }

    /**
     * A resource id of 0 means the product code has no icon, so the theme's common_device
     * attribute is used instead.
     */
    override fun getDeviceIcon(): Int {
        return ProductsConstantsUtils.getDeviceNewIconRes(device.getProductCode())
            .takeIf {
                it != 0
            } ?: ThemeAttrValueUtil.getThemeResourceId(R.attr.common_device)
    }

    override fun getDeviceName(): String {
        return device.aliasName
    }

    /**
     * This is null when the device has no OTA status service.
     */
    override fun getDeviceOtaProgress(): Int? {
        return device.otaStatusService?.upgradeProgress
    }

    /**
     * Pause is only checked when a task exists, so a paused flag without a task still gives 0.
     */
    override fun getDeviceWorkState(): Int {
        // 0: no task, 1: working, 2: paused
        return if (device.status.hasTask()) if (device.status.isPause()) 2 else 1 else 0
    }

    /**
     * This returns an empty string when commonOperateService is null or returns null.
     */
    override fun getMainDeviceStatus(): String {
        return device.commonOperateService?.getSceneMainStateKey() ?: ""
    }

    override fun getSubCleaningDeviceStatus(): String {
        return ""
    }

    override fun isDeviceCharging(): Boolean {
        return isDeviceOnline() && device.isCharging()
    }

    override fun isDeviceOnline(): Boolean {
        return device.isOnline
    }

    override fun isDeviceNeedUpgrade(): Boolean {
        return isDeviceOnline() && device.isUpdateable()
    }

    override fun isDeviceUpgrading(): Boolean {
        return isDeviceOnline() && device.otaStatusService?.isUpgrading == true
    }

    /**
     * Unlike isDeviceCharging, this skips the online check, so an offline device that is not
     * charging still reports enabled.
     */
    override fun isReturnStationEnable(): Boolean {
        return !device.isCharging()
    }

    override fun isResumeTaskEnable(): Boolean {
        return true
    }

    override fun pauseWorking() {
        device.continueOrPause()
    }

    override fun resumeWorking() {
        device.continueOrPause()
    }

    override fun startDeviceSceneClean(sceneId: Int) {
        LogUtil.e("X8HomePageServiceImpl", "X8  do not support scene clean!!")
        // The method logs and then throws, so callers must either not offer scene cleaning for
        // this device or catch UnsupportedOperationException.
        throw UnsupportedOperationException("X8  do not support scene clean!!")
    }

    override fun startWorking() {
        if (!device.isTurnOn()) {
            // Starting uses the silent send, while stopWorking uses sendCommand.
            device.sendCommandSilently(null)
        } else {
            LogUtil.e("X8HomePageServiceImpl", "device already  turn on!")
        }
    }

    override fun stopWorking() {
        if (device.isTurnOn()) {
            device.sendCommand(null)
        } else {
            LogUtil.e("X8HomePageServiceImpl", "device already stoppped!!")
        }
    }
}
