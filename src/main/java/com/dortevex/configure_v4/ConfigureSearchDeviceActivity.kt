/*
 * Lets the user pick a device to add, either by typing text that filters a list or through a
 * Bluetooth scan that offers the first device it finds in a confirm dialog. Text changes go
 * through searchDevice2 to the presenter, and the matches are copied into searchedDevices, which
 * the adapter shows. A tap on a row reports the event and goes to startConfigNetwork2. Scan
 * results and Bluetooth on/off events arrive as LiveData and reach the companion handlers. Those
 * handlers share alreadySearched and confirmDialog with the activity, so the dialog opens at most
 * once. The flag goes back to the caller on back.
 */
package com.dortevex.configure_v4

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.dranetor.ui.widget.dialog.MoppingConfirmDialog
import com.dranetor.ui.widget.list.adapter.SimpleImgTextAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.SizeUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ActivityConfigureSearchDeviceBinding
import com.dortevex.configure.common.ble.EufyBleScanManager
import com.dortevex.configure.common.manager.ProductsManager
import com.dortevex.configure.inter.data.ConfigureScanResult
import com.dortevex.configure.ui.viewModel.BleSearchViewModel
import com.dortevex.configure_v4.model.SearchedDeviceBean
import com.dortevex.configure_v4.presenter.DeviceListPresenter
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils
import com.dortevex.renvevik.report.EufyEventReport
import com.dortevex.renvevik.utils.ProductsConstantsUtils
import com.dortevex.old_configure.ConfigModelManager
import com.dortevex.old_configure.helper.AddDeviceModeHelper
import com.dortevex.old_configure.helper.ProductsHelper
import com.dortevex.old_configure.strategy.TuyaConfigStrategy
import com.dortevex.old_configure.strategy.ble.BluetoothReceiver

import kotlin.jvm.JvmField

