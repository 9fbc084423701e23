package com.dortevex.renvevik.robovac.ui.view.mopping

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer

import com.dranetor.map.edit.IMapDataMonitor
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.listener.MapCommonDataListener
import com.dranetor.map.edit.t2320.T2320MapDataMonitor
import com.dranetor.map.edit.utils.MapEditDataUtil
import com.dranetor.map.edit.utils.SCUtils
import com.dranetor.map.edit.utils.setRoomList
import com.dranetor.map.operate.dialog.CreateMapGuideDialog
import com.dranetor.map.operate.multiple.MapManagement
import com.dranetor.map.operate.multiple.modeswitch.IModeSwitchDigManager
import com.dranetor.map.operate.multiple.ui.MapManagerActivity
import com.dranetor.map.ui.helper.ModelMapViewHelper
import com.dranetor.ui.widget.CleanView
import com.alibaba.android.arouter.facade.annotation.Route
import com.galnolor.eufy.ota.connector.OTAService
import com.weldelia.eufycommon.helper.EufySpHelper
import com.solnetec.novice_guidance.mapping_guidance.NoviceGuidanceTaskManager
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GetNoviceGuidanceViewInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.core2.storage.sharePref.SpHelper
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.constant.TimeUtils
import com.dortevex.renvevik.databinding.ActivityT2320ControlBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.device.OnWorkingStatusListener
import com.dortevex.renvevik.device.device.mopping.MoppingMapManager
import com.dortevex.renvevik.report.EufyEventReport
import com.dortevex.renvevik.robovac.ui.view.mopping.manager.WeakNetworkManager
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320RobovacViewModel
import com.dortevex.renvevik.robovac.vmodel.T2320ViewModelFactory
import com.dortevex.green_lantern.TroubleShootActivity

import proto.cloud.WorkStatusOuterClass

/**
 * Screen for device model 2320, reached through the route path; it implements the device, map-data
 * and guidance callbacks itself.
 */
@Route(path = "/robovac/control_panel/path/2320")
class T2320ControlActivity : BaseActivity<ActivityT2320ControlBinding, T2320RobovacViewModel>(), OnDataObserver<Device>, OnWorkingStatusListener<Device>, IModeSwitchDigManager.OnNextListener, MapCommonDataListener, GetNoviceGuidanceViewInterface {

    lateinit var mRobovac: Device

    var mDeviceId: String? = null

    private var modeSwitchDigManager: IModeSwitchDigManager? = null

    private var mIsForeground = false
    private var mapManager: MapManagement? = null

    private var firstShowTime = 0L

    private var logUploadAgreementDialog: Dialog? = null

    private lateinit var mapViewHelper: ModelMapViewHelper

    //显示网络是否断开的 连接状态
    private lateinit var weakNetworkManager: WeakNetworkManager

    private var mOTAService: OTAService? = null

    private var monitor: IMapDataMonitor? = null

    private var mNoviceGuidanceManager: NoviceGuidanceTaskManager? = null

    private val handler = Handler(Looper.getMainLooper())

    private var operating = MapManagerActivity.MapOperating.NONE

    private lateinit var mPromptBubbleClosedObserver: Observer<String>
    private lateinit var mPromptUploadLogObserver: Observer<Boolean>
    private lateinit var mPromptGuideRouteObserver: Observer<TroubleShootActivity.GuideEvent>

    private val deleteMapObserver = Observer<Boolean> {

    }

    override fun initViewModel(): T2320RobovacViewModel {
        // mRobovac is lateinit, so it must be assigned before the view model is created or this
        // throws.
        return T2320ViewModelFactory.createViewModel(this, mRobovac)
    }

    private var isInit = false

    override fun onChange(device: Device?) {
        modeSwitchDigManager?.onChange(device)

        loadData()

        updateUnClickTab()

        // The reset result is only processed while a reset operation is pending.
        if (MapManagerActivity.MapOperating.RESET == operating) {
            processResetMapResult()
        }

        showCleanArea()

        showTvTip()

        showDeepCleanAlongTips()

        updateMaphelperType()

        updateMapState()
        // Throws if the callback delivers a null device.
        mapManager?.handleDeviceUpdate(device!!)
        MapEditDataUtil.saveAutoProhibitedAreasState(device)
        // The base station dialog is held back while novice guidance still needs to be shown.
        if (!isNeedShowGuidance()) {
            showBaseStationActionDialog()
        }
    }

    private lateinit var mMapData: MapCommonData

