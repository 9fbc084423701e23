/*
 * Backs a schedule list screen for one device. bindDevice must run first, because it sets up the
 * schedule and map-data responsibilities that the other methods use, registers operateListener and
 * starts loading both the schedules and the device's maps. Results come back through
 * operateListener, which splits the loaded list into valid and invalid LiveData and reports each
 * operation's progress as a (type, state) pair on the one-shot operateState stream. Map data is
 * stored in MapCommonDataManager and guarded by mapDataState, so a load already in flight or
 * already done is not requested again. onCleared tears down the listener, the responsibility
 * objects and the stored maps for the bound device.
 */
package com.dortevex.schedule.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.map_data.IMultiMapDataResponsibility
import com.dranetor.map.edit.map_data.MultiMapDataResponsibilityFactory
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.common.data.CommonState
import com.dortevex.renvevik.common.utils.SingleLiveEvent
import com.dortevex.renvevik.device.Device
import com.dortevex.schedule.data.ScheduleData
import com.dortevex.schedule.data.ScheduleOperateType
import com.dortevex.schedule.interact.IScheduleResponsibility
import com.dortevex.schedule.interact.ScheduleOperateListener
import com.dortevex.schedule.interact.ScheduleResponsibilityFactory

class ScheduleListViewModel : ViewModel() {

    companion object {
        private const val TAG = "ScheduleListViewModel"
    }

    private val validScheduleData = MutableLiveData<List<ScheduleData>>()
    private val invalidScheduleData = MutableLiveData<List<ScheduleData>>()

    /**
     * Derived rather than set directly: it follows invalidScheduleData, so a load with two invalid
     * entries yields true and an all-valid load yields false. It has no value until the first load
     * arrives.
     */
    private val hasInvalidData = Transformations.map(invalidScheduleData) { list ->
        return@map list.isNotEmpty()
    }
    /**
     * Starts as true, so the screen treats the list as empty until onListLoaded reports otherwise.
     */
    private val emptyFlag = MutableLiveData<Boolean>(true)
    private val listState = MutableLiveData<CommonState>()
    private val mapDataState = MutableLiveData<CommonState>()

    /**
     * Every operation type shares this one-shot channel, and observers tell operations apart by
     * the first element. timeout() also reads the last pair to see whether a list load is still
     * pending.
     */
    private val operateState = SingleLiveEvent<Pair<ScheduleOperateType, CommonState>>()
    private val refreshEvent = SingleLiveEvent<Boolean>()
    /**
     * Set by selectSchedule, switchSchedule and deleteSchedule, so the item being operated on can
     * be read back when its result arrives.
     */
    private val selectedSchedule = MutableLiveData<ScheduleData>()

    private lateinit var mScheduleResponsibility: IScheduleResponsibility
    private lateinit var mMultiMapDataResponsibility: IMultiMapDataResponsibility

    /**
     * Records whether the latest loadMultiMapData call should show progress on operateState. The
     * request callbacks read it only when they finish, so a later call changes what an earlier,
     * still-running request reports.
     */
    private var reportStatus = false
    private var device: Device? = null
    /**
     * Tracks whether operateListener is attached, so repeated registerListener or
     * unregisterListener calls do nothing.
     */
    private var listening = false

    /**
     * Returns null instead of throwing when the list is unset, empty or too short; for example,
     * index 3 on a 3-item list gives null.
     */
    private fun getScheduleDataAt(
        index: Int,
        provider: () -> List<ScheduleData>?
    ): ScheduleData? {
        val list = provider() ?: return null
        if (list.isEmpty() || index >= list.size) return null
        return list[index]
    }

    private fun updateStateFail(type: ScheduleOperateType) {
        LogUtil.d(TAG, "updateStateFail type = $type")
        operateState.setLiveDataValue(Pair(type, CommonState.COMMON_STATE_FAIL))
    }

    private fun updateStateIng(type: ScheduleOperateType) {
        LogUtil.d(TAG, "updateStateIng type = $type")
        operateState.setLiveDataValue(Pair(type, CommonState.COMMON_STATE_ING))
    }

    private fun updateStateSuccess(type: ScheduleOperateType) {
        LogUtil.d(TAG, "updateStateSuccess type = $type")
        operateState.setLiveDataValue(Pair(type, CommonState.COMMON_STATE_SUCCESS))
    }

