/*
 * Shows a device's saved maps as a column of item views and lets the user switch, rename, delete
 * and create maps, and turn multi-map management on or off. initData finds the Device and its
 * IMapManagerService and registers this activity as the device's data observer. initComp then sets
 * up the view model, attaches the listeners and requests the map list. Map operations go through
 * mViewModel.business, and its LiveData results reload, retitle or remove item views. Device
 * updates reach onDataChanged, which can schedule a new list request two seconds later.
 * mOverTimeHandler holds both that delayed request and the 30-second switch timeout.
 */
package com.dranetor.map.operate.multiple.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.bean.MapManagerBean
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.operate.R
import com.dranetor.map.operate.databinding.ActivityMapManagerBinding
import com.dranetor.map.operate.dialog.CreateMapDialog
import com.dranetor.map.operate.dialog.CreateMapGuideDialog
import com.dranetor.map.operate.multiple.business.BaseMapManagerBusiness
import com.dranetor.map.operate.multiple.business.MapManagerFactory
import com.dranetor.map.operate.multiple.modeswitch.IModeSwitchDigManager
import com.dranetor.map.operate.multiple.viewmodel.MoppingMapManagerVModel
import com.dranetor.ui.widget.SwitchView
import com.dranetor.ui.widget.dialog.MoppingConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.common.data.CommonState
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.device.device.mopping.MoppingMapManager
import com.dortevex.renvevik.device.device.robovac.IMapManagerService
import java.util.LinkedList

