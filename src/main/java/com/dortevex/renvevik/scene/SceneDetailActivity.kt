/*
 * Screen for creating or editing a cleaning scene for one device, built from one of three route
 * inputs: a serialized scene, a scene id to load, or a recommended-scene template in JSON.
 * onCreateTask builds the view model, views and observers in that order; initData then fills the
 * task list through addTask, which also rebuilds the time line and asks the view model whether
 * submitting is allowed. Adding, editing, deleting and reordering tasks each recompute
 * mViewModel.mTasksModify against originalEditSceneList and then call upgradeSubmitAble. Loading
 * spinners are paired with a 15-second timeout job that stopLoading cancels.
 */
package com.dortevex.renvevik.scene

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dranetor.map.edit.utils.isRoomDetailsEmpty
import com.dranetor.ui.utils.dp2px
import com.dranetor.ui.widget.SwitchView
import com.dranetor.ui.widget.dialog.EufyConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.helper.EufySpHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortevex.basiccomp.utils.GsonUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.commonmodule.utils.ProtobufUtils
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.scene.adapter.DetailTaskItemTouchHelper
import com.dortevex.renvevik.scene.adapter.TaskListAdapter
import com.dortevex.renvevik.scene.adapter.TimeLineAdapter
import com.dortevex.renvevik.scene.bean.CleanModeEnum
import com.dortevex.renvevik.scene.bean.RecommandScene
import com.dortevex.renvevik.scene.bean.SceneTaskWrapper
import com.dortevex.renvevik.scene.bean.TaskInfo
import com.dortevex.renvevik.scene.databinding.SceneActivtyDetailBindingImpl
import com.dortevex.renvevik.scene.dialog.RenameDialog
import com.dortevex.renvevik.scene.dialog.SetRepeatDialog
import com.dortevex.renvevik.scene.util.ProtoSceneUtils
import com.dortevex.renvevik.scene.viewmodel.SceneDetailModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import proto.cloud.SceneOuterClass.SceneInfo
import proto.cloud.SceneOuterClass.SceneRequest
import proto.cloud.stream.Stream.SceneWrap

/**
 * 场景详情：新增或编辑场景
 */
