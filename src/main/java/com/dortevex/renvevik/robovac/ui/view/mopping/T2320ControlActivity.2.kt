package com.dortevex.renvevik.robovac.ui.view.mopping

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.diaplay.MapEleDisplayManager
import com.dranetor.map.edit.listener.MapCommonDataListener
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dranetor.map.edit.utils.isRoomDetailsEmpty
import com.dranetor.map.operate.multiple.modeswitch.IModeSwitchDigManager
import com.dranetor.map.ui.helper.ModelMapViewHelper
import com.dranetor.map.ui.views.MapView
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.helper.EufySpHelper
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GetNoviceGuidanceViewInterface
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core.netscene.RetrofitHelper
import com.dortevex.core2.netscene.SimpleNetCallback
import com.dortevex.core2.netscene.bean.VoicePackage
import com.dortevex.core2.netscene.bean.VoiceSettingBean
import com.dortevex.core.netscene.respond.VoicePackageRespond
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.databinding.ActivityT2320ControlBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.device.OnWorkingStatusListener
import com.dortevex.renvevik.robovac.ui.view.RobovacCleanModeEnum
import com.dortevex.renvevik.robovac.ui.view.mopping.views.CleanModeTabView
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320RobovacViewModel
import com.dortevex.renvevik.utils.VoicePackageUtils

/**
 * Routed by path for navigation; getIntent below builds the same screen directly and passes the
 * device serial under EXTRA_DEVICE_SN.
 */
@Route(path = "/robovac/control_panel/path/2320")
class T2320ControlActivity : BaseActivity<ActivityT2320ControlBinding, T2320RobovacViewModel>(), OnDataObserver<Device>, OnWorkingStatusListener<Device>, IModeSwitchDigManager.OnNextListener, MapCommonDataListener, GetNoviceGuidanceViewInterface {
    lateinit var mRobovac: Device
    var mDeviceId: String? = null
    private var modeSwitchDigManager: IModeSwitchDigManager? = null
    private var mIsForeground = false
    private lateinit var mapViewHelper: ModelMapViewHelper
    private var mCleanMode: RobovacCleanModeEnum = RobovacCleanModeEnum.auto
    private lateinit var mMapData: MapCommonData
    private var lastOfflinePromptView: View? = null

    /**
     * Asks the mode-switch manager to confirm check 1 before stopping; onNext(1) then ends spot
     * cleaning or pauses. If initData has not yet set the manager, a ModeSwitchDigManagerT2267 is
     * created so the check can still run.
     */
    private fun stopClean() {
        if (modeSwitchDigManager == null) {
            modeSwitchDigManager = ModeSwitchDigManagerT2267()
        }
        modeSwitchDigManager?.checkModel(this, 1, this)
    }

    /**
     * The order of checks matters. Spot cleaning is stopped through the confirm step, running work
     * is paused, paused work resumes, and only an idle robot starts a new clean.
     */
    private fun handlerStartBtn() {
        if (mRobovac.commonOperateService.isSpot()) {
            stopClean()
        } else if (mRobovac.commonOperateService.isDoing()) {
            mRobovac.commonOperateService.continueOrPause(false, null)
        } else if (mRobovac.commonOperateService.isPause()) {
            mRobovac.commonOperateService.continueOrPause(true, null)
        } else {
            handleStartMode()
        }
    }

    private fun handleStartMode() {

        // Check ids 10, 11 and 12 map to auto, room and zone in onNext. Zone needs both permission
        // from the view model and at least one placed pin. Room needs a non-empty selection, and a
        // null selection counts as empty.
        if (RobovacCleanModeEnum.zone == mCleanMode) {
            if (!mViewModel.canZoneCleanWithoutRoom(mMapData)) {
                EufyToast.show(this, R.string.toast_zone_mop_unavailable)
                return
            }
            val pinsList = mapViewHelper.zonePinPoint
            if (pinsList.isEmpty()) {
                EufyToast.show(this, R.string.zone_clean_mop_guide)
                return
            }
            modeSwitchDigManager?.checkModel(this, 12, this)
        } else if (RobovacCleanModeEnum.room == mCleanMode) {
            val roomIds = mapViewHelper.selectedRoomIds
            if (roomIds.isNullOrEmpty()) {
                EufyToast.show(this, R.string.room_clean_mop_guide)
                return
            }
            modeSwitchDigManager?.checkModel(this, 11, this)
        } else {
            modeSwitchDigManager?.checkModel(this, 10, this)
        }
    }

