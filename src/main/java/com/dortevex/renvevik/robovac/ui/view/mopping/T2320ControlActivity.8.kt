package com.dortevex.renvevik.robovac.ui.view.mopping

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dranetor.map.edit.IMapDataMonitor
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.MapDataMonitorFactory
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.listener.MapCommonDataListener
import com.dranetor.map.edit.utils.MapEditDataUtil
import com.dranetor.map.operate.multiple.MapManagement
import com.dranetor.map.operate.multiple.business.IManManagerListener
import com.dranetor.map.operate.multiple.modeswitch.IModeSwitchDigManager
import com.dranetor.map.ui.helper.ModelMapViewHelper
import com.dranetor.map.ui.views.MapView
import com.alibaba.android.arouter.facade.annotation.Route
import com.galnolor.eufy.ota.connector.OTAFactory
import com.galnolor.eufy.ota.connector.OTAService
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.solnetec.novice_guidance.mapping_guidance.NoviceGuidanceTaskManager
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GetNoviceGuidanceViewInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.commonmodule.utils.DeviceSpHelper
import com.dortevex.renvevik.databinding.ActivityT2320ControlBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.device.OnWorkingStatusListener
import com.dortevex.renvevik.device.device.mopping.MoppingMapData
import com.dortevex.renvevik.robovac.ui.view.mopping.manager.WeakNetworkManager
import com.dortevex.renvevik.robovac.ui.view.mopping.views.CleanModeTabView
import com.dortevex.renvevik.robovac.ui.view.mopping.views.MoppingBatteryView
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320RobovacViewModel
import com.dortevex.renvevik.utils.ProductsConstantsUtils
import com.dortevex.renvevik.utils.SchedulesUtils

