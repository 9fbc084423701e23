/*
 * Holds the state of a robot-vacuum control screen as LiveData and turns user actions into device
 * commands. initDevice must run first. It stores the device and starts the map data monitor, whose
 * listeners deliver map data and start a keep-alive timer. It then calls onDeviceDataChange, which
 * copies each device snapshot into the private MutableLiveData fields. Button visibility, texts,
 * icons and start-button enablement come from Transformations.map and MediatorLiveData chains
 * built in init, which recompute when their sources change. The start, stop, pause,
 * return-to-station and mapping methods read the current selections and run some commands only
 * after station-work or new-user-guide checks; onCleared stops the timer and the monitor.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view

import android.graphics.PointF
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dranetor.map.edit.IMapDataMonitor
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.MapDataMonitorFactory
import com.dranetor.map.edit.bean.CleanModeEnum
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.listener.MapCommonDataListener
import com.dranetor.map.edit.t2320.HttpMapTransferListener
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dranetor.map.edit.utils.isRoomDetailsEmpty
import com.dranetor.utils.system.ContextUtil
import com.galnolor.aiot_sdk.AIOTDeviceSdk
import com.galnolor.aiot_sdk.user.AIOTUserManager
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufycommon.helper.AppActivityManager
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.basiccomp.utils.HandlerUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.data.CommonState
import com.dortevex.renvevik.common.utils.SingleLiveEvent
import com.dortevex.renvevik.common.utils.UnitsSettingsUtil
import com.dortevex.renvevik.common.utils.UnitsUtils
import com.dortevex.renvevik.commonmodule.utils.DeviceSpHelper
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.device.model.DeviceCleanStateEnum
import com.dortevex.renvevik.device.model.DeviceSubState
import com.dortevex.renvevik.device.model.ObstacleBean
import com.dortevex.renvevik.main.menu.accessory.helper.AccessoriesParseHelper
import com.dortevex.renvevik.main.menu.accessory.listener.OnAccessoriesParseListener
import com.dortevex.renvevik.main.menu.accessory.model.NewAccessoriesData
import com.dortevex.renvevik.main.menu.accessory.model.base.BaseAccessoriesData
import com.dortevex.renvevik.robovac.ui.view.mopping.model.DeviceErrorCode
import com.dortevex.renvevik.robovac.ui.view.t2351.data.CleanConfigParams
import com.dortevex.renvevik.robovac.ui.view.t2351.data.CleanMode
import com.dortevex.renvevik.robovac.ui.view.t2351.data.CleanTimes
import com.dortevex.renvevik.robovac.ui.view.t2351.data.EdgeCleanMode
import com.dortevex.renvevik.robovac.ui.view.t2351.data.MopMode
import com.dortevex.renvevik.robovac.ui.view.t2351.data.MoppingRoute
import com.dortevex.renvevik.robovac.ui.view.t2351.data.SuctionPower
import com.dortevex.renvevik.robovac.ui.view.t2351.data.WaterLevel
import com.dortevex.renvevik.scene.burried.ReportEventConstant
import com.dortevex.renvevik.scene.burried.ReportEventEnum
import com.dortevex.renvevik.scene.util.NewUserGuideUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import proto.cloud.CleanParamOuterClass

/**
 * Each instance serves the one device passed to initDevice. The getters below expose read-only
 * LiveData, or plain snapshot values that fall back to defaults while the LiveData is still empty.
 */
class T2351ControlViewModel : ViewModel() {

    companion object {
        /**
         * Log tag for the LogUtil calls here; simpleName is nullable, so TAG is a String?.
         */
        val TAG = T2351ControlViewModel::class.simpleName
    }

    /**
     *  设备是否在线
     */
    private val mDeviceOnline = MutableLiveData(false)

    /**
     * 设备电池电量
     */
    private val mDeviceBattery = MutableLiveData(0)

    /**
     * 设备是否在充电
     */
    private val mDeviceChargingStatus = MutableLiveData(false)

    /**
     * 设备是否开启“请勿打扰”模式
     */
    private val mDeviceNotDisturbModeActive = MutableLiveData(false)


    /**
     * 设备是否开启“童锁”模式
     */
    private val mDeviceChildLockModeActive = MutableLiveData(false)


    /**
     * 设备是否开启静音模式(音量)
     */
    private val mDeviceMute = MutableLiveData(false)


    /**
     * 设备是否开启”自动返回当前区域清扫(自动返回补扫)“模式
     */
    private val mDeviceAutoReturnClean = MutableLiveData(false)

    /**
     * 设备清洁类型
     */
    private val mDeviceCleanType = MutableLiveData(0)


    /**
     * 当前地图数据
     */
    private val mCurrentMapData = MutableLiveData<MapCommonData>()

    /**
     * 当前操作的设备数据
     */
    private val mCurrentDevice = MutableLiveData<Device>()

    /**
     * 当前选中的清扫模式
     */
    private val mCurrentCleanMode = MutableLiveData(CleanModeEnum.auto)

    /**
     * 设备当前清扫模式
     */
    private val mDeviceCleanMode = MutableLiveData<Int>()

    /**
     * 当前是否处于智能跟踪状态
     */
    private val mSmartFollowing = MutableLiveData(false)

    /**
     * 当前是否处于智能跟踪搜索目标状态
     */
    private val mSmartFollowSearching = MutableLiveData(false)


    /**
     * 智能跟踪目标丢失是否已上报
     */
    private var mSmartFollowingDismiss: Boolean? = null

    /**
     * 智能跟踪描述文案
     */
    private val mSmartFollowDescribeRes = MutableLiveData<Int>()


    /**
     * 是否处于场景清洁中
     */
    private val mSceneCleaning = MutableLiveData(false)


    /**
     * 是否处于快速建图中
     */
    private val mFastMopping = MutableLiveData(false)

    /**
     * 选中的房间列表
     */
    private val mSelectedRoomIdList = MutableLiveData<List<Int>>()


    /**
     * 选中的区域列表
     */
    private val mSelectedZonePointList = MutableLiveData<List<List<PointF>>>()


    /**
     * room 清洁参数
     */
    private val mRoomCleanParamsMap = MutableLiveData<Map<Int, CleanConfigParams>>()


    /**
     * 自动模式的参数
     */
    private val mAutoCleanParams = MutableLiveData<CleanConfigParams>()

    /**
     * 选区模式的参数
     */
    private val mConstituencyCleanParams = MutableLiveData<CleanConfigParams>()

    /**
     * 当前正在清洁模式的参数
     */
    private val mCurrentCleaningCleanParams = MutableLiveData<CleanConfigParams>()


    /**
     * Resource ids of the names of urgent accessories. updateAccessoriesUrgentStatus fills it, and
     * it is cleared to an empty list when parsing fails; read through urgentAccessoriesValue.
     */
    private var mUrgentAccessories: MutableLiveData<List<Int>> = MutableLiveData()

    /**
     * 主要状态
     */
    private val mMainTitleStringRes = MutableLiveData<String>()

    /**
     * 子状态
     */
    private val mSubCleanStateStringRes = MutableLiveData<String>()

    /**
     * 设备实际状态
     */
    private val mCurrentDeviceCleanState = MutableLiveData<DeviceCleanStateEnum>()


    /**
     * 设备 子状态
     */
    private val mCurrentDeviceSubState = MutableLiveData(DeviceSubState.ROBOT_STATE_IDLE)


    /**
     * 是否存在任务
     */
    private val mCurrentDeviceHasTask = MutableLiveData<Boolean>()

    /**
     * 当前是否为智能模式
     */
    private val mCurrentIsSmartMode: MediatorLiveData<Boolean>


    /**
     * 地图加载加载状态
     */
    private val mMapLoadingState = MutableLiveData(CommonState.COMMON_STATE_NONE)

    /**
     * 清理的面积
     */
    private val mCleanStatisticsArea = MutableLiveData<String>()

    /**
     * 清理的时间
     */
    private val mCleanStatisticsTime = MutableLiveData<String>()

    /**
     * 障碍物图片
     */
    private val mObstacleReminderBean = MutableLiveData<ObstacleBean>()

    /**
     * 显示清扫进度view
     */
    private val mShowCleaningView = MutableLiveData(false)


    /**
     * 是否显示清洁面积信息
     */
    private val mShowCleanAreaInfo: LiveData<Boolean>

    /**
     * 状态描述文案
     */
    private val mCleaningStatusDes: LiveData<Int>


    /**
     * 是否显示清洁水量的布局
     */
    private val mShowCleanWaterLevel = MutableLiveData(false)

    /**
     * 基站拖布水箱通用，显示的信息
     */
    private val mStationCleanWaterLevelDrawable = MutableLiveData(R.drawable.icon_amount_of_water_100)


    /**
     * 是否显示添加区域的图标
     */
    private val mShowAddZoneIcon: MediatorLiveData<Boolean>


