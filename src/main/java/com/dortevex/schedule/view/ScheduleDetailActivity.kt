/*
 * Creates or edits one cleaning schedule for a device. ARouter injects the device id, an add flag
 * and, when editing, the existing schedule. onCreateTask checks these values, hands them to
 * ScheduleDetailViewModel, then sets up views, the map helper, observers and listeners in that
 * order. Edits from the selector rows, the map and the time, weekday and clean-parameter dialogs
 * all go into the view model through the listener callbacks. LiveData observers push view model
 * state back to the map, the loading indicator and toasts, and the screen closes once the save
 * state reports success.
 */
package com.dortevex.schedule.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.dranetor.map.edit.diaplay.MapEleDisplayManager
import com.dranetor.map.ui.helper.CommonMapViewHelper
import com.dranetor.ui.CommonConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.common.data.CommonState
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.model.cleanmode.CleanModeEnum
import com.dortevex.model.cleanmode.MoppingModeEnum
import com.dortevex.model.cleanmode.SuctionPowerEnum
import com.dortevex.schedule.R
import com.dortevex.schedule.ScheduleFactory
import com.dortevex.schedule.data.ScheduleCleanArea
import com.dortevex.schedule.data.ScheduleCleanType
import com.dortevex.schedule.data.ScheduleData
import com.dortevex.schedule.databinding.ActivityScheduleDetailBinding
import com.dortevex.schedule.dialog.ScheduleCleanParamsDialog
import com.dortevex.schedule.dialog.ScheduleTimerSelectorDialog
import com.dortevex.schedule.dialog.ScheduleWeekSelectorDialog
import com.dortevex.schedule.viewmodel.ScheduleDetailViewModel
import java.util.Calendar
import java.util.Date

