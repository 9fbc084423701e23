/*
 * Drives the Bluetooth device search step of network setup. It scans for the current product code,
 * lists the devices it finds, and connects to the one the user taps. onCreateTask sets up the
 * click proxy, then the views, then the view model, then the observers; the observers must come
 * after the view model because they read mViewModel. LiveData from the view model drives the
 * screen: tip strings, device rows, a loading dialog while connecting, whether pull-to-refresh is
 * allowed, and the header end-icon alpha. A successful connection posts a node event that moves on
 * to Wi-Fi input, and the switch button posts one that moves to AP. Scan timing and row counts are
 * sent as analytics events.
 */
package com.dortevex.configure_v4

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ActivityBleSearchV4Binding
import com.dortevex.configure.ui.data.enmu.BleConnectState
import com.dortevex.configure.ui.data.enmu.BleScanState
import com.dortevex.configure_v4.adapter.BleSearchTipsAdapter
import com.dortevex.configure_v4.adapter.PermissionsCheckAdapter
import com.dortevex.configure_v4.adapter.model.PermissionsCheckModel
import com.dortevex.configure_v4.viewModel.BleSearchV4ViewModel
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog
import com.dortevex.renvevik.report.EufyEventReport

@Route(path = "/configure_net/ble/search/v4")
class BleSearchV4Activity : BaseConfigNetworkActivity<ActivityBleSearchV4Binding>() {

    /**
     * Assigned in initViewModel. It is lateinit, so any read before that call throws.
     */
    private lateinit var mViewModel: BleSearchV4ViewModel

    private var permissionsAdapter: PermissionsCheckAdapter? = null
    private var tipsAdapter: BleSearchTipsAdapter? = null

    /**
     * Set by the first non-empty device list, so the scan duration is reported at most once for
     * each activity instance.
     */
    private var durationReported: Boolean = false

    inner class ClickProxy {

        fun onSwitchClick() {
            EufyEventReport.reportClickEvent("CONFIG_NETWORK", "CONFIG_NETWORK_BLE_SEARCH_SWITCH", "")
            postNodeEvent("next_to_ap", "node_type_ble_connect")
        }

        /**
         * After a failed connection, control goes to the retry node instead of rescanning.
         * Otherwise a fresh scan for the current product code starts.
         */
        fun onRetryClick() {
            // 连接失败时直接走重试流程
            if (mViewModel.isConnectFailed()) {
                postNodeEvent("retry", "node_type_ble_connect")
                return
            }
            EufyEventReport.reportClickEvent("CONFIG_NETWORK", "CONFIG_NETWORK_BLE_SEARCH_AGAIN", "")
            mViewModel.startBleScan(configNetworkData?.productCode)
        }

    }

    private fun initView() {
        mBinding.steps.ivStep1.isSelected = true
        mBinding.steps.ivStep2.isSelected = true
        mBinding.steps.ivStep3.isSelected = true

        tipsAdapter = BleSearchTipsAdapter(mutableListOf())
        mBinding.rvSearchTips.layoutManager = LinearLayoutManager( this, LinearLayoutManager.VERTICAL, false)
        mBinding.rvSearchTips.adapter = tipsAdapter

        // 设备列表
        permissionsAdapter = PermissionsCheckAdapter(mutableListOf())
        mBinding.deviceRefreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh clears the rows, restarts the scan and ends the refresh indicator at
        // once, without waiting for results.
        mBinding.deviceRefreshLayout.setOnRefreshListener {
            permissionsAdapter?.setList(null)
            mViewModel.startBleScan(configNetworkData?.productCode)
            mBinding.deviceRefreshLayout.finishRefresh()
        }
        // The clicked position indexes the view model's device list directly, so the adapter rows
        // must stay in the same order as that list. If the list value is null, a click does
        // nothing.
        permissionsAdapter?.setOnItemClickListener { adapter, view, position ->
            mViewModel.getDeviceList().value?.get(position)?.run {
                mViewModel.connectDevice(this)
                EufyEventReport.reportClickEvent("CONFIG_NETWORK", "CONFIG_NETWORK_BLE_CONNECT", "")
            }

        }
        mBinding.rvDeviceList.layoutManager = LinearLayoutManager( this, LinearLayoutManager.VERTICAL, false)
        // Each time the list lays out, rows animate in from the bottom in list order.
        val animation = AnimationUtils.loadAnimation(this, R.anim.item_anmi_bottom_to_top)
        val controller =  LayoutAnimationController(animation)
        controller.order = LayoutAnimationController.ORDER_NORMAL
        mBinding.rvDeviceList.layoutAnimation = controller
        mBinding.rvDeviceList.adapter = permissionsAdapter
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(BleSearchV4ViewModel::class.java)
        mBinding.viewModel = mViewModel
    }

