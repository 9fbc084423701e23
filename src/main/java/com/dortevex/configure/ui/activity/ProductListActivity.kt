/*
 * Shows a product catalogue as two linked lists, a vertical list of product-line names and a
 * two-column grid of sectioned products, and starts a setup flow for the product that is tapped.
 * Tapping a line name scrolls the grid to that line's header, and scrolling the grid highlights
 * the line that owns the first visible item. A Bluetooth scan runs alongside and starts when the
 * section data arrives. Its first non-empty result opens a hint dialog, later results refresh it,
 * and a successful connection starts network configuration for the scanned product code. The
 * rescanPending flag ties the scan to the lifecycle: leaving the screen halts it, and the next
 * onStart restarts it.
 */
package com.dortevex.configure.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.SizeUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ActivityProductListBinding
import com.dortevex.configure.common.ProductsUtil
import com.dortevex.configure.common.ble.EufyBleScanManager
import com.dortevex.configure.common.manager.ConfigureNetManager
import com.dortevex.configure.common.manager.ProductsManager
import com.dortevex.renvevik.utils.ScreenUtils
import com.dortevex.configure.inter.data.ConfigureScanResult
import com.dortevex.configure.ui.adapter.ProductTypeAdapter
import com.dortevex.configure.ui.adapter.ProductsSectionAdapter
import com.dortevex.configure.ui.data.ProductsSection
import com.dortevex.configure.ui.data.SearchedDeviceListEntity
import com.dortevex.configure.ui.data.enmu.BleConnectState
import com.dortevex.configure.ui.viewModel.BleSearchViewModel
import com.dortevex.configure.ui.viewModel.ProductListViewModel
import com.dortevex.configure.ui.widget.SearchedDeviceHintDialog
import com.dortevex.configure_v4.ConfigNetworkManager
import com.dortevex.core2.netscene.respond.ProductSeriesBean
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.common.widget.CustomizeItemDecoration
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils
import com.dortevex.renvevik.report.EufyEventReport
import com.dortevex.renvevik.utils.ProductsConstantsUtils
import com.dortevex.old_configure.ConfigModelManager
import com.dortevex.old_configure.helper.AddDeviceModeHelper
import com.dortevex.old_configure.helper.ProductsHelper
import com.dortevex.old_configure.strategy.TuyaConfigStrategy
import com.dortevex.old_configure.strategy.ble.BluetoothReceiver

/**
 * Registered under this router path, so other modules open the screen by path string rather than
 * by class.
 */
@Route(path = "/configure_net/product/list")
class ProductListActivity: BaseBindingActivity<ActivityProductListBinding>() {

    companion object {
        /**
         * Request code used by ClickProxy.onSearchClick to open the search screen for a result;
         * onActivityResult reads only results that carry this code.
         */
        const val REQUEST_KEY = 1001
    }

    private lateinit var viewModel: ProductListViewModel
    private lateinit var bleSearchViewModel: BleSearchViewModel
    private lateinit var productTypeListManager: LinearLayoutManager
    private lateinit var productListManager: GridLayoutManager
    /**
     * Both adapters exist from construction, so initAdapter can attach click listeners before any
     * data has been delivered.
     */
    private var productTypeAdapter: ProductTypeAdapter = ProductTypeAdapter()
    private var productsSectionAdapter: ProductsSectionAdapter = ProductsSectionAdapter()

    /**
     * True when this screen has halted the scan and the next onStart must restart it. It is set by
     * onStop, by the search button and by a device connect.
     */
    private var rescanPending = false
    private var hintDialog: SearchedDeviceHintDialog? = null
    /**
     * Once true, new scan results stop opening the hint dialog automatically. It is set on the
     * dialog's first showing or from the search screen's returned result.
     */
    private var alreadySearched = false
    /**
     * Start in milliseconds of the current visible period; 0 means onStart has not run yet.
     */
    private var enterTime = 0L // 界面可见开始时间


