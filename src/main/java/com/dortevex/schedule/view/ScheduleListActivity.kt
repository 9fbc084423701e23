/*
 * Shows a device's schedules in two lists, in effect and invalid, and passes list actions to
 * ScheduleListViewModel. onCreateTask looks up the device by the routed deviceId and finishes if
 * none is found; otherwise it sets up the views, binds the device to the view model, observes its
 * LiveData, wires the adapter listeners and may show the guide. The operate state posted by the
 * view model drives the loading indicator. After a delete or an open/close succeeds it refetches,
 * after map data loads it opens the detail screen, and after an open/close fails it reverts the
 * switch. The listener is registered on resume and dropped on pause, and each resume except the
 * first after creation refetches.
 */
package com.dortevex.schedule.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ui.CommonConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.common.data.CommonState
import com.dortevex.renvevik.common.widget.CustomizeItemDecoration
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.schedule.R
import com.dortevex.schedule.ScheduleFactory
import com.dortevex.schedule.adapter.ScheduleDataAdapter
import com.dortevex.schedule.data.ScheduleData
import com.dortevex.schedule.data.ScheduleOperateType
import com.dortevex.schedule.databinding.ActivityScheduleListBinding
import com.dortevex.schedule.dialog.ScheduleGuideDialog
import com.dortevex.schedule.viewmodel.ScheduleListViewModel

@Route(path = "/schedule/schedule_list_path")
class ScheduleListActivity : BaseBindingActivity<ActivityScheduleListBinding>() {

    private val viewModel: ScheduleListViewModel by viewModels()
    /**
     * Built lazily on first access, which happens in initView after checkData has set device; if
     * it were touched earlier the product code would fall back to an empty string.
     */
    private val inEffectAdapter: ScheduleDataAdapter by lazy {
        val productCode = device?.productCode ?: ""
        ScheduleDataAdapter(productCode, ScheduleFactory.createItemUIModel(productCode))
    }

    /**
     * Same construction as inEffectAdapter but a separate instance, so the two lists keep their
     * own data and listeners.
     */
    private val invalidAdapter: ScheduleDataAdapter by lazy {
        val productCode = device?.productCode ?: ""
        ScheduleDataAdapter(productCode, ScheduleFactory.createItemUIModel(productCode))
    }

    @JvmField
    @Autowired(name = "deviceId")
    var deviceId: String = ""

    private var device: Device? = null
    /**
     * Set by initData so the first onResume after creation skips fetchSchedules(false); onResume
     * then clears it, so every later resume refetches.
     */
    private var dataInitialized = false

    /**
     * Stores the lookup result in device as a side effect, and the adapters, initView and initData
     * all rely on it, so this must run first.
     */
    private fun checkData(): Boolean {
        device = DeviceManager.getInstance().getDeviceById(deviceId)
        return device != null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_schedule_list
    }

    /**
     * Setup runs only when the device exists, which is what makes device!! in initData non-null;
     * otherwise the activity closes without binding views or observers.
     */
    override fun onCreateTask() {
        super.onCreateTask()
        if (checkData()) {
            initView()
            initData()
            initObserver()
            initListener()
            showScheduleGuide()
        } else {
            finish()
        }
    }

    private fun showScheduleGuide() {
        // The guide shows only while the stored flag for the current user id is unset, and the
        // flag is set right after showing, so later visits by that user skip it.
        if (!EufySpHelper.isScheduleGuideHasShow(UserBean.getUserBean().id)) {
            device?.let {
                ScheduleGuideDialog
                    .newInstance(it.productCode)
                    .show(supportFragmentManager)
                EufySpHelper.setScheduleGuideHasShow(UserBean.getUserBean().id)
            }
        }
    }

    /**
     * Assigned to the binding's click variable in initView; its methods are the screen-level
     * actions.
     */
    inner class ClickProxy {
        fun onReloadClick() {
            viewModel.refreshScheduleData()
        }

        fun onBackClick() {
            finish()
        }

        fun onAddClick() {
            // A missing LiveData value counts as 0. For example, 6 valid plus 4 invalid gives 10,
            // which hits the limit, shows a toast and adds nothing.
            val inValidSize = viewModel.getInvalidScheduleData().value?.size ?: 0
            val validSize = viewModel.getValidScheduleData().value?.size ?: 0
            if (inValidSize + validSize >= 10) {
                ToastUtils.showShort(getString(R.string.schedule_count_max))
                return
            }
            // Clearing the selection makes the later GET_MAP_DATA success call openScheduleDetail
            // with null, which the detail screen receives as an add.
            viewModel.selectSchedule(null)
            viewModel.loadMultiMapData(deviceId)
        }

        fun onGuideClick() {
            device?.let {
                ScheduleGuideDialog
                    .newInstance(it.productCode)
                    .show(supportFragmentManager)
            }
        }
    }

