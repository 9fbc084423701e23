/*
 * Holds the draft of one cleaning schedule being added or edited for a device and exposes it, with
 * flags derived from it, as LiveData for a screen. initSchedule must run first: it sets the device
 * id, loads clean parameters for the device's product code, registers a listener on the schedule
 * responsibility, loads the device's maps, builds the draft and picks its map. Setters change the
 * draft object in place and post it again, so the mapped LiveData and roomChanged recompute.
 * Saving takes two steps: startSave flags a pending check and calls clearSchedules, and when the
 * listener's onListLoaded later gets a list, the count limit and time conflict checks run before
 * saveSchedule hands the draft on.
 */
package com.dortevex.schedule.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dranetor.map.edit.utils.isRoomDetailsEmpty
import com.dranetor.utils.system.ContextUtil
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.common.data.CommonState
import com.dortevex.renvevik.common.utils.SingleLiveEvent
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.model.cleanmode.CleanModeEnum
import com.dortevex.model.cleanmode.MoppingModeEnum
import com.dortevex.model.cleanmode.SuctionPowerEnum
import com.dortevex.schedule.R
import com.dortevex.schedule.ScheduleFactory
import com.dortevex.schedule.data.ScheduleCleanArea
import com.dortevex.schedule.data.ScheduleCleanParamsData
import com.dortevex.schedule.data.ScheduleCleanType
import com.dortevex.schedule.data.ScheduleData
import com.dortevex.schedule.interact.IScheduleResponsibility
import com.dortevex.schedule.interact.ScheduleOperateListener
import com.dortevex.schedule.interact.ScheduleResponsibilityFactory
import com.dortevex.schedule.util.ScheduleUtils
import java.util.Calendar
import java.util.Date

class ScheduleDetailViewModel(application: Application): AndroidViewModel(application) {

    companion object {
        /**
         * Tag for every LogUtil.d call in this class.
         */
        private val logTag: String? = ScheduleDetailViewModel::class.simpleName
    }

    /**
     * Set in errorState during saving: COUNT_LIMIT when adding while 10 or more schedules exist,
     * REPEAT when another schedule has the same time on an overlapping day.
     */
    enum class ScheduleError {
        SCHEDULE_ERROR_COUNT_LIMIT,
        SCHEDULE_ERROR_REPEAT
    }

    /**
     * Assigned only in initSchedule; any method that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceId: String
    /**
     * Assigned in initSchedule, so startSave, saveSchedule and onCleared need initSchedule to have
     * run first.
     */
    private lateinit var scheduleResponsibility: IScheduleResponsibility
    /**
     * The draft being edited. Setters mutate the current object and set it again, so observers and
     * the mapped LiveData see each change.
     */
    private val currentScheduleData = MutableLiveData<ScheduleData>()
    private val currentMapData = MutableLiveData<MapCommonData>()
    /**
     * Size of mapList after loadMapDataList.
     */
    private val mapCount = MutableLiveData(0)
    private val readOnly = MutableLiveData(false)
    private val editMode = MutableLiveData(false)
    /**
     * COMMON_STATE_ING while a save is pending, then SUCCESS or FAIL from the checks or the
     * listener callbacks.
     */
    private val saveState = MutableLiveData<CommonState>()
    private val errorState = MutableLiveData<ScheduleError>()
    /**
     * Mirrors cleanParams.isSupportCustomizeMode after initSchedule.
     */
    private val cleanParamsReady = MutableLiveData(true)
    private val mopModeVisible: LiveData<Boolean>
    private val suctionPowerVisible: LiveData<Boolean>
    private val cleanModeVisible = MutableLiveData(true)
    private val customCleanType = MutableLiveData(false)
    private val timeoutEvent = SingleLiveEvent<Boolean>()
    /**
     * Posts true only when a room-area draft first meets a usable map with a new id, and false on
     * every other update.
     */
    private val roomChanged = MediatorLiveData<Boolean>()
    /**
     * Starts at -1 so the first usable map with any other id counts as a change.
     */
    private var lastMapId: Int = -1
    private val scheduleValid: LiveData<Boolean>
    private val roomSummary: LiveData<String>
    /**
     * The device's maps as loaded by loadMapDataList; getLastCreateMapData reorders it in place.
     */
    private val mapList = ArrayList<MapCommonData>()

