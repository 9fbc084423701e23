/*
 * Runs the control screen for one robot vacuum. It looks up the device by the injected id, sets up
 * a map helper and a view model, and then reacts to data pushed by the device. onCreateTask calls
 * initViewModel first. The observers, listeners, OTA check, 55-second channel refresh loop,
 * loading animation and prompt handling are attached only when initData finds the device;
 * otherwise the activity finishes. Each device update passes through mDataObserver to the view
 * model, the relocation animation, the self-clean dialog, map-reset handling and the prompt views,
 * while view-model LiveData drives the map helper and the mode tab.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.view

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.bean.CleanModeEnum
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dranetor.map.edit.utils.isRoomDetailsEmpty
import com.dranetor.map.operate.multiple.modeswitch.T2276ModeSwitchDigManager
import com.dranetor.map.operate.multiple.ui.MapManagerActivity
import com.dranetor.map.ui.helper.ModelMapViewHelper
import com.dranetor.ui.widget.dialog.MoppingConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core.netscene.RetrofitHelper
import com.dortevex.core.netscene.SimpleNetCallback
import com.dortevex.core.netscene.bean.VoicePackage
import com.dortevex.core.netscene.respond.CheckFirmwareUpgradeResponse
import com.dortevex.core.netscene.respond.VoicePackageRespond
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.databinding.ActivityT2276ControlBinding
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.device.device.robovac.RobovacT22X6
import com.dortevex.renvevik.ota.OtaUtils
import com.dortevex.renvevik.robovac.ui.view.mopping.views.CleanModeTabView
import com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2276CleanModeDialog
import com.dortevex.renvevik.robovac.ui.view.t2080.vmodel.T2276ControlViewModel
import com.dortevex.renvevik.robovac.ui.view.x8pro.SelfCleanStateDialog
import com.dortevex.renvevik.utils.ScreenUtils
import com.dortevex.green_lantern.manager.PromptConfig
import com.dortevex.green_lantern.manager.PromptManager
import com.dortevex.green_lantern.prompt.PromptStatusListener

import java.util.Arrays

import org.libpag.PAGFile

/**
 * The route path is the key navigation uses to open this screen. The companion injector fills
 * mDeviceId from the "deviceId" extra.
 */
@Route(path = "/robovac/control_panel/path/2276")
class T2276ControlActivity : BaseBindingActivity<ActivityT2276ControlBinding>() {

    /**
     * Keeps its empty default when no extra is supplied, and an empty id makes initData return
     * false, so the activity finishes.
     */
    @Autowired(name = "deviceId")
    @JvmField
    var mDeviceId: String = ""
    /**
     * Assigned only in initData after the lookup succeeds, so it is null before that and stays
     * null when the lookup fails.
     */
    private var mDevice: RobovacT22X6? = null
    /**
     * Assigned in initData. initObserver, initListener and mDataObserver all touch it, so they may
     * run only after initData has returned true.
     */
    private lateinit var mCommonMapHelper: ModelMapViewHelper
    private lateinit var mViewModel: T2276ControlViewModel
    /**
     * -1 means no map bitmap has arrived yet. The settings screen and the clean mode dialog
     * receive this value, so they get -1 until the first map shows.
     */
    private var mLastMapId = -1
    /**
     * Makes isUpgradeAllowed return true at most once for each activity instance.
     */
    private var mHasShowOtaDialog = false
    /**
     * True between onResume and onPause. The OTA permission and the voice package callback check
     * it.
     */
    private var mIsForeground = false
    /**
     * handlerResetMap acts only while this is RESET, and it sets it back to NONE on its first
     * pass, so one reset result is reported once.
     */
    private var operating = MapManagerActivity.MapOperating.NONE

    private var selfCleanStateDialog: SelfCleanStateDialog? = null

    private var mModeSwitchDiaManager: T2276ModeSwitchDigManager? = null
    private var mPromptManager: PromptManager? = null

    private var lastShowPromptListView: View? = null
    private var lastOfflinePromptView: View? = null