    /**
     * Runs the post-animation prompt chain: voice change dialog, then voice update dialog, then
     * novice guidance. Each step only runs when the earlier one shows nothing. Offline, the method
     * returns without showing guidance.
     */
    private fun handleVoiceUpdateAndNotSame() {
        LogUtil.d(this, "handleVoiceUpdateAndNotSame()")
        if (!mRobovac.isOnline()) {
            LogUtil.d(this, "handleVoiceUpdateAndNotSame() checkOffline return")
            return
        }
        val deviceId = mRobovac.id
        RetrofitHelper.getVoicePackageList(deviceId, object : SimpleNetCallback<VoicePackageRespond>() {
            override fun onCallbackFail(code: Int, message: String) {
                super.onCallbackFail(code, message)
                LogUtil.d(this, "handleVoiceUpdateAndNotSame() onCallbackFail code = $code message = $message")
                // A failed request still moves on to guidance so the chain does not stall.
                showNoviceGuidance()
            }

            override fun onCallbackSuccess(respond: VoicePackageRespond) {
                LogUtil.d(this, "handleVoiceUpdateAndNotSame() onCallbackSuccess")
                // The reply arrives asynchronously, so online state, foreground and a live context
                // are checked again. If any check fails, nothing is shown.
                if (mRobovac.isOnline() && mIsForeground && mContext != null && !mContext.isFinishing) {
                    val voiceSetting = mRobovac.mVoiceService.voiceSetting
                    LogUtil.d(this, "handleVoiceUpdateAndNotSame() voiceSettingBean = $voiceSetting")
                    if (voiceSetting == null) {
                        LogUtil.d(this, "handleVoiceUpdateAndNotSame() voiceSettingBean return")
                        showNoviceGuidance()
                        return
                    }
                    if (EufySpHelper.getVoiceChangeDialog(mContext, deviceId)
                        && VoicePackageUtils.isIncludeVoicePackages(mContext, deviceId, respond, voiceSetting)
                    ) {
                        // The update check is deferred to the dialog callback so that two dialogs
                        // never stack.
                        showVoiceDialog(GuidanceCallback {
                            if (!ifNeedShowShowVoiceUpdateDialogAndShow(respond, voiceSetting)) {
                                showNoviceGuidance()
                            }
                        })
                        return
                    }
                    if (!ifNeedShowShowVoiceUpdateDialogAndShow(respond, voiceSetting)) {
                        showNoviceGuidance()
                    }
                    return
                }
                LogUtil.d(this, "handleVoiceUpdateAndNotSame() finish return")
            }
        })
    }

    /**
     * Returns true only when an update package exists and the stored per-device preference for
     * that package id and version still allows the prompt. True means a dialog is now showing and
     * the caller must skip guidance.
     */
    private fun ifNeedShowShowVoiceUpdateDialogAndShow(
        respond: VoicePackageRespond?,
        voiceSettingBean: VoiceSettingBean?
    ): Boolean {
        val needUpdateVoicePackage: VoicePackage? =
            VoicePackageUtils.getNeedUpdateVoicePackage(respond, voiceSettingBean)
        return if (needUpdateVoicePackage != null && EufySpHelper.getVoiceUpdateDialog(
                mContext, mDeviceId,
                needUpdateVoicePackage.id, needUpdateVoicePackage.version
            )
        ) {
            showVoiceUpdateDialog(needUpdateVoicePackage)
            true
        } else {
            false
        }
    }