    /**
     * Replaced in initSchedule only when the device is found; otherwise the default instance
     * stays.
     */
    private var cleanParams = ScheduleCleanParamsData()

    /**
     * The schedule passed to initSchedule, used by hasUnsavedChanges; null means a new schedule.
     */
    private var originalSchedule: ScheduleData? = null
    /**
     * True from startSave until the next onListLoaded; onError and onListLoaded act on saving only
     * while it is set.
     */
    private var checkScheduleAlreadyExists: Boolean = false
    /**
     * 1 when saving an existing schedule, 0 when adding; only 0 is subject to the count limit.
     */
    private var editState: Int = 0

    init {
        // Each mapping runs when a new draft is set while it is observed, so visibility, validity
        // and summary follow every setter call.
        mopModeVisible = Transformations.map(currentScheduleData, ::computeMopModeVisible)
        suctionPowerVisible = Transformations.map(currentScheduleData, ::computeSuctionPowerVisible)
        scheduleValid = Transformations.map(currentScheduleData, ::isScheduleValid)
        roomSummary = Transformations.map(currentScheduleData) {
            buildRoomSummary(application, it)
        }
        roomChanged.addSource(currentScheduleData, ::onScheduleChanged)
        roomChanged.addSource(currentMapData, ::onMapChanged)
        // At construction both sources are still empty, so this returns early and roomChanged has
        // no value until a draft and a map are both set.
        updateRoomChanged(roomChanged)
    }

    // Index of the middle entry (the lower one for even sizes) of a list of the given size.
    private fun toListIndex(value: Int): Int {
        // Examples: size 3 gives (4 / 2) - 1 = 1; size 4 gives (5 / 2) - 1 = 1 by integer
        // division; size 1 gives 0; size 0 gives -1, raised to 0.
        return Math.max((value + 1) / 2 - 1, 0)
    }

    /**
     * Picks the map for the draft: with a cleanMapId, the map with that id, or the newest map if
     * none matches; with -1, the device's current map unless it is empty or has no rooms, then the
     * newest. May post null when mapList is empty.
     */
    private fun refreshMapData() {
        val scheduleValue = currentScheduleData.value ?: return
        var mapData:MapCommonData? = null

        if (scheduleValue.cleanMapId != -1) {
            mapData = mapList.firstOrNull { it.baseMapInfo.mapId == scheduleValue.cleanMapId }?:getLastCreateMapData()
        } else {
            mapData = MapCommonDataManager.getInstance().getOrCreateCurrentMapData(deviceId)

            if (mapData.isMapEmptyOrInvalid() || mapData.isRoomDetailsEmpty()) {
                mapData = getLastCreateMapData()
            }
        }
        currentMapData.setLiveDataValue(mapData)


        // Only logs each room's custom parameters.
        mapData?.roomBean?.roomMap?.values?.forEach { roomDetail ->
            LogUtil.d(logTag,"roomCustom = ${roomDetail.roomCustomParams}")
        }
    }