    /**
     * A null list is ignored, so the adapter keeps its previous contents.
     */
    private fun updateInvalidList(data: List<ScheduleData>?) {
        data?.let {
            invalidAdapter.setList(it)
        }
    }

    private fun updateInEffectList(data: List<ScheduleData>?) {
        data?.let {
            inEffectAdapter.setList(it)
        }
    }

    /**
     * The pair is (operation type, progress state); ING shows loading, and SUCCESS and FAIL both
     * dismiss it before acting on the type.
     */
    private fun handleOperateState(it: Pair<ScheduleOperateType, CommonState>?) {
        it?.let {
            LogUtil.d(TAG, "it = $it")
            when (it.second) {
                CommonState.COMMON_STATE_ING -> {
                    showLoading()
                }
                CommonState.COMMON_STATE_SUCCESS -> {
                    dismissLoading()
                    when (it.first) {
                        ScheduleOperateType.SCHEDULE_OPERATE_TYPE_DELETE -> {
                            // Refetches with true after a confirmed delete, so the removed item
                            // leaves the lists.
                            viewModel.fetchSchedules(true)
                        }
                        ScheduleOperateType.SCHEDULE_OPERATE_TYPE_OPEN, ScheduleOperateType.SCHEDULE_OPERATE_TYPE_CLOSE -> {
                            viewModel.fetchSchedules(true)
                        }
                        ScheduleOperateType.SCHEDULE_OPERATE_TYPE_GET_MAP_DATA -> {
                            // Map data arrives after an item tap or the add button; the selected
                            // schedule is the one chosen there, or null for an add.
                            openScheduleDetail(viewModel.getSelectedSchedule())
                        }
                        else -> {
                            //do nothing
                        }
                    }
                }
                CommonState.COMMON_STATE_FAIL -> {
                    dismissLoading()
                    ToastUtils.showShort(this@ScheduleListActivity.getString(R.string.maintenance_replace_failed_load_data))
                    when (it.first) {
                        // A failed open puts the switch back to off, and a failed close puts it
                        // back to on, undoing the user's toggle in the list.
                        ScheduleOperateType.SCHEDULE_OPERATE_TYPE_OPEN -> {
                            updateScheduleState(false)
                        }
                        ScheduleOperateType.SCHEDULE_OPERATE_TYPE_CLOSE -> {
                            updateScheduleState(true)
                        }
                        else -> {
                            //do nothing
                        }
                    }
                }
                else -> {
                    //do nothing
                }
            }
        }
    }

    /**
     * Looks the selected schedule up only in the in-effect adapter; if it is not there (index -1),
     * nothing is changed.
     */
    private fun updateScheduleState(state: Boolean) {
        viewModel.getSelectedSchedule()?.let {
            val indexInEffect = inEffectAdapter.getItemPosition(it)
            if (indexInEffect != -1) {
                inEffectAdapter.updateItemSwitch(indexInEffect, state)
            }
        }
    }

    /**
     * The emitted value is ignored; any refresh event counts as a timeout, hiding the loading
     * indicator and showing a toast.
     */
    private fun handleTimeout(it: Boolean?) {
        dismissLoading()
        ToastUtils.showShort(this@ScheduleListActivity.getString(R.string.common_time_out))
    }

    /**
     * The delete request reaches the view model only from onSubmit, so cancelling leaves the
     * schedule untouched.
     */
    private fun showDeleteDialog(data: ScheduleData) {
        val builder = CommonConfirmDialog.Builder()
        builder.setMessage(getString(R.string.schedule_dialog_remove_confirm))
        builder.setCancelText(getString(R.string.common_cancel))
        builder.setSubmitText(getString(R.string.common_delete))
        builder.setLayoutId(R.layout.dialog_schedule_operate_tip)
        builder.setWidthRatio(0.8f)
        builder.setListener(object : CommonConfirmDialog.OnDialogClickListener {
            override fun onSubmit() {
                viewModel.deleteSchedule(data)
            }

            override fun onCancel() {

            }

        })
        builder.create(this@ScheduleListActivity)
            .show()
    }

