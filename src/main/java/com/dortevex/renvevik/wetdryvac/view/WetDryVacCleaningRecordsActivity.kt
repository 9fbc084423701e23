/*
 * Shows a device's cleaning history as a paged list, with pull-to-refresh, per-item delete, a
 * clear-all dialog and a FAQ link. onCreateTask sets up the header, the list and the view model,
 * then observes the view model. The refresh and load-more listeners call getCleanDataBean with
 * true or false. The recordList and canLoadMore LiveData values then flow back into the adapter
 * and the swipe indicator. The routed device id is the key for each page request.
 */
package com.dortevex.renvevik.wetdryvac.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.dortevex.basiccomp.utils.BuildEnv
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core.storage.db.table.UserBean
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils
import com.dortevex.renvevik.databinding.ActivityWetDryVacCleaningRecordsBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.wetdryvac.adapter.WetDryCleanRecordAdapter
import com.dortevex.renvevik.wetdryvac.vmodel.WetDryCleaningRecordsViewModel
import com.dortevex.renvevik.wetdryvac.widget.CustomLoadMoreView
import kotlin.jvm.JvmField

@Route(path = "/robovac/wetdry_cleaning_records")
class WetDryVacCleaningRecordsActivity :
    BaseBindingActivity<ActivityWetDryVacCleaningRecordsBinding>() {

    /**
     * Filled from the "deviceId" intent extra by the companion injector class, and stays empty
     * when that extra is missing.
     */
    @JvmField
    @Autowired(name = "deviceId")
    var mDeviceId: String = ""

    private lateinit var mViewModel: WetDryCleaningRecordsViewModel
    /**
     * Looked up once in initData and read only by ClickProxy.question for the product name, which
     * is null if no device matches the id.
     */
    private var mDevice: Device? = null
    private var mWetDryCleanRecordAdapter: WetDryCleanRecordAdapter? = null

    private fun initData() {
        mDevice = DeviceManager.getInstance().getDeviceById(mDeviceId)
    }

    private fun initHeaderInfo() {
        val headerInfo = object : HeaderInfo(this) {
            override fun onEndIconClick2() {
                // The lazy delegate builds the dialog on the first tap, so onCreateTask needs no
                // setup for it.
                mClearAllDialog.show()
            }

            override fun onStartIconClick2() {
                finishAfterTransition()
            }
        }
        headerInfo.titleVisible.set(View.VISIBLE)
        headerInfo.titleTv.set(getString(R.string.robo_main_clean_history_label))
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_black)
        VectorDrawableUtils.setSvgDrawableColor(mBinding.headerLayout.leftIcon, R.color.brand)
        mBinding.headerInfo = headerInfo
    }

    private val mClearAllDialog: EufyDialog by lazy {
        EufyDialog.Builder()
            .setDescribeText(R.string.robo_clean_history_clear_dialog)
            .setLeftBtnText(R.string.common_cancel)
            .setRightBtnText(R.string.common_clear)
            .setListener(object : EufyDialog.SimpleEufyDialogClickListener() {
                override fun onRightBtnClick(eufyDialog: EufyDialog, view: View) {
                    super.onRightBtnClick(eufyDialog, view)

                    // Confirming clears every record by passing index 0 with true. The per-item
                    // delete in initView instead passes the row position with false.
                    mViewModel.deleteSweeperHistoryData(0, true)
                }
            })
            .builder(this)
    }

    private fun initObserver() {
        mViewModel.recordList.observe(this, { wetDryvacCleanRecordList ->
            wetDryvacCleanRecordList?.let {
                // Either a refresh or a page load may have produced this list, so both indicators
                // are ended, and load-more, switched off for a refresh, is on again.
                mWetDryCleanRecordAdapter?.loadMoreModule?.loadMoreComplete()
                mWetDryCleanRecordAdapter?.loadMoreModule?.isEnableLoadMore = true

                mBinding.sflLayout.isRefreshing = false

                mBinding.headerInfo?.endTv?.set(
                    if (it.isEmpty()) "" else getString(R.string.common_clear)
                )

                // Copied into a fresh ArrayList so the adapter holds its own mutable list, not the
                // one stored in the LiveData.
                val newList = ArrayList(wetDryvacCleanRecordList)
                mWetDryCleanRecordAdapter?.setNewInstance(newList)
            }
        })

        mViewModel.canLoadMore.observe(this, Observer {
            // Compared with false so that a null value leaves load-more untouched, and loadMoreEnd
            // shows the end state instead of asking for another page.
            if (it == false) {
                mWetDryCleanRecordAdapter?.loadMoreModule?.loadMoreEnd()
            }
        })
    }

    private fun initView() {
        mBinding.click = ClickProxy()
        mBinding.sflLayout.setColorSchemeResources(R.color.brand)
        mBinding.sflLayout.setProgressBackgroundColorSchemeResource(ThemeAttrValueUtil.getThemeResourceId(R.attr.c2))
        mBinding.sflLayout.setOnRefreshListener {
            // Load-more is switched off while the first page reloads, so a page request cannot run
            // at the same time as the refresh.
            mWetDryCleanRecordAdapter?.loadMoreModule?.isEnableLoadMore = false
            mViewModel.getCleanDataBean(mDeviceId, true)
        }

        mWetDryCleanRecordAdapter =
            WetDryCleanRecordAdapter(mutableListOf())
        // The child-click position i goes straight to the view model as the record index.
        mWetDryCleanRecordAdapter?.setOnItemChildClickListener { _, _, i ->
            mViewModel.deleteSweeperHistoryData(i, false)
        }
        mWetDryCleanRecordAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // Stops the pull indicator so that only the load-more footer shows progress during a
            // page load.
            mBinding.sflLayout.isRefreshing = false
            mViewModel.getCleanDataBean(mDeviceId, false)
        }
        mBinding.rcvCleanRecord.layoutManager = LinearLayoutManager(this)
        mBinding.rcvCleanRecord.adapter = mWetDryCleanRecordAdapter
        mWetDryCleanRecordAdapter?.loadMoreModule?.isAutoLoadMore = true
        // With this false, a first page too short to fill the screen does not trigger an automatic
        // next-page load.
        mWetDryCleanRecordAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        mWetDryCleanRecordAdapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView()
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(WetDryCleaningRecordsViewModel::class.java)
        mBinding.viewModel = mViewModel
        // Requests the first page after initView, so the refresh and load-more listeners already
        // exist, and the observers attached next still receive the result.
        mViewModel.getCleanDataBean(mDeviceId, true)
    }

    override fun onCreateTask() {
        super.onCreateTask()
        // Runs first because it fills mBinding.headerInfo, whose endTv the recordList observer
        // updates later.
        initHeaderInfo()
        initView()
        initData()
        initViewModel()
        initObserver()
    }

    inner class ClickProxy {
        fun question() {
            val bundle = Bundle()
            bundle.putString("key_product_code", "T2770")
            bundle.putString("key_product_name", mDevice?.productName)
            // The product code is fixed to T2770, so getRecordId always takes its T2770 branch
            // here.
            bundle.putInt("key_help_category_id", getRecordId("T2770"))
            Utils.startActivity("/configure_net/scan_faq", bundle)

        }
    }

    // Help category id for the FAQ page, depending on build environment, product and user region
    fun getRecordId(productCode: String?): Int {
        // Example: in an mp build, T2750 for a user outside the China region returns 54, while the
        // same user gets 67 in other builds. Any code other than T2770 or T2750 falls through to
        // 67 in both.
        if (BuildEnv.sIsMp) {
            when (productCode) {
                "T2770" -> {
                    if (UserBean.getUserBean().isChinaRegionMobileUser) {
                        return 10034
                    }
                    return 54
                }

                "T2750" -> {
                    if (UserBean.getUserBean().isChinaRegionMobileUser) {
                        return 10034
                    }
                    return 54
                }
            }
        } else {
            when (productCode) {
                "T2770" -> {
                    return if (UserBean.getUserBean()
                            .isChinaRegionMobileUser
                    ) 8 else 67
                }
                "T2750" -> {
                    return if (UserBean.getUserBean()
                            .isChinaRegionMobileUser
                    ) 8 else 67
                }
            }
        }
        return 67
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wet_dry_vac_cleaning_records
    }
}
