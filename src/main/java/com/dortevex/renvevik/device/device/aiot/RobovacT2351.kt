/*
 * Models one robot vacuum on top of AIotDevice. The init block fills each inherited
 * feature-service slot with an implementation that receives this device. The other members answer
 * room-edit, BoostIQ, station wash/dry and dust-collection queries by reading fields from
 * getStatus(), and send changes as controller commands, most of them with an optional callback.
 * Reads are only as current as the status object the base class holds. Dust collection has two
 * modes, 0 by task count and 1 by time, and the dialog helpers map the four time choices 15, 30,
 * 45 and 60 to list indices 0 to 3 and back.
 */
package com.dortevex.renvevik.device.device.aiot

import android.graphics.PointF

import androidx.annotation.StringRes

import com.dranetor.ui.widget.model.CommonRadioBean
import com.weldelia.eufycommon.helper.AppActivityManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core.netscene.respond.DeviceDetail
import com.dortevex.devicefunction.model.moping.RoomEditType
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.R
import com.dortevex.renvevik.device.accessories.aiot.AIotAccessoriesImpl
import com.dortevex.renvevik.device.device.robovac.IStationControlService
import com.dortevex.renvevik.device.device.robovac.ota.AIotDeviceOTAServiceImp
import com.dortevex.renvevik.device.device.robovac.ota.CommonOTAConditionServiceImp
import com.dortevex.renvevik.device.device.robovac.service.IBoostIQService
import com.dortevex.renvevik.device.device.robovac.service.IEditRoomService
import com.dortevex.renvevik.device.device.robovac.service.impl.aiot.AIOTHomePageServiceImp
import com.dortevex.renvevik.device.device.robovac.service.impl.aiot.AIOTLaboratorySettingService
import com.dortevex.renvevik.device.device.robovac.service.impl.aiot.AIOTPetModeService
import com.dortevex.renvevik.device.device.robovac.service.impl.aiot.AIOTScheduleService
import com.dortevex.renvevik.device.device.robovac.service.impl.aiot.AIotAISeeService
import com.dortevex.renvevik.device.device.robovac.service.impl.aiot.AIotBuriedReportService
import com.dortevex.renvevik.device.device.robovac.service.impl.aiot.AIotCarpetCleanService
import com.dortevex.renvevik.device.device.robovac.service.impl.aiot.AIotCleanCustomService
import com.dortevex.renvevik.device.device.robovac.service.impl.aiot.AIotCommonOperateService
import com.dortevex.renvevik.device.device.robovac.service.impl.aiot.AIotForbiddenService
import com.dortevex.renvevik.device.device.robovac.service.impl.aiot.AIotMapManagerService
import com.dortevex.renvevik.device.device.robovac.service.impl.aiot.AIotRemoteControlService
import com.dortevex.renvevik.device.device.robovac.service.impl.aiot.AIotRobotSettingService
import com.dortevex.renvevik.device.device.robovac.service.impl.aiot.AIotRobovacInfoService
import com.dortevex.renvevik.device.device.robovac.service.impl.aiot.AIotStationOperate
import com.dortevex.renvevik.device.device.robovac.service.impl.aiot.AIotVoiceService
import com.dortevex.renvevik.gcm.GaActionTimeCmdCallback
import com.dortevex.lib_tuya.controller.mopping.MoppingT2320Controller

import java.util.ArrayList

import proto.cloud.Common
import proto.cloud.Station
import proto.cloud.WorkStatusOuterClass

