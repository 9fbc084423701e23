/*
 * Maps home-screen actions on a Device to device commands or navigation routes, choosing the path
 * by runtime subtype (Robovac, TuyaRobovac and its models, TuyaMopping, Bulb, AIotDevice) and by
 * ProductTypeUtils product-code checks. The read helpers (speed, work state, charging, running,
 * suction-gear lock) only inspect device state and send nothing. Several action helpers first pass
 * through checkClickAble, which can show an update prompt on the current Activity instead of
 * acting. The foreground Activity is looked up on each use, and the object keeps no state between
 * calls apart from its log tag.
 */
package com.dortevex.renvevik.main.home.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.weldelia.eufycommon.helper.AppActivityManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.deviceinteraction.api.robovac.RobovacController
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.constant.ProductConstants
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.commonmodule.utils.AppUtils
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.device.CommonDeviceSwitchClass
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.device.device.bulb.Bulb
import com.dortevex.renvevik.device.device.bulb.BulbCommandParameter
import com.dortevex.renvevik.device.device.mopping.TuyaMopping
import com.dortevex.renvevik.device.device.robovac.AnkerRobovac
import com.dortevex.renvevik.device.device.robovac.Robovac
import com.dortevex.renvevik.device.device.robovac.RobovacT2150
import com.dortevex.renvevik.device.device.robovac.RobovacT218X
import com.dortevex.renvevik.device.device.robovac.RobovacT2257
import com.dortevex.renvevik.device.device.robovac.RobovacT2260
import com.dortevex.renvevik.device.device.robovac.TuyaRobovac
import com.dortevex.renvevik.device.device.robovac.service.ICommonOperateService
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl
import com.dortevex.renvevik.utils.ProductsConstantsUtils
import com.dortevex.lib_tuya.controller.RobovacTuyaController

/**
 * Stateless singleton: every method takes the device it works on, so calls can come in any order.
 */
object DeviceControlUtils {
    private val TAG = DeviceControlUtils::class.simpleName
    /**
     * Only TuyaMopping and Robovac report a speed; every other device reads as 0, which
     * setRobovacSuctionGear compares against to skip sending a speed that is already set.
     */
    fun getDeviceSpeed(device: Device): Int {
        return when (device) {
            is TuyaMopping -> device.status.speed
            is Robovac<*> -> device.status.speed
            else -> 0
        }
    }

    /**
     * Returns 1, 2 or 0 from device flags. Example: a TuyaRobovac that is neither inertial nor
     * laser, online, running and not paused gives 1; if it is paused it gives 2 even when offline.
     * Non-Tuya robovacs and non-robovac devices never give 2.
     */
    fun getDeviceWorkState(device: Device): Int {
        LogUtil.d(TAG, "getDeviceWorkState productCode...." + device.productCode)
        if (device is Robovac<*>) {
            LogUtil.d(TAG, "isRobovac....")
            if (device is TuyaRobovac) {
                LogUtil.d(TAG, "TuyaRobovac....")
                // RobovacT2260 is checked before any product-type test and uses only isAutoRunning
                // and isPause, ignoring isOnline.
                if (device is RobovacT2260) {
                    LogUtil.d(
                        TAG, "RobovacT2260.... "
                                + "isAutoRunning: " + device.isAutoRunning
                                + "  isPause: " + device.isPause
                    )
                    return when {
                        device.isAutoRunning -> {
                            1
                        }
                        device.isPause -> {
                            2
                        }
                        else -> {
                            0
                        }
                    }
                }

                LogUtil.d(
                    TAG, "isInertialRobovacProduct: "
                            + ProductTypeUtils.isInertialRobovacProduct(device.productCode) +
                            "  isLaserRobovacProduct: " + ProductTypeUtils.isLaserRobovacProduct(device.productCode)
                )
                LogUtil.d(
                    TAG, "isOnline: " + device.isOnline
                            + "  isPause: " + device.isPause
                            + " isRunning: " + device.status.isRunning +
                            "  isRecharging: " + device.isRecharging
                )
                // Products that are neither inertial nor laser count only real running as 1;
                // recharging is not counted here.
                return if (!ProductTypeUtils.isInertialRobovacProduct(device.productCode)
                    && !ProductTypeUtils.isLaserRobovacProduct(device.productCode)
                ) {
                    when {
                        device.isOnline
                                && !device.isPause
                                && device.status.isRunning -> {
                            1
                        }
                        device.isPause -> {
                            2
                        }
                        else -> {
                            0
                        }
                    }
                } else {
                    // RobovacT2257 returns before the pause check, so a paused T2257 that is not
                    // running or recharging gives 0 rather than 2.
                    if (device is RobovacT2257) {
                        LogUtil.d(TAG, "RobovacT2257....")
                        return if (device.isOnline
                            && (device.status.isRunning || device.isRecharging)
                        ) 1 else 0
                    }
                    when {
                        device.isOnline
                                && (device.status.isRunning || device.isRecharging) -> {
                            1
                        }
                        device.isPause -> {
                            2
                        }
                        else -> {
                            0
                        }
                    }
                }
            } else {
                LogUtil.d(TAG, "not TuyaRobovac....")
                LogUtil.d(
                    TAG, "isOnline: " + device.isOnline
                            + "  isTurnOn: " + device.hasWorkingDevice() +
                            " isRecharging: " + device.isRecharging
                )
                // For non-Tuya robovacs, a device that is recharging counts as 0 even when it
                // reports a working device.
                return if (device.isOnline && device.hasWorkingDevice() && !device.isRecharging) {
                    1
                } else {
                    0
                }
            }
        }
        // Non-robovac devices, such as bulbs, map their on state straight to 1 or 0.
        return if (device.hasWorkingDevice()) 1 else 0
    }

