/*
 * Shows the detail screen for one cleaning-history record of a device, taking the record and
 * device id as router-injected arguments. onCreateTask validates both, then runs initView,
 * initData and initObserver in that order. initView fills area and duration straight from the
 * passed record. initData starts the view model and creates the map helper and prompt manager. The
 * observers then react to the view model's detail data by drawing the map and the result block, to
 * its descriptor list by filling a two-column grid, and to its state by showing or hiding a
 * loading dialog.
 */
package com.dranetor.eufy.cleaningrecords.ui.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.dranetor.eufy.cleaningrecords.R
import com.dranetor.eufy.cleaningrecords.adapter.CleanRecordMusAdapter
import com.dranetor.eufy.cleaningrecords.data.CleanRecordMusDescribe
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsData
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsDetailData
import com.dranetor.eufy.cleaningrecords.databinding.ActivityCleaningRecordsDetailBinding
import com.dranetor.eufy.cleaningrecords.ui.viewmodel.CleaningRecordsDetailViewModel
import com.dranetor.eufy.cleaningrecords.widget.GridItemDecoration
import com.dranetor.map.edit.utils.getAllRoomIds
import com.dranetor.map.ui.helper.CommonMapViewHelper
import com.dranetor.utils.system.ContextUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.util.ResourceUtil
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.common.data.CommonState
import com.dortevex.renvevik.common.utils.UnitsSettingsUtil
import com.dortevex.renvevik.common.utils.UnitsUtils
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.green_lantern.manager.PromptConfig
import com.dortevex.green_lantern.manager.PromptManager
import com.dortevex.green_lantern.model.PromptInfoList
import java.text.SimpleDateFormat

/**
 * 清扫历史详情页
 *
 */
