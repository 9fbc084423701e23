/*
 * Shows a device's cleaning records as a list under summary totals, and lets the user delete a
 * record or open its detail page. onCreateTask first checks that the routed deviceId names a known
 * device and otherwise closes the page. It then binds the views, starts the view model, subscribes
 * to its LiveData and wires item clicks. The view model owns the data: the activity only renders
 * its totals, record list, loading state and delete state, and forwards delete requests by list
 * position.
 */
package com.dranetor.eufy.cleaningrecords.ui.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.eufy.cleaningrecords.R
import com.dranetor.eufy.cleaningrecords.adapter.CleanRecordAdapter
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsData
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsList
import com.dranetor.eufy.cleaningrecords.databinding.ActivityCleaningRecordsListBinding
import com.dranetor.eufy.cleaningrecords.ui.viewmodel.CleaningRecordsListViewModel
import com.dranetor.ui.CommonConfirmDialog
import com.dranetor.utils.system.ContextUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.common.data.CommonState
import com.dortevex.renvevik.common.utils.UnitsSettingsUtil
import com.dortevex.renvevik.common.utils.UnitsUtils
import com.dortevex.renvevik.common.widget.CustomizeItemDecoration
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout
import com.dortevex.renvevik.device.DeviceManager

/**
 * Clean Records List Activity
 *
 * 清洁记录列表页面
 */
