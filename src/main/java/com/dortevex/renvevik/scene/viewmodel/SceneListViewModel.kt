/*
 * Shows a device's cleaning scenes and passes on scene edits. onCreate first emits the scenes read
 * from the device's home page service. It then registers a callback on an AIOTScenesMonitor and
 * requests network scenes, whose answer is rebuilt into SceneWrapper lists and emitted into the
 * same mutableStateFlow. removeScene sends a delete through the device's AIoT controller and
 * returns a per-call flow with the command outcome. It also registers this object as a device
 * observer, so onDataChanged can push the device's add, delete or modify answers into answerFlows;
 * onDestroy undoes that registration and releases the monitor.
 */
package com.dortevex.renvevik.scene.viewmodel

import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.aiot.AIOTScenesMonitor
import com.dortevex.basiccomp.utils.GsonUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.commonmodule.base.model.BaseModel
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.scene.SceneListActivity
import com.dortevex.renvevik.scene.bean.DataStatus
import com.dortevex.renvevik.scene.bean.ICmdCallbackResult
import com.dortevex.renvevik.scene.bean.RecommandResponse
import com.dortevex.renvevik.scene.bean.SceneCleanModel
import com.dortevex.renvevik.scene.bean.SceneResponse
import com.dortevex.renvevik.scene.bean.SceneWrapper
import com.dortevex.renvevik.scene.burried.ReportEventConstant
import com.dortevex.renvevik.scene.burried.ReportEventEnum
import com.dortevex.renvevik.scene.repository.SceneListRepository
import com.dortevex.lib_tuya.controller.aiot.CommonAIotController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import proto.cloud.SceneOuterClass
import proto.cloud.stream.Stream

/**
 * mDevice may be null; then no view event is reported, no monitor is built, and local loading,
 * deletion and change forwarding all do nothing.
 */