@Route(path = "/configure_net/search_device")
class ConfigureSearchDeviceActivity :
    BaseBindingActivity<ActivityConfigureSearchDeviceBinding>(),
    OnItemClickListener, SearchView.OnQueryTextListener {

    /**
     * 是否已经扫描到蓝牙，用于前面已经扫描到蓝牙，不需要再扫描
     */
    @Autowired(name = "key_product_list_already_searched")
    @JvmField
    var alreadySearched: Boolean = false

    /**
     * Created in initViewModel at the start of onCreateTask; the observers, onStart and
     * onBackPressed all use it, so it must exist before them.
     */
    private lateinit var bleSearchViewModel: BleSearchViewModel

    /**
     * Built over searchedDevices itself, so that list is changed in place and then notified rather
     * than replaced.
     */
    private var adapter: SimpleImgTextAdapter<SearchedDeviceBean>? = null
    private var presenter: DeviceListPresenter? = null

    /**
     * 根据用户输入过滤的列表数据
     */
    private val searchedDevices: MutableList<SearchedDeviceBean> = mutableListOf()

    /**
     * Becomes non-null once the scan dialog is created, and nothing here clears it;
     * onBleScanResults uses it to ignore later scan results.
     */
    private var confirmDialog: MoppingConfirmDialog? = null

    /**
     * Given to EufyBleScanManager in each onStart and removed in each onStop.
     */
    private val bluetoothReceiver = BluetoothReceiver()

    override fun getLayoutId(): Int {
        return R.layout.activity_configure_search_device
    }

    override fun onBackPressed() {
        val intent = Intent()
        // Tells the caller whether a device was already offered by scanning, so it need not scan
        // again.
        intent.putExtra("key_search_device_already_searched", alreadySearched)
        // setResult comes before super.onBackPressed, which finishes the activity, so the result
        // is in place when the caller receives it.
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
        bleSearchViewModel.stopScan()
    }

    override fun onCreateTask() {
        super.onCreateTask()

        // The view model must exist before initObserver registers its observers and before onStart
        // starts a scan.
        initViewModel()

        mBinding.click = ClickProxy()
        // Created before initSearchView registers the text listener, so searchDevice2 can unwrap
        // it with !!.
        presenter = DeviceListPresenter(this)

        initSearchView()
        initRecyclerView()
        initObserver()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row at position is cast to SearchedDeviceBean, the only type this activity puts into
        // the list.
        val deviceBean = adapter.data[position] as SearchedDeviceBean
        // 上报点击事件
        EufyEventReport.reportClickEvent(
            "CONFIG_NETWORK",
            "CONFIG_NETWORK_ADD_DEVICE_SELECT",
            "search,${deviceBean.tag}"
        )

        startConfigNetwork2(deviceBean)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false leaves submit to the SearchView's default handling; filtering happens on
        // every text change instead.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // 搜索文本改变时，重新过滤列表
        searchDevice2(newText)
        return false
    }

    private fun initViewModel() {
        bleSearchViewModel = ViewModelProvider(this).get(BleSearchViewModel::class.java)
    }

    private fun initRecyclerView() {
        adapter = SimpleImgTextAdapter(searchedDevices)
        mBinding.recyclerViewDevice.adapter = adapter
        adapter?.setOnItemClickListener(this)
    }

    private fun initSearchView() {
        LogUtil.d(this, "initSearchView()")

        // Finds the SearchView's inner text field by its platform id name. Each inner view below
        // is styled only if it is found; otherwise that step is skipped.
        val tvSearchId = mBinding.searchView.context.resources.getIdentifier("android:id/search_src_text", null, null)
        val tvSearch = mBinding.searchView.findViewById<TextView>(tvSearchId)
        if (tvSearch != null) {
            LogUtil.d(this, "initSearchView() init tvSearch")
            tvSearch.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            tvSearch.setTextColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1))
            tvSearch.setHintTextColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.color_text_4))
            tvSearch.typeface = ResourcesCompat.getFont(this, R.font.open_sans_light)
        }

        val searchMagIconId =
            mBinding.searchView.context.resources.getIdentifier("android:id/search_mag_icon", null, null)
        val searchMagIcon = mBinding.searchView.findViewById<ImageView>(searchMagIconId)
        if (searchMagIcon != null) {
            LogUtil.d(this, "initSearchView() init searchMagIcon")
            (searchMagIcon.layoutParams as ViewGroup.MarginLayoutParams).marginStart = 0
            (searchMagIcon.layoutParams as ViewGroup.MarginLayoutParams).width = SizeUtils.dp2px(20f)
            (searchMagIcon.layoutParams as ViewGroup.MarginLayoutParams).height = SizeUtils.dp2px(20f)

            // Recolours the search icon with the same theme colour as the hint text.
            searchMagIcon.setImageDrawable(
                VectorDrawableUtils.changeSvgDrawableColor(
                    R.drawable.ic_icon_outline_search,
                    ThemeAttrValueUtil.getThemeResourceValue(R.attr.color_text_4)
                )
            )
        }

        // 通过反射修改搜索框背景
        try {
            // mSearchPlate is a private field of the platform SearchView, read by reflection. If
            // it is absent or inaccessible, the exception is logged and the default background
            // stays.
            val searchPlateField = mBinding.searchView.javaClass.getDeclaredField("mSearchPlate")
            searchPlateField.isAccessible = true
            val searchPlateView = searchPlateField.get(mBinding.searchView) as View
            searchPlateView.setBackgroundResource(R.drawable.color_fill_7_14dp_shape)
        } catch (e: Exception) {
            LogUtil.d(this, "initSearchView() init mSearchPlate error : ${e.message}")
        }

        val closeBtnId = mBinding.searchView.context.resources.getIdentifier("android:id/search_close_btn", null, null)
        val closeBtn = mBinding.searchView.findViewById<ImageView>(closeBtnId)
        if (closeBtn != null) {
            (closeBtn.layoutParams as ViewGroup.MarginLayoutParams).width = SizeUtils.dp2px(20f)
            (closeBtn.layoutParams as ViewGroup.MarginLayoutParams).height = SizeUtils.dp2px(20f)
            // The close icon is set as the background, not the image, tinted with the t3 theme
            // colour.
            closeBtn.background = VectorDrawableUtils.changeSvgDrawableColor(
                R.drawable.ic_icon_outline_close,
                ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3)
            )
        }


        mBinding.searchView.setOnQueryTextListener(this)

        // Puts focus on the search field as soon as the screen opens.
        mBinding.searchView.requestFocus()
    }

    /**
     * Exposes mContext from the base activity as an Activity, so the companion code can pass it to
     * ConfigNetworkManager.
     */
    private val mActivity: Activity
        get() = mContext

    private fun startConfigNetwork2(bean: SearchedDeviceBean) {
        val application = bean.deviceApplication
        LogUtil.d(TAG, "startConfigNetwork() application:$application")
        // The token setup and the product list for this application run before any branch, so
        // every path starts with them in place.
        TuyaConfigStrategy.initActivatorToken()

        ConfigModelManager.getInstance().setProducts(ProductsConstantsUtils.getProductsByApplication(application))
        // For bulbs and plugs, the Wi-Fi input screen opens only when getAddDeviceModeByType
        // returns a mode; on null, the tap does nothing.
        if (ProductsHelper.isBulb(application) || ProductsHelper.isPlug(application)) {
            val addDeviceMode = AddDeviceModeHelper.getAddDeviceModeByType(application)
            addDeviceMode?.let {
                val bundle = Bundle()
                bundle.putParcelable("key_add_device_model", addDeviceMode)
                Utils.startActivity("/configure/new/input_wifi", bundle)
            }
        } else if (ProductsHelper.isAlexaDevice(application)) {
            val bundle = Bundle()
            bundle.putString("productCode", bean.tag)
            Utils.startActivity("/configure_net/choose_language", bundle)
        } else if (ProductsHelper.isSwitch(application)) {
            Utils.startActivity("/switch/guide/start")
        } else {
            // Any other application goes to ConfigNetworkManager with the row tag and no third
            // argument, unlike the scan dialog path.
            ConfigNetworkManager(bean.tag, this).start()
        }
    }

    companion object {
        /**
         * Only an explicit false resets the scan. True and null both start scanning, so an event
         * that carries no value also starts a scan.
         */
        private fun onBluetoothStateChanged(activity: ConfigureSearchDeviceActivity, isEnable: Boolean?) {
            LogUtil.d(activity.TAG, "EVENT_KEY_BLUETOOTH_STATE_CHANGE:$isEnable")
            if (isEnable == false) {
                activity.bleSearchViewModel.resetScan()
            } else {
                activity.bleSearchViewModel.startBleScan()
            }
        }

        private fun onBleScanResults(activity: ConfigureSearchDeviceActivity, bleScanResultList: List<ConfigureScanResult>?) {
            LogUtil.d(activity.TAG, "getBleScanResultList() mAlreadySearched:${activity.alreadySearched}")
            // Later emissions return here once a dialog exists or a device was already offered.
            // For example, a first list of three results shows a dialog for the first one only,
            // and a second list stops at this check.
            if (bleScanResultList.isNullOrEmpty() || activity.confirmDialog != null || activity.alreadySearched) {
                return
            }

            // The flag is set and the scan stopped before the dialog is built, so no further
            // results compete with it.
            activity.alreadySearched = true
            activity.bleSearchViewModel.stopScan()

            val bleScanResult = bleScanResultList[0]
            val productModel = ProductsManager.getInstance().findProductBean(bleScanResult.productCode)
            LogUtil.d(activity.TAG, "getBleScanResultList() first device:${productModel?.name}")
            // 弹框
            val moppingConfirmDialogBuilder = MoppingConfirmDialog.Builder()
            // If the product code is not found, productModel is null and the message is formatted
            // with a null name.
            moppingConfirmDialogBuilder.contentText = 
                activity.getString(
                    R.string.addrobot_search_onerobot,
                    productModel?.name
                )
            
            moppingConfirmDialogBuilder.rightText = 
                activity.getString(
                    R.string.addrobot_connnect
                )
            

            activity.confirmDialog = moppingConfirmDialogBuilder.create(activity)
            // Only the right button acts: it connects to the scanned device, then starts
            // configuration with the third argument true. The left and expand buttons do nothing.
            activity.confirmDialog?.mListener = object : MoppingConfirmDialog.OnDialogExpandClickListener {
                override fun onRightClick() {
                    // 上报点击事件
                    EufyEventReport.reportClickEvent(
                        "CONFIG_NETWORK",
                        "CONFIG_NETWORK_ADD_DEVICE_SELECT",
                        "ble,${bleScanResult.productCode}"
                    )

                    // 选择连接设备
                    activity.bleSearchViewModel.connectDevice(bleScanResult)
                    ConfigNetworkManager(bleScanResult.productCode, activity.mActivity, true).start()
                }

                override fun onExpandClick() {}

                override fun onLeftClick() {}
            }
            activity.confirmDialog?.show()
        }
    }

    /**
     * Bound to the layout as click; the back control goes through onBackPressed, so it returns the
     * same result extra.
     */
    inner class ClickProxy {
        fun onBackClick() = onBackPressed()
    }

    private fun searchDevice2(text: String?) {
        // An empty or null query hides the empty-result view and clears the list instead of
        // showing every device.
        if (text.isNullOrEmpty()) {
            mBinding.clEmptyResult.visibility = View.GONE
            searchedDevices.clear()
            adapter?.notifyDataSetChanged()
            return
        }

        val matchDeviceList = presenter?.searchDevice(text)!!
        // The empty-result view also shows when there is no adapter, since nothing could display
        // the matches.
        mBinding.clEmptyResult.visibility = if (matchDeviceList.isEmpty() || adapter == null) View.VISIBLE else View.GONE

        // Cleared and refilled in place because the adapter holds this same list object.
        searchedDevices.clear()
        searchedDevices.addAll(matchDeviceList)
        LogUtil.d(this, "searchDevice() matchDeviceList size = ${searchedDevices.size}")
        adapter?.notifyDataSetChanged()
    }

    private fun initObserver() {
        // Each scan list emission goes to onBleScanResults; the observer follows this activity's
        // lifecycle.
        bleSearchViewModel.getDeviceList().observe(this) { list ->
            onBleScanResults(this, list)
        }
        // Bluetooth on/off events arrive on the bus under this key as Boolean values.
        LiveEventBus.get(
            "BLUETOOTH_STATE_CHANGE",
            Boolean::class.java
        ).observe(this) { isEnabled ->
            onBluetoothStateChanged(
                this,
                isEnabled
            )
        }
    }

    override fun onStart() {
        super.onStart()

        // Coming back to the screen after a device was offered does not start scanning again.
        if (!alreadySearched) {
            bleSearchViewModel.startBleScan()
        }
        // Registered here and unregistered in onStop, so the receiver is active only while the
        // activity is started.
        EufyBleScanManager.getInstance().registerStateReceiver(this, bluetoothReceiver)
    }

    override fun onStop() {
        super.onStop()
        EufyBleScanManager.getInstance().unregisterStateReceiver(this, bluetoothReceiver)
    }
}