    /**
     * 右下角展示内容
     */
    enum class ModeAreaShowType {
        // updateModeAreaShowType picks one of these. MODE when the selected mode can start,
        // ADD_AREA_TIP when the map is usable but nothing is selected, and FATS_MOPPING_TIP when
        // room or zone mode has no usable map, which also turns the start button into quick
        // mapping.
        MODE_AREA_SHOW_TYPE_MODE,//模式
        MODE_AREA_SHOW_TYPE_ADD_AREA_TIP,//添加区域
        MODE_AREA_SHOW_TYPE_FATS_MOPPING_TIP,//快速拖扫
    }

    /**
     * 清扫模式区域描述信息展示
     */
    private val mModeAreaShowType: MediatorLiveData<ModeAreaShowType>

    /**
     * 中间任务开始按钮是否可点击
     */
    private val mStartEnableClick: MediatorLiveData<Boolean>

    /**
     * 控制栏左边按钮展示状态
     *
     */
    private val mShowControlLeftButton: LiveData<Boolean>

    /**
     * 控制栏右边按钮、
     */
    private val mShowControlRightButton: LiveData<Boolean>


    /**
     * 控制栏单个停止按钮（远程、智能跟随）
     */
    private val mShowControlSingleStopButton: LiveData<Boolean>


    /**
     * 控制栏左边按钮文案
     */
    private val mControlLeftButtonText: LiveData<Int>

    /**
     * 控制栏左边按钮图标  可以是停止图标或者是返回图标
     */
    private val mControlLeftButtonImage: LiveData<Int>

    /**
     * 控制栏右边按钮文案
     */
    private val mControlRightButtonText: LiveData<Int>


    /**
     * Icon for the right control button. It is the pause icon while a pause action is offered, the
     * start icon while a resume action is offered, and the pause icon otherwise; derived in init
     * from the sub-state.
     */
    private val mPauseDrawableRes: LiveData<Int>

    /**
     * 控制栏单个停止按钮文案
     */
    private val mControlSingleStopButtonText: LiveData<Int>


    /**
     * 智能跟随用于显示智能跟随以及目标搜索的图片
     */
    private val mShowSmartFollowingState: MediatorLiveData<Boolean>


    /**
     * 当前无代清洁地图描述文案
     */
    private val mFastMoppingDescribe: LiveData<Int>


    /**
     * 开始按钮文案显示
     */
    private val mStartTextRes: MediatorLiveData<Int>

    /**
     * 清洁统计描述文案
     */
    private val mCleanStatisticsDesRes: LiveData<Int>

    /**
     * 清扫模式描述
     */
    private val mCleanModeDescribe: LiveData<Int>


    /**
     * 用于打开开启尝试清洁的弹窗
     */
    private val mCheckStartModeEnum = SingleLiveEvent<CleanModeEnum>()


    /**
     * 未选择清洁区域时的提示文案
     */
    private val mNoCleanParamsTip: LiveData<Int>


    /**
     * 新手引导弹窗类型
     */
    private val mNewUserGuideType = SingleLiveEvent<Int>()

    /**
     * 地图数据为空
     */
    private val mEmptyMapData: LiveData<Boolean>

    /**
     * Handle of the 60-second keep-alive timer. startDeviceKeepAlive replaces it and
     * stopDeviceKeepAlive disposes and clears it, so at most one timer runs per instance.
     */
    private var mDeviceHeartAliveDisposable: Disposable? = null
    /**
     * Created in initDevice from the factory by product code and device id. It is null before
     * that, so every use goes through ?. and does nothing until initDevice runs.
     */
    private var mMapDataMonitor: IMapDataMonitor? = null

    /**
     * Last accessory parse result; only a NewAccessoriesData value changes the urgent-accessory
     * state.
     */
    private var mCurrentAccessoriesData: BaseAccessoriesData<Device>? = null

    /**
     * True when at least one urgent accessory was found; reset to false on parse failure or when
     * the parse result has no urgent list.
     */
    private var mAccessoriesUrgent: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Receives map data from the monitor started in initDevice. Each delivery marks loading as
     * successful and replaces the current map, which in turn re-runs the mode-area hint and the
     * empty-map mapping.
     */
    private val mMapCommonDataListener = object : MapCommonDataListener {
        override fun dataReceiver(mapCommonData: MapCommonData) {
            // The second argument is the force flag, passed as false here, unlike the map update
            // on the next line.
            mMapLoadingState.setLiveDataValue(CommonState.COMMON_STATE_SUCCESS, false)
            mCurrentMapData.setLiveDataValue(mapCommonData)
        }

        override fun onFail(errorCode: String?, errorMsg: String?) {
            // 暂不处理
        }
    }


    /**
     * Connection callbacks of the HTTP map transfer. A failure retries after a delay, success
     * starts the periodic keep-alive, and a forced heartbeat is passed straight to the device.
     */
    private val mHttpMapTransferListener = object : HttpMapTransferListener {
        override fun connectError() {
            // Retries two seconds later on the UI handler; each new failure schedules one more
            // retry, so retries repeat every 2 seconds while the connection keeps failing.
            HandlerUtils.postDelayedUIHandler({ mMapDataMonitor?.reconnect() }, 2_000)
        }

        override fun connectSuccess() {
            // Each success restarts the timer, because startDeviceKeepAlive disposes the old one
            // first.
            startDeviceKeepAlive() // 连接成功，开启底层保活
        }

        override fun forceHeart() {
            // Sends keepAlive with true here, while the timer sends false; does nothing when no
            // device is set yet.
            currentDeviceValue?.commonOperateService?.keepAlive(true, null)
        }
    }