    /**
     * A null source gives a new draft with id "-1", which saveSchedule and startSave read as
     * unsaved, and the middle option of each parameter list, or the default when a list is empty;
     * for example, three clean modes select index 1.
     */
    private fun prepareScheduleData(sourceSchedule: ScheduleData?) {
        if (sourceSchedule == null) {
            currentScheduleData.setLiveDataValue(
                ScheduleData("-1", true).apply {
                    scheduleCleanMode = if (cleanParams.cleanModeList.isEmpty()) {
                        cleanParams.defaultCleanMode
                    } else {
                        cleanParams.cleanModeList[toListIndex(cleanParams.cleanModeList.size)].cleanMode
                    }
                    scheduleMoppingMode = if (cleanParams.moppingModeList.isEmpty()) {
                        cleanParams.defaultMoppingMode
                    } else {
                        cleanParams.moppingModeList[toListIndex(cleanParams.moppingModeList.size)].moppingMode
                    }
                    scheduleSuctionPower = if (cleanParams.suctionPowerList.isEmpty()) {
                        cleanParams.defaultSuctionPower
                    } else {
                        cleanParams.suctionPowerList[toListIndex(cleanParams.suctionPowerList.size)].suctionPower
                    }
                })
        } else {
            val scheduleData = sourceSchedule.copy()
            // A room-area schedule flagged invalid falls back to the auto area with no map and no
            // rooms.
            if (scheduleData.scheduleCleanArea == ScheduleCleanArea.SCHEDULE_CLEAN_AREA_ROOM
                && sourceSchedule.isScheduleInvalid) {
                scheduleData.scheduleCleanArea = ScheduleCleanArea.SCHEDULE_CLEAN_AREA_AUTO
                scheduleData.cleanMapId = -1
                scheduleData.cleanRoomIdList.clear()
            }
            // The custom clean type is kept only when the device has maps and its clean parameters
            // support customize mode.
            if(mapList.isEmpty()){
                scheduleData.scheduleCleanType = ScheduleCleanType.SCHEDULE_CLEAN_TYPE_GENERAL
            }

            if(!cleanParams.isSupportCustomizeMode) {
                scheduleData.scheduleCleanType = ScheduleCleanType.SCHEDULE_CLEAN_TYPE_GENERAL
            }

            currentScheduleData.setLiveDataValue(scheduleData)
        }
    }

    /**
     * Rebuilds mapList from the device's maps. When that collection exists but is empty and the
     * current map is usable, the current map is added so one map is still offered; when
     * getDeviceMaps returns null, the list stays empty and the count is 0.
     */
    private fun loadMapDataList() {
        mapList.clear()
        MapCommonDataManager.getInstance().getDeviceMaps(deviceId)?.let {
            mapList.addAll(it.values)

            val currentMapData = MapCommonDataManager.getInstance().getOrCreateCurrentMapData(deviceId)

            if(!currentMapData.isMapEmptyOrInvalid() && !currentMapData.isRoomDetailsEmpty()&& it.isEmpty()) {
                mapList.add(currentMapData)
            }
        }

        mapCount.setLiveDataValue(mapList.size)
    }

    fun getMopModeVisible(): LiveData<Boolean> = mopModeVisible
    fun getSuctionPowerVisible(): LiveData<Boolean> = suctionPowerVisible
    fun getMapCount(): LiveData<Int> = mapCount

    /**
     * Icon of the mopping option that matches the draft's mode, with MOPPING_MODE_MIDDLE used when
     * there is no draft, and a fixed drawable when no option matches.
     */
    fun getMopModeIconRes(scheduleData: LiveData<ScheduleData>): Int {
        return cleanParams.moppingModeList
            .firstOrNull { mode ->
                mode.moppingMode == (scheduleData.value?.scheduleMoppingMode
                    ?: MoppingModeEnum.MOPPING_MODE_MIDDLE)
            }
            ?.iconResId ?: R.drawable.ic_mopping_water_middle
    }

    private fun onScheduleChanged(scheduleData: ScheduleData) {
        updateRoomChanged(roomChanged)
    }

    private fun onMapChanged(mapCommonData: MapCommonData?) {
        updateRoomChanged(roomChanged)
    }