    fun goDeviceMainPage(device: Device) {
        LogUtil.msg(2)
        // Because of the short-circuit, checkClickAble and its prompts run only when the device is
        // not updating; an updating device always opens the detail page.
        if (!device.isUpdating && !checkClickAble(device)) {
            return
        }
        LogUtil.msg(3)
        CommonDeviceSwitchClass.entryToDetailDeviceMainControl(device)
    }

    fun goDeviceOTA(device: Device) {
        // Online devices skip checkClickAble and open OTA directly; offline ones proceed only if
        // checkClickAble passes, which may show a prompt instead.
        if (!device.isOnline && !checkClickAble(device)) {
            return
        }
        CommonDeviceSwitchClass.entryToOtaUpgrade(device.id)
    }

    /**
     * Uses the same online-or-checkClickAble gate as goDeviceOTA, then picks a route string by
     * subtype and product code; any device that is neither Robovac nor TuyaMopping falls through
     * to the bulb schedule route.
     */
    fun goDeviceSchedule(device: Device) {
        if (!device.isOnline && !checkClickAble(device)) {
            return
        }
        if (device is Robovac<*>) {
            val productCode = device.productCode
            val deviceId = device.id
            // Example: a laser product that is T218X but not X8 Pro opens
            // "/robovac/t2260/schedule", while a laser product matching neither the dual nor the
            // T218X check opens "/robovac/schedule/new".
            if (ProductTypeUtils.isLaserRobovacProduct(productCode)) {
                if (ProductTypeUtils.isTuyaAndSupportDualProduct(productCode)
                    || ProductTypeUtils.isT218XDevices(productCode)
                ) {
                    if (ProductTypeUtils.isX8ProProduct(productCode)) {
                        ARouterUtils.startActivity(
                            "/schedule/schedule_list_path",
                            device.id
                        )
                    } else {
                        ARouterUtils.startActivity(
                            "/robovac/t2260/schedule",
                            deviceId
                        )
                    }
                } else {
                    ARouterUtils.startActivity(
                        "/robovac/schedule/new",
                        deviceId
                    )
                }
            } else if (ProductTypeUtils.isInertialRobovacProduct(productCode)) {
                // G40 and G40 Hybrid inertial products share one route; other inertial products
                // use the weekly schedule route.
                if (ProductTypeUtils.isG40HybridProduct(productCode) || ProductTypeUtils.isG40Product(productCode)) {
                    ARouterUtils.startActivity(
                        "/robovac/t2270/schedule",
                        deviceId
                    )
                } else {
                    ARouterUtils.startActivity(
                        "/robovac/schedule/new/weekly",
                        deviceId
                    )
                }
            } else {
                ARouterUtils.startActivity("/robovac/schedule", deviceId)
            }
        } else if (device is TuyaMopping) {
            ARouterUtils.startActivity(
                "/schedule/schedule_list_path",
                device.id
            )
        } else {
            ARouterUtils.startActivity("/bulb/schedule", device.id)
        }
    }

