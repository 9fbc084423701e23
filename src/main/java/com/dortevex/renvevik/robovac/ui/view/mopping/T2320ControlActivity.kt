package com.dortevex.renvevik.robovac.ui.view.mopping

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.lifecycle.Observer
import com.dranetor.map.edit.IMapDataMonitor
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.listener.MapCommonDataListener
import com.dranetor.map.operate.multiple.MapManagement
import com.dranetor.map.operate.multiple.modeswitch.IModeSwitchDigManager
import com.dranetor.map.operate.multiple.ui.MapManagerActivity
import com.dranetor.map.ui.helper.ModelMapViewHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galnolor.eufy.ota.connector.OTAService
import com.galnolor.eufy.ota.data.OTAModel
import com.solnetec.devicesetting.laboratory.dialogs.ShowAutoProhibitedAreasDialog
import com.solnetec.novice_guidance.mapping_guidance.NoviceGuidanceTaskManager
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GetNoviceGuidanceViewInterface
import com.solnetec.novice_guidance.mapping_guidance.interfaces.TaskExecuteListener
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.storage.sharePref.SpHelper
import com.dortevex.renvevik.R
import com.dortevex.renvevik.arouter.IOTAProvider
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.common.base.callback.CommonChoiceCallback
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.databinding.ActivityT2320ControlBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.device.OnWorkingStatusListener
import com.dortevex.renvevik.robovac.ui.view.RobovacCleanModeEnum
import com.dortevex.renvevik.robovac.ui.view.mopping.dialog.MapManagerEditDialog
import com.dortevex.renvevik.robovac.ui.view.mopping.manager.WeakNetworkManager
import com.dortevex.renvevik.robovac.ui.view.mopping.model.transform
import com.dortevex.renvevik.robovac.ui.view.mopping.station.view.BaseStationActionDialog
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320RobovacViewModel
import com.dortevex.renvevik.utils.DensityUtil
import com.dortevex.green_lantern.TroubleShootActivity
import com.dortevex.green_lantern.manager.PromptManager
import kotlinx.android.synthetic.main.activity_t2320_control.*
import kotlin.math.roundToInt