@Route(path = "/schedule/schedule_detail_path")
class ScheduleDetailActivity :
    BaseBindingActivity<ActivityScheduleDetailBinding>(),
    ScheduleTimerSelectorDialog.OnTimerSelectorListener,
    ScheduleWeekSelectorDialog.OnWeekSelectorListener,
    ScheduleCleanParamsDialog.ScheduleCleanParamsListener {

    /**
     * Filled by ARouter under this key; true means a new schedule is being created, so
     * scheduleData may be null.
     */
    @Autowired(name = "key_is_add_schedule")
    @JvmField
    var isAddSchedule = false

    /**
     * The schedule being edited; checkData requires it to be non-null when isAddSchedule is false.
     */
    @Autowired(name = "key_schedule_data")
    @JvmField
    var scheduleData: ScheduleData? = null

    /**
     * Set only in checkData, from the device found by deviceId, so checkData must run before
     * uiMode or any dialog that reads productCode.
     */
    private lateinit var productCode: String

    /**
     * Created in initData. The observers and the room listener registered later use it, which is
     * why initData runs before initObserver and initListener.
     */
    private lateinit var mapViewHelper: CommonMapViewHelper

    /**
     * The empty default makes checkData fail, so the screen finishes when no device id was passed.
     */
    @Autowired(name = "deviceId")
    @JvmField
    var deviceId: String = ""

    private val viewModelDelegate = viewModels<ScheduleDetailViewModel>()

    /**
     * Lazy so the UI mode is built only after checkData has assigned productCode; reading uiMode
     * earlier would throw an uninitialized lateinit error.
     */
    private val uiModeDelegate = lazy { ScheduleFactory.createDetailUIMode(productCode) }

    private val viewModel get() = viewModelDelegate.value

    private val uiMode get() = uiModeDelegate.value

    override fun getLayoutId(): Int = R.layout.activity_schedule_detail

    /**
     * Finishes at once when the view model reports no unsaved changes, otherwise asks whether to
     * save. Choosing save starts the save and leaves closing to the success branch of the
     * save-state observer; cancel discards the edits and finishes.
     */
    private fun confirmExit() {
        if (viewModel.hasUnsavedChanges()) {
            val builder = CommonConfirmDialog.Builder()
            builder.setMessage(getString(R.string.common_dialog_data_modify_tips))
            builder.setCancelText(getString(R.string.common_cancel))
            builder.setSubmitText(getString(R.string.common_save))
            builder.setWidthRatio(0.8f)
            builder.setLayoutId(R.layout.dialog_schedule_operate_tip)
            builder.setListener(object : CommonConfirmDialog.OnDialogClickListener {
                override fun onSubmit() {
                    viewModel.startSave()
                }

                override fun onCancel() {
                    finish()
                }
            })
            builder.create(this).show()
        } else {
            finish()
        }
    }

    /**
     * Returns false, which makes onCreateTask finish the activity, when the device id is empty,
     * when editing without schedule data, or when no device matches the id. On success it also
     * assigns productCode.
     */
    private fun checkData(): Boolean {
        if (deviceId.isEmpty()) return false
        if (!isAddSchedule && scheduleData == null) return false
        val device = DeviceManager.getInstance().getDeviceById(deviceId)
        return if (device == null) {
            false
        } else {
            productCode = device.productCode
            true
        }
    }

    /**
     * Sets up the map for room selection: room names appear only for selected rooms and taps
     * select rooms. The display bean is built from the device state, and its base layer is hidden
     * before it is applied.
     */
    private fun initData() {
        mapViewHelper = CommonMapViewHelper(mBinding.mapView)
        mapViewHelper.roomNameOnlyBySelection = true
        mapViewHelper.roomSelectMode = true
        val device = DeviceManager.getInstance().getDeviceById(deviceId)
        val build = MapEleDisplayManager.buildDisplayForState(device, false)
        build.baseDisplay.setVisible(false)
        mapViewHelper.setDisplayBean(build)
    }

    /**
     * In both selector rows, index 0 maps to the general type or the automatic area, and any other
     * index maps to the customized type or the room area. For example, selecting item 1 in the
     * clean mode row sets SCHEDULE_CLEAN_TYPE_CUSTOMIZE.
     */
    private fun initListener() {
        mBinding.sivCleanMode.setOnSelectorItemViewListener(object :
            SelectorItemView.OnSelectorItemViewListener {
            override fun onSelectedPositionChanged(selectedIndex: Int, newSelect: Int) {
                viewModel.setCleanType(
                    if (newSelect == 0)
                        ScheduleCleanType.SCHEDULE_CLEAN_TYPE_GENERAL
                    else
                        ScheduleCleanType.SCHEDULE_CLEAN_TYPE_CUSTOMIZE
                )
            }

            // Runs when the user taps an item that the map-count observer made forbidden, and
            // shows a hint that a map is needed.
            override fun onForbiddenItemClick(forbiddenSelect: Int) {
                super.onForbiddenItemClick(forbiddenSelect)
                ToastUtils.showShort(getString(R.string.no_map_guide))
            }

            override fun onBeforeItemSelected(forbiddenSelect: Int): Boolean {
                return super.onBeforeItemSelected(forbiddenSelect)
            }
        })
        mBinding.sivCleanArea.setOnSelectorItemViewListener(object :
            SelectorItemView.OnSelectorItemViewListener {
            override fun onSelectedPositionChanged(selectedIndex: Int, newSelect: Int) {
                viewModel.setCleanArea(
                    if (newSelect == 0)
                        ScheduleCleanArea.SCHEDULE_CLEAN_AREA_AUTO
                    else
                        ScheduleCleanArea.SCHEDULE_CLEAN_AREA_ROOM
                )
            }

            override fun onForbiddenItemClick(forbiddenSelect: Int) {
                super.onForbiddenItemClick(forbiddenSelect)
                ToastUtils.showShort(getString(R.string.no_map_guide))
            }

            override fun onBeforeItemSelected(forbiddenSelect: Int): Boolean {
                return super.onBeforeItemSelected(forbiddenSelect)
            }
        })
        // Each room selection change on the map is passed to the view model as the new room id
        // list.
        mapViewHelper.setOnRoomChangeListener {
            viewModel.setRoomIds(it)
        }
    }

    private fun initObserver() {
        // When rooms change, the map is redrawn with the schedule's selected rooms in their custom
        // order. Order labels show only if the customized clean type is also active.
        viewModel.getRoomChanged().observe(this) {
            if (it == true) {
                mapViewHelper.keepCustomOrder = true
                mapViewHelper.setSelectedRooms(viewModel.getScheduleOrDefault().cleanRoomIdList)
                mapViewHelper.showOrderLabel =
                    viewModel.getCustomCleanType().value == true && viewModel.getRoomChanged().value == true
                mapViewHelper.skipReload = true
                mapViewHelper.setHideFlags(113)
                mapViewHelper.setMapData(viewModel.getCurrentMapData().value)
            }
        }
        // Maps the save state to the UI: loading while in progress, a toast chosen by the view
        // model's error kind on failure, and closing the screen on success. Any other state is
        // ignored.
        viewModel.getSaveStateLiveData().observe(this) {
            when (it) {
                CommonState.COMMON_STATE_ING -> {
                    showLoading()
                }

                CommonState.COMMON_STATE_FAIL -> {
                    dismissLoading()
                    when (viewModel.getScheduleError()) {
                        ScheduleDetailViewModel.ScheduleError.SCHEDULE_ERROR_COUNT_LIMIT -> {
                            // 已达到支持的日程最大条数
                            ToastUtils.showShort(getString(R.string.schedule_count_max))
                        }

                        ScheduleDetailViewModel.ScheduleError.SCHEDULE_ERROR_REPEAT -> {
                            // 与预约时间相同的其他日程已存在
                            ToastUtils.showShort(getString(R.string.schedule_add_exists))
                        }

                        else -> {
                            ToastUtils.showShort(getString(R.string.robo_edit_schedule_toast_save_fail))
                        }
                    }
                }

                CommonState.COMMON_STATE_SUCCESS -> {
                    dismissLoading()
                    finish()
                }

                else -> {}
            }
        }
        // With zero maps, item 1 (custom type and room area) is forbidden in both selector rows,
        // so room-based options cannot be picked; any other count leaves the rows unchanged.
        viewModel.getMapCount().observe(this) {
            if (it == 0) {
                mBinding.sivCleanMode.setForbiddenItemList(mutableListOf(1))
                mBinding.sivCleanArea.setForbiddenItemList(mutableListOf(1))
            }
        }
        // Redraws the map only when the emitted value differs from the current label flag. The
        // flag is then set to the emitted value and-ed with the room-changed state, so labels need
        // both the customized type and changed rooms.
        viewModel.getCustomCleanType().observe(this) {
            if (it != null) {
                if (mapViewHelper.showOrderLabel != it) {
                    mapViewHelper.showOrderLabel = it && viewModel.getRoomChanged().value == true
                    viewModel.getCurrentMapData().value?.also { mapData ->
                        mapViewHelper.setMapData(mapData)
                    }
                }
            }
        }
        // A timeout hides the loading indicator and shows a timeout toast.
        viewModel.getTimeoutEvent().observe(this) {
            dismissLoading()
            ToastUtils.showShort(getString(R.string.common_time_out))
        }
    }


    /**
     * The layout reads the view model, the click handler and the UI mode from the binding. Because
     * this reads uiMode, it must run after checkData.
     */
    private fun initView() {
        mBinding.viewModel = viewModel
        mBinding.click = ClickProxy()
        mBinding.mapView.enableClickHighLight = true
        mBinding.uiMode = uiMode
    }

    /**
     * The view model is set up first so the binding and observers see the initial schedule.
     * initData comes before initObserver and initListener because both use mapViewHelper.
     */
    override fun onCreateTask() {
        super.onCreateTask()
        if (checkData()) {
            viewModel.initSchedule(deviceId, scheduleData, isAddSchedule)
            initView()
            initData()
            initObserver()
            initListener()
        } else {
            finish()
        }
    }

    /**
     * Back press goes through the same unsaved-changes check as the toolbar back button instead of
     * closing at once.
     */
    override fun onBackPressed() {
        confirmExit()
    }

    /**
     * Clean-parameter dialog callback; this and the callbacks below pass the chosen value to the
     * view model, which holds the schedule being edited.
     */
    override fun onCleanModeChanged(cleanMode: CleanModeEnum) {
        viewModel.setCleanMode(cleanMode)
    }

    override fun onSuctionPowerChanged(suctionPower: SuctionPowerEnum) {
        viewModel.setSuctionPower(suctionPower)
    }

    override fun onMoppingModeChanged(moppingMode: MoppingModeEnum) {
        viewModel.setMoppingMode(moppingMode)
    }

    /**
     * Passes a copy of the selection, so later changes the dialog makes to its own list do not
     * alter the stored repeat days.
     */
    override fun onWeekSelected(selectCollection: MutableList<Int>) {
        viewModel.setRepeatDays(selectCollection.toMutableList())
    }

    override fun onTimeSelected(hour: Int, minute: Int) {
        viewModel.setTime(hour, minute)
    }

    /**
     * Handles the result of the map selection screen started by onMapClick. The view model
     * switches maps only when both codes match and the returned map id is not -1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == HOME_EDIT_SCHEDULE_REQUEST_CODE && resultCode == HOME_EDIT_SCHEDULE_RESULT_CODE) {
            data?.also {
                val mapId = it.getIntExtra("key_selected_map_id", -1)
                if (mapId != -1) {
                    viewModel.selectRoom(mapId)
                }
            }
        }
    }

    /**
     * Click handlers exposed to the layout through the binding's click variable.
     */
    inner class ClickProxy {
        fun onBackClick() {
            confirmExit()
        }

        /**
         * Saves only when the view model marks the schedule valid. Otherwise a missing start hour
         * or minute (-1) gets its own toast and recolors the time text, and any other invalid
         * state shows the room clean guide toast.
         */
        fun onSubmitClick() {
            if (viewModel.getScheduleValid().value == true) {
                viewModel.startSave()
            } else {
                // 根据日程值具体定位错误内容
                val data = viewModel.getScheduleOrDefault()
                if (data.startHour == -1 || data.startMin == -1) {
                    ToastUtils.showShort(getString(R.string.schedule_submit_nostarttime))
                    mBinding.tvScheduleTime.setTextColor(Color.parseColor("#FF4C4C"))
                    return
                }
                ToastUtils.showShort(getString(R.string.room_clean_mop_guide))
                return
            }
        }

        /**
         * Opens the clean-parameter dialog with the schedule's current clean mode, suction power
         * and mopping mode. Choices come back through the listener callbacks above.
         */
        fun onParamsClick() {
            val d = DeviceManager.getInstance().getDeviceById(deviceId)
            val data = viewModel.getScheduleOrDefault()
            val uiMode = ScheduleFactory.createCleanParamsUIMode(d.productCode)
            ScheduleCleanParamsDialog.newInstance(
                productCode = d.productCode,
                cleanMode = data.scheduleCleanMode,
                suctionPower = data.scheduleSuctionPower,
                mopMode = data.scheduleMoppingMode,
                uiMode = uiMode
            ).show(supportFragmentManager)
        }

        /**
         * Opens the weekday selector with the schedule's current repeat days.
         */
        fun onWeekClick() {
            val data = viewModel.getScheduleOrDefault()
            ScheduleWeekSelectorDialog.newInstance(
                data.repeatArray as ArrayList<Int>,
                ScheduleFactory.createWeekUIMode(productCode)
            ).show(supportFragmentManager)
        }

        fun onTimeClick() {
            // Restores the normal time text color, replacing the color set by onSubmitClick when
            // the start time was missing.
            mBinding.tvScheduleTime.setTextColor(ThemeAttrValueUtil.getThemeResourceValue(uiMode.itemValueTextColor))
            val data = viewModel.getScheduleOrDefault()
            // Starts from the current hour and minute and replaces each one with the schedule's
            // stored value when that value is not -1. For example, with startHour 7 and startMin
            // -1 at 14:25, the dialog opens at 7:25.
            val calendar = Calendar.getInstance().also { it.time = Date() }
            var hour = calendar.get(Calendar.HOUR_OF_DAY)
            var minute = calendar.get(Calendar.MINUTE)
            if (data.startHour != -1) hour = data.startHour
            if (data.startMin != -1) minute = data.startMin
            ScheduleTimerSelectorDialog.newInstance(
                hour, minute, ScheduleFactory.createTimerSelectorUIMode(productCode)
            ).show(supportFragmentManager)
        }

        /**
         * Sends the device id and the current map id (-1 when there is no map data) to the map
         * selection screen, which is started for a result handled in onActivityResult.
         */
        fun onMapClick() {
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)
            bundle.putInt(
                "key_selected_map_id",
                viewModel.getCurrentMapData().value?.baseMapInfo?.mapId ?: -1
            )
            ARouter.getInstance().build("/schedule/schedule_map_select").with(bundle)
                .navigation(this@ScheduleDetailActivity, HOME_EDIT_SCHEDULE_REQUEST_CODE)
        }
    }

    /**
     * Request and result codes that onActivityResult compares against.
     */
    companion object {

        private const val HOME_EDIT_SCHEDULE_REQUEST_CODE = 65537
        private const val HOME_EDIT_SCHEDULE_RESULT_CODE = 65538
    }

}