    /**
     * Sets true at most once per distinct map id. Example: lastMapId -1, a room-area draft and
     * usable map 5 give true and lastMapId 5; another update with map 5 gives false.
     */
    private fun updateRoomChanged(liveData: MediatorLiveData<Boolean>){
        val scheduleValue = currentScheduleData.value ?: return
        val mapCommonData = currentMapData.value ?: return
        var changed = false
        if (scheduleValue.scheduleCleanArea == ScheduleCleanArea.SCHEDULE_CLEAN_AREA_ROOM
            && !mapCommonData.isMapEmptyOrInvalid() && !mapCommonData.isRoomDetailsEmpty()
            && mapCommonData.baseMapInfo.mapId != lastMapId
        ) {
            changed = true
            liveData.setLiveDataValue(true)
            lastMapId = mapCommonData.baseMapInfo.mapId
        }
        if (!changed) {
            liveData.setLiveDataValue(false)
        }
    }

    fun getRoomChanged(): LiveData<Boolean> = roomChanged

    fun getTimeoutEvent(): LiveData<Boolean> = timeoutEvent

    /**
     * Describes the draft's repeat days, or the only-once text when there is no draft.
     */
    fun getScheduleRepeatText(context: Context, scheduleData: LiveData<ScheduleData>): String =
        scheduleData.value?.let {
            ScheduleUtils.describeScheduleDate(context, it.repeatArray)
        } ?: context.getString(R.string.schedule_item_only_once)

    /**
     * Valid needs both start hour and minute set (not -1), and either the auto area or at least
     * one room; for example, 08:30 with the room area and no rooms is invalid.
     */
    private fun isScheduleValid(scheduleData: ScheduleData): Boolean {
        return scheduleData.startHour != -1 &&
            scheduleData.startMin != -1 &&
            (scheduleData.scheduleCleanArea == ScheduleCleanArea.SCHEDULE_CLEAN_AREA_AUTO
                || scheduleData.cleanRoomIdList.isNotEmpty())
    }

    fun getScheduleError(): ScheduleError? = errorState.value

    fun getRoomSummary(): LiveData<String> = roomSummary

    /**
     * 12-hour examples: hour 0 gives "12:05 AM", 12 gives "12:05 PM", 13 gives "01:05 PM". The
     * 24-hour setting is read from ContextUtil, not from the context argument.
     */
    fun getScheduleTimeText(scheduleData: LiveData<ScheduleData>, context: Context): String =
        scheduleData.value?.let {
            val hour = it.startHour
            val min = it.startMin
            if (hour == -1 || min == -1) {
                context.getString(R.string.schedule_add_label_no_set)
            } else if (Utils.is24HourMode(ContextUtil.requireContext())) {
                String.format("%1$02d:%2$02d", hour, min)
            } else {
                val suffix = if (hour >= 12) "PM" else "AM"
                String.format("%1$02d:%2$02d ", if (hour % 12 == 0) 12 else hour % 12, min) + suffix
            }
        } ?: context.getString(R.string.schedule_add_label_no_set)

    /**
     * Shows the guide text when no room is chosen, otherwise the count text with the number of
     * rooms as a string.
     */
    private fun buildRoomSummary(application: Application, scheduleData: ScheduleData): String {
        return if (scheduleData.cleanRoomIdList.isEmpty()) {
            application.getString(R.string.room_clean_mop_guide)
        } else {
            application.getString(R.string.room_clean_count, scheduleData.cleanRoomIdList.size.toString())
        }
    }

    /**
     * Product codes that pass isL60HybirdDevice always show mopping; other devices hide it in
     * sweep mode. It is hidden in every case when there are no mopping options, and an unknown
     * device is checked with an empty product code.
     */
    private fun computeMopModeVisible(scheduleData: ScheduleData): Boolean {
        val isMoppingVisible = if (ProductTypeUtils.isL60HybirdDevice(DeviceManager.getInstance().getDeviceById(deviceId)?.productCode?:"")){
            true
        }else{
            scheduleData.scheduleCleanMode != CleanModeEnum.CLEAN_MODE_SWEEP
        }
        return isMoppingVisible && !cleanParams.moppingModeList.isEmpty()
    }

