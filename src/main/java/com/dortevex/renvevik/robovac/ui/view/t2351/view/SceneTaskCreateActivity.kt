/*
 * Lets the user build one scene cleaning task on a device map and returns it to the caller as
 * JSON. The launch extras supply the device, the map and an earlier parameter string. onCreateTask
 * closes the screen if any of these is missing or unknown, and otherwise sets up the view model,
 * map helper, observers and listeners in that order. View-model LiveData drives the map helper's
 * mode, selected rooms and zone pins, while map callbacks write room selections and zone points
 * back into the view model. ClickProxy is bound to the layout and handles mode switches, parameter
 * dialogs and the final save, which turns the current mode's state into a TaskInfo result.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view

import android.content.Intent
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.bean.CleanModeEnum
import com.dranetor.map.edit.bean.MapBaseEleDisplayBean
import com.dranetor.map.edit.bean.MapEleDisplayBean
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dranetor.map.edit.utils.isRoomDetailsEmpty
import com.dranetor.map.ui.helper.CommonMapViewHelper
import com.dranetor.map.ui.helper.ModelMapViewHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dortevex.basiccomp.utils.GsonUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.databinding.ActivitySceneTaskCreateBinding
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.robovac.ui.view.t2351.data.CleanConfigParams
import com.dortevex.renvevik.robovac.ui.view.t2351.dialog.T2351CleanParamsAdjustmentDialog
import com.dortevex.renvevik.robovac.ui.view.t2351.dialog.T2351RoomParamsDialog
import com.dortevex.renvevik.robovac.ui.view.t2351.dialog.T2351SmartModelDesDialog
import com.dortevex.renvevik.scene.bean.GeneralParams
import com.dortevex.renvevik.scene.bean.TaskInfo
import com.dortevex.renvevik.scene.bean.TaskType
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.JvmField

@Route(path = "/robovac/2351/create_secne")
class SceneTaskCreateActivity : BaseBindingActivity<ActivitySceneTaskCreateBinding>() {
    /**
     * Raw parameter string from the caller, handed unparsed to initSceneData.
     */
    @Autowired(name = "clean_params_adjustment")
    @JvmField
    var mCleanConfigParamsStr = ""

    /**
     * -1 means no map was passed, and onCreateTask then closes the screen.
     */
    @Autowired(name = "clean_params_map_id")
    @JvmField
    var mMapId = -1

    @Autowired(name = "clean_params_dev_id")
    @JvmField
    var mDevId: String = ""

    @Autowired(name = "defaultModel")
    @JvmField
    var mDefaultModel: String = ""

    /**
     * Created in initData, so initObserver and initListener must run after it or the lateinit
     * access throws.
     */
    private lateinit var mModelMapViewHelper: ModelMapViewHelper

    /**
     * Set by the mode observer on entering room mode; the next room-change callback in room mode
     * clears it and skips storing that selection in the view model.
     */
    private var isRoomModeChange = false

    lateinit var mViewModel: SceneTaskCreateViewModel

    /**
     * Becomes true on the helper's endLoadMap; before that, zone pins are queued instead of added
     * directly.
     */
    private var isMapDrawableComplete = false

    /**
     * Marks zone pins that arrived while the map was still loading, so endLoadMap adds them later.
     */
    private var isNeedAddZonePinList = false

    private fun initData() {
        // onCreateTask has already checked that this device exists, so productCode is read without
        // a null check.
        val device = DeviceManager.getInstance().getDeviceById(mDevId)
        mModelMapViewHelper = ModelMapViewHelper(
            mBinding.mapView,
            MapCommonDataManager.getInstance().getOrCreateCurrentMapData(mDevId),
            device.productCode
        ).apply {
            showOrderLabel = false
            keepCustomOrder = false
            roomNameOnlyBySelection = true

        }
        mModelMapViewHelper.setDisplayBean(MapEleDisplayBean().apply {
            baseDisplay = MapBaseEleDisplayBean().apply {
                showIcon = false
            }
        })

        mModelMapViewHelper.setOnLoadMapListener(object : CommonMapViewHelper.OnLoadMapListener {
            override fun startLoadMap() {
            }

            // Completes the deferral started by the zone-mode observer: queued pins are added once
            // here, and the flag is cleared even when the list has become empty.
            override fun endLoadMap() {
                LogUtil.d(TAG, "endLoadMap")
                isMapDrawableComplete = true
                if (isNeedAddZonePinList) {
                    val zoneList = mViewModel.constituencyCleanPointList.value ?: arrayListOf()
                    if (zoneList.isNotEmpty()) {
                        mModelMapViewHelper.addZonePinViews(zoneList)
                    }
                    isNeedAddZonePinList = false
                }
            }

        })
    }

    private fun initListener() {
        // Every room change redraws the map from the view model's current data; the selection is
        // stored only in room mode, and the first callback after entering room mode is skipped
        // through isRoomModeChange.
        mModelMapViewHelper.setOnRoomChangeListener { selectedRoom ->
            val cleanMode = mViewModel.currentCleanMode.value ?: CleanModeEnum.auto
            LogUtil.d(TAG,"selectedRoom = $selectedRoom ,cleanMode =$cleanMode isRoomModeChange = $isRoomModeChange")
            startDrawMap(mViewModel.currentMapData.value)
            if (cleanMode == CleanModeEnum.room) {
                if (isRoomModeChange) {
                    isRoomModeChange = false
                    return@setOnRoomChangeListener
                }
                mViewModel.setSelectedRoomList(selectedRoom)
            }
        }
        // In zone mode each zone edit replaces the view model's point list with the helper's
        // filtered points.
        mModelMapViewHelper.setOnZoneChangedListener {
            if (mViewModel.currentCleanMode.value == CleanModeEnum.zone) {
                val pointList = mModelMapViewHelper.getZonePointsFiltered(false)
                mViewModel.setConstituencyCleanPointList(pointList)
            }
        }
    }

    private fun initObserver() {
        mViewModel.currentMapData.observe(this, Observer {
            startDrawMap(it)
        })
        // The flag is set before the mode and selection go to the helper, so the room-change
        // listener can tell this switch apart from a user selection.
        mViewModel.currentCleanMode.observe(this, Observer {
            if (it == CleanModeEnum.room) {
                isRoomModeChange = true
            }
            mModelMapViewHelper.cleanMode = it
            when (it) {
                CleanModeEnum.room -> {
                    // Restores the saved room selection on the helper, then redraws.
                    val room = mViewModel.selectedRoomIdList.value ?: arrayListOf()
                    mModelMapViewHelper.setSelectedRooms(room)
                    LogUtil.d(TAG, "selectedRoomIdList = $room")
                    startDrawMap(mViewModel.currentMapData.value)
                }
                CleanModeEnum.zone -> {
                    // Zone points saved earlier are re-pinned; while isMapDrawableComplete is
                    // still false they are queued for endLoadMap instead.
                    val zoneList = mViewModel.constituencyCleanPointList.value ?: arrayListOf()
                    if (zoneList.isNotEmpty()) {
                        LogUtil.d(TAG,"add Zone")
                        if (isMapDrawableComplete) {
                            mModelMapViewHelper.addZonePinViews(zoneList)
                        } else {
                            isNeedAddZonePinList = true
                        }
                    }
                }
                else -> {}
            }
        })
        // Only true updates the tip, so false leaves the previous text, and modes other than room
        // or zone get an empty tip.
        mViewModel.showAddCleanAreaTips.observe(this, Observer {
            if (it == true) {
                val tips = when (mViewModel.currentCleanMode.value) {
                    CleanModeEnum.room -> getString(R.string.room_clean_tips)
                    CleanModeEnum.zone -> getString(R.string.zone_clean_tips)
                    else -> {
                        ""
                    }
                }
                mBinding.tvAddCleanParamsTip.text = tips
            }
        })
        mViewModel.getIsCurrentSmartMode().observe(this, Observer {
            mBinding.tvMode.text =
                if (it) getString(R.string.mode_smart_mode) else getString(R.string.mode_customize_mode)
        })
    }

    private fun initView() {
        mBinding.click = ClickProxy()
        mBinding.viewModel = mViewModel
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(SceneTaskCreateViewModel::class.java)
        mViewModel.initSceneData(mDevId, mMapId, mCleanConfigParamsStr)
    }

    override fun getLayoutId() = R.layout.activity_scene_task_create

    override fun onCreateTask() {
        super.onCreateTask()
        // Leaves before any setup if the map id is still -1, the device id is empty, the stored
        // map for this device and map is empty or invalid, or the device is unknown; later methods
        // rely on all four conditions holding.
        if (mMapId == -1 || mDevId.isEmpty() || MapCommonDataManager.getInstance()
                .getDefaultMapData(mDevId, mMapId)
                .isMapEmptyOrInvalid() || DeviceManager.getInstance().getDeviceById(mDevId) == null
        ) {
            LogUtil.d(TAG, "mapId or devId is empty")
            finishAfterTransition()
            return
        }
        // Order matters: observers need the view model, and initObserver and initListener need the
        // map helper created in initData.
        initViewModel()
        initData()
        initView()
        initObserver()
        initListener()
    }

    private fun startDrawMap(mapCommonData: MapCommonData?) {
        // Null map data is ignored rather than clearing the view.
        mapCommonData ?: return
        mModelMapViewHelper.setMapData(mapCommonData)
    }

    /**
     * Bound to the layout as click; each method handles one button.
     */
    inner class ClickProxy {
        fun addZone() {
            val pins = mModelMapViewHelper.zonePins
            // Caps zones at 10: with 10 pins a toast is shown and nothing is added, and with 9 a
            // tenth zone is placed at the centre. A null pin list counts as no zones.
            if (pins != null && pins.size == 10) {
                ToastUtils.showShort(getString(R.string.zone_clean_mop_toast_zone_clean_max))
                return
            }
            mModelMapViewHelper.addZoneAtCenter()
        }

        fun back() {
            finish()
        }

        fun modeCleanClick(mode: CleanModeEnum) {
            val value = mViewModel.currentCleanMode.value
            // Choosing the mode that is already active does nothing.
            if (value != null && value == mode) {
                return
            }
            // Room mode needs a valid map that also has room details; otherwise a toast is shown
            // and the mode stays unchanged.
            if (mode == CleanModeEnum.room) {
                val mapData = mViewModel.currentMapData.value
                if (mapData == null || mapData.isMapEmptyOrInvalid()) {
                    ToastUtils.showShort(getString(R.string.toast_room_clean_mop_unavailable))
                    return
                } else if (mapData.isRoomDetailsEmpty()) {
                    ToastUtils.showShort(getString(R.string.toast_room_clean_mop_unavailable))
                    return
                }
            }
            // When leaving zone mode, the helper's unfiltered zone points are saved to the view
            // model before the mode changes, so they can be pinned again on return.
            if (value == CleanModeEnum.zone) {
                val zonePoints = mModelMapViewHelper.zonePoints
                mViewModel.setConstituencyCleanPointList(zonePoints)
            }
            mViewModel.updateCurrentCleanMode(mode)
        }

        fun modeClick() {
            // Opens the parameter editor for the current mode, treating null as auto. Auto and
            // zone each edit their own parameter set in the view model, while room mode opens a
            // separate room dialog.
            when (mViewModel.currentCleanMode.value ?: CleanModeEnum.auto) {
                CleanModeEnum.auto -> {
                    val params = mViewModel.autoCleanParams.value ?: CleanConfigParams()
                    T2351CleanParamsAdjustmentDialog.newInstance(
                        deviceId = this@SceneTaskCreateActivity.mDevId,
                        cleanConfigParams = params
                    ).setOnCleanConfigParamsChangeListener(
                        object : T2351CleanParamsAdjustmentDialog.OnCleanConfigParamsChangeListener {
                            override fun onCleanConfigParamsChange(cleanConfigParams: CleanConfigParams) {
                                mViewModel.setAutoCleanParams(cleanConfigParams)
                            }
                        }
                    ).show(supportFragmentManager)
                }
                CleanModeEnum.room -> {
                    T2351RoomParamsDialog().show(supportFragmentManager)
                }
                CleanModeEnum.zone -> {
                    val params = mViewModel.constituencyCleanParams.value ?: CleanConfigParams()
                    T2351CleanParamsAdjustmentDialog.newInstance(
                        deviceId = this@SceneTaskCreateActivity.mDevId,
                        cleanConfigParams = params
                    ).setOnCleanConfigParamsChangeListener(
                        object : T2351CleanParamsAdjustmentDialog.OnCleanConfigParamsChangeListener {
                            override fun onCleanConfigParamsChange(cleanConfigParams: CleanConfigParams) {
                                mViewModel.setConstituencyCleanParams(cleanConfigParams)
                            }
                        }
                    ).show(supportFragmentManager)
                }
                else -> {
                    // Any other mode is reset to auto instead of opening a dialog.
                    mViewModel.updateCurrentCleanMode(CleanModeEnum.auto)
                }
            }
        }

        fun saveAndExit() {
            // Builds the result from the current mode's state, treating a null mode as auto.
            val taskInfo = when (mViewModel.currentCleanMode.value ?: CleanModeEnum.auto) {
                CleanModeEnum.auto -> {
                    val params = mViewModel.autoCleanParams.value ?: CleanConfigParams()
                    TaskInfo(
                        taskId = mViewModel.taskId,
                        taskType = TaskType.ALL_ROOMS,
                        cleanType = params.cleanMode.transferToSceneCleanModel(),
                        cleanMode = com.dortevex.renvevik.scene.bean.CleanModeEnum.auto,
                        allHomeParams = params.transferToGeneralParams()
                    )
                }
                CleanModeEnum.room -> {
                    val params = mViewModel.roomCleanParamsMap.value ?: hashMapOf()
                    // With no room parameters the method returns before finish, so the screen
                    // stays open and nothing is returned.
                    if (params.isEmpty()) {
                        return
                    }
                    // Each room id keeps its own converted parameters, in the source map's
                    // iteration order.
                    val generalParams = LinkedHashMap<Int, GeneralParams>()
                    params.forEach {
                        generalParams[it.key] = it.value.transferToGeneralParams()
                    }
                    // cleanType comes only from the first entry; for example, rooms 3 and 5 give
                    // one TaskInfo whose cleanType is that of whichever entry iterates first.
                    TaskInfo(
                        taskId = mViewModel.taskId,
                        taskType = TaskType.CURRENT_ROOM,
                        cleanType = params.entries.first().value.cleanMode.transferToSceneCleanModel(),
                        cleanMode = com.dortevex.renvevik.scene.bean.CleanModeEnum.room,
                        roomMaps = generalParams
                    )
                }
                CleanModeEnum.zone -> {
                    val params = mViewModel.constituencyCleanParams.value ?: CleanConfigParams()
                    // Filtered zone points are used here; if none remain, the screen stays open,
                    // as in the room case.
                    val points = mModelMapViewHelper.getZonePointsFiltered(false)
                    if (points.isEmpty()) {
                        return
                    }
                    TaskInfo(
                        taskId = mViewModel.taskId,
                        taskType = TaskType.CURRENT_ROOM,
                        cleanType = params.cleanMode.transferToSceneCleanModel(),
                        cleanMode = com.dortevex.renvevik.scene.bean.CleanModeEnum.zone,
                        allHomeParams = params.transferToGeneralParams(),
                        zonePoints = points
                    )
                }
                else -> {
                    // Other modes produce no task, so the screen closes without setting a result.
                    null
                }
            }
            // The task goes back under the same key the caller used for the incoming parameter
            // string.
            taskInfo?.let { task ->
                val returnIntent = Intent()
                returnIntent.putExtra(
                    "clean_params_adjustment",
                    GsonUtils.toJson(task, false)
                )
                // Uses this class's own RESULT_OK constant rather than the platform value, so the
                // caller must compare against this one.
                setResult(SceneTaskCreateActivity.RESULT_OK, returnIntent)
            }
            finish()
        }

        fun showSmartModeDes() {
            T2351SmartModelDesDialog(this@SceneTaskCreateActivity).show()
        }
    }

    /**
     * Takes one room's parameters only for request code 1000, result code 1001 and a non-null
     * intent. Bundle.getInt returns 0 for a missing key, so roomId is null only when extras are
     * absent. JSON that fails to parse is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == 1001 && data != null) {
            val roomId = data.extras?.getInt("clean_params_room_id")
            val cleanConfigParamsStr = data.extras?.getString("clean_params_adjustment")
            if (!cleanConfigParamsStr.isNullOrEmpty() && roomId != null) {
                LogUtil.d(TAG, "cleanConfigParamsStr = $cleanConfigParamsStr")
                GsonUtils.fromJson(cleanConfigParamsStr, CleanConfigParams::class.java)
                    ?.let {
                        mViewModel.updateRoomCleanParams(roomId, it)
                    }
            }
        }
    }

    companion object {
        const val RESULT_OK = 12131231
    }
}
