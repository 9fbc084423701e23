/*
 * Exposes a RobovacT22X6 to the home page through IHomePageService. Display values come straight
 * from the device and its status. The charging, error, upgrade and upgrading flags are all ANDed
 * with isDeviceOnline, so an offline robot reports none of them. Commands go either through
 * device.controller or through device.sendCommand and sendCommandSilently, and the last two are
 * guarded by isTurnOn. backStation relies on stopWorking running before the go-home command is
 * sent.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.x8pro

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufycommon.helper.AppActivityManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.device.R
import com.dortevex.renvevik.device.device.robovac.RobovacT22X6
import com.dortevex.renvevik.device.device.robovac.service.IHomePageService
import com.dortevex.renvevik.utils.ProductsConstantsUtils

class X8ProHomePageServiceImpl(val device: RobovacT22X6) : IHomePageService {

    override fun getDeviceBattery(): Int {
        return device.status.battery_capacity
    }

    override fun getDeviceIcon(): Int {
        // A result of 0 means the product code has no icon of its own, so the themed common_device
        // attribute is resolved instead.
        val iconResId = ProductsConstantsUtils.getDeviceNewIconRes(device.productCode)
        return if (iconResId == 0) {
            ThemeAttrValueUtil.getThemeResourceId(R.attr.common_device)
        } else {
            iconResId
        }
    }

    override fun getDeviceName(): String {
        return device.aliasName
    }

    override fun getDeviceOtaProgress(): Int? {
        // Null when the device has no otaStatusService.
        return device.otaStatusService?.upgradeProgress
    }

    override fun getDeviceWorkState(): Int {
        return device.status.startStatus
    }

    override fun isDeviceCharging(): Boolean {
        return isDeviceOnline() && device.isCharging
    }

    override fun isDeviceHasError(): Boolean {
        return isDeviceOnline() && device.isError2
    }

    override fun isDeviceNeedUpgrade(): Boolean {
        return isDeviceOnline() && device.isUpdateable
    }

    override fun isDeviceOnline(): Boolean {
        return device.isOnline
    }

    override fun isDeviceUpgrading(): Boolean {
        // A missing otaStatusService counts as not upgrading rather than failing.
        return isDeviceOnline() && (device.otaStatusService?.isUpgrading ?: false)
    }

    override fun getMainDeviceStatus(): String {
        return AppActivityManager.getAppActivityManager().getString(device.statusTextRes);
    }

    override fun getSubCleaningDeviceStatus(): String {
        return "";
    }

    override fun isResumeTaskEnable(): Boolean {
        return true;
    }

    override fun isReturnStationEnable(): Boolean {
        // Unlike the charging, error and upgrade flags above, this one is not gated on
        // isDeviceOnline.
        return !device.isCharging;
    }

    override fun pauseWorking() {
        device.controller.continueOrPause(false, null)
    }

    override fun stopWorking() {
        // Sends only while the device reports isTurnOn; otherwise it just logs, so repeated calls
        // send nothing more.
        if (device.isTurnOn) {
            device.sendCommand(null)
        } else {
            LogUtil.e("X8ProHomePageServiceImpl", "device already stoppped!!")
        }
    }

    override fun startWorking() {
        // Mirror of stopWorking: sends only while isTurnOn is false, and uses the silent variant
        // of the command.
        if (!device.isTurnOn) {
            device.sendCommandSilently(null)
        } else {
            LogUtil.e("X8ProHomePageServiceImpl", "device already  turn on!")
        }
    }

    override fun backStation() {
        // An active task is stopped first, then the go-home command is sent in every case, with no
        // callback.
        if (device.status.hasTask()) {
            stopWorking()
        }
        device.controller.startGoHomeCmd(null)
    }

    override fun resumeWorking() {
        device.controller.continueOrPause(true, null)
    }

    override fun startDeviceSceneClean(sceneId: Int) {
        LogUtil.e("X8ProHomePageServiceImpl", "X8 Pro do not support scene clean!!")
        // Callers get an exception rather than a no-op, so scene cleaning must not be offered for
        // this device.
        throw UnsupportedOperationException("X8 Pro do not support scene clean!!");
    }
}