@Route(path = "/scene/2351/scene_detail")
class SceneDetailActivity : BaseBindingActivity<SceneActivtyDetailBindingImpl>(),
    TaskListAdapter.OnTaskListClickListener{

    companion object {
        const val REQUEST_CHOOSE_MAP = 0x65
        const val REQUEST_CREATE_TASK = 0x64
        const val REQUEST_EDIT_TASK = 0x68
        const val SCENE_AFTER_MEAL = 0x03
        const val AFTER_MEAL_TASK_ID = -1000
    }

    override fun getLayoutId(): Int {
        return R.layout.scene_activty_detail
    }

    /**
     * Route extras keyed by the names given; the defaults (empty strings, scene id -1) are what
     * the rest of the code treats as "not supplied".
     */
    @Autowired(name = "deviceId")
    @JvmField
    var mDeviceId: String = ""

    @Autowired(name = "scene_template_string")
    @JvmField
    var mRecommandSceneTemplateString: String = ""

    @Autowired(name = "scene_wrapper_string")
    @JvmField
    var mSceneWrapperString: String = ""

    @Autowired(name = "scene_id")
    @JvmField
    var mSceneId: Int = -1

    /**
     * An empty value makes initData pass -1 as the map id; choosing a map or correctName later
     * overwrites it with the selected key as text.
     */
    @Autowired(name = "clean_params_map_id")
    @JvmField
    var mMapId: String = ""

    @Autowired(name = "defaultModel")
    @JvmField
    var isFromDefaultScene = false

    /**
     * Set by onEditTaskClick; mCurrentEditPos stays -1 until an edit starts and is the index
     * REQUEST_EDIT_TASK replaces.
     */
    private var mCurrentEditTaskWrapper: SceneTaskWrapper? = null
    private var mCurrentEditPos: Int = -1

    private lateinit var timeLineAdapter: TimeLineAdapter

    /**
     * Holds the pending timeout of the current loading spinner, so stopLoading can cancel it
     * before it fires.
     */
    internal var mTimeOutJob: Job? = null
    internal lateinit var mViewModel: SceneDetailModel

    private lateinit var mItemTouchHelper: ItemTouchHelper
    internal var mTaskListAdapter: TaskListAdapter? = null

    internal var mDevice: Device? = null

    /**
     * Order matters: the time line adapter must exist before initView attaches it, and the view
     * model before initView binds it and initData uses it; observers are started last.
     */
    override fun onCreateTask() {
        super.onCreateTask()
        if (mDeviceId.isEmpty()
            || DeviceManager.getInstance().getDeviceById(mDeviceId) == null
        ) {
            LogUtil.e(TAG, " devId is empty or device not found!")
            finishAfterTransition()
        }
        timeLineAdapter = TimeLineAdapter(R.layout.time_line_item, EufySpHelper.isDarkMode(this))
        initViewModel()
        initView()
        initData()
        initObserver()
    }

    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    private fun initObserver() {
        // Each collector runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            mViewModel.submitAbleFlow.collect(SceneEndIconCollector(this@SceneDetailActivity))
        }
        lifecycleScope.launch {
            SceneDetailInitObserverFilterFlow2(mViewModel.mapNameStateFlow)
                .collect(SceneDetailInitObserverCollector2(this@SceneDetailActivity))
        }
        // The outer coroutine only starts the filtered flow with launchIn, so the collection
        // itself runs as a separate job in lifecycleScope.
        lifecycleScope.launch {
            SceneDetailActivityInitObserver3Filter(mViewModel.answerFlows)
                .onEach { answer ->
                    SceneDetailInitObserverResponseHandler3(this@SceneDetailActivity).handle(answer)
                }.launchIn(lifecycleScope)
        }
        lifecycleScope.launch {
            SceneDetailActivityInitObserver4Filter(mViewModel.sceneTaskFlow)
                .onEach { sceneTask ->
                    SceneTaskFlowHandler(this@SceneDetailActivity)(sceneTask)
                }.launchIn(lifecycleScope)
        }

    }

    /**
     * The spinner shown here is expected to be dismissed by a later stopLoading; otherwise the
     * 15-second timeout job takes over.
     */
    private fun initData() {
        showLoadingWithOutTime()
        mDevice = DeviceManager.getInstance().getDeviceById(mDeviceId) ?:let {
            LogUtil.e(TAG,"device is null!!")
            finish()
            return
        }
        // setRoboVac must run before initFromPath and getCurrentMap; a missing map id becomes -1.
        mViewModel.setRoboVac(mDevice!!,mDeviceId,
                if (mMapId.isEmpty()) -1 else mMapId.toInt())
        mViewModel.initFromPath(mSceneWrapperString,
            mSceneId,
            mRecommandSceneTemplateString,
            this)
        mViewModel.getCurrentMap()
        try {
            //判断设备是否存在完整地图
            val deviceExistFullMap =
                mDevice!!.iHomePageService.isDeviceExistFullMap()
            LogUtil.w(TAG, "isDeviceExistFullMap: $deviceExistFullMap ")
            // Branches are tried in priority order: a serialized scene wins over a scene id, which
            // wins over a template; with none of them the screen falls back to an empty task list
            // named "unknow".
            when {
                mSceneWrapperString.isNotEmpty() -> {
                    LogUtil.w(TAG, "sceneWrapperString: $mSceneWrapperString ")
                    // The scene is parsed from the intent extra itself, with the default Scene
                    // instance as the target message type.
                    val scene = ProtobufUtils.parseDelimitedFrom(
                        intent.getStringExtra(
                            "scene_wrapper_string"),
                        SceneRequest.Scene.getDefaultInstance()) as SceneRequest.Scene
                    parseScene(scene, deviceExistFullMap)
                    // A Scene posted to the sticky "get_scene_stick" event is parsed again with
                    // the same full-map flag, replacing the task list; other payloads are ignored.
                    LiveEventBus
                        .get<Any>("get_scene_stick")
                        .observeSticky(this, Observer {
                            if (it is SceneRequest.Scene) {
                                parseScene(it, deviceExistFullMap)
                            }
                            LiveEventBus.config().autoClear(true)
                        })
                }
                mSceneId != -1 -> {
                    // Only starts the load; the result arrives later through the view model's
                    // flows collected in initObserver.
                    mViewModel.loadSceneDetailById(mSceneId)
                }
                mRecommandSceneTemplateString.isNotEmpty() -> {
                    LogUtil.w(TAG, "recommandSceneTemplateString: $mRecommandSceneTemplateString ")
                    deal()
                }
                else -> {
                    setSceneName("unknow")
                    addTask(ArrayList())
                    LogUtil.e(TAG, "params error!!")
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.e(TAG, "REQUEST_EDIT_SCENE failed! " + e.message)
        }
    }

    /**
     * Turns the recommended-scene JSON into tasks; any parsing failure is caught and only logged,
     * leaving the list as it was.
     */
    private fun deal() {
        try {
            val recommandScene = GsonUtils.fromJson(mRecommandSceneTemplateString,
                RecommandScene::class.java)
            // A custom template starts with an empty list and reports "CUSTOMIZE"; other templates
            // add their translated tasks asynchronously, so the name and report type below are set
            // before those tasks arrive.
            val recommandSceneType = if (recommandScene.isCustomTempLate) {
                addTask(ArrayList())
                "CUSTOMIZE"
            } else {
                mViewModel.transRecommandScene(recommandScene)
                    .onEach {
                        LogUtil.d(TAG, "add recommand scene...")
                        addTask(it)
                    }.launchIn(lifecycleScope)
                ProtoSceneUtils.transRecommandSceneType(recommandScene)
            }
            setSceneName(recommandScene.scene_name)
            mViewModel.reportSceneType = recommandSceneType
        }
        catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.e(TAG, "sceneListViewModel onChange failed ! ${e.message}")
        }
    }

    /**
     * Converts a parsed scene into task wrappers asynchronously; each emitted list also becomes
     * originalEditSceneList, the baseline later edits are compared against.
     */
    private fun parseScene(
        scene: SceneRequest.Scene,
        deviceExistFullMap: Boolean) {
        mViewModel.transSceneWrapper(scene)
            .onEach {
                setSceneName(scene.info.name)
                mViewModel.originalEditSceneList = it
                LogUtil.d(TAG, "scene: ${GsonUtils.toJson(scene, false)}")
                // 非default的就只能是正常的scene，可以切换内容。需要特殊处理
                when {
                    // Non-normal scenes get their tasks shown only when the device has a full map;
                    // otherwise the list is left untouched.
                    scene.info.type != SceneInfo.Type.SCENE_NORMAL -> {
                        LogUtil.d(TAG, "default scene...")
                        if (deviceExistFullMap) {
                            addTask(it)
                        }
                    }
                    // A normal scene counts as valid only when its invalid reason value is 0; any
                    // other value shows an empty list instead of its tasks.
                    scene.info.invalidReasonValue == 0 -> {
                        LogUtil.d(TAG, "not default scene--->valid scene isDeviceExistFullMap:$deviceExistFullMap")
                        addTask(it)
                    }
                    else -> {
                        LogUtil.d(TAG, "not default scene--->invalid scene isDeviceExistFullMap:$deviceExistFullMap")
                        addTask(ArrayList())
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Replaces the adapter contents and then rebuilds the time line to one entry per adapter row,
     * e.g. 3 rows give [0, 1, 2].
     */
    internal fun addTask(tasks: List<SceneTaskWrapper>, needNote: Boolean = false) {
        mTaskListAdapter?.addDatas(tasks, needNote)
        mViewModel.submitClickAble(tasks)
        // 添加完成，timeLine分配
        val size = mTaskListAdapter?.data?.size ?: 0
        val list = ArrayList<Int>()
        for (i in 0 until size) {
            list.add(i)
        }
        timeLineAdapter.data.clear()
        timeLineAdapter.data.addAll(list)
        // Reaching the limit is judged from getDatas() against TaskListAdapter.MAX_TASK_COUNT.
        timeLineAdapter.updateReachMax((mTaskListAdapter?.getDatas()?.size ?: 0) >= TaskListAdapter.MAX_TASK_COUNT)
    }

    internal fun showLoadingWithOutTime() {
        showLoading()
        // 超时退出
        mTimeOutJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(15_000)
            withContext(Dispatchers.Main) {
                SceneTimeoutHandler(this@SceneDetailActivity)(this)
            }
        }
    }

    /**
     * Keeps the view model, the visible name and the submit state in step, so a rename always
     * re-evaluates whether submitting is allowed.
     */
    internal fun setSceneName(name: String){
        mViewModel.changeSceneName(name)
        mBinding.idSceneDetailName.text = name
        upgradeSubmitAble()
    }


    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(SceneDetailModel::class.java)
    }

    private fun initView() {
        mBinding.click = ClickProxy()
        mBinding.viewModel = mViewModel
        initHeadComp()
        // The delete button appears only when editing an existing scene, meaning a serialized
        // scene or a scene id was supplied.
        mBinding.removeDetailScene.visibility =
            if (mSceneWrapperString.isEmpty() && mSceneId == -1) View.GONE
            else View.VISIBLE

        mTaskListAdapter = TaskListAdapter(ArrayList(),
            this, EufySpHelper.isDarkMode(this))
        mBinding.sceneDetailTaskList.adapter = mTaskListAdapter
        mBinding.sceneDetailTaskList.layoutManager = LinearLayoutManager(this)
        // The swipe/drag helper is given 60 dp converted to pixels for the current display
        // density.
        val detailTaskItemTouchHelper = DetailTaskItemTouchHelper(
            mTaskListAdapter, dp2px(this, 60f).toInt())
        mItemTouchHelper = ItemTouchHelper(detailTaskItemTouchHelper)
        mItemTouchHelper.attachToRecyclerView(mBinding.sceneDetailTaskList)

        mBinding.sceneDetailRepeatSwitch.setOnStateChangedListener(
            object : SwitchView.OnStateChangedListener {
                // Turning the switch on keeps it on and opens the repeat dialog; turning it off
                // simply switches it off.
                override fun toggleToOn(view: SwitchView?) {
                    mBinding.sceneDetailRepeatSwitch.toggleSwitch(true)
                    SetRepeatDialog.show(this@SceneDetailActivity,
                        ToggleToOnRepeatListener(this@SceneDetailActivity))
                }

                override fun toggleToOff(view: SwitchView?) {
                    mBinding.sceneDetailRepeatSwitch.toggleSwitch(false)
                }

            })

        mBinding.timeLineList.layoutManager = LinearLayoutManager(this)
        mBinding.timeLineList.adapter = timeLineAdapter

        val darkMode = EufySpHelper.isDarkMode(this)
        mBinding.idSceneDetailName.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (darkMode) R.drawable.scene_detail_rename_dark else R.drawable.scene_detail_rename,
            0)
        mBinding.idSceneDetailMapName.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (darkMode) R.drawable.icon_general_rightarrow_dark else R.drawable.icon_arrow_mopping,
            0)
    }

    private fun initHeadComp() {
        val headerInfo = object : HeaderInfo(this@SceneDetailActivity){
            override fun onStartIconClick2() {
                // The end icon's enabled state is used as the "unsaved changes" signal: when
                // enabled, leaving first asks through a prompt; otherwise the screen goes back
                // directly.
                if (mBinding.headerLayout.commonHeaderEndIcon.isEnabled) {
                    val msg = getString(R.string.dialog_save_scene_content)
                    // A template means a new scene, so the add wording is used for the prompt and
                    // for the header title below.
                    val title = if (mRecommandSceneTemplateString.isNotEmpty())
                        R.string.dialog_save_scene_title
                    else
                        R.string.dialog_save_scene_change_title
                    val dialogueTitle = getString(title)

                    val unSavePromptDialog = UnSavePromptDialog(this@SceneDetailActivity, dialogueTitle, msg)
                    unSavePromptDialog.listener = UnSaveSceneClickListener(this@SceneDetailActivity)
                    unSavePromptDialog.show()
                } else {
                    onBackPressed()
                }
            }

            override fun onEndIconClick2() {
                submitScene()
            }

        }.apply {
            startIconRes.set(if (EufySpHelper.isDarkMode(this@SceneDetailActivity)) {
                R.drawable.common_new_ic_back_dark
            } else {
                R.drawable.common_new_ic_back
            })

            titleTv.set(getString(if (mRecommandSceneTemplateString.isNotEmpty())
                R.string.nav_add_scene else R.string.nav_edit_scene))
            endIconRes.set(R.drawable.scene_detail_normal_check)
            titleVisible.set(View.VISIBLE)
        }
        mBinding.headerInfo = headerInfo
    }

    /**
     * Results whose data is null, or whose task extra is missing, are ignored without changing
     * anything.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CREATE_TASK -> {
                if (data != null) {
                    val cleanParams =
                        data.getStringExtra("clean_params_adjustment")
                    if (cleanParams != null) {
                        Log.w(TAG, "添加了: $cleanParams")
                        try {
                            // The list is rebuilt as a copy of the current tasks plus the new one
                            // and passed whole to addTask, which replaces the adapter contents.
                            mTaskListAdapter?.data?.let { _ ->
                                val oldData = mTaskListAdapter!!.getDatas()
                                LogUtil.d(TAG, "old size = ${oldData.size}")
                                val task = GsonUtils.fromJson(
                                    cleanParams,
                                    TaskInfo::class.java)
                                // New ids follow the last task's id, e.g. last id 4 gives 5; with
                                // no last task the id is 1.
                                val taskId = (mTaskListAdapter!!.getLastData()?.id ?: 0) + 1
                                val newTask = ProtoSceneUtils.transTaskInfoToTaskWrapper(task, taskId)
                                val tt = ArrayList<SceneTaskWrapper>()
                                tt.addAll(oldData)
                                // Adding a task always counts as a change, with no comparison
                                // against the original list.
                                mViewModel.mTasksModify = true
                                tt.add(newTask)
                                LogUtil.d(TAG, "new size = ${tt.size}")
                                addTask(tt)
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            LogUtil.e(TAG,
                                "REQUEST_CREATE_TASK failed! " + e.message)
                        }
                    }
                }
            }
            REQUEST_CHOOSE_MAP -> {
                if (data != null) {
                    // A missing extra gives -1; the map name then falls back to the keep-map text
                    // shown in the accent colour.
                    val choosedMap = data.getIntExtra("key_selected_map_id", -1)
                    LogUtil.d(TAG, "return from mapChoose.....choosedMap=$choosedMap")
                    mMapId = choosedMap.toString()
                    mViewModel.mapChanged(safeTrans(mMapId))
                    val maps = MapCommonDataManager.getInstance().getDeviceMaps(mDeviceId)
                    val name =
                        maps?.get(choosedMap)?.baseMapInfo?.name ?: getString(R.string.title_keep_map)

                    val mapName = maps?.get(choosedMap)?.baseMapInfo?.name ?:""

                    // The accent colour marks a map with no name; a named map uses white in dark
                    // mode and the light text colour otherwise.
                    val color = when{
                        mapName.isEmpty() -> R.color.color_21d2c5
                        EufySpHelper.isDarkMode(this) -> R.color.white
                        else -> R.color.color_313234_light
                    }
                    mBinding.idSceneDetailMapName.setTextColor(resources.getColor(color))
                    mBinding.idSceneDetailMapName.text = name
                    mViewModel.currentMapName = name
                    mapChange()
                    enableAddTask(name.isNotEmpty())
                }
            }
            REQUEST_EDIT_TASK -> {
                if (data != null) {
                    val cleanParams = data.getStringExtra("clean_params_adjustment")
                    if (cleanParams != null) {
                        LogUtil.d(TAG, "editTask ...mCurrentEditPos:$mCurrentEditPos")
                        try {
                            // Relies on the position stored by onEditTaskClick; an out-of-range
                            // position throws and is caught and logged below, leaving the list
                            // unchanged.
                            mTaskListAdapter?.data?.let {
                                val task = GsonUtils
                                    .fromJson(cleanParams,
                                        TaskInfo::class.java)
                                val newTask = ProtoSceneUtils.transTaskInfoToTaskWrapper(task, task.taskId)
                                val oldData = mTaskListAdapter!!.getDatas()
                                val tt = ArrayList<SceneTaskWrapper>().apply {
                                    addAll(oldData)
                                }
                                // 获取修改前的
                                LogUtil.d(TAG,"origin = ${
                                    GsonUtils.toJson(mViewModel.originalEditSceneList?.getOrNull(mCurrentEditPos),false)}")
                                LogUtil.d(TAG,"new = ${GsonUtils.toJson(newTask,false)}")
                                // The flag stays false only when an original list exists and the
                                // whole list, with the new task at mCurrentEditPos, equals it. With
                                // no original list the edit always counts as a change.
                                mViewModel.mTasksModify = mViewModel.originalEditSceneList == null ||
                                        !mViewModel.sameTaskList(
                                            tt.toMutableList().also { it[mCurrentEditPos] = newTask })
                                // 进行提交点亮判断
                                upgradeSubmitAble()
                                // The stored copy is updated only after the comparison, which
                                // works on its own copy with the replacement applied.
                                tt[mCurrentEditPos] = newTask
                                addTask(tt)
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            LogUtil.e(TAG,
                                "REQUEST_EDIT_TASK failed! " + e.message)
                        }
                    }
                }
            }
            else -> {
                LogUtil.e(TAG, "unknow requestCode=$requestCode !!!!")
            }
        }
    }

    override fun onAddTaskClick(view: View, position: Int, sceneDetailTask: SceneTaskWrapper) {
        // The first match wins: a whole-home setting means auto, otherwise the first room's room
        // or zone settings decide; anything else gives an empty mode.
        val mode = when {
            sceneDetailTask.cleanModelAll != null -> CleanModeEnum.auto.name
            sceneDetailTask.currentRoom?.isNotEmpty() == true &&
                    sceneDetailTask.currentRoom!![0].roomClean != null -> CleanModeEnum.room.name
            sceneDetailTask.currentRoom?.isNotEmpty() == true &&
                    sceneDetailTask.currentRoom!![0].zoneClean != null -> CleanModeEnum.zone.name
            else -> ""
        }
        mViewModel.toAddTask(this,mode, sceneDetailTask)
    }

    /**
     * Removes the row from both the view model and the adapter and drops the matching time line
     * entry at the same position.
     */
    override fun onDeleteClick(view: View, position: Int, sceneDetailTask: SceneTaskWrapper) {
        mViewModel.deleteTask(sceneDetailTask)
        mTaskListAdapter?.data?.removeAt(position)
        mTaskListAdapter?.notifyItemRemoved(position)
        timeLineAdapter.data.removeAt(position)
        // dot事件更新
        timeLineAdapter.notifyDataSetChanged()
        // 重新添加Item操作按钮
        if (mTaskListAdapter?.updateAddTaskItem() == true) {
            timeLineAdapter.data.add(timeLineAdapter.data.size - 1)
        }
        // 线更新
        timeLineAdapter.updateReachMax((mTaskListAdapter?.getDatas()?.size ?: 0) >= TaskListAdapter.MAX_TASK_COUNT)
        // 与原始记录对比
        mViewModel.mTasksModify = !mViewModel.sameTaskList(
            mTaskListAdapter?.getDatas() ?: emptyList())
        LogUtil.d(TAG,"onDeleteClick...mTasksModify: ${mViewModel.mTasksModify}")
        // 进行提交点亮判断
        upgradeSubmitAble()
    }

    override fun onEditTaskClick(view: View, position: Int, sceneDetailTask: SceneTaskWrapper) {
        mCurrentEditPos = position
        mCurrentEditTaskWrapper = sceneDetailTask
        mViewModel.editTask(this,position,sceneDetailTask)
    }

    /**
     * Called after a drag; the list is compared in its new order, so moving a task back to its old
     * place clears the flag again.
     */
    override fun onItemMove(fromPos: Int, toPos: Int) {
        mViewModel.mTasksModify = !mViewModel.sameTaskList(
            mTaskListAdapter?.getDatas() ?: emptyList())
        // 进行提交点亮判断
        upgradeSubmitAble()
        LogUtil.d(TAG,"onItemMove...mTasksModify: ${mViewModel.mTasksModify}")
    }

    inner class ClickProxy {
        /**
         * With no maps for the device a toast is shown and the selector is not opened; the result
         * comes back through REQUEST_CHOOSE_MAP.
         */
        fun mapClick() {
            val list =
                MapCommonDataManager.getInstance().getDeviceMaps(mDeviceId)
            if (list == null || list.isEmpty()) {
                ToastUtils.showShort(getString(R.string.no_map_guide))
                LogUtil.e(TAG, "map is empty!!")
                return
            }
            val bundle = Bundle().apply {
                // 选中
                putInt("key_selected_map_id", safeTrans(mViewModel.chosenMap.toString()))
                putString("deviceId", mDeviceId)
            }
            Utils.navigate(this@SceneDetailActivity,
                "/schedule/schedule_map_select",
                bundle,
                REQUEST_CHOOSE_MAP)
        }

        fun deleteScene() {
            val builder = EufyConfirmDialog.Builder().apply {
                title = getString(R.string.dialog_delete_scene)
                layoutId = 0
                cancelStyle = 0
                submitStyle = 0
                // The dialog message is the scene name held by the view model, not the text
                // currently shown on screen.
                messageText = mViewModel.sceneName
                cancelText = getString(R.string.common_cancel)
                submitText = getString(R.string.common_yes)
                listener = DeleteSceneDialogListener(this@SceneDetailActivity)
            }
            builder.create(this@SceneDetailActivity).show()

        }

        fun sceneNameClick() {
            val title = getString(R.string.dialog_rename_scene_title)
            // The rename dialog is prefilled with the name currently displayed, or an empty string
            // when there is none.
            val renameDialog = RenameDialog(this@SceneDetailActivity, title, null, "",
                mBinding.idSceneDetailName.text?.toString() ?: "")
            renameDialog.listener = SceneNameRenameListener(this@SceneDetailActivity)
            renameDialog.show()
        }
    }

    internal fun submitScene() {
        // The spinner is shown on the main thread before the submit block runs on the IO
        // dispatcher.
        lifecycleScope.launch {
            showLoadingWithOutTime()
            withContext(Dispatchers.IO) {
                SubmitSceneBlock(this@SceneDetailActivity)()
            }

        }

    }

    // 关闭loading
    internal fun closeLoadingAndToast(toastStringSuccess: String?) {
        // A null or empty message skips the toast, but the loading state is always closed.
        if (!TextUtils.isEmpty(toastStringSuccess)) {
            ToastUtils.showShort(toastStringSuccess)
        }
        stopLoading()
    }

    /**
     * Cancelling first keeps the 15-second timeout handler from firing after loading has already
     * ended.
     */
    internal fun stopLoading() {
        mTimeOutJob?.cancel()
        mTimeOutJob = null
        dismissLoading()
    }

    internal fun enableAddTask(enable: Boolean) {
        mTaskListAdapter?.enableAddTask(enable)
        mBinding.sceneDetailRepeatLabel.setTextColor(ContextCompat.getColor(this, R.color.color_313234))
        mBinding.sceneDetailRepeatTxt.setTextColor(ContextCompat.getColor(this, R.color.color_313234))

    }

    // 地图变化后重新进行提交点亮判断
    internal fun mapChange() {
        upgradeSubmitAble()
    }

    /**
     * Returns -1 for text that is not an integer, e.g. "" or "abc", instead of throwing.
     */
    private fun safeTrans(mapId: String): Int {
        return try {
            mapId.toInt()
        } catch (e: Throwable) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Keeps only the entry whose key equals the current scene's map id and whose map has room
     * details and is not empty or invalid; since keys are unique, at most one entry survives.
     */
    internal fun correctName(mapDatas: HashMap<Int, MapCommonData>) {
        val newMap = LinkedHashMap<Int, MapCommonData>()
        for (entry in mapDatas.entries) {
            if (mViewModel.currentScene?.info?.mapid != null &&
                entry.key == mViewModel.currentScene?.info?.mapid && !entry.value.isRoomDetailsEmpty()
                && !entry.value.isMapEmptyOrInvalid()) {
                newMap[entry.key] = entry.value
            }
        }
        LogUtil.w(TAG, "filter mapDatas: ${newMap.size}")
        // No usable map, including when the scene has no map id, marks the choice as the view
        // model's invalid map and shows the keep-map text.
        if (newMap.isEmpty()) {
            LogUtil.e(TAG, "found no name for mapId: ${mViewModel.currentScene?.info?.mapid} !")
            mViewModel.chosenMap = mViewModel.inValideMap
            upgradeMapName("")
        } else {
            val first = newMap.entries.first()
            mViewModel.chosenMap = first.key
            // mMapId is kept in step so later map actions start from the matched key.
            mMapId = first.key.toString()
            mViewModel.currentMapName =
                first.value.baseMapInfo.name ?: getString(R.string.title_keep_map)
            upgradeMapName(first.value.baseMapInfo.name.let { it ?: "" })
        }
    }

    /**
     * A null or empty name shows the keep-map text in the accent colour; a real name uses the
     * theme text colour.
     */
    internal fun upgradeMapName(mapName: String?) {
        if (TextUtils.isEmpty(mapName)) {
            mBinding.idSceneDetailMapName.text = getString(R.string.title_keep_map)
            mBinding.idSceneDetailMapName
                .setTextColor(resources.getColor(R.color.color_21d2c5))
        } else {
            mBinding.idSceneDetailMapName.text = mapName
            mBinding.idSceneDetailMapName
                .setTextColor(if (EufySpHelper.isDarkMode(this))
                    resources.getColor(R.color.white)
                else resources.getColor(R.color.color_313234_light))

        }
    }

    /**
     * True only for an after-dinner-cleaning scene whose first task's room has no units; a scene
     * without tasks is never counted.
     */
    internal fun isDefaultAfterDinnerCleaning(scene: SceneWrap.Scene): Boolean {
        if (null == scene.tasksList || scene.tasksList.isNullOrEmpty()) {
            return false
        }
        if (scene.info.type == SceneInfo.Type.AFTER_DINNER_CLEANING &&
            scene.tasksList.first().currentRoom.unitsList.isEmpty()) {
            return true
        }
        return false
    }

    /**
     * Single point for re-evaluating the submit state from the adapter's current tasks; an absent
     * adapter counts as an empty list.
     */
    internal fun upgradeSubmitAble() {
        // 进行提交点亮判断
        mViewModel.submitClickAble(mTaskListAdapter?.getDatas() ?: emptyList())
    }
}