    /**
     * Turns callbacks from mScheduleResponsibility into LiveData updates, and it is called only
     * while it is attached through bindDevice or registerListener.
     */
    private val operateListener = object : ScheduleOperateListener {

        override fun onListLoaded(scheduleData: List<ScheduleData>) {
            super.onListLoaded(scheduleData)
            listState.setLiveDataValue(CommonState.COMMON_STATE_SUCCESS)
            emptyFlag.setLiveDataValue(scheduleData.isEmpty())

            // Each loaded schedule lands in exactly one of the two lists, split on
            // isScheduleInvalid.
            invalidScheduleData.setLiveDataValue(scheduleData.filter {
                it.isScheduleInvalid
            })

            validScheduleData.setLiveDataValue(scheduleData.filter {
                !it.isScheduleInvalid
            })
            updateStateSuccess(ScheduleOperateType.SCHEDULE_OPERATE_TYPE_GET_DATA)
        }

        override fun onError(code: String?, message: String?) {
            listState.setLiveDataValue(CommonState.COMMON_STATE_FAIL)
            super.onError(code, message)
            updateStateFail(ScheduleOperateType.SCHEDULE_OPERATE_TYPE_GET_DATA)
        }

        override fun onSavingChanged(isSaving: Boolean) {
            if (isSaving) {
                updateStateSuccess(ScheduleOperateType.SCHEDULE_OPERATE_TYPE_DELETE)
            } else {
                updateStateFail(ScheduleOperateType.SCHEDULE_OPERATE_TYPE_DELETE)
            }
        }

        override fun onDeleteChanged(isDeleted: Boolean) {
            if (isDeleted) {
                updateStateSuccess(ScheduleOperateType.SCHEDULE_OPERATE_TYPE_OPEN)
            } else {
                updateStateFail(ScheduleOperateType.SCHEDULE_OPERATE_TYPE_OPEN)
            }
        }

        override fun onRepeatChanged(isRepeat: Boolean) {
            if (isRepeat) {
                updateStateSuccess(ScheduleOperateType.SCHEDULE_OPERATE_TYPE_CLOSE)
            } else {
                updateStateFail(ScheduleOperateType.SCHEDULE_OPERATE_TYPE_CLOSE)
            }
        }

        // A timeout while the last reported operation is still a pending list load (GET_DATA, ING)
        // counts as a failed load. The early return keeps that case from also firing refreshEvent.
        // Any other timeout asks the screen to refresh instead.
        override fun timeout() {
            super.timeout()
            operateState.value?.also {
                if (it.first == ScheduleOperateType.SCHEDULE_OPERATE_TYPE_GET_DATA && it.second == CommonState.COMMON_STATE_ING) {
                    listState.setLiveDataValue(CommonState.COMMON_STATE_FAIL)
                    updateStateFail(ScheduleOperateType.SCHEDULE_OPERATE_TYPE_GET_DATA)
                    return
                }
            }
            refreshEvent.setLiveDataValue(true)
        }
    }

    fun hasInvalidData(): LiveData<Boolean> {
        return hasInvalidData
    }

    fun unregisterListener() {
        if (listening) {
            mScheduleResponsibility.removeListener(operateListener)
            listening = false
        }
    }

    fun registerListener() {
        if (!listening) {
            mScheduleResponsibility.addListener(operateListener)
            listening = true
        }
    }

    /**
     * Unlike calling fetchSchedules alone, this also puts listState into loading, so the list view
     * shows progress.
     */
    fun refreshScheduleData() {
        listState.setLiveDataValue(CommonState.COMMON_STATE_ING)
        fetchSchedules()
    }

    fun selectSchedule(data: ScheduleData?) {
        selectedSchedule.setLiveDataValue(data)
    }

    fun isEmptyData(): LiveData<Boolean> {
        return emptyFlag
    }

    /**
     * A null schedule is ignored and no state is posted. The schedule is changed in place (enable
     * flag, update time and current user id) before it is handed on, so the caller's object
     * already shows the new state before any result arrives.
     */
    fun switchSchedule(data: ScheduleData?, enable: Boolean) {
        if (data == null) {
            return
        }

        selectSchedule(data)
        updateStateIng(if (enable) ScheduleOperateType.SCHEDULE_OPERATE_TYPE_OPEN else ScheduleOperateType.SCHEDULE_OPERATE_TYPE_CLOSE)
        data.enable = enable
        data.updateTime = System.currentTimeMillis()
        data.updateUserId = UserBean.getUserBean().id
        mScheduleResponsibility.setScheduleEnabled(enable, data)
    }

    fun deleteSchedule(scheduleData: ScheduleData) {
        LogUtil.d(TAG, "deleteScheduleData")
        updateStateIng(ScheduleOperateType.SCHEDULE_OPERATE_TYPE_DELETE)
        selectSchedule(scheduleData)
        mScheduleResponsibility.onScheduleUpdated(scheduleData)
    }

    /**
     * Reads the current value directly, so it returns null until a schedule has been selected.
     */
    fun getSelectedSchedule(): ScheduleData? {
        return selectedSchedule.value
    }

    fun getEfficientScheduleData(index: Int): ScheduleData? =
        getScheduleDataAt(index) { validScheduleData.value }

