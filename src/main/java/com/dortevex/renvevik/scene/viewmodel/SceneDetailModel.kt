/*
 * Backs the screen that creates or edits a cleaning scene for one device. It holds the scene name,
 * the chosen map, the task list and the protobuf scene being edited, and it decides when
 * submitting is allowed. setRoboVac and initFromPath must run first, because the device, the scene
 * id and the add or edit mode feed every later call. Scene data comes in through a scene monitor
 * into sceneTaskFlow, and map data comes through the map data loader into mapNameStateFlow. submit
 * turns the task wrappers into a protobuf scene and sends it through the device controller; the
 * reply arrives later as a device status change and is pushed to answerFlows.
 */
package com.dortevex.renvevik.scene.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.aiot.AIOTScenesMonitor
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.map_data.DeviceMapDataResponsibility
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dranetor.map.edit.utils.isRoomDetailsEmpty
import com.dortevex.basiccomp.utils.GsonUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.scene.R
import com.dortevex.renvevik.scene.bean.CleaningTime
import com.dortevex.renvevik.scene.bean.GeneralParams
import com.dortevex.renvevik.scene.bean.ICmdCallbackResult
import com.dortevex.renvevik.scene.bean.ModeType
import com.dortevex.renvevik.scene.bean.MoppingRoute
import com.dortevex.renvevik.scene.bean.RecommandScene
import com.dortevex.renvevik.scene.bean.RoomUnits
import com.dortevex.renvevik.scene.bean.SceneDetailTask
import com.dortevex.renvevik.scene.bean.SceneTaskWrapper
import com.dortevex.renvevik.scene.bean.SuctionPower
import com.dortevex.renvevik.scene.bean.TaskInfo
import com.dortevex.renvevik.scene.bean.TaskType
import com.dortevex.renvevik.scene.bean.VacuumMopModel
import com.dortevex.renvevik.scene.bean.WallCleanMode
import com.dortevex.renvevik.scene.bean.WaterLevel
import com.dortevex.renvevik.scene.burried.ReportEventEnum
import com.dortevex.renvevik.scene.util.ProtoSceneUtils
import com.dortevex.lib_tuya.controller.aiot.CommonAIotController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import proto.cloud.SceneOuterClass
import proto.cloud.stream.Stream

/**
 * Implements the device data observer because the replies to scene add, modify and delete commands
 * come back as device status changes, not through the command callbacks.
 */