    /**
     * The derived LiveData are vals declared without initializers, so they are assigned here in
     * textual order. A mediator that adds another as a source must come after it:
     * mModeAreaShowType is built before mStartEnableClick and mStartTextRes, and
     * mCurrentIsSmartMode before mCleanModeDescribe.
     */
    init {
        // Recomputed when either the mode or the cleaning-view flag changes, because the icon
        // depends on both.
        mShowAddZoneIcon = MediatorLiveData<Boolean>().also { result ->
            result.addSource(mCurrentCleanMode) {
                updateShowAddZoneIcon(result)
            }

            result.addSource(mShowCleaningView) {
                updateShowAddZoneIcon(result)
            }
        }


        // Four sources feed the hint because it depends on the mode, both selection lists and
        // whether the map is usable; any change re-runs updateModeAreaShowType.
        mModeAreaShowType = MediatorLiveData<ModeAreaShowType>().also { result ->
            result.addSource(mCurrentCleanMode) {
                updateModeAreaShowType(result)
            }

            result.addSource(mSelectedRoomIdList) {
                updateModeAreaShowType(result)
            }
            result.addSource(mSelectedZonePointList) {
                updateModeAreaShowType(result)
            }
            result.addSource(mCurrentMapData) {
                updateModeAreaShowType(result)
            }
        }


        // Feeds cleanModeDescribe, which shows the smart or the customize mode text.
        mCurrentIsSmartMode = MediatorLiveData<Boolean>().also { result ->
            result.addSource(mCurrentCleanMode) {
                updateCurrentIsSmartMode(result)
            }

            result.addSource(mAutoCleanParams) {
                updateCurrentIsSmartMode(result)
            }

            result.addSource(mConstituencyCleanParams) {
                updateCurrentIsSmartMode(result)
            }

            result.addSource(mRoomCleanParamsMap) {
                updateCurrentIsSmartMode(result)
            }
        }

        // False only while the robot is locating itself, so area info is hidden during
        // positioning.
        mShowCleanAreaInfo = Transformations.map(mCurrentDeviceSubState) {
            it != DeviceSubState.ROBOT_STATE_CLEAN_LOCATING
        }

        // The same locating check picks the positioning text instead of the cleaning text.
        mCleaningStatusDes = Transformations.map(mCurrentDeviceSubState) {
            if (it == DeviceSubState.ROBOT_STATE_CLEAN_LOCATING) R.string.status_positioning_note else R.string.status_cleaning
        }

        // Also re-run on mModeAreaShowType, because a missing map makes the button start quick
        // mapping, which is always enabled. Mediator sources only fire while the mediator is
        // observed, so the explicit call at the end seeds a first value. With the initial auto
        // mode and no hint yet, that value is true.
        mStartEnableClick = MediatorLiveData<Boolean>().also { result ->
            result.addSource(mCurrentCleanMode) {
                updateStartEnableClick(result)
            }

            result.addSource(mSelectedRoomIdList) {
                updateStartEnableClick(result)
            }

            result.addSource(mSelectedZonePointList) {
                updateStartEnableClick(result)
            }

            result.addSource(mModeAreaShowType) {
                updateStartEnableClick(result)
            }

            updateStartEnableClick(result)
        }


        // The left button appears when the sub-state offers either returning to the station or
        // stopping the task.
        mShowControlLeftButton = Transformations.map(mCurrentDeviceSubState) {
            it.isShowBackStation() || it.isShowStopTask()
        }

        // The right button appears for any of the four pause or resume actions, for tasks or for
        // mapping.
        mShowControlRightButton = Transformations.map(mCurrentDeviceSubState) {
            it.isShowPauseTask() || it.isShowContinueTask() || it.isShowPauseMopping() || it.isShowContinueMopping()
        }

        // The single stop button covers smart following and remote control, which use this button
        // instead of the left and right ones.
        mShowControlSingleStopButton = Transformations.map(mCurrentDeviceSubState) {
            it.isShowStopFollowing() || it.isShowStopRemoteControl()
        }

        // Shows the end-cleaning text only when stop is offered and return to station is not. When
        // both are offered, return to station wins and the home text is shown.
        mControlLeftButtonText = Transformations.map(mCurrentDeviceSubState) {
            if (!it.isShowBackStation() && it.isShowStopTask()){
                 R.string.btn_end_cleaning
            }else{
                R.string.main_page_head_home
            }
        }
        // Uses the same condition as the text above, so the icon and label always match: stop icon
        // with end-cleaning text, return icon with home text.
        mControlLeftButtonImage = Transformations.map(mCurrentDeviceSubState) {
            if (!it.isShowBackStation() && it.isShowStopTask()) {
                R.drawable.icon_general_24x24_stop
            } else {
                R.drawable.icon_general_comeback
            }
        }

        // Checks pause task, resume task, pause mapping and resume mapping in that order, and the
        // first offered action decides the label. The pause text is the fallback for states where
        // the right button is hidden.
        mControlRightButtonText = Transformations.map(mCurrentDeviceSubState) {
            if (it.isShowPauseTask()){
                R.string.common_pause
            }else if (it.isShowContinueTask()){
                R.string.btn_resume_task
            }else if (it.isShowPauseMopping()){
                R.string.common_pause
            }else if (it.isShowContinueMopping()){
                R.string.btn_resume_mapping
            }else{
                R.string.common_pause
            }
        }

        // Pause actions take priority over resume actions, and the pause icon is the fallback.
        mPauseDrawableRes = Transformations.map(mCurrentDeviceSubState) {
            if (it.isShowPauseTask() || it.isShowPauseMopping()){
                R.drawable.icon_general_pause
            }else if (it.isShowContinueTask() || it.isShowContinueMopping()){
                R.drawable.icon_general_start
            }else{
                R.drawable.icon_general_pause
            }
        }

        // Following takes priority over remote control; when neither applies, the button is hidden
        // and the following text is only a fallback.
        mControlSingleStopButtonText = Transformations.map(mCurrentDeviceSubState) {
            if (it.isShowStopFollowing()){
                R.string.smart_tracking_cleaning_note2_title //指令结束跟随任务
            }else if (it.isShowStopRemoteControl()){
                R.string.btn_exit_remote_mode
            }else{
                R.string.smart_tracking_cleaning_note2_title
            }
        }

        // True while the robot follows a target or searches for one, so one image view covers both
        // states.
        mShowSmartFollowingState = MediatorLiveData<Boolean>().also {result ->
            result.addSource(mSmartFollowing){
                updateShowSmartFollowingState(result)
            }
            result.addSource(mSmartFollowSearching){
                updateShowSmartFollowingState(result)
            }
        }


        // Room mode gets its own map-first text, and any other mode gets the zone text.
        // updateModeAreaShowType shows the mapping hint only in room or zone mode.
        mFastMoppingDescribe = Transformations.map(mCurrentCleanMode) {
            if (it == CleanModeEnum.room)
                R.string.room_no_map_mapping_first
            else
                R.string.zone_no_map_mapping_first
        }

        // Re-run on changes of the device clean state or the mode-area hint. The label is quick
        // mapping whenever the hint is the mapping tip, and start otherwise.
        mStartTextRes = MediatorLiveData<Int>().also {result ->
            result.addSource(mCurrentDeviceCleanState) {
                updateStartTextRes(result)
            }

            result.addSource(mModeAreaShowType) {
                updateStartTextRes(result)
            }
        }

        // Both fast-mapping states, running or paused, show the mapping text in the statistics;
        // every other state shows the cleaning text.
        mCleanStatisticsDesRes = Transformations.map(mCurrentDeviceCleanState) {
            when(it){
                DeviceCleanStateEnum.DEVICE_STATE_FAST_MAPPING_PAUSED,DeviceCleanStateEnum.DEVICE_STATE_FAST_MAPPING-> R.string.status_mapping
                else-> R.string.status_cleaning
            }
        }

        // Smart mode text when currentIsSmartMode is true, customize text otherwise.
        mCleanModeDescribe = Transformations.map(mCurrentIsSmartMode) {
            if (it){
                R.string.mode_smart_mode
            }else{
                R.string.mode_customize_mode
            }
        }

        // Tip shown when nothing is selected; any mode other than room, auto included, gets the
        // zone text.
        mNoCleanParamsTip = Transformations.map(mCurrentCleanMode) {
            if (it == CleanModeEnum.room) {
                R.string.room_clean_tips
            } else {
                R.string.zone_clean_tips
            }
        }

        // A missing map counts as empty, as does one that isMapEmptyOrInvalid rejects.
        mEmptyMapData = Transformations.map(mCurrentMapData) {
            it == null || it.isMapEmptyOrInvalid()
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 私有方法区
    ///////////////////////////////////////////////////////////////////////////


    /**
     * 更新显示添加区域按钮Icon，满足的条件有：
     * 1、当前为区域模式
     * 2、未在工作中（停止或者充电）
     */
    private fun updateShowAddZoneIcon(data: MediatorLiveData<Boolean>) {
        // A null mode reads as auto, so the icon stays hidden until zone mode is set.
        val mode = mCurrentCleanMode.value ?: CleanModeEnum.auto
        val showCleaningView = mShowCleaningView.value ?: false
        // Zone mode with no task gives true. Zone mode while hasTask shows the cleaning view gives
        // false, and room or auto mode gives false in any case.
        data.setLiveDataValue(mode == CleanModeEnum.zone && !showCleaningView)
    }

    /**
     * 更新清扫模式区域描述信息
     */

    private fun updateModeAreaShowType(data: MediatorLiveData<ModeAreaShowType>) {
        // Null values fall back to auto and empty lists, so a missing selection counts as nothing
        // selected.
        val currentCleanModeEnum = mCurrentCleanMode.value ?: CleanModeEnum.auto
        val currentMapData = mCurrentMapData.value
        val selectedZonePointList = mSelectedZonePointList.value ?: ArrayList()
        val selectedRoomIdList = mSelectedRoomIdList.value ?: ArrayList()
        // Room mode needs a valid map with room details, because rooms are picked from them;
        // without either, the mapping tip wins over the add-area tip. A valid map with no detected
        // rooms gives the mapping tip; rooms detected but none selected gives the add-area tip.
        if (currentCleanModeEnum == CleanModeEnum.room) {
            if (currentMapData == null || currentMapData.isMapEmptyOrInvalid() || currentMapData.isRoomDetailsEmpty()) {
                data.setLiveDataValue(ModeAreaShowType.MODE_AREA_SHOW_TYPE_FATS_MOPPING_TIP)
                return
            } else if (selectedRoomIdList.isEmpty()) {
                data.setLiveDataValue(ModeAreaShowType.MODE_AREA_SHOW_TYPE_ADD_AREA_TIP)
                return
            }
        }
        // Zone mode only needs a valid map, since zones are drawn rather than taken from room
        // details.
        if (currentCleanModeEnum == CleanModeEnum.zone) {
            if (currentMapData == null || currentMapData.isMapEmptyOrInvalid()) {
                data.setLiveDataValue(ModeAreaShowType.MODE_AREA_SHOW_TYPE_FATS_MOPPING_TIP)
                return
            } else if (selectedZonePointList.isEmpty()) {
                data.setLiveDataValue(ModeAreaShowType.MODE_AREA_SHOW_TYPE_ADD_AREA_TIP)
                return
            }
        }
        // Reached by auto mode always, and by room or zone mode once something is selected on a
        // usable map.
        data.setLiveDataValue(ModeAreaShowType.MODE_AREA_SHOW_TYPE_MODE)
    }


    /**
     * 更新当前是否为智能模式
     */
    private fun updateCurrentIsSmartMode(data: MediatorLiveData<Boolean>) {
        val currentCleanModeEnum = mCurrentCleanMode.value ?: CleanModeEnum.auto
        val autoCleanParams = mAutoCleanParams.value ?: CleanConfigParams()
        // True only when the auto clean parameters have SMART mode. Those come from
        // updateCleanParams or setDeviceCleanConfigParams, and a default CleanConfigParams decides
        // while none is stored.
        data.setLiveDataValue(autoCleanParams.cleanMode == CleanMode.SMART)
    }

    /**
     * 更新当前是否为处于智能跟随下
     */
    private fun updateShowSmartFollowingState(data: MediatorLiveData<Boolean>) {
        // Nulls count as false, so the state shows only after onDeviceDataChange has set one of
        // the flags to true.
        val value1 = mSmartFollowing.value?:false
        val value2 = mSmartFollowSearching.value?:false
        data.setLiveDataValue(value1 || value2)
    }


    /**
     * Maps the suction enum to the device's levels 0 to 3, the inverse of the suction reading in
     * updateCleanParams. setDeviceCleanConfigParams compares the result with getSuction to choose
     * which command to send.
     */
    private fun getCleanSuctionValue(suctionPower: SuctionPower): Int {
        return when (suctionPower) {
            SuctionPower.QUIET -> 0
            SuctionPower.STANDARD -> 1
            SuctionPower.TURBO -> 2
            SuctionPower.MAX -> 3
        }
    }

    /**
     * 更新开始按钮是否可以点击
     */
    private fun updateStartEnableClick(data: MediatorLiveData<Boolean>) {
        // The mapping tip is checked first: with no usable map the button starts quick mapping, so
        // it stays enabled even with nothing selected.
        if (mModeAreaShowType.value == ModeAreaShowType.MODE_AREA_SHOW_TYPE_FATS_MOPPING_TIP) {
            data.setLiveDataValue(true)
            return
        }
        // A null mode reaches else and disables the button. Auto needs no selection, while room
        // and zone need at least one entry.
        when (mCurrentCleanMode.value) {
            CleanModeEnum.auto -> {
                data.setLiveDataValue(true)
            }
            CleanModeEnum.room -> {
                val selectedRoomIdList = mSelectedRoomIdList.value
                data.setLiveDataValue(!selectedRoomIdList.isNullOrEmpty())
            }
            CleanModeEnum.zone -> {
                val selectedZonePointList = mSelectedZonePointList.value
                data.setLiveDataValue(!selectedZonePointList.isNullOrEmpty())
            }
            else -> {
                data.setLiveDataValue(false)
            }
        }
    }

    /**
     * 更新开始按钮文案
     */
    private fun updateStartTextRes(data: MediatorLiveData<Int>) {
        // A null hint counts as MODE and gives the start label.
        val modeAreaShowType = mModeAreaShowType.value ?: ModeAreaShowType.MODE_AREA_SHOW_TYPE_MODE
        if (modeAreaShowType == ModeAreaShowType.MODE_AREA_SHOW_TYPE_FATS_MOPPING_TIP) {
            data.setLiveDataValue(R.string.btn_quickly_mapping)
            return
        }
        data.setLiveDataValue(R.string.common_start)
    }

    /**
     * 显示新手引导页面
     * function 如果不需要弹出，则走该方法
     */
    private fun checkNewUserGuideDialog(type: Int, function: () -> Unit) {
        // Does nothing, neither the guide nor the fallback, when no device is set. If the guide is
        // due, the view is told the guide type and the action is skipped; handlerStartCleanClick
        // passes 1 for an auto start and 2 for quick mapping.
        currentDeviceValue?.let {
            if (NewUserGuideUtil.needShowNewUserGuide(it)) {
                mNewUserGuideType.setLiveDataValue(type)
            } else {
                function()
            }
        }
    }

    /**
     * 待机坞工作状态检测
     * return true 检测拦截
     */
    private fun checkStationWorkStatus(function: () -> Unit): Boolean {
        // When the device or its sub-state is missing, the action is skipped but false is still
        // returned.
        val device = currentDeviceValue ?: return false
        val subState = mCurrentDeviceSubState.value ?: return false
        // A device without a station operate service has no station to wait for, so the action
        // runs at once.
        if (device.mRobovacStationOperate == null) {
            function()
            return false
        }
        val callback = object {
            fun invoke() = function()
        }
        // Sub-state ROBOT_STATE_MOP_CLEANING shows the mop-washing toast and returns true without
        // running function, while ROBOT_STATE_IDLE runs function and returns false. Dust
        // collecting, mop washing and roller self-cleaning hold the action back in both their
        // plain and CLEAN_ variants.
        return when (subState) {
            DeviceSubState.ROBOT_STATE_DUST_COLLECTING, DeviceSubState.ROBOT_STATE_CLEAN_DUST_COLLECTING -> {
                ToastUtils.showShort(getString(R.string.btn_self_emptying_wait))
                true
            }
            DeviceSubState.ROBOT_STATE_MOP_CLEANING, DeviceSubState.ROBOT_STATE_CLEAN_MOP_CLEANING -> {
                ToastUtils.showShort(getString(R.string.btn_mop_washing_wait))
                true
            }
            DeviceSubState.ROBOT_STATE_ROLLER_SELF_CLEANING, DeviceSubState.ROBOT_STATE_CLEAN_ROLLER_SELF_CLEANING -> {
                ToastUtils.showShort(getString(R.string.btn_roller_brush_self_cleaning_wait))
                true
            }
            else -> {
                function()
                return false
            }
        }
    }


    /**
     * Gives the clean-type number that setDeviceCleanConfigParams sends: sweep and mop 0, mop only
     * 1, sweep only 2, sweep then mop 3, and -1 for any other value.
     */
    private fun getCleanTypeValue(mopMode: MopMode): Int {
        return when (mopMode) {
            MopMode.SWEEP_AND_MOP -> 0
            MopMode.MOP_ONLY -> 1
            MopMode.SWEEP_ONLY -> 2
            MopMode.SWEEP_THEN_MOP -> 3
            else -> -1
        }
    }


    private fun getStationCleanWaterPercentDrawable(tempLevel: Int): Int {
        // Rounds the percent to the nearest ten. 47 gives 4.7, then 5 and the 50 icon; 44 gives 4
        // and the 40 icon; 4 gives 0 and the else branch. Only results 1 to 10 pick a level icon,
        // so inputs 5 to 104 get one, and anything else, including 0 and negatives, gets the 0
        // icon.
        return when (tempLevel.div(10f).roundToInt()) {
            1 -> R.drawable.icon_amount_of_water_10
            2 -> R.drawable.icon_amount_of_water_20
            3 -> R.drawable.icon_amount_of_water_30
            4 -> R.drawable.icon_amount_of_water_40
            5 -> R.drawable.icon_amount_of_water_50
            6 -> R.drawable.icon_amount_of_water_60
            7 -> R.drawable.icon_amount_of_water_70
            8 -> R.drawable.icon_amount_of_water_80
            9 -> R.drawable.icon_amount_of_water_90
            10 -> R.drawable.icon_amount_of_water_100
            else -> R.drawable.icon_amount_of_water_0
        }
    }

    private fun getString(@StringRes resId: Int): String {
        // Resolves text through the app activity manager, because this class receives no context.
        return AppActivityManager.getAppActivityManager().getString(resId)
    }

    /**
     * Parsing reports back through a listener. Success stores the result and refreshes the urgent
     * state, and failure clears both urgent values.
     */
    private fun parseAccessories(devId: String) {
        AccessoriesParseHelper.getInstance()
            .parseAccessoriesFromFile(devId, object : OnAccessoriesParseListener {
                override fun onParseCompleted(data: BaseAccessoriesData<Device>?) {
                    mCurrentAccessoriesData = data
                    updateAccessoriesUrgentStatus()
                }

                override fun onParseFailed(errorMsg: String?, deviceId: String?) {
                    mCurrentAccessoriesData = null
                    mUrgentAccessories.setLiveDataValue(ArrayList())
                    mAccessoriesUrgent.setLiveDataValue(false)
                }
            })
    }


    private fun sendAppInfo(device: Device) {
        // Starts from the logged-in user's id; for an AIotDevice shared by another user, the
        // device's admin user id from the SDK replaces it.
        var userId = AIOTUserManager.getInstance().getUserBean().aiotUid
        val isSharedBy = device.isGrantedByOther
        if (isSharedBy && device is AIotDevice) { // 共享设备, 传递共享者的 userId
            userId =
                AIOTDeviceSdk.instanceLazy.getDeviceService(device.getId()).getDeviceInfo()
                    .device.member.admin_user_id
        }
        LogUtil.d(TAG, "userId = $userId")
        device.commonOperateService?.sendAppInfo("3.0.1-730", userId, null)
    }

    private fun startDeviceKeepAlive() {
        LogUtil.d(TAG, "-----startDeviceKeepAlive this = ${this}")
        // Disposes any earlier timer first, so repeated connect successes never stack timers.
        stopDeviceKeepAlive()
        // 先立即保活一次
        currentDevice.value?.commonOperateService?.keepAlive(false, null)

        // First tick after 500 ms, then one every 60 000 ms, observed on the main thread. Together
        // with the direct call above, two keep-alives go out within about half a second of
        // starting. An error is only logged, and it ends the stream.
        mDeviceHeartAliveDisposable = Observable.interval(500, 60_000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LogUtil.d(TAG, "-----keepAlive this = ${this}")
                // Reads the device at each tick, so a device later set through initDevice receives
                // the following keep-alives.
                currentDevice.value?.commonOperateService?.keepAlive(false, null)

            }, { throwable ->
                LogUtil.e(TAG, "-----startDeviceKeepAlive happens  error = ${throwable.message}")
            })
    }


    private fun startMapThenClean() {
        LogUtil.d(TAG, "-----startMapThenClean")
        // Returns without sending anything when there is no device or operate service.
        val device = currentDeviceValue ?: return
        val commonOperateService = device.commonOperateService ?: return
        commonOperateService.startMapThenClean(null)
    }

    private fun stopDeviceKeepAlive() {
        LogUtil.d(TAG, "-----stopDeviceKeepAlive this = ${this}")
        // Works with no timer running, because dispose is skipped on null; clearing the field lets
        // the next start begin fresh.
        mDeviceHeartAliveDisposable?.dispose()
        mDeviceHeartAliveDisposable = null
    }

    private fun updateAccessoriesUrgentStatus() {
        val data = mCurrentAccessoriesData
        // Any other accessory data type leaves both urgent values as they were.
        if (data is NewAccessoriesData) {
            // A null urgent list counts as no urgent accessory.
            val accessories = data.urgentAccessories ?: let {
                mUrgentAccessories.setLiveDataValue(ArrayList())
                mAccessoriesUrgent.setLiveDataValue(false)
                return
            }
            val list = ArrayList<Int>()
            // Keeps the parsed order, and the flag is true when at least one name was collected:
            // two urgent entries give a list of two ids and true.
            accessories.forEach {
                list.add(it.nameRes)
            }
            mUrgentAccessories.setLiveDataValue(list)
            mAccessoriesUrgent.setLiveDataValue(list.isNotEmpty())
        }
    }


    /**
     * Builds two snapshots from the clean custom service. The overall settings become
     * mAutoCleanParams, and the settings of the cleaning in progress become
     * mCurrentCleaningCleanParams. Nothing changes when the device has no such service.
     */
    private fun updateCleanParams(device: Device) {
        val cleanCustomService = device.mCleanCustomService ?: return
        val cleanConfigParams = CleanConfigParams().apply {
            //清洁模式
            cleanMode = if (cleanCustomService.getIsSmartCleanMode()) {
                CleanMode.SMART//智能
            } else {
                CleanMode.CUSTOM//自定义
            }
            //拖布模式
            mopMode = when (cleanCustomService.getOverallCleanMode()) {
                // Overall mode 1 is mop only and 2 sweep only; any other value, 0 included, falls
                // back to sweep and mop.
                1 -> {
                    MopMode.MOP_ONLY
                }
                2 -> {
                    MopMode.SWEEP_ONLY
                }
                else -> {
                    MopMode.SWEEP_AND_MOP
                }
            }
            //清洁次数//自定义
            cleanTimes = if (DeviceSpHelper.getAutoCleanCount(device.id) == 2) {
                // The clean count is not read from the service but from the per-device value
                // stored by setDeviceCleanConfigParams: 2 gives twice, anything else once.
                CleanTimes.CLEAN_TWICE
            } else {
                CleanTimes.CLEAN_ONCE
            }
            //吸力档位
            suctionPower = when (cleanCustomService.getSuction()) {
                // Suction 0 is quiet, 2 turbo and 3 max; 1 and unknown values fall to standard.
                0 -> {
                    SuctionPower.QUIET
                }
                2 -> {
                    SuctionPower.TURBO
                }
                3 -> {
                    SuctionPower.MAX
                }
                else -> {
                    SuctionPower.STANDARD
                }
            }
            //水量档位
            waterLevel = when (cleanCustomService.getOverallCleanWater()) {
                // Water 0 is low and 2 high; other values are medium.
                0 -> {
                    WaterLevel.LOW
                }
                2 -> {
                    WaterLevel.HIGH
                }
                else -> {
                    WaterLevel.MEDIUM
                }
            }
            //拖扫路线//自定义
            moppingRoute = when (cleanCustomService.getOverallExtent()) {
                // Extent 0 is fast, 1 normal and 2 dense; other values are normal.
                0 -> {
                    MoppingRoute.FAST
                }
                1 -> {
                    MoppingRoute.NORMAL
                }
                2 -> {
                    MoppingRoute.DENSE
                }
                else -> {
                    MoppingRoute.NORMAL
                }
            }
            //沿边模式
            edgeCleanMode =
                if (cleanCustomService.isDeepCleanAlongWall()) EdgeCleanMode.DENSE else EdgeCleanMode.NORMAL
        }
        LogUtil.d(
            "----------",
            "cleanConfigParams = ${cleanConfigParams}"
        )
        // Publishing the auto params re-runs currentIsSmartMode and, through it,
        // cleanModeDescribe.
        mAutoCleanParams.setLiveDataValue(cleanConfigParams)

        val currentCleanConfigParams = CleanConfigParams().apply {
            //清洁模式
            cleanMode = if (cleanCustomService.getCurrentCleaningSmartMode()) {
                CleanMode.SMART//智能
            } else {
                CleanMode.CUSTOM//自定义
            }
            //拖布模式
            mopMode = when (cleanCustomService.getCurrentCleaningMopMode()) {
                // For the cleaning in progress, code 1 means sweep only and 2 mop only; other
                // values give sweep and mop.
                1 -> {
                    MopMode.SWEEP_ONLY
                }
                2 -> {
                    MopMode.MOP_ONLY
                }
                else -> {
                    MopMode.SWEEP_AND_MOP
                }
            }
            //清洁次数
            cleanTimes = when (cleanCustomService.getCurrentCleaningCleanTimes()) {
                // A count of 1 or 2 comes from the device; any other value falls back to the
                // stored per-device count, as for the auto params.
                1 -> {
                    CleanTimes.CLEAN_ONCE
                }
                2 -> {
                    CleanTimes.CLEAN_TWICE
                }
                else -> {
                    if (DeviceSpHelper.getAutoCleanCount(device.id) == 2) {
                        CleanTimes.CLEAN_TWICE
                    } else {
                        CleanTimes.CLEAN_ONCE
                    }
                }
            }
            //吸力档位
            suctionPower = when (cleanCustomService.getCurrentCleaningSuction()) {
                0 -> {
                    SuctionPower.QUIET
                }
                2 -> {
                    SuctionPower.TURBO
                }
                3 -> {
                    SuctionPower.MAX
                }
                else -> {
                    SuctionPower.STANDARD
                }
            }
            //水量档位
            waterLevel = when (cleanCustomService.getCurrentCleaningWaterLevel()) {
                0 -> {
                    WaterLevel.LOW
                }
                2 -> {
                    WaterLevel.HIGH
                }
                else -> {
                    WaterLevel.MEDIUM
                }
            }
            //拖扫路线
            moppingRoute = when (cleanCustomService.getCurrentCleaningMoppingRoute()) {
                // Route 0 is fast and 1 normal; every other value, not just 2, gives dense.
                0 -> {
                    MoppingRoute.FAST
                }
                1 -> {
                    MoppingRoute.NORMAL
                }
                else -> {
                    MoppingRoute.DENSE
                }
            }
            //沿边模式
            edgeCleanMode =
                if (cleanCustomService.getCurrentCleaningEdgeCleanMode() == 1) EdgeCleanMode.DENSE else EdgeCleanMode.NORMAL
        }
        // Read through currentCleaningCleanParamsValue, which returns a default CleanConfigParams
        // until the first update.
        mCurrentCleaningCleanParams.setLiveDataValue(currentCleanConfigParams)
    }


    ///////////////////////////////////////////////////////////////////////////
    // get 方法区
    ///////////////////////////////////////////////////////////////////////////

    val deviceOnline: LiveData<Boolean>
        get() = mDeviceOnline

    val deviceBattery: LiveData<Int>
        get() = mDeviceBattery

    val deviceChargingStatus: LiveData<Boolean>
        get() = mDeviceChargingStatus

    val deviceNotDisturbModeActive: LiveData<Boolean>
        get() = mDeviceNotDisturbModeActive

    val deviceChildLockModeActive: LiveData<Boolean>
        get() = mDeviceChildLockModeActive

    val deviceMute: LiveData<Boolean>
        get() = mDeviceMute

    val deviceAutoReturnClean: LiveData<Boolean>
        get() = mDeviceAutoReturnClean

    val deviceCleanType: LiveData<Int>
        get() = mDeviceCleanType


    val currentMapData: LiveData<MapCommonData>
        get() = mCurrentMapData

    val currentDevice: LiveData<Device>
        get() = mCurrentDevice

    val currentCleanMode: LiveData<CleanModeEnum>
        get() = mCurrentCleanMode

    val smartFollowDescribeRes: LiveData<Int>
        get() = mSmartFollowDescribeRes


    val sceneCleaning: LiveData<Boolean>
        get() = mSceneCleaning

    val fastMopping: LiveData<Boolean>
        get() = mFastMopping


    val autoCleanParams: LiveData<CleanConfigParams>
        get() = mAutoCleanParams


    val constituencyCleanParams: LiveData<CleanConfigParams>
        get() = mConstituencyCleanParams

    /**
     * Returns a plain value with a default rather than LiveData, so callers get a snapshot and no
     * updates.
     */
    val currentCleaningCleanParamsValue : CleanConfigParams
        get(){
            return mCurrentCleaningCleanParams.value ?: CleanConfigParams()
        }


    val roomCleanParamsMap: LiveData<Map<Int, CleanConfigParams>>
        get() = mRoomCleanParamsMap

    val selectedRoomIdList: LiveData<List<Int>>
        get() = mSelectedRoomIdList


    val selectedZonePointList: LiveData<List<List<PointF>>>
        get() = mSelectedZonePointList


    /**
     * Reads the mode from the passed LiveData at call time. Room and zone get their own themed
     * backgrounds, and any other or null value gets the home background.
     */
    @DrawableRes
    fun getCleanModeViewBackground(cleanModeEnum: LiveData<CleanModeEnum>): Int {
        return when (cleanModeEnum.value) {
            CleanModeEnum.room -> {
                ThemeAttrValueUtil.getThemeResourceId(R.attr.img_mode_room_background)
            }
            CleanModeEnum.zone -> {
                ThemeAttrValueUtil.getThemeResourceId(R.attr.img_mode_area_background)
            }
            else -> {
                ThemeAttrValueUtil.getThemeResourceId(R.attr.img_mode_home_background)
            }
        }
    }

    @DrawableRes
    fun getDeviceCleanTypeDrawable(deviceCleanType: LiveData<Int>): Int {
        // MOP_ONLY and SWEEP_THEN_MOP share the mop icon and SWEEP_ONLY gets the vacuum icon;
        // anything else, including a null value, gets the vacuum-and-mop icon.
        return when (deviceCleanType.value) {
            CleanParamOuterClass.CleanType.Value.MOP_ONLY_VALUE, CleanParamOuterClass.CleanType.Value.SWEEP_THEN_MOP_VALUE -> {
                R.drawable.icon_home_cleanmode_moponly
            }
            CleanParamOuterClass.CleanType.Value.SWEEP_ONLY_VALUE -> {
                R.drawable.icon_home_cleanmode_vacuumonly
            }
            else -> {
                R.drawable.icon_home_cleanmode_vacuumandmop
            }
        }
    }

    val currentDeviceSubState: LiveData<DeviceSubState>
        get() = mCurrentDeviceSubState

    val mainTitleStringRes: LiveData<String>
        get() = mMainTitleStringRes

    val subCleanStateStringRes: LiveData<String>
        get() = mSubCleanStateStringRes

    val currentIsSmartMode: LiveData<Boolean>
        get() = mCurrentIsSmartMode


    /**
     * The snapshot accessors from here on return defaults, such as an empty list, false, 0 or
     * default params, while the LiveData holds nothing.
     */
    val urgentAccessoriesValue: List<Int>
        get() {
            return mUrgentAccessories.value ?: ArrayList()
        }

    val accessoriesUrgentValue: Boolean
        get() {
            return mAccessoriesUrgent.value ?: false
        }




    val mapLoadingState: LiveData<CommonState>
        get() = mMapLoadingState

    val cleanStatisticsArea: LiveData<String>
        get() = mCleanStatisticsArea

    val cleanStatisticsTime: LiveData<String>
        get() = mCleanStatisticsTime

    val obstacleReminderBean: LiveData<ObstacleBean>
        get() = mObstacleReminderBean

    val showCleaningView: LiveData<Boolean>
        get() = mShowCleaningView

    val showAddZoneIcon: LiveData<Boolean>
        get() = mShowAddZoneIcon

    val showCleanWaterLevel: LiveData<Boolean>
        get() = mShowCleanWaterLevel

    val stationCleanWaterLevelDrawable: LiveData<Int>
        get() = mStationCleanWaterLevelDrawable



    val modeAreaShowType: LiveData<ModeAreaShowType>
        get() = mModeAreaShowType

    val startEnableClick: LiveData<Boolean>
        get() = mStartEnableClick

    val showControlLeftButton: LiveData<Boolean>
        get() = mShowControlLeftButton

    val showControlRightButton: LiveData<Boolean>
        get() = mShowControlRightButton

    val showControlSingleStopButton: LiveData<Boolean>
        get() = mShowControlSingleStopButton

    val controlLeftButtonText: LiveData<Int>
        get() = mControlLeftButtonText

    val controlLeftButtonImage: LiveData<Int>
        get() = mControlLeftButtonImage

    val controlRightButtonText: LiveData<Int>
        get() = mControlRightButtonText

    val pauseDrawableRes: LiveData<Int>
        get() = mPauseDrawableRes


    val controlSingleStopButtonText: LiveData<Int>
        get() = mControlSingleStopButtonText

    /**
     * 智能跟随用于显示智能跟随以及目标搜索的图片
     */
    val showSmartFollowingState: LiveData<Boolean>
        get() = mShowSmartFollowingState


    /**
     * Plain snapshots of the following flags for one-off checks; they do not observe changes.
     */
    val smartFollowingValue: Boolean
        get() = mSmartFollowing.value ?: false

    val smartFollowSearchingValue: Boolean
        get() = mSmartFollowSearching.value ?: false


    val sceneCleaningValue: Boolean
        get() = mSceneCleaning.value ?: false


    val deviceAutoReturnCleanValue: Boolean
        get() = mDeviceAutoReturnClean.value ?: false

    val autoCleanParamsValue: CleanConfigParams
        get() = mAutoCleanParams.value ?: CleanConfigParams()


    val constituencyCleanParamsValue: CleanConfigParams
        get() = mConstituencyCleanParams.value ?: CleanConfigParams()

    val fastMoppingDescribe: LiveData<Int>
        get() = mFastMoppingDescribe

    val emptyMapData: LiveData<Boolean>
        get() = mEmptyMapData

    val mapEditSupportFunction: Int
        get() {
            // Returns 19 when the device's operate service reports map rotation support, and 3
            // otherwise, including when no device is set.
            return if (currentDevice.value != null && currentDevice.value?.commonOperateService != null && currentDevice.value?.commonOperateService?.isSupportRotateMap() == true) 19 else 3
        }

    val deviceChargingStatusValue: Boolean
        get() = mDeviceChargingStatus.value ?: false

    val deviceCleanTypeValue: Int
        get() = mDeviceCleanType.value ?: 0

    val deviceBatteryValue: Int
        get() = mDeviceBattery.value ?: 0

    val deviceOnlineValue: Boolean
        get() = mDeviceOnline.value ?: false


    val deviceNotDisturbModeActiveValue: Boolean
        get() = mDeviceNotDisturbModeActive.value ?: false

    val deviceMuteValue: Boolean
        get() = mDeviceMute.value ?: false

    val deviceChildLockModeActiveValue: Boolean
        get() = mDeviceChildLockModeActive.value ?: false


    /**
     * Null until initDevice has stored a device, so most command methods return early before that.
     */
    val currentDeviceValue: Device?
        get() = mCurrentDevice.value

    val currentCleanModeValue: CleanModeEnum?
        get() = mCurrentCleanMode.value


    /**
     * When no map has been set, falls back to the manager's map for the current device id, so
     * callers always get a MapCommonData. The fallback is not written back into mCurrentMapData.
     */
    val currentMapDataValue: MapCommonData
        get() = mCurrentMapData.value ?: MapCommonDataManager.getInstance()
            .getOrCreateCurrentMapData(currentDevice.value?.id ?: "")


    val showCleanAreaInfo: LiveData<Boolean>
        get() = mShowCleanAreaInfo

    val cleaningStatusDes: LiveData<Int>
        get() = mCleaningStatusDes


    val startTextRes: LiveData<Int>
        get() = mStartTextRes

    val cleanStatisticsDesRes: LiveData<Int>
        get() = mCleanStatisticsDesRes

    val cleanModeDescribe: LiveData<Int>
        get() = mCleanModeDescribe

    /**
     * Backed by a SingleLiveEvent; handlerStartCleanClick sets it when a start needs the view's
     * confirmation.
     */
    val checkStartModeEnum: LiveData<CleanModeEnum>
        get() = mCheckStartModeEnum

    val noCleanParamsTip: LiveData<Int>
        get() = mNoCleanParamsTip


    /**
     * Backed by a SingleLiveEvent; set by checkNewUserGuideDialog with the guide type to show.
     */
    val newUserGuideType: LiveData<Int>
        get() = mNewUserGuideType

    ///////////////////////////////////////////////////////////////////////////
    // public 方法区
    ///////////////////////////////////////////////////////////////////////////

    fun initDevice(device: Device) {
        // Loading goes to ING before the monitor starts, and mMapCommonDataListener switches it to
        // SUCCESS when map data arrives.
        mMapLoadingState.setLiveDataValue(CommonState.COMMON_STATE_ING)
        mCurrentDevice.setLiveDataValue(device)
        // Seeds the screen with the manager's map for this device, created if absent, so the hints
        // and empty-map checks work before the monitor delivers.
        mCurrentMapData.setLiveDataValue(
            MapCommonDataManager.getInstance().getOrCreateCurrentMapData(device.id)
        )
        mMapDataMonitor = MapDataMonitorFactory.getMapDataMonitor(device.productCode, device.id)
        // The HTTP listener is added before monitoring starts, so the first connect result reaches
        // it and can start the keep-alive.
        mMapDataMonitor?.addHttpListener(mHttpMapTransferListener)
        mMapDataMonitor?.startMopDataMonitor(mMapCommonDataListener, true)
        sendAppInfo(device)
        parseAccessories(device.id)
        // Fills all device-derived state at once instead of waiting for the next change
        // notification.
        onDeviceDataChange(device)
    }


    /**
     * Copies one device snapshot into the LiveData fields. Each service block is skipped when that
     * service is null, leaving its fields at their last values, and the method ends with
     * updateCleanParams.
     */
    fun onDeviceDataChange(device: Device) {
        mDeviceOnline.setLiveDataValue(device.isOnline)
        device.commonOperateService?.run {
            mDeviceBattery.setLiveDataValue(this.getBatteryCapacity())
            mDeviceChargingStatus.setLiveDataValue(this.isCharging())
            mDeviceChildLockModeActive.setLiveDataValue(this.isChildLockOpen())
            mDeviceCleanType.setLiveDataValue(this.getCleanType())
            mSmartFollowing.setLiveDataValue(this.isSmartFollowing(), force = false)
            mSmartFollowSearching.setLiveDataValue(
                this.isSmartFollowSearching(), force = false
            )

            mMainTitleStringRes.setLiveDataValue(this.getSceneMainStateKey())
            mSubCleanStateStringRes.setLiveDataValue(this.getSceneSubStateKey())
            // Setting the clean state re-runs the start label and the statistics text.
            mCurrentDeviceCleanState.setLiveDataValue(this.getDeviceCleanStateEnum())

            mSceneCleaning.setLiveDataValue(this.isSceneCleaning())
            mFastMopping.setLiveDataValue(this.isFastMapping())
            mObstacleReminderBean.setLiveDataValue(this.getObstacleReminder())
            // The sub-state drives the control-bar mappings built in init, so this one update
            // refreshes every button's visibility, text and icon.
            mCurrentDeviceSubState.setLiveDataValue(this.getDeviceSubState())

            LogUtil.d("-------cleanStateEnum = ${this.getDeviceCleanStateEnum()}")

            // mSmartFollowingDismiss is null until the robot is first seen following. Following
            // sets it to false, and the first search after that reports SMART_FOLLOW_LOST once and
            // sets it to true. Following, then searching, then searching again reports once; a
            // search seen before any following never reports, since null is not false.
            if (this.isSmartFollowing()) {
                mSmartFollowingDismiss = false
                mSmartFollowDescribeRes.setLiveDataValue(R.string.status_tracking_cleaning_note)
            } else if (this.isSmartFollowSearching()) {
                mSmartFollowDescribeRes.setLiveDataValue(R.string.status_target_searching_note)
                if (mSmartFollowingDismiss == false) {
                    mSmartFollowingDismiss = true
                    currentDeviceValue?.let {
                        ReportEventEnum.SMART_FOLLOW_LOST.reportClickEvent(
                            it.id,
                            ReportEventConstant.getCommonReportParams(it)
                        )
                    }
                }
            } else {
                // When the robot neither follows nor searches, the tracking text is set and the
                // lost-report flag is left unchanged.
                mSmartFollowDescribeRes.setLiveDataValue(R.string.status_tracking_cleaning_note)
            }
            mCurrentDeviceHasTask.setLiveDataValue(this.hasTask())
            // hasTask drives both the task flag and the cleaning view, and the cleaning view in
            // turn hides the add-zone icon.
            mShowCleaningView.setLiveDataValue(this.hasTask())
            calCleanAreaAndTime(device)

            // The selected mode follows the device only on the first update or when the reported
            // mode changes, so a pick made through setCurrentCleanMode survives later updates. The
            // device reports 1, giving room; the user picks zone; the device still reports 1 and
            // zone stays; the device then reports 2 and zone is set again by the device.
            val cacheCleaningMode = mDeviceCleanMode.value
            val liveCleaningMode = this.getCleanMode()
            if (cacheCleaningMode == null || liveCleaningMode != cacheCleaningMode) {//记录上次待机时清扫模式
                val cleaningMode = when (liveCleaningMode) {
                    1 -> CleanModeEnum.room
                    2 -> CleanModeEnum.zone
                    else -> CleanModeEnum.auto
                }
                mCurrentCleanMode.setLiveDataValue(cleaningMode)
            }
            // The cache is written after the comparison, so the next call compares against this
            // value.
            mDeviceCleanMode.setLiveDataValue(liveCleaningMode, false)
        }

        //robotsettting
        device.robotSettingService?.run {
            mDeviceNotDisturbModeActive.setLiveDataValue(this.isDisturbActive())
            mDeviceAutoReturnClean.setLiveDataValue(this.isAutoReturnClean)
        }

        //水量
        device.commonLaboratoryService?.run {
            // The water layout shows only when the device supports showing water and clean water
            // is open.
            mShowCleanWaterLevel.setLiveDataValue(this.isSupportShowWater() && this.isCleanWaterOpen())
            val isLowWater =
                device.commonOperateService?.getRemindCode()?.contains(DeviceErrorCode.LOW_WATER_ERROR.value)
                    ?: false
            // A remind code containing the low-water error forces the 0 icon, whatever percent is
            // reported.
            mStationCleanWaterLevelDrawable.setLiveDataValue(if (isLowWater) R.drawable.icon_amount_of_water_0 else getStationCleanWaterPercentDrawable(this.getCleanWaterPercent()))
        }

        //是否静音
        device.mVoiceService?.run {
            // Volume 0 counts as muted.
            mDeviceMute.setLiveDataValue(this.volume == 0)
        }

        updateCleanParams(device)
    }


    /**
     * 设置当前的清洁模式
     */
    fun setCurrentCleanMode(cleanModeEnum: CleanModeEnum) {
        // An equal value is skipped, so observers of the mode and the mediators built on it are
        // not notified again with the same mode.
        if (cleanModeEnum == mCurrentCleanMode.value) {
            return
        }
        mCurrentCleanMode.setLiveDataValue(cleanModeEnum)
    }

    /**
     * 设置当前正在编辑的地图数据
     */
    fun setCurrentMapCommonData(mapCommonData: MapCommonData) {
        mCurrentMapData.setLiveDataValue(mapCommonData)
    }

    /**
     * 更新房间列表数据
     */
    fun updateSelectedRoomList(roomIdList: List<Int>) {
        // Without map data nothing is updated, not even the selected list. Otherwise the map's own
        // room id list is overwritten with the new list.
        val mapData = mCurrentMapData.value ?: return
        //更新地图数据中选中的房间
        mapData.roomBean.roomIds = roomIdList
        mSelectedRoomIdList.setLiveDataValue(roomIdList)
        val roomCleanParamsMap =
            mRoomCleanParamsMap.value ?: HashMap<Int, CleanConfigParams>()
        // Rebuilds the parameter map from the new selection: kept rooms keep their params, new
        // rooms get defaults, and dropped rooms disappear. Selection [3, 5] with old params {3: A,
        // 7: B} gives {3: A, 5: default}.
        val resultHashMap = HashMap<Int, CleanConfigParams>()
        roomIdList.forEach {
            resultHashMap[it] = roomCleanParamsMap[it] ?: CleanConfigParams()
        }
        mRoomCleanParamsMap.setLiveDataValue(resultHashMap)
    }

    /**
     * 更新拖地区域列表数据
     */
    fun updateZoneList(zonePointList: List<List<PointF>>) {
        // Setting the zones re-runs the mode-area hint and the start enablement.
        mSelectedZonePointList.setLiveDataValue(zonePointList)
    }


    /**
     * Stores the clean count locally, publishes the params, then sends one command to the device;
     * nothing happens without a clean custom service.
     */
    fun setDeviceCleanConfigParams(cleanConfigParams: CleanConfigParams) {
        val cleanCustomService = currentDeviceValue?.mCleanCustomService ?: return
        // The clean count is saved per device id as 2 or 1 and read back in updateCleanParams.
        DeviceSpHelper.setAutoCleanCount(
            currentDevice.value?.id ?: "",
            if (cleanConfigParams.cleanTimes == CleanTimes.CLEAN_TWICE) 2 else 1
        )
        mAutoCleanParams.setLiveDataValue(cleanConfigParams)
        val waterLevel = cleanConfigParams.waterLevel.transferToWaterLevel().number
        val suction = getCleanSuctionValue(cleanConfigParams.suctionPower)
        // When suction differs from the device's, only the suction command is sent in this call.
        // Route, clean type, water, edge and smart mode go through updateCleanParams only when
        // suction already matches. Choosing QUIET while the device reports 1 sends suction 0 and
        // nothing else.
        if (suction != cleanCustomService.getSuction()) {
            cleanCustomService.sendUpdateSuctionCmd(suction, null)
        } else {
            // Route codes sent here: FAST 2, NORMAL 0, DENSE 1.
            cleanCustomService.updateCleanParams(
                -1,
                when (cleanConfigParams.moppingRoute) {
                    MoppingRoute.FAST -> 2
                    MoppingRoute.NORMAL -> 0
                    MoppingRoute.DENSE -> 1
                },
                getCleanTypeValue(cleanConfigParams.mopMode),
                waterLevel,
                cleanConfigParams.edgeCleanMode.transferToEdgeCleanMode().number,
                cleanConfigParams.cleanMode == CleanMode.SMART,
                null
            )
        }
    }



    /**
     * Decision order: spot cleaning stops, a running task pauses, a paused task resumes, and
     * otherwise a new start depends on the selected mode. No device or operate service means no
     * action.
     */
    fun handlerStartCleanClick() {
        val device = mCurrentDevice.value ?: return
        val commonOperateService = device.commonOperateService ?: return
        if (commonOperateService.isSpot()) {//定点清洁走停止操作
            stopDeviceClean()
            return
        }
        // Read before the branches, because room and zone mode use it to choose quick mapping.
        val mode = mModeAreaShowType.value ?: ModeAreaShowType.MODE_AREA_SHOW_TYPE_MODE
        if (commonOperateService.isDoing()) {
            commonOperateService.continueOrPause(false, null)
        } else if (commonOperateService.isPause()) {
            commonOperateService.continueOrPause(true, null)
        } else {
            when (currentCleanModeValue) {
                CleanModeEnum.auto -> {
                    // An auto start asks the view, through checkStartModeEnum, to open its start
                    // confirmation, unless the type 1 new-user guide is due.
                    checkNewUserGuideDialog(1) {
                        mCheckStartModeEnum.setLiveDataValue(CleanModeEnum.auto)
                    }
                }
                CleanModeEnum.room -> {
                    // No usable map leads to quick mapping after the type 2 guide check, an empty
                    // selection to a toast, and otherwise the view is asked to confirm a room
                    // start.
                    if (mode == ModeAreaShowType.MODE_AREA_SHOW_TYPE_FATS_MOPPING_TIP) {
                        checkNewUserGuideDialog(2) {
                            mCurrentDevice.value?.mMapManagerService?.quickMapping(null)
                        }
                    } else if (mSelectedRoomIdList.value.isNullOrEmpty()) {
                        ToastUtils.showShort(getString(R.string.room_clean_mop_guide))
                    } else {
                        mCheckStartModeEnum.setLiveDataValue(CleanModeEnum.room)
                    }
                }
                // Same flow as room mode, with the zone list and the zone toast.
                CleanModeEnum.zone -> {
                    if (mode == ModeAreaShowType.MODE_AREA_SHOW_TYPE_FATS_MOPPING_TIP) {
                        checkNewUserGuideDialog(2) {
                            mCurrentDevice.value?.mMapManagerService?.quickMapping(null)
                        }
                    } else if (mSelectedZonePointList.value.isNullOrEmpty()) {
                        ToastUtils.showShort(getString(R.string.zone_clean_mop_guide))
                    } else {
                        mCheckStartModeEnum.setLiveDataValue(CleanModeEnum.zone)
                    }
                }
                else -> {
                }
            }
        }
    }

    //启动自动清扫
    fun startAutoClean() {
        // The start goes through checkStationWorkStatus, so it is held back with a toast while the
        // station empties dust, washes the mop or cleans the roller. The start event is reported
        // in either case.
        currentDeviceValue?.commonOperateService?.run {
            currentMapDataValue
            checkStationWorkStatus(T2351ControlViewModelStartAutoClean(this, this@T2351ControlViewModel))
            currentDevice.value?.let {
                ReportEventEnum.HOME_CLEANING_START.reportCommonParamsOtherClickEvent(
                    it.id,
                    "page_type",
                    "DEVICE_CONTROL_PAGE"
                )
            }
        }
    }

    //房间定点清洁
    fun startRoomClean() {
        val device = currentDeviceValue ?: return
        val commonOperateService = device.commonOperateService ?: return
        // An empty or null selection sends no start, yet the room start event is still reported.
        val roomList = mSelectedRoomIdList.value ?: ArrayList()
        if (roomList.isNotEmpty()) {
            checkStationWorkStatus(T2351ControlViewModelStartRoomClean(commonOperateService, roomList, this))
        }
        currentDevice.value?.let {
            ReportEventEnum.ROOM_CLEANING_START.reportCommonParamsClickEvent(it.id)
        }
    }


    //区域定点清洁
    fun startZoneClean() {
        val device = currentDeviceValue ?: return
        val commonOperateService = device.commonOperateService ?: return
        val zoneList = mSelectedZonePointList.value ?: ArrayList()
        // The zone start event is reported only when zones are selected.
        if (zoneList.isNotEmpty()) {
            checkStationWorkStatus(T2351ControlViewModelStartZoneClean(commonOperateService, zoneList, this))
            currentDevice.value?.let {
                ReportEventEnum.ZONE_CLEANING_START.reportCommonParamsClickEvent(it.id)
            }
        }
    }

    //设备非空闲时停止清洁
    fun stopDeviceClean() {
        val device = currentDeviceValue ?: return
        // Stop is sent only when the service exists and reports not idle; a missing service gives
        // null, which is not false, so nothing is sent.
        if (device.commonOperateService?.isIdle() == false) {
            device.commonOperateService?.stopClean(null)
        }
    }

    //回充
    fun backStation() {
        val device = currentDeviceValue ?: return
        // An offline device gets no return command.
        if (!device.isOnline) return
        device.commonOperateService?.startGoHomeCmd(null)
    }

    //单个停止(智能跟随、远程控制等)
    fun stopSingleTask() {
        val subState = mCurrentDeviceSubState.value ?: return
        val commonOperateService = currentDeviceValue?.commonOperateService ?: return
        // Following and searching for a target both end smart following and report
        // SMART_FOLLOW_EXIST. Remote control is stopped separately, and other sub-states do
        // nothing.
        if (subState == DeviceSubState.ROBOT_STATE_SMART_FOLLOWING || subState == DeviceSubState.ROBOT_STATE_SEARCHING_FOLLOW_TARGET) {//结束智能跟随
            commonOperateService.stopSmartFollow(null)
            currentDeviceValue?.let {
                ReportEventEnum.SMART_FOLLOW_EXIST.reportCommonParamsViewEvent(it.id)
            }
        } else if (subState == DeviceSubState.ROBOT_STATE_CLEAN_REMOTE_CONTROL) {//结束远程控制
            commonOperateService.stopRemoteCtrl(null)
        }
    }

    //停止清洁任务
    fun stopCleanTask() {
        val commonOperateService = currentDeviceValue?.commonOperateService ?: return
        // Sends stop without the idle check that stopDeviceClean makes.
        commonOperateService.stopClean(null)
    }

    //暂停或继续清洁(基站工作中时拦截)
    fun pauseClean() {
        // The empty action makes checkStationWorkStatus a pure check. True, with the toast already
        // shown, blocks the command; false lets the pause or resume go ahead. If the task is
        // neither running nor paused, nothing is sent.
        if (!checkStationWorkStatus {}) {
            val commonOperateService = currentDeviceValue?.commonOperateService ?: return
            if (commonOperateService.isDoing()) {
                commonOperateService.continueOrPause(false, null)
            } else if (commonOperateService.isPause()) {
                commonOperateService.continueOrPause(true, null)
            }
        }
    }

    //先建图再清洁或快速建图
    fun setPetsModeParams(needMapAndClean: Boolean) {
        val device = mCurrentDevice.value ?: return
        // True builds a map and then cleans; false only runs quick mapping.
        if (needMapAndClean) {
            startMapThenClean()
        } else {
            device.mMapManagerService?.quickMapping(null)
        }
    }

    fun calCleanAreaAndTime(device: Device) {
        val commonOperateService = device.commonOperateService ?: return
        // The area is converted by UnitsUtils, and the unit label follows the user's area-unit
        // setting.
        mCleanStatisticsArea.setLiveDataValue("${UnitsUtils.getUnitSquare(commonOperateService.getCleanArea().toLong(), ContextUtil.requireContext())} ${
            if (UnitsSettingsUtil.isAreaMUnits(ContextUtil.requireContext(), UserBean.getUserBean())) getString(R.string.common_mm) else getString(R.string.common_ft2)
        }")
        // Whole minutes by integer division: 125 gives "2 min" and 59 gives "0 min".
        mCleanStatisticsTime.setLiveDataValue("${commonOperateService.getCleanTime() / 60} min")
    }

    fun sendObstacleReminderDismiss(photoId: String) {
        val commonOperateService = currentDeviceValue?.commonOperateService ?: return
        // Tells the device that the obstacle reminder with this photo id was dismissed.
        commonOperateService.dismissObstacleReminder(photoId, null)
    }

    fun getCleanTimes(): Int {
        // Smart mode always counts as one pass, whatever cleanTimes holds; custom mode maps once
        // to 1 and twice to 2.
        if (autoCleanParamsValue.cleanMode == CleanMode.SMART) {
            return 1
        }
        return when (autoCleanParamsValue.cleanTimes) {
            CleanTimes.CLEAN_ONCE -> 1
            CleanTimes.CLEAN_TWICE -> 2
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the keep-alive timer, then detaches both listeners, stops the monitor and clears
        // the factory cache for the device id. The monitor and cache steps are skipped when
        // initDevice never ran.
        stopDeviceKeepAlive()
        mMapDataMonitor?.removeHttpListener(mHttpMapTransferListener)
        mMapDataMonitor?.removeCommonListener(mMapCommonDataListener)
        mMapDataMonitor?.stopDataMonitor()
        currentDeviceValue?.let { MapDataMonitorFactory.clearCache(it.id) }
    }

}