@Route(path = "/robovac/control_panel/path/2320")
class T2320ControlActivity : BaseActivity<ActivityT2320ControlBinding, T2320RobovacViewModel>(),
    OnDataObserver<Device>, OnWorkingStatusListener<Device>, IModeSwitchDigManager.OnNextListener,
    MapCommonDataListener, GetNoviceGuidanceViewInterface {
    private lateinit var mapViewHelper: ModelMapViewHelper
    private lateinit var weakNetworkManager: WeakNetworkManager
    private var mDeviceId: String? = null
    private lateinit var mRobovac: Device
    private lateinit var mMapData: MapCommonData
    private var monitor: IMapDataMonitor? = null
    private var mapManager: MapManagement? = null
    private var mNoviceGuidanceManager: NoviceGuidanceTaskManager? = null
    private var operating: MapManagerActivity.MapOperating = MapManagerActivity.MapOperating.NONE
    private var modeSwitchDigManager: IModeSwitchDigManager? = null
    private var mOTAService: OTAService? = null
    private var mHasShowOtaDialog = false
    private var mPromptManager: PromptManager? = null
    private var mIsForeground = false
    private var mShowAutoProhibitedAreaDialog: ShowAutoProhibitedAreasDialog? = null
    private var mHasShowBatteryScErrorDialog = false
    private var mStartClickTime: Long = 0
    private var isShowAutoProhibitedAreaDialog = false

    private var mPromptBubbleClosedObserver: Observer<String> = Observer { s ->
        s?.let {
            if (stateList.contains(it)) {
                stateList.remove(it)
            }
        }

    }

    private var mPromptUploadLogObserver: Observer<Boolean> = Observer { b ->
        if (b && mIsForeground && null == logUploadAgreementDialog) {
            showUploadLogDialog()
        }

    }

    private var mPromptGuideRouteObserver: Observer<TroubleShootActivity.GuideEvent> = Observer { event ->
        mPromptManager?.let {
            // Guide events that arrive in the background are dropped, not queued.
            if (mIsForeground) {
                it.handleGuideEvent(event, this, mDeviceId!!)
            }
        }

    }

    private val deleteMapObserver = Observer<Boolean> {
        // After a map is deleted, the old data is replaced with empty map data for the same
        // device.
        mMapData = MapCommonData(mDeviceId!!)
        updateMapState()
    }

    private val roomParamObserver = Observer<Boolean> {
        // Room parameters are pushed only while a clean is in progress.
        if (mRobovac.commonOperateService.isCleaning) {
            mViewModel.sendRoomParam(tabView.tab, mMapData, mRobovac)
        }
    }

    //跳转设备设置页
    private fun goToSettingPage() {
        val bundle = Bundle()
        bundle.putString("deviceId", mDeviceId)
        // mMapData must be initialized before this runs, or reading mapId throws.
        bundle.putInt("map_id", mMapData.baseMapInfo.mapId)
        ARouterUtils.startActivity("/main/device_wetdry_settings", bundle)
    }

    //返回充电座
    private fun goHome() {
        modeSwitchDigManager?.run {
            // Nothing happens when modeSwitchDigManager is null. Otherwise doNext runs only if
            // checkModel2 lets it proceed.
            checkModel2(this@T2320ControlActivity, modeType, object : IModeSwitchDigManager.OnNextListener {
                override fun doNext(mode: Int) {
                    // When the device is offline, the request is dropped silently.
                    if (mRobovac.isOnline) {
                        //isNeedStopByGoHome 为 true 时先 stop，否则直接 goHome
                        if (mViewModel.isNeedStopByGoHome) {
                            // Going home is sent only after stop succeeds. If stop fails, no
                            // command is sent.
                            mRobovac.commonOperateService.stopClean(object : CommonCallback<Any?> {
                                override fun fail(errorCode: Int, errorMsg: String?) {
                                }

                                override fun success(t: Any?) {
                                    mRobovac.commonOperateService.startGoHomeCmd(null)
                                }
                            })
                        } else {
                            mRobovac.commonOperateService.startGoHomeCmd(null)
                        }
                    }
                }
            })
        }
    }

    private fun changeCount() {
        val count = mViewModel.changeCount(iv_count.tag.toString(), mCleanMode)
        // The tag holds the current count, so it is rewritten together with the icon and the next
        // call reads the new value.
        val tag = mViewModel.countToTag(count)
        iv_count.tag = tag
        iv_count.setImageResource(mViewModel.countToIcon(count))
    }

    private fun changeMode(mode: Int) {
        // Reselecting the current mode is a no-op. currentMode starts at 1 to match the auto
        // default of mCleanMode.
        if (currentMode == mode) return
        currentMode = mode
        when (mode) {
            0 -> {
                mCleanMode = RobovacCleanModeEnum.room
                loadTips(0)
            }
            1 -> {
                mCleanMode = RobovacCleanModeEnum.auto
                loadTips(0)
            }
            2 -> {
                mCleanMode = RobovacCleanModeEnum.zone
                // Only zone mode passes a tip count, the number of zone pins already placed.
                loadTips(mapViewHelper.zonePins.size)
            }
            else -> {
                mCleanMode = RobovacCleanModeEnum.other
                loadTips(0)
            }
        }
        // The map helper gets the new mode before the count, clean area and tips are refreshed,
        // since those follow it.
        mapViewHelper.cleanMode = transform(mCleanMode)
        initCount()
        showCleanArea()
        updateCountState()
        showTvTip()
    }

    //检测是否有地图以及是否在建图中
    private fun checkHasRoomMapOrCreatingMapAndShowNovice(isNeedWaitCreateMapFinish: Boolean) {
        mNoviceGuidanceManager?.run {
            val pauseStep: Int
            if (mRobovac.mMapManagerService != null) {
                //不支持检测房间地图
                if (!mRobovac.mMapManagerService.doesItSupportCheckRoomMap()) {
                    // The guide pauses only when the device supports the room map check, has no
                    // room map, and the caller asked to wait for mapping. Every other branch
                    // resumes at step 1.
                    isPaused = false
                    pauseStep = 1
                } else {
                    //无房间地图时，根据是否在建图决定步骤
                    if (!mRobovac.mMapManagerService.hasRoomMap()) {
                        isPaused = isNeedWaitCreateMapFinish
                        val canCreateRoomMap = mRobovac.commonOperateService.isFastMapping || mRobovac.commonOperateService.isDoing
                        // With no room map, the guide restarts at step 0 unless fast mapping or
                        // another task is already running.
                        pauseStep = if (!canCreateRoomMap) 0 else 1
                    } else {
                        isPaused = false
                        pauseStep = 1
                    }
                }
            } else {
                isPaused = false
                pauseStep = 1
            }
            currentStep = pauseStep
            setExecuteListener(object : TaskExecuteListener {
                override fun onFinishAll() {
                    // The OTA check is deferred until every guidance task has finished.
                    checkOTAUpdate()
                }

            })
            resumeGuidance()
        }
    }

    private fun checkOTAUpdate() {
        // When the device is offline, nothing runs, not even the voice update handling.
        if (mRobovac.isOnline) {
            mOTAService?.fetchOtaModel(object : CommonCallback<OTAModel> {
                override fun fail(errorCode: Int, errorMsg: String?) {
                    // A failed OTA fetch still continues to the voice update handling.
                    handleVoiceUpdateAndNotSame()
                }

                override fun success(t: OTAModel) {
                    dealOTAModel(t)
                }
            })
        }
    }

    private fun dealOTAModel(otaModel: OTAModel) {
        LogUtil.d("-----","dealOTAModel")
        otaModel.run {
            if (isUpgradeAvailable) {
                if (isForceUpgrade) {
                    (ARouter.getInstance().build("/ota/provider/dialog").navigation() as IOTAProvider).showOtaForceDialog(
                        mRobovac.id,
                        this@T2320ControlActivity,
                        object : CommonChoiceCallback {
                            override fun confirm() {
                                // A forced upgrade closes the panel on either choice, so it cannot
                                // be used until the upgrade is done.
                                finish()
                            }

                            override fun cancel() {
                                finish()
                            }
                        })
                    // Returning here skips the voice update handling, as does the return after the
                    // optional dialog.
                    return
                } else {
                    //缓存固件版本,不再弹出提示窗
                    if (!SpHelper.isFirmwareOtaIgnored(mDeviceId, newVersion)) {
                        //弹出OTA升级窗口
                        LogUtil.d("-----","to showOtaUpgradeDialog")
                        (ARouter.getInstance().build("/ota/provider/dialog").navigation() as IOTAProvider).showOtaUpgradeDialog(
                            this@T2320ControlActivity,
                            mRobovac.id,
                            upgradeLog,
                            object : CommonChoiceCallback {
                                override fun confirm() {
                                    super.confirm()
                                    // The version is marked ignored on both confirm and cancel, so
                                    // the prompt never reappears for the same newVersion. Only
                                    // cancel goes on to the voice update handling.
                                    SpHelper.setIgnoreFirmwareOta(mDeviceId, newVersion)
                                }

                                override fun cancel() {
                                    handleVoiceUpdateAndNotSame()
                                    SpHelper.setIgnoreFirmwareOta(mDeviceId, newVersion)
                                }
                            })
                        return
                    }
                }
            }
        }
        // This is reached when no upgrade is available or this version was already ignored.
        handleVoiceUpdateAndNotSame()
    }

    private fun closeCleaningMopDialog() {
        mCleaningMopDialog?.dismiss()
        // The reference is cleared after dismissing so a stale dialog is never reused.
        mCleaningMopDialog = null

    }

    private fun getShowIdByCleanWaterPercent(): Int {
        // The percentage is scaled to tenths and rounded, so 45 gives 4.5, which rounds to 5 and
        // shows the 50 icon, while 4 gives 0. Any result outside 1 to 10 falls back to the 0 icon.
        return when (mRobovac.commonLaboratoryService.cleanWaterPercent.toFloat().div(10).roundToInt()) {
            1 -> R.drawable.icon_amount_of_water_10
            2 -> R.drawable.icon_amount_of_water_20
            3 -> R.drawable.icon_amount_of_water_30
            4 -> R.drawable.icon_amount_of_water_40
            5 -> R.drawable.icon_amount_of_water_50
            6 -> R.drawable.icon_amount_of_water_60
            7 -> R.drawable.icon_amount_of_water_70
            8 -> R.drawable.icon_amount_of_water_80
            9 -> R.drawable.icon_amount_of_water_90
            10 -> R.drawable.icon_amount_of_water_100
            else -> R.drawable.icon_amount_of_water_0
        }
    }

    private fun getNavigationBarHeight(): Int {
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the dimen does not exist. Passing 0 to
        // getDimensionPixelSize would throw, so 0 is returned instead.
        return if (resourceId == 0) {
            0
        } else {
            resources.getDimensionPixelSize(resourceId)
        }
    }

    //tab 与两个 icon 加间距超出屏幕宽度时隐藏 iv_blank
    private fun dealTabLayout() {
        tabView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first so the width check runs once, not on every
                // later layout pass.
                tabView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The combined width of both icons, their outer margins, the tab view and 30dp is
                // compared against the screen width. iv_blank is never made visible again here.
                val allTabWidth = iv_station.width + iv_station.marginStart + iv_map.width + iv_map.marginEnd + tabView.width + DensityUtil.dip2px(this@T2320ControlActivity, 30f)
                if (allTabWidth > DensityUtil.getScreenWidth(this@T2320ControlActivity)) {
                    iv_blank.visibility = View.INVISIBLE
                }
            }
        })

    }

    private fun getCleanMode(): Int {
        return getCleanMode(mRobovac.commonOperateService.cleanMode)
    }

    private var mClickTimes = 0L
    private var mCleaningMopDialog: BaseStationActionDialog? = null
    private var logUploadAgreementDialog: Dialog? = null
    private var mapEditDialog: MapManagerEditDialog? = null

    private var mCleanMode = RobovacCleanModeEnum.auto

    private var currentMode = 1
    private var firstShowTime = 0L
    private var isInit = false

    private var mFirstDrawMap = true

    private var preAngle = -1

    private var lastOfflinePromptView: View? = null

    /**
     * The handler is bound to the main looper, so posted work runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var stateList = ArrayList<String>()

}
