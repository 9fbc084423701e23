/*
 * Turns a robot vacuum's status snapshot into LiveData for the home screen, sends control commands
 * through the device's controller, and tracks the clean mode and repeat count the user picked.
 * setDevice has to run first: it stores the device and controller, reads the area unit, copies the
 * status through convertData, restores the saved repeat count and starts the map listener. The
 * MediatorLiveData fields are recomputed whenever clean mode, map data, start state, selection
 * counts or the relocation flag change. Every controller call here passes the one shared callback,
 * which only logs the outcome. onDestroy stops the map monitor and must be called by the owner.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.vmodel

import android.app.Application
import android.graphics.PointF
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.dranetor.map.edit.IMapDataMonitor
import com.dranetor.map.edit.MapDataMonitorFactory
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.listener.MapCommonDataListener
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dranetor.map.edit.utils.isRoomDetailsEmpty
import com.dranetor.utils.system.ContextUtil
import com.weldelia.crossplatform.logic.model.T2080UIModel
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.util.ResourceUtil
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.utils.UnitsSettingsUtil
import com.dortevex.renvevik.commonmodule.utils.DeviceSpHelper
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.device.device.mopping.RobovacT2320
import com.dortevex.renvevik.robovac.ui.view.RobovacCleanModeEnum
import com.dortevex.renvevik.robovac.ui.view.t2080.data.MapLoadState
import com.dortevex.lib_tuya.controller.mopping.MoppingT2320Controller
import kotlin.math.floor

/**
 * AndroidViewModel provides the application context that is used for strings, resources and
 * toasts.
 */
