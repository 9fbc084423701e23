/*
 * Drives the control screen for one mopping robot. It shows the robot's status, battery, station
 * and map, lets the user pick room, auto or zone cleaning on a three-position tab, and sends
 * start, pause, stop and go-home commands. initData resolves the device and its current map data
 * from the intent's device id, initViewModel builds the view model from that device, and initComp
 * then creates the map helper, starts the map data monitor and registers listeners, so these three
 * must run in that order. Device callbacks funnel into loadData and updateViewsByRobovacStatus,
 * while the map monitor feeds dataReceiver, which replaces mMapData and redraws. Each resume
 * starts a chain of prompts, one after another: firmware check, voice package checks, novice
 * guidance, then the log upload and image collection consent dialogs.
 */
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
import com.dranetor.map.operate.multiple.modeswitch.ModeSwitchDigManager
import org.greenrobot.eventbus.EventBus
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
import com.weldelia.eufyutils.utils.density.DensityUtil
import com.dortevex.green_lantern.TroubleShootActivity
import com.dortevex.green_lantern.manager.PromptManager
import kotlin.math.roundToInt
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dranetor.map.edit.diaplay.MapEleDisplayManager
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dranetor.map.edit.utils.isRoomDetailsEmpty
import com.dranetor.map.ui.views.MapView
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.core.netscene.RetrofitHelper
import com.dortevex.core2.netscene.SimpleNetCallback
import com.dortevex.core.netscene.bean.VoicePackage
import com.dortevex.core2.netscene.bean.VoiceSettingBean
import com.dortevex.core.netscene.respond.VoicePackageRespond
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.robovac.ui.view.mopping.views.CleanModeTabView
import com.dortevex.renvevik.utils.VoicePackageUtils
import android.widget.FrameLayout
import com.dranetor.map.edit.bean.CleanModeEnum
import com.dranetor.ui.widget.CleanView
import com.solnetec.devicesetting.abnormalbatteryhandling.utils.BatteryScErrorDataUtil
import com.solnetec.novice_guidance.pet_dialog.dialog.SetPetModeDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.commonmodule.utils.CommonUtils
import com.dortevex.renvevik.robovac.ui.view.mopping.views.MoppingBatteryView
import com.dortevex.green_lantern.manager.PromptConfig
import com.dortevex.green_lantern.prompt.PromptStatusListener
import android.text.TextUtils
import com.dranetor.map.edit.utils.getAllRoomIds
import com.google.gson.JsonObject
import com.dortevex.configure_v4.ConfigNetworkManager
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.device.device.mopping.MoppingMapData
import com.dortevex.renvevik.device.device.mopping.MoppingMapManager
import com.dortevex.renvevik.report.EufyEventReport
import com.dortevex.renvevik.robovac.utils.RobovacDataUtil
import android.content.DialogInterface
import com.dranetor.map.operate.multiple.ui.MapManagerItemView
import com.solnetec.devicesetting.cleanmodegeneral.dialog.CleanModeDialog
import com.solnetec.novice_guidance.mapping_guidance.bean.GuidanceEntryType
import com.dortevex.renvevik.device.device.robovac.service.IRobovacStationOperate
import android.widget.LinearLayout
import com.dranetor.map.edit.bean.MapEleDisplayBean
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.solnetec.novice_guidance.mapping_guidance.bean.FunctionGuidanceDialogParamBean
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GuidanceCallback
import com.solnetec.novice_guidance.mapping_guidance.util.NoviceGuidanceDataUtils
import com.solnetec.novice_guidance.mapping_guidance.view.FunctionGuidanceDialog
import com.dortevex.basiccomp.utils.HandlerUtils
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog
import com.dortevex.renvevik.ota.OtaUtils
import com.dortevex.renvevik.robovac.ui.view.mopping.model.DeviceErrorCode
import com.dortevex.renvevik.utils.ScreenUtils
import com.tencent.mmkv.MMKV
import com.dranetor.map.edit.utils.MapEditDataUtil
import proto.cloud.WorkStatusOuterClass
import android.util.Log
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.MapDataMonitorFactory
import com.dranetor.map.operate.multiple.business.IManManagerListener
import com.galnolor.eufy.ota.connector.OTAFactory
import com.dortevex.renvevik.commonmodule.utils.DeviceSpHelper
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.utils.ProductsConstantsUtils
import com.dortevex.renvevik.utils.SchedulesUtils
import android.view.MotionEvent
import com.dranetor.map.edit.t2320.T2320MapDataMonitor
import com.dranetor.map.edit.utils.SCUtils
import com.dranetor.map.edit.utils.setRoomList
import com.dranetor.map.operate.dialog.CreateMapGuideDialog
import com.dortevex.renvevik.commonmodule.constant.TimeUtils
import com.dortevex.renvevik.robovac.vmodel.T2320ViewModelFactory
import com.dortevex.renvevik.device.device.robovac.Robovac
import android.view.animation.Animation
import com.dortevex.renvevik.RenveVikApplication

/**
 * Routed screen that implements the device data and working-status observers, the mode-switch
 * OnNextListener (doNext), the map data listener (dataReceiver) and the guidance view provider, so
 * several external components call back into this one object.
 */