    override fun onDestroy() {
        super.onDestroy()
        monitor?.let {
            it.stopDataMonitor()
            // The T2320 monitor also has its subscribed flag cleared after stopping.
            if(it is T2320MapDataMonitor) it.subscribed = false
        }
        modeSwitchDigManager?.onDestroy()
        MoppingMapManager.getInstance().clearData()
        MapCommonDataManager.getInstanceLazy().saveAndClearData()

        // Drops pending posts, including the delayed map switch from onNewIntent, so none run
        // after destroy.
        handler.removeCallbacksAndMessages(null)


        mOTAService?.let {
            it.onDestroy()
        }

        // The members used here are lateinit and mDeviceId is force-unwrapped. Skipping them
        // before init avoids an UninitializedPropertyAccessException or NPE when the screen is
        // destroyed early.
        if (isInit) {
            mRobovac.unregisterDataChangeObserver(this)
            mRobovac.unregisterWorkingStatusChangeListener(this)
            weakNetworkManager.onDestroy()
            SpHelper.setControlGuideNeedShowFinish(UserBean.getUserBean().`realmGet$id`(), mRobovac.id, true)
            SCUtils.getInstanceLazy().getTool(mDeviceId!!, mMapData.baseMapInfo.mapId).clear()

        }

        // Dismissed and cleared so the dialog does not outlive the activity.
        logUploadAgreementDialog?.let {
            it.dismiss()
            logUploadAgreementDialog = null
        }

        mNoviceGuidanceManager?.release()
        mNoviceGuidanceManager = null

        // The observer fields are lateinit, so removing one that was never assigned throws.
        LiveEventBus.get("prompt_bubble_closed", String::class.java).removeObserver(mPromptBubbleClosedObserver)
        LiveEventBus.get("prompt_feedback_upload_log", Boolean::class.java).removeObserver(mPromptUploadLogObserver)
        LiveEventBus.get("prompt_trouble_shoot_guide_type", TroubleShootActivity.GuideEvent::class.java).removeObserver(mPromptGuideRouteObserver)
        LiveEventBus.get("delete_map", Boolean::class.java).removeObserver(deleteMapObserver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.extras?.let {
            // The switch only runs when the flag is present and true, 2000 ms after the intent
            // arrives.
            if(it.containsKey("isSwitchMap") && it.getBoolean("isSwitchMap")) {
                handler.postDelayed({
                    onSwitchMapDelayed(this)
                }, 2000)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mIsForeground = false
        weakNetworkManager.onPause()
    }

    override fun onResume() {
        super.onResume()

        mIsForeground = true
        // The rooms selected on the map are copied into the shared map data before initViewData
        // rebuilds the view state.
        val selectedRooms = mapViewHelper.selectRoom
        mMapData.setRoomList(selectedRooms)
        mMapData.roomBean.roomOrder = mapViewHelper.selectRoom
        mViewModel.initViewData()
        findViewById<CleanView>(R.id.rl_clean_area).setData(mViewModel.commonCleanBean)
        updateCountState()

        if((mViewModel as T2320RobovacViewModel).isSkipedGuidePage) startDraw()

        weakNetworkManager.onResume()

        // Only one of guidance or the base station dialog plus OTA check runs per resume, decided
        // by isNeedShowGuidance.
        if(!isNeedShowGuidance()) showBaseStationActionDialog()

        if (isNeedShowGuidance()) {
            showNoviceGuidanceByEntryType()
        } else {
            checkOTAUpdate()
        }
    }

    override fun onStart() {
        super.onStart()
        // Start of the visible period measured in onStop.
        firstShowTime = System.currentTimeMillis()
        EufyEventReport.reportViewEvent("DEVICE_CONTROL", "DEVICE_CONTROL_SHOW", "", mRobovac.productCode ?: "", mDeviceId)
    }

    override fun onStatusChanged(d: Device?, isWorking: Boolean) {
        loadData()
        showCleanArea()
    }

    override fun onStop() {
        super.onStop()
        // Duration is stop time minus the start time from onStart, e.g. 70,000 − 10,000 = 60,000
        // ms, formatted by TimeUtils.
        val durationStr = TimeUtils.formationDate(System.currentTimeMillis() - firstShowTime)
        EufyEventReport.reportViewEvent("DEVICE_CONTROL", "DEVICE_CONTROL_DURATION", durationStr, mRobovac.productCode ?: "", mDeviceId)

    }

    fun showLogUploadAgreementDialog() {
        LogUtil.d(this,"showLogUploadAgreementDialog()")
        // Shown at most once per device. The flag is saved right after show, so declining still
        // counts as shown.
        if (EufySpHelper.isLogUploadAgreementShown(mDeviceId)) return
        LogUtil.d(this,"showLogUploadAgreementDialog() show")
        // Throws if mDeviceId is null.
        logUploadAgreementDialog = CreateMapGuideDialog(this, mDeviceId!!,
                getString(R.string.user_experience_program_title),
                getString(R.string.popup_user_experience_program_content),
                getString(R.string.common_agree),
                getString(R.string.common_do_not_agree),
                View.OnClickListener { onLogUploadAgreeClick(this, it) },
                View.OnClickListener { onLogUploadCancelClick(this, it) },
                0)
        // The dialog can't be dismissed by back or outside taps, only by its two buttons.
        logUploadAgreementDialog?.setCanceledOnTouchOutside(false)
        logUploadAgreementDialog?.setCancelable(false)
        logUploadAgreementDialog?.show()

        EufySpHelper.saveLogUploadAgreementShown(mDeviceId, true)
    }

    private fun getCleanMode(cleanMode: Int?): Int {

        LogUtil.d(this, "getCleanMode() cleanMode:" + cleanMode)
        // Maps the work-status mode to a local index: SELECT_ROOM 0, AUTO 1, SELECT_ZONE 2. Null
        // or any other value gives -1.
        return when (cleanMode) {
            WorkStatusOuterClass.WorkStatus.Mode.Value.AUTO.number -> 1
            WorkStatusOuterClass.WorkStatus.Mode.Value.SELECT_ROOM.number -> 0
            WorkStatusOuterClass.WorkStatus.Mode.Value.SELECT_ZONE.number -> 2
            else -> -1
        }
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_t2320_control
    }

    override fun initHeaderInfo(mBinding: ActivityT2320ControlBinding?) {

    }

    /**
     * Returning true consumes every touch passed to this handler.
     */
    private fun consumeTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }

    private fun ignoreClick(v: View?) { // no-op

    }

    override fun onFail(errorCode: String?, errorMsg: String?) {

    }

    override fun multiDataReceiver(mapData: List<MapCommonData>, offset: Int) {
        super<MapCommonDataListener>.multiDataReceiver(mapData, offset)
    }

    fun hasRoomMap(has: Boolean) {

    }
}