    /**
     * 如果是新增则schedule 为null
     */
    private fun openScheduleDetail(schedule: ScheduleData?) {
        // Built as the extras Bundle for the route; the schedule is attached only when one is
        // given, and key_is_add_schedule is true exactly when it is null.
        val intent = Bundle()
        schedule?.run {
            intent.putParcelable("key_schedule_data", this)
        }
        intent.putString("deviceId", deviceId)
        intent.putBoolean(
            "key_is_add_schedule",
            schedule == null
        )
        Utils.startActivity(
            "/schedule/schedule_detail_path",
            intent
        )
    }

    private fun initData() {
        viewModel.bindDevice(device!!)
        dataInitialized = true
    }

    private fun initObserver() {
        // Observers are tied to this activity's lifecycle, so updates are delivered only while it
        // is active.
        viewModel.getValidScheduleData().observe(this) { updateInEffectList(it) }
        viewModel.getInvalidScheduleData().observe(this) { updateInvalidList(it) }
        viewModel.getOperateState().observe(this) { handleOperateState(it) }
        viewModel.getRefreshEvent().observe(this) { handleTimeout(it) }
    }


    private fun initView() {
        mBinding.viewModel = viewModel
        mBinding.uiMode =
            ScheduleFactory.createListUIMode(device?.productCode ?: "")
        mBinding.click = ClickProxy()

        mBinding.rcvInvalidList.layoutManager = LinearLayoutManager(this)
        mBinding.rcvInEffectList.layoutManager = LinearLayoutManager(this)
        // Both lists use the same 16dp spacing, converted to pixels here.
        mBinding.rcvInvalidList.addItemDecoration(CustomizeItemDecoration(dpToPx(16f).toInt()))
        mBinding.rcvInEffectList.addItemDecoration(CustomizeItemDecoration(dpToPx(16f).toInt()))
        mBinding.rcvInvalidList.adapter = invalidAdapter
        mBinding.rcvInEffectList.adapter = inEffectAdapter
    }


    private fun initListener() {
        // The position is resolved against the view model's valid data, not the adapter's list, so
        // both must keep the same order for the right schedule to open.
        inEffectAdapter.setOnItemClickListener { _, _, position ->
            val data = viewModel.getEfficientScheduleData(position)
            data?.let {
                viewModel.selectSchedule(it)
                viewModel.loadMultiMapData(deviceId)
            }
        }

        inEffectAdapter.setScheduleChangeListener(object :
            ScheduleDataAdapter.OnScheduleChangeListener {
            override fun onItemClick(position: Int) {
                viewModel.getEfficientScheduleData(position)?.run {
                    viewModel.selectSchedule(this)
                    viewModel.loadMultiMapData(deviceId)
                }
            }

            override fun onDeleteClick(position: Int) {
                viewModel.getEfficientScheduleData(position)?.run {
                    this@ScheduleListActivity.showDeleteDialog(this)
                }
            }

            // scheduleData may be null if the position is out of range, and it is passed on as is.
            override fun onSwitchChanged(position: Int, enable: Boolean) {
                val scheduleData = viewModel.getEfficientScheduleData(position)
                viewModel.switchSchedule(scheduleData, enable)
            }
        })

        // The invalid list resolves positions through getInvalidScheduleAt; it sets no plain item
        // click listener, only the schedule change listener.
        invalidAdapter.setScheduleChangeListener(object :
            ScheduleDataAdapter.OnScheduleChangeListener {
            override fun onItemClick(position: Int) {
                viewModel.getInvalidScheduleAt(position)?.run {
                    viewModel.selectSchedule(this)
                    viewModel.loadMultiMapData(deviceId)
                }
            }

            override fun onDeleteClick(position: Int) {
                viewModel.getInvalidScheduleAt(position)?.run {
                    this@ScheduleListActivity.showDeleteDialog(this)
                }
            }

            override fun onSwitchChanged(position: Int, enable: Boolean) {
                val scheduleData = viewModel.getInvalidScheduleAt(position)
                viewModel.switchSchedule(scheduleData, enable)
            }
        })
    }

    /**
     * Paired with registerListener in onResume, so the view model listens only while the screen is
     * in the foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.unregisterListener()
    }

    override fun onResume() {
        super.onResume()
        viewModel.registerListener()
        // The first resume follows initData, so it only clears the flag; every later resume runs
        // fetchSchedules(false).
        if (dataInitialized) {
            dataInitialized = false
        } else {
            viewModel.fetchSchedules(false)
        }
    }

}