@Route(path = "/map_operate/mopping/map_manager")
open class MapManagerActivity :
    BaseActivity<ActivityMapManagerBinding, MoppingMapManagerVModel>(),
    OnDataObserver<Device>,
    MapManagerItemView.OnMapEditListener {

    @Autowired(name = "deviceId")
    @JvmField
    protected var mDeviceId: String? = null

    protected var mRobovac: Device? = null

    /**
     * Assigned only in initData, after the device is found and exposes a map manager service. Any
     * use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mapManagerService: IMapManagerService

    @Autowired(name = "map_id")
    @JvmField
    protected var mCurMapId = -1

    /**
     * Replaced as a whole whenever beansLiveData emits. Its size decides add-button visibility,
     * the limit tip and whether closing management needs confirmation.
     */
    protected var mMapList = LinkedList<MapManagerBean>()

    private var closeMapManagerDig: MoppingConfirmDialog? = null

    /***
     * 地图是否正在上传
     */
    private var isMapUploading = false

    protected var operating = MapOperating.NONE
    private val mOverTimeHandler = Handler(Looper.getMainLooper())
    private val timeout = 30 * 1000L //30秒
    private var modeSwitchDigManager: IModeSwitchDigManager? = null


    /***
     * 操作
     */
    enum class MapOperating {
        NONE,
        SWITCH,
        DELETE,
        RENAME,
        RESET,
        RESTORE
    }
    private var createMapDialog: CreateMapDialog? = null

    /**
     * Built on first access from the device found by mDeviceId, so mDeviceId must already be set
     * by then.
     */
    val mMapBusiness: BaseMapManagerBusiness by lazy {
        val device = DeviceManager.getInstance().getDeviceById(mDeviceId)
        MapManagerFactory.createMapManagerBusiness(device)
    }



    /* 清空地图列表 */
    protected open fun clearMapList() {
        // Clears only when the device reports management closed while the switch still shows it
        // open. Inside this branch the comparison reduces to mapManageSv.isOpened being true.
        if (!mapManagerService.isMapManageOpen()) {
            if (mapManagerService.isMapManageOpen() != mBinding.mapManageSv.isOpened) {
                mMapList.clear()
                MoppingMapManager.getInstance().clearMapList()
            }
        }
    }

    override fun clickForbidden(mapId: Int) {
    }

    override fun clickDelete(mapData: MapCommonData) {
        mViewModel.business.deleteMap2(mapData)
    }

    override fun clickRename(mapData: MapCommonData, name: String) {
        mViewModel.business.renameMap(mapData, name)
    }

    override fun clickRotate(mapId: Int) {
    }

    override fun clickUseMap(mapData: MapCommonData) {
        // A busy device gets an explanatory dialog and no switch is attempted.
        if (checkRunning(getString(R.string.toast_map_switch_cleaning))) {
            return
        }
        useMap(mapData)
    }

    /**
     * 清扫中不能切换
     */
    private fun checkRunning(message: String): Boolean {
        // When busy, shows a one-button dialog (left button hidden) and returns true so the caller
        // stops. Otherwise returns false and shows nothing.
        return if (mViewModel.business.isDeviceBusy()) {
            val builder = MoppingConfirmDialog.Builder()
            builder.contentText = message
            builder.leftDisabled = true
            builder.leftVisible = false
            builder.rightText = getString(R.string.common_ok_all_caps)
            builder.create(this).show()
            true
        } else {
            false
        }
    }

    private fun createMap(isFromAddBtn: Boolean) {
        // With no mode-switch manager nothing happens. The creation flow runs only inside doNext,
        // after the manager lets it proceed, and it first stops cleaning; mRobovac must already be
        // set.
        modeSwitchDigManager?.checkModel2(this,
            6,
            object : IModeSwitchDigManager.OnNextListener {
                override fun doNext(type: Int) {
                    mRobovac!!.commonOperateService.stopClean(null)
                    // Only a call from an add button, on a business that can switch maps, opens
                    // CreateMapDialog. The empty-state create button, or a business that cannot
                    // switch, gets the first-mapping guide dialog instead.
                    if (isFromAddBtn && mViewModel.business.canSwitchMap()) showMapDialog() else {
                        CreateMapGuideDialog(
                            this@MapManagerActivity,
                            mDeviceId!!,
                            contentStr = getString(R.string.first_mapping_guide_note),
                            type = 0
                        ).apply {
                            enableStartImage()
                        }.show()
                    }
                }
            })
    }

    /**
     * If no row has this id, getMapItemViewById returns a new detached view, so removeView has no
     * effect.
     */
    private fun deleteSuc(mapId: Int) {
        val itemView = getMapItemViewById(mapId)
        mBinding.llContainer.removeView(itemView) //删除该view
        initMapManageOpenCloseView()
    }

    private fun handlerUsedMapFailed() {
        // Skips the toast and the loading change once the activity is finishing, since the timeout
        // can fire late.
        if (!isFinishing) {
            hideLoading()
            EufyToast.showResource(this, R.string.toast_use_map_fail)
        }
    }

    private fun initViews() {
        val mode = mViewModel.uiMode
        mBinding.uiModel = mode
        mBinding.mapManageSv.setCloseColor(ThemeAttrValueUtil.getColorValue(mode.fillColor))
        mBinding.mapManageSv.setColors(ThemeAttrValueUtil.getColorValue(mode.normalColor), ThemeAttrValueUtil.getColorValue(mode.normalColor))
        mBinding.tvTitle.textSize = mode.titleSize
        mBinding.tvAddMap.textSize = mode.textSize
        mBinding.tvLimitTip.text = mViewModel.business.getDefaultMapName()
    }

    /**
     * 发送打开关闭多地图指令
     */
    private fun sendMapManagerOpenCmd(open: Boolean) {
        // On error the switch goes back to !open, undoing the user's toggle. On success a
        // cancelable loading dialog is shown, so the user can dismiss it if the device never
        // answers.
        mapManagerService.openMapManage(open, -1, object : ICmdCallback {
            override fun onSuccess() {
                showLoading3()
                loadingDialog.setCancelable(true)
            }

            override fun onError(code: String?, errorMessage: String?) {
                EufyToast.showResource(this@MapManagerActivity, R.string.common_failed)
                mBinding.mapManageSv.isOpened = !open
            }
        })
    }

    /* 用户选择关闭多地图则弹窗提示 */
    private fun showCloseManagerDig() {
        // Created once and reused. The message is fixed by canReplaceMap at first creation, so
        // later changes to that answer do not change the text.
        if (closeMapManagerDig == null) {
            val resId = if (mViewModel.business.canReplaceMap()) {
                R.string.dialog_turn_off_multimap
            } else {
                R.string.dialog_turn_off_multi_map
            }
            closeMapManagerDig = MoppingConfirmDialog.create(this, getString(resId))
            closeMapManagerDig!!.mListener =
                object : MoppingConfirmDialog.OnDialogClickListener {
                    // Cancelling puts the switch back on, because the toggle to off has already
                    // happened.
                    override fun onLeftClick() {
                        mBinding.mapManageSv.isOpened = true
                    }

                    override fun onRightClick() {
                        // This uses the same test as toggleToOff. With more than one map and
                        // replaceable maps, it opens the map-select screen (type 0, request code
                        // 1000) instead of closing directly.
                        if (mMapList.size > 1 && mViewModel.business.canReplaceMap()) {
                            val bundle = Bundle()
                            bundle.putInt("map_select_type", 0)
                            bundle.putString("deviceId", mDeviceId)
                            ARouterUtils.navigate(this@MapManagerActivity,
                                "/map_operate/mopping/map_select",
                                bundle,
                                1000)
                        } else {
                            sendMapManagerOpenCmd(false)
                        }
                    }

                }
        }
        closeMapManagerDig!!.show()
    }

    /**
     * Called from onDataChanged with 2000 ms. Loading and the switch state show at once, but the
     * list request waits for the delay.
     */
    private fun showDialogAndEmptyViewAndRequestMapList(delay: Long) {
        showLoading3()
        initMapManageOpenCloseView()
        mOverTimeHandler.postDelayed({ requestMapList() }, delay)
    }

    private fun useMap(mapData: MapCommonData) {
        // Removes every pending callback on this handler, including a delayed requestMapList. A
        // switch therefore cancels any list refresh that is waiting.
        mOverTimeHandler.removeCallbacksAndMessages(null)
        mOverTimeHandler.postDelayed({
            // Failure is reported only if the business still has the accepted switch pending
            // (SWITCH) when the timer fires; the device's result resets it.
            if (mViewModel.business.operating == MapOperating.SWITCH)
                handlerUsedMapFailed()
        }, timeout)

        showLoading3()
        mViewModel.business.useMap(mapData)
    }

    override fun initComp(savedInstanceState: Bundle?) {
        // The route's map_id is replaced here. Both mDeviceId and mRobovac must already be set by
        // injection and initData, or the !! throws.
        mCurMapId = MapCommonDataManager.getInstance()
            .getOrCreateCurrentMapData(mDeviceId!!).baseMapInfo.mapId
        mViewModel.initialize(mDeviceId!!, mRobovac!!.productCode, mCurMapId)
        initViews()
        modeSwitchDigManager = mViewModel.getModeSwitchManager(mRobovac!!)
        modeSwitchDigManager?.onCreate()

        isAutoCloseLoading = true

        setLightStatusBar()
        // The check is != true, so a null answer counts as not shared and the switch row stays
        // visible.
        mBinding.rlSwitch.visibility = if (mViewModel.business.isSharedDevice(mRobovac!!) != true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Listeners and LiveData observers are attached before requestMapList, so the first
        // results have someone to receive them.
        initListeners()
        initMapManageOpenCloseView()
        requestMapList()
    }

    override fun initData(): Boolean {

        // Returning false leaves mapManagerService unassigned, whether the device is missing or
        // has no service.
        val deviceById = DeviceManager.getInstance().getDeviceById(mDeviceId) ?: return false
        mRobovac = deviceById
        if (mRobovac!!.mMapManagerService == null) {
            LogUtil.e(this,
                "${mRobovac?.javaClass?.simpleName} not implements IMapManagerService")
            return false
        }
        // Paired with unregisterDataChangeObserver in onDestroy.
        mRobovac!!.registerDataChangeObserver(this)
        mapManagerService = mRobovac!!.mMapManagerService

        return super.initData()
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_map_manager
    }

    protected fun initListeners() {
        mBinding.mapManageSv
            .setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
                override fun toggleToOn(view: SwitchView?) {
                    sendMapManagerOpenCmd(true)
                }

                override fun toggleToOff(view: SwitchView?) {
                    if (mMapList.size > 1 && mViewModel.business.canReplaceMap()) {
                        showCloseManagerDig()
                    } else {
                        sendMapManagerOpenCmd(false)
                    }
                }
            })

        mBinding.tvCreateMap.setOnClickListener {
            createMap(false)
        }

        mBinding.ivAdd.setOnClickListener {
            val mapCount = mMapList.size
            // At or above the maximum, the toast shows the business's getEmptyMapName text. For
            // example, with a maximum of 3 and 3 maps, no creation starts.
            if (mapCount >= mViewModel.business.getMaxMapCount()) {
                EufyToast.show(this, mViewModel.business.getEmptyMapName())
                return@setOnClickListener
            }
            // With management closed only one map is allowed, so a second creation is refused.
            // rlAddMap below needs no maximum check, because initMapManageOpenCloseView hides it
            // at the maximum.
            if (!mapManagerService.isMapManageOpen() && mapCount == 1) {
                EufyToast.show(this, getString(R.string.dialog_save_map_limitation_1))
                return@setOnClickListener
            }
            createMap(true)
        }

        mBinding.rlAddMap.setOnClickListener {
            if (!mapManagerService.isMapManageOpen() && mMapList.size == 1) {
                EufyToast.show(this, getString(R.string.dialog_save_map_limitation_1))
                return@setOnClickListener
            }
            createMap(true)
        }

        // Any message ends loading; only non-empty text is shown as a toast.
        mViewModel.messageLiveData.observe(this) {
            hideLoading()
            if (!TextUtils.isEmpty(it))
                EufyToast.show(this, it)
        }
        mViewModel.stateLiveData.observe(this) {
            // A failed load shows the empty layout, so the page is not left blank.
            if (it == CommonState.COMMON_STATE_FAIL) {
                hideLoading()
                ToastUtils.showShort(getString(R.string.common_page_loading_fail))
                mBinding.emptyLayout.visibility = View.VISIBLE
            }
        }
        observeMapListChange()
    }

    override fun initHeaderInfo(binding: ActivityMapManagerBinding?) {
        binding?.ivBack?.setOnClickListener { finish() }
    }

    /**
     * 初始化开关
     */
    protected open fun initMapManageOpenCloseView() {
        mBinding.mapManageSv.isOpened = mapManagerService.isMapManageOpen()
        // The empty layout and the item container are shown in turn, depending on whether mMapList
        // is empty.
        mBinding.emptyLayout.visibility = if (mapListIsEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mBinding.llContainer.visibility = if (mapListIsEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        isMapUploading = !mapManagerService.isMapUploadSucceed()
        mBinding.rlAddMap.visibility =
            if (1 <= mMapList.size && mMapList.size < mViewModel.business.getMaxMapCount()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        mBinding.tvLimitTip.visibility =
            if (mMapList.size == mViewModel.business.getMaxMapCount()) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    protected open fun loadMap(mapList: LinkedList<MapManagerBean>) {
        var itemView: MapManagerItemView
        // An empty list returns early and leaves the current rows in place. A non-empty list
        // rebuilds every row.
        if (mapList.size == 0) {
            return
        }
        mBinding.llContainer.removeAllViews()
        for (bean in mapList) {
            LogUtil.d(this, "loadMap() bean.mapId:${bean.mapVersion}")
            itemView = MapManagerItemView(this)
            itemView.listener = this
            itemView.setData(bean)
            itemView.business = mViewModel.business
            // A row is marked current when its bean's mapVersion equals mCurMapId.
            itemView.setCurrentMap(bean.mapVersion == mCurMapId)
            mBinding.llContainer.addView(itemView)
        }
    }

    protected open fun mapListIsEmpty(): Boolean {
        return mMapList.isEmpty()
    }

    protected open fun observeMapListChange() {
        mViewModel.beansLiveData.observe(this) {
            hideLoading()
            // mMapList must be replaced before the visibility refresh and loadMap, because both
            // read its size and contents.
            mMapList = mViewModel.getBusinessBeans()
            LogUtil.d(this, "mapList_observe_currentMapId=$mCurMapId---all_size=${it.size}")
            initMapManageOpenCloseView()
            loadMap(mMapList)
        }
        mViewModel.business.loadingLiveData.observe(this) {
            if (it) {
                showLoading3()
            } else {
                hideLoading()
            }
        }
        mViewModel.business.getRenamedMapLiveData().observe(this) {
            // Updates the renamed row in place; a null name is shown as an empty title.
            getMapItemViewById(it.baseMapInfo.mapId).updateTitle(it.baseMapInfo.name ?: "")
            hideLoading()
        }
        mViewModel.business.getRenameMapLiveData().observe(this) {
        }
        // Delete and reset results are handled the same way: the row with the emitted id is
        // removed.
        mViewModel.business.deleteMapLiveData.observe(this) {
            deleteSuc(it)
        }
        mViewModel.business.getResetMapLiveData().observe(this) {
            deleteSuc(it)
        }
        // Redraws from the current mMapList, not from the emitted value.
        mViewModel.business.getMapLiveData().observe(this) {
            loadMap(mMapList)
        }
    }


    override fun initViewModel(): MoppingMapManagerVModel {
        return MoppingMapManagerVModel()
    }


    override fun onDataChanged(device: Device?) {
        modeSwitchDigManager?.onChange(device)
        // The device state goes to the business first, so a pending operation's result is applied
        // before the list decision below.
        mViewModel.business.dispatchOperateResult(device)

        clearMapList() //清空列表
        // 开关状态有变化，或地图上传刚完成时，才重新请求地图列表
        if (mapManagerService.isMapManageOpen() == mBinding.mapManageSv.isOpened) {
            // When the switch matches the device, a refresh happens only if an upload was pending
            // and now reports success. For example, upload pending followed by success gives a
            // request after 2000 ms. A switch showing off while the device reports on also
            // refreshes.
            if (!isMapUploading || !mapManagerService.isMapUploadSucceed())
                return
        }
        showDialogAndEmptyViewAndRequestMapList(2000)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mRobovac != null) {
            mRobovac!!.unregisterDataChangeObserver(this)
        }
        // Clears the map list held by MoppingMapManager and cancels pending timeouts and delayed
        // requests, so no callback runs after destroy.
        MoppingMapManager.getInstance().clearMapList()
        mOverTimeHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Resyncs the switch with the device state, since it may have changed while the screen was
        // hidden.
        mBinding.mapManageSv.isOpened = mapManagerService.isMapManageOpen()
    }

    /**
     * 发送地图列表消息
     */
    protected open fun requestMapList() {
        showLoading3()
        // The empty layout is hidden while loading; initMapManageOpenCloseView or a load failure
        // shows it again.
        mBinding.emptyLayout.visibility = View.GONE
        mViewModel.loadMaps(mCurMapId)
    }

    protected open fun showMapDialog() {
        // Created once and reused on later calls.
        if (createMapDialog == null) {
            createMapDialog = CreateMapDialog(this, mDeviceId!!)
        }
        createMapDialog!!.show()
    }

    /**
     * Shows the same guide dialog that createMap uses, but without the mode-switch check and
     * without stopping cleaning.
     */
    fun showQuickCreateMapDialog() {
        CreateMapGuideDialog(
            this@MapManagerActivity,
            mDeviceId!!,
            contentStr = getString(R.string.first_mapping_guide_note),
            type = 0
        ).apply {
            enableStartImage()
        }.show()
    }

    /**
     * Scans every child and the last match wins. The cast assumes all children are
     * MapManagerItemView, as loadMap adds. An unknown id returns a new, detached view, so updates
     * made on it are never shown.
     */
    protected open fun getMapItemViewById(mapId: Int): MapManagerItemView {
        var result: MapManagerItemView = MapManagerItemView(this)
        for (i in 0 until mBinding.llContainer.childCount) {
            val itemView = mBinding.llContainer.getChildAt(i) as MapManagerItemView
            if (mapId == itemView.mapId) {
                result = itemView
            }
        }
        return result
    }


}