    fun getValidScheduleData(): LiveData<List<ScheduleData>> {
        return validScheduleData
    }

    /**
     * Removes the listener whatever the listening flag says, then destroys the responsibility and
     * clears the factory. The device's stored maps are removed only if bindDevice stored a device.
     */
    override fun onCleared() {
        super.onCleared()
        mScheduleResponsibility.removeListener(operateListener)
        mScheduleResponsibility.destroy()
        ScheduleResponsibilityFactory.clearAll()
        val deviceId = device?.id ?: return
        MapCommonDataManager.getInstance().removeDeviceMaps(deviceId)
    }

    fun getInvalidScheduleAt(index: Int): ScheduleData? =
        getScheduleDataAt(index) { invalidScheduleData.value }

    fun getInvalidScheduleData(): LiveData<List<ScheduleData>> {
        return invalidScheduleData
    }

    /**
     * mapDataState works as a guard. While a request is in flight or after a success, this only
     * re-reports the current state (when reportStatus is true) and sends no new request. An unset
     * or failed state starts a fresh request, so a failure can be retried.
     */
    fun loadMultiMapData(deviceId: String, isReportStatus: Boolean = true) {
        reportStatus = isReportStatus
        val commonState = mapDataState.value
        LogUtil.d(TAG, "getMultiMapData commonState = $commonState")
        when (commonState) {
            CommonState.COMMON_STATE_ING -> {
                if (reportStatus) {
                    LogUtil.d(TAG, "getMultiMapData ing")
                    updateStateIng(ScheduleOperateType.SCHEDULE_OPERATE_TYPE_GET_MAP_DATA)
                }
            }
            CommonState.COMMON_STATE_SUCCESS -> {
                if (reportStatus) {
                    LogUtil.d(TAG, "getMultiMapData success")
                    updateStateSuccess(ScheduleOperateType.SCHEDULE_OPERATE_TYPE_GET_MAP_DATA)
                }
            }
            else -> {
                mapDataState.setLiveDataValue(CommonState.COMMON_STATE_ING)
                if (reportStatus) {
                    updateStateIng(ScheduleOperateType.SCHEDULE_OPERATE_TYPE_GET_MAP_DATA)
                }
                mMultiMapDataResponsibility.requestMultiMapData(
                    deviceId,
                    callback = object : CommonCallback<List<MapCommonData>> {
                        override fun success(result: List<MapCommonData>) {
                            LogUtil.d(TAG, "getMultiMapData success size  " + result.size)
                            // Stores the maps under the device id; onCleared removes them again.
                            MapCommonDataManager.getInstance()
                                .setMapDataList(deviceId, result)

                            mapDataState.setLiveDataValue(CommonState.COMMON_STATE_SUCCESS)
                            if (reportStatus) {
                                updateStateSuccess(ScheduleOperateType.SCHEDULE_OPERATE_TYPE_GET_MAP_DATA)
                            }
                        }

                        override fun fail(errorCode: Int, errorMsg: String?) {
                            LogUtil.d(TAG, "getMultiMapData fail errorCode = " + errorCode)
                            mapDataState.setLiveDataValue(CommonState.COMMON_STATE_FAIL)
                            if (reportStatus) {
                                updateStateFail(ScheduleOperateType.SCHEDULE_OPERATE_TYPE_GET_MAP_DATA)
                            }
                        }

                    })
            }
        }
    }

    fun getOperateState(): LiveData<Pair<ScheduleOperateType, CommonState>> {
        return operateState
    }

    fun getRefreshEvent(): LiveData<Boolean> {
        return refreshEvent
    }

    /**
     * With showLoading false, no ING state is posted, so the reload runs without a loading step.
     * operateListener still reports its success or failure.
     */
    fun fetchSchedules(showLoading: Boolean = true) {
        if (showLoading) {
            updateStateIng(ScheduleOperateType.SCHEDULE_OPERATE_TYPE_GET_DATA)
        }
        mScheduleResponsibility.clearSchedules()
    }

    fun getListState(): LiveData<CommonState> {
        return listState
    }

    /**
     * Must run before any method that uses the responsibilities, since both are lateinit. It
     * attaches the listener directly and sets listening, then starts a schedule load with
     * listState in loading. It also starts a map load with reportStatus false, so that request
     * does not appear on operateState.
     */
    fun bindDevice(device: Device) {
        this.device = device
        mScheduleResponsibility =
            ScheduleResponsibilityFactory.getResponsibility(device.id)
        mMultiMapDataResponsibility =
            MultiMapDataResponsibilityFactory.createResponsibility(device.productCode)
        mScheduleResponsibility.addListener(operateListener)
        listening = true
        listState.setLiveDataValue(CommonState.COMMON_STATE_ING)
        fetchSchedules()
        loadMultiMapData(device.id, false)
    }
}