    /**
     * initViewModel must run before initData, because initData calls mViewModel.setDevice and
     * starts the map listener.
     */
    override fun onCreateTask() {
        super.onCreateTask()
        // 滚刷自清洁
        selfCleanStateDialog = SelfCleanStateDialog(this);
        // The dialog is built before the device observer is registered, so showBaseStateDialog
        // always receives a non-null dialog from data pushes.
        selfCleanStateDialog?.setTitleText(R.string.robovac_status_brushcleaning)
        // Because it is not cancelable, the back key cannot close it. It closes only when
        // showBaseStateDialog gets false from needShowSelfCleaning.
        selfCleanStateDialog?.setCancelable(false)
        initViewModel()
        // initData returns false for an empty id or an unknown device, and the activity then
        // finishes without attaching anything.
        if (initData()) {
            initObserver()
            initListener()
            checkOTAUpdate()
            startRefreshMap()
            showMapLoadingView()
            initPromptManager()
            initErrorStatus()
        } else {
            finish()
        }
    }

    /**
     * Created at field initialization, on the activity's thread. The runnable sets it to null once
     * the activity is finishing, which turns startRefreshMap into a no-op.
     */
    private var freshHandler: Handler? = Handler()
    /**
     * 55000 ms, so freshChannel is called about every 55 seconds while the screen is alive.
     */
    private val FRESH_DELAY = 55000L
    private val freshRunnable = object : Runnable {
        override fun run() {
            // Clearing every pending post first keeps a single refresh loop running, even if the
            // runnable gets posted more than once.
            freshHandler!!.removeCallbacksAndMessages(null)
            if (!isFinishing) {
                mDevice?.getController()?.freshChannel(mDeviceId, null);
                // The runnable reschedules itself. The loop ends only when isFinishing is true or
                // onDestroy removes the callbacks.
                freshHandler!!.postDelayed(this, FRESH_DELAY)
            } else {
                freshHandler = null
            }
        }
    }