    /**
     * Suction power is hidden in mop mode or when there are no suction options.
     */
    private fun computeSuctionPowerVisible(scheduleData: ScheduleData): Boolean =
        scheduleData.scheduleCleanMode != CleanModeEnum.CLEAN_MODE_MOP && !cleanParams.suctionPowerList.isEmpty()

    /**
     * Uses SUCTION_POWER_QUITE when there is no draft, and a fixed drawable when no option
     * matches.
     */
    fun getSuctionPowerIconRes(scheduleData: LiveData<ScheduleData>): Int {
        return cleanParams.suctionPowerList
            .firstOrNull { mode ->
                mode.suctionPower == (scheduleData.value?.scheduleSuctionPower
                    ?: SuctionPowerEnum.SUCTION_POWER_QUITE)
            }
            ?.iconResId ?: R.drawable.ic_mopping_suction_standard
    }

    /**
     * The order matters: cleanParams and mapList must be ready before prepareScheduleData reads
     * them, and refreshMapData returns early unless the draft already exists.
     */
    fun initSchedule(deviceId: String, scheduleData: ScheduleData?, readOnly: Boolean) {
        this.deviceId = deviceId
        // editMode takes the readOnly argument, while the readOnly LiveData comes from the
        // schedule's room or map invalid flags.
        editMode.setLiveDataValue(readOnly)
        this.readOnly.setLiveDataValue(scheduleData?.isRoomInvalid == true || scheduleData?.isMapInvalid == true)

        DeviceManager.getInstance().getDeviceById(deviceId)?.apply {
            cleanParams = ScheduleFactory.createCleanParams(this.productCode)
        }

        cleanParamsReady.setLiveDataValue(cleanParams.isSupportCustomizeMode)

        originalSchedule = scheduleData
        // The listener registered here is removed in onCleared.
        scheduleResponsibility = ScheduleResponsibilityFactory.getResponsibility(this.deviceId).also {
            it.addListener(scheduleListener)
        }
        loadMapDataList()
        prepareScheduleData(scheduleData)
        refreshMapData()

        customCleanType.setLiveDataValue(currentScheduleData.value?.scheduleCleanType == ScheduleCleanType.SCHEDULE_CLEAN_TYPE_CUSTOMIZE)
        cleanModeVisible.setLiveDataValue(!cleanParams.cleanModeList.isEmpty())
    }

    // Saves unless another schedule at the same time runs on an overlapping day.
    fun checkRepeatAndSave(scheduleDataList: List<ScheduleData>) {
        LogUtil.d(logTag, "isScheduleAlreadyExists")
        val changingOrAdding = currentScheduleData.value ?: return
        var hasConflict = false

        val scheduleListWithoutSelf = scheduleDataList.filter {
            it.scheduleId != changingOrAdding.scheduleId
        }

        val scheduleListMatchTime = scheduleListWithoutSelf.filter {
            it.startHour == changingOrAdding.startHour && it.startMin == changingOrAdding.startMin
        }

        if (scheduleListMatchTime.isEmpty()) {
            saveSchedule()
        } else {
            // A one-off draft conflicts with any one-off match, or with a repeating match that
            // includes its next run day. Example: now Tuesday 09:00, draft at 07:00 runs next on
            // day 3, so an existing [1, 3] conflicts.
            if (changingOrAdding.repeatArray.isEmpty()) {
                val myWeekDay = getNextDayOfWeek(changingOrAdding)
                for (schedule in scheduleListMatchTime) {
                    if (schedule.repeatArray.isEmpty()
                        || schedule.repeatArray.contains(myWeekDay)
                    ) {
                        hasConflict = true
                        break
                    }
                }
            } else {
                // A repeating draft conflicts with a one-off match whose next run day is among its
                // days, or with a repeating match that shares any day; break@loop leaves both
                // loops.
                loop@ for (schedule in scheduleListMatchTime) {
                    if (schedule.repeatArray.isEmpty()) {
                        val weekDay = getNextDayOfWeek(schedule)
                        if (changingOrAdding.repeatArray.contains(weekDay)) {
                            hasConflict = true
                            break
                        }
                    } else {
                        for (day in changingOrAdding.repeatArray) {
                            if (schedule.repeatArray.contains(day)) {
                                hasConflict = true
                                break@loop
                            }
                        }
                    }
                }
            }
            // On conflict nothing is sent to the responsibility; the screen gets the REPEAT error
            // and FAIL.
            if (hasConflict) {
                LogUtil.d(logTag, "error repeat")
                errorState.setLiveDataValue(ScheduleError.SCHEDULE_ERROR_REPEAT)
                saveState.setLiveDataValue(CommonState.COMMON_STATE_FAIL)
            } else {
                saveSchedule()
            }
        }
    }

