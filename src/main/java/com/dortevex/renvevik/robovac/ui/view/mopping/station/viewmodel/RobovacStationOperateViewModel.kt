/*
 * Backs a robot vacuum's base-station control screen. It looks up a device by id, loads that
 * product's list of station functions with their animation paths and a describer, and exposes
 * LiveData for which functions to show, their descriptions, the charging and task state, and the
 * function now running. initDevice must run first: it fills the lateinit station interface and
 * describer, registers a data-change observer and builds the first state. Each later device data
 * change re-runs initStationState. The operate methods send start or stop commands and publish an
 * in-progress pair, then a success or failure pair, through mOperateState.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.station.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.common.data.CommonState
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.device.device.robovac.service.IRobovacStationOperate
import com.dortevex.renvevik.robovac.ui.view.mopping.station.inter.IRobovacStationConfigureDescribe
import com.dortevex.renvevik.robovac.ui.view.mopping.station.inter.RobovacOperationFactory

/**
 * Open so subclasses can reach the two protected LiveData fields.
 */
open class RobovacStationOperateViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The four functions a station can offer; currentStationFunction holds one of them, or null
     * when none is running.
     */
    enum class StationFunction {
        STATION_FUNCTION_DUST_COLLECTION,
        STATION_FUNCTION_MOP_WASHING,
        STATION_FUNCTION_MOP_DRYING,
        STATION_FUNCTION_ONE_KEY_DRAINAGE
    }

    /**
     * One start and one stop value per function; each is paired with a CommonState stage in
     * mOperateState.
     */
    enum class StationOperate {
        STATION_OPERATE_START_DUST_COLLECTION,
        STATION_OPERATE_STOP_DUST_COLLECTION,
        STATION_OPERATE_START_MOP_WASHING,
        STATION_OPERATE_STOP_MOP_WASHING,
        STATION_OPERATE_START_MOP_DRYING,
        STATION_OPERATE_STOP_MOP_DRYING,
        STATION_OPERATE_START_ONE_KEY_DRAINAGE,
        STATION_OPERATE_STOP_ONE_KEY_DRAINAGE
    }

    /**
     * One entry from the factory list. Having an entry is what turns on the matching show flag,
     * and gifPath is the animation returned for that function.
     */
    data class RobovacStationOperateData(
        val stationFunction: StationFunction,
        val gifPath: String
    )

    private var mDevice: Device? = null
    /**
     * Assigned only in initDevice once the device's station interface is non-null. Reading it
     * before that throws UninitializedPropertyAccessException, so initStationState and every
     * operate method depend on a successful initDevice.
     */
    private lateinit var mIRobovacStationOperate: IRobovacStationOperate
    /**
     * Set in initRobovacStationOperateConfig, so it carries the same precondition as the station
     * interface.
     */
    private lateinit var mRobovacStationConfigureDescribe: IRobovacStationConfigureDescribe
    private var mCurrentStationOperate: StationOperate? = null

    private val mCurrentStationFunction = MutableLiveData<StationFunction>() //当前操作功能
    /**
     * The latest requested operation and its stage: ING when it is sent, then SUCCESS or FAIL from
     * the command callback.
     */
    private val mOperateState = MutableLiveData<Pair<StationOperate, CommonState>>()


    /**
     * Each flag starts false until the config loads, so every function stays hidden until then.
     */
    private val mShowDustCollection = MutableLiveData<Boolean>(false) //集尘
    private val mShowWashingMop = MutableLiveData<Boolean>(false) //洗拖布
    private val mShowDryingMop = MutableLiveData<Boolean>(false) //烘干拖布
    private val mShowOneKeyDrainage = MutableLiveData<Boolean>(false) //一键排液

    private val mDustCollectionDescribe = MutableLiveData<String>()  //集尘描述
    private val mMopWashingDescribe = MutableLiveData<String>() //拖布清洗描述
    protected val mMopDryingDescribe = MutableLiveData<String>()  //拖布烘干描述
    protected val mOneKeyDrainage = MutableLiveData<String>()

    private val mOneKeyDrainageDescribe = MutableLiveData<String>()

    private val mChargingState = MutableLiveData<Boolean>()
    private val mHasTask = MutableLiveData<Boolean>()

    val currentStationFunction: LiveData<StationFunction>
        get() = mCurrentStationFunction


    /**
     * Replaced as a whole on each config load; the animation-path getters search it.
     */
    private val mRobovacStationOperateDataList= mutableListOf<RobovacStationOperateData>()

    /**
     * Takes the first entry whose function matches. It falls back to an empty path when this
     * product lists no such function.
     */
    private fun getAnimationPath(stationFunction: StationFunction): String {
        val data = mRobovacStationOperateDataList.find { it.stationFunction == stationFunction }
        return data?.gifPath ?: ""
    }

    val collectionAnimationPath: String
        get() = getAnimationPath(StationFunction.STATION_FUNCTION_DUST_COLLECTION)

    val oneKeyDrainageAnimationPath: String
        get() = getAnimationPath(StationFunction.STATION_FUNCTION_ONE_KEY_DRAINAGE)

    val washingMopAnimationPath: String
        get() = getAnimationPath(StationFunction.STATION_FUNCTION_MOP_WASHING)

    val dryingMopAnimationPath: String
        get() = getAnimationPath(StationFunction.STATION_FUNCTION_MOP_DRYING)

    val dustCollectionDescribe: LiveData<String>
        get() = mDustCollectionDescribe

    val mopWashingDescribe: LiveData<String>
        get() = mMopWashingDescribe

    val mopDryingDescribe: LiveData<String>
        get() = mMopDryingDescribe

    val chargingState: LiveData<Boolean>
        get() = mChargingState


    private fun initRobovacStationOperateConfig(productCode: String) {
        // isDarkMode is true only when the stored type equals 3, and the factory uses it to choose
        // the list.
        val isDarkMode =
            EufySpHelper.getDarkModeType(getApplication()) == 3
        val dataList = RobovacOperationFactory.getRobovacStationOperateDataList(productCode, isDarkMode)

        // Clearing before addAll makes a repeated call replace the list. Appending would keep
        // stale entries, and find would return those first.
        mRobovacStationOperateDataList.clear()
        mRobovacStationOperateDataList.addAll(dataList)

        // A flag is true when any entry carries that function. For example, a list with only
        // dust-collection and mop-washing entries leaves drying and drainage hidden.
        mShowDustCollection.setLiveDataValue(dataList.any { it.stationFunction == StationFunction.STATION_FUNCTION_DUST_COLLECTION })

        mShowWashingMop.setLiveDataValue(dataList.any { it.stationFunction == StationFunction.STATION_FUNCTION_MOP_WASHING })

        mShowDryingMop.setLiveDataValue(dataList.any { it.stationFunction == StationFunction.STATION_FUNCTION_MOP_DRYING })

        mShowOneKeyDrainage.setLiveDataValue(dataList.any { it.stationFunction == StationFunction.STATION_FUNCTION_ONE_KEY_DRAINAGE })

        mRobovacStationConfigureDescribe =
                RobovacOperationFactory.getRobovacStationConfigureDescribe(productCode)
    }

    /**
     * Reads the show flags, so it must run after initRobovacStationOperateConfig; initDevice keeps
     * that order. Only shown functions are checked for activity and get a description.
     */
    private fun initStationState() {
        mChargingState.setLiveDataValue(mIRobovacStationOperate.isRobovacOnStation)
        mHasTask.setLiveDataValue(mIRobovacStationOperate.isRobovacHasTask)

        // The checks run in order: dust, washing, drying, drainage. Each match overwrites the one
        // before, so if both washing and drying report active, drying is published.
        var hasCurrentStationFunction = false
        if (showCollectionDustValue()) {
            if (mIRobovacStationOperate.isCollectionDust) {
                mCurrentStationFunction.setLiveDataValue(StationFunction.STATION_FUNCTION_DUST_COLLECTION)
                hasCurrentStationFunction = true
            }
            mDustCollectionDescribe.setLiveDataValue(mRobovacStationConfigureDescribe.getDustCollectionDescribe(
                    getApplication(), mIRobovacStationOperate.collectionDustFreq
                ))
        }

        if (showWashingMopValue()) {
            // Washing also counts as active while the common service reports a trip to the wash. A
            // null device or service counts as no trip.
            if (mIRobovacStationOperate.isWashingMop() ||
                mDevice?.commonOperateService?.isGoWashing() == true
            ) {
                mCurrentStationFunction.setLiveDataValue(StationFunction.STATION_FUNCTION_MOP_WASHING)
                hasCurrentStationFunction = true
            }

            mMopWashingDescribe.setLiveDataValue(mRobovacStationConfigureDescribe.getWashingMopDescribe(
                    getApplication(),
                    mIRobovacStationOperate.isAutoWashingMopOpen,
                    mIRobovacStationOperate.washingMopMode,
                    mIRobovacStationOperate.washingMopFreqType,
                    mIRobovacStationOperate.washingMopFreqLevel,
                    mIRobovacStationOperate.washingMopFreqValue
                ))
        }

        if (showDryingMopValue()) {
            if (mIRobovacStationOperate.isDryingMop) {
                mCurrentStationFunction.setLiveDataValue(StationFunction.STATION_FUNCTION_MOP_DRYING)
                hasCurrentStationFunction = true
            }
            mMopDryingDescribe.setLiveDataValue(mRobovacStationConfigureDescribe.getDryingMopDescribe(
                    getApplication(), mIRobovacStationOperate.dryingMopConfigType,
                    mIRobovacStationOperate.dryingMopFreqLevel
                ))
        }

        if (showOneKeyDrainageValue()) {
            if (mIRobovacStationOperate.isOneKeyDrainage) {
                mCurrentStationFunction.setLiveDataValue(StationFunction.STATION_FUNCTION_ONE_KEY_DRAINAGE)
                hasCurrentStationFunction = true
            }
            mOneKeyDrainageDescribe.setLiveDataValue(mRobovacStationConfigureDescribe.getOneKeyDrainageDescribe(getApplication()))
        }

        // Resetting to null makes a finished function stop showing as running. The enable checks
        // treat null as idle.
        if (!hasCurrentStationFunction) {
            mCurrentStationFunction.setLiveDataValue(null)
        }
    }


    /**
     * Kept in a field so the same instance can be unregistered in onCleared. Each data change
     * rebuilds the state but does not reload the config.
     */
    private val mDataChangeObserver = OnDataObserver<Device> { initStationState() }


    /**
     * Returns false only when no device matches the id. When the device has no station interface,
     * it returns true before storing or registering anything.
     */
    fun initDevice(devId: String): Boolean {
        val device = DeviceManager.getInstance().getDeviceById(devId)

        val operate = device?.mRobovacStationOperate

        if (device == null || operate == null) {
            return device != null
        }

        mDevice = device
        mIRobovacStationOperate = operate

        // The observer is registered before the config loads and the state is built. Config must
        // come before state because the state reads the show flags.
        device.registerDataChangeObserver(mDataChangeObserver)
        initRobovacStationOperateConfig(device.productCode)
        initStationState()

        return true
    }

    fun hasTask(): LiveData<Boolean> {
        return mHasTask
    }

    fun showDustCollection(): LiveData<Boolean> {
        return mShowDustCollection
    }

    /**
     * Synchronous read of the flag for code that cannot observe it. It yields false before the
     * config loads.
     */
    fun showCollectionDustValue(): Boolean {
        return mShowDustCollection.value ?: false
    }

    fun showWashingMop(): LiveData<Boolean> {
        return mShowWashingMop
    }

    fun showWashingMopValue(): Boolean {
        return mShowWashingMop.value ?: false
    }

    fun showDryingMop(): LiveData<Boolean> {
        return mShowDryingMop
    }

    fun showDryingMopValue(): Boolean {
        return mShowDryingMop.value ?: false
    }

    fun showOneKeyDrainage(): LiveData<Boolean> {
        return mShowOneKeyDrainage
    }

    fun showOneKeyDrainageValue(): Boolean {
        return mShowOneKeyDrainage.value ?: false
    }

    /**
     * && binds tighter than ||. The result is true when nothing is running and chargingState is
     * exactly true, or when dust collection is the running function. Example: null and false gives
     * false; MOP_WASHING gives false whatever the charging state.
     */
    fun isDustCollectionEnable(
        stationFunction: LiveData<StationFunction>,
        chargingState: LiveData<Boolean>
    ): Boolean {
        return stationFunction.value == null && chargingState.value == true ||
                stationFunction.value == StationFunction.STATION_FUNCTION_DUST_COLLECTION
    }

    /**
     * Same rule as dust collection: idle and charging, or drying already running.
     */
    fun isMopDryingEnable(
        stationFunction: LiveData<StationFunction>,
        chargingState: LiveData<Boolean>
    ): Boolean {
        return stationFunction.value == null && chargingState.value == true ||
                stationFunction.value ==StationFunction.STATION_FUNCTION_MOP_DRYING
    }

    /**
     * Same rule: idle and charging, or drainage already running.
     */
    fun isOneKeyDrainageEnable(
        stationFunction: LiveData<StationFunction>,
        chargingState: LiveData<Boolean>
    ): Boolean {
        return stationFunction.value == null && chargingState.value == true ||
                stationFunction.value ==StationFunction.STATION_FUNCTION_ONE_KEY_DRAINAGE
    }

    /**
     * Unlike the other checks, this ignores charging. It is true when nothing is running or
     * washing is running.
     */
    fun isMopWashingEnable(stationFunction: LiveData<StationFunction>):Boolean {
        return stationFunction.value == null ||
                stationFunction.value ==StationFunction.STATION_FUNCTION_MOP_WASHING
    }


    /**
     * The ING stage is set at once. The callback captures this call's operation, so a late reply
     * reports the operation it belongs to even if a newer one started. Error code and message are
     * dropped.
     */
    fun operateOneKeyDrainage(open: Boolean) {
        val operation =
            if (open) StationOperate.STATION_OPERATE_START_ONE_KEY_DRAINAGE else StationOperate.STATION_OPERATE_STOP_ONE_KEY_DRAINAGE
        mCurrentStationOperate = operation

        mOperateState.setLiveDataValue(operation to CommonState.COMMON_STATE_ING)

        mIRobovacStationOperate.operateOneKeyDrainage(open, object : ICmdCallback {
            override fun onSuccess() {
                mOperateState.setLiveDataValue(operation to CommonState.COMMON_STATE_SUCCESS)
            }

            override fun onError(errorCode: String?, errorMsg: String?) {
                mOperateState.setLiveDataValue(operation to CommonState.COMMON_STATE_FAIL)
            }
        })
    }

    /**
     * Same send-and-report pattern for dust collection.
     */
    fun operateDustCollection(open: Boolean) {
        val operation =
            if (open) StationOperate.STATION_OPERATE_START_DUST_COLLECTION else StationOperate.STATION_OPERATE_STOP_DUST_COLLECTION
        mCurrentStationOperate = operation

        mOperateState.setLiveDataValue(operation to CommonState.COMMON_STATE_ING)

        mIRobovacStationOperate.operateDustCollection(open, object : ICmdCallback {
            override fun onSuccess() {
                mOperateState.setLiveDataValue(operation to CommonState.COMMON_STATE_SUCCESS)
            }

            override fun onError(errorCode: String?, errorMsg: String?) {
                mOperateState.setLiveDataValue(operation to CommonState.COMMON_STATE_FAIL)
            }
        })
    }

    /**
     * Same pattern, routed to operateDryingMop.
     */
    fun operateMopDrying(open: Boolean) {
        val operation =
            if (open) StationOperate.STATION_OPERATE_START_MOP_DRYING else StationOperate.STATION_OPERATE_STOP_MOP_DRYING
        mCurrentStationOperate = operation

        mOperateState.setLiveDataValue(operation to CommonState.COMMON_STATE_ING)

        mIRobovacStationOperate.operateDryingMop(open, object : ICmdCallback {
            override fun onSuccess() {
                mOperateState.setLiveDataValue(operation to CommonState.COMMON_STATE_SUCCESS)
            }

            override fun onError(errorCode: String?, errorMsg: String?) {
                mOperateState.setLiveDataValue(operation to CommonState.COMMON_STATE_FAIL)
            }

        })
    }

    /**
     * One callback object serves both the stop-trip path and the washing command.
     */
    fun operateMopWashing(open: Boolean) {
        val operation =
            if (open) StationOperate.STATION_OPERATE_START_MOP_WASHING else StationOperate.STATION_OPERATE_STOP_MOP_WASHING
        mCurrentStationOperate = operation

        mOperateState.setLiveDataValue(operation to CommonState.COMMON_STATE_ING)

        val iCmdCallback = object : ICmdCallback {
            override fun onSuccess() {
                mOperateState.setLiveDataValue(operation to CommonState.COMMON_STATE_SUCCESS)
            }

            override fun onError(errorCode: String?, errorMsg: String?) {
                mOperateState.setLiveDataValue(operation to CommonState.COMMON_STATE_FAIL)
            }
        }

        // 正在前往洗拖布时，改为停止前往
        mDevice?.commonOperateService?.let {
            // While a trip to the wash is under way, stopGoWash is sent and the method returns,
            // whatever open is. The published pair still names the operation chosen from open.
            if (it.isGoWashing()) {
                it.stopGoWash(iCmdCallback)
                return
            }
        }

        mIRobovacStationOperate.operateWashingMop(open, iCmdCallback)
    }


    /**
     * Reported as START_MOP_WASHING, so observers of mOperateState see a trip to the wash as a
     * washing start.
     */
    fun startGoWash() {
        val operation = StationOperate.STATION_OPERATE_START_MOP_WASHING
        mCurrentStationOperate = operation

        mOperateState.setLiveDataValue(operation to CommonState.COMMON_STATE_ING)

        val iCmdCallback = object : ICmdCallback {
            override fun onSuccess() {
                mOperateState.setLiveDataValue(operation to CommonState.COMMON_STATE_SUCCESS)
            }

            override fun onError(errorCode: String?, errorMsg: String?) {
                mOperateState.setLiveDataValue(operation to CommonState.COMMON_STATE_FAIL)
            }
        }

        mIRobovacStationOperate.startGoWash(iCmdCallback)
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the observer registered in initDevice; when no device was stored, nothing was
        // registered.
        mDevice?.unregisterDataChangeObserver(mDataChangeObserver)
    }


    companion object {

        /**
         * Joins two strings with a spaced bar, so "a" and "b" give "a | b".
         */
        private fun contactString(s1: String, s2: String): String {
            return String.format("%1\$s | %2\$s", s1, s2)
        }
    }
}