    /**
     * Called after a mode check passes, with the id given to checkModel. Id 1 stops: it ends spot
     * mode if active, otherwise it pauses.
     */
    override fun onNext(checkModeId: Int, isCommonSegment: Boolean) {
        when (checkModeId) {
            1 -> {
                if (mRobovac.commonOperateService.isSpot()) {
                    mRobovac.commonOperateService.switchSpot(false, -1)
                } else {
                    mRobovac.commonOperateService.continueOrPause(false, -1)
                }
            }
            10 -> {
                when (mCleanMode) {
                    // Only auto mode starts a clean here. Any other mode with id 10 does nothing.
                    RobovacCleanModeEnum.auto -> mRobovac.commonOperateService.cleanAuto(-1)
                }
            }
            11 -> {
                // A null selection is passed on as null; otherwise a mutable copy of the ids is
                // passed.
                mViewModel.cleanRoom(mRobovac, mCleanMode, mapViewHelper.selectedRoomIds?.toMutableList())
            }
            12 -> {
                mViewModel.cleanZone(mRobovac, mCleanMode, mapViewHelper.zonePinPoint)
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_t2320_control
    }

    override fun initData() {
        // Order matters. mRobovac and mMapData (lateinit) must be set before mapViewHelper.init
        // and before updateViewsByRobovacStatus, which reads both.
        mDeviceId = intent.getStringExtra(RobovacModuleConstants.EXTRA_DEVICE_SN)
        mRobovac = Pal.app.deviceManager.getDevice(mDeviceId)
        loadMapData(mRobovac, true)
        mDeviceId?.let {
            DeviceConfigCache.getInstance().loadLocalCommonApiConfig(it)
        }
        // Set before any listener can fire, so the checks in handleStartMode find a manager.
        modeSwitchDigManager = ModeSwitchDigManagerT2320()
        mapViewHelper = ModelMapViewHelper(this)
        mapViewHelper.init(this, mMapData, mBinding.mapView)
        mapViewHelper.attachService(mRobovac)
        mapViewHelper.mapDataListener=this
        mapViewHelper.isForceTransparentLine=false
        // Runs while mCleanMode still holds its default, auto.
        initCount()
        updateViewsByRobovacStatus()
        if (MapCommonUtils.isRemoteControl(mDeviceId)){
            mapViewHelper.setObserver(true)
        }
        // Tab index 2 is the zone tab, the same index resetCleanMode selects. In that tab the
        // switch-mode view is never shown.
        if (mBinding.tabView.curIndex == 2) {
            mBinding.tabView.setUnusable()
        } else {
            TiaoshenWorkEnum.work_mixed.takeIf {
                mRobovac.commonOperateService.isWorkMixed()
            }?.also {
                mBinding.switchMode.visible()
            }
        }
    }

    override fun refreshMapDataUI() {
        mapViewHelper.invalidate()
    }

    /**
     * 根据机器状态刷新UI
     */
    private fun updateViewsByRobovacStatus() {
        //首先看是不是组网设备
        if (mRobovac.commonOperateService.isRemoteCtrl()) {
            // Only the first matching state applies. The order is remote control, OTA, voice
            // download, other error, pause, then everything else, so for example an OTA during
            // pause shows OTA.
            mBinding.tvStatus.text = getString(R.string.result_status_remote_control)
            mBinding.ivStart.setBackgroundResource(R.drawable.ic_vacuum_home)
            mBinding.ivStartTip.text = getString(R.string.progress_go_home)
            mBinding.ivStart.isSelected = true
            mBinding.ivStart.isEnabled = true
            mBinding.tabView.remoteControl()
        } else if (mRobovac.commonOperateService.isOTA()) {
            //版本升级中
            mBinding.tvStatus.text = getString(R.string.result_status_ota)
            mBinding.ivStart.setBackgroundResource(R.drawable.ic_alfred_stop)
            mBinding.ivStartTip.text = getString(R.string.cb_cleaning_config_voice_alfred_stop)
            mBinding.ivStart.isSelected = true
        } else if (mRobovac.commonOperateService.isVoiceDownload()) {
            //语音下载中
            mBinding.tvStatus.text = getString(R.string.result_status_voice_download)
            mBinding.ivStart.setBackgroundResource(R.drawable.ic_alfred_stop)
            mBinding.ivStartTip.text = getString(R.string.cb_cleaning_config_voice_alfred_stop)
            mBinding.ivStart.isSelected = true
        } else if (mRobovac.commonOperateService.isOthers()) {
            //错误状态
            mBinding.tvStatus.text = getString(R.string.result_status_other)
            mBinding.ivStart.setBackgroundResource(R.drawable.ic_clean)
            mBinding.ivStartTip.text = getString(R.string.result_status_clean_btn)
            mBinding.ivStart.isSelected = false
        } else if (mRobovac.commonOperateService.isPause()) {
            mBinding.tvStatus.text = getString(R.string.status_stanby)
            mBinding.ivStart.setBackgroundResource(R.drawable.ic_clean)
            mBinding.ivStartTip.text = getString(R.string.result_status_clean_btn)
            mBinding.ivStart.isSelected = false
            mBinding.ivStart.isEnabled = true
            mBinding.tabView.isEnabled = true
        } else {
            // Idle, working and going-home states all take this branch. It ends the discrete clean
            // record and redraws the map before the pins are refreshed.
            DiscreteCleanRecordHelper.finishRecord()

            mapViewHelper.drawAndClean {}
            if (mViewModel.isGoingToHome(mRobovac)) {
                mBinding.ivStart.isSelected = true
                mBinding.ivStart.isEnabled = true
                mBinding.ivStart.setBackgroundResource(R.drawable.ic_vacuum_home)
                mBinding.ivStartTip.text = getString(R.string.progress_go_home)
            } else {
                mBinding.ivStart.isSelected = false
                mBinding.ivStart.setBackgroundResource(R.drawable.ic_clean)
                mBinding.ivStartTip.text = getString(R.string.result_status_clean_btn)
            }
            // When the helper has no selection, pins fall back to the room selection stored in the
            // map data.
            mapViewHelper.refreshRoomPins(
                roomIds = mapViewHelper.selectedRoomIds ?: mMapData.roomBean.currentSelectedRoom,
                needSetRoomOrder = false,
                calculationNum = false,
                isDefault = true
            )
            resetCleanMode()
            val cleanSupportRoomIds = mRobovac.mapService.canRoomCleanIds
            // If no room supports cleaning (ids null or empty), every zone pin is drawn disabled.
            mapViewHelper.refreshZonePins(needSetZoneOrder = true, isAllDisabled = cleanSupportRoomIds.isNullOrEmpty())
            if (mViewModel.isWorking(mRobovac)) {
                mapViewHelper.addZoneAtCenter()
                mBinding.tabView.remoteControl()
            }
            mBinding.tabView.isEnabled = true
        }
    }

    private fun resetCleanMode(){
        // Only a T2320 manager remembers a chosen mode. The zone tab (index 2) is restored only
        // while zone cleaning is still allowed.
        if (modeSwitchDigManager is ModeSwitchDigManagerT2320) {
            if ((modeSwitchDigManager as ModeSwitchDigManagerT2320).getmChooseCleanMode() == RobovacCleanModeEnum.zone
                && mViewModel.canZoneCleanWithoutRoom(mMapData)
            ) {
                mBinding.tabView.curIndex = 2
            }
        }
    }

    /**
     * 初始化扫拖次数
     */
    private fun initCount() {
        // The tag and the icon come from the same count. The iv_count click reads the tag back: a
        // tag of 1 sends mode 1, any other value (null included) sends mode 2.
        val count = mViewModel.getCleanCount(mCleanMode)
        findViewById<ImageView>(R.id.iv_count).tag = mViewModel.countToTag(count)
        findViewById<ImageView>(R.id.iv_count).setImageResource(mViewModel.countToIcon(count))
    }

    private fun initListeners() {
        mRobovac.registerDataChangeObserver(this)
        mRobovac.registerWorkingStatusChangeListener(this)

        // The new room order is written into the shared map data before redrawing. The
        // selected-room tip is only updated in room mode.
        mapViewHelper.setOnRoomChangeListener { newList ->
            mMapData.roomBean.roomOrder = newList
            startDraw()
            if (mCleanMode == RobovacCleanModeEnum.room) {
                loadTips(newList.size)
            }
        }
        mapViewHelper.setOnZoneChangedListener {
            loadTips(it)
        }
        findViewById<CleanModeTabView>(R.id.tabView).setProgressListener(object : CleanModeTabView.ProgressListener {
            override fun onForbidden(position: Int) {
                // While remote control is active, forbidden tabs give no toast.
                if (mRobovac.commonOperateService.isRemoteCtrl()) return
                // Priority: invalid map, then relocation, then missing room details. Position 0 is
                // room, 2 is zone, and 1 gives no message.
                when {
                    isMapEmptyOrInvalid(mMapData) -> {
                        when (position) {
                            0 -> {
                                EufyToast.show(
                                    this@T2320ControlActivity,
                                    getString(R.string.toast_room_clean_mop_unavailable)
                                )
                            }

                            1 -> {
                            }

                            2 -> {
                                EufyToast.show(
                                    this@T2320ControlActivity,
                                    getString(R.string.toast_zone_mop_unavailable)
                                )
                            }
                        }
                    }

                    mRobovac.commonOperateService.isReLocation() -> {
                        EufyToast.show(
                            this@T2320ControlActivity,
                            getString(R.string.toast_switch_area_mode)
                        )
                    }

                    isRoomDetailsEmpty(mMapData) -> {
                        when (position) {
                            0 -> {
                                EufyToast.show(
                                    this@T2320ControlActivity,
                                    getString(R.string.toast_room_clean_mop_unavailable)
                                )
                            }

                            1 -> {
                            }

                            2 -> {
                                EufyToast.show(
                                    this@T2320ControlActivity,
                                    getString(R.string.toast_zone_mop_unavailable)
                                )
                            }
                        }
                    }
                }
            }

            override fun onProgress(currentPosition: Int, newPosition: Int) {

            }

        })
        findViewById<CleanModeTabView>(R.id.tabView).setPreListener(object : CleanModeTabView.OnPreCheckedListener {
            override fun onPre(currentPosition: Int, targetPosition: Int) {
                // Re-tapping the current tab runs no check. The target tab position is passed as
                // the check id.
                if (currentPosition != targetPosition) {
                    modeSwitchDigManager?.checkModel(this@T2320ControlActivity, targetPosition, this@T2320ControlActivity)
                }
            }

        })
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { pageGoBack() }
        findViewById<TextView>(R.id.tv_status).setOnClickListener {
            LogUtil.d(TAG, "devId = $mDeviceId  mapId = ${mMapData.baseMapInfo.mapId}  room = ${mMapData.roomBean.roomMap}")
        }
        findViewById<ImageView>(R.id.iv_add_zone).setOnClickListener {
            val zonePins = mapViewHelper.zonePins
            // At most 10 zones. The tenth add is allowed and the eleventh is refused.
            if (zonePins.size == 10) {
                EufyToast.show(this, getString(R.string.zone_clean_mop_toast_zone_clean_max))
            } else {
                mapViewHelper.addZoneAtCenter()
            }
        }
        findViewById<ImageView>(R.id.iv_setting).setOnClickListener {
            // Settings stay closed while the robot is busy in any of these states.
            if (
                mViewModel.isScaling(mRobovac)||
                mViewModel.isRemoteControl(mRobovac)||
                mViewModel.isUpdating(mRobovac) ||
                mRobovac.commonOperateService.isOthers()||
                mRobovac.commonOperateService.isReLocation()) {
                EufyToast.show(this@T2320ControlActivity, getString(R.string.toast_busy))
                return@setOnClickListener
            }
            val intent = Intent(this, CleanSettingActivity::class.java)
            intent.putExtra(RobovacModuleConstants.EXTRA_DEVICE_ID,mDeviceId)
            intent.putExtra(RobovacModuleConstants.EXTRA_MAP_WASH_AUTO_STATE,mRobovac.commonOperateService.getWashModeIntelligent())
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.iv_map).setOnClickListener {
            mBinding.clMap.visible()
            // The display bean is rebuilt for the current zoom threshold before the map panel is
            // shown.
            val bean = MapEleDisplayManager.buildDisplayForMode(
                mRobovac,
                mapViewHelper.cleanMode,
                mBinding.mapView.getIsOverThreshold()
            )
            mapViewHelper.setEleDisplayBean(bean)

            mBinding.clControl.invisible()
        }
        findViewById<ImageView>(R.id.iv_map_top).setOnClickListener {
            mBinding.clMap.invisible()
            mBinding.clControl.visible()
        }
        findViewById<TextView>(R.id.tv_mode).setOnClickListener {
            // Both events are sticky so that RoomSelectionActivity, started afterwards, still
            // receives them. mDeviceId must be non-null here or the !! throws.
            EventBus.getDefault().postSticky(
                MapBuilderCommandEvent(
                    mDeviceId,
                    MapBuilderCommandEvent.SHOW_MAPS
                )
            )
            // The room list is loaded synchronously and stored in the map data before it is
            // posted.
            mMapData.requestRoomBean.serverList = mViewModel.getAllRoomsSync(mDeviceId!!)
            EventBus.getDefault().postSticky(mMapData.requestRoomBean)
            startActivity(Intent(this, RoomSelectionActivity::class.java))
        }
        findViewById<ImageView>(R.id.iv_count).setOnClickListener {
            mMapData.requestRoomBean.serverList = mViewModel.getAllRoomsSync(mDeviceId!!)
            if (it.tag == 1) {
                mRobovac.commonOperateService.telSwitchRoomCleanMode(1, null)
            } else {
                mRobovac.commonOperateService.telSwitchRoomCleanMode(2, null)
            }
        }
        findViewById<ImageView>(R.id.iv_go_home).setOnClickListener {
            mRobovac.commonOperateService.goHome(null)
            // The mode flag is true for device types above 2300; for example, 2320 gives true.
            DiscreteCleanRecordHelper.onClickGoHome(tag = mCleanMode.name, mode = mRobovac.compatService.typeConfig.getType() > 2300)
        }

        findViewById<ImageView>(R.id.iv_going_home).setOnClickListener { handlerStartBtn() }
        findViewById<ImageView>(R.id.iv_start).setOnClickListener { handlerStartBtn() }
        findViewById<RelativeLayout>(R.id.rl_title).setOnClickListener {
            if (EufyBuildUtil.fourBuildType()) {
                AppDebugPrintUtil.show(this@T2320ControlActivity)
            }
        }
        findViewById<ConstraintLayout>(R.id.rl_bottom).setOnClickListener {
            (it.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
            it.requestLayout()
            requestNewJsonBeanValue("t2320-control-setting-page")
        }

        findViewById<ImageView>(R.id.iv_station_operate).setOnClickListener {
            // A value of 0 or more means the station is active, per the comment below. Any
            // negative value shows the connection dialog with the current error message.
            if (mRobovac.commonOperateService.stationOperateMode >= 0) {
                //基站在作用中,去掉基站作用中的提示弹窗,直接跳转到基站操作中界面,看基站在做什么
                startActivity(ChargingStationActivity.getIntent(this@T2320ControlActivity,mDeviceId))
            } else {
                MikotoasterBuilder(this).apply {
                    setBottomDialog(true)
                    setTitle(getString(R.string.main_station_error_timeout_title))
                    setContent(mRobovac.commonOperateService.getErrCode(true).codeMessage)
                    setRightBtnInfo(getString(R.string.main_station_error_connect_your_base))
                    setRightBtnTextColor(ContextCompat.getColor(this@T2320ControlActivity, R.color.color_14EC93))
                    setISelfDismiss(true)
                    setClickListener(object : MikotoasterBuilder.IClickEventListener {
                        override fun onLeftClick(dlg: MikotoasterDialog) {
                            dlg.dismiss()
                        }

                        override fun onRightClick(dlg: MikotoasterDialog) {
                            dlg.dismiss()
                            startActivity(Intent(BaseApplication.getInstance(), StationConnectionAgreementActivity::class.java))
                        }
                    })
                    create().show()
                }
            }
        }

        findViewById<ImageView>(R.id.iv_dust_collection).setOnClickListener {
            startActivity(ChargingStationActivity.getIntent(this@T2320ControlActivity,mDeviceId))
        }

        // 点击基站自动清洗
        findViewById<ImageView>(R.id.iv_self_cleaning).setOnClickListener {
            startActivity(ChargingStationActivity.getIntent(this@T2320ControlActivity, mDeviceId))
        }

        mBinding.mapView.setMapScaleChangedListener(object : MapView.IMapScaleChangedListener {
            // Runs when zoom crosses the threshold. Element visibility depends on that threshold,
            // so the bean and the room pins are rebuilt.
            override fun onChanged(isOverThreshold: Boolean) {
                val bean = MapEleDisplayManager.buildDisplayForMode(
                    mRobovac,
                    mapViewHelper.cleanMode,
                    mBinding.mapView.getIsOverThreshold()
                )
                mapViewHelper.setEleDisplayBean(bean)
                mapViewHelper.refreshRoomPins()
            }
        })

    }

    private fun hideOfflineBubbleView() {
        findViewById<RelativeLayout>(R.id.rl_root_view).removeView(lastOfflinePromptView)
        lastOfflinePromptView = null
    }

    override fun initListener() {
        initListeners()
    }

    override fun onWorkStatusChanged(device: Device, workStatus: Int, event: Int) { //工作状态变化
        val type = device.compatService.typeConfig.getType()
        LogUtil.d(TAG, "onWorkStatusChanged${device.id} workStatus =$workStatus event=$event  type=$type")
        // Events from other devices, or with an empty id, are ignored. Only the UI refresh is
        // posted to the main thread; the code after it runs on the calling thread.
        if (device.id != mDeviceId || device.id.isEmpty()) return
        runOnUiThread { updateViewsByRobovacStatus() }

        val preClickWorkStatus = device.recoverClickWorkStatus()
        // The go-home dialog shows when the recovered click status matches the event exactly or in
        // its most significant part.
        if (preClickWorkStatus == event || preClickWorkStatus.msb == event.msb) {
            when (preClickWorkStatus.msb) {
                Robovac.RobovacWorkStatus.MSB.GO_HOME -> {val gotoChargeDialog = GotoChargeDialog(this)
                    gotoChargeDialog.setDeviceId(device.id)
                    gotoChargeDialog.show()}
            }
        }
        handleWorkEvent(device, event)

    }

    override fun onBatteryStatusChanged(device: Device?, batteryStatus: Int, chargeType: Int) {

    }

    override fun onWorkModeNameChanged(device: Device?, workMode: Int, workModelName: String?) {

    }


    override fun onOnlineStatusChanged(robovac: Device?, onlineStatus: Int) {

    }

    private fun handleWorkEvent(device: Device?, status: Int) {
        // A new pending-pause event with the water tank notice opens the station page.
        if (WorkStatus.isNewPausePeddingEvent(device, status)) {
            if (device.isNotifyFullWaterTank()) {
                startActivity(ChargingStationActivity.getIntent(this,mDeviceId))
            }
        }
        if (WorkStatus.isNewBreakPointTimeOutEvent(device, status)) {
            // A confirm message sends the robot home and declines to continue the breakpoint
            // clean. Any other timeout event asks whether to delete the map.
            if (status == CSBreakPointTimeOutEvent.PUSH_BREAK_POINT_MESSAGE_CONFIRM) {
                mViewModel.goHome(device)
                mViewModel.confirmContinueBreakPointClean(device, false)
            } else {
                // The flag is shared with pageGoBack, so only one breakpoint dialog is open at a
                // time. Dismissing the dialog clears the flag.
                if (isDialogVisible.not()) {
                    isDialogVisible = true

                    mViewModel.showBasicDialogWithRightTv(
                        this,
                        null,
                        getString(R.string.eufy_clean_control_break_point_clean_cancel),
                        getString(R.string.eufy_clean_control_break_point_clean_delete_map),
                        object : IOnLeftBoxBottomListener {
                            override fun onDismiss() {
                                isDialogVisible = false
                            }
                        },
                        object : IOnRightBoxBottomListener {
                            override fun onConfirm(dlg: MikotoasterDialog?) {
                                mViewModel.deleteMapByMapId(mDeviceId!!, dlg)
                                mViewModel.confirmContinueBreakPointClean(device, true)
                            }
                        }
                    )
                }
            }
        } else if (device.cSDeviceLiveDataProvider.isSendSuccessWaitRespond()) {
            device.preSendWorkEvent = status
        }
    }


    override fun onWindStatusChanged(device: Device?, newValue: Int, oldValue: Int) {

    }

    override fun onMopStatusChanged(device: Device, workStatus: Int, event: Int) {
    }

    private fun hideTitle(visible: Boolean) {
        // Despite the name, true hides the title bar and false shows it.
        if (visible) {
            mBinding.rlTitle.invisible()
        } else {
            mBinding.rlTitle.visible()
        }
    }

    fun handlerFinishAnimation(animation: Animation) {
        // Offline or in the background, the title is shown again and no prompts run.
        if (mRobovac.isOnline() && isForeground) {
            //检查当前错误使能
            val isEnable = mRobovac.commonOperateService.isAbnormalForDIOEanble()
            if (isEnable) {
                val isContai = mRobovac.commonOperateService.isContainAbnormalForload()
                // With an abnormal present, only the motor abnormal request is sent. The title
                // stays hidden and the voice prompt chain is not started.
                if (isContai) {
                    //包含错误状态，进行请求电机异常
                    mRobovac.commonOperateService.getMotorAbnormal(null)
                } else {
                    hideTitle(false)
                    handleVoiceUpdateAndNotSame()
                }
            } else {
                hideTitle(false)
                handleVoiceUpdateAndNotSame()
            }
        } else {
            hideTitle(false)
        }
    }

    fun handlerNoviceGuidanceDialogShow() {

    }

    fun isTransAnimatorLogic(): Boolean {
        return false
    }

    /**
     * Guards both breakpoint dialogs, here and in handleWorkEvent.
     */
    private var isDialogVisible = false
    private fun pageGoBack() {
        // Finishes at once unless the robot is scaling on a small-minimum type. In that case, a
        // pending breakpoint clean first asks whether to delete the map.
        if ((!mViewModel.isScaling(mRobovac)
                    || !mRobovac.compatService.typeConfig.isSmallMinimum()))
            finish()
        else if (mRobovac.commonOperateService.isBreakPointPenddingBreakPointClean()) {
            if (!isDialogVisible) {
                isDialogVisible = true
                mViewModel.showBasicDialogWithRightTv(
                    this,
                    null,
                    getString(R.string.eufy_clean_control_break_point_clean_cancel),
                    getString(R.string.eufy_clean_control_break_point_clean_delete_map),
                    object : IOnLeftBoxBottomListener {
                        override fun onDismiss() {
                            isDialogVisible = false
                        }
                    },
                    object : IOnRightBoxBottomListener {
                        override fun onConfirm(dlg: MikotoasterDialog?) {
                            mViewModel.deleteMapByMapId(mDeviceId!!, dlg)
                            finish()
                        }
                    }
                )
            }
        } else {
            finish()
        }
    }

    private fun showKeyPathAnimatorVersionUpgradeTipDialog() {
        MikotoasterBuilder(this)
            .setISelfDismiss(true)
            .setBottomDialog(true)
            .setCanceledOnTouchOutside(true)
            .setContent(getString(R.string.eufy_robovac_upgradeout))
            .setRightBtnInfo(getString(R.string.main_station_error_connect_your_base))
            .setRightBtnTextColor(ContextCompat.getColor(this, R.color.color_14EC93))
            .setClickListener(object : MikotoasterBuilder.IClickEventListener {
                override fun onLeftClick(dlg: MikotoasterDialog) {
                    dlg.dismiss()
                }

                override fun onRightClick(dlg: MikotoasterDialog) {
                    dlg.dismiss()
                    // Does nothing when offline. Otherwise the expected work event is recorded
                    // before the command is sent. Success hides the title; failure moves on to
                    // guidance.
                    if (mRobovac.isOnline()) {
                        mRobovac.preSendWorkEvent = Robovac.RobovacWorkStatus.START_FOUND_SOFA_BRD
                        mViewModel.setGoFoundSofaT2241(mRobovac, 0, object : IOnOperateStatusListener {
                            override fun onSuccess() {
                                hideTitle(true)
                            }

                            override fun onFailed(what: Int, msg: String?) {
                                showNoviceGuidance()
                            }

                        })
                    }
                }
            }).create().show()
    }

    companion object {
        /**
         * The serial goes under EXTRA_DEVICE_SN, the key initData reads.
         */
        fun getIntent(context: Context?, sn: String?): Intent? {
            val intent = Intent(context, T2320ControlActivity::class.java)
            intent.putExtra(RobovacModuleConstants.EXTRA_DEVICE_SN, sn)
            return intent
        }
    }


    private fun showVoiceDialog(callback: GuidanceCallback) {
        mViewModel.required {
            showBasicTipsDialog(
                this, getString(R.string.ro_c_update_voice), getString(R.string.cancel), getString(R.string.confirm),
                object : IOnLeftBoxBottomListener {
                    override fun onDismiss() {
                        // The dialog is only dismissed while the activity is alive.
                        if (ActivityLifeCycleUtils.isActivityAlive(this@T2320ControlActivity)) {
                            POVDialogUtil.instance?.dismiss()
                        }
                        // The "don't ask again" setting is stored only while online and in the
                        // foreground. The update check then runs with no package data.
                        if (mRobovac.isOnline() && isForeground) {
                            EufySpHelper.setVoiceChangeDialog(
                                this@T2320ControlActivity,
                                mDeviceId,
                                false
                            )
                        }
                        // 不升级 ifNeedShowShowVoiceUpdateDialog
                        if (!ifNeedShowShowVoiceUpdateDialogAndShow(null, null)) {
                            showNoviceGuidance()
                        }
                    }
                }, object : IOnRightBoxBottomListener {
                    override fun onConfirm(dlg: MikotoasterDialog?) {
                        if (ActivityLifeCycleUtils.isActivityAlive(this@T2320ControlActivity)) {
                            POVDialogUtil.instance?.dismiss()
                        }
                        if (mRobovac.isOnline() && isForeground) {
                            val intent =
                                Intent(this@T2320ControlActivity, VoiceSynthesizeActivity::class.java)
                            intent.putExtra(RobovacModuleConstants.EXTRA_DEVICE_SN, mDeviceId)
                            // Passes the value provided by required() to the voice screen as
                            // "data".
                            intent.putExtra("data", it)
                            intent.putExtra("customized", false)
                            startActivity(intent)
                        } else {
                            showNoviceGuidance()
                        }
                    }
                }
            )
        }
    }

    private fun loadTips(count: Int) {
        // The count picks the plural form and also fills the number, so 3 gives the plural entry
        // for 3 with 3 in the text.
        val continueTips = resources.getQuantityString(
            R.plurals.select_room,
            count, count
        )
        mBinding.tvSelectedRoomNum.setText(continueTips)
    }

    private fun startDraw() {
        val currentRoomIds = mapViewHelper.selectedRoomIds
        // Auto mode always draws, using the current selection. Other modes draw only when the
        // stored draw points are invalid, and then with isTake set.
        if (mCleanMode == RobovacCleanModeEnum.auto) {
            DrawCleanRoomUtils.start(mDeviceId!!, findViewById<RelativeLayout>(R.id.rl_root_view), currentRoomIds)
        } else if (BoundLineData.isInvalid(mViewModel.drawPoints)) {
            DrawCleanRoomUtils.start(mDeviceId!!, findViewById<RelativeLayout>(R.id.rl_root_view), isTake = true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Async callbacks check this flag before showing dialogs.
        mIsForeground = true
        TransAnimatorHelper.showTransTagWithActivity(this)
    }

    override fun onPause() {
        super.onPause()
        mIsForeground = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the sticky room bean keeps a later screen from receiving stale data. The
        // observers removed here are the ones registered in initListeners.
        EventBus.getDefault().removeStickyEvent(mMapData.requestRoomBean)
        mBinding.mapView.stopRun()
        mRobovac.unregisterDataChangeObserver(this)
        mRobovac.unregisterWorkingStatusChangeListener(this)
    }

    fun showDisplayErrorToast(type:FetchMapErrorUtil.ERROR_STATUS){
        EufyToast.show(
            this,
            when(type){
                FetchMapErrorUtil.ERROR_STATUS.TRY_LATER ->getString(R.string.map_recalibrating)
                FetchMapErrorUtil.ERROR_STATUS.FAILED->getString(R.string.toast_map_download_failed)
            })

    }

    override fun isOwner(): Boolean {
        // The user counts as owner unless marked as a guest for this device.
        return !Pals.instance().isGuest(mDeviceId)
    }

    override fun provideMapData(): MapCommonData {
        return mMapData
    }

}
