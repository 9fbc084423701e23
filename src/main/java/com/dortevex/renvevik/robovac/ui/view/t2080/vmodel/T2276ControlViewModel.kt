/*
 * Turns a robot vacuum's status into LiveData for a control screen, sends user commands through
 * the device controller, and loads and draws the device map. setDevice must be called first: it
 * stores the device and controller, parses the current status, loads the saved clean count and
 * starts the map listener. Each convertData call has T2276MoppingLogic fill one shared
 * MainPageModel, then copies its fields into individual LiveData. Several MediatorLiveData
 * recompute derived UI flags whenever the UI clean mode, start state, map data or selection counts
 * change. All commands share one callback that logs the command type recorded by the most recent
 * command method.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.vmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.PointF
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.dranetor.map.edit.CommonMapBitmapTask
import com.dranetor.map.edit.IMapDataMonitor
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.MapDataMonitorFactory
import com.dranetor.map.edit.bean.CleanModeEnum
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.listener.MapBitmapListener
import com.dranetor.map.edit.listener.MapCommonDataListener
import com.dranetor.map.edit.utils.getAllRoomIds
import com.dranetor.map.edit.utils.isDegenerateMap
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dranetor.map.edit.utils.isRoomDetailsEmpty
import com.dranetor.map.edit.utils.setRoomList
import com.weldelia.crossplatform.logic.model.T2080UIModel
import com.weldelia.eufycommon.util.ResourceUtil
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.configure.common.LiveDataHelp
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.utils.DeviceSpHelper
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.device.device.robovac.RobovacT22X6
import com.dortevex.renvevik.robovac.ui.view.t2080.data.MapLoadState
import com.dortevex.renvevik.wetdryvac.manager.DpDataChangeManager
import com.dortevex.lib_tuya.controller.t2276.RobovacT22X6Controller
import com.dortevex.lib_tuya.model.logic.T2276MoppingLogic

class T2276ControlViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        val TAG = T2276ControlViewModel::class.simpleName

        /**
         * Upper limits on the repeat count per clean mode, used by getMaxCleanCount and
         * initDeviceCleanCount; modes without a limit here use 1.
         */
        private const val ROOM_CLEAN_MAX_COUNT = 2
        private const val ZONE_CLEAN_MAX_COUNT = 3
        private const val SPOT_CLEAN_MAX_COUNT = 3
    }

    /**
     * Set only by setDevice; any method reading it before then throws
     * UninitializedPropertyAccessException, which is why onDestroy checks isInitialized.
     */
    private lateinit var mDevice: RobovacT22X6

    private lateinit var mController: RobovacT22X6Controller

    private val mDeviceOnline: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Only its mCleanMode is written, at the end of each convertData call after a non-empty dp
     * string; it is created on first use.
     */
    private var mLastMainPageUIMode: T2080UIModel.MainPageModel? = null

    /**
     * Created in setDevice; convertData dereferences it with !!, so convertData must not run with
     * a non-empty string before setDevice.
     */
    private var dpDataChangeManager: DpDataChangeManager? = null

    val mDeviceState: MutableLiveData<String> = MutableLiveData() //设备状态

    val mBatteryValue: MutableLiveData<Int> = MutableLiveData() //电量

    val mBatteryCharging: MutableLiveData<Boolean> = MutableLiveData() //是否充电

    val mDeviceCleaning: MutableLiveData<Boolean> = MutableLiveData() //是否在清洁

    /**
     * Raw start state from the parsed status; start() treats 0 as idle, 1 as cleaning and 2 as
     * paused, and several mediators only enable controls when it is 0.
     */
    private val mStartState: MutableLiveData<Int> = MutableLiveData()

    val mSweepAndDragState: MutableLiveData<Int> = MutableLiveData()

    private val isRelocating: MutableLiveData<Boolean> = MutableLiveData()

    private val isOnline: MutableLiveData<Boolean> = MutableLiveData(false)

    val mCleanTime: MutableLiveData<Int> = MutableLiveData()

    val mCleanArea:MutableLiveData<Int> = MutableLiveData()

    val mRecharging: MutableLiveData<Boolean> = MutableLiveData() //是否回充

    private val mStandby: MutableLiveData<Boolean> = MutableLiveData()

    val mMapBitmap: MutableLiveData<Bitmap> = MutableLiveData()

    val mMapLoadState: MutableLiveData<MapLoadState> = MutableLiveData()

    private val mCleanType: MutableLiveData<Int> = MutableLiveData()

    val mSuctionPower: MutableLiveData<String> = MutableLiveData()

    val mWaterPower: MutableLiveData<Int> = MutableLiveData()

    val mIsContinue: MutableLiveData<Boolean> = MutableLiveData(false)

    private val mCleanStateEnum: MutableLiveData<Int> = MutableLiveData()

    private val canCollectDust: MutableLiveData<Boolean> = MutableLiveData()

    private val canRollAutoClean: MutableLiveData<Boolean> = MutableLiveData()

    private val mCleanMode: MutableLiveData<Int> = MutableLiveData()

    private val mStationConnectState: MutableLiveData<Boolean> = MutableLiveData(false)

    private val mStationCleanWaterLevel: MutableLiveData<Int> = MutableLiveData(0)

    private val mStationSewageWaterLevel: MutableLiveData<Int> = MutableLiveData(0)

    private val mStationCollectingDust: MutableLiveData<Boolean> = MutableLiveData(false)

    private val mStationDrying: MutableLiveData<Boolean> = MutableLiveData(false)

    private val mSelfCleaning: MutableLiveData<Boolean> = MutableLiveData(false)

    private val mStationType: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Latest map data, set by the map listener or by deleteMapSuccess; it feeds mShowCleanCount,
     * mNewMap and mTabForbiddenProgressList.
     */
    private val mMapCommonData: MutableLiveData<MapCommonData> = MutableLiveData()

    val mMainPageState: MutableLiveData<T2080UIModel.MainPageModel> = MutableLiveData()

    /**
     * Mode chosen in the UI, starting at auto; convertCleanMode overwrites it from the device only
     * while a clean is running.
     */
    private val mCurrentUICleanMode: MutableLiveData<CleanModeEnum> = MutableLiveData(CleanModeEnum.auto)

    private val mNeedChangeRealTimeCleanMode: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Zone and room selection counts reported by the view; both must be non-null for
     * updateCleanModeTip, and startZoneClean and startRoomClean reset them to 0 when a clean is
     * sent.
     */
    private val mCleanAreaCount: MutableLiveData<Int> = MutableLiveData(0)

    private val mCleanSelectedRoomCount: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Has no value until initDeviceCleanCount runs; cleanCountAdd treats a null as 1.
     */
    private val mCleanCount: MutableLiveData<Int> = MutableLiveData()

    private val mShowCleanCount: MediatorLiveData<Boolean> = MediatorLiveData()

    private val mCleanCountClickable: MediatorLiveData<Boolean> = MediatorLiveData()

    private val mNewMap: MediatorLiveData<Boolean> = MediatorLiveData()

    private val mShowCleanModeTip: MediatorLiveData<Boolean> = MediatorLiveData()

    private val mCleanModeTip: MediatorLiveData<String> = MediatorLiveData()

    //设备是否空闲
    private val mDeviceIdle: LiveData<Boolean> = Transformations.map(mStartState) {
        // Emits true only for start state 0; Transformations.map emits nothing until mStartState
        // first gets a value.
        it == 0
    }

    /**
     * List of tab positions the UI should block, rebuilt by updateTabForbiddenProgressList.
     */
    private val mTabForbiddenProgressList: MediatorLiveData<List<Int>> = MediatorLiveData()

    private var mMapDataMonitor: IMapDataMonitor? = null

    private var mLogic: T2276MoppingLogic = T2276MoppingLogic()

    /**
     * One instance reused for every parse: the parser mutates it in place and the same reference
     * is posted to mMainPageState each time.
     */
    private var mHomePageUIModel = T2080UIModel.MainPageModel()

    /**
     * Written by each command method before it sends and read by mCommandCallback when a response
     * arrives, so a response that comes after a newer command is logged under the newer type.
     */
    private var mCommandType = ""

    private val mCommonMapBitmapTask = CommonMapBitmapTask()

    /**
     * Each mediator registers its sources and then computes once so it starts with a value where
     * its inputs allow it. At construction only mCurrentUICleanMode (auto) and the counts (0) have
     * values, so for example updateShowCleanCount sets false while updateCleanCountClickable
     * returns early and leaves null. MediatorLiveData only listens to its sources while it has an
     * active observer, so these flags do not update with no observer attached.
     */
    init {
        //是否显示清洁次数
        mShowCleanCount.addSource(mCurrentUICleanMode) { updateShowCleanCount() }
        mShowCleanCount.addSource(mMapCommonData) { updateShowCleanCount() }
        mShowCleanCount.addSource(mStartState) { updateShowCleanCount() }
        updateShowCleanCount()

        //清扫次数是否可点
        mCleanCountClickable.addSource(mCurrentUICleanMode) { updateCleanCountClickable() }
        mCleanCountClickable.addSource(mStartState) { updateCleanCountClickable() }
        updateCleanCountClickable()

        //新建地图按钮
        mNewMap.addSource(mMapCommonData) { updateNewMap() }
        updateNewMap()

        //是否显示扫地机模式提醒
        mShowCleanModeTip.addSource(mCurrentUICleanMode) { updateShowCleanModeTip() }
        mShowCleanModeTip.addSource(mStartState) { updateShowCleanModeTip() }
        updateShowCleanModeTip()

        //清扫模式提示
        mCleanModeTip.addSource(mCurrentUICleanMode) { updateCleanModeTip() }
        mCleanModeTip.addSource(mCleanAreaCount) { updateCleanModeTip() }
        mCleanModeTip.addSource(mCleanSelectedRoomCount) { updateCleanModeTip() }
        updateCleanModeTip()

        //运行中禁止切换的 tab
        mTabForbiddenProgressList.addSource(mMapCommonData) { updateTabForbiddenProgressList() }
        mTabForbiddenProgressList.addSource(mCleanStateEnum) { updateTabForbiddenProgressList() }
        updateTabForbiddenProgressList()
    }

    /**
     * Clickable only in room or zone mode while idle; for example zone mode with start state 1
     * gives false. With either input null, nothing is emitted and the old value stays.
     */
    private fun updateCleanCountClickable() {
        val currentUICleanMode: CleanModeEnum = mCurrentUICleanMode.value ?: return
        val startState = mStartState.value ?: return
        mCleanCountClickable.setLiveDataValue(
            (currentUICleanMode == CleanModeEnum.room || currentUICleanMode == CleanModeEnum.zone) && startState == 0
        )
    }

    /**
     * Mirrors the map's isNewMap flag; emits nothing until map data exists.
     */
    private fun updateNewMap() {
        val mapCommonData = mMapCommonData.value ?: return
        mNewMap.setLiveDataValue(mapCommonData.baseMapInfo.isNewMap)
    }

    /**
     * Unlike the other mediators, a missing input sets false instead of keeping the old value.
     */
    private fun updateShowCleanCount() {
        val currentUICleanMode = mCurrentUICleanMode.value
        val mapCommonData = mMapCommonData.value
        val startState = mStartState.value
        if (currentUICleanMode == null || mapCommonData == null || startState == null) {
            mShowCleanCount.setLiveDataValue(false)
            return
        }
        // Without room details only zone mode can repeat, and only while idle; for example zone
        // mode with start state 0 gives true and room mode gives false. With room details, any
        // mode other than auto gives true, whatever the start state.
        if (mapCommonData.isRoomDetailsEmpty()) {
            mShowCleanCount.setLiveDataValue(startState == 0 && currentUICleanMode == CleanModeEnum.zone)
        } else {
            mShowCleanCount.setLiveDataValue(currentUICleanMode != CleanModeEnum.auto)
        }
    }

    /**
     * Same rule as updateCleanCountClickable: room or zone mode while idle.
     */
    private fun updateShowCleanModeTip() {
        val currentUICleanMode: CleanModeEnum = mCurrentUICleanMode.value ?: return
        val startState = mStartState.value ?: return
        mShowCleanModeTip.setLiveDataValue(
            (currentUICleanMode == CleanModeEnum.room || currentUICleanMode == CleanModeEnum.zone) && startState == 0
        )
    }

    /**
     * Room mode shows a fixed guide string; zone mode shows the guide when no zone is drawn and
     * otherwise the count text, for example 2 zones format the count string with "2". Other modes
     * leave the previous tip in place.
     */
    private fun updateCleanModeTip() {
        val currentUICleanMode: CleanModeEnum = mCurrentUICleanMode.value ?: return
        val cleanAreaCount = mCleanAreaCount.value ?: return
        val cleanSelectedRoomCount = mCleanSelectedRoomCount.value ?: return

        when(currentUICleanMode) {
            CleanModeEnum.room -> {
                mCleanModeTip.setLiveDataValue(getApplication<Application>().resources.getString(R.string.room_clean_mop_guide))
            }
            CleanModeEnum.zone -> {
                mCleanModeTip.setLiveDataValue(if(cleanAreaCount == 0) getApplication<Application>().resources.getString(R.string.zone_clean_mop_guide) else getApplication<Application>().resources.getString(R.string.zone_clean_mop_count, cleanAreaCount.toString()))
            }
            else -> {}
        }
    }

    /**
     * Builds the blocked-position list from the map and the clean state enum; either being null
     * skips the update.
     */
    private fun updateTabForbiddenProgressList() {
        val mapCommonData: MapCommonData = mMapCommonData.value ?: return
        var cleanStateEnum = mCleanStateEnum.value ?: return
        val forbiddenProgressList: MutableList<Int> = ArrayList()
        // An empty or invalid map, or clean state 26, blocks positions 0 and 2, which
        // setCurrentUICleanMode maps to room and zone.
        if(mapCommonData.isMapEmptyOrInvalid() || cleanStateEnum == 26) {
            forbiddenProgressList.add(0)
            forbiddenProgressList.add(2)
        }else if (mapCommonData.isRoomDetailsEmpty()) {
            // A map with no room details blocks only position 0, the room position in
            // setCurrentUICleanMode.
            forbiddenProgressList.add(0)
        }else{
            // When nothing is blocked the list still holds one entry, -1, so observers receive a
            // non-empty list.
            forbiddenProgressList.add(-1)
        }
        mTabForbiddenProgressList.setLiveDataValue(forbiddenProgressList)
    }

    fun getDevice(): RobovacT22X6 {
        return mDevice
    }

    /**
     * The order matters: the controller and dp change manager must exist before convertData parses
     * the status, and the online value convertData sets is read by startMapListener.
     */
    fun setDevice(device: RobovacT22X6){
        mDevice = device
        mController = mDevice.controller
        initDpDataChangeManager()
        convertData(device.status.dpString)
        initDeviceCleanCount()
        startMapListener()
    }

    /**
     * 设备在线的 LiveData
     */
    fun isDeviceOnline(): LiveData<Boolean>{
        return mDeviceOnline
    }

    fun isDeviceOnlineValue(): Boolean{
        return mDeviceOnline.value == true
    }

    /**
     * Parses a dp status update and fans it out to the LiveData fields. The online flag is updated
     * before the empty check, so a null or empty string still refreshes online state but leaves
     * every other field unchanged. The dp string itself is only used to detect changed keys; the
     * fields are read from mDevice.status.
     */
    fun convertData(dpsString: String?){
        mDeviceOnline.setLiveDataValue(mDevice.isOnline())
        LogUtil.d(TAG, "convertData dpsString = $dpsString")
        if(dpsString.isNullOrEmpty()){
            return
        }

        var status = mDevice.status

        /**
         * 根据 status 解析数据, 将数据记录到 mHomePageUIModel 中.
         */
        mLogic.handlerParserDeviceStatus(status, mDevice.mDeviceRunningStateKey(), mHomePageUIModel)
        // Posts the shared model right after parsing, before the individual fields below are
        // updated.
        mMainPageState.setLiveDataValue(mHomePageUIModel)

        LogUtil.d(TAG, "mHomePageUIModel = $mHomePageUIModel")

        val onlineStr: String = if (mDevice.isOnline()) {
            // Online devices show the localized text for the running state key; offline devices
            // always show the offline string.
            getStringByKey(mHomePageUIModel.mRunningStateKey)
        }else {
            getApplication<Application>().getString(R.string.common_offline)
        }
        mDeviceState.setLiveDataValue(onlineStr, false) //设备状态

        mBatteryValue.setLiveDataValue(mHomePageUIModel.mElectricity, false) //电量

        mBatteryCharging.setLiveDataValue(mHomePageUIModel.isChargeState, false) //是否充电

        mDeviceCleaning.setLiveDataValue(mHomePageUIModel.mCleaning, false) //是否在清洁

        mStartState.setLiveDataValue(mHomePageUIModel.mStartState, false)
        mSweepAndDragState.setLiveDataValue(mHomePageUIModel.mSweepAndDragState, false)
        mCleanTime.setLiveDataValue(mHomePageUIModel.mCleaningTime, false)
        mCleanArea.setLiveDataValue(mHomePageUIModel.mCleaningArea, false)
        mRecharging.setLiveDataValue(mHomePageUIModel.mRecharging, false) //是否回充

        isOnline.setLiveDataValue(mDevice.isOnline(), false)

        mStandby.setLiveDataValue(mHomePageUIModel.mStandby, false)
        mCleanType.setLiveDataValue(mHomePageUIModel.mSweepAndDragState, false)
        mSuctionPower.setLiveDataValue(mHomePageUIModel.mSuctionPower, false)

        mWaterPower.setLiveDataValue(mHomePageUIModel.mMopMode, false)

        mCleanMode.setLiveDataValue(mHomePageUIModel.mCleanMode, false)

        mCleanStateEnum.setLiveDataValue(mHomePageUIModel.cleanStateEnum, false)

        mStationConnectState.setLiveDataValue(mHomePageUIModel.stationConnected)

        mStationCleanWaterLevel.setLiveDataValue(mHomePageUIModel.cleanWaterValue)

        mStationSewageWaterLevel.setLiveDataValue(mHomePageUIModel.dirtyWaterValue)

        mStationCollectingDust.setLiveDataValue(mHomePageUIModel.mDustCollecting)

        mStationDrying.setLiveDataValue(mHomePageUIModel.isDrying)

        mStationType.setLiveDataValue(mHomePageUIModel.stationType)

        mSelfCleaning.setLiveDataValue(mHomePageUIModel.goSelfCleaning)

        // Dust collection needs the device charging on station type 2; for example charging on
        // type 1 gives false.
        canCollectDust.setLiveDataValue(mHomePageUIModel.isChargeState && mHomePageUIModel.stationType == 2)

        // Roll self-clean is allowed while charging on station type 1 or 2, and never while not
        // charging.
        val canRollAutoClean = if (mHomePageUIModel.isChargeState) {
            val stationType = mHomePageUIModel.stationType
            (stationType == 2 || stationType == 1)
        } else {
            false
        }
        this.canRollAutoClean.setLiveDataValue(canRollAutoClean)

        // Returns which of the watched keys ("2", "5", "122") changed against what the manager
        // last parsed.
        val changeKeyList: List<String> = dpDataChangeManager!!.parseDpData(dpsString)

        /**
         * 当 2，122，5 数据发生变化的时候， CleanMode 的数据在需要进行一个转换
         */
        if (changeKeyList.contains("2") || changeKeyList.contains("122") || changeKeyList.contains("5")){
            // The UI clean mode is re-derived only when one of these keys changed, so a status
            // update that leaves them alone does not reset a mode the user picked.
            convertCleanMode(mHomePageUIModel.mCleanMode)
        }

        mIsContinue.setLiveDataValue(mHomePageUIModel.isContinue)

        if(mLastMainPageUIMode == null) {
            mLastMainPageUIMode = T2080UIModel.MainPageModel()
        }
        mLastMainPageUIMode?.mCleanMode = mHomePageUIModel.mCleanMode
    }

    /**
     * Maps the device value 0, 1, 2 to auto, room, zone and anything else to other.
     */
    private fun convertCleanMode(cleanModeIn : Int) {
        LogUtil.d(TAG, "updateCurrentUICleanMode cleanMode = $cleanModeIn, mCurrentUICleanMode = ${mCurrentUICleanMode.value}, isContinue = ${mHomePageUIModel.isContinue}")
        val cleanModeEnum = when (cleanModeIn) {
            0 -> CleanModeEnum.auto  // 全屋
            1 -> CleanModeEnum.room  // 房间
            2 -> CleanModeEnum.zone  // 区域
            else -> CleanModeEnum.other
        }
        val value = mCurrentUICleanMode.value
        // Skips the update when the current enum's ordinal equals the raw device value, so the
        // skip depends on CleanModeEnum's declaration order.
        if (value == null || value.ordinal != cleanModeIn) {
            //仅在清扫进行中时同步 UI 清扫模式
            if(mHomePageUIModel.isContinue && mHomePageUIModel.mCleaning) {
                mCurrentUICleanMode.setLiveDataValue(cleanModeEnum, false)
            }
        }
    }

    val mapCommonData:LiveData<MapCommonData>
        get() = mMapCommonData

    fun getMapCommonDataValue() = mMapCommonData.value

    /**
     * A null value is shown as 0; for example 85 formats as "85%".
     */
    fun getBatteryDescribe(battery: MutableLiveData<Int>): String {
        return String.format("%d%%", battery.value ?: 0)
    }

    fun getStartState(): LiveData<Int> {
        return mStartState
    }

    fun isCanCollectDust(): LiveData<Boolean> {
        return canCollectDust
    }

    fun isCanRollAutoClean(): LiveData<Boolean> {
        return canRollAutoClean
    }

    /**
     * The continue icon is returned only when recharging and isContinue are both true; every other
     * combination gives the pause icon.
     */
    fun getReChargingDrawable(charging:Boolean, recharging:Boolean, isContinue:Boolean): Int {
        LogUtil.d(this, "getReChargingDrawable isContinue:" + isContinue + ",recharging:" + recharging)
        return if (recharging){
            if (isContinue){
                R.drawable.icon_mopping_control_gohome_continue
            } else {
                R.drawable.icon_mopping_control_gohome_pause
            }
        } else{
            R.drawable.icon_mopping_control_gohome_pause
        }
    }

    fun getCleanModel(): LiveData<Int>{
        return mCleanMode
    }

    fun isOnline(): MutableLiveData<Boolean> = isOnline

    fun isRelocating(): MutableLiveData<Boolean> = isRelocating

    /**
     * Only 1 sends "Sweep"; every other value, including out-of-range ones, sends "SweepMop".
     */
    fun setCleanMode(cleanMode: Int){
        mCommandType = "cleanMode"
        LogUtil.d(TAG, "cleanMode = $cleanMode")
        if (cleanMode == 1){
            mController.setCleanType("Sweep", mCommandCallback)
        } else {
            mController.setCleanType("SweepMop", mCommandCallback)
        }
    }

    /**
     * Positions 0 to 3 map to the controller's gear names; any other value falls back to
     * "Standard".
     */
    fun setSuctionMode(suctionMode: Int) {
        mCommandType = "suctionGear"
        val mode = when (suctionMode) {
            0 -> "Quiet"
            1 -> "Standard"
            2 -> "Turbo"
            3 -> "Max"
            else -> "Standard"
        }
        mController.suctionMode(mode, mCommandCallback)
    }

    /**
     * Positions 0 to 2 map to the level names; any other value falls back to "Low".
     */
    fun setWaterLevel(waterLevel: Int) {
        mCommandType = "setWaterLevel"
        val level = when (waterLevel) {
            0 -> "Low"
            1 -> "Mid"
            2 -> "High"
            else -> "Low"
        }
        mController.setWaterLevelDP105(level, mCommandCallback)
    }

    fun getSweepAndDragDrawable(state: Int): Int {
        return when(state){
            0 ->  R.drawable.ic_mopping_home_sweep
            1 ->  R.drawable.ic_mopping_home_mop
            2 ->  R.drawable.ic_mopping_home_sweep_mop
            else -> R.drawable.ic_mopping_home_sweep
        }
    }

    /**
     * Acts on the current start state: idle starts a clean in the current UI mode, cleaning sends
     * continueOrPause(false), paused sends continueOrPause(true). A null or unknown start state
     * sends nothing.
     */
    fun start(zoneList: List<List<PointF>>? = null, roomIdList:List<Int>? = null) {
        mCommandType = "startCommand"
        LogUtil.d(TAG, "mStartState.value = ${mStartState.value}")
        when(mStartState.value){
            //闲置中
            0 -> {
                 // In idle state the UI mode decides the command; modes other than room, zone and
                 // auto send nothing.
                 when(mCurrentUICleanMode.value) {
                    CleanModeEnum.room -> {
                        startRoomClean(roomIdList)
                    }
                    CleanModeEnum.zone -> {
                        // An empty zone list shows the zone guide toast instead of sending;
                        // startZoneClean repeats the same check.
                        if (zoneList == null || zoneList.isEmpty()) {
                            EufyToast.show(getApplication<Application>(), getApplication<Application>().getString(R.string.zone_clean_mop_guide))
                        } else {
                            startZoneClean(zoneList)
                        }
                    }
                    CleanModeEnum.auto -> {
                        mCommandType = "auto clean"
                        mController.startAutoCleanCmd(1, mCommandCallback)
                    }
                    else -> {
                    }
                }
            }
            //清扫中
            1 -> {
                mController.continueOrPause(false, mCommandCallback)
            }
            //暂停中
            2 -> {
                mController.continueOrPause(true, mCommandCallback)
            }
        }
    }

    fun replaceMap(mapId: Int) {
        mCommandType = "replaceMap"
        mController.replaceMap(mapId, mCommandCallback)

    }

    /**
     * A negative map id sends nothing.
     */
    fun setCleanModel(mode: Boolean, mapId: Int) {
        mCommandType = "setCleanModel"
        if(mapId >= 0){
            mController.customRoomsCmd(mapId, mode, null, mCommandCallback)
        }
    }

    fun fastBuildMap() {
        mCommandType = "faster"
        mController.quickMapping(mCommandCallback)
    }

    fun collectDust() {
        mController.collectDust(true, mCommandCallback)
    }

    /**
     * While already returning home, this sends goHome with the inverse of isContinue; otherwise it
     * starts a new return-home command.
     */
    fun recharging() {
        mCommandType = "recharging"
        LogUtil.d(this, "T2276DP   回充状态 =" + mRecharging.value.toString())
        if (mRecharging.value == true) {
            mController.goHome(!mHomePageUIModel.isContinue, mCommandCallback)
        } else {
            mController.startGoHomeCmd(mCommandCallback)
        }
    }

    /**
     * A null key gives the literal "未知"; a key with no matching string resource (id 0) is returned
     * as is.
     */
    private fun getStringByKey(strKey: String?): String {
        strKey ?: return "未知"
        val strId = ResourceUtil.getStringId(strKey)
        var str: String = strKey
        if (strId != 0) {
            str = getApplication<Application>().getString(strId)
        }
        return str
    }

    fun isDeviceIdle(): LiveData<Boolean> = mDeviceIdle

    /**
     * Tab positions: 0 is room, 1 is auto, 2 is zone; any other position falls back to auto. This
     * does not reload the clean count for the new mode.
     */
    fun setCurrentUICleanMode(position: Int){
        LogUtil.d(this, "setCurrentUICleanMode() position:$position")
        val cleanMode = when(position) {
            0 -> {CleanModeEnum.room}
            1 -> {CleanModeEnum.auto}
            2 -> {CleanModeEnum.zone}
            else -> {CleanModeEnum.auto}
        }
        mCurrentUICleanMode.setLiveDataValue(cleanMode, false)
    }

    fun getCurrentUICleanMode(): LiveData<CleanModeEnum>{
        return mCurrentUICleanMode;
    }

    /**
     * Watches the dp keys that drive convertCleanMode and is fed the device's current dp string
     * right after creation.
     */
    private fun initDpDataChangeManager() {
        dpDataChangeManager = DpDataChangeManager(
                listOf("2", "5", "122"))
        dpDataChangeManager?.parseDpData(mDevice.status.dpString)
    }

    /**
     * Reads the saved count for room, zone and goToPos; any other mode, or null, gives 1 without
     * reading storage.
     */
    private fun getCleanCountByCleanMode(devId: String?, cleanMode: CleanModeEnum?): Int {
        when (cleanMode) {
            CleanModeEnum.room -> {
                return DeviceSpHelper.getRoomCleanCount(devId)
            }
            CleanModeEnum.zone -> {
                return DeviceSpHelper.getZoneCleanCount(devId)
            }
            CleanModeEnum.goToPos -> {
                return DeviceSpHelper.getSpotCleanCount(devId)
            }
            else -> {}
        }
        return 1
    }

    /**
     * Limits match the companion constants; other modes get 1, which makes cleanCountAdd stay at
     * 1.
     */
    private fun getMaxCleanCount(cleanModeEnum: CleanModeEnum?): Int {
        when (cleanModeEnum) {
            CleanModeEnum.room -> {
                return ROOM_CLEAN_MAX_COUNT
            }
            CleanModeEnum.zone -> {
                return ZONE_CLEAN_MAX_COUNT
            }
            CleanModeEnum.goToPos -> {
                return SPOT_CLEAN_MAX_COUNT
            }
            else -> {}
        }
        return 1
    }

    fun saveMap() {
        mCommandType = "saveMap"
    }

    /**
     * Resets the device's current map data and stores the same object back as both its stored and
     * current map, then marks the map as empty. Posting it to mMapCommonData also recomputes the
     * map-dependent mediators.
     */
    fun deleteMapSuccess(mDeviceId: String) {
        val mapCommonData: MapCommonData = MapCommonDataManager.getInstance().getOrCreateCurrentMapData(mDeviceId)
        mapCommonData.reset()
        MapCommonDataManager.getInstance().putMapData(mDeviceId, mapCommonData)
        MapCommonDataManager.getInstance().setCurrentMapCommonData(mDeviceId, mapCommonData)
        mMapCommonData.setLiveDataValue(mapCommonData)
        mMapLoadState.setLiveDataValue(MapLoadState.MAP_LOAD_STATE_EMPTY)
    }

    /**
     * Modes other than room, zone and goToPos store nothing.
     */
    private fun saveCleanCountByCleanMode(devId: String?, cleanModeEnum: CleanModeEnum?, cleanCount: Int) {
        when (cleanModeEnum) {
            CleanModeEnum.room -> {
                DeviceSpHelper.setRoomCleanCount(devId, cleanCount)
            }
            CleanModeEnum.zone -> {
                DeviceSpHelper.setZoneCleanCount(devId, cleanCount)
            }
            CleanModeEnum.goToPos -> {
                DeviceSpHelper.setSpotCleanCount(devId, cleanCount)
            }
            else -> {}
        }
    }

    /**
     * Loads the saved count for the current UI mode and clamps it to 1 through that mode's
     * maximum; for example a stored 5 in zone mode becomes 3 and a stored 0 becomes 1. Auto and
     * other modes always get 1. Without a device id nothing is set.
     */
    fun initDeviceCleanCount() {
        val deviceId = mDevice.id ?: return
        val currentUICleanMode = mCurrentUICleanMode.value
        var maxValue = 1
        val cleanCountByCleanMode: Int = when (currentUICleanMode) {
            CleanModeEnum.room -> {
                maxValue = ROOM_CLEAN_MAX_COUNT
                getCleanCountByCleanMode(deviceId, CleanModeEnum.room)
            }
            CleanModeEnum.zone -> {
                maxValue = ZONE_CLEAN_MAX_COUNT
                getCleanCountByCleanMode(deviceId, CleanModeEnum.zone)
            }
            CleanModeEnum.goToPos -> {
                maxValue = SPOT_CLEAN_MAX_COUNT
                getCleanCountByCleanMode(deviceId, CleanModeEnum.goToPos)
            }
            else -> {
                1
            }
        }
        val coerceCleanCount = cleanCountByCleanMode.coerceAtLeast(1).coerceAtMost(maxValue)
        mCleanCount.setLiveDataValue(coerceCleanCount)
    }

    fun cleanCount(): LiveData<Int> {
        return mCleanCount
    }

    fun showCleanCount(): LiveData<Boolean> {
        return mShowCleanCount
    }

    fun cleanCountClickable():LiveData<Boolean> {
        return mCleanCountClickable
    }

    /**
     * Cycles the count from 1 up to the mode's maximum and back to 1, saving each step; room mode
     * goes 1, 2, 1 and zone mode 3, 1. In auto mode the next value 2 exceeds the maximum 1, so it
     * stays 1 and nothing is saved.
     */
    fun cleanCountAdd() {
        val deviceId = mDevice.id ?: return
        val currentCleanCount = mCleanCount.value ?: 1
        val currentUICleanMode = mCurrentUICleanMode.value
        val maxCleanCount: Int = getMaxCleanCount(currentUICleanMode)
        var nextCleanCount = currentCleanCount + 1
        if (nextCleanCount > maxCleanCount) {
            nextCleanCount = 1
        }
        saveCleanCountByCleanMode(deviceId, currentUICleanMode, nextCleanCount)
        mCleanCount.setLiveDataValue(nextCleanCount)
    }

    /**
     * Counts outside 1 to 3 use the x1 icon.
     */
    fun getCleanCountDrawable(count: Int): Int {
        return when (count) {
            1 -> R.drawable.ic_icon_outline_clean_zone_x1
            2 -> R.drawable.ic_icon_outline_clean_zone_x2
            3 -> R.drawable.ic_icon_outline_clean_zone_x3
            else -> R.drawable.ic_icon_outline_clean_zone_x1
        }
    }

    /**
     * Inverse of setCurrentUICleanMode for the three tab modes.
     */
    fun getCleanModeShowPosition(robovacCleanModeEnum: CleanModeEnum): Int {
        LogUtil.d(this, "getCleanModeShowPosition() robovacCleanModeEnum:$robovacCleanModeEnum, isContinue:${mDevice.isContinue()}")
        return when (robovacCleanModeEnum) {
            CleanModeEnum.auto -> 1
            CleanModeEnum.room -> 0
            CleanModeEnum.zone -> 2
            else -> {
                // Other modes map to -1, meaning no tab, only when the device reports continuing
                // with a task; otherwise they show the auto tab.
                if (mDevice.isContinue()) {
                    if (mDevice.hasTask()) {
                        -1
                    } else 1
                } else 1
            }
        }
    }

    fun getStationConnectState(): LiveData<Boolean> {
        return mStationConnectState
    }


    fun isStationCollectingDust(): LiveData<Boolean> {
        return mStationCollectingDust
    }

    fun isStationDrying(): LiveData<Boolean> {
        return mStationDrying
    }

    fun getStationCleanWaterLevel(): LiveData<Int> {
        return mStationCleanWaterLevel
    }

    fun getStationSewageWaterLevel(): LiveData<Int> {
        return mStationSewageWaterLevel
    }

    fun getTabForbiddenProgressList(): LiveData<List<Int>> {
        return mTabForbiddenProgressList
    }

    fun isNewMap():LiveData<Boolean>{
        return mNewMap
    }

    fun isShowCleanModeTip(): LiveData<Boolean>{
        return mShowCleanModeTip;
    }

    fun getCleanModeTip(): LiveData<String>{
        return mCleanModeTip
    }

    fun setCleanAreaCount(count: Int) {
        mCleanAreaCount.setLiveDataValue(count)
    }

    fun setCleanSelectedRoomCount(count: Int) {
        mCleanSelectedRoomCount.setLiveDataValue(count)
    }

    /**
     * Only logs the outcome under mCommandType; no LiveData is changed on success or error.
     */
    private val mCommandCallback: ICmdCallback = object : ICmdCallback {
        override fun onSuccess() {
            LogUtil.d(TAG, "$mCommandType success")
        }

        override fun onError(errorCode: String?, msg: String?) {
            LogUtil.d(TAG, "$mCommandType fail errorCode = $errorCode,msg = $msg")
        }

    }

    /**
     * The monitor is created once per ViewModel for this device's product code and id. A listener
     * is registered only if the device was online at the time of the call; an offline device goes
     * straight to the fail state and does not retry here. Each call made while online registers a
     * new listener on the same monitor.
     */
    fun startMapListener() {
        if (mMapDataMonitor == null) {
            mMapDataMonitor = MapDataMonitorFactory.getMapDataMonitor(mDevice.productCode, mDevice.id)
        }
        if (mDeviceOnline.value == true) {
            mMapLoadState.setLiveDataValue(MapLoadState.MAP_LOAD_STATE_LOADING)
            mMapDataMonitor?.addCommonListener(object : MapCommonDataListener {
                // Publishes incoming data as the manager's current map and to mMapCommonData
                // before drawing, so mediators see the map even if drawing fails.
                override fun dataReceiver(mapCommonData: MapCommonData) {
                    LogUtil.d(this, "T2276===   可绘制地图数据  START ====")
                    MapCommonDataManager.getInstance().setCurrentMapCommonData(mDevice.id, mapCommonData)
                    mMapCommonData.setLiveDataValue(mapCommonData)
                    drawBitmap(mapCommonData)
                    LogUtil.d(this, "T2276===   可绘制地图数据  END====")
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                    // A failure is shown only when no bitmap has been drawn yet, so an existing
                    // map stays on screen.
                    if (mMapBitmap.value == null) {
                        mMapLoadState.setLiveDataValue(MapLoadState.MAP_LOAD_STATE_FAIL)
                    }
                }
            })
        } else {
            mMapLoadState.setLiveDataValue(MapLoadState.MAP_LOAD_STATE_FAIL)
        }
    }

    /**
     * Degenerate maps go straight to the empty state and no bitmap is drawn.
     */
    private fun drawBitmap(mapCommonData: MapCommonData) {
        if (mapCommonData.isDegenerateMap()){
            mMapLoadState.setLiveDataValue(MapLoadState.MAP_LOAD_STATE_EMPTY)
            return
        }

        // In room mode only the last selected rooms are drawn.
        val currentUICleanMode: CleanModeEnum =  mCurrentUICleanMode.value ?: CleanModeEnum.auto
        //注入可绘制的房间,默认是全部房间
        mapCommonData.setRoomList(if (currentUICleanMode == CleanModeEnum.room)
            mapCommonData.temporaryBean.lastSelectRoom
        else
            mapCommonData.getAllRoomIds())

        mCommonMapBitmapTask.drawMap(mapCommonData, object : MapBitmapListener {
            override fun parseBitmap(bitmap: Bitmap) {
                // The load state is set to success before the bitmap is published through
                // LiveDataHelp.
                mMapLoadState.setLiveDataValue(MapLoadState.MAP_LOAD_STATE_SUCCESS)
                LiveDataHelp.postOrSetValue(mMapBitmap, bitmap)
            }

            override fun fail() {
                // As with the listener failure, an existing bitmap keeps its state; only a first
                // failed draw shows empty.
                if (mMapBitmap.value == null) {
                    mMapLoadState.setLiveDataValue(MapLoadState.MAP_LOAD_STATE_EMPTY)
                }
            }
        })
    }

    /**
     * Copies the caller's list into a new LinkedList, so later changes to that list do not alter
     * the stored selection, then redraws. Without map data nothing happens.
     */
    fun updateSelectRoom(list: MutableList<Int>) {
        val mapCommonData: MapCommonData? = mMapCommonData.value
        mapCommonData?.let {
            it.temporaryBean.lastSelectRoom = java.util.LinkedList(list)
            drawBitmap(it)
        }
    }

    private fun startRoomClean(selectedRoomList: List<Int>?) {
        /**
         * 判断选择的房间列表信息
         */
        if (selectedRoomList == null || selectedRoomList.isEmpty()) {
            EufyToast.show(getApplication<Application>(), getApplication<Application>().getString(R.string.room_clean_mop_guide))
            return
        }
        mCommandType = "startRoomClean"
        LogUtil.d(TAG, "selectedRoomList = $selectedRoomList")
        // The selected room count is reset before sending, which also refreshes mCleanModeTip; a
        // null clean count is sent as 0 here.
        mCleanSelectedRoomCount.setLiveDataValue(0)
        mController.sendCleanRoomCmd(selectedRoomList, mCleanCount.value ?: 0, mCommandCallback)
    }

    private fun startZoneClean(zoneList:List<List<PointF>>?) {
        if (zoneList == null || zoneList.isEmpty()) {
            EufyToast.show(getApplication<Application>(), getApplication<Application>().getString(R.string.zone_clean_mop_guide))
            return
        }
        mCommandType = "startZoneClean"
        LogUtil.d(TAG, "zoneList = $zoneList")
        mCleanAreaCount.setLiveDataValue(0)
        // A null clean count is sent as 1, and a missing map id as 0.
        mController.startZoneCleanCmd(zoneList, mCleanCount.value ?: 1, mMapCommonData.value?.baseMapInfo?.mapId ?: 0, mCommandCallback)
    }

    fun stopClean() {
        mCommandType = "stopClean"
        mController.stopClean(mCommandCallback)
    }

    /**
     * Stops the map monitor and clears its cached entry for this device; the cache step is skipped
     * if setDevice never ran.
     */
    fun onDestroy() {
        mMapDataMonitor?.stopDataMonitor()
        if (this::mDevice.isInitialized) MapDataMonitorFactory.clearCache(mDevice.id)
    }

    fun setLogReport() {
        mCommandType = "setLogReport"
    }

    fun setBoostIqOpenStatus(open: Boolean) {
        mController.setBoostIQ(open, null)
    }

    fun setRestrictedZones(mapId: Int,
                           forbidList: List<List<PointF>>,
                           forbidMopList: List<List<PointF>>,
                           forbidWallList: List<List<PointF>>
    ) {
        mCommandType = "setForbidWall"
        LogUtil.d(TAG, "forbidList = $forbidList \n  forbidMopList = $forbidMopList  \n forbidWallList = $forbidWallList")
    }

}
