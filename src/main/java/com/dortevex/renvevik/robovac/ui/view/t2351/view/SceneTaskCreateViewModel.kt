/*
 * Holds the editable state of one scene cleaning task and derives the flags the create screen
 * needs. The state is the map, the clean mode, the selected rooms, the zone polygons and the
 * parameters for each mode, kept in MutableLiveData and exposed as read-only LiveData. Three
 * MediatorLiveData values (add-area tips, smart mode, save enabled) recompute from the current
 * values of their sources whenever any source emits. initSceneData is meant to run first: it loads
 * the map and then seeds the state from a task JSON string, or from defaults when the string is
 * empty. The setters below then change that state in response to user edits.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view

import android.graphics.PointF
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.bean.CleanModeEnum
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.basiccomp.utils.GsonUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.R
import com.dortevex.renvevik.robovac.ui.view.t2351.data.CleanConfigParams
import com.dortevex.renvevik.robovac.ui.view.t2351.data.CleanMode
import com.dortevex.renvevik.scene.bean.TaskInfo

/**
 * 场景任务创建界面的ViewModel
 */
class SceneTaskCreateViewModel : ViewModel() {
    companion object {
        private val TAG = SceneTaskCreateViewModel::class.java.simpleName
    }

    private var mDevId: String? = null
    /**
     * Stays 0 when the task string is empty, or when parsing fails before the task id is read.
     */
    private var mTaskId: Int = 0

    // 当前地图数据
    private val mCurrentMapData = MutableLiveData<MapCommonData>()

    // 当前选择的清洁模式
    private val mCurrentCleanMode = MutableLiveData<CleanModeEnum>()

    // 选择的房间Id列表
    private val mSelectedRoomIdList = MutableLiveData<List<Int>>()

    // 设置的的限定清洁区域列表
    private val mConstituencyCleanPointList = MutableLiveData<List<List<PointF>>>()

    // 选择的房间清洁参数
    private val mRoomCleanParamsMap = MutableLiveData<Map<Int, CleanConfigParams>>()

    // 全屋清洁参数
    private val mAutoCleanParams = MutableLiveData<CleanConfigParams>()

    // 区域清洁的参数
    private val mConstituencyCleanParams = MutableLiveData<CleanConfigParams>()

    // 是否显示添加清洁区域的提示
    private val mShowAddCleanAreaTips: MediatorLiveData<Boolean>

    // 当前任务的清洁模式是不是属于智能模式
    private val mIsCurrentSmartMode: MediatorLiveData<Boolean>

    /**
     * True in auto mode, true in room or zone mode only when a room or polygon is set, and false
     * while no mode is set.
     */
    private val mSaveEnableClick: MediatorLiveData<Boolean>

    /**
     * The mediators are built here because their fields are vals without initializers. Each
     * addSource lambda ignores the emitted value and recomputes from every source's current value,
     * so it does not matter which source fired.
     */
    init {
        mShowAddCleanAreaTips = MediatorLiveData<Boolean>().also {
            it.addSource(mSelectedRoomIdList) { refresh ->
                updateShowAddCleanAreaTips(it)
            }
            it.addSource(mConstituencyCleanPointList) { refresh ->
                updateShowAddCleanAreaTips(it)
            }
            it.addSource(mCurrentCleanMode) { refresh ->
                updateShowAddCleanAreaTips(it)
            }

            // Seeds a starting value. The mode is still null at construction, so the tips start
            // out false.
            updateShowAddCleanAreaTips(it)
        }

        mIsCurrentSmartMode = MediatorLiveData<Boolean>().also {
            it.addSource(mCurrentCleanMode) { refresh ->
                updateIsCurrentSmartMode(it)
            }
            it.addSource(mAutoCleanParams) { refresh ->
                updateIsCurrentSmartMode(it)
            }
            it.addSource(mConstituencyCleanParams) { refresh ->
                updateIsCurrentSmartMode(it)
            }
            it.addSource(mRoomCleanParamsMap) { refresh ->
                updateIsCurrentSmartMode(it)
            }
        }

        mSaveEnableClick = MediatorLiveData<Boolean>().also {
            it.addSource(mCurrentCleanMode) { refresh ->
                updateSaveEnableClick(it)
            }
            it.addSource(mSelectedRoomIdList) { refresh ->
                updateSaveEnableClick(it)
            }
            it.addSource(mConstituencyCleanPointList) { refresh ->
                updateSaveEnableClick(it)
            }
            // Seeds a starting value. With a null mode the else branch gives false, so saving
            // starts disabled.
            updateSaveEnableClick(it)
        }
    }