class T2080ControlViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        val TAG = T2080ControlViewModel::class.simpleName
        /**
         * getMaxCleanCount reads these caps. The goToPos mode uses the spot cap of 3, and every
         * other mode is capped at 1.
         */
        private const val ROOM_CLEAN_MAX_COUNT = 2 // 房间最大清洁次数
        private const val ZONE_CLEAN_MAX_COUNT = 2 // 分区最大清洁次数
        private const val SPOT_CLEAN_MAX_COUNT = 3 // 定点最大清洁次数
        /**
         * Area is converted by squaring this factor, since square meters are turned into square
         * feet.
         */
        private const val M_TO_FT_UNIT = 3.28084 // 1 米 = 3.28084 英尺
    }

    // 配置设备
    private var mDevice: RobovacT2320? = null

    // 绑定控制
    private lateinit var mController: MoppingT2320Controller

    // 设备在线状态
    private val mDeviceOnline = MutableLiveData<Boolean>()

    // 设备清扫工作状态
    val mDeviceState = MutableLiveData<String>()

    // 设备电量
    val mBatteryValue = MutableLiveData<Int>()

    // 基站充电状态
    private val mChargingState = MutableLiveData<Boolean>()

    // 设备是否是工作状态
    val mDeviceCleaning = MutableLiveData<Boolean>()

    // 工作状态
    private val mStartState = MutableLiveData<Int>()

    // 清扫拖地状态
    val mSweepAndDragState = MutableLiveData<Int>()

    // 清洁时间
    val mCleanTime = MutableLiveData<Int>()

    // 清洁面积
    val mCleanArea = MutableLiveData<Int>()

    // 回充状态
    val mRecharging = MutableLiveData<Boolean>()

    // 暂停状态标识
    val mStandby = MutableLiveData<Boolean>()

    // 地图加载状态
    val mMapLoadState = MutableLiveData<MapLoadState>()

    // 面积单位，true : M , false : F
    private val mSquareMeterUnit = MutableLiveData(false)

    // 设备重定位状态
    private val mDeviceReLocation = MutableLiveData(false)

    // 基站连接状态
    private val mStationConnectState = MutableLiveData(false)

    // 基站清水水位
    private val mStationClearWaterLevel = MutableLiveData(0)

    // 基站污水水位
    private val mStationSewageWaterLevel = MutableLiveData(0)

    // 基站吸尘
    private val mStationCollectingDust = MutableLiveData(false)

    // 基站烘干状态
    private val mStationDrying = MutableLiveData(false)

    // 地图数据回调
    private val mMapCommonData = MutableLiveData<MapCommonData>()

    // 监听地图数据类
    private var mMapDataMonitor: IMapDataMonitor? = null

    // 记录上一次扫地机状态对象
    private var mLastMainPageUIMode: T2080UIModel.MainPageModel? = null

    // 扫地机有任务
    private val mRobovacHasTask = MutableLiveData(false)

    // 记录当前的清洁模式，用户选择的 自动/房间/分区
    private val mCurrentUICleanMode = MutableLiveData(RobovacCleanModeEnum.auto)

    // 记录选中分区的数量
    private val mCleanAreaCount = MutableLiveData(0)

    // 记录房间选中数量
    private val mCleanSelectedRoomCount = MutableLiveData(0)

    // 清洁次数
    private val mCleanCount = MutableLiveData<Int>()

    // 上次是否存在遮罩码，遮罩码消失时需要清理本地缓存的提示记录
    private val mNeedClearMaskRecord = MutableLiveData(true)

    // 是否可以显示选择的模式
    private val mShowCleanCount = MediatorLiveData<Boolean>()

    // 清洁次数是否可以调整
    private val mCleanCountClickable = MediatorLiveData<Boolean>()

    // 判断是否新建地图
    private val mNewMap = MediatorLiveData<Boolean>()

    // 是否显示清洁次数的 主页提示文案
    private val mShowCleanModeTip = MediatorLiveData<Boolean>()

    // 清洁次数的 主页提示文案
    private val mCleanModeTip = MediatorLiveData<String>()

    // 是否是 静止
    private val mDeviceIdle: LiveData<Boolean> = Transformations.map(mStartState) {
        // This is true only while the start state is 0, which is the same value start() treats as
        // ready for a new clean. Nothing is emitted until the start state has a value.
        it == 0
    }

    // 底部区域是否禁用
    private val mTabForbiddenProgressList = MediatorLiveData<List<Int>>()

    // 上次发送了什么命令
    private var mCommandType = ""
    /**
     * The callback reads mCommandType when it fires, not when the command is sent. If another
     * command overwrites the field before the reply arrives, the log names the later command.
     */
    private val mCommandCallback = object : ICmdCallback {
        override fun onSuccess() {
            LogUtil.d(TAG, "$mCommandType success")
        }

        override fun onError(error: String?, errorMsg: String?) {
            LogUtil.d(TAG, "$mCommandType fail errorCode = $error,msg = $errorMsg")
        }
    }

    /**
     * Each mediator gets its sources and then one direct update, so it holds a value before any
     * source emits. At this point start state and map data have no value. As a result, show-count
     * and clickable start as false, the tab list starts as [0, 2], and new-map, mode-tip
     * visibility and tip text emit nothing.
     */
    init {
        mShowCleanCount.addSource(mCurrentUICleanMode) { updateShowCleanCount(mShowCleanCount) }
        mShowCleanCount.addSource(mMapCommonData) { updateShowCleanCount(mShowCleanCount) }
        mShowCleanCount.addSource(mStartState) { updateShowCleanCount(mShowCleanCount) }
        updateShowCleanCount(mShowCleanCount)

        mCleanCountClickable.addSource(mStartState) { updateCleanCountClickable(mCleanCountClickable) }
        updateCleanCountClickable(mCleanCountClickable)

        mNewMap.addSource(mMapCommonData) { updateNewMap(mNewMap) }
        updateNewMap(mNewMap)

        mShowCleanModeTip.addSource(mCurrentUICleanMode) { updateShowCleanModeTip(mShowCleanModeTip) }
        mShowCleanModeTip.addSource(mStartState) { updateShowCleanModeTip(mShowCleanModeTip) }
        updateShowCleanModeTip(mShowCleanModeTip)

        mCleanModeTip.addSource(mCurrentUICleanMode) { updateCleanModeTip(mCleanModeTip) }
        mCleanModeTip.addSource(mCleanAreaCount) { updateCleanModeTip(mCleanModeTip) }
        mCleanModeTip.addSource(mCleanSelectedRoomCount) { updateCleanModeTip(mCleanModeTip) }
        updateCleanModeTip(mCleanModeTip)

        mTabForbiddenProgressList.addSource(mMapCommonData) {
            updateTabForbiddenProgressList(mTabForbiddenProgressList)
        }
        mTabForbiddenProgressList.addSource(mDeviceReLocation) {
            updateTabForbiddenProgressList(mTabForbiddenProgressList)
        }
        updateTabForbiddenProgressList(mTabForbiddenProgressList)
    }

    /**
     * The device mode is compared with the one stored in mLastMainPageUIMode, and convertData only
     * updates that field after this call. So the UI mode is overwritten only when the reported
     * mode changes. If the device keeps reporting 1 while the user taps the auto tab, the tab
     * stays on auto until the device reports a different value.
     */
    private fun convertCleanMode(cleanMode: Int) {
        LogUtil.d(TAG, "updateCurrentUICleanMode cleanMode = $cleanMode")
        var lastCleanMode = mLastMainPageUIMode
        // 如果状态与上次记录不一致，则更新
        if (lastCleanMode == null || lastCleanMode.mCleanMode != cleanMode) {
            // Device codes are mapped as 0 to auto, 1 to room and 2 to zone. Any other code
            // becomes other, which getCleanModeShowPosition turns into -1.
            val rcme = when (cleanMode) {
                0 -> RobovacCleanModeEnum.auto
                1 -> RobovacCleanModeEnum.room
                2 -> RobovacCleanModeEnum.zone
                else -> RobovacCleanModeEnum.other
            }
            mCurrentUICleanMode.setLiveDataValue(rcme, false)
        }
    }

    /**
     * The count is read from per-device storage for room, zone and goToPos. Auto, other and null
     * always give 1.
     */
    private fun getCleanCountByCleanMode(devId: String, cleanMode: RobovacCleanModeEnum?): Int {
        val count = when (cleanMode) {
            RobovacCleanModeEnum.room -> DeviceSpHelper.getRoomCleanCount(devId)
            RobovacCleanModeEnum.zone -> DeviceSpHelper.getZoneCleanCount(devId)
            RobovacCleanModeEnum.goToPos -> DeviceSpHelper.getSpotCleanCount(devId)
            else -> 1
        }
        return count
    }

    private fun getMaxCleanCount(cleanModeEnum: RobovacCleanModeEnum?): Int {
        val maxCount = when (cleanModeEnum) {
            RobovacCleanModeEnum.room -> ROOM_CLEAN_MAX_COUNT
            RobovacCleanModeEnum.zone -> ZONE_CLEAN_MAX_COUNT
            RobovacCleanModeEnum.goToPos -> SPOT_CLEAN_MAX_COUNT
            else -> 1
        }
        return maxCount
    }

    /**
     * A null key returns a fixed placeholder. A key whose resource id resolves to 0 is returned
     * unchanged as the display text.
     */
    private fun getStringByKey(key: String?): String {
        if (key == null) {
            return "未知"
        }
        val stringId = ResourceUtil.getStringId(key)
        return if (stringId != 0) {
            getApplication<Application>().getString(stringId)
        } else {
            key
        }
    }

    /**
     * The count can be clicked only when the start state is exactly 0. A missing start state
     * counts as false.
     */
    private fun updateCleanCountClickable(data: MediatorLiveData<Boolean>) {
        data.setLiveDataValue(mStartState.value?.let {
            it == 0
        } ?: false)
    }

    /**
     * All three inputs must be non-null, or nothing is emitted. Both selection counts start at 0,
     * so in practice this waits only on the mode.
     */
    private fun updateCleanModeTip(data: MediatorLiveData<String>) {
        val currentUICleanMode = mCurrentUICleanMode.value ?: return
        val cleanAreaCount = mCleanAreaCount.value ?: return
        val cleanSelectedRoomCount = mCleanSelectedRoomCount.value ?: return
        val application = getApplication<Application>()


        // Zone and room modes show a guide text while nothing is selected, and a count text once
        // something is. For auto or other, the previous text is left as it was.
        when (currentUICleanMode) {
            RobovacCleanModeEnum.zone -> {
                data.setLiveDataValue(if (cleanAreaCount == 0) {
                    application.resources.getString(R.string.zone_clean_mop_guide)
                } else {
                    // 选中了清洁的分区数量
                    application.resources.getString(R.string.zone_clean_mop_count,
                        cleanAreaCount.toString())
                })

            }
            RobovacCleanModeEnum.room -> {
                data.setLiveDataValue(if (cleanSelectedRoomCount == 0) {
                    application.resources.getString(R.string.room_clean_mop_guide)
                } else {
                    // 选中了清洁的房间数量
                    application.resources.getString(R.string.room_clean_count,
                        cleanSelectedRoomCount.toString())
                })

            }
            else -> {
            }
        }
    }

    /**
     * Nothing is emitted until the first map data arrives from the listener.
     */
    private fun updateNewMap(data: MediatorLiveData<Boolean>) {
        val mapCommonData = mMapCommonData.value ?: return
        data.setLiveDataValue(mapCommonData.baseMapInfo.isNewMap)
    }

    /**
     * If any input is missing the result is false. Example: with no room details, idle state 0 and
     * zone mode it is true, but room mode gives false. When rooms exist, zone or room mode gives
     * true whatever the start state is.
     */
    private fun updateShowCleanCount(data: MediatorLiveData<Boolean>) {
        val currentUICleanModeEnum = mCurrentUICleanMode.value
        val mapCommonData = mMapCommonData.value
        val startState = mStartState.value

        if (currentUICleanModeEnum == null || mapCommonData == null || startState == null) {
            data.setLiveDataValue(false)
            return
        }
        // 房间数据为空时，仅在空闲的分区模式下显示清洁次数
        if (mapCommonData.isRoomDetailsEmpty()) {
            data.setLiveDataValue(startState == 0
                    && currentUICleanModeEnum == RobovacCleanModeEnum.zone)
        } else {
            data.setLiveDataValue(currentUICleanModeEnum == RobovacCleanModeEnum.zone
                    || currentUICleanModeEnum == RobovacCleanModeEnum.room)
        }
    }

    /**
     * This is true only for room or zone mode while the start state is 0. It emits nothing while
     * either input is missing.
     */
    private fun updateShowCleanModeTip(data: MediatorLiveData<Boolean>) {
        val currentUICleanModeEnum = mCurrentUICleanMode.value ?: return
        val startState = mStartState.value ?: return
        data.setLiveDataValue((currentUICleanModeEnum == RobovacCleanModeEnum.room
                || currentUICleanModeEnum == RobovacCleanModeEnum.zone)
                && startState == 0)
    }

    // 新图 和 重定位 不显示 分区和房间 选项卡
    private fun updateTabForbiddenProgressList(data: MediatorLiveData<List<Int>>) {
        // 底部选项卡
        // 0 : 房间
        // 1 : 自动清洁
        // 2 : 分区
        // -1 : 都不禁用，都显示
        val list = mutableListOf<Int>()
        // The list holds tab positions to disable, numbered like getCleanModeShowPosition. With no
        // map or an empty or invalid map, both room (0) and zone (2) are disabled.
        val mapCommonData = mMapCommonData.value
        if (mapCommonData == null || mapCommonData.isMapEmptyOrInvalid()) {
            list.add(0)
            list.add(2)
            data.setLiveDataValue(list)
            return
        }

        // 重定位标识
        val relocation = mDeviceReLocation.value ?: false
        // During relocation both tabs are disabled. When the map has no room details only the room
        // tab is disabled. Otherwise the single entry -1 means nothing is disabled.
        if (mapCommonData.isMapEmptyOrInvalid() || relocation) {
            list.add(0)
            list.add(2)
        } else if (mapCommonData.isRoomDetailsEmpty()) {
            list.add(0)
        } else {
            list.add(-1)
        }
        data.setLiveDataValue(list)

    }

    /**
     * Auto, other and null modes are not persisted, which matches getCleanCountByCleanMode always
     * returning 1 for them.
     */
    private fun saveCleanCountByCleanMode(
        devId: String,
        cleanModeEnum: RobovacCleanModeEnum?,
        count: Int,
    ) {
        when (cleanModeEnum) {
            RobovacCleanModeEnum.room -> DeviceSpHelper.setRoomCleanCount(devId, count)
            RobovacCleanModeEnum.zone -> DeviceSpHelper.setZoneCleanCount(devId, count)
            RobovacCleanModeEnum.goToPos -> DeviceSpHelper.setSpotCleanCount(devId, count)
            else -> {
            }
        }
    }

    private fun sendWarmMaskCmd(warmCode: Int) {
        mCommandType = "warmMaskCmd"
        // The code is sent with the shared callback, so a failure is only logged.
        mController.sendWarnMaskCmd(warmCode, mCommandCallback)
    }

    /**
     * 启动房间清洁
     * @param selectedRoomList
     */
    private fun startRoomClean(selectedRoomList: List<Int>?) {
        // A null or empty selection shows the guide toast and sends no command.
        if (selectedRoomList == null || selectedRoomList.isEmpty()) {
            // 请选择拖地区域
            EufyToast.show(getApplication<Application>(), getApplication<Application>().getString(R.string.room_clean_mop_guide))
            return
        }
        mCommandType = "startRoomClean"
        LogUtil.d(TAG, "selectedRoomList = $selectedRoomList")
        // 重置 状态
        mCleanSelectedRoomCount.setLiveDataValue(0)
        // With no repeat count set, 0 is sent. With no map data, map id 0 is sent.
        val cleanCount = mCleanCount.value ?: 0
        val mapId = mMapCommonData.value?.baseMapInfo?.mapId ?: 0
        mController.startRoomCleanCmd(selectedRoomList, cleanCount, mapId, mCommandCallback)
    }

    /**
     * 启动分区清洁
     * @param zoneList
     */
    private fun startZoneClean(zoneList: List<List<PointF>>?) {
        // A null or empty zone list shows the guide toast and sends no command.
        if (zoneList == null || zoneList.isEmpty()) {
            // 请选择拖地区域
            EufyToast.show(getApplication<Application>(), getApplication<Application>().getString(R.string.zone_clean_mop_guide))
            return
        }
        mCommandType = "startZoneClean"
        LogUtil.d(TAG, "zoneList = $zoneList")
        // Resetting the zone count sends the tip back to the guide text. An unset repeat count
        // falls back to 1 here.
        mCleanAreaCount.setLiveDataValue(0)
        val cleanCount = mCleanCount.value ?: 1
        val mapId = mMapCommonData.value?.baseMapInfo?.mapId ?: 0
        mController.startZoneCleanCmd(zoneList, cleanCount, mapId, mCommandCallback)
    }

    // 获取清洁次数
    fun cleanCount(): LiveData<Int> = mCleanCount

    /**
     * 清洁次数加
     */
    fun cleanCountAdd() {
        // Without a device nothing changes. The count cycles from 1 up to the mode's cap and then
        // wraps to 1: room goes 1, 2, 1 and goToPos goes 1, 2, 3, 1. In auto the cap is 1, so it
        // stays at 1. The new value is saved before it is published.
        val devId = mDevice?.getId() ?: return
        val cleanCount = mCleanCount.value ?: 1
        val currentUICleanMode = mCurrentUICleanMode.value
        // 获取当前模式的最大清洁次数
        val maxCleanCount = getMaxCleanCount(currentUICleanMode)
        // 如果清洁的次数 已经大于了最大值，则设置为1
        val newCleanCount = if ((cleanCount + 1) <= maxCleanCount) {
            cleanCount + 1
        } else {
            1
        }
        saveCleanCountByCleanMode(devId, currentUICleanMode, newCleanCount)
        mCleanCount.setLiveDataValue(newCleanCount)
    }

    fun cleanCountClickable(): LiveData<Boolean> = mCleanCountClickable

    /**
     * 获取当前扫地机数据
     * @param device
     */
    fun convertData(device: RobovacT2320) {
        // The online flag and the offline label are read from mDevice, not from the argument, so
        // setDevice must have been called first or the !! throws.
        val deviceStatus = device.status
        // 更新在线状态
        mDeviceOnline.setLiveDataValue(mDevice!!.isOnline)

        val application = getApplication<Application>()
        // 设置设备状态
        // 如果设备离线，则设备状态也是离线的
        mDeviceState.setLiveDataValue(application.getString(if (mDevice!!.isOnline) deviceStatus.workStateStrRes else R.string.common_offline), false)
        // 电量
        mBatteryValue.setLiveDataValue(deviceStatus.getBatteryCapacity(), false)
        // 基站是否充电
        mChargingState.setLiveDataValue(deviceStatus.isCharging, false)
        // 设备状态是否是工作状态
        mDeviceCleaning.setLiveDataValue(deviceStatus.isCleaning, false)
        // 工作回调状态
        mStartState.setLiveDataValue(deviceStatus.startState, false)
        // 拖地状态 mSweepAndDragState
        mSweepAndDragState.setLiveDataValue(deviceStatus.getCleaningType(), false)
        // 清扫时间
        mCleanTime.setLiveDataValue(deviceStatus.cleaningTime / 60, false)
        // 清扫面积
        mCleanArea.setLiveDataValue(deviceStatus.getCleaningArea(), false)
        // 回充状态
        mRecharging.setLiveDataValue(deviceStatus.isRecharging, false)
        // 暂停状态
        mStandby.setLiveDataValue(deviceStatus.isStandby, false)

        // 基站连接状态
        mStationConnectState.setLiveDataValue(deviceStatus.isStationConnected)
        // 基站清水箱水位
        mStationClearWaterLevel.setLiveDataValue(deviceStatus.stationClearWaterLevel)
        // 基站污水箱水位
        mStationSewageWaterLevel.setLiveDataValue(deviceStatus.stationSewageLevel)
        // 基站集尘
        mStationCollectingDust.setLiveDataValue(deviceStatus.isStationCollectingDust)
        // 基站烘干状态
        mStationDrying.setLiveDataValue(deviceStatus.isStationDrying)
        // 更新设备是否有任务
        mRobovacHasTask.setLiveDataValue(deviceStatus.hasTask())
        // 设备是否是 重定位状态
        mDeviceReLocation.setLiveDataValue(deviceStatus.isReLocation)
        // 设置清洁模式 cleanMode
        convertCleanMode(deviceStatus.cleaningMode)

        // The model is created lazily on the first report, and after that only its clean mode is
        // updated here.
        if (mLastMainPageUIMode == null) {
            mLastMainPageUIMode = T2080UIModel.MainPageModel()
        }
        mLastMainPageUIMode!!.mCleanMode = deviceStatus.cleaningMode
        // 获取遮罩码，如果为空，需要清理本地缓存
        val maskCode = deviceStatus.getmMaskCode()
        LogUtil.d(TAG,
            "convertData maskCode = ${maskCode} needClear = ${mNeedClearMaskRecord.value.toString()}")
        // mNeedClearMaskRecord starts as true, so the first report with an empty mask clears the
        // cache. After that, the cache is cleared only when the mask goes from non-empty to empty.
        // Example: "A" sets the flag, "" clears the cache and resets the flag, and a second ""
        // does nothing.
        if (maskCode.isEmpty()) {
            if (mNeedClearMaskRecord.value == true) {
                LogUtil.d(TAG,"convertData() clear mask code cache")
                // 清理本地缓存的遮罩提示
                EufySpHelper.clearMaskPromptInfoById(device.productCode, device.id)
            }
        }
        mNeedClearMaskRecord.setLiveDataValue(!maskCode.isEmpty())
    }

    /**
     * 提示关闭提示框
     */
    fun dealPromptTurnedOff(promptLevel: String, promptCode: String) {
        // The prompt is saved before promptCode.toInt(). A non-numeric code throws
        // NumberFormatException after the record is already stored.
        val device = mDevice ?: return
        //保存
        EufySpHelper.saveMaskPromptInfo(device.productCode, device.id, promptLevel, promptCode)
        //发送指令
        sendWarmMaskCmd(promptCode.toInt())
    }

    /**
     * 快速建图
     */
    fun fastBuildMap() {
        mCommandType = "faster"
        mController.quickMapping(mCommandCallback)
    }

    /**
     * 获取电量描述
     */
    fun getBatteryDescribe(battery: MutableLiveData<Int>): String = "%d%%".format(battery.value ?: 0)

    fun getChargingState(): LiveData<Boolean> = mChargingState

    /**
     * Example: 20 m² times 3.28084 squared (about 10.7639) gives 215.28, which floor turns into
     * 215.
     */
    fun getCleanAreaValue(cleanArea: Int, isSquareMeter: Boolean): Int {
        return if (isSquareMeter) {
            cleanArea
        } else {
            floor(cleanArea * M_TO_FT_UNIT * M_TO_FT_UNIT).toInt()
        }
    }

    /**
     * 获取当前清洗模式显示的位置
     * @param robovacCleanModeEnum
     * @return :
     * 房间 0
     * 自动 1
     * 分区 2
     * -1 其他模式
     */
    fun getCleanModeShowPosition(robovacCleanModeEnum: RobovacCleanModeEnum): Int {
        // These positions are the inverse of setCurrentUICleanMode and match the tab indexes in
        // the forbidden-tab list.
        return when (robovacCleanModeEnum) {
            RobovacCleanModeEnum.room -> 0
            RobovacCleanModeEnum.auto -> 1
            RobovacCleanModeEnum.zone -> 2
            else -> -1
        }
    }

    // 获取清洁模式 x/次
    fun getCleanModeTip(): LiveData<String> = mCleanModeTip

    fun getCleanUnit(): LiveData<Boolean> = mSquareMeterUnit

    /**
     * Only a count of exactly 2 picks the second icon. Every other count, 3 included, uses the
     * first.
     */
    fun getCleanCountDrawable(count: Int): Int {
        return if (count == 2) {
            R.drawable.iconl_2080_home_zoning_frequency2
        } else {
            R.drawable.iconl_2080_home_zoning_frequency1
        }
    }

    /**
     * State 0 picks one icon, and every other start state, null excluded, picks the other.
     */
    fun getCleanModeDrawable(state: Int): Int {
        return if (state == 0) {
            R.drawable.iconl_2080_home_sweep
        } else {
            R.drawable.iconl_2080_home_sweeper
        }
    }

    fun getCurrentUICleanMode(): LiveData<RobovacCleanModeEnum> = mCurrentUICleanMode

    fun getCurrentUICleanModeValue(): RobovacCleanModeEnum? = mCurrentUICleanMode.value

    fun getDevice(): RobovacT2320 = mDevice!!

    fun getMapCommonData(): LiveData<MapCommonData> = mMapCommonData

    fun getMapCommonDataValue(): MapCommonData? = mMapCommonData.value

    /**
     * 获取回充状态
     * @param charging :充电状态
     * @param recharging :回充状态
     */
    fun getReChargingDrawable(charging: Boolean, recharging: Boolean): Int {
        // Recharging wins over charging, so a device that is both uses the recharging icon.
        return when {
            recharging -> {
                R.drawable.iconl_2080_home_home_start
            }
            charging -> {
                R.drawable.iconl_2080_home_home_default
            }
            else -> {
                R.drawable.iconl_2080_home_home_pause
            }
        }
    }

    // 获取机器是否有任务
    fun getRobovacHasTask(): LiveData<Boolean> = mRobovacHasTask

    /**
     * 获取扫拖模式的 图标
     * @param state
     */
    fun getSweepAndDragDrawable(state: Int): Int {
        // 1 and 2 have their own icons. Any other cleaning type falls back to the sweep icon.
        return when (state) {
            1 -> R.drawable.ic_mopping_home_mop
            2 -> R.drawable.ic_mopping_home_sweep_mop
            else -> R.drawable.ic_mopping_home_sweep
        }
    }

    fun getStartState(): LiveData<Int> = mStartState

    fun getStationCleanWaterLevel(): LiveData<Int> = mStationClearWaterLevel

    fun getStationConnectState(): LiveData<Boolean> = mStationConnectState

    fun getStationSewageWaterLevel(): LiveData<Int> = mStationSewageWaterLevel

    // 获取底部禁用数组
    fun getTabForbiddenProgressList(): LiveData<List<Int>> = mTabForbiddenProgressList

    /**
     * 初始化频率
     */
    fun initDeviceCleanCount() {
        // Without a device nothing changes. The stored count for the current mode is clamped to
        // the range 1..cap. Example: a stored 0 becomes 1, a stored 5 in room mode becomes 2, and
        // auto always gives 1.
        val devId = mDevice?.getId() ?: return
        // 通过当前的清洁模式，设置默认的清洁次数
        val currentUICleanMode = mCurrentUICleanMode.value
        val cleanCount = getCleanCountByCleanMode(devId, currentUICleanMode)
        val maxCleanCount = getMaxCleanCount(currentUICleanMode)
        // 如果频率小于1，则设置为1
        val newCleanCount = when {
            cleanCount < 1 -> 1
            cleanCount > maxCleanCount -> maxCleanCount
            else -> cleanCount
        }
        mCleanCount.setLiveDataValue(newCleanCount)
    }

    fun isDeviceIdle(): LiveData<Boolean> = mDeviceIdle

    /*
    设备是否在线
     */
    fun isDeviceOnline(): LiveData<Boolean> = mDeviceOnline

    /**
     * This is false until convertData has stored an online state.
     */
    fun isDeviceOnlineValue(): Boolean = mDeviceOnline.value ?: false

    fun isDeviceRelocation(): LiveData<Boolean> = mDeviceReLocation

    fun isNewMap(): LiveData<Boolean> = mNewMap

    fun isShowCleanModeTip(): LiveData<Boolean> = mShowCleanModeTip

    fun isStationCollectingDust(): LiveData<Boolean> = mStationCollectingDust

    fun isStationDrying(): LiveData<Boolean> = mStationDrying

    /**
     * This is a plain method, not onCleared, so it runs only when the owner calls it. It stops the
     * monitor and drops the factory's cached monitor for this device id.
     */
    fun onDestroy() {
        mMapDataMonitor?.stopDataMonitor()
        mDevice?.let {
            MapDataMonitorFactory.clearCache(it.id)
        }
    }

    /**
     * 回充
     */
    fun recharging() {
        mCommandType = "recharging"
        // While returning home, this stops the return. If the status reports a paused return, it
        // resumes it. Otherwise it starts a new return home.
        if (mRecharging.value == true) {
            mController.stoptGoHomeCmd(mCommandCallback)
        } else {
            val status = mDevice?.status
            // 是否是 ReChangingPause 状态
            if (status?.isReChangingPauseState == true) {
                mController.continueOrPause(true, mCommandCallback)
            } else {
                mController.startGoHomeCmd(mCommandCallback)
            }
        }

    }

    /**
     * 地图切换
     * @param mapId
     */
    fun replaceMap(mapId: Int) {
        mCommandType = "replaceMap"
        mController.replaceMap(mapId, mCommandCallback)
    }

    fun saveMap() {
        mCommandType = "saveMap"
    }

    /**
     * This feeds mCleanModeTip, which switches from the guide text to the zone count once this is
     * non-zero.
     */
    fun setCleanAreaCount(count: Int) {
        mCleanAreaCount.setLiveDataValue(count)
    }

    /**
     * This feeds mCleanModeTip in room mode in the same way as the zone count.
     */
    fun setCleanSelectedRoomCount(count: Int) {
        mCleanSelectedRoomCount.setLiveDataValue(count)
    }

    /**
     * 设置当前的模式
     * @param position 当前选中的位置
     */
    fun setCurrentUICleanMode(position: Int) {
        // Positions outside 0..2, including the -1 from getCleanModeShowPosition, fall back to
        // auto.
        val rcme = when (position) {
            0 -> RobovacCleanModeEnum.room
            1 -> RobovacCleanModeEnum.auto
            2 -> RobovacCleanModeEnum.zone
            else -> RobovacCleanModeEnum.auto
        }
        mCurrentUICleanMode.setLiveDataValue(rcme, false)
    }

    fun setDevice(device: RobovacT2320) {
        this.mDevice = device
        // The controller has to be set before convertData or any command runs.
        mController = mDevice!!.getController()
        // 更新单位
        updateCleanUnit()
        // 设置状态
        convertData(device)
        // 获取当前扫地机 频率
        initDeviceCleanCount()
        // 监听地图
        startMapListener()
    }

    /**
     * 生成日志
     */
    fun setLogReport() {
        mCommandType = "setLogReport"
        mController.sendLogReportCmd(mCommandCallback)
    }

    /**
     * 设置禁区
     */
    fun setRestrictedZones(
        mapId: Int,
        forbidList: List<List<PointF>>,
        forbidMopList: List<List<PointF>>,
        forbidWallList: List<List<PointF>>
    ) {
        // The same callback is used, so success or failure shows up only in the log under this
        // command type.
        mCommandType = "setForbidWall"
        LogUtil.d(TAG, "forbidList = $forbidList \n  forbidMopList = $forbidMopList  \n forbidWallList = $forbidWallList")
        mController.addForbiddenCmd(mapId,
            forbidList,
            forbidMopList,
            forbidWallList,
            null,
            mCommandCallback)
    }

    fun showCleanCount(): LiveData<Boolean> = mShowCleanCount

    /**
     * 开始设备的清洁
     * @param zoneList 分区数组
     * @param roomIdList 房间数组
     */
    fun start(zoneList: List<List<PointF>>? = null, roomIdList: List<Int>? = null) {
        // Start state 0 begins a new clean for the selected mode. State 1 calls
        // continueOrPause(false) and state 2 calls continueOrPause(true). A null or any other
        // state, or the other mode while idle, sends nothing.
        mCommandType = "startCommand"
        LogUtil.d(TAG,"mStartState.value = ${mStartState.value.toString()}")
        when (mStartState.value) {
            0 -> {
                // 默认模式下，直接下发 开始扫地机命令
                when (mCurrentUICleanMode.value) {
                    RobovacCleanModeEnum.room -> {
                        // startRoomClean and startZoneClean overwrite mCommandType with their own
                        // label.
                        startRoomClean(roomIdList)
                    }
                    RobovacCleanModeEnum.zone -> {
                        startZoneClean(zoneList)
                    }
                    RobovacCleanModeEnum.auto -> {
                        mCommandType = "auto clean"
                        mController.startAutoCleanCmd(1, mCommandCallback)
                    }
                    else -> {
                    }

                }
            }
            1 -> {
                mController.continueOrPause(false, mCommandCallback)
            }
            2 -> {
                mController.continueOrPause(true, mCommandCallback)
            }

        }
    }

    /**
     * 启动地图监听
     */
    fun startMapListener() {
        val device = mDevice ?: return

        // An existing monitor is reused. One is created only on the first call after a device is
        // set.
        if (mMapDataMonitor == null) {
            mMapDataMonitor = MapDataMonitorFactory.getMapDataMonitor(device.productCode, device.id)
        }


        // When the device is not known to be online, the load state goes straight to fail and no
        // listener is added.
        if (mDeviceOnline.value == true) {

            // 设置地图为正在加载中状态
            mMapLoadState.setLiveDataValue(MapLoadState.MAP_LOAD_STATE_LOADING)
            mMapDataMonitor?.addCommonListener(object : MapCommonDataListener {
                // Map data is published before the load state, so the mediators see the new map by
                // the time the view reacts to success or empty.
                override fun dataReceiver(mapCommonData: MapCommonData) {
                    mMapCommonData.setLiveDataValue(mapCommonData)
                    // 更新地图加载状态
                    if (!mapCommonData.isMapEmptyOrInvalid()) {
                        mMapLoadState.setLiveDataValue(MapLoadState.MAP_LOAD_STATE_SUCCESS)
                    } else {
                        mMapLoadState.setLiveDataValue(MapLoadState.MAP_LOAD_STATE_EMPTY)
                    }
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                    // 重置地图为 加载失败状态
                    mMapLoadState.setLiveDataValue(MapLoadState.MAP_LOAD_STATE_FAIL)
                }
            })
        } else {
            mMapLoadState.setLiveDataValue(MapLoadState.MAP_LOAD_STATE_FAIL)
        }
    }

    fun stopClean() {
        // 停止设备清扫
        val status = mDevice?.status
        // Stop is sent only when a status exists and is not idle. Otherwise the call does nothing.
        if (status != null && !status.isIdle) {
            mCommandType = "stopClean"
            mController.stopClean(mCommandCallback)
        }
    }

    /**
     * 开始设备的临时清洁
     * @param zoneList 分区数组
     * @param roomIdList 房间数组
     */
    fun tempStartClean(zoneList: List<List<PointF>>? = null, roomIdList: List<Int>? = null) {
        // This dispatches the same way as the state-0 branch of start(), but without checking the
        // start state.
        when (mCurrentUICleanMode.value) {
            RobovacCleanModeEnum.room -> {
                startRoomClean(roomIdList)
            }
            RobovacCleanModeEnum.zone -> {
                startZoneClean(zoneList)
            }
            RobovacCleanModeEnum.auto -> {
                mCommandType = "auto clean"
                mController.startAutoCleanCmd(1, mCommandCallback)
            }
            else -> {
            }

        }
    }

    /**
     * 更新单位
     */
    fun updateCleanUnit() {
        // The user's area-unit preference is read. True means square meters, and until this runs
        // the field holds false.
        mSquareMeterUnit.setLiveDataValue(UnitsSettingsUtil.isAreaMUnits(ContextUtil.requireContext(),
            UserBean.getUserBean()))
    }
}