class RobovacT2351(private val deviceDetail: DeviceDetail) : AIotDevice(deviceDetail),
    IBoostIQService, IEditRoomService, IStationControlService {

    /**
     * Each service gets this device so it can reach status and controller later, but the OTA
     * condition service is given the status object returned by getStatus() at construction instead
     * of the device.
     */
    init {
        accessories = AIotAccessoriesImpl(this)
        carpetCleanService = AIotCarpetCleanService(this)
        robotSettingService = AIotRobotSettingService(this)
        aiSeeService = AIotAISeeService(this)
        commonOperateService = AIotCommonOperateService(this)
        mCleanCustomService = AIotCleanCustomService(this)
        mVoiceService = AIotVoiceService(this)
        mMapManagerService = AIotMapManagerService(this)
        mForbiddenService = AIotForbiddenService(this)
        mDeviceInfoService = AIotRobovacInfoService(this)
        mOTAStatusService = AIotDeviceOTAServiceImp(this)
        mIOTAConditionService = CommonOTAConditionServiceImp(getStatus())
        commonLaboratoryService = AIOTLaboratorySettingService(this)
        mRobovacStationOperate = AIotStationOperate(this)
        mRemoteControlService = AIotRemoteControlService(this)
        mScheduleService = AIOTScheduleService(this)
        mIHomePageService = AIOTHomePageServiceImp(this)
        mBuriedReportService = AIotBuriedReportService(this)
        mPetModeService = AIOTPetModeService(this)
    }

    override fun getDeviceDetail():DeviceDetail{
        return deviceDetail
    }
    
    override fun supportEditType(): Int {
        // Returns a mask with the four lowest bits set, decimal 15.
        return 0b1111
    }

    /**
     * Both result checks ignore mResultStatus and decide from the current status alone.
     */
    override fun isRoomEditFail(mResultStatus: RoomEditType): Boolean {
        return getStatus().isRoomEditFail()
    }

    override fun isRoomEditSuccess(mResultStatus: RoomEditType): Boolean {
        return getStatus().isRoomEditSuccess()
    }

    override fun roomEditFailCode(): String? {
        return null
    }

    /**
     * True only when the room-edit sequence on the latest status equals the seq held by
     * MoppingT2320Controller.
     */
    override fun isSameReq(): Boolean {
        return getRoomEditSeq() == MoppingT2320Controller.seq
    }

    override fun needShowOneKeyDust(): Boolean {
        return false
    }

    override fun getMaximumRoomNameBytes(): Int {
        return 60
    }

    override fun getRoomEditSeq(): Int {
        return getStatus().roomEditSeq
    }

    override fun isRoomNotAdjacent(): Boolean {
        return false
    }

    override fun isRoomRemainSmall(): Boolean {
        return false
    }

    override fun isDivideTooManyRooms(): Boolean {
        return false
    }

    override fun getRoomEditType(): RoomEditType {
        return getStatus().roomEditType
    }

    override fun divideRoom(
        startPoint: PointF,
        endPoint: PointF,
        roomId: Int,
        mapId: Int,
        callback: ICmdCallback?
    ) {
        // The !! throws a NullPointerException when callback is null, while merge, reset and
        // rename pass a nullable callback straight through.
        getController().divideRoom(startPoint, endPoint, roomId, mapId, callback!!)
    }

    override fun mergeRoom(roomList: List<Int>, mapId: Int, callback: ICmdCallback?) {
        getController().mergeRoom(roomList, mapId, callback)
    }

    override fun resetRoom(roomList: List<Int>, mapId: Int, callback: ICmdCallback?) {
        getController().resetRoom(roomList, mapId, callback)
    }

    override fun renameRoom(roomId: Int, roomName: String, mapId: Int, roomType: Common.RoomScene.Type?, callback: ICmdCallback?) {
        getController().renameRoom(roomId, roomName, mapId, roomType, callback)
    }

    override fun getBoostIQ(): Boolean {
        return getStatus().boostIQ
    }

    override fun setBoostIQ(isOpen: Boolean, callback: ICmdCallback?) {
        getController().toggleBoostIQCmd(isOpen, callback)
    }

    override fun findMe(isFindMe: Boolean, callback: ICmdCallback?) {
        getController().findMe(isFindMe, callback)
    }

    override fun isNewWashProtocol(): Boolean {
        // Uses a safe call with a false fallback, so a null status gives false here, whereas the
        // neighbouring getters dereference the status directly.
        return getStatus()?.isNewWashProtocol ?: false
    }

    override fun getWashMode(): Int {
        return getStatus().washMode
    }

    override fun getWashModeDuration(): Int {
        return getStatus().washModeDuration
    }

    override fun isAutoDryOpen(): Boolean {
        return getStatus().isAutoDryOpen
    }

    override fun getDryMode(): Int {
        // QUICK maps to 2 and STANDARD to 1; any other drying config value maps to 0.
        return when (getStatus().mopDryingCfg) {
            Station.DryCfg.Cfg.QUICK -> 2
            Station.DryCfg.Cfg.STANDARD -> 1
            else -> 0
        }
    }

    override fun isAutoWashOpen(): Boolean {
        return getStatus().isAutoWashOpen
    }

    override fun isAutoAddDetergentOpen(): Boolean {
        return getStatus().isAutoAddDetergentOpen
    }

    override fun getWashDuration(): Int {
        return getStatus().washDuration
    }

    override fun getDryDuration(): Int {
        return getStatus().dryDuration
    }


    /**
     * Arguments are forwarded unchanged and in the same order, with washSw last.
     */
    override fun updateStationSettingCmd(
        drySw: Boolean,
        mode: Int,
        modeDuration: Int,
        washDuration: Int,
        draDuration: Int,
        callback: ICmdCallback?,
        washSw: Boolean
    ) {
        getController().updateStationSettingCmd(
            drySw,
            mode,
            modeDuration,
            washDuration,
            draDuration,
            callback,
            washSw
        )
    }

    override fun updateCollectionDustConfig(
        switchOn: Boolean,
        count: Int,
        times: Int,
        mode: Int,
        callback: ICmdCallback?
    ) {
        val collectDustCfgV2 = getStatus().collectDustCfgV2
        //次数 0
        //时间 1
        var task = count
        // In time mode (1) the new count is sent only as time, and task keeps the value already
        // stored in the V2 config, or 0 if the config or its mode is absent; for example, count 30
        // with stored task 3 sends task 3 and time 30.
        if (mode == 1) {
            if (collectDustCfgV2 != null) {
                val dustMode = collectDustCfgV2.mode
                if (dustMode != null) {
                    task = dustMode.task
                } else {
                    task = 0
                }
            } else {
                task = 0
            }
        }

        var time = count
        // In task mode (0) it is the reverse: count becomes task, and time is copied from the
        // stored config or set to 0.
        if (mode == 0) {
            if (collectDustCfgV2 != null) {
                val dustMode = collectDustCfgV2.mode
                if (dustMode != null) {
                    time = dustMode.time
                } else {
                    time = 0
                }
            } else {
                time = 0
            }
        }
        // For a mode other than 0 or 1, neither branch runs, so task and time both equal count.
        getController().updateCollectionDustConfig(
            switchOn,
            task,
            time,
            mode,
            callback
        )
    }

    override fun getDustTabSelectByValue(readValue: Int): Int {
        // Identity mapping: the stored value is used directly as the tab selection.
        return readValue
    }

    override fun getSelectDustType(selectPosition: Int): Int {
        // Returns 1 whatever position is selected.
        return 1
    }

    /**
     * No-op here; dust settings go through the five-argument overload.
     */
    override fun updateCollectionDustConfig(count: Int, callback: ICmdCallback?) {
        return
    }

    override fun dustCollectMode(): Int {
        return getStatus().collectDustMode
    }

    override fun autoDustCount(): Int {
        // isNewDushProtocol is always true in this class, so the V2 branch runs: mode 0 returns
        // the stored task count and any other mode the stored time, e.g. mode 1 with time 45 gives
        // 45, and a missing config or mode gives 0.
        return if (isNewDushProtocol()) {
            val collectDustCfgV2 = getStatus().collectDustCfgV2
            if (dustCollectMode() == 0) {
                collectDustCfgV2?.mode?.task ?: 0
            } else {
                collectDustCfgV2?.mode?.time ?: 0
            }
        } else {
            getStatus()?.dustCollectionFreqValue ?: 0
        }
    }

    override fun autoDustSelectValue(): Int {
        return autoDustCount()
    }

    override fun isAutoDustOn(): Boolean {
        return getStatus().collectDustCfgV2.sw.value
    }

    override fun autoDustTimes(): Int {
        return getStatus().collectDustTimeValue
    }

    /**
     * These constants match the mode codes handled in updateCollectionDustConfig: 0 by task, 1 by
     * time.
     */
    override fun getByTaskValue(): Int {
        return 0
    }

    override fun getByTimeValue(): Int {
        return 1
    }

    override fun changeStatusCollectionDustConfig(switchOn: Boolean, callback: ICmdCallback?) {
        getController().changeStatusCollectionDustConfig(switchOn, callback)
    }

    override fun getDustDialogDataList(): List<CommonRadioBean>? {
        // Builds four radio items in the order 15, 30, 45, 60, the same order that
        // getDustTimeValueBySelectIndex uses for indices 0 to 3. Only the first label has the
        // pet-mode tag appended before formatting. The !! throws if a string lookup returns null.
        val data = ArrayList<CommonRadioBean>()
        data.add(
            CommonRadioBean(
                String.format(
                getString(R.string.wash_mop_frequency_by_time_time_level)!! + " " +
                        getString(R.string.tag_pet_mode), "15"
            ), ""
        ))
        data.add(
            CommonRadioBean(
                String.format(
                getString(R.string.wash_mop_frequency_by_time_time_level)!!,
                "30"
            ), ""
        ))
        data.add(
            CommonRadioBean(
                String.format(
                getString(R.string.wash_mop_frequency_by_time_time_level)!!,
                "45"
            ), ""
        ))
        data.add(
            CommonRadioBean(
                String.format(
                getString(R.string.wash_mop_frequency_by_time_time_level)!!,
                "60"
            ), ""
        ))
        return data
    }

    override fun getDustDialogSelectIndexByValue(selectValue: Int): Int {
        LogUtil.e("getDustDialogSelectIndexByValue dustCollectMode = ${dustCollectMode()} selectValue = $selectValue")
        // Values are mapped only in time mode (1), where 30 gives index 1 and an unlisted value
        // such as 20 falls back to index 0; every other mode returns -1.
        return when (dustCollectMode()) {
            1 -> {
                when (selectValue) {
                    15 -> 0
                    30 -> 1
                    45 -> 2
                    60 -> 3
                    else -> 0
                }
            }
            else -> -1
        }
    }

    override fun getDustTimeValueBySelectIndex(selectPosition: Int): Int {
        LogUtil.e("getDustTimeValueBySelectIndex selectPosition = $selectPosition")
        // An out-of-range position falls back to 15, matching the index-0 fallback in
        // getDustDialogSelectIndexByValue.
        return when (selectPosition) {
            0 -> 15
            1 -> 30
            2 -> 45
            3 -> 60
            else -> 15
        }
    }

    override fun updateMopDryConfig(config: Int, callback: ICmdCallback?) {
        // Sends the new dry config together with the current detergent and ozone switches read
        // from status, so those two settings are resent at their present values.
        getController().stationMopDryConfig(
            config,
            isAutoAddDetergentOpen(),
            isAutomaticPreparationDisinfectantsOpen(),
            callback
        )
    }

    override fun updateAutoCutHair(isAutoCutHair: Boolean, callback: ICmdCallback?) {
        // No-op: this device offers no hair-cutting setting, and isAutoCutHairOpen always reports
        // false.
        return
    }

    override fun updateDetergentAndDisinfectant(
        isDetergent: Boolean,
        isOZone: Boolean,
        callback: ICmdCallback?
    ) {
        getController().stationAddDetergentAndOZone(isDetergent, isOZone, callback)
    }


    override fun isAutoCutHairOpen(): Boolean {
        return false
    }

    override fun isAutomaticPreparationDisinfectantsOpen(): Boolean {
        return getStatus().isAutoOZone
    }

    override fun isNewDushProtocol(): Boolean {
        return true
    }

    /**
     * Resolves text through AppActivityManager; the result is nullable, which is why the dialog
     * builder asserts it with !!.
     */
    protected fun getString(@StringRes resId: Int): String? {
        return AppActivityManager.getAppActivityManager().getString(resId)
    }

    fun turnOnOff(isOnOff: Boolean, callback: ICmdCallback?) {
        // The callback parameter is ignored; playOrPause instead receives a new
        // GaActionTimeCmdCallback labelled "Start" or "Stop" and built with productCode and id.
        playOrPause(
            isOnOff, GaActionTimeCmdCallback(
                if (isOnOff) "Start" else "Stop", productCode, id, true
            )
        )
    }

    override fun isError(): Boolean {
        // Reads mStatus directly rather than through getStatus(); only the FAULT work state counts
        // as an error.
        return WorkStatusOuterClass.WorkStatus.State.FAULT == mStatus.workState
    }

    override fun playOrPause(enable: Boolean, callback: ICmdCallback?) {
        // Starting sends an auto-clean command with arguments 1 and false, while stopping uses the
        // separate start/stop command, so the same command is not used in both directions.
        if (enable) {
            getController().startAutoCleanCmd(1, false, callback)
        } else {
            getController().startStopCleanCmd(callback)
        }
    }

    override fun isAuto(): Boolean {
        // Compares the service's integer clean mode with the protobuf number of the AUTO enum
        // value.
        return commonOperateService.getCleanMode() == WorkStatusOuterClass.WorkStatus.Mode.Value.AUTO.number
    }
}