class SceneDetailModel : ViewModel(), OnDataObserver<Device> {
    private val TAG = "SceneDetailModel"
    private var mContext: Context? = null
    /**
     * Set in initFromPath: true when a recommended template string was passed. It selects which
     * rule submitClickAble uses.
     */
    private var mIsAddingScene = false//判断是添加模式还是编辑模式
    /**
     * Means that no map is chosen. The chosenMap setter ignores this value, so once a map is
     * chosen the setter can never put chosenMap back to -1.
     */
    private val NO_MAP = -1
    /**
     * Means that there is no scene id. submit treats any other value as an existing scene to edit,
     * even when the wrapper string is empty.
     */
    private var mSceneId = -999999
    private var mNameModify = false//场景名是否被编辑过，此项为true才允许提交变更
    /**
     * Written only by the chosenMap setter.
     */
    private var mMapModify = false//更换地图操作后，此项为true才允许提交变更
    /**
     * Set from outside this class. The setter only assigns and logs when the value actually
     * changes.
     */
    var mTasksModify = false//tasks被编辑过，此项为true才允许提交变更
        set(newValue) {
            if (field != newValue) {
                LogUtil.d(TAG,"mTasksModify changed...newValue: $newValue  oldValue: $field")
                field = newValue
            }
        }
    /**
     * Baseline for sameTaskList. While it is null, sameTaskList returns false.
     */
    var originalEditSceneList:List<SceneTaskWrapper>? = null //编辑模式 原始数据
    /**
     * Sent as "scene_type" with the report that onDataChanged makes after an ADD_SCENE reply.
     */
    var reportSceneType: String = "" //上报
    private var mRecommandSceneName: String = ""
        set(newValue) {
            if (field != newValue) {
                LogUtil.d(TAG,"mRecommandSceneName changed...newValue: $newValue  oldValue: $field")
                field = when (sceneName) {
                    mContext?.getString(R.string.recommend_full_home_daily_clean) -> "recommend_full_home_daily_clean"
                    mContext?.getString(R.string.recommend_full_home_deep_clean) -> "recommend_full_home_deep_clean"
                    mContext?.getString(R.string.recommend_post_meal_clean) -> "recommend_post_meal_clean"
                    mContext?.getString(R.string.recommend_pet_area_clean) -> "recommend_pet_area_clean"
                    mContext?.getString(R.string.recommend_customize) -> "recommend_customize"
                    else -> "unknown Scene"
                }
            }
        }
    var sceneName: String = ""//场景名
    var deviceId: String = ""
    /**
     * Updated only when getCurrentMap finds a usable current map; otherwise it stays -1.
     */
    var currentMapId: Int = NO_MAP
    /**
     * The second value that mapValide rejects, next to NO_MAP.
     */
    val inValideMap = -100
    var chosenMap: Int = NO_MAP //-1：无效值
        set(value) {
            // Assignments of -1 and of the current value are dropped. A change only counts as a
            // map modification when a real map was already chosen. Example: -1 then 5 leaves
            // mMapModify false; 5 then 7 sets it true.
            if (field != value && value != NO_MAP) {
                LogUtil.d(TAG, "choosedMap changed...newValue: $value  oldValue: $field")
                mMapModify = field != NO_MAP
                field = value
            }
        }
    private lateinit var mDevice: Device
    var currentMapName: String = ""
    /**
     * The second element carries the current map name. getCurrentMap emits an empty name when no
     * usable map is found.
     */
    var mapNameStateFlow: MutableStateFlow<Pair<Boolean, String>> = MutableStateFlow(Pair(true, ""))
    /**
     * getCurrentMap appends every non-empty map list it receives to this list.
     */
    private val mutableMapCommonDataList: MutableList<MapCommonData> = mutableListOf()
    /**
     * Holds the latest scene reply that onDataChanged accepted (add, delete or modify). It starts
     * as the protobuf default instance.
     */
    var answerFlows: MutableStateFlow<SceneOuterClass.SceneResponse> =
        MutableStateFlow(SceneOuterClass.SceneResponse.getDefaultInstance())
    /**
     * Written only by submitClickAble. The UI reads it to enable or disable submitting.
     */
    var submitAbleFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    //监控场景
    private val sceneMonior by lazy {
        // The lazy delegate caches its first result. If this is read before setRoboVac has set
        // mDevice, the monitor stays null for the life of the model and the calls that use it do
        // nothing. A null device id also yields null.
        if (this::mDevice.isInitialized) {
            mDevice.id?.let { AIOTScenesMonitor(it) }
        } else {
            LogUtil.e(TAG, "sceneMonior failed ! mDevice is not initialized")
            null
        }
    }

    //场景任务从服务端拉取
    val sceneTaskFlow: MutableStateFlow<Stream.SceneWrap.Scene?> = MutableStateFlow(null)
    /**
     * The scene being edited. Set by setScene or transSceneWrapper, and rebuilt by deleteTask.
     */
    var currentScene: SceneOuterClass.SceneRequest.Scene? = null
        private set

    //场景监听回调
    private val sceneListCallBack by lazy {
        // Each reply from the monitor is handled once and then the monitor is released, whether or
        // not the scene was found.
        object : CommonCallback<List<Stream.SceneWrap.Scene>> {
            override fun fail(errorCode: Int, errorMsg: String?) {
                LogUtil.e(TAG, "data failed ! errorCode=$errorCode , errorMsg=$errorMsg")
                sceneMonior?.release()
            }

            override fun success(t: List<Stream.SceneWrap.Scene>) {
                viewModelScope.launch(Dispatchers.IO) {
                    // Picks the scene from the list by id. Example: with mSceneId 12 and scenes
                    // with ids 3 and 12, the second one is emitted; with no match nothing is
                    // emitted and only an error is logged.
                    val scene = t.firstOrNull { it.info.id.value == mSceneId }
                    if (scene != null) {
                        sceneTaskFlow.emit(scene)
                    } else {
                        LogUtil.e(TAG, "no data found! sceneId=${mSceneId}")
                    }
                    sceneMonior?.release()
                }
            }
        }
    }