    private fun startRefreshMap() {
        // post runs the first refresh right away on the handler's looper. Later runs follow every
        // FRESH_DELAY.
        freshHandler?.post(freshRunnable)
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(T2276ControlViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.click = ClickProxy()
        // The empty-map layout starts hidden. updateRelocationGif makes it visible only when a
        // relocation animation stops and the map data is empty or invalid.
        mBinding.llEmptyMap.visibility = View.GONE
    }

    private fun initData(): Boolean {
        if (mDeviceId.isNotEmpty()) {
            // The local val shadows the field. A missing device returns false. Because the cast is
            // to a nullable type, only null reaches the elvis; a non-null device of another type
            // makes the cast throw instead.
            val mDevice = DeviceManager.getInstance().getDeviceById(mDeviceId) as RobovacT22X6? ?: return false

            // 初始化地图控件
            LogUtil.mapData("T2276===   开始获取历史地图数据 ====")
            // The shared map data for this device comes from the singleton manager, and onDestroy
            // calls clearData on the same manager.
            val commonMapData = MapCommonDataManager.getInstance().getOrCreateCurrentMapData(mDeviceId)
            commonMapData.baseMapInfo.mapTag = mDevice.productCode
            mCommonMapHelper = ModelMapViewHelper(mBinding.mapView, commonMapData, mDevice.productCode)
            // Flag 1 matches the auto and room modes in initObserver, while zone mode switches it
            // to 0.
            mCommonMapHelper.setHideFlags(1)

            // 模式状态切换
            mModeSwitchDiaManager = T2276ModeSwitchDigManager(mDevice)
            // The mode-switch manager is created and started before the data observer is
            // registered, because mDataObserver forwards every update to its onChange.
            mModeSwitchDiaManager?.onCreate()

            // The field is set before registerDataChangeObserver, so any callback already finds
            // mDevice non-null.
            this.mDevice = mDevice
            mDevice.registerDataChangeObserver(mDataObserver)
            mViewModel.setDevice(this.mDevice!!)

            LogUtil.mapData("T2276===   开始监听数据 ====")
            // The map listener is started only after setDevice, so it runs with the device already
            // attached to the view model.
            mViewModel.startMapListener()
            return true
        } else {
            return false
        }
    }

    private fun initObserver() {
        // Null bitmaps, or bitmaps with no map data yet, are ignored, so the loading animation
        // stays visible until the first usable bitmap arrives.
        mViewModel.mMapBitmap.observe(this) { mapBitmap: Bitmap? ->
            if (mapBitmap != null) {
                val data = mViewModel.getMapCommonDataValue()
                if (data != null) {
                    mCommonMapHelper.showOrderLabel = data.roomBean.isModified
                    mCommonMapHelper.onVisibilityChanged(true)
                    mCommonMapHelper.setMapBitmap(mapBitmap, data)
                    val mapId = data.baseMapInfo.mapId
                    // For example, the first bitmap with map id 5 finds -1, stores 5 and clears
                    // edit state. Another bitmap for map 5 keeps the edits and re-applies the
                    // current scale and center. A bitmap for map 7 clears the edits again.
                    if (mLastMapId == -1 || mLastMapId != mapId) {
                        mLastMapId = mapId
                        mCommonMapHelper.clearEditState()
                    } else {
                        mBinding.mapView.setScaleAndCenter(mBinding.mapView.scale, mBinding.mapView.center);
                    }
                    // Called on every usable bitmap, so the loading view is hidden no matter which
                    // branch ran above.
                    hideMapLoadingView();
                }
            }
        }
        // UI模式
        mViewModel.getCurrentUICleanMode().observe(this) {
            // Each mode change sets the area and selected-room counts to 0 and calls
            // initDeviceCleanCount, before the tab and the map helper are updated.
            if (it != null) {
                LogUtil.d(this, "current ui clean mode = $it")
                mViewModel.initDeviceCleanCount()
                mViewModel.setCleanAreaCount(0)
                mViewModel.setCleanSelectedRoomCount(0)
                // 模式切换
                mBinding.tabView.setProgress(mViewModel.getCleanModeShowPosition(it))
                // Auto and room modes use hide flag 1, zone mode uses 0, and any other enum value
                // leaves the helper unchanged.
                when (it) {
                    CleanModeEnum.auto -> {
                        mCommonMapHelper.setHideFlags(1)
                        mCommonMapHelper.cleanMode = CleanModeEnum.auto
                    }
                    CleanModeEnum.room -> {
                        mCommonMapHelper.setHideFlags(1)
                        mCommonMapHelper.cleanMode = CleanModeEnum.room
                    }
                    CleanModeEnum.zone -> {
                        mCommonMapHelper.setHideFlags(0)
                        mCommonMapHelper.cleanMode = CleanModeEnum.zone
                    }
                    else -> {
                    }
                }
            }
        }

        // 开始清扫按钮状态
        mViewModel.getStartState().observe(this) {
            if (it != null) {
                // The start state maps to zone mode flags: 0 gives (false, false), 1 gives (true,
                // false) and 2 gives (false, true). Any other value changes nothing.
                when (it) {
                    0 -> mCommonMapHelper.setZoneModes(false, false)
                    1 -> mCommonMapHelper.setZoneModes(true, false)
                    2 -> mCommonMapHelper.setZoneModes(false, true)
                }
            }
        }

        // The forbidden positions computed by the view model go straight to the tab, and the tab
        // reports taps on them through onForbidden below.
        mViewModel.getTabForbiddenProgressList().observe(this) { b ->
            if (b != null) {
                mBinding.tabView.updateForbiddenProgress(b)
            }
        }
    }

    private fun initListener() {
        mBinding.tabView.preListener = (object : CleanModeTabView.OnPreCheckedListener {
            override fun onPre(currentPosition: Int, targetPosition: Int) {
            }
        })
        // 进度条禁用提示
        mBinding.tabView.setProgressListener(object : CleanModeTabView.ProgressListener {
            override fun onProgress(currentPosition: Int, newPosition: Int) {
            }

            // With no valid map, positions 0 and 2 get a toast and other positions get none. With
            // a map, a relocating device gives the switch-area toast; otherwise the room-details
            // check runs.
            override fun onForbidden(position: Int) {
                val mapCommonData = mViewModel.getMapCommonDataValue()
                if (mapCommonData == null || mapCommonData.isMapEmptyOrInvalid()) {
                    if (position == 0) {
                        EufyToast.show(
                            this@T2276ControlActivity,
                            getString(R.string.toast_room_clean_mop_unavailable)
                        )
                    } else if (position == 2) {
                        EufyToast.show(
                            this@T2276ControlActivity,
                            getString(R.string.toast_zone_mop_unavailable)
                        )
                    }
                } else {
                    val device = mDevice
                    val status = device?.status
                    if (status != null && status.isRelocating) {
                        EufyToast.show(
                            this@T2276ControlActivity,
                            getString(R.string.toast_switch_area_mode)
                        )
                    } else if (mapCommonData.isRoomDetailsEmpty()) {
                        EufyToast.show(
                            this@T2276ControlActivity,
                            getString(R.string.toast_room_clean_mop_unavailable)
                        )
                    }
                }
            }
        })
        // The selected room ids always reach the view model. The visible count changes only in
        // room mode; in other modes it keeps the 0 set by the mode observer.
        mCommonMapHelper.setOnRoomChangeListener { selectedRoomIds ->
            LogUtil.info("T2276  roomIDs =" + Arrays.toString(selectedRoomIds.toIntArray()))
            mViewModel.updateSelectRoom(selectedRoomIds)
            val cleanMode = mViewModel.getCurrentUICleanMode().value
            if (cleanMode == CleanModeEnum.room) {
                mViewModel.setCleanSelectedRoomCount(selectedRoomIds.size)
            }
        }
        // The zone count is forwarded in every mode. The mode observer resets it to 0 whenever the
        // mode changes.
        mCommonMapHelper.setOnZoneChangedListener { zoneCount ->
            mViewModel.setCleanAreaCount(zoneCount)
        }
    }


    /**
     * Runs on every device push. The state returns to NONE before the flags are checked, so a push
     * that shows neither success nor failure still ends the wait, and no later push reports a
     * result.
     */
    private fun handlerResetMap() {
        if (mDevice != null && operating == MapManagerActivity.MapOperating.RESET) {
            operating = MapManagerActivity.MapOperating.NONE
            if (mDevice!!.isMapResetSucceed) {
                EufyToast.showResource(this, R.string.common_success)
                val mapId = mDevice!!.id
                mViewModel.deleteMapSuccess(mapId)
            } else if (mDevice!!.isMapResetFailed) {
                EufyToast.showResource(this, R.string.common_failed)
            }
        }

    }

    private fun initPromptManager() {
        // 离线底部阻断
        mBinding.offlineMask.setOnTouchListener { _: View?, _: MotionEvent? -> true }
        val config = PromptConfig(true, mDeviceId, mDevice?.productCode)
        mPromptManager = PromptManager(this, config, object : PromptStatusListener {
            override fun onHasNewPromptView(promptListView: View?) {
                addPromptListView(promptListView)
            }

            override fun onInitFinish() {
                LogUtil.d(this, "onInitFinish")
                // Requires isOnline to hold a value already, because !! throws on an unset
                // LiveData.
                if (mViewModel.isOnline().value!!) {
                    showPromptListView()
                } else {
                    showOfflineDialog()
                }
            }

            // The offline dialog and the offline bubble take turns: dismissing the dialog adds the
            // bubble, and showing the dialog removes it.
            override fun onOfflineDialogDismiss(offlineBubbleView: View) {
                LogUtil.d(this, "onOfflineDialogDismiss")
                showOfflineBubbleView(offlineBubbleView)
            }

            override fun onOfflineDialogShow() {
                hideOfflineBubbleView()
            }

            override fun onPromptNeedGuideByType(guideType: String?) {
            }
        })
    }

    /**
     * Any previous prompt view is removed first. A null view therefore just clears the slot, and
     * at most one prompt list is attached.
     */
    private fun addPromptListView(promptListView: View?) {
        removePromptListView()
        lastShowPromptListView = promptListView
        if (lastShowPromptListView == null) {
            return
        }
        // The width is 77% of the screen, truncated to an integer. For example, 1080 px gives
        // 831.6, which becomes 831.
        val screenWidth = (ScreenUtils.getScreenWidth(this) * 0.77).toInt()
        val params = ConstraintLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The view is pinned to the start of the root layout and sits just above the mode tab,
        // with margins from the dimension resources.
        params.startToStart = mBinding.clRootView.id
        params.bottomToTop = mBinding.tabView.id
        params.marginStart = resources.getDimensionPixelOffset(com.dortevex.renvevik.R.dimen.dp_16)
        params.bottomMargin = resources.getDimensionPixelOffset(com.dortevex.renvevik.R.dimen.dp_14)
        mBinding.clRootView.addView(lastShowPromptListView, params)
    }

    private fun removePromptListView() {
        mBinding.clRootView.removeView(lastShowPromptListView)
        lastShowPromptListView = null
    }

    private fun showPromptListView() {
        val errorCodeList = ArrayList<Int>()
        errorCodeList.add(mDevice?.status!!.error_code)
        errorCodeList.add(mDevice?.status!!.remind_code)
    }

    private fun showOfflineDialog() {
        // The offline warning is reset only while no bubble is held. After the dialog has been
        // dismissed into a bubble, repeated offline pushes do not reopen it.
        if (lastOfflinePromptView == null) {
            mPromptManager?.resetOfflineWarning()
        }
    }

    private fun showOfflineBubbleView(offlineBubbleView: View) {
        val screenWidth = (ScreenUtils.getScreenWidth(this) * 0.77).toInt()
        val params = ConstraintLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.startToStart = mBinding.clRootView.id
        params.bottomToTop = mBinding.tabView.id
        params.marginStart = resources.getDimensionPixelOffset(com.dortevex.renvevik.R.dimen.dp_16)
        params.bottomMargin = resources.getDimensionPixelOffset(com.dortevex.renvevik.R.dimen.dp_14)
        // The old bubble is removed before the new one is stored and added, so at most one bubble
        // view is attached.
        hideOfflineBubbleView()
        lastOfflinePromptView = offlineBubbleView
        mBinding.clRootView.addView(lastOfflinePromptView, params)
    }

    private fun hideOfflineBubbleView() {
        mBinding.clRootView.removeView(lastOfflinePromptView)
        lastOfflinePromptView = null
    }

    /**
     * Runs at creation and on every device push. Online, it dismisses the offline warning and
     * removes the bubble; offline, it removes the prompt list and may reopen the dialog.
     */
    private fun initErrorStatus() {
        if (mViewModel.isOnline().value!!) {
            showPromptListView()
            mPromptManager?.dismissOfflineWarning()
            hideOfflineBubbleView()
        } else {
            removePromptListView()
            showOfflineDialog()
        }
    }


    /**
     * The steps run in order on each push: mode-switch update, data conversion, relocation flag
     * and animation, self-clean dialog, map-reset result, room selection, then prompts.
     */
    private val mDataObserver = OnDataObserver<RobovacT22X6> {
        mModeSwitchDiaManager?.onChange(it)
        mViewModel.convertData(it.status.dpString)
        // relocation GIF
        mViewModel.isRelocating().value = it.status.isRelocating
        updateRelocationGif()
        showBaseStateDialog(it.status.needShowSelfCleaning(), selfCleanStateDialog)
        handlerResetMap()
        // 切换房间
        mCommonMapHelper.roomSelectMode = false
        if (mViewModel.getCurrentUICleanMode().value == CleanModeEnum.room && !it.isTurnOn) {
            mCommonMapHelper.roomSelectMode = true
        }
        // 消息提示
        initErrorStatus()
    }

    /**
     * 地图重定位动画显示
     * */
    private fun updateRelocationGif() {
        // Nothing happens while no map data has loaded. An offline device that reports relocating
        // is treated like one that is not relocating.
        mDevice?.apply {
            val mapCommonData = mViewModel.mapCommonData.value
            if (mapCommonData != null) {
                mViewModel.isRelocating().value = status.isRelocating
                if (status.isRelocating && this.isOnline) {
                    // The animation file is loaded only when the animation is not already playing,
                    // so repeated relocating pushes do not restart it.
                    if (!mBinding.locationPagView.isPlaying) {
                        mBinding.llEmptyMap.visibility = View.GONE
                        mBinding.mapView.visibility = View.GONE
                        mBinding.llLocation.visibility = View.VISIBLE
                        val taskModePagFile =
                            PAGFile.Load(assets, "home/gifl_2320_maploading.pag");
                        mBinding.locationPagView.composition = taskModePagFile
                        mBinding.locationPagView.clearAnimation()
                        mBinding.locationPagView.repeatCount = -1
                        mBinding.locationPagView.play()
                    }
                } else {
                    // The views are switched only when the animation was playing, so a push that
                    // is not relocating leaves the current visibility alone.
                    if (mBinding.locationPagView.isPlaying) {
                        mBinding.locationPagView.clearAnimation()
                        mBinding.llLocation.visibility = View.GONE
                        if(mapCommonData.isMapEmptyOrInvalid()) {
                            mBinding.llEmptyMap.visibility = View.VISIBLE
                            mBinding.mapView.visibility = View.GONE
                        } else {
                            mBinding.llEmptyMap.visibility = View.GONE
                            mBinding.mapView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }


    // 地图加载动画
    private fun showMapLoadingView() {
        mBinding.clMapLoading.visibility = View.VISIBLE
        // The loading file is loaded only when the animation is not already playing. The view is
        // hidden when the first usable map bitmap arrives.
        if (!mBinding.pvMapLoading.isPlaying) {
            val mapLoadingFile = PAGFile.Load(assets, "home/gifl_2320_loading.pag")
            mBinding.pvMapLoading.composition = mapLoadingFile
            mBinding.pvMapLoading.clearAnimation()
            mBinding.pvMapLoading.repeatCount = -1
            mBinding.pvMapLoading.play()
        }
    }

    private fun hideMapLoadingView() {
        LogUtil.d(this, "hideMapLoadingView")
        mBinding.pvMapLoading.clearAnimation()
        mBinding.clMapLoading.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // clearData saves and clears the shared map data for this screen. The observer and refresh
        // posts are then removed so no callbacks reach the destroyed activity.
        mViewModel.onDestroy()
        MapCommonDataManager.getInstance().clearData();
        mDevice?.unregisterDataChangeObserver(mDataObserver)
        freshHandler?.removeCallbacksAndMessages(null)
    }

    private fun checkOTAUpdate() {
        // Relies on mDevice being set, so it may be called only after initData has succeeded.
        // Offline devices skip the firmware check.
        if (mDevice!!.isOnline) {
            OtaUtils.checkFirmwareUpgrade(this, mDeviceId, mOnOtaUpgradeListener)
        }
    }

    private val mOnOtaUpgradeListener: OtaUtils.OnOtaUpgradeListener = object : OtaUtils.OnOtaUpgradeListener {
        override fun isUpgradeAllowed(): Boolean {
            // Permission is granted only in the foreground and only the first time. That first
            // grant sets the flag, so every later call returns false.
            if (mIsForeground && !mHasShowOtaDialog) {
                mHasShowOtaDialog = true;
                return true
            }
            return false
        }

        override fun onUpgradeAvailable(data: CheckFirmwareUpgradeResponse) {}
        // When no firmware upgrade is available, the flow moves on to the voice package check.
        override fun onUpgradeUnavailable() {
            handleVoiceUpdateAndNotSame()
        }
    }

    private fun handleVoiceUpdateAndNotSame() {
        LogUtil.d(this, "handleVoiceUpdateAndNotSame()")
        // With mDevice null, the !! on the null result throws rather than returning.
        if (!mDevice?.isOnline!!) {
            LogUtil.d(this, "handleVoiceUpdateAndNotSame() checkOffline return")
            return
        }
        RetrofitHelper.loadVoicePackage(mDevice?.id, object : SimpleNetCallback<VoicePackageRespond>() {
            override fun onSuccess(respond: VoicePackageRespond) {
                LogUtil.d(this, "handleVoiceUpdateAndNotSame() onCallbackSuccess")
                // The state is checked again when the response arrives, because the device may
                // have gone offline, or the activity paused or finished, during the request.
                if (!mDevice?.isOnline!!
                                || !mIsForeground
                                || isFinishing
                ) {
                    LogUtil.d(this, "handleVoiceUpdateAndNotSame() finish return")
                    return
                }
                val voiceSettingBean: Any? = null

                LogUtil.d(this, "handleVoiceUpdateAndNotSame() voiceSettingBean = $voiceSettingBean")

                if (voiceSettingBean == null) {
                    LogUtil.d(this, "handleVoiceUpdateAndNotSame() voiceSettingBean return")
                    return
                }
            }

            override fun onFail(code: Int, message: String) {
                super.onFail(code, message)
                LogUtil.d(this, "handleVoiceUpdateAndNotSame() onCallbackFail code = $code message = $message")
            }
        })
    }

    private fun showVoiceDialog() {
        val showVoiceDialog = EufySpHelper.getVoiceChangeDialog(this, mDeviceId)
        LogUtil.d(this, "showVoiceDialog() showVoiceDialog = $showVoiceDialog")
        if (mIsForeground && showVoiceDialog && !OtaUtils.isOtaUnavailable(mDevice)) {
            EufyDialog.Builder()
                    .setDescribeText(R.string.robo_voice_not_same_app_tips)
                    .setLeftBtnText(R.string.common_cancel)
                    .setRightBtnText(R.string.common_ok_all_caps)
                    .setListener(object : EufyDialog.SimpleEufyDialogClickListener() {
                        override fun onRightBtnClick(dialog: EufyDialog, v: View) {
                            super.onRightBtnClick(dialog, v)
                            ARouterUtils.startActivity("/robovac/voice_setting", mDeviceId)
                        }
                    })
                    .builder(this)
                    .show()
            EufySpHelper.saveVoiceChangeDialog(this, mDeviceId, false)
        }
    }

    private val mPromptGuideRouteObserver = Observer<String> {
        LogUtil.d(this, "mPromptGuideRouteObserver routeType:$it")
    }
    private val mPromptUploadLogObserver = Observer<Boolean> {
        LogUtil.d(this, "mPromptUploadLogObserver isUpload:$it")
    }

    /**
     * Shows or dismisses the dialog only when its visibility needs to change, so repeated pushes
     * with the same flag do nothing. A null dialog is ignored.
     */
    private fun showBaseStateDialog(show: Boolean, dialog: Dialog?) {
        if (dialog != null) {
            if (show) {
                if (!dialog.isShowing) {
                    dialog.show()
                }
            } else {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }


    override fun onPause() {
        super.onPause()
        mIsForeground = false
    }

    override fun onResume() {
        super.onResume()
        mIsForeground = true
    }


    /**
     * 显示音频更新dialog
     */
    private fun showVoiceUpdateDialog(voice: VoicePackage?) {
        if (voice == null) {
            return
        }
        val showVoiceDialog = EufySpHelper.getVoiceUpdateDialog(this, mDeviceId, voice.id, voice.version)
        LogUtil.d(this, "showVoiceUpdateDialog() showVoiceDialog = $showVoiceDialog")
        if (mIsForeground && showVoiceDialog) {
            EufyDialog.Builder()
                    .setDescribeText(R.string.voice_setting_need_update_tips)
                    .setMessageRes(R.string.voice_need_update_update_now)
                    .setListener(object : EufyDialog.SimpleEufyDialogClickListener() {
                        override fun onSingleBtnClick(dialog: EufyDialog, v: View) {
                            super.onSingleBtnClick(dialog, v)
                            ARouterUtils.startActivity("/robovac/voice_setting", mDeviceId)
                        }
                    })
                    .builder(this)
                    .show()
            EufySpHelper.saveVoiceUpdateDialog(this, mDeviceId, voice.id, voice.version, false)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_t2276_control
    }

    /**
     * Bound to the layout as the click variable, so layout click handlers call these methods.
     */
    inner class ClickProxy {
        fun setting() {
            val bundle = Bundle().also {
                it.putString("deviceId", mDeviceId)
                // The id is -1 until the first map bitmap has been shown.
                it.putInt("map_id", mLastMapId)
            }
            ARouterUtils.startActivity("/main/device_wetdry_settings", bundle)
        }

        fun recharging() {
            // A null or false cleaning state recharges right away. Only true asks for confirmation
            // first.
            if (mViewModel.mDeviceCleaning.value == true) {
                // 提醒弹窗
                showConfirmDialog()
            } else {
                mViewModel.recharging()
            }
        }

        fun start() {
            // Sends the zone points and selected room ids held by the map helper at the moment of
            // the tap.
            mViewModel.start(mCommonMapHelper.zonePoints, mCommonMapHelper.selectedRoomIds)
        }

        fun collectDust() {
            if (mDevice != null) {
                // Requires the LiveData to hold a value, because !! throws when it is unset.
                if (mViewModel.isCanCollectDust().value!!) {
                    mViewModel.collectDust()
                } else {
                    ToastUtils.showShort("\u673a\u5668\u5728\u57fa\u7ad9\u4e0a\u624d\u53ef\u542f\u52a8\u96c6\u5c18")
                }
            }
        }

        fun selfCleaning() {
            val device = mDevice
            if (device != null) {
                if (mViewModel.isCanRollAutoClean().value!!) {
                    // The dialog opens before the command is sent. It closes later when a push
                    // reports that self-cleaning no longer needs to be shown.
                    showBaseStateDialog(true, selfCleanStateDialog)
                    device.getController().startRollAutoClean(null)
                } else {
                    ToastUtils.showShort("\u673a\u5668\u5728\u57fa\u7ad9\u4e0a\u624d\u53ef\u542f\u52a8\u6eda\u5237\u81ea\u6e05\u6d01")
                }
            }
        }

        fun replaceMap() {
            mViewModel.replaceMap(2)
        }

        private fun showMapEditDialog() {
        }

        fun showMapManager() {
            showMapEditDialog()
        }

        fun showCleanModeDig() {
            val fragment = T2276CleanModeDialog.newInstance(mDeviceId, mLastMapId)
            fragment.show(supportFragmentManager);
        }

        fun fastBuildMap() {
            val device = mDevice
            if (device != null) {
                // The limit is 30, and the same number is formatted into the warning. For example,
                // 29 shows the toast and 30 starts the build.
                if (device.batteryCapacity < 30) {
                    val res = resources.getString(R.string.startmapping_bat_low)
                    EufyToast.show(this@T2276ControlActivity, String.format(res, 30))
                } else {
                    mViewModel.fastBuildMap()
                }
            }
        }

        fun addAddZone() {
            // Ten zones is the limit. With 9 pins a tenth zone is added; with 10 pins the toast
            // shows and nothing is added.
            if (mCommonMapHelper.zonePins.size == 10) {
                EufyToast.show(this@T2276ControlActivity, getString(R.string.zone_clean_mop_toast_zone_clean_max))
                return
            }
            mCommonMapHelper.addZoneAtCenter()
        }

        fun back() {
            finishAfterTransition()
        }

        fun setCleanCount() {
            mViewModel.cleanCountAdd()
        }
    }

    private fun showConfirmDialog() {
        val builder = MoppingConfirmDialog.Builder()
        builder.titleText = "\u63d0\u793a"
        builder.contentText = ("\u662f\u5426\u7ed3\u675f\u5f53\u524d\u6e05\u626b\u5f00\u59cb\u8fd4\u56de\u57fa\u7ad9")
        val confirmDialog = builder.create(this@T2276ControlActivity);
        confirmDialog.mListener = (object : MoppingConfirmDialog.OnDialogClickListener {
            // Only the right button sends the recharge command; the left button does nothing.
            override fun onRightClick() {
                mViewModel.recharging()
            }

            override fun onLeftClick() {
            }

        })
        confirmDialog.show()
    }
}