    override fun getStayEventName(): String {
        return "CONFIG_NETWORK_BLE_DURATION"
    }

    override fun getClickEventName(): String {
        return "CONFIG_NETWORK_BLE_SHOW"
    }

    override fun initConfigTask() {

        // The header's start icon closes the page using its exit transition.
        val headerInfo = object : HeaderInfo(this) {

            override fun onStartIconClick2() {
                this@BleSearchV4Activity.finishAfterTransition()
            }

        }.apply {
            titleVisible.set(View.VISIBLE)
            titleTv.set(getString(R.string.addrobot_btlink_pagetitle))
        }
        // TextView.setTextAppearance(int) exists only from API 23. Older devices get only the 18sp
        // text size, not the full style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.headerLayout.headerTitle.setTextAppearance(R.style.t18_b)
        } else {
            mBinding.headerLayout.headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
        mBinding.headerInfo = headerInfo
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ble_search_v4
    }

    override fun initObserver() {
        super.initObserver()
        // Each string resource id from the view model is resolved before the whole tips list is
        // replaced.
        mViewModel.getButtonResList().observe(this) {
            val list = mutableListOf<String>()
            for (i in it.indices) {
                list.add(getString(it[i]))
            }
            tipsAdapter?.setList(list)
        }
        mViewModel.getDeviceList().observe(this) {
            if (it.isNotEmpty()) {
                if (!durationReported) {
                    // 上报 蓝牙搜索的耗时
                    val scanDuration = (System.currentTimeMillis() - mViewModel.getScanStartTime()) / 1000
                    EufyEventReport.reportClickEvent("CONFIG_NETWORK", "CONFIG_NETWORK_BLE_SEARCH_DEVICE_DURATION", scanDuration.toString())
                    durationReported = true
                }
                val list = mutableListOf<PermissionsCheckModel>()
                for (i in it.indices) {
                    // The view model turns each device into a row model in the same order as the
                    // device list, which the item click relies on.
                    val permissionsCheckModel: PermissionsCheckModel = mViewModel.createPermissionsCheckModel(it[i])
                    list.add(permissionsCheckModel)
                }
                permissionsAdapter?.setList(list)
            } else {
                // An empty device list clears every row.
                permissionsAdapter?.setList(null)
            }
        }
        mViewModel.getConnecting().observe(this) {
            // A null value is ignored, so the dialog stays as it is.
            it?.let {
                if (it) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }
        }
        mViewModel.getConnectState().observe(this) {
            when (it) {
                BleConnectState.BLE_CONNECT_STATE_SUCCESS -> {
                    postNodeEvent("next_to_wifi_input", "node_type_ble_connect")
                }
                BleConnectState.BLE_CONNECT_STATE_FAIL -> {
                    // Pull-to-refresh is turned off after a failed connection, leaving the retry
                    // button's retry-node path as the way forward.
                    mBinding.deviceRefreshLayout.setEnableRefresh(false)
                }
                else -> {}
            }
        }
        mViewModel.getScanState().observe(this) {
            // Refresh is allowed only while scanning or after a device is found. Any other scan
            // state, including null, disables it.
            mBinding.deviceRefreshLayout.setEnableRefresh(it == BleScanState.BLE_SCAN_STATE_SCANNING || it == BleScanState.BLE_SCAN_STATE_FOUND_DEVICE)
        }
        mViewModel.getScanEnabled().observe(this) {
            LogUtil.d(TAG, "canStartScan = $it")
        }
        mViewModel.getScanEnabled().observe(this) {
            // A null or false value dims the end icon to 30% opacity.
            mBinding.headerLayout.commonHeaderEndIcon.alpha = if (it == true) 1.0f else 0.3f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the loading dialog used by showLoading and dismissLoading, built from this module's
        // own layout.
        mLoadingDialog = LoadingDialog.createLoadingDialog(this, R.layout.config_net_loading_dialog_layout)
    }

    override fun onCreateTask() {
        super.onCreateTask()
        setAutoShowDialog(true)
        mBinding.click = ClickProxy()
        initView()
        initViewModel()
        initObserver()
    }

    override fun onStart() {
        super.onStart()
        // A new scan starts each time the activity becomes visible again, including on return from
        // the background.
        mViewModel.startBleScan(configNetworkData?.productCode)
    }

    override fun onStop() {
        super.onStop()
        // Reports how many rows were shown when the page stopped.
        EufyEventReport.reportClickEvent("CONFIG_NETWORK", "CONFIG_NETWORK_BLE_SEARCH_DEVICE_NUM", permissionsAdapter?.data?.size.toString())
    }
}