    /**
     * True for any id except -1 and -100. Every submit and navigation path checks it first.
     */
    private val mapValide: Boolean
        get() = chosenMap != -1 && chosenMap != inValideMap

    /**
     * Creates a new scene. The task count is passed in the argument position where
     * requestEditScene passes the existing scene id.
     */
    private fun requestAddScene(sceneDetailTask: List<SceneTaskWrapper>, iCmdCallback: ICmdCallback) {
        LogUtil.d(TAG, "start add scene...choosedMap=$chosenMap currentMapId=$currentMapId")
        //新建场景
        val scene = ProtoSceneUtils.transSceneTaskWrapperToScene(
            sceneDetailTask.size,
            sceneName,
            chosenMap,
            sceneDetailTask
        )
        // Registers as observer before the command is sent, so that the reply delivered through
        // onDataChanged is not missed.
        mDevice.registerDataChangeObserver(this)
        (mDevice.controller as CommonAIotController).createScene(scene, object : ICmdCallback {
            override fun onError(errorCode: String?, msg: String?) {
                LogUtil.e(TAG, "cmd send failed! errorCode:$errorCode msg: $msg")
                iCmdCallback.onError(errorCode, msg)
                // Unregisters only on send failure. After a successful send the observer stays
                // registered until onCleared.
                mDevice.unregisterDataChangeObserver(this@SceneDetailModel)
            }

            // Only logs. The real outcome reaches the UI through onDataChanged and answerFlows.
            override fun onSuccess() {
                LogUtil.d(TAG, "cmd send success!")

            }
        })
    }

    private fun requestEditScene(sceneDetailTask: List<SceneTaskWrapper>, iCmdCallback: ICmdCallback) {
        try {
            LogUtil.d(TAG, "start edit scene...${currentScene?.info?.id}")
            //编辑场景
            val integer: Int? = currentScene?.info?.id?.value
            val scene = ProtoSceneUtils.transSceneTaskWrapperToScene(
                integer,
                sceneName,
                chosenMap,
                sceneDetailTask
            )
            LogUtil.d("---------", "scene=$scene")
            // Same ordering as in requestAddScene: register first, then send the upgrade command.
            mDevice.registerDataChangeObserver(this)
            (mDevice.controller as CommonAIotController).upgradeScene(scene, object : ICmdCallback {
                override fun onError(errorCode: String?, msg: String?) {
                    LogUtil.e(TAG, "edit cmd send failed! errorCode:$errorCode msg: $msg")
                    iCmdCallback.onError(errorCode, msg)
                    mDevice.unregisterDataChangeObserver(this@SceneDetailModel)
                }

                override fun onSuccess() {
                    LogUtil.d(TAG, "edit cmd send success!")

                }
            })
        } catch (e: Throwable) {
            // Any exception here, including a failed controller cast, undoes the registration and
            // reports "-102" with the generic failure text.
            e.printStackTrace()
            mDevice.unregisterDataChangeObserver(this)
            iCmdCallback.onError("-102", Utils.getContext().getString(R.string.toast_operate_fail))
        }
    }

    /**
     * The first name given, when sceneName is still empty, does not count as an edit. Later calls
     * compare against the latest name. Example: "A" then "B" sets mNameModify to true; "B" then
     * "B" sets it back to false.
     */
    fun changeSceneName(name: String) {
        if (!TextUtils.isEmpty(sceneName)) {
            mNameModify = sceneName != name
        }
        sceneName = name
    }