    /**
     * 地图是否存在指定的RoomId号的数据
     */
    private fun isRoomIdExits(roomId: Int) : Boolean {
        // Returns false while no map has been published, so every room id is rejected if
        // initSceneData found the map empty or invalid.
        mCurrentMapData.value?.run {
            return this.roomBean.roomMap.containsKey(roomId)
        }
        return false
    }

    /**
     * 更新当前是否为智能模式
     */
    private fun updateIsCurrentSmartMode(data: MediatorLiveData<Boolean>) {
        // A null mode counts as auto, and missing parameters count as a freshly constructed
        // CleanConfigParams.
        val currentCleanModeValue = mCurrentCleanMode.value ?: CleanModeEnum.auto
        val autoCleanParams = mAutoCleanParams.value ?: CleanConfigParams()
        val zoneCleanParams = mConstituencyCleanParams.value ?: CleanConfigParams()
        val roomCleanParamsMap = mRoomCleanParamsMap.value ?: HashMap()
        val isSmartMode = when(currentCleanModeValue) {
            CleanModeEnum.auto -> {
                autoCleanParams.cleanMode == CleanMode.SMART
            }
            CleanModeEnum.room -> {
                // Only the first value of the map is checked, and its order is the HashMap
                // iteration order. An empty map gives null, and null != CUSTOM is true, so room
                // mode with no parameters counts as smart.
                roomCleanParamsMap.values.firstOrNull()?.cleanMode != CleanMode.CUSTOM
            }
            CleanModeEnum.zone -> {
                zoneCleanParams.cleanMode == CleanMode.SMART
            }
            else -> {
                // Any other enum constant counts as smart.
                true
            }
        }

        data.setLiveDataValue(isSmartMode)
    }

    /**
     * 更新保存是否可用的状态
     */
    private fun updateSaveEnableClick(data: MediatorLiveData<Boolean>) {
        // A null mode falls to the else branch and disables saving.
        val currentCleanModeValue = mCurrentCleanMode.value
        when(currentCleanModeValue) {
            CleanModeEnum.auto -> {
                data.setLiveDataValue(true)
            }
            CleanModeEnum.room -> {
                data.setLiveDataValue(!mSelectedRoomIdList.value.isNullOrEmpty())
            }
            CleanModeEnum.zone -> {
                data.setLiveDataValue(!mConstituencyCleanPointList.value.isNullOrEmpty())
            }
            else -> {
                data.setLiveDataValue(false)
            }
        }
    }

    /**
     * 更新显示添加清洁区域的tips
     */
    private fun updateShowAddCleanAreaTips(data: MediatorLiveData<Boolean>) {
        // Only a set mode can show the tips. Zone mode with no polygons, or room mode with no
        // selected rooms, gives true. Auto mode always gives false.
        val currentCleanModeValue = mCurrentCleanMode.value
        if (null == currentCleanModeValue) {
            data.setLiveDataValue(false)
            return
        }

        val constituencyCleanPointListValue = mConstituencyCleanPointList.value ?: ArrayList()
        val selectedRoomIdListValue = mSelectedRoomIdList.value ?: ArrayList()
        if (currentCleanModeValue == CleanModeEnum.zone && constituencyCleanPointListValue.isEmpty()) {
            data.setLiveDataValue(true)
            return
        }

        if (currentCleanModeValue == CleanModeEnum.room && selectedRoomIdListValue.isEmpty()) {
            data.setLiveDataValue(true)
            return
        }

        data.setLiveDataValue(false)
    }

    val autoCleanParams: LiveData<CleanConfigParams>
        get() = mAutoCleanParams