    fun getCleanParamsReady(): LiveData<Boolean> {
        return cleanParamsReady
    }


    // Day of week (0 = Sunday) on which a schedule without repeat days runs next.
    private fun getNextDayOfWeek(scheduleData: ScheduleData): Int {

        var currentTime = Calendar.getInstance()
        currentTime.time = Date()
        var currentHour: Int = currentTime!!.get(Calendar.HOUR_OF_DAY)
        var currentMin: Int = currentTime.get(Calendar.MINUTE)
        var currentDayOfWeek: Int = currentTime.get(Calendar.DAY_OF_WEEK) - 1

        return if (scheduleData.startHour < currentHour
            || (scheduleData.startHour == currentHour && scheduleData.startMin < currentMin)
        ) {
            val nextDay = currentDayOfWeek + 1
            if (nextDay > 6) {
                0
            } else {
                nextDay
            }
        } else {
            currentDayOfWeek
        }
    }

    /**
     * False with no draft or an invalid draft; true for a new schedule that is valid; otherwise
     * the toString outputs of the original and the draft are compared.
     */
    fun hasUnsavedChanges(): Boolean {
        val draft = currentScheduleData.value ?: return false
        if (scheduleValid.value != true) {
            return false
        }
        val original = originalSchedule ?: return true
        return original.toString() != draft.toString()
    }

    /**
     * Marks the draft enabled and valid and stamps the update time and user. An id of "-1" also
     * gets creation stamps and goes to onScheduleAdded; any other id goes to onScheduleRemoved.
     */
    private fun saveSchedule() {
        LogUtil.d(logTag, "realSaveOrModify")
        val scheduleToSave = currentScheduleData.value ?: return
        scheduleToSave.apply {
            enable = true
            isScheduleInvalid = false
            updateTime = System.currentTimeMillis()
            updateUserId = UserBean.getUserBean().id
        }
        if (scheduleToSave.scheduleId == "-1") {
            scheduleToSave.apply {
                createTime = System.currentTimeMillis()
                createUserId = UserBean.getUserBean().id
            }
            scheduleResponsibility.onScheduleAdded(scheduleToSave)
        } else {
            scheduleResponsibility.onScheduleRemoved(scheduleToSave)
        }
    }

    /**
     * Choosing the room area binds the current map's id, or -1 without a map; choosing auto leaves
     * the map id and rooms unchanged.
     */
    fun setCleanArea(cleanArea: ScheduleCleanArea) {
        currentScheduleData.value?.apply {
            scheduleCleanArea = cleanArea
            if (cleanArea == ScheduleCleanArea.SCHEDULE_CLEAN_AREA_ROOM) {
                cleanMapId = currentMapData.value?.baseMapInfo?.mapId ?: -1
            }
            currentScheduleData.setLiveDataValue(this)
        }
    }

    /**
     * Starts a save: state ING, error cleared, check flag set, editState from the id, then
     * clearSchedules. The checks go on in scheduleListener.onListLoaded. Without a draft nothing
     * happens.
     */
    fun startSave() {
        val scheduleData = currentScheduleData.value ?: return
        saveState.setLiveDataValue(CommonState.COMMON_STATE_ING)
        errorState.setLiveDataValue(null)
        checkScheduleAlreadyExists = true
        editState = if (scheduleData.scheduleId != "-1") 1 else 0
        scheduleResponsibility.clearSchedules()
    }