    /**
     * Rebuilds currentScene without the task whose index equals the wrapper id. Does nothing if
     * currentScene is null.
     */
    fun deleteTask(sceneDetailTask: SceneTaskWrapper) {
        currentScene?.let {
            val list = ArrayList<SceneOuterClass.SceneTask>()
            list.addAll(it.tasksList)
            // If no task matches, the list is unchanged, but currentScene is still rebuilt with
            // the new info below.
            val task = list.firstOrNull { it.index == sceneDetailTask.id }
            task?.let { it ->
                LogUtil.d(TAG, "deleteTask...id=${it.index}")
                list.remove(it)
            }
            //拷贝sceneInfo的属性
            val info = SceneOuterClass.SceneInfo.newBuilder().apply {
                setValid(true)
                setType(SceneOuterClass.SceneInfo.Type.SCENE_NORMAL)
                setInvalidReason(SceneOuterClass.SceneInfo.InvalidReason.NORMAL)
                setName(sceneName)
                setId(it.info.id)
                setMapId(chosenMap)

            }.build()

            val sceneResu = SceneOuterClass.SceneRequest.Scene.newBuilder().apply {
                setInfo(info)
                addAllTasks(list)
            }.build()
            currentScene = sceneResu
        }
    }

    //点击编辑task
    fun editTask(activity: Activity, position: Int, sceneDetailTask: SceneTaskWrapper) {
        // Shows the select-map toast and stops when no valid map is chosen. Otherwise it passes
        // the device id, the map id and the task as JSON to the task editor page.
        if (!mapValide) {
            ToastUtils.showShort(Utils.getContext().getString(R.string.toast_select_map))
            return
        }
        val bundle = Bundle()
        LogUtil.d(TAG, "editTask...position=$position taskWrapper: ${GsonUtils.toJson(sceneDetailTask, false)}")
        bundle.putString("clean_params_dev_id", deviceId)
        bundle.putInt("clean_params_map_id", chosenMap)
        val info: TaskInfo = ProtoSceneUtils.transWrapperToTaskInfo(sceneDetailTask)
        val s = GsonUtils.toJson(info, false)
        LogUtil.d(TAG, "editTask...taskInfo=$info")
        bundle.putString("clean_params_adjustment", s)

        // Request code 104 marks a task edit; toAddTask uses 100 for the same route, so the caller
        // can tell the two results apart.
        Utils.navigate(activity, "/robovac/2351/create_secne", bundle, 104)

    }