@Route(path = "/robovac/control_panel/path/2320")
class T2320ControlActivity : BaseActivity<ActivityT2320ControlBinding?, T2320RobovacViewModel?>(),
    OnDataObserver<Device?>, OnWorkingStatusListener<Device?>, IModeSwitchDigManager.OnNextListener, MapCommonDataListener,
    GetNoviceGuidanceViewInterface {
    lateinit var mRobovac: Device
    private lateinit var mapViewHelper: ModelMapViewHelper

    private var modeSwitchDigManager: IModeSwitchDigManager? = null
    private var isInit = false
    var mDeviceId: String? = null
    private lateinit var mMapData: MapCommonData
    private lateinit var weakNetworkManager: WeakNetworkManager

    private var mNoviceGuidanceManager: NoviceGuidanceTaskManager? = null
    private var mOTAService: OTAService? = null
    private var monitor: IMapDataMonitor? = null

    private var mapManager: MapManagement? = null

    /**
     * The posted value is ignored; every delete_map event reloads the data.
     */
    private val deleteMapObserver: Observer<Boolean> = Observer<Boolean> { loadData() }

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Returns 0 when the lookup throws, for example when the resource is absent and the id is 0.
     * The caller then treats the device as having no navigation bar.
     */
    private fun getNavigationBarHeight(): Int {
        try {
            val resources = this.resources
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")

            //获取NavigationBar的高度
            val navigationBarHeight = resources.getDimensionPixelSize(resourceId)
            Log.i("jdoe", "$navigationBarHeight")
            return navigationBarHeight
        } catch (e: Exception) {
        }
        return 0
    }


    private fun dealTabLayout() {
        changeMode(0)
        setListener(
            R.id.iv_waterOnlyClean,
            R.id.iv_floorOnlyClean,
            R.id.iv_floorWaterClean,
            R.id.tv_mode,
            R.id.section_settings,
            R.id.ivZoneClean,
            R.id.ivRoomClean,
            R.id.iv_tableMap,
            R.id.maplistImgView
        )
        updateUnClickTab()
    }


    /**
     * Map type 2 makes the tabs unclickable. Any other type restores them from the stored
     * max-clean unclick state.
     */
    private fun updateUnClickTab() {
        DeviceSpHelper.getAIState(mDeviceId)
        val maptype = mMapData.baseMapInfo.mapType
        if (maptype == 2) {
            mViewModel.updateTabUnclickType()
        } else {
            mViewModel.updateTabClickType(DeviceSpHelper.getMaxCleanUnClickState(mDeviceId))
        }
    }

    /**
     * Codes 0, 1 and 2 switch the clean mode tab, stopping any running task first. 10 starts auto
     * clean, 11 room clean on the selected rooms, and 12 zone clean on the pinned zones. Any other
     * code does nothing.
     */
    override fun doNext(on: Int) {
        if (on == 0 || on == 1 || on == 2) {
            if (mRobovac.commonOperateService.hasTask()) {
                stopClean()
            }
            findViewById<CleanModeTabView>(R.id.tabView).animateToStep(on)
            changeMode(on)
        } else if (on == 10) {
            // The iv_count tag must hold a String; any other tag type fails the cast at runtime.
            mRobovac.commonOperateService.startAutoCleanCmd(
                mViewModel.tagToCount(findViewById<ImageView>(R.id.iv_count).tag as String),
                false,
                null
            )
        } else if (on == 11) {
            val selectedRoom = mapViewHelper.selectRoom
            mRobovac.commonOperateService.startRoomCleanCmd(
                selectedRoom,
                DeviceSpHelper.getRoomCleanCount(mDeviceId),
                mMapData.baseMapInfo.mapType,
                null
            )
        } else if (on == 12) {
            val zonePinPoint = mapViewHelper.zonePinPoint
            mRobovac.commonOperateService.startZoneCleanCmd(
                zonePinPoint,
                mViewModel.tagToCount(findViewById<ImageView>(R.id.iv_count).tag as String),
                mMapData.baseMapInfo.mapType,
                null
            )
        }
        // Runs after changeMode, so the default zone is added only once mode 2 is active.
        if (on == 2 && mViewModel.isAddZoneDefault) {
            mapViewHelper.addZoneAtCenter()
        }
    }

    /**
     * Only X8 Pro products use the top map view. Both other branches return ivMap.
     */
    override fun getMapView(): View? {
        return if (ProductTypeUtils.isX8ProProduct(mRobovac.productCode)) {
            (mBinding as ActivityT2320ControlBinding).ivMapTop
        } else if (ProductsConstantsUtils.isMoppingRobovacProduct(mRobovac.productCode)) {
            (mBinding as ActivityT2320ControlBinding).ivMap
        } else {
            (mBinding as ActivityT2320ControlBinding).ivMap
        }
    }

    override fun getCleanModeView(): View? {
        return (mBinding as ActivityT2320ControlBinding).tvMode
    }

    override fun getSettingView(): View? {
        return (mBinding as ActivityT2320ControlBinding).ivSetting
    }

    override fun getRollAutoCleanView(): View? {
        return (mBinding as ActivityT2320ControlBinding).ivSelfCleaning
    }

    override fun getStationView(): View? {
        return (mBinding as ActivityT2320ControlBinding).ivStationOperate
    }

    override fun getOneKeyDustView(): View? {
        return (mBinding as ActivityT2320ControlBinding).ivDustCollection
    }


    override fun initComp(savedInstanceState: Bundle?) {
        // Guidance loads only when it is needed and the manager was created in initData.
        val isNeedShowGuidance: Boolean = isNeedShowGuidance()
        if (isNeedShowGuidance && mNoviceGuidanceManager != null) {
            mNoviceGuidanceManager!!.loadGuidanceItems(mRobovac.productCode, this)
        }
        MapEditDataUtil.saveAutoProhibitedAreasState(mRobovac)

        isInit = true
        isAutoCloseLoading = true
        modeSwitchDigManager = mViewModel.modeSwitchDigManager
        modeSwitchDigManager?.onCreate()
        mBinding.viewModel = mViewModel
        // Seeded with the current network state, so the weak-network view is correct before any
        // change event arrives.
        weakNetworkManager.show(findViewById<FrameLayout>(R.id.fl_container))
        weakNetworkManager.startLoadMap()
        weakNetworkManager.netWorkChange(NetworkUtils.isNetworkAvailable(this))
        monitor = MapDataMonitorFactory.getMapDataMonitor(mRobovac.productCode, mRobovac.id)
        // Cloud map data is requested when the device has no user yet or its user is the owner / current user
        var isOwner = false
        if (TextUtils.isEmpty(mRobovac.commonOperateService.userId)) {
            isOwner = true
        } else {
            if (mRobovac.sharedBy) {
                val deviceInfo = mRobovac.deviceInfo
                isOwner = deviceInfo?.owner_info?.id == mRobovac.commonOperateService.userId
            } else {
                isOwner = EufySpHelper.getUid(this) == mRobovac.commonOperateService.userId
            }
        }
        LogUtil.d(
            this,
            "是否请求云端地图数据：" + isOwner + "-----device_status_id:" + mRobovac.commonOperateService.userId + "----shareBy==" + mRobovac.sharedBy + "--ownerId=" + mRobovac.deviceInfo?.owner_info?.id
        )
        monitor?.startMopDataMonitor(this, isOwner)
        findViewById<MapView>(R.id.mapView).setBitmapScale(5)
        mapViewHelper = ModelMapViewHelper(findViewById<MapView>(R.id.mapView), mMapData).apply {
            showOrderLabel = true
            keepCustomOrder = true
            roomNameOnlyBySelection = true
        }

        findViewById<MoppingBatteryView>(R.id.iv_battery).setLowBattery(SchedulesUtils.getLowBatteryByProductCode(mRobovac.productCode))
        dealTabLayout()
        initListeners()
        initPromptManager()
        loadData()
        updateUnClickTab()
        mapViewHelper.cleanModeByType = 1

        sendAppInfo()
        testVisiable()
        showCleanArea()
        showTvTip()
        showDeepCleanAlongTips()
        updateMaphelperType()
        // A visible navigation bar takes the short bottom background, and dark mode picks the dark
        // variant.
        if (this.getNavigationBarHeight() > 0) {
            if (EufySpHelper.isDarkMode(this)) {
                findViewById<ImageView>(R.id.iv_bottom_bg).setBackgroundResource(R.drawable.dev_control_bottom_bg_short_dark)
            } else {
                findViewById<ImageView>(R.id.iv_bottom_bg).setBackgroundResource(R.drawable.dev_control_bottom_bg_short)
            }
        } else {
            if (EufySpHelper.isDarkMode(this)) {
                findViewById<ImageView>(R.id.iv_bottom_bg).setBackgroundResource(R.drawable.dev_control_bottom_bg_dark)
            } else {
                findViewById<ImageView>(R.id.iv_bottom_bg).setBackgroundResource(R.drawable.dev_control_bottom_bg)
            }
        }
        // observeForever keeps this observer registered whatever the lifecycle state, until
        // removeObserver is called with the same instance.
        LiveEventBus.get("delete_map", Boolean::class.java).observeForever(deleteMapObserver)

        findViewById<TextView>(R.id.tv_test_state).visibility = if (MoppingMapData.Companion.isDebug) View.VISIBLE else View.GONE

        // Swallow all touches while the offline mask is shown
        findViewById<View>(R.id.offline_mask).setOnTouchListener(View.OnTouchListener { v, event ->
            true
        })

        // Not null here, because initData returns false on an empty deviceId.
        mapManager = MapManagement(mDeviceId!!, this, object : IManManagerListener {
            override fun showLoadingDig() {
                showDialog()
            }

            override fun hideLoadingDig() {
                dismissDialog()
            }

            // The container holds at most one view: it is cleared first, and a null view leaves it
            // empty.
            override fun updateView(zView: View?) {
                findViewById<FrameLayout>(R.id.fl_container_save_map).removeAllViews()
                if (zView != null) {
                    findViewById<FrameLayout>(R.id.fl_container_save_map).addView(zView)
                }
                showDeepCleanAlongTips()
            }
        })


    }

    /**
     * Resets isInit, then returns false when the intent has no deviceId, DeviceManager has no
     * instance, or no device matches that id. Only past these checks are mRobovac, mMapData and
     * weakNetworkManager assigned, and initComp reads these lateinit fields without checks.
     */
    override fun initData(): Boolean {
        isInit = false
        mDeviceId = intent?.getStringExtra("deviceId")
        if (TextUtils.isEmpty(mDeviceId) || DeviceManager.getInstance() == null) {
            return false
        }
        val device = DeviceManager.getInstance().getDeviceById(mDeviceId)
        if (device == null) {
            return false
        }
        mRobovac = device
        mNoviceGuidanceManager = NoviceGuidanceTaskManager.create(this, mRobovac)
        mMapData = MapCommonDataManager.getInstanceLazy().getOrCreateCurrentMapData(mDeviceId!!);

        weakNetworkManager = WeakNetworkManager(this, mRobovac, mMapData)
        mOTAService = OTAFactory.createService(mRobovac.id)
        return super.initData()
    }


    override fun multiDataFail() {
        // Delegates to the MapCommonDataListener default implementation.
        super<MapCommonDataListener>.multiDataFail()
    }

}