class SceneListViewModel constructor(val mDevice: Device?) : CoroutineViewModel(),
    OnDataObserver<Device> {

    private val repository = SceneListRepository(mDevice)

    /**
     * Starts with a null status and an empty list, meaning nothing has loaded yet; each later
     * emission replaces the whole list rather than merging into it.
     */
    internal val mutableStateFlow = MutableStateFlow(SceneResponse(null, 0, null, mutableListOf()))

    /**
     * Holds only the latest device scene response whose method is add, delete or modify, starting
     * from the protobuf default instance.
     */
    var answerFlows: MutableStateFlow<SceneOuterClass.SceneResponse> =
        MutableStateFlow(SceneOuterClass.SceneResponse.getDefaultInstance())

    private var recommandSceneResponse: RecommandResponse? = null

    //是否请求到网络场景
    var isLoadedNetworkScene: Boolean = false

    companion object {
        val TAG = "SceneListViewModel"

    }


    //场景数据监听
    private val sceneMonior: AIOTScenesMonitor? by lazy {
        // Null when the device or its id is null, which turns the monitor calls in onCreate and
        // onDestroy into no-ops.
        mDevice?.id?.let {
            AIOTScenesMonitor(it)
        }
    }

    init {
        LogUtil.d(SceneListActivity.TAG, "SceneListViewModel init mDevice=${mDevice}")
        mDevice?.let {
            LogUtil.d(SceneListActivity.TAG, "report scene list show event")
            val commonReportParams = ReportEventConstant.getCommonReportParams(it)
            ReportEventEnum.SCENE_CLEANING_MANAGE_SHOW.reportViewEvent(it.id, commonReportParams)
        }

    }

    override fun initModel(): BaseModel {
        return BaseModel()
    }

    /**
     * 加载本地场景
     */
    fun loadLocalScene() {
        if (mDevice != null && mDevice.iHomePageService != null) {
            // A null list from the service counts as empty, so an empty SUCCESS result is still
            // emitted.
            val localList = mDevice.iHomePageService.getDeviceSceneBeanList() ?: listOf()
            val remoteList: MutableList<SceneWrapper> = mutableListOf()
            for (item in localList) {
                val sceneBuilder = SceneOuterClass.SceneRequest.Scene.newBuilder()
                val sceneInfoBuilder = SceneOuterClass.SceneInfo.newBuilder().apply {
                    name = item.sceneName
                    type = item.sceneLabel
                    id = SceneOuterClass.SceneInfo.Id.newBuilder().setValue(item.sceneId).build()
                    valid = item.isSceneValid
                    invalidReasonValue = item.sceneInvalidReason
                }
                sceneBuilder.info = sceneInfoBuilder.build()
                // Local entries carry scene info but no tasks, and each is tagged with
                // SMART_AUTO's ordinal; three local beans give three task-less wrappers of that
                // type.
                remoteList.add(SceneWrapper(sceneBuilder.build(), SceneCleanModel.SMART_AUTO.ordinal))
            }
            CoroutineScope(Dispatchers.IO).launch {
                mutableStateFlow.emit(SceneResponse(DataStatus.SUCCESS, 0, null, remoteList))
            }
        }
    }

    fun loadData() {
    }

    /**
     * Both outcomes replace mutableStateFlow's value, so a failure after local loading leaves
     * collectors with a FAIL status and an empty list.
     */
    private var sceneListCallBack = object : CommonCallback<List<Stream.SceneWrap.Scene>> {
        override fun fail(errorCode: Int, errorMsg: String?) {
            LogUtil.e(TAG, "data failed ! errorCode=$errorCode , errorMsg=$errorMsg")
            CoroutineScope(Dispatchers.Default).launch {
                //通知失败
                mutableStateFlow.emit(SceneResponse(DataStatus.FAIL,
                    0,
                    null, mutableListOf()))

            }
        }

        override fun success(list: List<Stream.SceneWrap.Scene>) {
            LogUtil.d(SceneListActivity.TAG,
                "scene list change !! size=${list.size}  data=${
                    GsonUtils.toJson(list,
                        true)
                }")
            LogUtil.d(SceneListViewModel.TAG, "scene list change !! data=$list")
            // Only this scope is added to the inherited coroutineScopeList; the other scopes
            // created in this class are not.
            val coroutineScope = CoroutineScope(Dispatchers.Default)
            coroutineScopeList.add(coroutineScope)
            coroutineScope.launch {
                try {
                    val remoteList: MutableList<SceneWrapper> = mutableListOf()
                    // Network scenes keep their tasks and info as received; like local ones, each
                    // is tagged SMART_AUTO whatever it contains.
                    for (item in list) {
                        val type = SceneCleanModel.SMART_AUTO
                        LogUtil.d(TAG, "sceneList : $item")
                        val sceneBuilder = SceneOuterClass.SceneRequest.Scene.newBuilder()
                        sceneBuilder.addAllTasks(item.tasksList)
                        sceneBuilder.info = item.info
                        remoteList.add(SceneWrapper(sceneBuilder.build(), type.ordinal))
                    }
                    mutableStateFlow.emit(SceneResponse(DataStatus.SUCCESS,
                        0,
                        null, remoteList.toMutableList()))
                    // Also set when an error is thrown, so true only says the success callback
                    // ran; the fail callback leaves it untouched.
                    isLoadedNetworkScene = true
                } catch (error: Throwable) {
                    //通知失败
                    mutableStateFlow.emit(SceneResponse(DataStatus.FAIL,
                        0,
                        null, mutableListOf()))
                    isLoadedNetworkScene = true
                    LogUtil.e(TAG, "scene list data failed ! errorCode=${error.message} , errorMsg=${error.message}")
                }
            }
        }
    }


    override fun onCreate() {
        LogUtil.d(SceneListActivity.TAG, "begin loading current map........")
        // Local scenes are emitted before the network request is made, so collectors get data
        // while it is pending; a later monitor answer overwrites them.
        loadLocalScene()
        // The callback is set before requestScenes so the answer has a receiver.
        sceneMonior?.setCallback(sceneListCallBack)
        sceneMonior?.requestScenes()

    }


    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d(SceneListActivity.TAG, "onDestroy。。。。。")
        MapCommonDataManager.getInstance().clearData()
        sceneMonior?.release()
        // Drops the observer that removeScene registers; after a successful delete it stays
        // registered until here.
        mDevice?.unregisterDataChangeObserver(this)
    }

    suspend fun loadSceneTypes(deviceId: String): RecommandResponse {
        // A cached response is returned without calling the repository, and deviceId is then
        // ignored: a different id still gets the first result.
        recommandSceneResponse?.let {
            return it
        }
        recommandSceneResponse = repository.requestSceneTpeList(deviceId)
        return recommandSceneResponse!!
    }


    override fun onDataChanged(t: Device?) {
        try {
            // Reads mDevice's status rather than the passed t, and only AIotDevice instances are
            // handled.
            if (mDevice != null && mDevice is AIotDevice) {
                val method = mDevice.status.sceneResponse.method
                // Any other method leaves answerFlows unchanged.
                if (method == SceneOuterClass.SceneRequest.Method.ADD_SCENE ||
                    method == SceneOuterClass.SceneRequest.Method.DELETE_SCENE ||
                    method == SceneOuterClass.SceneRequest.Method.MODIFY_SCENE
                ) {
                    val coroutineScope = CoroutineScope(Dispatchers.Default)
                    coroutineScope.launch {
                        // Read again inside the coroutine, so it is whatever the status holds when
                        // the coroutine runs.
                        val response = mDevice.status.sceneResponse
                        //发射通知
                        answerFlows.emit(response)
                    }
                }
            }
        } catch (e: Throwable) {
            // Any exception from reading the status is logged and not rethrown to the caller of
            // onDataChanged.
            e.printStackTrace()
            LogUtil.e(SceneListActivity.TAG, "sceneListViewModel onChange failed ! ${e.message}")
        }

    }

    //删除场景
    fun removeScene(position: Int, sceneWrapper: SceneWrapper): MutableStateFlow<ICmdCallbackResult> {
        // The initial value (false, true, "", "") equals the success emission below; failure puts
        // false second, with the error code and message or fallback texts when they are null.
        val stateFlow = MutableStateFlow(ICmdCallbackResult(false, true, "", ""))
        //注册监听
        mDevice?.registerDataChangeObserver(this)
        var controller = mDevice?.controller as CommonAIotController?
        controller?.deleteScene(sceneWrapper.scene.info.id.value, object : ICmdCallback {
            override fun onError(errorCode: String?, errorMsg: String?) {
                LogUtil.e(SceneListActivity.TAG,
                    "send delete scene failed! errorCode=${errorCode} , errorMsg=${errorMsg}")
                // On a send error the observer is removed at once; on success it stays until
                // onDestroy.
                mDevice?.unregisterDataChangeObserver(this@SceneListViewModel)
                CoroutineScope(Dispatchers.Default).launch {
                    stateFlow.emit(ICmdCallbackResult((false),
                        false,
                        errorCode ?: "unknow error ",
                        errorMsg ?: "unknow message"))
                }
            }

            override fun onSuccess() {
                LogUtil.d(SceneListActivity.TAG, "send delete scene success")
                CoroutineScope(Dispatchers.IO).launch {
                    stateFlow.emit(ICmdCallbackResult(false, (true), "", ""))
                }
            }
        })
        // A new flow per call that reports only whether the delete command was sent; the device's
        // answer comes through answerFlows.
        return stateFlow
    }


}