    /**
     * Loads the device's maps asynchronously. Failures are only logged, and mapNameStateFlow is
     * not updated in that case.
     */
    fun getCurrentMap() {
        LogUtil.d(TAG, "begin loading current map........")
        DeviceMapDataResponsibility.instance
            .loadMapData(deviceId, object : DeviceMapDataResponsibility.OnDeviceMapDataCallback {
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    LogUtil.d(TAG, "getCurrentMap failed....errorCode: $errorCode  errorMessage: $errorMsg")

                }

                override fun onDeviceMapData(currentMapId: Int, mapCommonDataList: List<MapCommonData>) {
                    viewModelScope.launch {
                        val cMapData = mapCommonDataList.firstOrNull {
                            it.baseMapInfo.mapId == currentMapId
                        }
                        // The current map counts as unusable when its id is not in the list, when
                        // it has no room details, or when its map data is empty or invalid.
                        if (cMapData == null || cMapData.isRoomDetailsEmpty() || cMapData.isMapEmptyOrInvalid()) {
                            LogUtil.e(TAG, "currentMap is invalide!  currentMapId=$currentMapId")
                            mapNameStateFlow.emit(Pair(false, ""))// "" string is invalid too
                        } else {
                            this@SceneDetailModel.currentMapId = currentMapId
                            this@SceneDetailModel.currentMapName = cMapData.baseMapInfo.name ?: ""
                            val currentMapData = MapCommonDataManager.getInstance().getOrCreateCurrentMapData(deviceId)
                            // The emitted name comes from MapCommonDataManager's current map data
                            // for the device, while currentMapName comes from the matched list
                            // entry.
                            mapNameStateFlow.emit(Pair(false, currentMapData.baseMapInfo.name ?: ""))
                        }
                    }
                    // The list is appended to, not replaced, so repeated loads add entries again.
                    if (mapCommonDataList.isNotEmpty()) {
                        mutableMapCommonDataList.addAll(mapCommonDataList)
                    }
                    LogUtil.d(TAG, "getCurrentMap success....currentMapId=$currentMapId")
                    for (mapData in mapCommonDataList) {
                        LogUtil.d(
                            TAG,
                            "mapCommonDataList...mapId=${mapData.baseMapInfo.mapId}  mapName=${mapData.baseMapInfo.name}"
                        )
                    }

                }
            })

    }

    /**
     * Only the template string and the scene id are stored here. A non-empty template string
     * switches the model to add mode.
     */
    fun initFromPath(mSceneWrapperString: String, mSceneId: Int, mRecommandSceneTemplateString: String, context: Context) {
        this.mIsAddingScene = mRecommandSceneTemplateString.isNotEmpty()
        this.mSceneId = mSceneId
        mContext = context
    }

    /**
     * Stores the id first, because sceneListCallBack matches the returned scenes against mSceneId.
     * Errors thrown by the monitor are caught and logged.
     */
    fun loadSceneDetailById(mSceneId: Int) {
        try {
            this.mSceneId = mSceneId
            sceneMonior?.requestScenes()
            sceneMonior?.setCallback(sceneListCallBack)
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.e(TAG, "loadSceneDetailById failed ! " + e.message)
        }

    }

    /**
     * The chosenMap setter then decides whether this counts as a map modification.
     */
    fun mapChanged(mapId: Int) {
        if (chosenMap != mapId) {
            chosenMap = mapId
        }
    }

    /**
     * Reads the reply from the stored mDevice status, not from the passed device, and only when
     * that device is an AIotDevice.
     */
    override fun onDataChanged(t: Device) {
        try {
            if (this::mDevice.isInitialized && mDevice is AIotDevice) {
                val sceneResponse = (mDevice as AIotDevice).status.sceneResponse.method
                // Only add, delete and modify replies are forwarded, each in a new coroutine on
                // viewModelScope.
                if (sceneResponse == SceneOuterClass.SceneRequest.Method.ADD_SCENE
                    || sceneResponse == SceneOuterClass.SceneRequest.Method.DELETE_SCENE
                    || sceneResponse == SceneOuterClass.SceneRequest.Method.MODIFY_SCENE
                ) {
                    viewModelScope.launch {
                        answerFlows.emit((mDevice as AIotDevice).status.sceneResponse)
                    }
                }
                // An ADD_SCENE reply also sends a report with the current scene name and
                // reportSceneType.
                if (sceneResponse == SceneOuterClass.SceneRequest.Method.ADD_SCENE) {
                    ReportEventEnum.SCENE_CLEANING_RECOMMENDED_SCENE_ADD.reportCommonParamsOtherClickEvent(
                        mDevice.id, mapOf(
                            "scene" to sceneName,//场景名称
                            "scene_type" to reportSceneType
                        )
                    )
                }
            }

        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.e(TAG, "onChange ! " + e.message)
        }
    }

    /**
     * Releases the monitor and the observer registration. The device guard avoids touching mDevice
     * when setRoboVac was never called.
     */
    override fun onCleared() {
        mContext = null
        sceneMonior?.release()
        if (this::mDevice.isInitialized) {
            mDevice.unregisterDataChangeObserver(this)
        }
    }

    /**
     * Returns at once with a flow whose initial value has both flags false and empty strings. The
     * delete result replaces this value later.
     */
    suspend fun removeScene(): MutableStateFlow<ICmdCallbackResult> {
        val flow = MutableStateFlow(ICmdCallbackResult(false, false, "", ""))
        if (currentScene != null) {
            (mDevice.controller as CommonAIotController?)?.deleteScene(currentScene!!.info.id.value, object : ICmdCallback {
                private fun doEmit(success: Boolean, errorCode: String?, msg: String?) {
                    // Emits from a new IO scope instead of viewModelScope, so the emit is not tied
                    // to this model's lifecycle.
                    CoroutineScope(Dispatchers.IO).launch {
                        flow.emit(ICmdCallbackResult(false, success, errorCode ?: "", msg ?: ""))
                    }
                }

                override fun onError(errorCode: String?, msg: String?) {
                    doEmit(false, errorCode, msg)
                }

                override fun onSuccess() {
                    doEmit(true, "", "")
                }
            })
        } else {
            // Without a scene there is nothing to delete, so the "-100" result is set right away.
            flow.emit(ICmdCallbackResult(false, false, "-100", "scene is empty!!"))
        }
        return flow
    }

    /**
     * Compares two task wrappers field by field. For room lists, it compares each position by room
     * id, zone corners and general params only.
     */
    fun sameSceneTask(old: SceneTaskWrapper, new: SceneTaskWrapper): Boolean {
        val sameId = old.id == new.id
        val sameType = old.sceneTaskType == new.sceneTaskType
        val sameCleanModelAll = old.cleanModelAll == new.cleanModelAll
        // Together with the block below, this ends up as plain equality with nulls allowed.
        // Example: null and null is true, null and a value is false, and two values use equals.
        var sameGeneralTask = old.generalParams == null && new.generalParams == null
        if (!sameGeneralTask) {
            sameGeneralTask = if (old.generalParams != null && new.generalParams != null) {
                old.generalParams == new.generalParams
            } else {
                false
            }
        }
        val sameCleanModelCurren = old.cleanModelCurren == new.cleanModelCurren
        // A null room list counts as size 0, so null and an empty list are treated as the same.
        val sameSubTaskSize = (old.currentRoom?.size ?: 0) == (new.currentRoom?.size ?: 0)
        var sameSubTaskContent = true
        if (sameSubTaskSize) {
            // Pairs rooms by position; here the lambda parameter old is the room unit, not the
            // task.
            sameSubTaskContent = old.currentRoom?.mapIndexed { index, old ->
                val roomClean = old.roomClean
                val newRoomClean = new.currentRoom?.get(index)?.roomClean
                val zoneClean = old.zoneClean
                val newZoneClean = new.currentRoom?.get(index)?.zoneClean
                val generalParams = old.generalParams
                val newGeneralParams = new.currentRoom?.get(index)?.generalParams
                // Room targets match when both are null, or when both are present and have the
                // same room id.
                val sameRoomClean = if (roomClean != null || newRoomClean != null) {
                    roomClean != null && newRoomClean != null && roomClean.roomId == newRoomClean.roomId
                } else {
                    true
                }
                // Zone targets match when both are null, or when all four corner points of the
                // quadrangle are equal.
                val sameZoneClean = if (zoneClean != null || newZoneClean != null) {
                    zoneClean != null && newZoneClean != null
                            && zoneClean.quadrangle.p0 == newZoneClean.quadrangle.p0
                            && zoneClean.quadrangle.p1 == newZoneClean.quadrangle.p1
                            && zoneClean.quadrangle.p2 == newZoneClean.quadrangle.p2
                            && zoneClean.quadrangle.p3 == newZoneClean.quadrangle.p3
                } else {
                    true
                }
                var sameGeneralParams = generalParams == null && newGeneralParams == null
                if (!sameGeneralParams) {
                    sameGeneralParams = if (generalParams != null && newGeneralParams != null) {
                        generalParams == newGeneralParams
                    } else {
                        false
                    }
                }
                sameRoomClean && sameZoneClean && sameGeneralParams
            }?.all { it } ?: true
        }
        return sameId && sameType && sameCleanModelAll && sameGeneralTask && sameCleanModelCurren && sameSubTaskSize && sameSubTaskContent
    }

    /**
     * Returns false when there is no baseline or when the sizes differ. Otherwise every position
     * must match, so reordering the tasks counts as a change.
     */
    fun sameTaskList(sceneTaskWrappers: List<SceneTaskWrapper>): Boolean {
        val sizeSame = originalEditSceneList?.let {
            sceneTaskWrappers.size == it.size
        } ?: return false
        //一个不同Return-false
        return sizeSame && sceneTaskWrappers.mapIndexed { index, newData ->
            sameSceneTask(newData, originalEditSceneList!![index])
        }.all { it }
    }

    //============================>请禁止编辑<=====================================

    fun setRoboVac(robovac: Device, mDeviceId: String, mapId: Int) {
        // mDevice must be set before sceneMonior is first read. The map id goes through the
        // chosenMap setter, so the first real map does not set mMapModify.
        mDevice = robovac
        deviceId = mDeviceId
        chosenMap = mapId
    }

    fun setScene(scene: SceneOuterClass.SceneRequest.Scene?) {
        // Replaces the scene that editing, deleting and removeScene work on.
        currentScene = scene
    }

    //提交场景参数到服务端 添加 or 修改
    fun submit(mRecommandSceneTemplateString: String, mSceneWrapperString: String, sceneDetailTask: List<SceneTaskWrapper>, iCmdCallback: ICmdCallback) {
        // An invalid map is reported as "-101" with the select-map text, and no command is sent.
        if (!mapValide) {
            iCmdCallback.onError("-101", Utils.getContext().getString(R.string.toast_select_map))
            return
        }

        // A non-empty template string always means add, even when a scene id is also set.
        if (!TextUtils.isEmpty(mRecommandSceneTemplateString)) {
            requestAddScene(sceneDetailTask, iCmdCallback)
        } else if (!TextUtils.isEmpty(mSceneWrapperString) || mSceneId != -999999) {
            requestEditScene(sceneDetailTask, iCmdCallback)
        } else {
            // Reached only when there is no template, no wrapper string and mSceneId is still
            // -999999. It only logs.
            LogUtil.e(TAG, "error! mRecommandSceneTemplateString=$mRecommandSceneTemplateString mSceneWrapperString=$mSceneWrapperString")
        }
    }

    /**
     * Add mode needs a valid map, a name and at least one task. Edit mode also needs at least one
     * of the name, map or task modification flags to be set.
     */
    fun submitClickAble(it: List<SceneTaskWrapper>) {
        viewModelScope.launch {
            if (mIsAddingScene) {
                submitAbleFlow.emit(mapValide && sceneName.isNotEmpty() && !it.isEmpty())
            } else {
                LogUtil.d(TAG, "mNameModify=$mNameModify mMapModify=$mMapModify mTasksModify=$mTasksModify")
                submitAbleFlow.emit(
                    mapValide && !it.isEmpty() && sceneName.isNotEmpty() && (mNameModify
                            || mMapModify
                            || mTasksModify)
                )
            }
        }

    }

    //点击添加task
    fun toAddTask(activity: Activity, model: String, sceneDetailTask: SceneTaskWrapper) {
        // Same guard and bundle as editTask, plus the default model, opened with request code 100.
        if (!mapValide) {
            ToastUtils.showShort(Utils.getContext().getString(R.string.toast_select_map))
            return
        }
        val bundle = Bundle()
        val info = ProtoSceneUtils.transWrapperToTaskInfo(sceneDetailTask)
        bundle.putString(
            "clean_params_adjustment", GsonUtils.toJson(
                info, false
            )
        )
        bundle.putString("clean_params_dev_id", deviceId)
        bundle.putInt("clean_params_map_id", chosenMap)
        bundle.putString("defaultModel", model)

        Utils.navigate(activity, "/robovac/2351/create_secne", bundle, 100)
    }

    /**
     * Turns a recommended template into task wrappers for the list screen.
     */
    fun transRecommandScene(recommandScene: RecommandScene): Flow<List<SceneTaskWrapper>> {

        // Assigned when this is called, not when the returned flow is collected.
        mRecommandSceneName = recommandScene.scene_name
        // Cold flow: the conversion runs on each collection and emits one list. A null task list
        // gives an empty list.
        return flow {
            val tlist = recommandScene.task_list?.map { recommandTask ->
                when (com.dortevex.renvevik.scene.bean.TaskType.parse(recommandTask.task_type)) {
                    com.dortevex.renvevik.scene.bean.TaskType.ALL_ROOMS -> {
                        // Only the first config entry is used for all-room tasks. With no entries,
                        // generalParams is null.
                        val firstOrNull = recommandTask.task_config_list.firstOrNull()
                        val generalParams = firstOrNull?.let {
                            GeneralParams(
                                VacuumMopModel.parseCloudVacuumMop(it.config_info.vacuum_mop_mode_title),
                                CleaningTime.toRepeatNumber(it.config_info.cleaning_time_title),
                                SuctionPower.parse(it.config_info.suction_power_title),
                                WaterLevel.parse(it.config_info.water_level_title),
                                WallCleanMode.parseCloudWallCleanMode(it.config_info.wall_clean_mode_title),
                                MoppingRoute.parseCloudMoppingRoute(it.config_info.mopping_route_title)

                            )
                        }
                        SceneTaskWrapper(
                            recommandTask.task_id,
                            com.dortevex.renvevik.scene.bean.TaskType.ALL_ROOMS,
                            ModeType.parse(recommandTask.task_model),
                            generalParams,
                            itemType = SceneDetailTask.itemType_AddCommonCleanTask
                        )
                    }
                    com.dortevex.renvevik.scene.bean.TaskType.CURRENT_ROOM -> {
                        // Each config entry becomes one room unit with its own general params.
                        val currentRoom = recommandTask.task_config_list.map {
                            val generalParams = GeneralParams(
                                VacuumMopModel.parseCloudVacuumMop(it.config_info.vacuum_mop_mode_title),
                                CleaningTime.toRepeatNumber(it.config_info.cleaning_time_title),
                                SuctionPower.parse(it.config_info.suction_power_title),
                                WaterLevel.parse(it.config_info.water_level_title),
                                WallCleanMode.parseCloudWallCleanMode(it.config_info.wall_clean_mode_title),
                                MoppingRoute.parseCloudMoppingRoute(it.config_info.mopping_route_title)
                            )
                            val room_clean = SceneOuterClass.SceneTask.CurrentRoom.Unit.RoomClean.newBuilder().apply {
                                setRoomId(-1)//针对推荐场景  添加RoomId 为未知
                            }.build()
                            RoomUnits(
                                generalParams,
                                room_clean
                            )
                        }
                        // For scene_id 3, the wrapper gets id -1000 and the choose-area item type
                        // instead of the task's own id and the common item type.
                        SceneTaskWrapper(
                            if (recommandScene.scene_id == 3) -1000 else recommandTask.task_id,
                            com.dortevex.renvevik.scene.bean.TaskType.CURRENT_ROOM,
                            currentRoom = ArrayList(currentRoom),
                            itemType = if (recommandScene.scene_id == 3) SceneDetailTask.itemType_ChooseAreaTask else SceneDetailTask.itemType_AddCommonCleanTask,
                            cleanModelCurren = ModeType.parse(recommandTask.task_model)
                        )
                    }
                    else -> {
                        // Other task types keep only their type, model and id, with no params.
                        SceneTaskWrapper(recommandTask.task_id, com.dortevex.renvevik.scene.bean.TaskType.parse(recommandTask.task_type), ModeType.parse(recommandTask.task_model), itemType = SceneDetailTask.itemType_AddCommonCleanTask
                        )
                    }
                }

            } ?: listOf()
            emit(tlist)
        }
    }

    fun transSceneWrapper(scene: SceneOuterClass.SceneRequest.Scene): Flow<List<SceneTaskWrapper>> {
        // Stores the scene first, so later deleteTask, requestEditScene and removeScene calls work
        // on it; the conversion itself is delegated.
        setScene(scene)
        return ProtoSceneUtils.transSceneWrapper(scene.tasksList)
    }

    //============================>请禁止编辑<======================================

}