    /**
     * Registered in onStart and unregistered in onStop, so it receives Bluetooth state changes
     * only while the screen is started.
     */
    private val bluetoothReceiver = BluetoothReceiver()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_KEY && resultCode == RESULT_OK) {
            // Only an OK result from the search screen changes the flag, and an intent or extra
            // that is missing sets it back to false.
            alreadySearched = data?.getBooleanExtra("key_search_device_already_searched", false) ?: false
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_product_list


    /**
     * initViewModel must run first because initObserver and the data binding use the lateinit view
     * models. initAdapter and initRecyclerView must run before observers can push data into the
     * adapters.
     */
    override fun onCreateTask() {
        super.onCreateTask()

        initViewModel()
        initHeaderInfo()
        initAdapter()
        initView()
        initRecyclerView()
        initObserver()
        initSearchView()

        ConfigureNetManager.getInstance().setStartTime(System.currentTimeMillis())
        EufyEventReport.reportClickEvent("CONFIG_NETWORK", "CONFIG_NETWORK_ADD_DEVICE_PAGE_SHOW", "")
    }

    override fun onStart() {
        super.onStart()
        // The start time is reset on the first start and after every stop, so onStop reports only
        // the latest visible period. For example, a start at 10 000 ms and a stop at 25 500 ms
        // give "15".
        if (rescanPending || enterTime == 0L) enterTime = System.currentTimeMillis()
        // The scan restarts only when something halted it earlier; otherwise it keeps running, or
        // waits for the sections observer to start it.
        if (rescanPending) {
            rescanPending = false
            bleSearchViewModel.startBleScan()
        }
        EufyBleScanManager.getInstance().registerStateReceiver(this, bluetoothReceiver)
        // Posts true on this bus key each time the screen becomes visible, for whatever
        // subscribers listen to it.
        LiveEventBus.get("node_type_observer_release", Boolean::class.java).post(true)
    }

    override fun onStop() {
        super.onStop()
        EufyEventReport.reportClickEvent("CONFIG_NETWORK", "CONFIG_NETWORK_ADD_DEVICE_DURATION",
            ((System.currentTimeMillis() - enterTime) / 1000).toString())
        // If the search button or a device connect already stopped the scan and set the flag, it
        // is not stopped a second time.
        if (!rescanPending) {
            rescanPending = true
            bleSearchViewModel.stopScan()
        }
        EufyBleScanManager.getInstance().unregisterStateReceiver(this, bluetoothReceiver)
    }

    /**
     * Header rows and rows without a product are ignored. An appliance that matches no branch
     * below gets its token and product data set up, but no screen opens.
     */
    private val productClickListener = OnItemClickListener { adapter, view, position ->
        val productsSection: ProductsSection = productsSectionAdapter.data[position]
        if (productsSection.isHeader) {
            return@OnItemClickListener
        }
        val bean = productsSection.product ?: return@OnItemClickListener
        TuyaConfigStrategy.initActivatorToken();
        // 更新当前选择产品线数据
        ConfigModelManager.getInstance().setProducts(ProductsConstantsUtils.getProductsByApplication(bean.appliance))
        // Branches are checked in order and the first match wins, so an appliance that counts as
        // both a bulb and a cleaning product goes to Wi-Fi input.
        when {
            ProductsHelper.isBulb(bean.appliance) || ProductsHelper.isPlug(bean.appliance) -> {
                startWifiInputForAppliance(bean.appliance)
            }
            ProductsHelper.isAlexaDevice(bean.appliance) -> {
                val extra = Bundle().apply { putString("productCode", bean.product_code) }
                Utils.startActivity("/configure_net/choose_language", extra)
            }
            ProductsHelper.isSwitch(bean.appliance) -> { // Switch 单独处理
                Utils.startActivity("/switch/guide/start")
            }
            ProductsUtil.isMach(bean.appliance) || ProductsHelper.isCleaning(bean.appliance) -> {
                startNetworkConfig(bean)
            }
        }
    }

    /**
     * 开始配网流程
     *
     */
    private fun startNetworkConfig(bean: ProductSeriesBean.ProductAppliancesBean.ProductsBean) {
        // 上报配网开始事件
        EufyEventReport.reportClickEvent("CONFIG_NETWORK", "CONFIG_NETWORK_ADD_DEVICE_SELECT", "list,${bean.product_code}")
        // The configuration manager receives the tapped product's code and this activity as its
        // context.
        ConfigNetworkManager(bean.product_code, this).start()
    }

    private fun startWifiInputForAppliance(appliance: String) {
        // If no add-device mode exists for the appliance, nothing opens.
        val deviceMode = AddDeviceModeHelper.getAddDeviceModeByType(appliance)
        deviceMode?.let { addDeviceMode ->
            val bundle = Bundle().apply {
                putParcelable("key_add_device_model", addDeviceMode)
            }
            Utils.startActivity("/configure/new/input_wifi", bundle)
        }
    }

    /**
     * Finds the first header whose title equals the tapped line name and scrolls the grid so that
     * header sits at the top with offset 0. If no header matches, the grid does not move.
     */
    private val typeClickListener = OnItemClickListener { _, _, position ->
        val type = productTypeAdapter.data[position]
        val productsSection = productsSectionAdapter.data.firstOrNull {
            it.isHeader && it.title == type
        }
        productsSection?.let {
            val index: Int = productsSectionAdapter.data.indexOf(it)
            productListManager.scrollToPositionWithOffset(index, 0)
        }
    }

    /**
     * Scan results whose product code has no known product are dropped. The third value is 1 when
     * the raw list holds more than one result, and it is decided before filtering: two results
     * with only one known product still give 1.
     */
    private fun buildDeviceEntities(list: List<ConfigureScanResult>): List<SearchedDeviceListEntity>
        = list.size.let {
            val multi = it > 1
            list.mapNotNull { item ->
                ProductsManager.getInstance().findProductBean(item.productCode)?.let {
            SearchedDeviceListEntity(it.name, item, if (multi) 1 else 0) } }
        }

    /**
     * Counts headers up to and including the given item, minus one, which gives the index of its
     * product line in the type list. For [H, P, P, H, P], the item at index 4 sees two headers and
     * returns 1. An item before any header returns -1, and an item not in the list returns the
     * last line's index. Matching uses ==, so the first equal section counts.
     */
    private fun typeIndexOfSection(productsSection: ProductsSection, list: List<ProductsSection>): Int {
        var typePosition = -1;
        for (i in list) {
            if (i.isHeader) typePosition++
            if (productsSection == i) break
        }
        return typePosition
    }

    /**
     * Recursion disables and unfocuses every descendant, so no inner field of the search view can
     * take input or focus; the search screen opens only through ClickProxy.
     */
    private fun enableSearchView(view: View, enable: Boolean) {
        view.isEnabled = enable
        view.clearFocus() // 失去焦点

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                enableSearchView(view.getChildAt(i), enable)
            }
        }
    }

    private fun initAdapter() {
        productsSectionAdapter.setOnItemClickListener(productClickListener);
        productTypeAdapter.setOnItemClickListener(typeClickListener);
    }

    private fun initHeaderInfo() {
        // The header's start icon closes this screen.
        val headerInfo = object : HeaderInfo(this) {
            override fun onStartIconClick2() {
                super.onStartIconClick2()
                finish()
            }
        }.apply {
            titleTv.set(getString(R.string.addrobot_select))
            titleVisible.set(View.VISIBLE)
        }
        mBinding.headerInfo = headerInfo
    }

    private fun initObserver() {
        // Each non-null list of names replaces the type list; a null value leaves it unchanged.
        viewModel.productNames.observe(this, Observer {
            if (it != null) {
                productTypeAdapter.setNewInstance(it.toMutableList())
            }
        })
        // Every non-null sections value starts the scan and replaces the grid data, so scanning
        // begins only once the catalogue is available.
        viewModel.sections.observe(this, Observer {
            it?.let {
                bleSearchViewModel.startBleScan()
                productsSectionAdapter.setNewInstance(it)
            }
        })

        // While the dialog is showing, results only refresh its list; this check comes before the
        // empty check, so an empty result also clears the dialog's list.
        bleSearchViewModel.getDeviceList().observe(this) {
            LogUtil.d(TAG, "getBleScanResultList() mAlreadySearched:$alreadySearched, BleScanResultList.size:${it?.size ?: null}")
            if (hintDialog?.isShowing == true) {
                hintDialog?.updateDevices(buildDeviceEntities(it))
                return@observe
            }
            // alreadySearched stops the dialog from opening again automatically, even after the
            // user dismisses it.
            if (it.isNullOrEmpty() || alreadySearched) {
                return@observe
            }
            alreadySearched = true;

            // The dialog is built once and reused; later calls to show() reopen the same instance
            // with its current device list.
            if (hintDialog == null) {
                val devices = buildDeviceEntities(it)
                // A connect request stops the scan and sets rescanPending before connecting, so
                // returning to this screen later restarts the scan.
                hintDialog = SearchedDeviceHintDialog(this, devices.toMutableList(), object : SearchedDeviceHintDialog.OnConnectClickListener {
                    override fun onDeviceConnect(configureScanResult: ConfigureScanResult) {
                        LogUtil.d(TAG, "getBleScanResultList() onConnectClick() configureScanResult:${configureScanResult}")
                        bleSearchViewModel.stopScan()
                        rescanPending = true
                        bleSearchViewModel.connectDevice(configureScanResult)
                    }

                })
            }
            hintDialog?.show()
            // Reports the whole seconds from the scan's start to the dialog's first showing.
            EufyEventReport.reportClickEvent("CONFIG_NETWORK", "CONFIG_NETWORK_ADD_DEVICE_BLE_SEARCH_DURATION",
                ((System.currentTimeMillis() - bleSearchViewModel.getScanStartTime()) / 1000).toString())
        }
        bleSearchViewModel.getConnecting().observe(this) {
            it?.let {
                // A null value is ignored; true shows the loading view and false hides it.
                if (it) showLoading() else dismissLoading()
            }
        }
        bleSearchViewModel.getConnectState().observe(this) {
            when (it) {
                BleConnectState.BLE_CONNECT_STATE_SUCCESS -> {
                    // The product code comes from the scan result stored in ConfigureNetManager,
                    // not from the state event.
                    val productCode = ConfigureNetManager.getInstance().configureScanResult.productCode
                    ConfigNetworkManager(productCode, mContext, true).start()
                    EufyEventReport.reportClickEvent("CONFIG_NETWORK",
                        "CONFIG_NETWORK_ADD_DEVICE_SELECT", "ble,${productCode}")
                }
                BleConnectState.BLE_CONNECT_STATE_FAIL -> {
                    ToastUtils.showShort(getString(R.string.addrobot_toast_link_fail))
                }
                else -> {}
            }
        }
        // Only an explicit false resets the scan; true or null starts it again.
        LiveEventBus.get("BLUETOOTH_STATE_CHANGE", Boolean::class.java).observe(this) {
            LogUtil.d(TAG, "EVENT_KEY_BLUETOOTH_STATE_CHANGE:$it")
            if (it == false) {
                bleSearchViewModel.resetScan()
            } else {
                bleSearchViewModel.startBleScan()
            }
        }
    }


    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        // 产品线列表布局设置
        productTypeListManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.rcvType.layoutManager = productTypeListManager
        // Spacing values are converted from dp to pixels, so the gaps match across screen
        // densities.
        mBinding.rcvType.addItemDecoration(CustomizeItemDecoration(SizeUtils.dp2px(22f), SizeUtils.dp2px(15f),SizeUtils.dp2px(15f), false))
        mBinding.rcvType.adapter = productTypeAdapter

        // 动画集合（此处只定义，不执行动画）
        val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.item_anmi_bottom_to_top)
        val layoutAnimationController = LayoutAnimationController(animation)
        layoutAnimationController.order = LayoutAnimationController.ORDER_NORMAL

        // 产品列表布局设置

        productListManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        mBinding.rcvProductList.addItemDecoration(CustomizeItemDecoration(0, 0, SizeUtils.dp2px(20f), false));
        mBinding.rcvProductList.layoutManager = productListManager
        mBinding.rcvProductList.adapter = productsSectionAdapter

        // 列表滚动时，触发设置产品线列表选择颜色
        mBinding.rcvProductList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // findFirstVisibleItemPosition returns -1 while the grid is empty, and the
                // highlight then stays as it is. A first visible item above every header also
                // yields -1 and changes nothing.
                val productPosition: Int = productListManager.findFirstVisibleItemPosition()
                if (productPosition != -1) {
                    val productsSection: ProductsSection = productsSectionAdapter.data[productPosition]
                    val typePosition: Int = typeIndexOfSection(productsSection, productsSectionAdapter.data)
                    LogUtil.d(TAG, "typePosition = $typePosition")
                    if (typePosition != -1) {
                        productTypeAdapter.setSelectedPosition(typePosition)
                    }
                }
            }
        })
    }

    private fun initSearchView() {
        LogUtil.d(this@ProductListActivity, "initSearchView()");
        // 修改搜索文本框样式
        // 获取到EditText
        val searchId = mBinding.searchView.context.getResources().getIdentifier("android:id/search_src_text", null, null);
        val tvSearch: TextView? = mBinding.searchView.findViewById<TextView>(searchId);
        (tvSearch?.let {
            LogUtil.d(this@ProductListActivity, "initSearchView() init tvSearch");
            // 搜索文字样式
            it.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                setHintTextColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.color_text_4))
                typeface = ResourcesCompat.getFont(this@ProductListActivity, R.font.open_sans_light)
            }
        })

        // 修改搜索放大镜样式
        val manifierId = mBinding.searchView.context.getResources().getIdentifier("android:id/search_mag_icon", null, null)
        // The magnifier icon gets zero start margin, a 20 dp square size and a tinted vector
        // drawable; each step runs only if the view was found.
        val searchMagIcon: ImageView? = mBinding.searchView.findViewById<ImageView>(manifierId);
        searchMagIcon?.apply {
            LogUtil.d(this@ProductListActivity, "initSearchView() init searchMagIcon");
            (this.layoutParams as ViewGroup.MarginLayoutParams).marginStart = 0
            // 放大镜大小
            (this.layoutParams as ViewGroup.MarginLayoutParams).width = SizeUtils.dp2px(20f);
            (this.layoutParams as ViewGroup.MarginLayoutParams).height = SizeUtils.dp2px(20f);
            // 放大镜颜色
            val magIconDrawable = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_search, ThemeAttrValueUtil.getThemeResourceValue(R.attr.color_text_4))
            this.setImageDrawable(magIconDrawable)
        }

        // 搜索按钮不可点击，由外层控制
        enableSearchView(mBinding.searchView, false);

        // 修改 searchView 样式
        try {
            // Reflection reaches a private field of the SearchView class. Any failure, such as a
            // missing field, is only logged, and the plate keeps its default background.
            val field = mBinding.searchView.javaClass.getDeclaredField("mSearchPlate")
            field.setAccessible(true)
            (field.get(mBinding.searchView) as View).setBackgroundResource(R.drawable.white_14dp_shape)
        } catch (e: Exception) {
            LogUtil.d(this@ProductListActivity, "initSearchView() init mSearchPlate error : ${e.message}");
        }
    }

    private fun initView() {
        // 设置点击监听
        mBinding.click = ClickProxy();
        // 设置状态栏占位
        val statusHeight = ScreenUtils.getStatusBarHeight(this);
        (mBinding.ctlProduct.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusHeight;
    }


    private fun initViewModel() {
        // ViewModelProvider(this) scopes both view models to this activity, so they survive
        // configuration changes along with their LiveData.
        viewModel = ViewModelProvider(this).get(ProductListViewModel::class.java)
        bleSearchViewModel = ViewModelProvider(this).get(BleSearchViewModel::class.java)
        mBinding.viewModel = viewModel
        mBinding.bleViewModel = bleSearchViewModel
    }

    inner class ClickProxy {
        /**
         * Passes the current searched flag to the search screen and opens it for a result under
         * REQUEST_KEY. It then stops the scan and sets rescanPending, so onStop skips a second
         * stop and the next onStart restarts scanning.
         */
        fun onSearchClick() {
            val extra = Bundle().apply {
                putBoolean("key_product_list_already_searched", alreadySearched)
            }
            Utils.startActivity(this@ProductListActivity, "/configure_net/search_device", extra, REQUEST_KEY);
            bleSearchViewModel.stopScan()
            rescanPending = true
        }
    }
}