@Route(path = "/robovac/control_panel/path/2320")
class T2320ControlActivity : BaseActivity<ActivityT2320ControlBinding, T2320RobovacViewModel>(),
    OnDataObserver<Device>, OnWorkingStatusListener<Device>, IModeSwitchDigManager.OnNextListener,
    MapCommonDataListener, GetNoviceGuidanceViewInterface {
    /**
     * Created in initComp and bound to the map view with the mMapData instance current at that
     * time; touching it before initComp throws, and onResume relies on initComp having already
     * run.
     */
    private lateinit var mapViewHelper: ModelMapViewHelper
    /**
     * Built in initData with the device and map data; updateMapState asks it whether the map view
     * or the loading container is shown, and the lifecycle callbacks are forwarded to it.
     */
    private lateinit var weakNetworkManager: WeakNetworkManager
    /**
     * Read from the "deviceId" intent extra in initData; many callers use it with !!, which is
     * only sound because initData returns false when it is empty.
     */
    internal var mDeviceId: String? = null
    /**
     * Set in initData before the view model is created; initViewModel and almost every method
     * dereference it.
     */
    internal lateinit var mRobovac: Device
    /**
     * Replaced whole by dataReceiver, by the delete-map observer and by a successful map reset, so
     * code must not keep a reference to an old instance expecting updates.
     */
    private lateinit var mMapData: MapCommonData
    /**
     * Chosen by product code and device id in initComp, started there and stopped in onDestroy; it
     * is the source of dataReceiver calls.
     */
    private var monitor: IMapDataMonitor? = null
    private var mapManager: MapManagement? = null
    private var mNoviceGuidanceManager: NoviceGuidanceTaskManager? = null
    /**
     * Set to RESET when the user deletes the map; while RESET, every onDataChanged calls
     * processResetMapResult, which puts it back to NONE once the device reports success or
     * failure.
     */
    private var operating: MapManagerActivity.MapOperating = MapManagerActivity.MapOperating.NONE
    private var modeSwitchDigManager: IModeSwitchDigManager? = null
    private var mOTAService: OTAService? = null
    private var mHasShowOtaDialog = false
    private var mPromptManager: PromptManager? = null
    /**
     * True only between onResume and onPause; dialogs and prompt routing check it so nothing is
     * shown while the screen is in the background.
     */
    private var mIsForeground = false
    /**
     * Kept while the auto no-go-zone dialog is open so a later map update can refresh it instead
     * of opening a second one; cleared when the user edits or saves.
     */
    private var mShowAutoProhibitedAreaDialog: ShowAutoProhibitedAreasDialog? = null
    /**
     * Makes the battery error dialog a once-per-activity prompt even though loadData runs on every
     * device update.
     */
    private var mHasShowBatteryScErrorDialog = false
    /**
     * Start time of the current tap series counted by updateDebug.
     */
    private var mStartClickTime: Long = 0
    /**
     * Set once the auto no-go-zone dialog has been opened and not reset; together with the dialog
     * reference it decides between updating the open dialog and creating a new one.
     */
    private var isShowAutoProhibitedAreaDialog = false

    /**
     * Receives the text of a closed prompt bubble through LiveEventBus and drops the same text
     * from the debug state list, so loadTestStatus may add it again later.
     */
    private var mPromptBubbleClosedObserver: Observer<String> = Observer { s ->
        s?.let {
            if (stateList.contains(it)) {
                stateList.remove(it)
            }
        }

    }

    /**
     * Opens the log upload agreement when a prompt asks for it, but only in the foreground and
     * only if no agreement dialog object exists yet; that object stays set until onDestroy, so
     * this fires at most once per activity.
     */
    private var mPromptUploadLogObserver: Observer<Boolean> = Observer { b ->
        if (b && mIsForeground && null == logUploadAgreementDialog) {
            showLogUploadAgreementDialog()
        }

    }

    /**
     * Passes troubleshooting guide events to the prompt manager only while foreground, ignoring
     * them otherwise and when the manager has not been created.
     */
    private var mPromptGuideRouteObserver: Observer<TroubleShootActivity.GuideEvent> = Observer { event ->
        mPromptManager?.let {
            if (mIsForeground) {
                it.handleGuideEvent(event, this, mDeviceId!!)
            }
        }

    }

    /**
     * On a "delete_map" event the screen falls back to an empty map object for this device and
     * refreshes the map icon alpha and map/loading visibility.
     */
    private val deleteMapObserver = Observer<Boolean> {
        mMapData = MapCommonData(mDeviceId!!)
        updateMapState()
    }

    /**
     * Resends per-room parameters with the current tab position only while the robot is cleaning;
     * outside cleaning the change is not sent.
     */
    private val roomParamObserver = Observer<Boolean> {
        if (mRobovac.commonOperateService.isCleaning) {
            mViewModel.sendRoomParam(mBinding.tabView.getProgress(), mMapData, mRobovac)
        }
    }

    //跳转设备设置页
    private fun goToSettingPage() {
        // The settings page gets both the device id and the id of the map currently shown, so it
        // edits the same map.
        val bundle = Bundle()
        bundle.putString("deviceId", mDeviceId)
        bundle.putInt("map_id", mMapData.baseMapInfo.mapId)
        ARouterUtils.startActivity("/main/device_wetdry_settings", bundle)
    }

    //返回充电座
    private fun goHome() {
        // Nothing happens when the mode-switch manager is absent; otherwise its check runs first
        // and the go-home command is only sent from its doNext, and only if the robot is online at
        // that moment.
        modeSwitchDigManager?.run {
            checkModel2(this@T2320ControlActivity, getModeType(), object : IModeSwitchDigManager.OnNextListener {
                override fun doNext(mode: Int) {
                    if (mRobovac.isOnline) {
                        //isNeedStopByGoHome 为 true 时先 stop，否则直接 goHome
                        if (mViewModel.isNeedStopByGoHome) {
                            // GoHomeCmdCallback receives the stop result; the return home is left
                            // to it rather than sent here.
                            mRobovac.commonOperateService.stopClean(GoHomeCmdCallback(this@T2320ControlActivity))
                        } else {
                            mRobovac.commonOperateService.startGoHomeCmd(null)
                        }
                    }
                }
            })
        }
    }

    private fun changeCount() {
        // The count is kept as a string tag on the image view: the view model turns tag and mode
        // into a new count, and the same count produces both the new tag and the icon so they stay
        // in step.
        val count = mViewModel.changeCount(mBinding.ivCount.tag.toString(), mCleanMode)
        val tag = mViewModel.countToTag(count)
        mBinding.ivCount.tag = tag
        mBinding.ivCount.setImageResource(mViewModel.countToIcon(count))
    }

    private fun changeMode(mode: Int) {
        // Repeated calls with the same mode are ignored; currentMode starts at 1, so a first call
        // with 1 does nothing.
        if (currentMode == mode) return
        currentMode = mode
        when (mode) {
            // Tab positions map to modes as 0 room, 1 auto, 2 zone, anything else other; only zone
            // mode starts its tip from the current number of zone pins.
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
                loadTips(mapViewHelper.zonePins.size)
            }
            else -> {
                mCleanMode = RobovacCleanModeEnum.other
                loadTips(0)
            }
        }
        // After the mode changes, the map helper, the count icon, the clean area panel, the count
        // state and the tip visibility are all refreshed so they describe the new mode.
        mapViewHelper.cleanMode = mCleanMode.transform()
        initCount()
        showCleanArea()
        updateCountState()
        showTvTip()
    }

    //检测是否有地图以及是否在建图中
    private fun checkHasRoomMapOrCreatingMapAndShowNovice(isNeedWaitCreateMapFinish: Boolean) {
        // Works out which guidance step to resume from. Step 0 is chosen only when the robot
        // supports the room map check, has no room map and is neither fast-mapping nor busy; every
        // other case resumes from step 1.
        mNoviceGuidanceManager?.run {
            val pauseStep: Int
            if (mRobovac.mMapManagerService != null) {
                //不支持检测房间地图
                if (!mRobovac.mMapManagerService.doesItSupportCheckRoomMap()) {
                    setPaused(false)
                    pauseStep = 1
                } else {
                    //无房间地图时，根据是否在建图决定步骤
                    if (!mRobovac.mMapManagerService.hasRoomMap()) {
                        // Only this branch can pause guidance, and only when the caller asks to
                        // wait for map creation to finish.
                        setPaused(isNeedWaitCreateMapFinish)
                        val canCreateRoomMap = mRobovac.commonOperateService.isFastMapping() || mRobovac.commonOperateService.isDoing()
                        pauseStep = if (!canCreateRoomMap) 0 else 1
                    } else {
                        setPaused(false)
                        pauseStep = 1
                    }
                }
            } else {
                setPaused(false)
                pauseStep = 1
            }
            setCurrentStep(pauseStep)
            // When every guidance step is done the chain moves on to the firmware check.
            setExecuteListener(object : TaskExecuteListener {
                override fun onFinishAll() {
                    checkOTAUpdate()
                }

            })
            resumeGuidance()
        }
    }

    internal fun checkOTAUpdate() {
        // Offline robots skip the chain entirely; a failed fetch does not stop it but goes
        // straight to the voice package checks.
        if (mRobovac.isOnline) {
            mOTAService?.fetchOtaModel(object : CommonCallback<OTAModel> {
                override fun fail(errorCode: Int, errorMsg: String?) {
                    handleVoiceUpdateAndNotSame()
                }

                override fun success(t: OTAModel) {
                    dealOTAModel(t)
                }
            })
        }
    }

    /**
     * Forced upgrades show a blocking dialog and leave the screen whichever button is pressed;
     * optional upgrades are offered once per version; no upgrade, or an already ignored version,
     * continues with the voice checks.
     */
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
                                finish()
                            }

                            override fun cancel() {
                                finish()
                            }
                        })
                    // Returning here stops the prompt chain, since the screen is about to finish.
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
                                    // Confirming records the version as ignored but does not
                                    // continue the chain, unlike cancel.
                                    super.confirm()
                                    SpHelper.setIgnoreFirmwareOta(mDeviceId, newVersion)
                                }

                                override fun cancel() {
                                    handleVoiceUpdateAndNotSame()
                                    SpHelper.setIgnoreFirmwareOta(mDeviceId, newVersion)
                                }
                            })
                        // The chain continues only from the dialog's cancel button.
                        return
                    }
                }
            }
        }
        handleVoiceUpdateAndNotSame()
    }

    private fun closeCleaningMopDialog() {
        // Nulling the field lets the next wash or dust request build a fresh dialog with the right
        // text.
        mCleaningMopDialog?.dismiss()
        mCleaningMopDialog = null

    }

    private fun getShowIdByCleanWaterPercent(): Int {
        // The water percent is divided by 10 and rounded, ties rounding up: 44 gives 4.4 and the
        // 40 icon, 45 gives 4.5 and the 50 icon; 4 or less rounds to 0 and, like values above 104,
        // falls to the empty icon.
        return when (mRobovac.commonLaboratoryService.getCleanWaterPercent().toFloat().div(10).roundToInt()) {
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
        // Looks up the platform's navigation bar height dimension; an identifier of 0 means the
        // resource does not exist and the height is reported as 0.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId == 0) {
            0
        } else {
            resources.getDimensionPixelSize(resourceId)
        }
    }

    //tab 与两个 icon 加间距超出屏幕宽度时隐藏 iv_blank
    private fun dealTabLayout() {
        // Runs once after the first layout pass, when widths are known, and removes itself so
        // later layouts do not repeat the work.
        mBinding.tabView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding.tabView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Sum of both side icons, their outer margins, the tab and a 30 dp allowance; e.g.
                // 48+16+48+16+700 px plus 90 px at density 3 is 918 px, which fits a 1080 px
                // screen, so iv_blank stays.
                val allTabWidth = mBinding.ivStation.width + mBinding.ivStation.marginStart + mBinding.ivMap.width + mBinding.ivMap.marginEnd + mBinding.tabView.width + DensityUtil.dp2px(this@T2320ControlActivity, 30f)
                if (allTabWidth > DensityUtil.getScreenWidth(this@T2320ControlActivity)) {
                    // INVISIBLE hides the view but keeps its layout space.
                    mBinding.ivBlank.visibility = View.INVISIBLE
                }
            }
        })

    }

    private fun getCleanMode(): Int {
        // Converts the device's current clean mode into a tab position via getCleanMode(Int?),
        // with -1 for modes that have no tab.
        return getCleanMode(mRobovac.commonOperateService.getCleanMode())
    }

    /**
     * Tap counter for updateDebug.
     */
    private var mClickTimes = 0L
    /**
     * One field serves both the mop-washing and the dust-collection dialogs; each is created only
     * while the field is null, so whichever was created first keeps its text until
     * closeCleaningMopDialog clears it.
     */
    private var mCleaningMopDialog: BaseStationActionDialog? = null
    /**
     * Set when the log upload agreement is shown and cleared only in onDestroy; the prompt
     * observer treats non-null as already shown.
     */
    private var logUploadAgreementDialog: Dialog? = null
    /**
     * Created on first use in showMapEditDialog and reused afterwards.
     */
    private var mapEditDialog: MapManagerEditDialog? = null

    /**
     * Starts as auto, matching currentMode's initial value of 1.
     */
    private var mCleanMode = RobovacCleanModeEnum.auto

    /**
     * Last tab position applied by changeMode; used to skip repeated work and by needSwitchTab in
     * loadData.
     */
    private var currentMode = 1
    /**
     * Set in onStart; onStop reports the time since as the screen duration.
     */
    private var firstShowTime = 0L
    /**
     * False from initData until initComp finishes; onDestroy unregisters device listeners and
     * releases per-map state only when it is true.
     */
    private var isInit = false

    /**
     * Makes the delayed extra invalidate in startDraw happen only on the first valid draw.
     */
    private var mFirstDrawMap = true

    /**
     * Last map rotation seen; starting at -1 makes the first map data that arrives count as an
     * angle change and dismiss the loading dialog.
     */
    private var preAngle = -1

    /**
     * The offline bubble currently added to the root layout, or null; showOfflineDialog uses null
     * to decide whether the prompt manager may show the offline warning again.
     */
    private var lastOfflinePromptView: View? = null

    /**
     * Main-thread handler for delayed UI work; onDestroy removes all its pending callbacks.
     */
    internal val handler = Handler(Looper.getMainLooper())

    /**
     * Debug state lines, oldest first, capped at five by loadTestStatus.
     */
    private var stateList = ArrayList<String>()

    /**
     * One button cycles the robot: a spot clean is stopped, running work is paused (false), paused
     * work is resumed (true), and an idle robot starts the mode picked on the tab.
     */
    internal fun handlerStartBtn() {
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

        // Zone mode needs zone cleaning to be allowed on this map and at least one zone drawn;
        // room mode needs at least one selected room. A failed check shows a toast and sends
        // nothing.
        if (RobovacCleanModeEnum.zone == mCleanMode) {
            if (!mViewModel.canZoneCleanWithoutRoom(mMapData)) {
                EufyToast.showResource(this, R.string.toast_zone_mop_unavailable)
                return
            }
            val pinsList = mapViewHelper.zonePoints
            if (pinsList.isEmpty()) {
                EufyToast.showResource(this, R.string.zone_clean_mop_guide)
                return
            }
            // The ids 12, 11 and 10 go through the mode-switch check and come back to doNext,
            // which sends the zone, room or auto start command.
            modeSwitchDigManager?.checkModel2(this, 12, this)
        } else if (RobovacCleanModeEnum.room == mCleanMode) {
            val roomIds = mapViewHelper.selectedRoomIds
            if (roomIds.isNullOrEmpty()) {
                EufyToast.showResource(this, R.string.room_clean_mop_guide)
                return
            }
            modeSwitchDigManager?.checkModel2(this, 11, this)
        } else {
            modeSwitchDigManager?.checkModel2(this, 10, this)
        }
    }

    /**
     * Second link of the prompt chain: fetches the voice packages, then offers a voice mismatch
     * dialog, a voice update dialog, or moves on to novice guidance.
     */
    internal fun handleVoiceUpdateAndNotSame() {
        LogUtil.d(this, "handleVoiceUpdateAndNotSame()")
        if (!mRobovac.isOnline()) {
            LogUtil.d(this, "handleVoiceUpdateAndNotSame() checkOffline return")
            return
        }
        val deviceId = mRobovac.id
        RetrofitHelper.loadVoicePackage(deviceId, object : SimpleNetCallback<VoicePackageRespond>() {
            override fun onCallbackFail(code: Int, message: String) {
                super.onCallbackFail(code, message)
                LogUtil.d(this, "handleVoiceUpdateAndNotSame() onCallbackFail code = $code message = $message")
                // A failed fetch still lets the chain continue to guidance.
                showNoviceGuidance()
            }

            override fun onCallbackSuccess(respond: VoicePackageRespond) {
                LogUtil.d(this, "handleVoiceUpdateAndNotSame() onCallbackSuccess")
                // Results that arrive after the robot went offline, the screen went to the
                // background or the activity is finishing are dropped, and the chain stops for
                // this round.
                if (mRobovac.isOnline() && mIsForeground && activity != null && !activity.isFinishing) {
                    val voiceSetting = mRobovac.mVoiceService.voiceSetting
                    LogUtil.d(this, "handleVoiceUpdateAndNotSame() voiceSettingBean = $voiceSetting")
                    if (voiceSetting == null) {
                        LogUtil.d(this, "handleVoiceUpdateAndNotSame() voiceSettingBean return")
                        showNoviceGuidance()
                        return
                    }
                    if (EufySpHelper.getVoiceChangeDialog(activity, deviceId)
                        && VoicePackageUtils.isIncludeVoicePackages(activity, deviceId, respond, voiceSetting)
                    ) {
                        // The mismatch dialog's callback decides how the chain continues, so this
                        // path returns without calling guidance here.
                        showVoiceDialog(VoiceUpdateGuidanceCallback(this@T2320ControlActivity, respond, voiceSetting))
                        return
                    }
                    // Guidance starts only when no update dialog was asked for.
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
     * Returns true when a package needs an update and the saved flag still allows its dialog; the
     * caller takes true to mean the chain is handled and skips guidance.
     */
    internal fun ifNeedShowShowVoiceUpdateDialogAndShow(
        respond: VoicePackageRespond?,
        voiceSettingBean: VoiceSettingBean?
    ): Boolean {
        val needUpdateVoicePackage: VoicePackage? =
            VoicePackageUtils.getNeedUpdateVoicePackage(respond, voiceSettingBean)
        return if (needUpdateVoicePackage != null && EufySpHelper.getVoiceUpdateDialog(
                activity, mDeviceId,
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
     * Command ids: 1 stops a spot clean or pauses other work, 10 starts auto cleaning only when
     * the mode is auto, 11 cleans the selected rooms, 12 cleans the drawn zones.
     */
    fun onNext(checkModeId: Int, isCommonSegment: Boolean) {
        when (checkModeId) {
            1 -> {
                if (mRobovac.commonOperateService.isSpot()) {
                    mRobovac.commonOperateService.switchSpot(false, null)
                } else {
                    mRobovac.commonOperateService.continueOrPause(false, null)
                }
            }
            10 -> {
                when (mCleanMode) {
                    RobovacCleanModeEnum.auto -> mRobovac.commonOperateService.cleanAuto(null)
                    else -> {}
                }
            }
            11 -> {
                mViewModel.cleanRoom(mRobovac, mCleanMode, mapViewHelper.selectedRoomIds?.toMutableList())
            }
            12 -> {
                mViewModel.cleanZone(mRobovac, mCleanMode, mapViewHelper.zonePoints)
            }

        }
    }

    /**
     * Same layout as initLayout.
     */
    fun getLayoutId(): Int {
        return R.layout.activity_t2320_control
    }

    fun refreshMapDataUI() {
        // Redraws the map from the helper's current data without reloading it.
        mapViewHelper.invalidate()
    }

    /**
     * 根据机器状态刷新UI
     */
    private fun updateViewsByRobovacStatus() {
        //首先看是不是组网设备
        if (mRobovac.commonOperateService.isRemoteCtrl()) {
            // The status branches are checked in order: remote control, firmware update, voice
            // download, other error state, paused, and finally any other state; the first match
            // sets the status text and start button.
            mBinding.tvStatus.text = getString(R.string.result_status_remote_control)
            mBinding.ivStart.setBackgroundResource(R.drawable.ic_vacuum_home)
            mBinding.ivStartTip.text = getString(R.string.progress_go_home)
            mBinding.ivStart.isSelected = true
            mBinding.ivStart.isEnabled = true
            // Under remote control the main button shows the go-home icon and the tab is switched
            // into its remote control state.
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
            // In the fall-through branch the discrete clean record is closed and the map is
            // redrawn before the button and pins are rebuilt.
            DiscreteCleanRecordHelper.finishRecord()

            mapViewHelper.drawAndClean {}
            // A robot heading home shows the go-home icon; otherwise the clean icon.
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
            // Room pins are rebuilt from the user's selection, or all rooms when nothing is
            // selected, in default state and without renumbering.
            mapViewHelper.refreshRoomPins(
                roomIds = mapViewHelper.selectedRoomIds ?: mMapData.roomBean.roomIds,
                needSetRoomOrder = false,
                calculationNum = false,
                isDefault = true
            )
            resetCleanMode()
            val cleanSupportRoomIds = mRobovac.mMapManagerService.canRoomCleanIds
            // Zone pins are renumbered and all shown disabled when the device reports no room that
            // can be cleaned.
            mapViewHelper.refreshZonePins(needSetZoneOrder = true, isAllDisabled = cleanSupportRoomIds.isNullOrEmpty())
            if (mViewModel.isWorking(mRobovac)) {
                // While working, a default zone is placed at the map centre and the tab is put
                // into its remote control state.
                mapViewHelper.addZoneAtCenter()
                mBinding.tabView.remoteControl()
            }
            mBinding.tabView.isEnabled = true
        }
    }

    private fun resetCleanMode(){
        // Only the mode-switch manager remembers a chosen mode. The zone tab (index 2) is restored only
        // while zone cleaning is still allowed.
        if (modeSwitchDigManager is ModeSwitchDigManager) {
            if ((modeSwitchDigManager as ModeSwitchDigManager).getmChooseCleanMode() == RobovacCleanModeEnum.zone
                && mViewModel.canZoneCleanWithoutRoom(mMapData)
            ) {
                mBinding.tabView.setProgress(2)
            }
        }
    }

    /**
     * 初始化扫拖次数
     */
    private fun initCount() {
        // The tag and the icon come from the same count. The iv_count click reads the tag back: a
        // count of 1 (null included) sends mode 1, a count of 2 or 3 sends mode 2.
        val count = mViewModel.getCleanCount(mCleanMode)
        findViewById<ImageView>(R.id.iv_count).tag = mViewModel.countToTag(count)
        findViewById<ImageView>(R.id.iv_count).setImageResource(mViewModel.countToIcon(count))
    }

    private fun initListeners() {
        // Both registrations are undone in onDestroy only when isInit is true.
        mRobovac.registerDataChangeObserver(this)
        mRobovac.addWorkingStatusListener(this)

        // A new room selection becomes the room order in the map data and triggers a redraw; in
        // room mode the tip shows how many rooms are selected.
        mapViewHelper.setOnRoomChangeListener { newList ->
            mMapData.roomBean.roomOrder = newList
            startDraw()
            if (mCleanMode == RobovacCleanModeEnum.room) {
                loadTips(newList.size)
            }
        }
        // The zone listener reports the zone count, which drives the zone tip text.
        mapViewHelper.setOnZoneChangedListener {
            loadTips(it)
        }
        findViewById<CleanModeTabView>(R.id.tabView).setProgressListener(object : CleanModeTabView.ProgressListener {
            // Explains why a forbidden tab was tapped. Under remote control nothing is shown;
            // otherwise the reasons are tried in order: empty or invalid map, relocation, no room
            // details. The auto tab (1) never shows a message.
            override fun onForbidden(position: Int) {
                if (mRobovac.commonOperateService.isRemoteCtrl()) return
                when {
                    mMapData.isMapEmptyOrInvalid() -> {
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

                    mMapData.isRoomDetailsEmpty() -> {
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
        findViewById<CleanModeTabView>(R.id.tabView).preListener = object : CleanModeTabView.OnPreCheckedListener {
            // Every tab change first goes through the mode-switch check with the target position;
            // doNext then animates the tab and applies the mode, so the tab does not move on its
            // own.
            override fun onPre(currentPosition: Int, targetPosition: Int) {
                if (currentPosition != targetPosition) {
                    modeSwitchDigManager?.checkModel2(this@T2320ControlActivity, targetPosition, this@T2320ControlActivity)
                }
            }

        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { pageGoBack() }
        findViewById<TextView>(R.id.tv_status).setOnClickListener {
            // Tapping the status text only logs the device, map id and room map for debugging.
            LogUtil.d(TAG, "devId = $mDeviceId  mapId = ${mMapData.baseMapInfo.mapId}  room = ${mMapData.roomBean.roomMap}")
        }
        findViewById<ImageView>(R.id.iv_add_zone).setOnClickListener {
            val zonePins = mapViewHelper.zonePins
            // Ten zones is the limit; tapping add at ten shows a toast instead.
            if (zonePins.size == 10) {
                EufyToast.show(this, getString(R.string.zone_clean_mop_toast_zone_clean_max))
            } else {
                mapViewHelper.addZoneAtCenter()
            }
        }
        findViewById<ImageView>(R.id.iv_setting).setOnClickListener {
            // Cleaning parameters can't be opened while the robot is busy with scaling, remote
            // control, updating, an error state or relocation.
            if (
                mViewModel.isScaling(mRobovac)||
                mViewModel.isRemoteControl(mRobovac)||
                mViewModel.isUpdating(mRobovac) ||
                mRobovac.commonOperateService.isOthers()||
                mRobovac.commonOperateService.isReLocation()) {
                EufyToast.show(this@T2320ControlActivity, getString(R.string.toast_busy))
                return@setOnClickListener
            }
            val intent = Intent(this, CleanParamSettingActivity::class.java)
            intent.putExtra(RobovacModuleConstants.EXTRA_DEVICE_ID,mDeviceId)
            // The page receives the device id and whether the wash mode is set to intelligent.
            intent.putExtra(RobovacModuleConstants.EXTRA_MAP_WASH_AUTO_STATE,mRobovac.commonOperateService.getWashModeIntelligent())
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.iv_map).setOnClickListener {
            // Opening the full map rebuilds the display settings for the current mode and zoom
            // threshold before hiding the control panel.
            mBinding.clMap.visible()
            val bean = MapEleDisplayManager.buildDisplayForMode(
                mRobovac,
                mapViewHelper.cleanMode,
                mBinding.mapView.getIsOverThreshold()
            )
            mapViewHelper.setDisplayBean(bean)

            mBinding.clControl.invisible()
        }
        findViewById<ImageView>(R.id.iv_map_top).setOnClickListener {
            mBinding.clMap.invisible()
            mBinding.clControl.visible()
        }
        findViewById<TextView>(R.id.tv_mode).setOnClickListener {
            // The sticky events are posted before the room selection screen starts so they are
            // already waiting when it subscribes.
            EventBus.getDefault().postSticky(
                MapBuilderCommandEvent(
                    mDeviceId,
                    MapBuilderCommandEvent.SHOW_MAPS
                )
            )
            // The room list is loaded from the view model and stored in the request bean before
            // that bean is posted.
            mMapData.requestRoomBean.serverList = mViewModel.getAllRoomsSync(mDeviceId!!)
            EventBus.getDefault().postSticky(mMapData.requestRoomBean)
            startActivity(Intent(this, RoomSelectionActivity::class.java))
        }
        mBinding.ivCustom.setOnClickListener(onModeClick)
        findViewById<ImageView>(R.id.iv_count).setOnClickListener {
            // Also refreshes the room list in the request bean before sending the mode.
            mMapData.requestRoomBean.serverList = mViewModel.getAllRoomsSync(mDeviceId!!)
            if (mViewModel.tagToCount(it.tag.toString()) == 1) {
                mRobovac.commonOperateService.telSwitchRoomCleanMode(1, null)
            } else {
                mRobovac.commonOperateService.telSwitchRoomCleanMode(2, null)
            }
        }
        findViewById<ImageView>(R.id.iv_go_home).setOnClickListener {
            mRobovac.commonOperateService.goHome(null)
            // The record gets the mode name and whether the product type number is above 2300.
            DiscreteCleanRecordHelper.onClickGoHome(tag = mCleanMode.name, mode = mRobovac.compatService.typeConfig.getType() > 2300)
        }

        findViewById<ImageView>(R.id.iv_going_home).setOnClickListener { handlerStartBtn() }
        findViewById<ImageView>(R.id.iv_start).setOnClickListener { handlerStartBtn() }
        findViewById<RelativeLayout>(R.id.rl_title).setOnClickListener {
            // The debug print only opens when fourBuildType allows it.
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
            // A mode of 0 or more means the station is active and goes straight to the station
            // page; a negative mode shows a bottom dialog with the current error text and a button
            // that opens the station connection agreement.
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
                            startActivity(Intent(RenveVikApplication.getInstance(), StationConnectionAgreementActivity::class.java))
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
            // Zoom crossing the threshold changes which map elements are drawn, so the display
            // settings are rebuilt and room pins refreshed.
            override fun onChanged(isOverThreshold: Boolean) {
                val bean = MapEleDisplayManager.buildDisplayForMode(
                    mRobovac,
                    mapViewHelper.cleanMode,
                    mBinding.mapView.getIsOverThreshold()
                )
                mapViewHelper.setDisplayBean(bean)
                mapViewHelper.refreshRoomPins()
            }
        })

    }

    private fun hideOfflineBubbleView() {
        // Removes the bubble from the root layout and forgets it so showOfflineDialog can trigger
        // a new warning.
        findViewById<RelativeLayout>(R.id.rl_root_view).removeView(lastOfflinePromptView)
        lastOfflinePromptView = null
    }

    fun initListener() {
        // Public alias that re-runs the full listener setup.
        initListeners()
    }

    fun onWorkStatusChanged(device: Device, workStatus: Int, event: Int) { //工作状态变化
        val type = device.compatService.typeConfig.getType()
        LogUtil.d(TAG, "onWorkStatusChanged${device.id} workStatus =$workStatus event=$event  type=$type")
        // Events for other devices, or with an empty id, are ignored after logging.
        if (device.id != mDeviceId || device.id.isEmpty()) return
        runOnUiThread { updateViewsByRobovacStatus() }

        // The status recorded when the user last pressed a button is compared with the event; a
        // full match or a match of its msb part, when that part is GO_HOME, opens the go-to-charge
        // dialog.
        val preClickWorkStatus = device.recoverClickWorkStatus()
        if (preClickWorkStatus == event || preClickWorkStatus.msb == event.msb) {
            when (preClickWorkStatus.msb) {
                Robovac.RobovacWorkStatus.MSB.GO_HOME -> {val gotoChargeDialog = GotoChargeDialog(this)
                    gotoChargeDialog.setDeviceId(device.id)
                    gotoChargeDialog.show()}
            }
        }
        // handleWorkEvent runs on the calling thread, while the view refresh above is posted to
        // the UI thread.
        handleWorkEvent(device, event)

    }

    fun onBatteryStatusChanged(device: Device?, batteryStatus: Int, chargeType: Int) {

    }

    fun onWorkModeNameChanged(device: Device?, workMode: Int, workModelName: String?) {

    }


    fun onOnlineStatusChanged(robovac: Device?, onlineStatus: Int) {

    }

    private fun handleWorkEvent(device: Device, status: Int) {
        // A new pause-pending event with a full water tank notice sends the user to the station
        // page.
        if (WorkStatus.isNewPausePeddingEvent(device, status)) {
            if (device.isNotifyFullWaterTank()) {
                startActivity(ChargingStationActivity.getIntent(this,mDeviceId))
            }
        }
        if (WorkStatus.isNewBreakPointTimeOutEvent(device, status)) {
            // When the user already confirmed through the push message, the robot is sent home and
            // break-point continuation is declined without a dialog.
            if (status == CSBreakPointTimeOutEvent.PUSH_BREAK_POINT_MESSAGE_CONFIRM) {
                mViewModel.goHome(device)
                mViewModel.confirmContinueBreakPointClean(device, false)
            } else {
                // isDialogVisible keeps repeated timeout events from stacking dialogs; it is
                // cleared when the dialog is dismissed.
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
                                // Choosing delete removes the map and then confirms the
                                // break-point clean with true.
                                mViewModel.deleteMapByMapId(mDeviceId!!, dlg)
                                mViewModel.confirmContinueBreakPointClean(device, true)
                            }
                        }
                    )
                }
            }
        } else if (device.cSDeviceLiveDataProvider.isSendSuccessWaitRespond()) {
            // While a command waits for its reply, the event is stored as the device's
            // preSendWorkEvent instead of being handled.
            device.preSendWorkEvent = status
        }
    }


    fun onWindStatusChanged(device: Device?, newValue: Int, oldValue: Int) {

    }

    fun onMopStatusChanged(device: Device, workStatus: Int, event: Int) {
    }

    private fun hideTitle(visible: Boolean) {
        // The flag is inverted: true hides the title bar and false shows it.
        if (visible) {
            mBinding.rlTitle.invisible()
        } else {
            mBinding.rlTitle.visible()
        }
    }

    fun handlerFinishAnimation(animation: Animation) {
        // Only an online, foreground robot continues: when the abnormal check is enabled and a
        // load error is present, motor abnormal data is requested and the chain waits; otherwise
        // the title is shown and the voice checks start.
        if (mRobovac.isOnline() && mIsForeground) {
            //检查当前错误使能
            if (mRobovac.commonOperateService.isAbnormalForDIOEanble()) {
                val isContai = mRobovac.commonOperateService.isContainAbnormalForload()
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
        // Always false.
        return false
    }

    /**
     * Guards the break-point timeout dialog against being opened twice.
     */
    private var isDialogVisible = false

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
                    if (mRobovac.isOnline()) {
                        // The expected work event is set before the request so the reply can be
                        // matched to this press; success hides the title, failure falls back to
                        // guidance.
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
         * Builds an intent for this screen carrying the serial number under EXTRA_DEVICE_SN.
         */
        fun getIntent(context: Context?, sn: String?): Intent? {
            val intent = Intent(context, T2320ControlActivity::class.java)
            intent.putExtra(RobovacModuleConstants.EXTRA_DEVICE_SN, sn)
            return intent
        }
    }


    fun showDisplayErrorToast(type:FetchMapErrorUtil.ERROR_STATUS){
        // Maps each fetch error status to its toast: TRY_LATER to the recalibrating message,
        // FAILED to the download failed message.
        EufyToast.show(
            this,
            when(type){
                FetchMapErrorUtil.ERROR_STATUS.TRY_LATER ->getString(R.string.map_recalibrating)
                FetchMapErrorUtil.ERROR_STATUS.FAILED->getString(R.string.toast_map_download_failed)
            })

    }

    fun isOwner(): Boolean {
        // Owner means not registered as a guest for this device.
        return !Pals.instance().isGuest(mDeviceId)
    }

    fun provideMapData(): MapCommonData {
        return mMapData
    }


    private val onSettingClick = View.OnClickListener {
        // The click is reported first, so throttled clicks are still counted before the throttle
        // check drops them.
        reportClickEvent("DEVICE_CONTROL_DEVICE_SETTING")
        if (!CommonUtils.isClickAllowed(findViewById<ImageView>(R.id.iv_setting))) {
            return@OnClickListener
        }
        goToSettingPage()
    }


    private val onMapEditClickFirst = View.OnClickListener {
        // Both map edit listeners lead to the same handler.
        onClickMapEdit()
    }

    private val onMapEditClickSecond = View.OnClickListener {
        onClickMapEdit()
    }


    private val onModeClick = View.OnClickListener {
        // Reports the click, then opens the clean mode dialog.
        reportClickEvent("DEVICE_CONTROL_MODE")
        showCleanModeDig()
    }

    private val onCountClick = View.OnClickListener {
        changeCount()
    }

    private val onRechargeClick = View.OnClickListener {
        // Reports the click, then runs the mode-switched go-home flow.
        reportClickEvent("DEVICE_CONTROL_RECHARGE")
        goHome()
    }

    private val onGoHomeToggleClick = View.OnClickListener {
        // Cancels a trip to the washing station when one is active, otherwise cancels returning
        // home.
        if (mRobovac.commonOperateService.isGoWashing()) {
            mRobovac.commonOperateService.stopGoWash(null)
        } else {
            mRobovac.commonOperateService.stopGoHomeCmd(null)
        }
    }

    private val onSwitchClick = View.OnClickListener {
        reportClickEvent("DEVICE_CONTROL_SWITCH")
        SetPetModeDialog.show(
            this,
            this.mRobovac,
            "OPEARTE_PAGE_START",
            object : SetPetModeDialog.PetModeSwitchCallback {
                // Only the chosen mode is sent as the standby mode; the switch value is not used.
                override fun onResult(switch: Boolean, mode: Int) {
                    mRobovac.robotSettingService.setStandbyMode(mode, null)
                }
            })
    }


    private val onDebugClick = View.OnClickListener {
        // Counts debug taps.
        updateDebug()
    }

    private val onWaterStationClick = View.OnClickListener {
        // The numbers 1, 2 and 3 select which station operation dialog the view model shows.
        mViewModel.showStationOperationDialog(1)
    }

    private val onEmptyClick = View.OnClickListener { view ->

        if (view.alpha == 0.5f) {
            ToastUtils.showShort(
                resources.getString(R.string.robovac_ecode_6114_bubble)
            )
            return@OnClickListener
        }
        findViewById<ImageView>(R.id.iv_dust_collection).alpha = 0.5f
        reportClickEvent("DEVICE_CONTROL_EMPTY")
        mViewModel.showStationOperationDialog(2)

        // Alpha returns to 1.0 after 5 * 60 * 1000 = 300000 ms (five minutes); the handler drops
        // this if the activity is destroyed first.
        handler.postDelayed({
            findViewById<ImageView>(R.id.iv_dust_collection).alpha = 1.0f
        }, 5 * 60 * 1000)
    }

    private val onSelfCleanClick = View.OnClickListener {
        reportClickEvent("DEVICE_CONTROL_SELF_CLEAN")
        mViewModel.showStationOperationDialog(3)
    }


    private fun initPromptManager() {
        // The first config value is the negation of the robot's upload-log setting; loadData
        // builds the same config again on every update so the manager follows changes.
        val config = PromptConfig(
            !mRobovac.robotSettingService.isUploadLog,
            mDeviceId,
            mRobovac.productCode
        )
        LogUtil.d(this, "initPromptManager() config:$config")
        mPromptManager =
            PromptManager(this, config, object : PromptStatusListener {
                override fun onHasNewPromptView(promptListView: View?) {
                    mViewModel.addPromptListView(promptListView, findViewById(
                        R.id.fl_container_save_map
                    ), findViewById(R.id.rl_root_view))
                }

                // Once initialised, the prompt list is shown for an online robot and the offline
                // warning path is used otherwise.
                override fun onInitFinish() {
                    LogUtil.d(this, "initPromptManager() onInitFinish")
                    if (mViewModel.isOnline.get()) {
                        mViewModel.showPromptListView(mPromptManager, findViewById(
                            R.id.fl_container_save_map
                        ), findViewById(R.id.rl_root_view))
                    } else {
                        showOfflineDialog()
                    }
                }

                // A dismissed offline dialog leaves a bubble view, which is placed above the
                // bottom panel.
                override fun onOfflineDialogDismiss(offlineBubbleView: View) {
                    LogUtil.d(this, "initPromptManager() onOfflineDialogDismiss")
                    showOfflineBubbleView(offlineBubbleView)
                }

                override fun onOfflineDialogShow() {
                    hideOfflineBubbleView()
                }

                override fun onPromptNeedGuideByType(guideType: String?) {
                    LogUtil.d(this, "initPromptManager() onPromptNeedGuideByType guideType:$guideType")
                    // Only the "Accessory" guide type is handled, by opening the accessories list
                    // for this device.
                    if (guideType == "Accessory") {
                        val bundle = Bundle()
                        bundle.putStringArray("deviceIds", arrayOf(mDeviceId))
                        bundle.putString("preActivity", "T2320Control")
                        Utils.startActivity("/setting/accessories/list", bundle)
                    }
                }
            })
        mPromptManager?.setListTag(this.mDeviceId)
        // The three observers are registered with observeForever, which is not tied to the
        // lifecycle, so onDestroy removes each one.
        LiveEventBus.get("prompt_bubble_closed", String::class.java)
            .observeForever(mPromptBubbleClosedObserver)
        LiveEventBus.get("prompt_feedback_upload_log", Boolean::class.java)
            .observeForever(mPromptUploadLogObserver)
        LiveEventBus.get("prompt_trouble_shoot_guide_type", TroubleShootActivity.GuideEvent::class.java)
            .observeForever(mPromptGuideRouteObserver)
    }

    /**
     * 是否为 BatteryS1 错误
     */
    private fun isBatteryS1Error(): Boolean {
        // True when any entry of the robot's error code list converts to 0x65 as an integer; an
        // empty list is false.
        val errorCode = mRobovac.commonOperateService.getErrorCode()
        if (errorCode.isEmpty()) {
            return false
        }
        for (i in errorCode) {
            if (i.toInt() == 0x65) {
                return true
            }
        }
        return false
    }

    /**
     * 是否需要显示引导图
     */
    private fun isNeedShowGuidance(): Boolean {
        // False when the guidance manager is missing, including after onDestroy released it.
        return mNoviceGuidanceManager?.isNewUser() ?: false
    }

    /**
     * 是否显示返回自动中
     */
    private fun isShowGoingHome(): Boolean {
        // Recharging and heading to the washing station both count as going home.
        return mRobovac.commonOperateService.isRecharging()
                || mRobovac.commonOperateService.isGoWashing()
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // Refreshes everything driven by device state; it runs at start and on each data or
        // working change.
        mapViewHelper.setZoneModes(
            mRobovac.commonOperateService.isRunning(),
            mRobovac.commonOperateService.isPause()
        )
        LogUtil.d(this, "loadData() mRobovac.status.cleanMode:${mRobovac.commonOperateService.getCleanMode()}, preMode:${mViewModel.preMode}")
        // When the view model says the tab must follow the device, the switch waits for layout in
        // updateCleanMode; otherwise the map helper follows the tab: 0 room, 1 auto, 2 zone, else
        // other.
        if (mViewModel.needSwitchTab(currentMode)) {
            updateCleanMode()
        } else {
            mapViewHelper.cleanMode = when (findViewById<CleanModeTabView>(R.id.tabView).getProgress()) {
                0 -> CleanModeEnum.room
                1 -> CleanModeEnum.auto
                2 -> CleanModeEnum.zone
                else -> CleanModeEnum.other
            }
        }
        // Only selected rooms are drawn while a task runs and the room tab is active.
        mapViewHelper.onlySelectedRooms =
            mRobovac.commonOperateService.hasTask() && findViewById<CleanModeTabView>(R.id.tabView).getProgress() == 0

        mViewModel.initViewData()
        findViewById<CleanView>(R.id.rl_clean_area).setData(mViewModel.commonCleanBean)
        updateCountState()
        findViewById<TextView>(R.id.tv_battery).setText("${mRobovac.commonOperateService.getBatteryCapacity()}%")
        findViewById<ImageView>(R.id.iv_start).setSelected(mRobovac.commonOperateService.isRunning())
        findViewById<MoppingBatteryView>(R.id.iv_battery).updateData(
            mRobovac.commonOperateService.getBatteryCapacity(), mViewModel.isBatteryCharging.get()
        )
        updateGoHomeStatus()
        initCount()
        loadTestStatus()
        mPromptManager?.updateConfig(PromptConfig(
            !mRobovac.robotSettingService.isUploadLog,
            mDeviceId,
            mRobovac.productCode
        ))
        if (mViewModel.isOnline.get()) {
            mViewModel.showPromptListView(mPromptManager, findViewById<FrameLayout>(
                R.id.fl_container_save_map
            ), findViewById<RelativeLayout>(R.id.rl_root_view))
            // The battery error dialog appears once per activity, and only when the robot is
            // online.
            if (isBatteryS1Error()) {
                if (!mHasShowBatteryScErrorDialog) {
                    mHasShowBatteryScErrorDialog = true
                    BatteryScErrorDataUtil.showBatteryScErrorDialog(mDeviceId!!, mRobovac, this)
                }
            }
            // Coming online clears the offline warning and bubble.
            mPromptManager?.dismissOfflineWarning()
            hideOfflineBubbleView()
            // The station water icon needs both support and an open clean water setting.
            if (mRobovac.commonLaboratoryService.isSupportShowWater()) {
                if (mRobovac.commonLaboratoryService.isCleanWaterOpen()) {
                    mBinding.imgAmountOfWaterBaseStation.visibility = View.VISIBLE
                    showStationWaterValue()
                } else {
                    mBinding.imgAmountOfWaterBaseStation.visibility = View.GONE
                }
            } else {
                mBinding.imgAmountOfWaterBaseStation.visibility = View.GONE
            }
        } else {
            mViewModel.removePromptListView(findViewById<RelativeLayout>(R.id.rl_root_view))
            showOfflineDialog()
        }

        // Drying takes priority over washing for the animated dock pin; neither clears it, and a
        // robot without station service leaves the pin unchanged.
        val stationOperate = mRobovac.mRobovacStationOperate
        if (stationOperate != null) {
            if (stationOperate.isDryingMop) {
                mapViewHelper.showGifPin(R.drawable.pic_dock_dry)
            } else if (stationOperate.isWashingMop()) {
                mapViewHelper.showGifPin(R.drawable.pic_dock_self_clean)
            } else {
                mapViewHelper.clearGifPin()
            }
        }
        updateStatusByControl()
    }

    private fun loadTestStatus() {
        // Adds the motion and app state strings when new, dropping the oldest when five are
        // already kept: [a,b,c,d,e] plus f becomes [b,c,d,e,f].
        val motionState = mRobovac.commonOperateService.getMotionState()
        if (motionState != null && !stateList.contains(motionState)) {
            if (stateList.size >= 5) {
                stateList.removeAt(0)
            }
            stateList.add(motionState)
        }
        val robotAppState = mRobovac.commonOperateService.getRobotAppState()
        if (robotAppState != null && !stateList.contains(robotAppState)) {
            if (stateList.size >= 5) {
                stateList.removeAt(0)
            }
            stateList.add(robotAppState)
        }
        // An empty list leaves the old text on screen.
        if (stateList.size > 0) {
            var stateStr = ""
            for (state in stateList) {
                stateStr += "$state\n"
            }
            findViewById<TextView>(R.id.tv_test_state).text = stateStr
        }
    }

    private fun loadTips(cleanCount: Int) {
        // Choosing a tip hides the clean area panel; room and zone modes show the tip, other modes
        // hide it.
        findViewById<CleanView>(R.id.rl_clean_area).visibility = View.GONE
        when (mCleanMode) {
            RobovacCleanModeEnum.room -> {
                findViewById<TextView>(R.id.tv_tip).visibility = View.VISIBLE
                // One selection shows the singular text, more than one the count text, zero the
                // guide text.
                findViewById<TextView>(R.id.tv_tip).text = if (cleanCount == 1) resources.getString(R.string.room_clean_count_1)
                else if (cleanCount > 1) resources.getString(R.string.room_clean_count, cleanCount.toString())
                else resources.getString(R.string.room_clean_mop_guide)
            }
            RobovacCleanModeEnum.zone -> {
                findViewById<TextView>(R.id.tv_tip).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tip).text =
                        if (cleanCount == 1) resources.getString(R.string.zone_clean_mop_count_1)
                        else if (cleanCount > 1) resources.getString(
                                R.string.zone_clean_mop_count, cleanCount.toString()
                        )
                        else resources.getString(R.string.zone_clean_mop_guide)
            }
            else -> findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
        }
        // showTvTip then hides the tip again if the robot is running or paused.
        showTvTip()
    }

    private fun onClickMapEdit() {
        reportClickEvent("DEVICE_CONTROL_EDIT_MAP")
        // An empty or invalid map shows a toast instead of the edit dialog.
        if (mMapData.isMapEmptyOrInvalid()) {
            EufyToast.showResource(
                this@T2320ControlActivity, R.string.toast_no_map_to_edit
            )
            return
        }
        showMapEditDialog()
    }

    private fun onNewIntentKeepAlive() {
        // Used after a map switch arrives through onNewIntent.
        mRobovac.commonOperateService.keepAlive(true, null)
    }

    private fun pageGoBack() {
        finish()
    }

    private fun processResetMapResult() {
        // The loading dialog is dismissed on every call; while the device reports neither success
        // nor failure, operating stays RESET and the next data change checks again.
        dismissDialog()
        if (mRobovac.mMapManagerService.isMapResetSucceed()) {
            operating = MapManagerActivity.MapOperating.NONE
            EufyToast.show(this, getString(R.string.toast_delete_map_done))
            // On success the stored default map is replaced by an empty one and the screen
            // switches to empty map data.
            MoppingMapManager.getInstance().updateDefaultMapData(mDeviceId, MoppingMapData(mDeviceId))
            mMapData = MapCommonData(mDeviceId!!)
            updateMapState()
        } else if (mRobovac.mMapManagerService.isMapResetFailed()) {
            operating = MapManagerActivity.MapOperating.NONE
            EufyToast.show(this, getString(R.string.toast_delete_map_fail))
        }
    }

    private fun reportClickEvent(label: String?) {
        // Empty labels are dropped; otherwise the mode string, product code (empty when null) and
        // device id go with the click.
        if (TextUtils.isEmpty(label)) {
            return
        }

        val mode = RobovacDataUtil.getCleanModeString(mRobovac)
        val productCode = mRobovac.productCode

        EufyEventReport.reportClickEvent(
                "DEVICE_CONTROL", label, mode, productCode
                ?: "", mDeviceId
        )
    }

    private fun reportX8proNetEvent() {
        // Reported only after a one-key dust request and only when the dust status reads "C"; the
        // flag is then cleared so one request gives one report.
        if (!mViewModel.isOneKeyDust) {
            return
        }
        if (mRobovac.robotSettingService.getDustStatus() == "C") {
            val optionJson = JsonObject()
            optionJson.addProperty("param", "")
            optionJson.addProperty("handle_status", "SUCCES")
            optionJson.addProperty("msg", "")
            val option = optionJson.toString()
            val productKey = mRobovac.productCode
            val extra = EufyEventReport.createEvent(
                    0,
                    "DUST_COLLECT_ERROR",
                    "DUST_COLLECT_ERROR_CLICK",
                    option,
                    productKey,
                    mRobovac.id
            )
            EufyEventReport.reportEvents(extra)
            mViewModel.isOneKeyDust = false
        }
    }

    private fun onRoomParamChanged(isEnabled: Boolean) {
        // When any room has a positive clean order, the custom order is cleared by sending an
        // empty list with all room ids; otherwise a modified room setup switches the map back to
        // general settings (0).
        var hasCleanOrder = mMapData.roomBean.roomDetails.any {
            val roomCustomParam = it.roomCustomParams
            roomCustomParam != null && roomCustomParam.cleanOrder > 0
        }
        if (hasCleanOrder) {
            mRobovac.mCleanCustomService.customOrder(
                arrayListOf(),
                mMapData.getAllRoomIds(),
                false,
                mMapData.baseMapInfo.mapId,
                null
            )
        } else {
            if (mMapData.roomBean.isModified) {
                mRobovac.mCleanCustomService.switchCustomGeneral(
                    0,
                    mMapData.baseMapInfo.mapId,
                    null
                )
            }
        }
    }

    private fun sendAppInfo() {
        val curApp_version_name = "3.0.1-730"
        // Owner id is the signed-in user, or the sharing owner's id when the device was granted by
        // someone else.
        var curOwnerId: String? = EufySpHelper.getUid(this)
        if (mRobovac.isGrantedByOther) {
            curOwnerId = mRobovac.deviceDetail?.owner_info?.id
        }
        // The version name string is a fixed literal.
        mRobovac.commonOperateService.sendAppInfo(curApp_version_name, curOwnerId, null)
    }

    private fun showAutoProhibitedAreaDialog() {
        // An open dialog is only pointed at the new map; a new one is created when none is open,
        // even if one was shown before.
        if (isShowAutoProhibitedAreaDialog && mShowAutoProhibitedAreaDialog != null) {
            mShowAutoProhibitedAreaDialog!!.updateMap(
                mMapData.deviceId,
                mMapData.baseMapInfo.mapId
            )
            return
        }
        isShowAutoProhibitedAreaDialog = true
        mShowAutoProhibitedAreaDialog =
            ShowAutoProhibitedAreasDialog(mMapData.deviceId, mMapData.baseMapInfo.mapId, this)
        mShowAutoProhibitedAreaDialog!!.setViewClickListener(object :
            ShowAutoProhibitedAreasDialog.ViewClickListener {
            override fun onEdit() {
                val bundle = Bundle()
                bundle.putString("deviceId", mDeviceId)
                bundle.putInt("map_id", mMapData.baseMapInfo.mapId)
                bundle.putBoolean("from", true)
                // The no-go zone editor is opened with "from" set to true.
                ARouterUtils.startActivity(
                    this@T2320ControlActivity,
                    "/robovac/mopping/2320/no_go_zone",
                    bundle,
                    0
                )
                mShowAutoProhibitedAreaDialog = null
            }

            override fun onSave() {
                mShowAutoProhibitedAreaDialog = null
            }
        })
        mShowAutoProhibitedAreaDialog!!.show()
    }

    private fun showBaseStationActionDialog() {
        // No station service means nothing is shown or closed; offline closes any open dialog.
        val service = mRobovac.mRobovacStationOperate
        if (service == null) {
            return
        }
        if (!mRobovac!!.isOnline()) {
            closeCleaningMopDialog()
            return
        }
        // Mop washing wins over dust collection, and the dust dialog is skipped while the robot
        // self-cleans; any other state closes the dialog.
        if (service.isWashingMop()) {
            showCleaningMopDialog(service)
        } else if (service.isCollectionDust && !mRobovac.commonOperateService.isSelfCleaning()) {
            showDustingDialog()
        } else {
            closeCleaningMopDialog()
        }
    }

    private fun showCleanArea() {
        // Offline hides the panel; auto mode always shows it and other modes show it only while a
        // task exists.
        if (!mRobovac!!.isOnline()) {
            findViewById<CleanView>(R.id.rl_clean_area).visibility = View.GONE
            return
        }
        when (mCleanMode) {
            RobovacCleanModeEnum.auto -> {
                findViewById<CleanView>(R.id.rl_clean_area).visibility = View.VISIBLE
            }

            else -> {
                if (mRobovac.commonOperateService.hasTask()) {
                    findViewById<CleanView>(R.id.rl_clean_area).visibility = View.VISIBLE
                } else {
                    findViewById<CleanView>(R.id.rl_clean_area).visibility = View.GONE
                }
            }
        }
    }

    private fun showCleanModeDig() {
        if (mRobovac.mCleanCustomService != null) {
            // The dialog is told whether the zone tab is active; closing it refreshes the count
            // state.
            val dialog = CleanModeDialog(
                this,
                mDeviceId!!,
                findViewById<CleanModeTabView>(R.id.tabView).getProgress() == 2,
                mRobovac.mCleanCustomService
            )
            dialog.setOnDismissListener(DialogInterface.OnDismissListener { dialog ->
                updateCountState();
            })
            dialog.show()
        }
    }

    private fun showCleaningMopDialog(service: IRobovacStationOperate) {
        if (mCleaningMopDialog == null) {
            // The text is chosen once at creation from whether the robot has a task; later calls
            // reuse the dialog and keep that text.
            mCleaningMopDialog = BaseStationActionDialog(
                this,
                getString(
                    if (service.isRobovacHasTask)
                        R.string.popup_washing_mop_halfway
                    else
                        R.string.popup_washing_mop
                ),
                mAnimId = if (EufySpHelper.isDarkMode(this)) R.drawable.base_station_cleaning_mop_anim_dark else R.drawable.base_station_cleaning_mop_anim
            )
            mCleaningMopDialog!!.setViewClickListener(object :
                BaseStationActionDialog.ViewClickListener {
                // Back, settings and hardware back are routed to leaving the screen or opening
                // settings.
                override fun onClickBack() {
                    pageGoBack()
                }

                override fun onClickSetting() {
                    goToSettingPage()
                }

                override fun onKeyBack() {
                    pageGoBack()
                }
            })
        }

        // show is skipped when the dialog is already on screen, so repeated data updates are
        // harmless.
        if (!mCleaningMopDialog!!.isShowing) {
            mCleaningMopDialog!!.show()
        }
    }

    private fun showDeepCleanAlongTips() {
        val flDeepCleanAlong = findViewById<FrameLayout>(R.id.fl_deep_clean_along)
        // The deep clean along wall banner sets the save-map container's bottom margin: banner
        // with container content dp_14, banner with empty container dp_1, no banner dp_54.
        flDeepCleanAlong.visibility =
            if (mRobovac.mCleanCustomService?.isDeepCleanAlongWall() == true) View.VISIBLE else View.GONE
        val flContainerSaveMap = findViewById<FrameLayout>(R.id.fl_container_save_map)

        val flContainerSaveMapLayoutParams = flContainerSaveMap.layoutParams as RelativeLayout.LayoutParams
        val dimenId: Int
        if (flDeepCleanAlong.visibility == View.VISIBLE) {
            if (flContainerSaveMap.childCount > 0) {
                dimenId = R.dimen.dp_14
            } else {
                dimenId = R.dimen.dp_1
            }
        } else {
            dimenId = R.dimen.dp_54
        }
        flContainerSaveMapLayoutParams.bottomMargin = resources.getDimensionPixelSize(dimenId)
        flContainerSaveMap.layoutParams = flContainerSaveMapLayoutParams
    }

    private fun showDustingDialog() {
        if (mCleaningMopDialog == null) {
            // Built only when no station dialog exists; shares the field and show logic with the
            // mop washing dialog.
            mCleaningMopDialog = BaseStationActionDialog(
                this,
                getString(R.string.common_robovac_map_note_error74),
                mAnimId = if (EufySpHelper.isDarkMode(this)) R.drawable.icon_dusting_anim_dark else R.drawable.icon_dusting_anim_light
            )
            mCleaningMopDialog!!.setViewClickListener(object :
                BaseStationActionDialog.ViewClickListener {
                override fun onClickBack() {
                    pageGoBack()
                }

                override fun onClickSetting() {
                    goToSettingPage()
                }

                override fun onKeyBack() {
                    pageGoBack()
                }
            })
        }

        if (!mCleaningMopDialog!!.isShowing) {
            mCleaningMopDialog!!.show()
        }
    }

    private fun logUploadAgreeClick(view: View) {
        // Agree and decline both send the choice, close the agreement and continue with the image
        // collection dialog.
        mRobovac.robotSettingService.logUpload(true, null)
        logUploadAgreementDialog?.dismiss()
        showUploadImgDialog(null)
    }

    private fun logUploadDeclineClick(view: View) {
        mRobovac.robotSettingService.logUpload(false, null)
        logUploadAgreementDialog?.dismiss()
        showUploadImgDialog(null)
    }

    private fun showMapEditDialog() {
        // The dialog is built once with the functions the view model says are supported.
        if (mapEditDialog == null) {
            mapEditDialog = MapManagerEditDialog(
                this, mDeviceId!!,
                mViewModel.getMapEditSupportFunction()
            )
            mapEditDialog!!.setOnMapEditListener(
                object : MapManagerItemView.OnMapEditListener {
                    override fun clickUseMap(mapCommonData: MapCommonData) {
                    }

                    override fun clickRename(mapCommonData: MapCommonData, name: String) {
                    }

                    override fun clickRotate(mapId: Int) {
                        // Each tap turns the map a quarter: 90 becomes 180, 270 becomes 0.
                        val rotation = (mMapData.baseMapInfo.angle + 90) % 360
                        mRobovac.commonOperateService.rotateMap(
                            rotation,
                            mapId,
                            MapRotateCallback(this@T2320ControlActivity)
                        )
                    }

                    override fun clickForbidden(mapId: Int) {

                    }

                    override fun clickDelete(mapCommonData: MapCommonData) {
                        // RESET is set before the request so onDataChanged picks up the reset
                        // result.
                        operating = MapManagerActivity.MapOperating.RESET
                        mRobovac.mMapManagerService.resetMap(
                            MapEditDeleteCallback(this@T2320ControlActivity)
                        )
                    }
                })
        }
        mapEditDialog!!.show(mMapData.baseMapInfo.mapId)
    }

    private fun showNoviceGuidance() {
        // New users continue only at the AFTER_VOICE_DIALOG step, resuming after map creation;
        // others get the log agreement if not shown before, otherwise the image collection dialog.
        if (isNeedShowGuidance()) {
            if (mNoviceGuidanceManager?.getStepCount() != null) {
                if (mNoviceGuidanceManager?.getStepCount() == GuidanceEntryType.AFTER_VOICE_DIALOG.value) {
                    checkHasRoomMapOrCreatingMapAndShowNovice(true)
                }
            }
        } else {
            if (!EufySpHelper.isLogUploadAgreementShown(mDeviceId)) {
                showLogUploadAgreementDialog()
            } else {
                showUploadImgDialog(null)
            }
        }
    }

    private fun showNoviceGuidanceByEntryType() {
        // Nothing happens without a step count. SHOW_FIRST resumes guidance after 300 ms with an
        // OTA check at the end, SHOW_FIRST_WITHOUT_ANY checks the room map after 300 ms, and any
        // other step goes straight to the firmware check.
        val stepCount = mNoviceGuidanceManager?.getStepCount()
        if (stepCount != null) {
            val entryType = stepCount
            if (entryType == GuidanceEntryType.SHOW_FIRST.value) {
                handler.postDelayed({
                    mNoviceGuidanceManager?.setExecuteListener(OtaCheckTaskListener(this))
                    mNoviceGuidanceManager?.resumeGuidance()
                }, 300)
            } else if (entryType == GuidanceEntryType.SHOW_FIRST_WITHOUT_ANY.value) {
                handler.postDelayed({
                    checkHasRoomMapOrCreatingMapAndShowNovice(false)
                }, 300)
            } else {
                checkOTAUpdate()
            }
        }
    }

    private fun showOfflineBubbleView(offlineBubbleView: View) {
        // The bubble is 77% of screen width: 1080 * 0.77 = 831.6, truncated to 831 px.
        val width = (ScreenUtils.getScreenWidth(this) * 0.77).toInt()
        var lp = RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.addRule(RelativeLayout.ABOVE, findViewById<ConstraintLayout>(R.id.rl_bottom).id)
        lp.marginStart = resources.getDimensionPixelOffset(R.dimen.dp_16)
        lp.bottomMargin = resources.getDimensionPixelOffset(R.dimen.dp_54)
        // Any earlier bubble is removed first so at most one is attached.
        hideOfflineBubbleView()
        lastOfflinePromptView = offlineBubbleView
        findViewById<RelativeLayout>(R.id.rl_root_view).addView(offlineBubbleView, lp)
    }

    private fun showOfflineDialog() {
        // No warning is reset while the phone itself has no network.
        if (!NetworkUtils.isNetworkAvailable(Utils.getContext())) {
            return
        }
        // The prompt manager's offline warning is re-armed only when no bubble is on screen.
        if (lastOfflinePromptView == null) {
            mPromptManager?.resetOfflineWarning()
        }
    }

    private fun showStationWaterValue() {
        // A low water remind code forces the empty icon regardless of the percent.
        val errorValue = mRobovac.commonOperateService.getRemindCode().contains(DeviceErrorCode.LOW_WATER_ERROR.value)
        mBinding.imgAmountOfWaterBaseStation.setImageResource(if (errorValue) R.drawable.icon_amount_of_water_0 else getShowIdByCleanWaterPercent())
    }

    private fun showTvTip() {
        LogUtil.d(this, "isRunning=" + mRobovac.commonOperateService.isRunning() + "-------" + mRobovac.commonOperateService.isPause())
        // Only hides the tip; loadTips decides when it is shown.
        if (mRobovac.commonOperateService.isRunning() || mRobovac.commonOperateService.isPause()) {
            findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
        }
    }

    private fun showUploadImgDialog(callback: GuidanceCallback?): Boolean {
        // Shown only when the robot supports data back flow, it is still off, and this user has
        // not seen the dialog for this product.
        val isSupportDataImageCollection = mRobovac.robotSettingService.isSupportDataBackFlow
        val isDataImageCollectionOpen = mRobovac.robotSettingService.isDataBackFlowOpen
        val userId = UserBean.getUserBean().`realmGet$id`()
        val hasShowDialog = SpHelper.getUploadDialogShown(userId, mRobovac.productCode)
        if (isSupportDataImageCollection && !hasShowDialog && !isDataImageCollectionOpen) {
            val type = FunctionGuidanceDialog.ActionType.SHOW_DIALOG_STANDARD.value
            val message = String.format(getString(R.string.guide_image_collection_note), mRobovac.productCode)
            val dialogParamBean = FunctionGuidanceDialogParamBean(type, 0, R.string.guide_image_collection_title, 0, R.string.common_agree, R.string.common_do_not_agree, message)
            mNoviceGuidanceManager?.showFunctionGuidanceDialog(dialogParamBean, object : GuidanceCallback {
                override fun onOk() {
                    /// 打开自动上传图片开关
                    mRobovac.robotSettingService.openDataBackFlow(true,null)
                    NoviceGuidanceDataUtils.reportImageCollect("IMG_COLLECT_POP_UP_YES", mDeviceId!!, mRobovac.productCode)
                    callback?.onOk()
                }

                override fun onCancel() {
                    NoviceGuidanceDataUtils.reportImageCollect("IMG_COLLECT_POP_UP_NO", mDeviceId!!, mRobovac.productCode)
                    callback?.onCancel()
                }

            })
            // The shown flag is saved right after the dialog is requested, before the user
            // answers, so it appears once even if dismissed.
            val userId = UserBean.getUserBean().`realmGet$id`()
            SpHelper.setUploadDialogShown(userId, mRobovac.productCode)
            NoviceGuidanceDataUtils.reportImageCollect("IMG_COLLECT_POP_UP_SHOW", mDeviceId!!, mRobovac.productCode)
            return true
        }
        return false
    }

    private fun showVoiceDialog(callback: GuidanceCallback?) {
        // In the background nothing happens at all, not even a callback.
        val showVoiceDialog = EufySpHelper.getVoiceChangeDialog(this, mDeviceId)
        LogUtil.d(this, "showVoiceDialog() showVoiceDialog = " + showVoiceDialog)
        if (mIsForeground && showVoiceDialog) {
            val isMustModify = !OtaUtils.isOtaUnavailable(mRobovac)
            // No dialog appears when OtaUtils.isOtaUnavailable returns true; the callback is then
            // cancelled so the chain goes on. In the background nothing is called.
            if (isMustModify) {
                EufyDialog.Builder()
                        .setDescribeText(R.string.robo_voice_not_same_app_tips)
                        .setLeftBtnText(R.string.common_cancel)
                        .setRightBtnText(R.string.common_ok_all_caps)
                        .setListener(
                                object : EufyDialog.SimpleEufyDialogClickListener() {
                                    override fun onLeftBtnClick(dialog: EufyDialog, view: View) {
                                        super.onLeftBtnClick(dialog, view)
                                        LogUtil.d(this@T2320ControlActivity, "showVoiceDialog() 语音无法提示，点击取消")
                                        callback?.onCancel()
                                    }

                                    override fun onRightBtnClick(dialog: EufyDialog, view: View) {
                                        super.onRightBtnClick(dialog, view)
                                        callback?.onOk()
                                    }
                                })
                        .builder(this)
                        .show()
            } else {
                callback?.onCancel()
            }
        }
    }

    private fun showVoiceUpdateDialog(voicePackage: VoicePackage?) {
        // A null package does nothing; the dialog appears only in the foreground and while its
        // per-package flag allows it.
        if (voicePackage == null) return
        val showVoiceDialog = EufySpHelper.getVoiceUpdateDialog(this, mDeviceId, voicePackage.id, voicePackage.version)
        LogUtil.d(this, "showVoiceUpdateDialog() showVoiceDialog = " + showVoiceDialog)
        if (mIsForeground && showVoiceDialog) {
            EufyDialog.Builder()
                    .setDescribeText(R.string.voice_setting_need_update_tips)
                    .setSingleBtnText(R.string.voice_need_update_update_now)
                    .setListener(object : EufyDialog.SimpleEufyDialogClickListener() {
                        override fun onSingleBtnClick(dialog: EufyDialog, view: View) {
                            super.onSingleBtnClick(dialog, view)
                            ARouterUtils.startActivity("/robovac/voice_setting", mDeviceId)
                            // Pressing update opens voice settings and clears the flag for this
                            // package id and version, so the same update is not offered again.
                            EufySpHelper.saveVoiceUpdateDialog(this@T2320ControlActivity, mDeviceId, voicePackage.id, voicePackage.version, false)
                        }
                    })
                    .builder(this)
                    .show()
        }
    }


    private fun startDraw() {
        // Display settings are rebuilt before loading so the map draws with the current mode.
        mapViewHelper.onlySelectedRooms = mRobovac.commonOperateService.hasTask() && findViewById<CleanModeTabView>(R.id.tabView).getProgress() ==0
        val eleDisplayBean: MapEleDisplayBean = MapEleDisplayManager.buildDisplayForMode(mRobovac,mapViewHelper.cleanMode, mBinding.mapView.getIsOverThreshold())
        mapViewHelper.setDisplayBean(eleDisplayBean)
        // The map area is screen width minus 40 dp and screen height minus 340 dp: 1080x2340 px at
        // density 3 gives 960x1320 px.
        mapViewHelper . loadMap (mMapData, DensityUtil.getScreenWidth(this)-DensityUtil.dp2px(this, 40), DensityUtil.getScreenHeight(this) - DensityUtil.dp2px(this,
                260) - DensityUtil.dp2px(this, 80) );
        if (mMapData.isMapEmptyOrInvalid()) {
            return
        }
            // On the first valid draw outside relocation, one extra invalidate is posted after 500
            // ms.
            if (!mRobovac.commonOperateService.isReLocation() && mFirstDrawMap) {
                mFirstDrawMap = false
                HandlerUtils.postDelayedUIHandler( {
                    mBinding.mapView.invalidate();
                }, 500)
            }
    }

    private fun stopClean() {
        // Stop is sent only when the robot is not idle.
        if (!mRobovac.commonOperateService.isIdle()) {
            mRobovac.commonOperateService.stopClean(null)
        }
    }

    private fun  testVisiable(){
        // The menu row follows the shared debug flag.
        if(!MoppingMapData.isDebug){
            findViewById<LinearLayout>(R.id.ll_menu).visibility = View.INVISIBLE
        }else{
            findViewById<LinearLayout>(R.id.ll_menu).visibility = View.VISIBLE
        }
    }

    private fun updateCleanMode() {
        // Waits for the tab's first layout, then applies the device's mode to both the screen
        // state and the tab; a device mode without a tab gives -1, which changeMode treats as
        // other.
        findViewById<CleanModeTabView>(R.id.tabView).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                findViewById<CleanModeTabView>(R.id.tabView).viewTreeObserver.removeOnGlobalLayoutListener(this)
                val cleanMode = getCleanMode()
                changeMode(cleanMode)
                findViewById<CleanModeTabView>(R.id.tabView).setProgress(cleanMode)
            }
        })
    }

    private fun updateCountState() {
        // Recomputes the count state from the room details and current mode.
        mViewModel.updateCountState(mMapData.roomBean.roomDetails, mCleanMode)
    }

    // Five taps within a second of each other turn on room reset support.
    private fun updateDebug() {
        // The one-second window is measured from the first tap of a series: taps at 0, 200, 400,
        // 600 and 800 ms reach five and set the flag; the next tap starts a new series because the
        // count is then 5.
        if (0L == mClickTimes || 5L == mClickTimes || Math.abs(System.currentTimeMillis() - mStartClickTime) > 1000) {
            mStartClickTime = System.currentTimeMillis()
            mClickTimes = 0L
        }
        mClickTimes++
        if (mClickTimes >= 5) {
            MMKV.defaultMMKV().encode("support_reset_room",true)
        }
    }

    private fun updateGoHomeStatus() {
        // Status text: charging, else the pause text while going home, else the home text.
        if (mRobovac.commonOperateService.isCharging() == true) {
            mBinding.tvStationStatus.text = getString(R.string.common_charging)
        } else if (isShowGoingHome()) {
            mBinding.tvStationStatus.text = getString(R.string.common_pause)
        } else {
            mBinding.tvStationStatus.text = getString(R.string.main_page_head_home)
        }
        LogUtil.d(this , "isCharging:" + mRobovac.commonOperateService.isCharging() + ", isShowGoingHome():" + isShowGoingHome())
        // Exactly one of the three home icons is visible: station icon while charging, going-home
        // icon while heading home, go-home icon otherwise.
        mBinding.ivGoingHome.visibility = if (isShowGoingHome() && mRobovac.commonOperateService.isCharging() != true) View.VISIBLE else View.GONE
        mBinding.ivGoHomeStation.visibility = if (mRobovac.commonOperateService.isCharging() == true) View.VISIBLE else View.GONE
        mBinding.ivGoHome.visibility = if (!isShowGoingHome() && mRobovac.commonOperateService.isCharging() != true) View.VISIBLE else View.GONE
    }

    private fun updateLogState() {
        // Flips the shared debug flag and shows the state text when it turns on.
        if (!MoppingMapData.isDebug) {
            mBinding.tvTestState.visibility = View.VISIBLE
            MoppingMapData.isDebug = !MoppingMapData.isDebug
        } else {
            mBinding.tvTestState.visibility = View.GONE
            MoppingMapData.isDebug = !MoppingMapData.isDebug
        }
    }

    private fun updateMapState() {
        // Map icons are dimmed to half alpha during relocation or when there is no usable map.
        mBinding.ivMap.alpha = if (mRobovac.commonOperateService.isReLocation() || mMapData.isMapEmptyOrInvalid()) 0.5f else 1f
        mBinding.ivMapTop.alpha = if (mRobovac.commonOperateService.isReLocation() || mMapData.isMapEmptyOrInvalid()) 0.5f else 1f
        // The weak network manager decides whether the map view or the loading container is
        // visible.
        val switchAutoByNoMap = weakNetworkManager.updateMapState(mMapData)
        mBinding.mapView.visibility = if (switchAutoByNoMap) View.VISIBLE else View.GONE
        mBinding.flContainer.visibility = if (switchAutoByNoMap) View.GONE else View.VISIBLE
    }

    private fun updateMaphelperType() {
        // When idle, or in any mode but zone selection, hide flag 1 is used and zones are
        // highlighted; zone cleaning in progress uses flag 0.
        if (mRobovac.commonOperateService.isIdle() || mRobovac.commonOperateService.getCleanMode() != WorkStatusOuterClass.WorkStatus.Mode.Value.SELECT_ZONE.number) {
            mapViewHelper.setHideFlags(1)
            mapViewHelper.highlightZones()
        } else {
            mapViewHelper.setHideFlags(0)
        }
        // An idle robot in zone mode hides the charging pile and index markers so drawing zones is
        // not obstructed.
        val isIdleZoneMode = mRobovac.commonOperateService.isIdle() && mCleanMode == RobovacCleanModeEnum.zone
        mapViewHelper.setChargePileVisible(!isIdleZoneMode)
        mapViewHelper.setIndexVisible(!isIdleZoneMode)
        mapViewHelper.setRobotDocked(mRobovac.commonOperateService.isCharging())
    }

    private fun updateStatusByControl() {
        // Remote control disables the controls and dims most of them to half alpha; the two home
        // icons are only disabled.
        val isRemoteCtrl = mRobovac.commonOperateService.isRemoteCtrl()
        val alpha = if (isRemoteCtrl)  0.5f else  1f
        mBinding.tvMode.isEnabled = !isRemoteCtrl
        mBinding.tvMode.alpha = alpha
        mBinding.ivStart.isEnabled = !isRemoteCtrl
        mBinding.ivStart.alpha = alpha
        mBinding.rlGoHome.isEnabled = !isRemoteCtrl
        mBinding.rlGoHome.alpha = alpha
        mBinding.ivStationOperate.isEnabled = !isRemoteCtrl
        mBinding.ivStationOperate.alpha = alpha
        mBinding.ivGoingHome.isEnabled = !isRemoteCtrl
        mBinding.ivGoHome.isEnabled = !isRemoteCtrl
    }

    private fun updateUnClickTab() {
        // Builds the list of tabs the user may not pick: map present, no relocation, no remote
        // control and no room details gives [0], plus 2 when zone cleaning needs rooms; with room
        // details the list is only -1, which names none of the positions 0 to 2.
        val index = ArrayList<Int>()

        if (!mMapData.isMapEmptyOrInvalid() && !mRobovac.commonOperateService.isReLocation()) {
            if(!mRobovac.commonOperateService.isRemoteCtrl()) {
                if (mMapData.isRoomDetailsEmpty()) {
                    index.add(0)
                    if (!mViewModel.canZoneCleanWithoutRoom(mMapData)) {
                        index.add(2)
                    }
                } else {
                    index.add(-1)
                }
            } else {
                // Remote control, relocation or no usable map lock both the room and zone tabs,
                // leaving auto.
                index.add(0)
                index.add(2)
            }
        } else {
            index.add(0)
            index.add(2)
        }
        mBinding.tabView.updateForbiddenProgress(index)
    }

    override fun dataReceiver(mapCommonData: MapCommonData) {
        // A rotation change means a rotate request has finished, so the loading dialog is
        // dismissed.
        if(preAngle != mapCommonData.baseMapInfo.angle){
            preAngle = mapCommonData.baseMapInfo.angle
            dismissDialog()
        }
        LogUtil.d(TAG , "get commonData ready to drawMap " +  mapCommonData.isMapEmptyOrInvalid() + "-----" + mapCommonData.baseMapInfo.drawInfo + "----mapId:" + mapCommonData.baseMapInfo.mapId)
        val deviceId = mapCommonData.deviceId
        // Data for another device is ignored; data with an empty device id is accepted.
        if (!TextUtils.isEmpty(deviceId) && deviceId != mDeviceId) {
            return
        }
        mMapData = mapCommonData

        //根据机型和清洁类型设置房间自定义标记
        if (mMapData.roomBean != null) {
            // A room is flagged as customised for L60 hybrid products or when its clean type is
            // not 0; rooms without custom params are skipped.
            val cleanRoomList = mMapData.roomBean.roomDetails
            for ((index, _) in cleanRoomList.withIndex()) {
                cleanRoomList[index].roomCustomParams?.customFlag =
                    ProductTypeUtils.isL60HybirdDevice(mRobovac.productCode) || cleanRoomList[index].roomCustomParams?.cleanType != 0
            }
        }
        // The tab position is kept unless the device's mode differs from the view model's preMode,
        // in which case the device mode decides; a map that requires auto forces position 1.
        var cleanMode = mBinding.tabView.getProgress()
        if ((mViewModel as T2320RobovacViewModel).preMode != mRobovac.commonOperateService.getCleanMode()) {
            cleanMode = getCleanMode()
        }
        if (mViewModel.switchAutoByNoMap(mapCommonData) == true) {
            changeMode(1)
            mBinding.tabView.setProgress(1)
            cleanMode = 1
        }
        mapViewHelper.setCleanModeByTypeWithData(cleanMode, mapCommonData)

        updateCountState()
        // Drawing is skipped for empty maps and during relocation, but loading still ends and the
        // tabs and panels are refreshed.
        if (!mMapData.isMapEmptyOrInvalid() && !mRobovac.commonOperateService.isReLocation()) {
            startDraw()
        }

        weakNetworkManager.endLoadMap() //地图渲染完成，去掉loading
        showCleanArea()
        updateMapState()
        updateUnClickTab()

        // Guidance is told to check its step when map status is 1.
        if (isNeedShowGuidance()
            && mMapData.baseMapInfo.mapStatus == 1) {
            mNoviceGuidanceManager?.checkStepFinished()
        }

        //有自动禁区开关，且有禁区参数，此时弹窗，提醒用户有开启禁区开关
        if(1 == mMapData.baseMapInfo.mapStatus
                || 2 == mMapData.baseMapInfo.mapStatus
                || 3 == mMapData.baseMapInfo.mapStatus){
            if(mRobovac.commonLaboratoryService.isSupportAutoProhibitedAreas() && mRobovac.commonLaboratoryService.isAutoProhibitedAreasOpen()){
                if(MapEditDataUtil.hasForbiddenZones(mMapData.deviceId,null)){
                    showAutoProhibitedAreaDialog()
                }
            }
        }

        mapManager?.updateTipView(mapCommonData)
    }

    override fun doNext(on: Int) {
        // Tab positions 0 to 2 stop any running task before switching; 10 to 12 start auto, room
        // or zone cleaning.
        if (on == 0 || on == 1 || on == 2) {
            if (mRobovac.commonOperateService.hasTask()) {
                stopClean()
            }
            findViewById<CleanModeTabView>(R.id.tabView).animateToStep(on)
            changeMode(on)
        } else if (on == 10) {
            // Auto and zone starts take their count from the iv_count tag; room starts read the
            // saved room clean count instead.
            mRobovac.commonOperateService.startAutoCleanCmd(
                mViewModel.tagToCount(findViewById<ImageView>(R.id.iv_count).tag as String),
                false,
                null
            )
        } else if (on == 11) {
            val selectedRoom = mapViewHelper.selectedRoomIds
            mRobovac.commonOperateService.startRoomCleanCmd(
                selectedRoom,
                DeviceSpHelper.getRoomCleanCount(mDeviceId),
                mMapData.baseMapInfo.mapType,
                null
            )
        } else if (on == 12) {
            val zonePinPoint = mapViewHelper.zonePoints
            mRobovac.commonOperateService.startZoneCleanCmd(
                zonePinPoint,
                mViewModel.tagToCount(findViewById<ImageView>(R.id.iv_count).tag as String),
                mMapData.baseMapInfo.mapType,
                null
            )
        }
        // Switching to the zone tab adds a default zone when the view model asks for one.
        if (on == 2 && mViewModel.isAddZoneDefault) {
            mapViewHelper.addZoneAtCenter()
        }
    }

    override fun getMapView(): View? {
        // Anchor views for novice guidance; X8 Pro products point the map step at the top map
        // icon, all others at the main one.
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
        // Guidance items are loaded only for new users with a manager.
        val isNeedShowGuidance: Boolean = isNeedShowGuidance()
        if (isNeedShowGuidance && mNoviceGuidanceManager != null) {
            mNoviceGuidanceManager!!.loadGuidanceItems(mRobovac.productCode, this)
        }
        MapEditDataUtil.saveAutoProhibitedAreasState(mRobovac)

        isInit = true
        // Order matters: the mode-switch manager must exist before listeners, the map helper
        // before initListeners and loadData, and the prompt manager before loadData updates it.
        isAutoCloseLoading = true
        modeSwitchDigManager = mViewModel.modeSwitchDigManager
        modeSwitchDigManager?.onCreate()
        mBinding.viewModel = mViewModel
        weakNetworkManager.show(findViewById<FrameLayout>(R.id.fl_container))
        weakNetworkManager.startLoadMap()
        weakNetworkManager.netWorkChange(NetworkUtils.isNetworkAvailable(this))
        monitor = MapDataMonitorFactory.getMapDataMonitor(mRobovac.productCode, mRobovac.id)
        // Cloud map data is requested when the device has no user yet or its user is the owner / current user
        var isOwner = false
        // Cloud map data is asked for when the robot has no user id, or its user id equals the
        // sharing owner's id (shared devices) or the signed-in user's id.
        if (TextUtils.isEmpty(mRobovac.commonOperateService.getUserId())) {
            isOwner = true
        } else {
            if (mRobovac.isGrantedByOther) {
                val deviceInfo = mRobovac.deviceDetail
                isOwner = deviceInfo?.owner_info?.id == mRobovac.commonOperateService.getUserId()
            } else {
                isOwner = EufySpHelper.getUid(this) == mRobovac.commonOperateService.getUserId()
            }
        }
        LogUtil.d(
            this,
            "是否请求云端地图数据：" + isOwner + "-----device_status_id:" + mRobovac.commonOperateService.getUserId() + "----shareBy==" + mRobovac.isGrantedByOther + "--ownerId=" + mRobovac.deviceDetail?.owner_info?.id
        )
        // The monitor is started before the map helper exists, so map data arriving in the
        // meantime must not reach dataReceiver.
        monitor?.startMopDataMonitor(this, isOwner)
        findViewById<MapView>(R.id.mapView).setBitmapScale(5)
        // The helper draws room order labels, keeps the custom order and names rooms only when
        // selected.
        mapViewHelper = ModelMapViewHelper(findViewById<MapView>(R.id.mapView), mMapData).apply {
            showOrderLabel = true
            keepCustomOrder = true
            roomNameOnlyBySelection = true
        }

        // The low battery threshold depends on the product code.
        findViewById<MoppingBatteryView>(R.id.iv_battery).setLowBattery(SchedulesUtils.getLowBatteryByProductCode(mRobovac.productCode))
        dealTabLayout()
        initListeners()
        initPromptManager()
        loadData()
        updateUnClickTab()
        // Starts the helper in auto mode; loadData may already have set a mode before this.
        mapViewHelper.setCleanModeByType(1)

        sendAppInfo()
        testVisiable()
        showCleanArea()
        showTvTip()
        showDeepCleanAlongTips()
        updateMaphelperType()
        // A visible navigation bar gets the short bottom background; dark mode picks the dark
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
        // Registered forever and removed in onDestroy.
        LiveEventBus.get("delete_map", Boolean::class.java).observeForever(deleteMapObserver)

        findViewById<TextView>(R.id.tv_test_state).visibility = if (MoppingMapData.isDebug) View.VISIBLE else View.GONE

        // Swallow all touches while the offline mask is shown
        findViewById<View>(R.id.offline_mask).setOnTouchListener(View.OnTouchListener { v, event ->
            true
        })

        // Map management shows and hides loading and swaps the save-map view; each swap re-checks
        // the deep clean banner margin, which depends on that container's content.
        mapManager = MapManagement(mDeviceId!!, this, object : IManManagerListener {
            override fun showLoadingDig() {
                showDialog()
            }

            override fun hideLoadingDig() {
                dismissDialog()
            }

            override fun updateView(zView: View?) {
                findViewById<FrameLayout>(R.id.fl_container_save_map).removeAllViews()
                if (zView != null) {
                    findViewById<FrameLayout>(R.id.fl_container_save_map).addView(zView)
                }
                showDeepCleanAlongTips()
            }
        })


    }

    override fun initData(): Boolean {
        // Resets isInit so a failed start leaves onDestroy skipping the cleanup.
        isInit = false
        mDeviceId = intent?.getStringExtra("deviceId")
        // A missing device id or device makes initData return false before any field is set.
        if (TextUtils.isEmpty(mDeviceId) || DeviceManager.getInstance() == null) {
            return false
        }
        val device = DeviceManager.getInstance().getDeviceById(mDeviceId)
        if (device == null) {
            return false
        }
        mRobovac = device
        // The guidance manager and weak network manager need the device, so it is stored first.
        mNoviceGuidanceManager = NoviceGuidanceTaskManager.create(this, mRobovac)
        // The map manager returns the current map data for this device, creating it if needed.
        mMapData = MapCommonDataManager.getInstance().getOrCreateCurrentMapData(mDeviceId!!);

        weakNetworkManager = WeakNetworkManager(this, mRobovac, mMapData)
        mOTAService = OTAFactory.createService(mRobovac.id)
        // The base class result is returned only after every field is ready.
        return super.initData()
    }


    override fun multiDataFail() {
        super<MapCommonDataListener>.multiDataFail()
    }

    override fun initViewModel(): T2320RobovacViewModel {
        // Needs mRobovac, so initData must run first.
        return T2320ViewModelFactory.createViewModel(this, mRobovac)
    }

    override fun onDataChanged(device: Device?) {
        // Runs on each device update: mode-switch state, full data refresh, tabs, any pending map
        // reset, panels, map helper flags, map state, map management and saved no-go zone state.
        modeSwitchDigManager?.onChange(device)

        loadData()

        updateUnClickTab()

        if (MapManagerActivity.MapOperating.RESET == operating) {
            processResetMapResult()
        }

        showCleanArea()

        showTvTip()

        showDeepCleanAlongTips()

        updateMaphelperType()

        updateMapState()
        // The device is dereferenced with !!, so a null update throws here.
        mapManager?.handleDeviceUpdate(device!!)
        MapEditDataUtil.saveAutoProhibitedAreasState(device)
        // Station dialogs are kept out of the way while guidance runs.
        if (!isNeedShowGuidance()) {
            showBaseStationActionDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The T2320 monitor is also marked unsubscribed after stopping.
        monitor?.let {
            it.stopDataMonitor()
            if(it is T2320MapDataMonitor) it.setSubscribed(false)
        }
        modeSwitchDigManager?.onDestroy()
        // Shared map managers are cleared for every device when this screen goes away.
        MoppingMapManager.getInstance().clearData()
        MapCommonDataManager.getInstance().clearData()

        handler.removeCallbacksAndMessages(null)


        mOTAService?.let {
            it.onDestroy()
        }

        // Device listeners and per-map tools are released only when initComp ran; guidance on this
        // control screen is then marked finished for the user and device.
        if (isInit) {
            mRobovac.unregisterDataChangeObserver(this)
            mRobovac.removeWorkingStatusListener(this)
            weakNetworkManager.onDestroy()
            SpHelper.setControlGuideNeedShowFinish(UserBean.getUserBean().`realmGet$id`(), mRobovac.id, true)
            SCUtils.getInstance().getTool(mDeviceId!!, mMapData.baseMapInfo.mapId).clear()

        }

        logUploadAgreementDialog?.let {
            it.dismiss()
            logUploadAgreementDialog = null
        }

        // Releasing and nulling the manager makes isNeedShowGuidance false from here on.
        mNoviceGuidanceManager?.release()
        mNoviceGuidanceManager = null

        // The forever observers are removed here; skipping this would keep the activity reachable
        // from the event bus.
        LiveEventBus.get("prompt_bubble_closed", String::class.java).removeObserver(mPromptBubbleClosedObserver)
        LiveEventBus.get("prompt_feedback_upload_log", Boolean::class.java).removeObserver(mPromptUploadLogObserver)
        LiveEventBus.get("prompt_trouble_shoot_guide_type", TroubleShootActivity.GuideEvent::class.java).removeObserver(mPromptGuideRouteObserver)
        LiveEventBus.get("delete_map", Boolean::class.java).removeObserver(deleteMapObserver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.extras?.let {
            // A map switch sends keep-alive after 2000 ms.
            if(it.containsKey("isSwitchMap") && it.getBoolean("isSwitchMap")) {
                handler.postDelayed({
                    onNewIntentKeepAlive()
                }, 2000)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the foreground flag stops dialogs from later async results.
        mIsForeground = false
        weakNetworkManager.onPause()
    }

    override fun onResume() {
        super.onResume()

        mIsForeground = true
        val selectedRooms = mapViewHelper.selectedRoomIds
        // The helper's selection is written back into the map data as both the room list and room
        // order, since other screens may have changed it.
        mMapData.setRoomList(selectedRooms)
        mMapData.roomBean.roomOrder = mapViewHelper.selectedRoomIds
        mViewModel.initViewData()
        findViewById<CleanView>(R.id.rl_clean_area).setData(mViewModel.commonCleanBean)
        updateCountState()

        // Redraw on resume only happens after the guide page was skipped.
        if((mViewModel as T2320RobovacViewModel).isSkipedGuidePage) startDraw()

        weakNetworkManager.onResume()

        // New users get guidance; everyone else starts the prompt chain with the firmware check on
        // each resume.
        if(!isNeedShowGuidance()) showBaseStationActionDialog()

        if (isNeedShowGuidance()) {
            showNoviceGuidanceByEntryType()
        } else {
            checkOTAUpdate()
        }
    }

    override fun onStart() {
        super.onStart()
        // Start time for the duration reported in onStop.
        firstShowTime = System.currentTimeMillis()
        EufyEventReport.reportViewEvent("DEVICE_CONTROL", "DEVICE_CONTROL_SHOW", "", mRobovac.productCode ?: "", mDeviceId)
    }

    override fun onWorkingChanged(d: Device?, isWorking: Boolean) {
        // A working change refreshes the data and the clean area panel.
        loadData()
        showCleanArea()
    }

    override fun onStop() {
        super.onStop()
        // Time since onStart, formatted, is reported as the view duration.
        val durationStr = TimeUtils.formationDate(System.currentTimeMillis() - firstShowTime)
        EufyEventReport.reportViewEvent("DEVICE_CONTROL", "DEVICE_CONTROL_DURATION", durationStr, mRobovac.productCode ?: "", mDeviceId)

    }

    fun showLogUploadAgreementDialog() {
        LogUtil.d(this,"showLogUploadAgreementDialog()")
        // Shown once per device: the shown flag is saved right after show, and the dialog cannot
        // be cancelled by back or outside taps.
        if (EufySpHelper.isLogUploadAgreementShown(mDeviceId)) return
        LogUtil.d(this,"showLogUploadAgreementDialog() show")
        logUploadAgreementDialog = CreateMapGuideDialog(this, mDeviceId!!,
                getString(R.string.user_experience_program_title),
                getString(R.string.popup_user_experience_program_content),
                getString(R.string.common_agree),
                getString(R.string.common_do_not_agree),
                View.OnClickListener { logUploadAgreeClick(it) },
                View.OnClickListener { logUploadDeclineClick(it) },
                0)
        logUploadAgreementDialog?.setCanceledOnTouchOutside(false)
        logUploadAgreementDialog?.setCancelable(false)
        logUploadAgreementDialog?.show()

        EufySpHelper.saveLogUploadAgreementShown(mDeviceId, true)
    }

    /**
     * AUTO maps to 1, SELECT_ROOM to 0, SELECT_ZONE to 2; null or any other mode gives -1.
     */
    private fun getCleanMode(cleanMode: Int?): Int {

        LogUtil.d(this, "getCleanMode() cleanMode:" + cleanMode)
        return when (cleanMode) {
            WorkStatusOuterClass.WorkStatus.Mode.Value.AUTO.number -> 1
            WorkStatusOuterClass.WorkStatus.Mode.Value.SELECT_ROOM.number -> 0
            WorkStatusOuterClass.WorkStatus.Mode.Value.SELECT_ZONE.number -> 2
            else -> -1
        }
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        // Layout used by the base activity.
        return R.layout.activity_t2320_control
    }

    override fun initHeaderInfo(mBinding: ActivityT2320ControlBinding?) {

    }

    private fun consumeTouch(v: View?, event: MotionEvent?): Boolean {
        // Always consumes the touch.
        return true
    }

    private fun ignoreClick(v: View?) { // no-op

    }

    override fun onFail(errorCode: String?, errorMsg: String?) {

    }

    override fun multiDataReceiver(mapData: List<MapCommonData>, offset: Int) {
        // Defers to the listener interface's default behaviour.
        super<MapCommonDataListener>.multiDataReceiver(mapData, offset)
    }

    fun hasRoomMap(has: Boolean) {

    }
}