    /**
     * Three checks run in order, and the first that fails shows its own prompt and returns false:
     * unsupported product code, app force-update required for the given version string, then
     * device firmware force-update.
     */
    private fun checkClickAble(device: Device): Boolean {
        if (!ProductConstants.isSupportDevice(device.productCode)) {
            AppUtils.showUpdateAppTips(mActivity)
            return false
        }
        if (device.isForceUpdatingApp("3.0.1")) {
            AppUtils.showForceUpdateAppTips(mActivity)
            return false
        }
        return if (device.isForceUpdating) {
            showForceUpgradeTips(device)
            false
        } else true
    }

    /**
     * Re-read from AppActivityManager on every access and may be null; no Activity reference is
     * kept by this object.
     */
    private val mActivity: Activity?
        get() = AppActivityManager.getAppActivityManager().currentActivity()

    /**
     * Builds a new single-button dialog on each call; its button opens the OTA page for this
     * device's id.
     */
    private fun showForceUpgradeTips(device: Device) {
        val dialog = EufyDialog.Builder()
            .setTitleText(R.string.dev_more_firmware_update)
            .setDescribeText(mActivity?.getString(R.string.dialog_firmware_update_content_666, "15"))
            .setSingleBtnText(R.string.common_update)
            .setListener(object : EufyDialog.SimpleEufyDialogClickListener() {
                override fun onSingleBtnClick(
                    eufyDialog: EufyDialog,
                    v: View
                ) {
                    super.onSingleBtnClick(eufyDialog, v)
                    CommonDeviceSwitchClass
                        .entryToOtaUpgrade(device.id)
                }
            })
            .builder(mActivity)
        // The dialog was just built, so this check only guards against the builder returning one
        // already shown.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Clamps a brightness value into 1..100: 0 becomes 1, 150 becomes 100, and 42 stays 42.
     */
    private fun checkBrightness(progress: Int): Int {
        return when {
            progress < 1 -> {
                1
            }
            progress > 100 -> {
                100
            }
            else -> {
                progress
            }
        }
    }

    // #region 网络通讯

    /**
     * bulb-灯泡，改变亮度
     */
    fun changeBulbLight(bulb: Bulb, light: Int, bulbCommandParameter: BulbCommandParameter?) {
        val realProgress: Int = checkBrightness(light)
        // Colour bulbs with a parameter object get the clamped level written into it and the whole
        // parameter sent; a colour bulb with a null parameter, like any other bulb, goes through
        // setLum2.
        when {
            ProductTypeUtils.isColorBulbProduct(bulb.productCode)
                    && bulbCommandParameter != null -> {
                bulbCommandParameter.setLum(realProgress).apply()
                bulb.sendCommand(bulbCommandParameter, null)
            }
            else -> {
                bulb.setLum2(realProgress, null)
            }
        }
    }

    /**
     * 返回设备是否处在充电中
     */
    fun isDeviceCharging(device: Device): Boolean {
        // Only these three types expose a charging flag; any other device reads as not charging.
        return when (device) {
            is Robovac<*> -> {
                device.isCharging
            }
            is TuyaMopping -> {
                device.isCharging
            }
            is AIotDevice -> {
                device.isCharging
            }
            else -> {
                false
            }
        }
    }

    /**
     * 返回设备是否在工作或回充
     */
    fun isDeviceRunning(device: Device): Boolean {
        // Matches the cases where getDeviceWorkState returns 1, except that for inertial or laser
        // Tuya robovacs, including T2257, a paused device counts as not running here.
        return when (device) {
            is Robovac<*> -> {
                when (device) {
                    is TuyaRobovac ->
                        when (device) {
                            is RobovacT2260 -> {
                                device.isAutoRunning
                            }
                            else -> {
                                when {
                                    ProductTypeUtils.isInertialRobovacProduct(device.productCode)
                                            || ProductTypeUtils.isLaserRobovacProduct(device.productCode) -> {
                                        device.isOnline
                                                && !device.isPause
                                                && (device.status.isRunning || (device as Robovac<*>).isRecharging)
                                    }
                                    else -> {
                                        device.isOnline
                                                && !device.isPause
                                                && device.status.isRunning
                                    }
                                }
                            }
                        }
                    else -> {
                        device.isOnline
                                && device.hasWorkingDevice()
                                && !device.isRecharging
                    }
                }
            }
            else -> {
                device.hasWorkingDevice()
            }
        }
    }

    /**
     * 返回当前真空度按键是否需要置灰
     */
    fun isNotAllowToggleSuctionGear(device: Device): Boolean {
        // Offline devices always have the suction button disabled, whatever their type.
        if (!device.isOnline) {
            return true
        }
        // For mopping devices, the button is disabled only in spot mode.
        if (device is TuyaMopping) {
            return device.isSpot
        }
        if (device is Robovac<*>) {
            val productCode = device.productCode
            // An empty product code cannot be matched against the list below, so the button is
            // disabled.
            if (TextUtils.isEmpty(productCode)) {
                return true
            }
            // For the listed codes, the branch returns straight from the function: disabled when
            // there is no working device, or it is cleaning or recharging, or it is a paused
            // TuyaRobovac. The recharging and remote-control checks below apply only to codes
            // outside this list.
            var isNotAllow: Boolean =
                if ("T2103" == productCode
                    || "T2111" == productCode
                    || "T2106" == productCode
                    || "T2117" == productCode
                    || "T2118" == productCode
                    || productCode.startsWith("T2120")
                    || productCode.startsWith("T2123")
                    || productCode.startsWith("T2128")
                    || "T2132" == productCode
                    || "T2130" == productCode
                    || productCode.startsWith("T2150")
                    || productCode.startsWith("T2257")
                    || productCode.startsWith("T2258")
                ) {
                    return !device.hasWorkingDevice() || device.isCleaning
                            || device.isRecharging
                            || (device is TuyaRobovac && device.isPause)
                } else {
                    device.isCleaning
                }
            if (!isNotAllow) {
                // Recharging is read from status for TuyaRobovac and from the device property for
                // other robovacs.
                isNotAllow = if (device is TuyaRobovac) {
                    (device.status.isRecharging)
                } else {
                    device.isRecharging
                }
            }
            // Even when idle, a RobovacT2150 in remote-control mode keeps the button disabled.
            if (!isNotAllow && device is RobovacT2150) {
                isNotAllow = (device.status.isRemoteControlMode)
            }
            return isNotAllow
        }
        return false
    }

    /**
     * robovac-扫地机，点击按钮回充充电
     */
    fun setRobovacCharging(context: Context, robovac: Robovac<*>) {
        // A device already on its base only gets a toast; no command is sent.
        if (robovac.isCharging) { // 充电中
            EufyToast.show(context, context.getString(R.string.robo_find_my_robot_chargingbase))
            return
        }
        if (robovac.isRecharging) { // 停止回充
            // Stopping uses a different call per type: AnkerRobovac sends sendCommand(null),
            // RobovacT2260 uses rechargeWithoutTip, and other Tuya models use charge(false). A
            // robovac that is neither Anker nor Tuya gets nothing in either direction.
            if (robovac is AnkerRobovac) {
                robovac.sendCommand(null)
            } else if (robovac is TuyaRobovac) {
                if (robovac is RobovacT2260) {
                    robovac.rechargeWithoutTip()
                } else {
                    robovac.charge(false, null)
                }
            }
        } else { // 开始回充
            if (robovac is AnkerRobovac) {
                robovac.goHome2(true, null)
            } else if (robovac is TuyaRobovac) {
                robovac.charge(true, null)
            }
        }
    }

    /**
     * robovac-扫地机，点击按钮改变真空度
     */
    fun setRobovacSuctionGear(
        mRobovac: Device,
        speed: Int
    ) {
        LogUtil.d(TAG, "setRobovacSuctionGear speed = $speed")
        // Skips sending when the requested speed equals the current one; for device types
        // getDeviceSpeed does not know, this means a request for 0 is dropped.
        if (speed == getDeviceSpeed(mRobovac)) {
            return
        }
        // T218X and mopping products take named levels instead of numeric speeds.
        if (ProductTypeUtils.isT218XDevices(mRobovac.productCode)
            || ProductTypeUtils.isMoppingProduct(mRobovac.productCode)
        ) {
            // Only 0, 1, 3 and 5 have names. Example: 3 becomes "Turbo", while 2 maps to an empty
            // string and nothing is sent.
            val speedString: String = when (speed) {
                0 -> {
                    "Standard"
                }
                1 -> {
                    "Max"
                }
                3 -> {
                    "Turbo"
                }
                5 -> {
                    "Quiet"
                }
                else -> ""
            }

            // T218X is checked first, so a code matching both checks takes the T218X path; each
            // cast assumes the device subtype matches its product code and throws otherwise.
            if (ProductTypeUtils.isT218XDevices(mRobovac.productCode)) {
                val robovacT2182Controller = (mRobovac as RobovacT218X).controller
                if (speedString.isNotEmpty()) {
                    robovacT2182Controller.setCleanLevelLevel(speedString)
                }
            } else {//洗拖机
                val moppingController = (mRobovac as TuyaMopping).controller
                if (speedString.isNotEmpty()) {
                    moppingController.sendUpdateSuctionCmd(speedString, null)
                }
            }
        } else {
            // Other products pass the numeric speed unchanged to either controller type; any other
            // controller type receives nothing.
            val controller = mRobovac.controller
            when (controller) {
                is RobovacController -> {
                    controller.speed(speed, null)
                }
                is RobovacTuyaController -> {
                    controller.speed(speed, null)
                }
            }
        }
    }

    // #endregion 网络通讯
    fun turnOnOffDevice(device: Device) {
        LogUtil.info(this, "onDeviceItemClicked()")
        // checkClickAble runs before the online test, so its prompts can appear even for an
        // offline device; the analytics event records the on state from before the toggle.
        if (checkClickAble(device) && device.isOnline) {
            RenveVikGaEventImpl.reportDeviceOnOff(
                device.productCode, false, device.id,
                device.hasWorkingDevice()
            )
            // RobovacT2260 toggles through auto() instead of the generic send path.
            if (device is RobovacT2260) {
                device.auto()

            } else {
                // A device that reports working is sent sendCommand, and one that does not is sent
                // sendCommandSilently; both pass null.
                if (device.hasWorkingDevice()) {
                    device.sendCommand(null)
                } else {
                    device.sendCommandSilently(null)
                }
            }
        }
    }

    /**
     * mopping-洗拖，点击按钮回巢
     */
    fun setRobovacCharging(context: Context, tuyaMopping: TuyaMopping) {
        // Same flow as the Robovac overload: a charging device gets a toast, otherwise the go-home
        // command is stopped or started depending on isRecharging.
        if (tuyaMopping.isCharging) { // 充电中
            EufyToast.show(context, context.getString(R.string.robo_find_my_robot_chargingbase))
            return
        }
        if (tuyaMopping.isRecharging) { // 停止回巢
            tuyaMopping.getController().stoptGoHomeCmd(null)
        } else { // 开始回巢
            tuyaMopping.getController().startGoHomeCmd(null)
        }
    }

    /**
     * 点击按钮回巢
     */
    fun setRobovacCharging(context: Context, service: ICommonOperateService) {
        // Service-based overload with the same toast-then-toggle flow; what the charging and
        // recharging flags mean is left to the ICommonOperateService implementation.
        if (service.isCharging()) { // 充电中
            EufyToast.show(context, context.getString(R.string.robo_find_my_robot_chargingbase))
            return
        }
        if (service.isRecharging()) { // 停止回巢
            service.stopGoHomeCmd(null)
        } else { // 开始回巢
            service.startGoHomeCmd(null)
        }
    }
}