    /**
     * 根据当前的清洁模式，设置View的背景
     */
    @DrawableRes
    fun getCleanModeViewBackground(cleanModeEnum: LiveData<CleanModeEnum>): Int {
        // Reads a one-time snapshot of the given LiveData without observing it. Null or auto falls
        // through to the home background.
        val value = cleanModeEnum.value
        return when(value) {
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


    val constituencyCleanParams: LiveData<CleanConfigParams>
        get() = mConstituencyCleanParams

    val constituencyCleanPointList: LiveData<List<List<PointF>>>
        get() = mConstituencyCleanPointList

    val currentCleanMode: LiveData<CleanModeEnum>
        get() = mCurrentCleanMode

    val currentMapData: LiveData<MapCommonData>
        get() = mCurrentMapData

    fun getIsCurrentSmartMode(): LiveData<Boolean> {
        return mIsCurrentSmartMode
    }

    /**
     * 房间清洁参数
     */
    val roomCleanParamsMap: LiveData<Map<Int, CleanConfigParams>>
        get() = mRoomCleanParamsMap

    /**
     * 是否可用保存按钮
     */
    val saveEnableClick: LiveData<Boolean>
        get() = mSaveEnableClick

    /**
     * 选择的房间列表
     */
    val selectedRoomIdList: LiveData<List<Int>>
        get() = mSelectedRoomIdList

    val showAddCleanAreaTips: LiveData<Boolean>
        get() = mShowAddCleanAreaTips

    val taskId: Int
        get() = this.mTaskId

    /**
     * 初始化场景数据
     */
    fun initSceneData(devId: String, mapId: Int, data: String) {
        this.mDevId = devId
        // The map is published only when it is not empty or invalid. Otherwise mCurrentMapData
        // keeps its earlier value, which is null on the first call. It must be set before the room
        // branch below, because isRoomIdExits filters against it.
        val mapData = MapCommonDataManager.getInstance().getOrCreateMapData(devId, mapId)
        if (!mapData.isMapEmptyOrInvalid()) {
            mCurrentMapData.setLiveDataValue(mapData)
        }

        // An empty string starts a new task in auto mode. The room and zone lists stay unset, so
        // the tips are false and saving is enabled.
        if (data.isEmpty()) {
            // 默认设置为全屋模式
            mCurrentCleanMode.setLiveDataValue(CleanModeEnum.auto)

            // 默认的自动模式的清洁参数
            mAutoCleanParams.setLiveDataValue(CleanConfigParams())
            // 默认区域清洁的清洁模式参数
            mConstituencyCleanParams.setLiveDataValue(CleanConfigParams())

            return
        }


        // Any parse or access failure is logged, and the clean mode and its params fall back to
        // the same defaults as an empty task string.
        runCatching {
            val taskInfo = GsonUtils.fromJson(data, TaskInfo::class.java)
            // The id is assigned before the mode branch. If a later step throws, the parsed id is
            // kept while onFailure resets the mode and parameters.
            mTaskId = taskInfo.taskId

            when (taskInfo.cleanMode) {
                com.dortevex.renvevik.scene.bean.CleanModeEnum.auto -> {
                    mCurrentCleanMode.setLiveDataValue(CleanModeEnum.auto)
                    // With no allHomeParams, mAutoCleanParams stays unset, and the smart-mode
                    // check falls back to a default CleanConfigParams.
                    taskInfo.allHomeParams?.let {
                        val allHomeParams = CleanConfigParams.parseFromGeneralParams(taskInfo.cleanType, it)
                        mAutoCleanParams.setLiveDataValue(allHomeParams)
                    }
                }
                com.dortevex.renvevik.scene.bean.CleanModeEnum.zone -> {
                    mCurrentCleanMode.setLiveDataValue(CleanModeEnum.zone)
                    taskInfo.zonePoints?.let {
                        mConstituencyCleanPointList.setLiveDataValue(it)
                    }
                    // Zone mode builds its parameters from the allHomeParams field of the task,
                    // not from a separate zone field.
                    mConstituencyCleanParams.setLiveDataValue(CleanConfigParams.parseFromGeneralParams(taskInfo.cleanType, taskInfo.allHomeParams))
                }
                com.dortevex.renvevik.scene.bean.CleanModeEnum.room -> {
                    mCurrentCleanMode.setLiveDataValue(CleanModeEnum.room)
                    // Example: roomMaps has keys {1, 2, 9} and the map has rooms 1 and 2. The
                    // parameter map becomes {1, 2}, and room 9 is dropped from both the parameters
                    // and the selection.
                    taskInfo.roomMaps?.let { roomMap ->
                        // 解析当前地图的所有房间清洁参数
                        val roomCleanParamsMap = HashMap<Int, CleanConfigParams>()
                        for (entry in roomMap) {
                            val roomId = entry.key
                            val generalParams = entry.value
                            // 只加载地图数据存在的RoomId号的数据
                            if (isRoomIdExits(roomId)) {
                                val allHomeParams = CleanConfigParams.parseFromGeneralParams(taskInfo.cleanType, generalParams)
                                roomCleanParamsMap[roomId] = allHomeParams
                            }
                        }
                        mRoomCleanParamsMap.setLiveDataValue(roomCleanParamsMap)
                    }

                    // The selection follows the key iteration order of roomMaps and uses the same
                    // map filter as the parameter map above.
                    taskInfo.roomMaps?.let { roomMap ->
                        // 解析当前选择的房间列表
                        val selectedRoomIdList = ArrayList<Int>()
                        for (roomId in roomMap.keys) {
                            // 只加载地图数据存在的RoomId号的数据
                            if (isRoomIdExits(roomId)) {
                                selectedRoomIdList.add(roomId)
                            }
                        }
                        mSelectedRoomIdList.setLiveDataValue(selectedRoomIdList)
                    }
                }
                else -> {
                    // An unknown mode is only logged and no defaults are set. The mode stays null,
                    // so the tips and saving both stay false.
                    LogUtil.e(TAG, "参数类型错误! ${taskInfo.cleanMode}")
                }
            }
        }.onFailure {
            // The task id may already be set here. The room and zone lists keep any values set
            // before the failure.
            LogUtil.e(TAG, "initSceneData parse task failed: ${it.message}")
            mCurrentCleanMode.setLiveDataValue(CleanModeEnum.auto)
            mAutoCleanParams.setLiveDataValue(CleanConfigParams())
            mConstituencyCleanParams.setLiveDataValue(CleanConfigParams())
        }
    }

    fun setAutoCleanParams(cleanConfigParams: CleanConfigParams) {
        mAutoCleanParams.setLiveDataValue(cleanConfigParams)
    }

    fun setConstituencyCleanParams(cleanConfigParams: CleanConfigParams) {
        mConstituencyCleanParams.setLiveDataValue(cleanConfigParams)
    }

    fun setConstituencyCleanPointList(pointList: List<List<PointF>>) {
        // Copies the outer list, so later changes to the caller's list do not change the stored
        // value. The inner point lists are still the caller's objects.
        val list = ArrayList<List<PointF>>()
        list.addAll(pointList)
        mConstituencyCleanPointList.setLiveDataValue(list)
    }

    fun setSelectedRoomList(roomIdList: List<Int>) {
        LogUtil.d(TAG, "setSelectedRoomList roomIdList = $roomIdList")
        val list = ArrayList<Int>()
        list.addAll(roomIdList)
        mSelectedRoomIdList.setLiveDataValue(list)

        // 生成对应的房间参数列表
        val currentRoomCleanParamMap = mRoomCleanParamsMap.value ?: HashMap()
        val map = HashMap<Int, CleanConfigParams>()
        for (roomId in list) {
            val param = currentRoomCleanParamMap[roomId] ?: CleanConfigParams()
            map[roomId] = param
        }
        // The selection is emitted before the parameter map. Observers of both values briefly see
        // the new selection alongside the old parameters.
        mRoomCleanParamsMap.setLiveDataValue(map)
    }

    /**
     * 更新当前的清洁模式
     */
    fun updateCurrentCleanMode(cleanModeEnum: CleanModeEnum) {
        mCurrentCleanMode.setLiveDataValue(cleanModeEnum, false)
    }

    /**
     * 更新房间的清洁参数
     */
    fun updateRoomCleanParams(roomId: Int, cleanConfigParams: CleanConfigParams) {
        // Works on a copy, so a new map instance is emitted and the old value is not changed. A
        // room id outside the selection is still added.
        val currentRoomCleanParamsMap = mRoomCleanParamsMap.value ?: HashMap()
        val newRoomCleanParams = currentRoomCleanParamsMap.toMutableMap()
        newRoomCleanParams[roomId] = cleanConfigParams
        mRoomCleanParamsMap.setLiveDataValue(newRoomCleanParams)
    }

    /**
     * 统一设置房间清洁的模式参数
     */
    fun updateRoomCleanParamsCleanMode(cleanMode: CleanMode) {
        // Only rooms in the current selection survive, and a null selection emits an empty map,
        // which the smart-mode check reads as smart.
        val currentRoomCleanParamMap = mRoomCleanParamsMap.value ?: HashMap()
        val map = HashMap<Int, CleanConfigParams>()
        mSelectedRoomIdList.value?.let {
            for (roomId in it) {
                val param = currentRoomCleanParamMap[roomId] ?: CleanConfigParams()
                // Existing CleanConfigParams objects are changed in place, so the same objects in
                // the previous map value also see the new mode.
                param.cleanMode = cleanMode
                map[roomId] = param
            }
        }
        mRoomCleanParamsMap.setLiveDataValue(map)
    }
}