@Route(path = "/cleanrecords/clean_records_list_path")
class CleaningRecordsListActivity :
    BaseBindingActivity<ActivityCleaningRecordsListBinding>() {
    /** viewModel */
    private val viewModelLazy: Lazy<CleaningRecordsListViewModel> = viewModels()
    /**
     * Reads the lazy viewModels delegate on each access, so every call returns the same
     * activity-scoped view model instance.
     */
    private val currentViewModel: CleaningRecordsListViewModel
        get() = viewModelLazy.value

    /** data */
    @Autowired(name = "deviceId")
    @JvmField
    var deviceId = ""

    /** adapter */
    private val adapter = CleanRecordAdapter()

    /** dialog */
    private fun showDeleteDialog(position: Int) {
        // The dialog takes 80% of the screen width and uses the shared operate-tip layout.
        CommonConfirmDialog.Builder().apply {
            setMessage(getString(R.string.robo_clean_history_total_delete))
            setCancelText(getString(R.string.common_cancel))
            setSubmitText(getString(R.string.common_delete))
            setLayoutId(R.layout.dialog_operate_tip)
            setWidthRatio(0.8f)
            setListener(object : CommonConfirmDialog.OnDialogClickListener {
                override fun onSubmit() {
                    // Deletes by the position captured when the dialog was opened; the outcome
                    // comes back through deleteState.
                    currentViewModel.deleteRecord(position)
                }

                // Cancel only closes the dialog; the record stays.
                override fun onCancel() {
                }
            })
        }.create(this).show()
    }

    private fun checkData(): Boolean {
        // Only a deviceId that DeviceManager can resolve lets the page build; any other id makes
        // onCreateTask finish the activity.
        return DeviceManager.getInstance().getDeviceById(deviceId) != null
    }

    private fun initData() {
        // Hands the routed device id to the view model, which loads the records that the observers
        // below render.
        currentViewModel.init(deviceId)
    }

    private fun initListener() {
        // Child clicks from every row go to onItemChildClick, which tells the delete button from
        // the row content by view id.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    private fun initObserver() {
        currentViewModel.apply {
            // recordList carries the totals shown in the header, and records carries the rows.
            recordList.observe(this@CleaningRecordsListActivity) { updateCleanStats(it) }
            records.observe(this@CleaningRecordsListActivity) { updateRecordList(it) }
            listState.observe(this@CleaningRecordsListActivity) { onLoadingState(it) }
            deleteState.observe(this@CleaningRecordsListActivity) { onDeleteState(it) }
        }
    }

    private fun initView() {
        mBinding.viewModel = currentViewModel
        mBinding.click = ClickProxy()

        // The view is inflated without a parent, so its root layout params are dropped; the next
        // line sets full width and wrap-content height explicitly.
        footerView = layoutInflater.inflate(R.layout.item_cleaning_record_footer, null)
        footerView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        mBinding.rcvCleanRecord.apply {
            layoutManager = LinearLayoutManager(this@CleaningRecordsListActivity)
            // Adds 12dp of spacing between items, converted to pixels.
            addItemDecoration(CustomizeItemDecoration(12.dpToPx().toInt()))
            adapter = this@CleaningRecordsListActivity.adapter
        }
    }

    override fun getLayoutId() = R.layout.activity_cleaning_records_list

    override fun isAutoDismissDialog() = true

    /**
     * initView must run before initObserver: LiveData can deliver a stored value as soon as it is
     * observed, and updateRecordList needs the footer view and the adapter already attached.
     */
    override fun onCreateTask() {
        super.onCreateTask()
        if (checkData()) {
            initView()
            initData()
            initObserver()
            initListener()
        } else {
            finish()
        }

    }

    inner class ClickProxy {
        /**
         * 返回上层页面
         */
        fun onBackClick() {
            finish()
        }

        /**
         * Asks the view model to load the records; the result arrives through the observed
         * LiveData rather than a return value.
         */
        fun onClearAllClick() {
            currentViewModel.loadRecords()
        }

    }

    /** 列表底部视图 */
    private var footerView : View? = null
    companion object {
        /**
         * logic functions
         */
        private fun CleaningRecordsListActivity.onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            when (view.id) {
                /** 删除 */
                R.id.iv_delete -> {
                    // Walks up from the delete icon to the first SwipeMenuLayout ancestor and
                    // closes its menu before the dialog opens. If there is no such ancestor, the
                    // loop reaches a null parent and nothing is closed.
                    var parent = view.parent
                    while (parent != null) {
                        if (parent is SwipeMenuLayout) {
                            parent.quickClose()
                            break
                        }
                        parent = parent.parent
                    }
                    showDeleteDialog(position)
                }
                /** 查看清洁记录详情 */
                R.id.ctl_content -> {
                    // Sends the tapped record, serialized, together with the device id to the
                    // detail route.
                    val data = this.adapter.getItem(position)
                    val bundle = Bundle().apply {
                        putSerializable("clean_record_data", data)
                        putString("deviceId", deviceId)
                    }
                    Utils.startActivity(
                        "/cleanrecords/clean_records_detail_path",
                        bundle,
                    )
                }
            }
        }

        private fun CleaningRecordsListActivity.updateCleanStats(list: CommonCleaningRecordsList) {
            mBinding.tvCleanCountValue.text = list.totalCleanCount.toString()

            val totalCleanArea = list.totalCleanArea
            // Converts the total area with the unit helper; the suffix follows the user's
            // area-unit setting.
            val square = UnitsUtils.getUnitSquare(totalCleanArea.toLong(), ContextUtil.requireContext())
            val areaMUnits = UnitsSettingsUtil.isAreaMUnits(ContextUtil.requireContext(), UserBean.getUserBean())
            mBinding.tvCleanAreaValue.text = square.toString() + if (areaMUnits) getString(R.string.common_mm) else getString(R.string.common_ft2)
            val totalCleanTime = list.totalCleanTime
            // Time is in minutes. For example, 45 gives "45mins" and 1 gives "1min". 125 splits
            // into 2 hours and 5 minutes, giving "2h5mins", while 61 gives "1h1min".
            mBinding.tvCleanTimeValue.text = if (totalCleanTime < 60L) {
                if (totalCleanTime > 1) "${totalCleanTime}mins" else "${totalCleanTime}min"
            } else {
                val hour = totalCleanTime / 60
                val minutes = totalCleanTime % 60
                if (minutes > 1) "${hour}h${minutes}mins" else "${hour}h${minutes}min"
            }
        }

        private fun CleaningRecordsListActivity.updateRecordList(list: List<CommonCleaningRecordsData>) {
            LogUtil.d(TAG, "getCommonCleaningRecordsDataList size = ${list.size}")
            // Replaces the adapter's rows with a mutable copy of the list.
            adapter.setList(list.toMutableList())
            // 记录达到 100 条时在列表底部显示 footer
            if (list.size >= 100) {
                // The footer is removed before it is added, so repeated updates with 100 or more
                // records never stack it twice. A list of 100 records shows the footer; a list of
                // 99 hides it.
                adapter.removeFooterView(footerView!!)
                adapter.addFooterView(footerView!!)
            } else {
                adapter.removeFooterView(footerView!!)
            }
        }

        private fun CleaningRecordsListActivity.onLoadingState(state: CommonState) {
            // Any state other than in-progress dismisses the loading indicator.
            if (state == CommonState.COMMON_STATE_ING) {
                showLoading()
            } else {
                dismissLoading()
            }
        }

        private fun CleaningRecordsListActivity.onDeleteState(state: CommonState) {
            if (state == CommonState.COMMON_STATE_ING) {
                showLoading()
            } else {
                dismissLoading()
                // Only the failure state shows a toast; any other finished state just dismisses
                // the loading indicator.
                if (state == CommonState.COMMON_STATE_FAIL) {
                    ToastUtils.showResToast(R.string.robo_clean_history_total_deletefail)
                }
            }
        }
    }
}