@Route(path = "/cleanrecords/clean_records_detail_path")
class CleaningRecordsDetailActivity :
    BaseBindingActivity<ActivityCleaningRecordsDetailBinding>() {

    /**
     * Filled by the router from the "clean_record_data" extra; checkData treats null as invalid
     * input and closes the screen.
     */
    @Autowired(name = "clean_record_data")
    @JvmField
    var cleanRecordData: CommonCleaningRecordsData? = null

    /**
     * Must be non-empty and resolve to a device known to DeviceManager, or the screen finishes
     * without building any views.
     */
    @Autowired(name = "deviceId")
    @JvmField
    var deviceId: String = ""

    private val viewModel by viewModels<CleaningRecordsDetailViewModel>()

    private val adapter = CleanRecordMusAdapter()

    /**
     * Created in initData, so it stays null until then; every use goes through a safe call.
     */
    private var mapViewHelper: CommonMapViewHelper? = null

    /**
     * Both are created together in initData only when the device lookup succeeds; the config is
     * later handed to the trouble-shoot screen.
     */
    private var promptConfig: PromptConfig? = null

    private var promptManager: PromptManager? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_cleaning_records_detail
    }

    /**
     * Validation runs first so that no view, view model request or observer is set up for a screen
     * that is about to finish. initData must run before initObserver so that the map helper and
     * prompt manager exist when the first detail update arrives.
     */
    override fun onCreateTask() {
        super.onCreateTask()
        if (checkData()) {
            initView()
            initData()
            initObserver()
        } else {
            finish()
        }
    }

    private fun initObserver() {
        viewModel.describes.observe(this, Observer {
            onRecordsChanged(it)
        })
        viewModel.detailData.observe(this, Observer {
            onDetailChanged(it)
        })
        viewModel.state.observe(this, Observer {
            onStateChanged(it)
        })
    }

    /**
     * Only the in-progress state shows the dialog; every other value, including null, dismisses
     * it.
     */
    private fun onStateChanged(it: CommonState?) {
        if (it == CommonState.COMMON_STATE_ING) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

    private fun onDetailChanged(data: CommonCleaningRecordsDetailData?) {
        data ?: return
        // Without map data the whole method stops, so the result block is not updated either.
        // Selected rooms are set before the map data itself, and they cover every room in that
        // map.
        val mapCommonData = data.mapCommonData ?: return
        mapViewHelper?.setSelectedRooms(mapCommonData.getAllRoomIds())
        mapViewHelper?.setMapData(mapCommonData)
        val commonCleaningRecordsData = data.commonCleaningRecordsData ?: return
        LogUtil.d(TAG, "commonCleaningRecordsData = $commonCleaningRecordsData")
        // A record with no clean mode shows only its start time and hides the result group.
        if (commonCleaningRecordsData.cleanMode == null) {
            mBinding.groupCleanResult.visibility = View.GONE
            mBinding.tvCleanModeAndTime.text = formatTime(commonCleaningRecordsData.startTime)
        } else {
            mBinding.groupCleanResult.visibility = View.VISIBLE
            val completed = commonCleaningRecordsData.isCompleted
            // The complete icon needs both the completed flag and no error code; a completed run
            // that still carries an error code gets the interrupt icon.
            mBinding.ivCleanResult.setImageResource(
                if (completed && commonCleaningRecordsData.errorCode == null)
                    R.drawable.iconl_state_complete_within
                else
                    R.drawable.iconl_state_interrupt_big
            )
            if (commonCleaningRecordsData.errorCode != null) {
                mBinding.ivMore.visibility = View.VISIBLE
                // The error code is looked up first in the "error" prompt category and then in
                // "warning". If neither matches, the result text and the click listener are left
                // unchanged, although the more icon is already visible.
                var promptInfo =
                    promptManager?.getPromptInfo(
                        "error",
                        commonCleaningRecordsData?.errorCode
                    )
                if (promptInfo == null) {
                    promptInfo =
                        promptManager?.getPromptInfo(
                            "warning",
                            commonCleaningRecordsData?.errorCode
                        )
                }
                // bubble_title is treated as a string resource name when ResourceUtil resolves it
                // to a non-zero id; otherwise it is shown verbatim.
                promptInfo?.let { it ->
                    val resId = ResourceUtil.getStringId(it.bubble_title)
                    if (resId != 0) {
                        mBinding.tvCleanResult.text = getString(resId)
                    } else {
                        mBinding.tvCleanResult.text = it.bubble_title
                    }
                    mBinding.ctlCleanResult.setOnClickListener {
                        openTroubleShoot(promptInfo, this, it)
                    }
                }
            } else {
                // Without an error code, the reason is chosen in a fixed priority: completed, then
                // location failure, then manual stop, then low battery, with a generic error text
                // as the fallback.
                if (completed) {
                    mBinding.tvCleanResult.text =
                        getString(R.string.robo_clean_history_success)
                } else if (commonCleaningRecordsData.locationFailed) {
                    mBinding.tvCleanResult.text =
                        getString(R.string.robo_clean_history_locationfail)
                } else if (commonCleaningRecordsData.manualStop) {
                    mBinding.tvCleanResult.text =
                        getString(R.string.robo_clean_history_manully)
                } else if (commonCleaningRecordsData.lowBattery) {
                    mBinding.tvCleanResult.text =
                        getString(R.string.robo_clean_history_lowbatt)
                } else {
                    mBinding.tvCleanResult.text =
                        getString(R.string.robo_clean_history_error)
                }
            }
            // A mode description resource from the record takes precedence; only when it is null
            // does the numeric mode go through getCleanModeText. The result looks like "mode text
            // | 2024/01/31 08:05".
            val modeTextRes = commonCleaningRecordsData.cleanModeDesId
            mBinding.tvCleanModeAndTime.text =
                "${(modeTextRes?.let { getString(it) } ?: getCleanModeText(
                    commonCleaningRecordsData.cleanMode ?: 0
                ))} | ${formatTime(commonCleaningRecordsData.startTime)}"
        }
    }

    /**
     * The prompt info and the activity's prompt config are passed as parcelables in a bundle to
     * the trouble-shoot route; the clicked view is not used.
     */
    private fun openTroubleShoot(
        promptInfo: PromptInfoList.PromptInfo?,
        mContext: CleaningRecordsDetailActivity,
        it: View
    ) {
        val bundle = Bundle().apply {
            putParcelable("prompt_info", promptInfo)
            putParcelable("prompt_config", mContext.promptConfig)
        }
        ARouterUtils.startActivity("/prompt/trouble_shoot", bundle)
    }

    /**
     * Modes 1 and 5 share the room text, and any unmatched value falls back to the auto text,
     * including the 0 used when the mode is null.
     */
    private fun getCleanModeText(mode: Int): String {
        return when (mode) {
            1, 5 -> getString(R.string.cleaning_mode_room_mop)
            2 -> getString(R.string.cleaning_mode_zone_mop)
            3 -> getString(R.string.cleaning_mode_spot)
            else -> getString(R.string.cleaning_mode_auto_mop)
        }
    }

    /**
     * With an empty or null list the grid is hidden. It is never made visible again here, so a
     * later non-empty list fills the adapter while the grid stays hidden.
     */
    private fun onRecordsChanged(data: List<CleanRecordMusDescribe>?) {
        if (data.isNullOrEmpty()) {
            mBinding.rcvCleanRecordMcu.visibility = View.GONE
        } else {
            adapter.setNewInstance(data)
        }
    }

    /**
     * The device is looked up even when the record is null; all three conditions must hold.
     */
    private fun checkData(): Boolean {
        val device = DeviceManager.getInstance().getDeviceById(deviceId)
        return cleanRecordData != null
                && deviceId.isNotEmpty() && device != null
    }

    /**
     * viewModel.start receives the device id and record, and the detail and descriptor updates
     * observed later come from there.
     */
    private fun initData() {
        val data = cleanRecordData ?: return
        viewModel.start(deviceId, data)
        mapViewHelper = CommonMapViewHelper(mBinding.mapView)
        mapViewHelper?.setHideFlags(49)
        mapViewHelper?.showRoomNameOnly = true
        DeviceManager.getInstance().getDeviceById(deviceId)?.let { device ->
            val config = PromptConfig(!device.robotSettingService.isUploadLog, deviceId, device.productCode)
            promptConfig = config
            promptManager = PromptManager(this, config, null)
        }
    }

    /**
     * startTime is formatted as epoch milliseconds with the default locale and time zone, for
     * example "2024/01/31 08:05".
     */
    private fun formatTime(startTime: Long): String {
        return SimpleDateFormat("yyyy/MM/dd HH:mm").format(startTime)
    }

    /**
     * Binding the view model and click proxy lets the layout call ClickProxy methods directly.
     */
    private fun initView() {
        mBinding.viewModel = viewModel
        mBinding.click = ClickProxy()

        mBinding.rcvCleanRecordMcu.layoutManager = GridLayoutManager(this, 2)
        mBinding.rcvCleanRecordMcu.addItemDecoration(
            GridItemDecoration(
                ContextCompat.getDrawable(this, R.drawable.shape_grid_vertical_divider),
                ContextCompat.getDrawable(this, R.drawable.shape_grid_hor_divider),
                verticalDividerOffset = 20.dpToPx().toInt(),
                horizontalDividerOffset = 20.dpToPx().toInt(),
                showVerticalDivider = true,
                showHorizontalDivider = true
            )
        )
        mBinding.rcvCleanRecordMcu.adapter = adapter

        // Area and duration come from the passed record alone, so they show before any view model
        // data arrives.
        val data = cleanRecordData ?: return
        val areaMUnits = UnitsSettingsUtil.isAreaMUnits(
            ContextUtil.requireContext(), UserBean.getUserBean()
        )
        val area = UnitsUtils.getUnitSquare(
            data.cleanArea.toLong(),
            ContextUtil.requireContext()
        )
        // The unit string follows the user's area setting, while the number itself comes from
        // UnitsUtils.getUnitSquare.
        val unit = if (areaMUnits) {
            R.string.common_mm
        } else {
            R.string.common_ft2
        }.let(::getString)
        mBinding.tvCleanAreaValue.text = "$area${unit}"

        // cleanTime is read as minutes. For example, 45 gives "45mins", 1 gives "1min", and 125
        // splits into 2 hours and 5 minutes, giving "2h5mins".
        val cleanTime = data.cleanTime
        val duringTime = if (cleanTime < 60) {
            if (cleanTime > 1) {
                "${cleanTime}" + "mins"
            } else {
                "${cleanTime}" + "min"
            }
        } else {
            // Integer division and remainder; 60 gives hour 1 and minute 0, shown as "1h0min".
            val cleanHour = cleanTime / 60
            val cleanMin = cleanTime % 60

            if (cleanMin > 1) {
                "${cleanHour}h" + "${cleanMin}mins"
            } else {
                "${cleanHour}h" + "${cleanMin}min"
            }
        }
        mBinding.tvCleanTimeValue.text = "$duringTime"
    }

    /**
     * An inner class, so its handlers reach the activity's finish, cleanRecordData and viewModel.
     */
    inner class ClickProxy {

        fun onBackClick() {
            finish()
        }

        /**
         * Asks the view model for the record's detail again; the result comes back through the
         * detailData observer.
         */
        fun onRecordClick() {
            val data = cleanRecordData ?: return
            viewModel.requestDetail(data)
        }

    }
}
