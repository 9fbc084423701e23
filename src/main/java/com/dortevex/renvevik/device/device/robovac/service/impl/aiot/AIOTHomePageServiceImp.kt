/*
 * Turns the state of a RobovacT2351 into what a home-page card shows, and sends the card's button
 * taps back to the device. The display methods check conditions in a fixed order. Being offline,
 * upgrading, being idle with a pending upgrade, or sleeping each hides the prompt. Otherwise
 * findFirstNotMaskCode picks the first error or remind code that the user has not masked, and that
 * code chooses both a PAG animation path and a prompt string. Most button labels, icons and clicks
 * come from the current DeviceSubState, read again on each call. Commands go through
 * commonOperateService or controller with null callbacks, so their results are not seen here.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.aiot

import androidx.annotation.StringRes
import com.dranetor.utils.system.ContextUtil
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufycommon.helper.AppActivityManager
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.util.ResourceUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.R
import com.dortevex.renvevik.device.device.aiot.RobovacT2351
import com.dortevex.renvevik.device.device.robovac.service.IHomePageService
import com.dortevex.renvevik.device.model.DeviceCleanStateEnum
import com.dortevex.renvevik.device.model.DeviceSceneBean
import com.dortevex.renvevik.device.model.DeviceSubState
import proto.cloud.SceneOuterClass

class AIOTHomePageServiceImp(val device: RobovacT2351) : IHomePageService {

    companion object {
        val TAG = AIOTHomePageServiceImp::class.java.simpleName

        /**
         * These are the three prompt levels used for masking. A code counts as masked if it is
         * masked under any one of them, so every check here asks about all three.
         */
        private const val PROMPT_LEVEL_ERROR = "error"
        private const val PROMPT_LEVEL_WARNING = "warning"
        private const val PROMPT_LEVEL_TIPS = "tips"
    }

    /**
     * Resolves the id through AppActivityManager rather than a passed Context, so it works without
     * an activity reference in this class.
     */
    private fun getString(@StringRes id: Int): String {
        return AppActivityManager.getAppActivityManager().getString(id)
    }

    /**
     * Maps a resource name to its text. An empty key comes back unchanged.
     */
    private fun getStringByKey(key: String): String {
        if (key.isEmpty()) {
            return key
        }
        // A result of 0 means no string has that name, so the key itself is used as the text.
        val stringId = ResourceUtil.getStringId(key)
        if (stringId == 0) {
            return key
        }
        // 取不到字符串时返回原 key
        return runCatching {
            AppActivityManager.getAppActivityManager().getString(stringId)
        }.getOrDefault(key)
    }

    /**
     * Returns the asset path of a PAG animation, or "" for no animation. getDeviceIconShowType
     * depends on that empty string. Cleaning wins over any prompt code unless the device reports
     * an error. For example, cleaning with remind code 6112 and no error gives the cleaning
     * animation. Not cleaning with 6112 unmasked gives the dust_box_error animation.
     */
    override fun getDeviceIconPath(): String {
        if (!isDeviceOnline()) {
            return ""
        }
        if (isDeviceUpgrading() || (isDeviceNeedUpgrade() && getDeviceWorkState() == 0)) {
            return ""
        }

        if (isDeviceSleeping()) {
            return ""
        }
        // 重要状态， 返回规定动画
        val isDark = EufySpHelper.isDarkMode(ContextUtil.requireContext())
        if (isCleaningState() && !isDeviceHasError()) {
            return if (isDark) "robovac/robovac_t2351_cleaning_dark.pag" else "robovac/robovac_t2351_cleaning.pag"
        }

        // The return inside the elvis leaves the method when no unmasked code exists. So the
        // back-station animation appears only when no prompt is pending. A returning robot with an
        // unmasked code gets that code's animation instead, or "" if the code is not listed below.
        var errorCode = findFirstNotMaskCode() ?: return if (isBackStationState()) {
            if (isDark) "robovac/robovac_t2351_back_station_dark.pag" else "robovac/robovac_t2351_back_station.pag"
        } else
            ""

        // Pairs of codes share one animation (3110/3111 and 6010/6011). Any code not listed gives
        // "", so the icon show type drops to 0 even though getErrorRemindKey still shows a generic
        // fault prompt for it.
        return when (errorCode) {
            2310 -> {
                //集尘盒或滤网未放好
                if (isDark) "robovac/robovac_t2351_dust_bag_not_in_place_dark.pag" else "robovac/robovac_t2351_dust_bag_not_in_place.pag"
            }
            3110, 3111 -> {
                //拖布未安装
                if (isDark) "robovac/robovac_t2351_mop_not_in_place_dark.pag" else "robovac/robovac_t2351_mop_not_in_place.pag"
            }
            2311 -> {
                //集尘盒滤网过久未清理
                if (isDark) "robovac/robovac_t2351_dust_bag_long_time_not_clean_dark.pag" else "robovac/robovac_t2351_dust_bag_long_time_not_clean.pag"
            }
            6010, 6011 -> {
                //清水缺失或不足
                if (isDark) "robovac/robovac_t2351_clean_water_tank_empty_dark.pag" else "robovac/robovac_t2351_clean_water_tank_empty.pag"
            }
            6025 -> {
                //污水满或水箱未安装
                if (isDark) "robovac/robovac_t2351_dirty_water_tank_full_dark.pag" else "robovac/robovac_t2351_dirty_water_tank_full.pag"
            }
            6112 -> {
                //尘袋满
                if (isDark) "robovac/robovac_t2351_dust_box_error_dark.pag" else "robovac/robovac_t2351_dust_box_error.pag"
            }
            6113 -> {
                //尘袋未安装好
                if (isDark) "robovac/robovac_t2351_dust_box_not_in_place_dark.pag" else "robovac/robovac_t2351_dust_box_not_in_place.pag"
            }
            else -> ""
        }
    }

    /**
     * 逐个判定所有故障码 返回第一个没有被屏蔽的故障码
     */
    private fun findFirstNotMaskCode(): Int? {
        // Error codes are scanned before remind codes, so any unmasked error code wins over every
        // remind code. Within a list, the device's order decides. Masking is looked up per
        // productCode and id. The result is null when both lists are empty or fully masked.
        device.status.errorCode.forEach {
            val deviceSn = device.productCode
            val deviceId = device.id
            if (!EufySpHelper.isPromptInfoMasked(deviceSn, deviceId, PROMPT_LEVEL_ERROR, it.toString()) &&
                !EufySpHelper.isPromptInfoMasked(deviceSn, deviceId, PROMPT_LEVEL_WARNING, it.toString()) &&
                !EufySpHelper.isPromptInfoMasked(deviceSn, deviceId, PROMPT_LEVEL_TIPS, it.toString())
            ) {
                return it
            }
        }
        // Remind codes are reached only after no error code qualified.
        device.status.remindCode.forEach {
            val deviceSn = device.productCode
            val deviceId = device.id
            if (!EufySpHelper.isPromptInfoMasked(deviceSn, deviceId, PROMPT_LEVEL_ERROR, it.toString()) &&
                !EufySpHelper.isPromptInfoMasked(deviceSn, deviceId, PROMPT_LEVEL_WARNING, it.toString()) &&
                !EufySpHelper.isPromptInfoMasked(deviceSn, deviceId, PROMPT_LEVEL_TIPS, it.toString())
            ) {
                return it
            }
        }
        return null
    }

    /**
     * True only when the device is online, in one of the eight returning sub-states, and not
     * relocating.
     */
    private fun isBackStationState(): Boolean {
        val deviceSubState = getDeviceSubState()
        return device.isOnline && deviceSubState in arrayListOf(
            DeviceSubState.ROBOT_STATE_DUST_COLLECTION_RETURNING, DeviceSubState.ROBOT_STATE_MOP_CLEAN_RETURNING,
            DeviceSubState.ROBOT_STATE_MAP_BREAKPOINT_RETURNING, DeviceSubState.ROBOT_STATE_CLEAN_CHARGE_RETURNING,
            DeviceSubState.ROBOT_STATE_CLEAN_BREAKPOINT_RETURNING, DeviceSubState.ROBOT_STATE_CHARGE_RETURNING,
            DeviceSubState.ROBOT_STATE_CLEAN_MOP_RETURNING, DeviceSubState.ROBOT_STATE_CLEAN_DUST_COLLECTION_RETURNING
        ) &&
                !device.status.isReLocation
    }

    private fun isDustBoxAndFilterNotInPlace(): Boolean {
        // 集尘盒和滤网未安装
        return isContainErrorCode(2310)
    }

    private fun isLongTimeNotCleanDustBox(): Boolean {
        // 集尘盒滤网过久未清理
        return isContainErrorCode(2311)
    }

    private fun isLeftMopNotInPlace(): Boolean {
        // 左边墩布未安装
        return isContainErrorCode(3110)
    }

    private fun isRightMopNotInPlace(): Boolean {
        // 右边墩布未安装
        return isContainErrorCode(3111)
    }

    private fun isNotEnoughCleanWater(): Boolean {
        // 可用的清洗液不足
        return isContainErrorCode(6011)
    }

    private fun isCleanWaterTankNotInPlace(): Boolean {
        // 清洗液箱未放好
        return isContainErrorCode(6010)
    }

    private fun isDirtyWaterTankFullOrNotInPlace(): Boolean {
        // 污水箱满
        return isContainErrorCode(6025)
    }

    private fun isDustBagFull(): Boolean {
        // 尘袋满
        return isContainErrorCode(6112)
    }

    private fun isDustBagNotInPlace(): Boolean {
        // 尘袋未放好
        return isContainErrorCode(6113)
    }

    /**
     * Uses the same masking rule as findFirstNotMaskCode, but asks about one specific code in
     * either list whatever its position. It also needs the device to be online.
     */
    private fun isContainErrorCode(errCode: Int): Boolean {
        val deviceSn = device.productCode
        val deviceId = device.id
        return device.isOnline &&
                (device.status.errorCode.contains(errCode) ||
                        device.status.remindCode.contains(errCode)) &&
                !EufySpHelper.isPromptInfoMasked(deviceSn, deviceId, PROMPT_LEVEL_ERROR, errCode.toString()) &&
                !EufySpHelper.isPromptInfoMasked(deviceSn, deviceId, PROMPT_LEVEL_WARNING, errCode.toString()) &&
                !EufySpHelper.isPromptInfoMasked(deviceSn, deviceId, PROMPT_LEVEL_TIPS, errCode.toString())
    }

    /**
     * Converts the raw sub-state stored in mainPageMode through DeviceSubState.getDeviceSubState.
     * The button and click methods below call this on each use.
     */
    private fun getDeviceSubState(): DeviceSubState {
        return DeviceSubState.getDeviceSubState(device.status.mainPageMode.mDeviceSubState)
    }

    private fun getDeviceCleanStateEnum(): DeviceCleanStateEnum {
        return DeviceCleanStateEnum.getDeviceCleanStateEnum(device.status.mainPageMode.cleanStateEnum)
    }

    /**
     * Null when the device has no otaStatusService.
     */
    override fun getDeviceOtaProgress(): Int? {
        return device.otaStatusService?.upgradeProgress
    }

    /**
     * Builds one DeviceSceneBean for each SceneInfo in the latest scene response, keeping its
     * order. isUser is true for any type other than SCENE_NORMAL.
     */
    override fun getDeviceSceneBeanList(): MutableList<DeviceSceneBean> {
        val infosList = device.status.sceneResponse.infosList
        return infosList.map {
            val id = it.id.value
            val index = it.index
            val isUser = it.type != SceneOuterClass.SceneInfo.Type.SCENE_NORMAL
            val name = it.name
            val isValid = it.valid
            // The reason is folded into 1 for MAP_NOT_EXIST or OTHER, 2 for MAP_NOT_AVAILABLE or
            // MAP_NOT_MATCH, and 0 for anything else.
            val invalidReason: Int = when (it.invalidReason) {
                SceneOuterClass.SceneInfo.InvalidReason.MAP_NOT_EXIST, SceneOuterClass.SceneInfo.InvalidReason.OTHER -> {
                    1
                }
                SceneOuterClass.SceneInfo.InvalidReason.MAP_NOT_AVAILABLE, SceneOuterClass.SceneInfo.InvalidReason.MAP_NOT_MATCH -> {
                    2
                }
                else -> {
                    0
                }
            }
            // This is the device-wide full-map flag, so every scene in one call gets the same
            // value.
            val isDeviceExistsFullMap = isDeviceExistFullMap()
            val type = it.type
            // The two 0 arguments are fixed for every scene. The raw proto type is also passed on
            // as sceneLabel.
            DeviceSceneBean(
                id, index, 0, isUser,
                name, 0, isValid,
                invalidReason, isDeviceExistsFullMap, sceneLabel = type
            )
        }
            .toMutableList()
    }

    override fun getDeviceIconShowType(): Int {
        // Shows type 1, an animation, only when getDeviceIconPath returned a non-empty path.
        return if (!getDeviceIconPath().isNullOrEmpty()) 1 else 0;
    }

    override fun getDeviceStatusColor(): Int? {
        val resId = getErrorRemindKey()
        // Uses the same condition as getMainDeviceStatus, so the warning color appears exactly
        // when the main line shows a prompt: a prompt exists and either there is no error or the
        // work state is 0.
        return if (isDeviceOnline() && resId != -1 && (!isDeviceHasError() || getDeviceWorkState() == 0)) {
            ThemeAttrValueUtil.getColorValue(R.attr.color_warning_1)
        } else {
            null
        }
    }

    /**
     * This is the raw start state. The checks here compare it only with 0, alongside the
     * need-upgrade and error checks.
     */
    override fun getDeviceWorkState(): Int {
        return device.status.startState
    }

    override fun isDeviceHasError(): Boolean {
        return isDeviceOnline() && device.isError()
    }

    override fun isDeviceUpgrading(): Boolean {
        // A missing otaStatusService counts as not upgrading.
        return isDeviceOnline() && device.otaStatusService?.isUpgrading ?: false
    }

    override fun isDeviceNeedUpgrade(): Boolean {
        return isDeviceOnline() && device.isUpdateable
    }

    /**
     * Offline returns the in-station image directly. Every online path ends in
     * getDeviceStaticIcon, so while online the icon depends only on isRobovacInStation.
     */
    override fun getDeviceIcon(): Int {
        if (!isDeviceOnline()) {
            return R.drawable.img_robovac_select_t2351
        }
        if (isDeviceUpgrading() || (isDeviceNeedUpgrade() && getDeviceWorkState() == 0)) {
            //升级中或空闲态需要升级 取默认图
            return getDeviceStaticIcon()
        }
        if (isDeviceSleeping()) {
            //息屏态 返回默认图 不变灰
            return getDeviceStaticIcon()
        }
        return getDeviceStaticIcon()
    }

    /**
     * Chooses between the in-station and off-station robot images.
     */
    private fun getDeviceStaticIcon(): Int {
        return if (device.status.isRobovacInStation) {
            R.drawable.img_robovac_select_t2351
        } else {
            R.drawable.img_robovac_select_t2351_not_in_station
        }
    }

    private fun isDeviceSleeping(): Boolean {
        return device.status.mainPageMode.isSleep
    }

    private fun getDeviceErrorStaticIcon(): Int {
        return if (device.status.isRobovacInStation) {
            //基站上
            R.drawable.img_robovac_select_t2351
        } else {
            R.drawable.home_device_cleaningerror
        }
    }

    /**
     * Returns the prompt string resource for the first unmasked code, or -1 for no prompt. It uses
     * the same gating order as getDeviceIconPath. Unlike the icon path, every unmasked code yields
     * a prompt, because unknown codes fall to the generic fault text.
     */
    private fun getErrorRemindKey(): Int {
        if (!isDeviceOnline()) {
            return -1
        }
        if (isDeviceUpgrading() || (isDeviceNeedUpgrade() && getDeviceWorkState() == 0)) {
            //升级中或空闲态需要升级 不进行显示
            return -1
        }
        if (isDeviceSleeping()) {
            //息屏态 不显示
            return -1
        }
        val errorCode = findFirstNotMaskCode()
        if (errorCode != null) {
            when (errorCode) {
                2311 -> { //集尘盒滤网过久未清理
                    return R.string.robovac_error_code_70_tips
                }
                3110 -> { //左拖布未安装
                    return R.string.robovac_ecode_3110_tips
                }
                3111 -> { //右拖布未安装
                    return R.string.robovac_ecode_3111_tips
                }
                2310 -> { //集尘盒和滤网未安装
                    return R.string.robovac_ecode_2310_tips
                }
                6011 -> { //没有足够的清水
                    return R.string.robovac_error_code_74_tips
                }
                6010 -> { //清水箱未安装
                    return R.string.robovac_error_code_75_tips
                }
                6113 -> { //尘袋未安装好
                    return R.string.robovac_ecode_6113_tips
                }
                6112 -> {//尘袋已满
                    return R.string.robovac_ecode_6112_tips
                }
                6025 -> { //脏水箱满或未安装
                    return R.string.robovac_ecode_6025_tips
                }
                else -> {
                    return R.string.robovac_ecode_fault_tips
                }
            }
        }
        return -1
    }

    override fun isNowSceneDefaultScene(): Boolean {
        val sceneResponse = device.status.sceneResponse
        // Protobuf equality compares values, so this is true when the scene response holds nothing
        // beyond default fields, not only when it is the very same object.
        return SceneOuterClass.SceneResponse.getDefaultInstance() == sceneResponse
    }

    override fun isDeviceSupportScene(): Boolean {
        return true
    }

    /**
     * The prompt goes on the main line when the device is not in error, or when it is in error but
     * idle. Otherwise the main line shows the scene state key, or "" without a service. For
     * example, with an error and start state 1, the main line shows the scene state and the sub
     * line shows the prompt. With start state 0, both lines show the prompt.
     */
    override fun getMainDeviceStatus(): String {
        val commonOperateService = device.commonOperateService
        val resId = getErrorRemindKey()
        return if (isDeviceOnline() && resId != -1 && (!isDeviceHasError() || getDeviceWorkState() == 0)) {
            getString(resId)
        } else commonOperateService?.getSceneMainStateKey() ?: ""
    }

    override fun getSubCleaningDeviceStatus(): String {
        val resId = getErrorRemindKey()
        // The prompt goes on the sub line only while the device reports an error. Otherwise the
        // scene sub-state key is used, or "" when there is no service.
        return if (isDeviceOnline() && resId != -1 && isDeviceHasError()) {
            getString(resId)
        } else {
            val commonOperateService = device.commonOperateService
            commonOperateService?.getSceneSubStateKey() ?: ""
        }
    }

    override fun getDeviceName(): String {
        return device.aliasName
    }

    override fun isDeviceExistFullMap(): Boolean {
        // Reads the map-valid flag from the latest unisetting response. getDeviceSceneBeanList
        // copies it into each scene.
        return device.status.unisettingResponse.unistate.mapValid.value
    }

    override fun isDeviceOnline(): Boolean {
        return device.isOnline
    }

    override fun isDeviceCharging(): Boolean {
        // Returns false while offline, whatever the charging flag says.
        return isDeviceOnline() && device.isCharging
    }

    override fun getDeviceBattery(): Int {
        return device.status.batteryCapacity
    }

    override fun isResumeTaskEnable(): Boolean {
        return true
    }

    override fun isReturnStationEnable(): Boolean {
        return true
    }

    /**
     * The single button is used while remote control or following can be stopped.
     * isShowDoubleButton is its exact complement, so exactly one layout applies.
     */
    override fun isShowSingleButton(): Boolean {
        val deviceSubState = getDeviceSubState()
        return deviceSubState.isShowStopRemoteControl() ||
                deviceSubState.isShowStopFollowing()
    }

    override fun isShowDoubleButton(): Boolean {
        return !isShowSingleButton()
    }

    /**
     * Following is checked before remote control. When neither applies, the label falls back to
     * the following title.
     */
    override fun controlSingleButtonDesc(): Int {
        val deviceSubState = getDeviceSubState()
        return when {
            deviceSubState.isShowStopFollowing() -> {
                R.string.smart_tracking_cleaning_note2_title
            }
            deviceSubState.isShowStopRemoteControl() -> {
                R.string.btn_exit_remote_mode
            }
            else -> {
                R.string.smart_tracking_cleaning_note2_title
            }
        }
    }

    override fun controlSingleButtonImage(): Int {
        return R.drawable.icon_general_24x24_stop
    }

    /**
     * Checked in this order: pause task, continue task, pause mapping, continue mapping. If none
     * applies, the label is pause.
     */
    override fun controlDoubleRightButtonDesc(): Int {
        val deviceSubState = getDeviceSubState()
        if (deviceSubState.isShowPauseTask()) {
            //暂停清扫
            return R.string.common_pause
        } else if (deviceSubState.isShowContinueTask()) {
            //恢复清扫
            return R.string.btn_resume_task
        } else if (deviceSubState.isShowPauseMopping()) {
            //暂停建图
            return R.string.common_pause
        } else if (deviceSubState.isShowContinueMopping()) {
            //恢复建图
            return R.string.btn_resume_mapping
        }
        return R.string.common_pause
    }

    /**
     * Here both pause checks come before both continue checks. If none applies, the icon is pause.
     */
    override fun controlDoubleRightButtonImage(): Int {
        val deviceSubState = getDeviceSubState()
        if (deviceSubState.isShowPauseTask()) {
            //暂停清扫
            return R.drawable.icon_general_pause
        } else if (deviceSubState.isShowPauseMopping()) {
            //暂停建图
            return R.drawable.icon_general_pause
        } else if (deviceSubState.isShowContinueTask()) {
            //恢复清扫
            return R.drawable.icon_general_start
        } else if (deviceSubState.isShowContinueMopping()) {
            //恢复建图
            return R.drawable.icon_general_start
        }
        return R.drawable.icon_general_pause
    }

    /**
     * Uses the same isShowStopTask test as controlDoubleLeftButtonImage and
     * controlDoubleLeftButtonClick, so the label, icon and action switch together between stop and
     * return home.
     */
    override fun controlDoubleLeftButtonDesc(): Int {
        val deviceSubState = getDeviceSubState()
        return if (deviceSubState.isShowStopTask()) {
            R.string.btn_end_cleaning //停止任务
        } else R.string.main_page_head_home //回充
    }

    override fun controlDoubleLeftButtonImage(): Int {
        val deviceSubState = getDeviceSubState()
        return if (deviceSubState.isShowStopTask()) {
            //停止任务
            R.drawable.icon_general_24x24_stop
        } else R.drawable.icon_general_comeback //回充
    }

    /**
     * Acts only in the following, searching and remote-control sub-states. Other sub-states do
     * nothing but still return true. False is returned only when commonOperateService is missing.
     */
    override fun controlSingleButtonClick(): Boolean {
        val deviceSubState = getDeviceSubState()
        val commonOperateService = device.commonOperateService ?: return false
        when (deviceSubState) {
            DeviceSubState.ROBOT_STATE_SMART_FOLLOWING, DeviceSubState.ROBOT_STATE_SEARCHING_FOLLOW_TARGET -> {
                //停止智能跟随
                commonOperateService.stopSmartFollow(null)
            }
            DeviceSubState.ROBOT_STATE_CLEAN_REMOTE_CONTROL -> {
                //停止遥控
                commonOperateService.stopRemoteCtrl(null)
            }
            else -> {

            }
        }
        return true
    }

    /**
     * Stops the task when a stop is offered, and otherwise sends the robot home. It returns true
     * even when the service is missing and nothing was sent.
     */
    override fun controlDoubleLeftButtonClick(): Boolean {
        if (getDeviceSubState().isShowStopTask()) {
            val commonOperateService = device.commonOperateService
            commonOperateService?.stopClean(null)
        } else {
            val commonOperateService = device.commonOperateService
            commonOperateService?.startGoHomeCmd(null)
        }
        return true
    }

    override fun controlDoubleRightButtonClick(): Boolean {
        // When the station is busy, a wait toast has already been shown, and the tap is used up
        // without pausing or resuming. The lambda only logs.
        if (checkStationWorkStatus {
                LogUtil.d(TAG, "停止基站任务")
            }) return true

        val commonOperateService = device.commonOperateService ?: return false
        // Pauses while a task is running and resumes while it is paused. In any other state
        // nothing is sent, but true is still returned.
        when {
            commonOperateService.isDoing() -> {
                //暂停任务
                commonOperateService.continueOrPause(false, null)
            }
            commonOperateService.isPause() -> {
                //恢复任务
                commonOperateService.continueOrPause(true, null)
            }
        }
        return true
    }

    /**
     * Returns true only when a station operator exists and the robot is dust collecting, mop
     * washing or roller self-cleaning, either on its own or during a clean. In those cases it
     * shows the matching wait toast and skips the function. Otherwise it runs the function and
     * returns false.
     */
    private fun checkStationWorkStatus(function: () -> Unit): Boolean {
        val deviceSubState = getDeviceSubState()

        // Without a station operator, the station never blocks the action.
        if (device.mRobovacStationOperate == null) {
            function()
            return false
        }
        val callback = object : ICmdCallback {
            override fun onSuccess() {
                function()
            }

            override fun onError(errorCode: String?, msg: String?) {

            }
        }
        return when (deviceSubState) {
            DeviceSubState.ROBOT_STATE_DUST_COLLECTING, DeviceSubState.ROBOT_STATE_CLEAN_DUST_COLLECTING -> {
                //集尘中
                ToastUtils.showShort(getString(R.string.btn_self_emptying_wait))
                true
            }
            DeviceSubState.ROBOT_STATE_MOP_CLEANING, DeviceSubState.ROBOT_STATE_CLEAN_MOP_CLEANING -> {
                //清洗中
                ToastUtils.showShort(getString(R.string.btn_mop_washing_wait))
                true
            }
            DeviceSubState.ROBOT_STATE_ROLLER_SELF_CLEANING, DeviceSubState.ROBOT_STATE_CLEAN_ROLLER_SELF_CLEANING -> {
                //自清洁中
                ToastUtils.showShort(getString(R.string.btn_roller_brush_self_cleaning_wait))
                true
            }
            else -> {
                function()
                false
            }
        }
    }

    override fun backStation() {
        // Any current task is stopped first, so the go-home command is sent on its own after it.
        if (device.status.hasTask()) {
            stopWorking()
        }
        device.controller.startGoHomeCmd(null)
    }

    override fun pauseWorking() {
        device.controller.continueOrPause(false, null)
    }

    override fun resumeWorking() {
        device.controller.continueOrPause(true, null)
    }

    override fun startDeviceSceneClean(sceneId: Int) {
        device.controller.startSceneCleanCmd(sceneId, null)
    }

    override fun startWorking() {
        // A recharge in progress is stopped first, then automatic cleaning starts with argument 1.
        if (device.isRecharging) {
            device.controller.stopClean(null)
        }
        device.controller.startAutoCleanCmd(1, null)
    }

    override fun stopWorking() {
        device.controller.stopClean(null)
    }

    override fun isOnlyUseSpecialDeviceStatusColor(): Boolean {
        return true
    }

    override fun isSmartFollowing(): Boolean {
        // True while following or searching for a target. A missing service counts as false.
        return device.commonOperateService?.isSmartFollowing() == true || device.commonOperateService?.isSmartFollowSearching() == true
    }

    override fun fastMopping() {
        // Mapping starts only when a map manager service exists.
        device.mMapManagerService?.quickMapping(null)
    }

    override fun stopSmartFollowing() {
        device.commonOperateService.stopSmartFollow(null)
    }

    private fun isWorkException(): Boolean {
        //其他异常
        return isDeviceHasError()
    }

    private fun isCleaningState(): Boolean {
        //清洁中
        val deviceSubState = getDeviceSubState()
        // Following, searching and remote control count as cleaning here. That lets
        // getDeviceIconPath give them the cleaning animation. Relocation is excluded.
        return (device.isOnline
                && !device.status.isReLocation
                && deviceSubState in arrayListOf(
            DeviceSubState.ROBOT_STATE_SEARCHING_FOLLOW_TARGET,
            DeviceSubState.ROBOT_STATE_SMART_FOLLOWING,
            DeviceSubState.ROBOT_STATE_CLEANING,
            DeviceSubState.ROBOT_STATE_CLEAN_REMOTE_CONTROL
        ))
    }

}