    /**
     * Turns the responsibility's callbacks into saveState, errorState and timeoutEvent updates.
     */
    private val scheduleListener = object : ScheduleOperateListener {
        override fun onEnableChanged(result: Boolean) {
            saveState.setLiveDataValue(if (result) CommonState.COMMON_STATE_SUCCESS else CommonState.COMMON_STATE_FAIL)
        }

        // An error counts as a failed save only while a save check is pending.
        override fun onError(code: String?, message: String?) {
            super.onError(code, message)
            if (checkScheduleAlreadyExists) {
                saveState.setLiveDataValue(CommonState.COMMON_STATE_FAIL)
            }
        }

        override fun onRefreshing(refreshing: Boolean) {
            saveState.setLiveDataValue(if (refreshing) CommonState.COMMON_STATE_SUCCESS else CommonState.COMMON_STATE_FAIL)
        }

        // Adding while the list has 10 or more entries fails with COUNT_LIMIT; editing skips the
        // limit. The flag is reset after any loaded list, so later loads do not save again.
        override fun onListLoaded(scheduleData: List<ScheduleData>) {
            super.onListLoaded(scheduleData)
            LogUtil.d(logTag, "getScheduleSuccess mIsCheckScheduleAlreadyExists = $checkScheduleAlreadyExists")
            if (checkScheduleAlreadyExists) {
                if (scheduleData.size >= 10 && editState == 0) {
                    LogUtil.d(logTag, "count limit")
                    errorState.setLiveDataValue(ScheduleError.SCHEDULE_ERROR_COUNT_LIMIT)
                    saveState.setLiveDataValue(CommonState.COMMON_STATE_FAIL)
                } else {
                    checkRepeatAndSave(scheduleData)
                }
            }
            checkScheduleAlreadyExists = false
        }

        // A timeout is sent as a single event.
        override fun timeout() {
            super.timeout()
            timeoutEvent.setLiveDataValue(true)
        }
    }

    /**
     * Unregisters the listener added in initSchedule.
     */
    override fun onCleared() {
        super.onCleared()
        scheduleResponsibility.removeListener(scheduleListener)
    }

    /**
     * index is used as the key into the device's maps; maps without rooms are ignored. Room
     * selection is cleared first, then the map becomes current and its own id replaces cleanMapId.
     */
    fun selectRoom(index: Int) {
        val mapData =
            MapCommonDataManager.getInstance().getDeviceMaps(deviceId)?.get(index) ?: return
        if (mapData.isMapEmptyOrInvalid() || mapData.isRoomDetailsEmpty()) {
            return
        }
        setRoomSelection(index, ArrayList<Int>())
        currentMapData.setLiveDataValue(mapData)
        currentScheduleData.value?.apply {
            cleanMapId = mapData.baseMapInfo.mapId
            currentScheduleData.setLiveDataValue(this)
        }
    }

    /**
     * Stores the given list object itself as the repeat days.
     */
    fun setRepeatDays(repeatArray: MutableList<Int>) {
        currentScheduleData.value?.apply {
            this.repeatArray = repeatArray
            currentScheduleData.setLiveDataValue(this)
        }
    }

    /**
     * Stores the given list object itself as the selected rooms.
     */
    fun setRoomSelection(mapId: Int, roomIdList: MutableList<Int>) {
        currentScheduleData.value?.apply {
            cleanMapId = mapId
            cleanRoomIdList = roomIdList
            currentScheduleData.setLiveDataValue(this)
        }
    }

    /**
     * 0 for the auto area, also when there is no draft; 1 for any other area.
     */
    fun getCleanAreaType(scheduleData: LiveData<ScheduleData>): Int {
        val area = scheduleData.value?.scheduleCleanArea ?: ScheduleCleanArea.SCHEDULE_CLEAN_AREA_AUTO
        return if (area == ScheduleCleanArea.SCHEDULE_CLEAN_AREA_AUTO) 0 else 1
    }

    fun getCustomCleanType(): LiveData<Boolean> {
        return customCleanType
    }

    /**
     * Uses CLEAN_MODE_SWEEP when there is no draft, and a fixed drawable when no option matches.
     */
    fun getCleanModeIconRes(scheduleData: LiveData<ScheduleData>): Int {
        return cleanParams.cleanModeList
            .firstOrNull { mode ->
                mode.cleanMode == (scheduleData.value?.scheduleCleanMode
                    ?: CleanModeEnum.CLEAN_MODE_SWEEP)
            }
            ?.iconResId
            ?: R.drawable.ic_icon_mopping_mode_sweep
    }

    /**
     * 0 for the general type or no draft, 1 for any other type.
     */
    fun getCleanTypeIndex(scheduleData: LiveData<ScheduleData>): Int {
        val type = scheduleData.value?.scheduleCleanType ?: ScheduleCleanType.SCHEDULE_CLEAN_TYPE_GENERAL
        return if (type == ScheduleCleanType.SCHEDULE_CLEAN_TYPE_GENERAL) 0 else 1
    }

    /**
     * Stores a mutable copy of the room ids.
     */
    fun setRoomIds(roomIdList: List<Int>) {
        currentScheduleData.value?.apply {
            cleanRoomIdList = roomIdList.toMutableList()
            currentScheduleData.setLiveDataValue(this)
        }
    }

    fun getSaveStateLiveData(): LiveData<CommonState> = saveState

    fun getCurrentMapData(): LiveData<MapCommonData> = currentMapData

    fun getCurrentScheduleData(): LiveData<ScheduleData> = currentScheduleData

    fun getScheduleValid(): LiveData<Boolean> = scheduleValid

    /**
     * With no draft, returns a new unsaved placeholder that is not posted.
     */
    fun getScheduleOrDefault(): ScheduleData {
        return currentScheduleData.value ?: ScheduleData("-1", true)
    }

    fun getCleanModeVisible(): MutableLiveData<Boolean> = cleanModeVisible

    /**
     * Newest map by createTime, or null when there are none. Sorting mapList in place keeps the
     * new order for later lookups.
     */
    private fun getLastCreateMapData(): MapCommonData? {
        if (mapList.isEmpty()) {
            return null
        }
        if (mapList.size > 1) {
            mapList.sortByDescending { it.baseMapInfo.createTime }
        }
        return mapList.get(0)
    }

    fun setSuctionPower(suctionPower: SuctionPowerEnum) {
        currentScheduleData.value?.apply {
            scheduleSuctionPower = suctionPower
            currentScheduleData.setLiveDataValue(this)
        }
    }

    fun setCleanMode(cleanMode: CleanModeEnum) {
        currentScheduleData.value?.apply {
            scheduleCleanMode = cleanMode
            currentScheduleData.setLiveDataValue(this)
        }
    }

    fun setTime(hour: Int, min: Int) {
        currentScheduleData.value?.apply {
            startHour = hour
            startMin = min
            currentScheduleData.setLiveDataValue(this)
        }
    }

    fun setMoppingMode(moppingMode: MoppingModeEnum) {
        currentScheduleData.value?.apply {
            scheduleMoppingMode = moppingMode
            currentScheduleData.setLiveDataValue(this)
        }
    }

    fun setCleanType(cleanType: ScheduleCleanType) {
        currentScheduleData.value?.apply {
            scheduleCleanType = cleanType
            currentScheduleData.setLiveDataValue(this)
            // Keeps customCleanType in step with whether the chosen type is customize.
            customCleanType.setLiveDataValue(cleanType == ScheduleCleanType.SCHEDULE_CLEAN_TYPE_CUSTOMIZE, false)
        }
    }
}
