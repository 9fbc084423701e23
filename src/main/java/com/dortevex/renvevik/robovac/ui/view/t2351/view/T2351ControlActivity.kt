/*
 * Drives a robot-vacuum control screen: it resolves a device by id, binds a view model, and feeds
 * device callbacks, event-bus events and view-model LiveData into a map view helper, a
 * weak-network overlay, prompt bubbles and a set of dialogs. Every device update goes through
 * parseDeviceChange, which refreshes local views, passes the device to the view model, the
 * mode-switch manager and the map manager, and then recomputes map visibility. Mode changes and
 * clean starts are sent to the mode-switch manager as integer codes, and its doNext callback turns
 * those codes back into view-model actions. On each resume a chain of checks runs (OTA, then voice
 * package, then voice mismatch), and each step moves on only through its callback. checkData calls
 * mViewModel.initDevice, so initViewModel must run before it, and every later init step relies on
 * the mRobovacDevice that checkData assigns.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.bean.CleanModeEnum
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.diaplay.MapEleDisplayManager
import com.dranetor.map.edit.utils.SCUtils
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dranetor.map.edit.utils.isRoomDetailsEmpty
import com.dranetor.map.edit.utils.setRoomList
import com.dranetor.map.operate.dialog.CreateMapGuideDialog
import com.dranetor.map.operate.multiple.MapManagement
import com.dranetor.map.operate.multiple.business.IManManagerListener
import com.dranetor.map.operate.multiple.modeswitch.IModeSwitchDigManager
import com.dranetor.map.operate.multiple.modeswitch.ModeSwitchDigManager
import com.dranetor.map.operate.multiple.ui.MapManagerActivity
import com.dranetor.map.operate.multiple.ui.MapManagerItemView
import com.dranetor.map.ui.helper.ModelMapViewHelper
import com.dranetor.map.ui.views.MapView
import com.dranetor.ui.widget.dialog.MoppingConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galnolor.eufy.ota.connector.OTAFactory
import com.galnolor.eufy.ota.connector.OTAService
import com.galnolor.eufy.ota.data.OTAModel
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.weldelia.eufyutils.utils.extensions.getScreenWidth
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.solnetec.devicesetting.abnormalbatteryhandling.utils.BatteryScErrorDataUtil
import com.solnetec.novice_guidance.mapping_guidance.bean.FunctionGuidanceDialogParamBean
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GetNoviceGuidanceViewInterface
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GuidanceCallback
import com.solnetec.novice_guidance.mapping_guidance.util.NoviceGuidanceDataUtils
import com.solnetec.novice_guidance.mapping_guidance.view.FunctionGuidanceDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.configure_v4.ConfigNetworkManager
import com.dortevex.core.netscene.RetrofitHelper
import com.dortevex.core.netscene.bean.VoicePackage
import com.dortevex.core2.netscene.bean.VoiceSettingBean
import com.dortevex.core.netscene.respond.VoicePackageRespond
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.core2.storage.sharePref.SpHelper
import com.dortevex.renvevik.R
import com.dortevex.renvevik.arouter.IOTAProvider
import com.dortevex.renvevik.common.base.activity.CommonBaseBindingActivity
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.common.base.callback.CommonChoiceCallback
import com.dortevex.renvevik.common.data.CommonState
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.databinding.ActivityT2351ControlBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.device.OnWorkingStatusListener
import com.dortevex.renvevik.device.device.mopping.MoppingMapData
import com.dortevex.renvevik.device.device.mopping.MoppingMapManager
import com.dortevex.renvevik.device.device.robovac.service.IRobovacStationOperate
import com.dortevex.renvevik.device.model.ObstacleBean
import com.dortevex.renvevik.ota.OtaUtils
import com.dortevex.renvevik.robovac.ui.view.mopping.dialog.MapManagerEditDialog
import com.dortevex.renvevik.robovac.ui.view.mopping.manager.WeakNetworkManager
import com.dortevex.renvevik.robovac.ui.view.mopping.station.view.BaseStationActionDialog
import com.dortevex.renvevik.robovac.ui.view.mopping.station.view.RobovacStationOperateDialog
import com.dortevex.renvevik.robovac.ui.view.t2351.dialog.T2351CleanParamsAdjustmentDialog
import com.dortevex.renvevik.robovac.ui.view.t2351.dialog.T2351SmartModelDesDialog
import com.dortevex.renvevik.scene.burried.ReportEventEnum
import com.dortevex.renvevik.scene.util.NewUserGuideUtil
import com.weldelia.eufyutils.utils.density.DensityUtil
import com.dortevex.renvevik.utils.SchedulesUtils
import com.dortevex.renvevik.utils.VoicePackageUtils
import com.dortevex.renvevik.wetdryvac.manager.DpDataChangeManager
import com.dortevex.green_lantern.TroubleShootActivity
import com.dortevex.green_lantern.manager.PromptConfig
import com.dortevex.green_lantern.manager.PromptManager
import com.dortevex.green_lantern.prompt.PromptStatusListener
import kotlin.jvm.JvmField
import org.libpag.PAGFile
import proto.cloud.WorkStatusOuterClass

/**
 * Opened through this router path; the two Autowired fields take their values from extras named
 * deviceId and need_fast_create_map when router injection runs.
 */
@Route(path = "/robovac/2351/control")
class T2351ControlActivity : CommonBaseBindingActivity<ActivityT2351ControlBinding>() {

    /**
     * Target device id; checkData rejects the screen while this stays at its empty default.
     */
    @Autowired(name = "deviceId")
    @JvmField
    var mDeviceId = ""

    /**
     * When true, initData starts quick mapping on the map manager service with a null callback
     * right after setup.
     */
    @Autowired(name = "need_fast_create_map")
    @JvmField
    var mNeedFastCreateMap = false

    /**
     * Assigned in initViewModel; checkData already calls initDevice on it, so it must be set
     * before checkData.
     */
    lateinit var mViewModel: T2351ControlViewModel

    /**
     * Assigned only when checkData finds the device; every later lifecycle step dereferences it
     * without a check.
     */
    lateinit var mRobovacDevice:Device

    private var mMapManager: MapManagement? = null

    /**
     * Created in initMapViewHelper; other code reaches it through safe calls, so a call made
     * before creation does nothing.
     */
    private var mMapViewHelper: ModelMapViewHelper? = null

    /**
     * Takes integer mode codes through checkModel2 and passes the same code back to
     * mModeChangeNextListener.doNext: 0, 1 and 2 switch the selected mode, and 10, 11 and 12 start
     * a clean.
     */
    private var mModeSwitchDigManager: IModeSwitchDigManager? = null

    private var mWeakNetworkManager: WeakNetworkManager? = null

    /**
     * Set to RESET when a map delete is requested; while it stays RESET, each device update runs
     * processResetMapResult, which sets it back to NONE once the reset is reported as succeeded or
     * failed.
     */
    private var mCurrentOperating = MapManagerActivity.MapOperating.NONE
    /**
     * Last baseMapInfo.mapSize seen, the same field clickRotate uses as the map angle; the -1
     * start makes the first map emission count as a change, so loading is dismissed once. Rotating
     * from 0 to 90 changes it again and dismisses loading after the rotated map arrives.
     */
    private var mPreAngle = -1

    /**
     * Kept so the agreement dialog's button lambdas can dismiss the instance that was shown.
     */
    private var mLogUploadAgreementDialog: Dialog? = null
    private var mDpDataChangeManager: DpDataChangeManager? = null
    /**
     * Views currently added to llDeviceError; the matching hide method removes the view and clears
     * the reference, so each kind of bubble is attached at most once.
     */
    private var mLastOfflinePromptView: View? = null
    private var mLastPromptListView: View? = null
    /**
     * Created in checkData for the device id; while it is null, checkOtaDialogShow and
     * checkOtaAutoUpgradeDialogShow skip straight to their continuation.
     */
    var mOtaService: OTAService? = null
    private var mPromptManager: PromptManager? = null
    /**
     * Built on first use in showMapEditDialog and reused afterwards, so its listener is attached
     * only once.
     */
    private var mMapEditDialog: MapManagerEditDialog? = null
    /**
     * Shared by the mop-washing and dusting dialogs; it is created only when null, and
     * closeCleaningMopDialog dismisses it and clears it.
     */
    private var mStationActionDialog: BaseStationActionDialog? = null

    /**
     * Guards checkShowBatteryScErrorDialog so the battery dialog appears at most once per activity
     * instance.
     */
    private var mHasShowBatteryScErrorDialog = false

    /**
     * Gives guidance code the map, settings and station views of this screen as anchors.
     */
    private val mGetNoviceGuidanceViewInterface = object : GetNoviceGuidanceViewInterface {
        override fun getMapView(): View? = mBinding.ivMap

        override fun getSettingView(): View = mBinding.ivSetting

        override fun getStationView(): View? = mBinding.ivStationOperate
    }

    override fun getLayoutId(): Int = R.layout.activity_t2351_control

    /**
     * Returns false when the id is empty or no device matches it. On success it stores the device,
     * builds the OTA service for that device id and passes the device to the view model, so
     * everything that runs later can use mRobovacDevice.
     */
    override fun checkData(): Boolean {
        if (mDeviceId.isEmpty()){
            return false
        }
        val device = DeviceManager.getInstance().getDeviceById(mDeviceId)
        if (device != null){
            mRobovacDevice = device
            mOtaService = OTAFactory.createService(device.getId())
            mViewModel.initDevice(mRobovacDevice)
        } else {
            return false
        }
        return true
    }

    override fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(T2351ControlViewModel::class.java)
    }

    /**
     * The order matters: deviceDataChange at the end uses the map helper, the prompt manager and,
     * through checkShowPromptView, the dp data manager, so all of them must exist before it runs
     * to apply the device's current state once.
     */
    override fun initData() {
        initMapViewHelper()
        initModeSwitchDigManager()
        initWeakNetwork()
        initMapManager()
        initDpDataChangeManager()
        initPromptManager()
        initNoviceGuidance()
        deviceDataChange(mRobovacDevice)

        // Runs after the managers are ready, so any map data that quick mapping produces reaches a
        // configured map helper.
        if (mNeedFastCreateMap) {
            mRobovacDevice.mMapManagerService?.quickMapping(null)
        }
    }

    /**
     * Sets up binding targets, the low-battery threshold chosen for the product code and a divider
     * drawable; the drawable is 10dp wide and 1px high, so it acts as a horizontal gap between the
     * children of llDeviceState.
     */
    override fun initView() {
        mBinding.click = ClickProxy()
        mBinding.viewModel = mViewModel

        mBinding.ivBattery.setLowBattery(SchedulesUtils.getLowBatteryByProductCode(mRobovacDevice.productCode))
        mBinding.mapView.setBitmapScale(5)
        val dd = GradientDrawable()
        dd.setSize(10.dpToPx().toInt(), 1)
        mBinding.llDeviceState.dividerDrawable = dd
        mBinding.llDeviceState.showDividers = LinearLayoutCompat.SHOW_DIVIDER_MIDDLE
    }

    override fun initListener() {
        // Both device registrations are removed again in unRegisterListener during onDestroy.
        mRobovacDevice.registerDataChangeObserver(mDataReceiveObserver)
        mRobovacDevice.addWorkingStatusListener(mOnWorkingStatusListener)

        mMapViewHelper?.setOnRoomChangeListener { list ->
            mViewModel.updateSelectedRoomList(list)
        }
        // Zone edits push the filtered zone points to the view model, so the zone list there
        // follows what is drawn.
        mMapViewHelper?.let { helper ->
            helper.setOnZoneChangedListener {
                val zonePoints = helper.getZonePointsFiltered(false)
                mViewModel.updateZoneList(zonePoints)
            }
        }
        // When zoom crosses the threshold, the display bean is rebuilt for the current mode and
        // threshold state, and room pins are redrawn; the threshold is read from the map view, not
        // from the callback argument.
        mBinding.mapView.setMapScaleChangedListener(object : MapView.IMapScaleChangedListener {
            override fun onChanged(isOverThreshold: Boolean) {
                mMapViewHelper?.let { helper ->
                    helper.setDisplayBean(
                        MapEleDisplayManager.buildDisplayForMode(
                            mRobovacDevice,
                            helper.cleanMode,
                            mBinding.mapView.getIsOverThreshold()
                        )
                    )
                    helper.refreshRoomPins()
                }
            }

        })
        // observeForever is not tied to the lifecycle, so this observer has to be removed by hand
        // in unRegisterListener.
        LiveEventBus.get("delete_map", Boolean::class.java).observeForever(mDeleteMapObserver)
    }

    override fun initObserver() {
      // For each map emission: apply the clean mode (auto when none is set) together with the
      // data, update the new-map tip, dismiss loading when mapSize changes, redraw, recompute
      // visibility and switch off customised mode for modified rooms.
      mViewModel.currentMapData.observe(this) {
          mMapViewHelper?.setCleanModeWithData(mViewModel.currentCleanModeValue ?: CleanModeEnum.auto, it)
          mMapManager?.updateTipView(it)
          if (mPreAngle != it.baseMapInfo.mapSize) {
              mPreAngle = it.baseMapInfo.mapSize
              dismissLoading()
          }
          startDraw()
          refreshMapViewVisibleState(it)
          checkCustomizeModeAndClose(it)
      }

      // ING starts the weak-network load indicator, passing whether smart following is not shown;
      // SUCCESS ends it; any other state leaves it as it is.
      mViewModel.mapLoadingState.observe(this) {
          if (it == CommonState.COMMON_STATE_ING) {
              mWeakNetworkManager?.startLoadMap(mViewModel.showSmartFollowingState.value != true)
          } else if (it == CommonState.COMMON_STATE_SUCCESS) {
              mWeakNetworkManager?.endLoadMap()
          }
      }

      // A mode change only redraws; the map data itself stays as it is.
      mViewModel.currentCleanMode.observe(this) {
          mMapViewHelper?.cleanMode = it
          startDraw()
      }

      // Start requests are routed through the mode-switch manager as codes 10, 11 or 12, and
      // doNext later calls startAutoClean, startRoomClean or startZoneClean; any other mode starts
      // nothing.
      mViewModel.checkStartModeEnum.observe(this) {
          when(it) {
              CleanModeEnum.auto -> { //自动模式
                  mModeSwitchDigManager?.checkModel2(this, 10, mModeChangeNextListener)
              }
              CleanModeEnum.room -> { // 划选模式
                  mModeSwitchDigManager?.checkModel2(this, 11, mModeChangeNextListener)
              }
              CleanModeEnum.zone -> { // 划区模式
                  mModeSwitchDigManager?.checkModel2(this, 12, mModeChangeNextListener)
              }
              else -> {}
          }
      }

      // Visibility is recomputed first, because refreshMapViewVisibleState hides the map while
      // smart following is shown. Animation 01 plays while following, animation 02 while
      // searching, and otherwise the PAG view is stopped and cleared.
      mViewModel.showSmartFollowingState.observe(this) {
          refreshMapViewVisibleState(mViewModel.currentMapDataValue)
          // 显示smart following
          if (it) {
              if (mViewModel.smartFollowingValue) {
                  showPagAnimation("smart_follow/solnetec_follow_cleaning_animation_01.pag")
              } else {
                  // 寻找user状态
                  if (mViewModel.smartFollowSearchingValue) {
                      showPagAnimation("smart_follow/solnetec_follow_cleaning_animation_02.pag")
                  } else {
                      mBinding.pagSmartFollow.stop()
                      mBinding.pagSmartFollow.clearAnimation()
                  }
              }
          } else {
              // Once smart following is hidden, the weak-network manager gets a chance to show map
              // loading again.
              mWeakNetworkManager?.checkShowMapLoading()
              mBinding.pagSmartFollow.stop()
              mBinding.pagSmartFollow.clearAnimation()
          }

      }
        // Any value other than 1 or 2 shows no guide.
        mViewModel.newUserGuideType.observe(this) {
            val listener = PetsModeListener(this, it)
            // 1: 全部引导  2: 第一和第三步引导
            when(it) {
                1 -> {
                    NewUserGuideUtil.showNewUserGuideAllDialog(
                        this,
                        mRobovacDevice,
                        1,
                        "OPEARTE_PAGE_START",
                        listener
                    )
                }
                2 ->{
                    NewUserGuideUtil.showNewUserGuideOneThree(
                        this,
                        mRobovacDevice,
                        "OPEARTE_PAGE_START",
                        listener
                    )
                }
            }
        }

        // The container is emptied on every emission, so at most one obstacle tip is shown, and a
        // null bean hides the container.
        mViewModel.obstacleReminderBean.observe(this){ obstacleBean->
            mBinding.llObstacleTip.removeAllViews()
            mBinding.llObstacleTip.visibility = if (obstacleBean != null) View.VISIBLE else View.GONE
            if (obstacleBean != null) {
                // Inflated without a parent; its size comes from the layout params passed to
                // addView below.
                val removeView =
                    LayoutInflater.from(this).inflate(R.layout.prompt_list, null)
                // 初始化视图
                val clPrompt1 = removeView.findViewById<View>(R.id.cl_prompt1)
                val ivIcon1 = removeView.findViewById<ImageView>(R.id.iv_icon1)
                val tvTips1 = removeView.findViewById<TextView>(R.id.tv_tips1)
                val ivOperateIcon1 = removeView.findViewById<ImageView>(R.id.iv_operate_icon1)

                // 设置视图内容和样式
                clPrompt1.visibility = View.VISIBLE
                clPrompt1.setBackgroundResource(R.drawable.white_12dp_shape)
                tvTips1.setTextColor(
                    ThemeAttrValueUtil.getColorValue(R.attr.color_text_2)
                )
                tvTips1.text = getString(R.string.ai_recognize_poop_note1)
                ivIcon1.setImageResource(R.drawable.ic_iconl_error_normal)
                ivOperateIcon1.setImageResource(R.drawable.ic_iconl_error_close)

                // 设置点击事件
                ivOperateIcon1.setOnClickListener {
                    // The close icon sends a dismiss for this obstacle's photo_id; tapping the
                    // rest of the tip opens the obstacle-avoidance screen instead.
                    mViewModel.sendObstacleReminderDismiss(obstacleBean.photo_id)
                }
                removeView.setOnClickListener {
                    toObstacleAvoidance(obstacleBean)
                }

                // 设置布局参数
                val customWidth = (getScreenWidth() * 0.77f).toInt()
                val layoutParams = LinearLayoutCompat.LayoutParams(
                    customWidth,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )

                // 添加到布局中
                mBinding.llObstacleTip.addView(removeView, layoutParams)

            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Copies the map helper's current room selection back into the view model's map data, so
        // the stored room list and roomIds match what the map shows; an empty list is used when
        // the helper is missing.
        val roomIds = mMapViewHelper?.getSelectedRoomIds() ?: ArrayList<Int>()
        mViewModel.currentMapDataValue.setRoomList(roomIds)
        mViewModel.currentMapDataValue.roomBean.roomIds = roomIds

        mWeakNetworkManager?.onResume()
        refreshMapViewVisibleState(mViewModel.currentMapDataValue)
        mViewModel.calCleanAreaAndTime(mRobovacDevice)
        // Runs on every resume and starts the OTA, voice-package and voice-mismatch chain, but
        // only while the device is online.
        checkShowGuideDialog()
    }

    override fun onPause() {
        super.onPause()
        mWeakNetworkManager?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The whole teardown is skipped unless init succeeded, because it reads the lateinit
        // device and view model. Listeners are removed before the OTA and mode-switch services are
        // destroyed, and the shared map singletons are cleared.
        if (isInitSuccess()) {
            unRegisterListener()
            mOtaService?.onDestroy()
            mModeSwitchDigManager?.onDestroy()
            MoppingMapManager.getInstance().clearData()
            MapCommonDataManager.getInstance().clearData()
            mWeakNetworkManager?.onDestroy()
            SpHelper.setControlPageOpened(UserBean.getUserBean().id, mDeviceId, true)
            // Clears the SC tool stored for this device and the current map id.
            SCUtils.getInstance().getTool(mDeviceId, mViewModel.currentMapDataValue.baseMapInfo.mapId).clear()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // Only an extra isSwitchMap that is present and true schedules the delayed
                // keep-alive; any other intent is ignored.
                if (bundle.containsKey("isSwitchMap") &&
                    bundle.getBoolean("isSwitchMap")
                ) {
                    // 切换地图后延迟2秒再发送保活
                    delayDoSomething(2000){
                        mRobovacDevice.commonOperateService?.keepAlive(true, null)
                    }
                }
            }
        }
    }

    /**
     * Click target bound to the layout in initView; each method acts on the enclosing activity's
     * state.
     */
    inner class ClickProxy {
        fun back() {
            goBack()
        }

        fun goSetting() {
            goSettingActivity()
        }

        fun mapOperateClick() {
            // An empty or invalid map shows a toast instead of the edit dialog.
            if (mViewModel.currentMapDataValue.isMapEmptyOrInvalid()) {
                ToastUtils.showShort(getString(R.string.toast_no_map_to_edit))
            } else {
                showMapEditDialog()
            }
        }

        /**
         * Does nothing when the requested mode is already active or changes are not allowed.
         * Leaving zone mode clears the zone list before the switch is checked. Then auto maps to
         * 1, room to 0 and zone to 2, and doNext receives the same code. Example: zone to auto
         * clears the zones, sends 1, and doNext(1) sets auto.
         */
        fun modeCleanClick(mode: CleanModeEnum) {
            if (mode === mViewModel.currentCleanModeValue) {
                return
            }
            if (!checkIsAllowChangeMode(mode)) {
                return
            }

            //清除zone
            if (mViewModel.currentCleanModeValue === CleanModeEnum.zone) {
                mViewModel.updateZoneList(ArrayList())
            }

            var cleanMode = -1
            when (mode) {
                CleanModeEnum.auto -> { //自动模式
                    cleanMode = 1
                }
                CleanModeEnum.room -> { // 划选模式
                    cleanMode = 0
                }
                CleanModeEnum.zone -> { // 划区模式
                    cleanMode = 2
                }
                else -> {}
            }

            if (cleanMode != -1) {
                mModeSwitchDigManager?.checkModel2(
                    this@T2351ControlActivity, cleanMode, mModeChangeNextListener
                )
            }
        }

        fun startClean() {
            // In zone mode, the helper's current zone pins are pushed to the view model first so
            // the start request uses the zones as currently drawn.
            if (mViewModel.currentCleanModeValue === CleanModeEnum.zone) {
                val zones = mMapViewHelper?.zonePoints
                mViewModel.updateZoneList(zones ?: ArrayList())
            }
            mViewModel.handlerStartCleanClick()
        }

        fun backStationClick() {
            // Does nothing while the sub-state is null; otherwise it shows the stop-task dialog or
            // sends the robot back to the station, depending on isShowStopTask.
            mViewModel.currentDeviceSubState.value?.let { deviceSubState ->
                if (deviceSubState.isShowStopTask()) {
                    LogUtil.d(this@T2351ControlActivity.TAG, "停止任务")
                    showStopTaskDialog()
                } else {
                    LogUtil.d(this@T2351ControlActivity.TAG, "返回基站")
                    dealBackStationClick()
                }
            }
        }

        fun pauseCleanClick() {
            mViewModel.pauseClean()
        }

        fun stopSingleTask() {
            mViewModel.stopSingleTask()
        }

        fun modeClick() {
            // Opens the parameter dialog with the cleaning parameters of the current task; the
            // flag after the two falses is true for any mode other than auto, and isNonPet is the
            // opposite of sceneCleaning.
            val newCleanParamsValue = mViewModel.currentCleaningCleanParamsValue
            val currentMode: CleanModeEnum = mViewModel.currentCleanModeValue ?: CleanModeEnum.auto

            val isNonPet = !mViewModel.sceneCleaningValue

            val dialog = T2351CleanParamsAdjustmentDialog.newInstance(
                null,
                false,
                false,
                currentMode != CleanModeEnum.auto,
                newCleanParamsValue,
                isNonPet,
                mDeviceId,
                true
            )
            dialog.setOnCleanConfigParamsChangeListener(
                ModeCleanConfigListener(this@T2351ControlActivity))
            dialog.show(supportFragmentManager)

            ReportEventEnum.CLEAN_PARAMETER_ENTER.reportCommonParamsViewEvent(mRobovacDevice.id)
            ReportEventEnum.CLEAN_PARAMETER_SHOW.reportCommonParamsViewEvent(mRobovacDevice.id)
            ReportEventEnum.CLEAN_PARAMS_CLICK.reportCommonParamsClickEvent(mRobovacDevice.id)
        }

        fun showCleanMode() {
            // Same dialog as modeClick, but it is filled with the auto-mode parameters, passes
            // false where modeClick passes isNonPet, and uses a different change listener.
            val autoCleanParams = mViewModel.autoCleanParamsValue
            val currentCleanMode =
                if (mViewModel.currentCleanModeValue == null) CleanModeEnum.auto else mViewModel.currentCleanModeValue
            T2351CleanParamsAdjustmentDialog.newInstance(
                null,
                false,
                false,
                currentCleanMode != CleanModeEnum.auto,
                autoCleanParams,
                false,
                mDeviceId,
                true
            )
                .setOnCleanConfigParamsChangeListener(ShowCleanModeConfigListener(this@T2351ControlActivity)).show(supportFragmentManager)

            ReportEventEnum.CLEAN_PARAMETER_SHOW.reportCommonParamsViewEvent(mRobovacDevice.id)
            ReportEventEnum.CLEAN_PARAMETER_ENTER.reportCommonParamsViewEvent(mRobovacDevice.id)
            ReportEventEnum.CLEAN_PARAMS_CLICK.reportCommonParamsClickEvent(mRobovacDevice.id)
        }

        fun stationOperateClick() {
            RobovacStationOperateDialog.getInstance(mDeviceId)
                .show(this@T2351ControlActivity.supportFragmentManager)
        }

        fun offlineMaskClick() {
        }

        fun addZone() {
            // Applies only in zone mode; a new zone is refused once there are 10 zone pins or when
            // the map is empty, and otherwise it is placed at the map centre.
            if (mViewModel.currentCleanModeValue !== CleanModeEnum.zone) {
                return
            }
            if (mMapViewHelper?.zonePins?.size == 10) {
                EufyToast.show(this@T2351ControlActivity, getString(R.string.zone_clean_mop_toast_zone_clean_max))
                return
            }
            if (mViewModel.emptyMapData.value == true) {
                EufyToast.show(this@T2351ControlActivity, getString(R.string.toast_map_no_zone_to_circle))
                return
            }
            mMapViewHelper?.addZoneAtCenter()
        }

        fun showSmartModeDes() {
            // The description dialog opens only while smart mode is active.
            if (mViewModel.currentIsSmartMode.value == true) {
                T2351SmartModelDesDialog(this@T2351ControlActivity).show()
            }
        }
    }

    private fun refreshMapViewVisibleState(mapCommonData: MapCommonData) {
        // The map is visible only when the weak-network manager returns true and smart following
        // is not shown; a missing manager yields null, so the map stays hidden. flContainer always
        // takes the opposite visibility, so exactly one of the two is shown.
        val b = mWeakNetworkManager?.updateMapState(mapCommonData)
        mBinding.mapView.visibility =
            if (b == true && mViewModel.showSmartFollowingState.value != true) View.VISIBLE else View.GONE
        mBinding.flContainer.visibility = if (mBinding.mapView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        LogUtil.d(TAG, "refreshMapViewVisibleState isMapViewVisible = :${mBinding.mapView.visibility == View.VISIBLE}")
    }

    /**
     * Both the data observer and the working-status listener call parseDeviceChange, so either
     * kind of update refreshes the whole screen.
     */
    private val mDataReceiveObserver = OnDataObserver<Device> { device ->
        LogUtil.d(TAG, "mDataReceiveObserver isOnline:${device.isOnline}")
        parseDeviceChange(device)
    }

    private val mOnWorkingStatusListener =
        OnWorkingStatusListener<Device> { device, _ ->
            LogUtil.d(TAG, "mOnWorkingStatusListener isOnline:${device.isOnline}")
            parseDeviceChange(device)
        }

    /**
     * Codes 0, 1 and 2 map to room, auto and zone; if a task is running it is stopped before the
     * new mode is set, and entering zone mode adds a default zone at the centre. Codes 10, 11 and
     * 12 start cleaning, and any other code is ignored.
     */
    private val mModeChangeNextListener =
        object : IModeSwitchDigManager.OnNextListener {
            override fun doNext(mode: Int) {
                when (mode) {
                    0, 1, 2 -> {
                        val cleanModeEnum = when (mode) {
                            1 -> { //自动模式
                                CleanModeEnum.auto
                            }
                            0 -> { // 划选模式
                                CleanModeEnum.room
                            }
                            2 -> { // 划区模式
                                CleanModeEnum.zone
                            }
                            else -> null
                        }
                        if (cleanModeEnum == null) {
                            return
                        }
                        val commonOperateService = mRobovacDevice.commonOperateService
                        //有任务，执行停止任务
                        if (commonOperateService != null && commonOperateService.hasTask()) {
                            mViewModel.stopDeviceClean()
                        }
                        mViewModel.setCurrentCleanMode(cleanModeEnum)
                        if (cleanModeEnum === CleanModeEnum.zone) { //zone mode
                            mMapViewHelper?.addZoneAtCenter()
                        }
                    }

                    10 -> mViewModel.startAutoClean()
                    11 -> mViewModel.startRoomClean()
                    12 -> mViewModel.startZoneClean()
                }
            }
        }

    /**
     * A deleted map is replaced with empty map data for this device, which the currentMapData
     * observer then redraws.
     */
    private val mDeleteMapObserver = Observer<Boolean> {
        mViewModel.setCurrentMapCommonData(MapCommonData(mDeviceId))
    }

    /**
     * The prompt code must be a decimal integer string, because toInt throws for anything else.
     */
    private val mPromptBubbleClosedObserver = Observer<String> { promptCode->
        LogUtil.d(this, "mPromptBubbleClosedObserver promptCode:$promptCode")
        mRobovacDevice.commonOperateService?.sendWarnMaskCmd(promptCode.toInt(), null)
    }


    private val mPromptUploadLogObserver = Observer<Boolean> { isUpload->
        LogUtil.d(this, "mPromptUploadLogObserver isUpload:$isUpload")
        // A log report is sent only when the event carries true.
        if (isUpload) {
            mRobovacDevice.commonOperateService?.sendLogReportCmd(null)
        }
    }

    private val mPromptGuideRouteObserver = Observer<TroubleShootActivity.GuideEvent> { guideEvent->
        LogUtil.d(this, "mPromptGuideRouteObserver guideEvent:$guideEvent")
        val guideType = guideEvent.guideType
        // Offline starts network configuration; NogoZone opens the no-go-zone editor for the
        // current map; any other guide type only shows a toast naming the event.
        if (guideType == "Offline") {
            ConfigNetworkManager(mRobovacDevice.productCode, this).start()
        } else if (guideType == "NogoZone") {
            // 如果地图没有画或者房间信息是空的，不进入禁区模式
            val myMapCommonData: MapCommonData = mViewModel.currentMapDataValue
            // Without a usable map or without room details, the editor is not opened; the prompt
            // is updated with the event's level and code instead.
            if (myMapCommonData.isMapEmptyOrInvalid() || myMapCommonData.roomBean.roomDetails.isEmpty()) {
                ToastUtils.showShort(getString(R.string.toast_no_map_to_edit))
                mPromptManager?.updatePrompt(guideEvent.guideLevel, guideEvent.guideCode.toInt())
            } else {
                val bundle = Bundle()
                bundle.putString("deviceId", mDeviceId)
                bundle.putInt("map_id", myMapCommonData.baseMapInfo.mapId)
                ARouterUtils.startActivity(
                    this,
                    "/robovac/mopping/2320/no_go_zone",
                    bundle,
                    0
                )
            }
        } else{
            ToastUtils.showShort("un match guideEvent $guideEvent")
        }
    }

    /**
     * Local views are refreshed before the view model and managers get the device, and map
     * visibility is recomputed last so it reflects the updated data.
     */
    private fun parseDeviceChange(device: Device) {
        deviceDataChange(device)
        mViewModel.onDeviceDataChange(device)
        mModeSwitchDigManager?.onChange(device)
        mMapManager?.handleDeviceUpdate(device)
        if (mCurrentOperating == MapManagerActivity.MapOperating.RESET) {
            processResetMapResult()
        }
        refreshMapViewVisibleState(mViewModel.currentMapDataValue)
    }

    /**
     * 处理删除地图的结果
     */
    private fun processResetMapResult() {
        // Runs on every device update while a delete is pending and dismisses loading each time;
        // when neither the success flag nor the failure flag is set, the state stays RESET and a
        // later update checks again.
        dismissLoading()
        if (mRobovacDevice.mMapManagerService?.isMapResetSucceed == true) {
            mCurrentOperating = MapManagerActivity.MapOperating.NONE
            ToastUtils.showShort(getString(R.string.toast_delete_map_done))
            // On success, both the stored default map and the view model's current map are
            // replaced with empty data for this device.
            MoppingMapManager.getInstance().updateDefaultMapData(mDeviceId, MoppingMapData(mDeviceId))
            mViewModel.setCurrentMapCommonData(MapCommonData(mDeviceId))
        } else if (mRobovacDevice.mMapManagerService?.isMapResetFailed == true) {
            mCurrentOperating = MapManagerActivity.MapOperating.NONE
            ToastUtils.showShort(getString(R.string.toast_delete_map_fail))
        }
    }

    /**
     * 增加这个地图有可能改变模式，需要进行一些检查
     */
    private fun checkCustomizeModeAndClose(it: MapCommonData) {
        // Runs for each map emission; when the map has room details and its room bean is marked as
        // modified, it calls switchCustomGeneral with 0 for that map id and no callback.
        if (!it.isRoomDetailsEmpty()
            && it.roomBean.isModified){
            // 如果地图中有自定义模式,需要关闭
           val mCleanCustomService = mRobovacDevice.mCleanCustomService
            mCleanCustomService?.switchCustomGeneral(
                0,
                it.baseMapInfo.mapId, null
            )
        }
    }

    private fun checkIsAllowChangeMode(modeEnum: CleanModeEnum): Boolean {
        //是否远程遥控ing
        mRobovacDevice.commonOperateService?.let {
            if (it.isRemoteCtrl()) {
                return false
            }
        }

        mViewModel.currentMapDataValue

        //如果是重定位模式，切换区域时
        return if (mRobovacDevice.commonOperateService?.isReLocation() == true) {
            ToastUtils.showShort(getString(R.string.toast_switch_area_mode))
            false
        } else {
            true
        }
    }

    /**
     * 后台上传日志弹窗
     */
    fun checkLogDialogShow(function: () -> Unit) {
        // Users in the Japan region skip the agreement; other users go straight on if the
        // agreement was shown before, and otherwise see the dialog, whose buttons run the
        // continuation.
        LogUtil.d(TAG, "checkLogDialogShow")
        if (UserBean.getUserBean().isJapanRegionUser) {
            function.invoke()
        } else {
            if (EufySpHelper.isLogUploadAgreementShown(mDeviceId)) {
                function.invoke()
            } else {
                showLogUploadAgreementDialog(function)
            }
        }
    }

    /**
     * OTA自动升级页面
     */
    fun showOtaAutoUpgradeDialog(function: () -> Unit) {
        // If the dialog cannot be created, the continuation is never called.
        val dialogParam =  FunctionGuidanceDialogParamBean(
            FunctionGuidanceDialog.ActionType.OTA_AUTO_UPGRADE.value,
            R.mipmap.guidance_ota_auto_upgrade_icon,
            R.string.ota_auto_upgrade,
            R.string.guide_enable_auto_upgrade_note,
            R.string.common_agree,
            R.string.common_do_not_agree
        )
        val functionGuidanceDialog = FunctionGuidanceDialog.create(this, dialogParam)
        if (functionGuidanceDialog != null) {
            functionGuidanceDialog.setCallback(OtaUpgradeGuidanceCallback(function, functionGuidanceDialog, this))
            functionGuidanceDialog.show()
        }
    }


    fun checkOtaAutoUpgradeDialogShow(function: () -> Unit) {
        LogUtil.d(TAG, "checkOtaAutoUpgradeDialogShow")
        // The auto-upgrade query is made only when isSupportUpgrading is explicitly false and an
        // OTA service exists; when the status service is null, the comparison is false and the
        // continuation runs at once.
        if (mRobovacDevice.otaStatusService?.isSupportUpgrading == false) {
            if (mOtaService != null) {
                mOtaService?.isDeviceAutoUpgrade(OtaAutoUpgradeCallback(function, this))
            } else {
                function.invoke()
            }
        } else {
            function.invoke()
        }
    }

    private fun initMapViewHelper() {
        val myMapCommonData = mViewModel.currentMapDataValue
        // Order labels and custom order are off, and room names are shown only for selected rooms.
        val modelMapViewHelper = ModelMapViewHelper(mBinding.mapView, myMapCommonData).apply {
            this.showOrderLabel = false
            this.keepCustomOrder = false
            this.roomNameOnlyBySelection = true
            setOnPinClickListener { o ->
                if (o is ObstacleBean) {
                    // Only obstacle pins with a non-zero accuracy open the avoidance screen, and
                    // not for Japan-region users; the current map id is written into the bean
                    // before it is passed on.
                    if (o.accuracy != 0 && !UserBean.getUserBean().isJapanRegionUser) {
                        o.mapId = mViewModel.currentMapDataValue.baseMapInfo.mapId
                        toObstacleAvoidance(o)
                    }
                }
            }
        }
        mMapViewHelper = modelMapViewHelper
    }

    private fun initMapManager() {
        // The map manager controls the loading dialog and supplies the new-map tip view, which
        // replaces whatever llNewMapTip held; a null view hides the container.
        mMapManager = MapManagement(mDeviceId, this, object : IManManagerListener {
            override fun hideLoadingDig() {
                dismissLoading()
            }

            override fun showLoadingDig() {
                showLoading()
            }

            override fun updateView(view: View?) {
                mBinding.llNewMapTip.removeAllViews()
                mBinding.llNewMapTip.visibility = if (view != null) View.VISIBLE else View.GONE
                if (view != null) {
                    //根据屏幕宽度设置宽
                    val customWidth: Int = (this@T2351ControlActivity.getScreenWidth() * 0.77f).toInt()
                    val layoutParams =
                        LinearLayoutCompat.LayoutParams(customWidth, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                    mBinding.llNewMapTip.addView(view, layoutParams)
                }
            }
        })
    }

    private fun initNoviceGuidance() {
    }

    private fun initPromptManager() {
        // The first config flag is the negation of isUploadLog; deviceDataChange rebuilds the same
        // config whenever robot settings are present.
        val promptConfig = PromptConfig(
            !mRobovacDevice.robotSettingService.isUploadLog,
            mDeviceId,
            mRobovacDevice.productCode
        )
        LogUtil.d(TAG, "initPromptManager() config:$promptConfig")
        val promptStatusListener : PromptStatusListener = object: PromptStatusListener {
            /**
             * 有新的提示气泡生成
             */
            override fun onHasNewPromptView(promptListView: View?) {
                // A null view is ignored, so an existing prompt list is left in place.
                if (promptListView == null){
                    return
                }
                showPromptListView(promptListView)
            }

            override fun onOfflineDialogShow() {
                hideOfflineBubbleView()
            }

            override fun onOfflineDialogDismiss(offlineBubbleView: View) {
                showOfflineBubbleView(offlineBubbleView)
            }

            override fun onPromptNeedGuideByType(guideType: String?) {
                // Only the Accessory type is handled; it opens the accessories list for this
                // device, and other types do nothing here.
                when (guideType) {
                    "Accessory" -> {
                        val bundle = Bundle()
                        bundle.putStringArray("deviceIds", arrayOf(mDeviceId))
                        bundle.putString("preActivity", "T2320Control")
                        Utils.startActivity("/setting/accessories/list", bundle)
                    }
                }
            }

            override fun onInitFinish() {
                LogUtil.d(TAG, "onInitFinish")
                // When init finishes, an online device gets its prompts computed, and an offline
                // device goes through showOfflineDialog.
                if (mViewModel.deviceOnlineValue) {
                    checkShowPromptView(mRobovacDevice)
                } else {
                    showOfflineDialog()
                }
            }
        }
        mPromptManager = PromptManager(this, promptConfig, promptStatusListener)
        // These three observeForever registrations are removed one by one in unRegisterListener.
        LiveEventBus.get("prompt_bubble_closed", String::class.java).observeForever(mPromptBubbleClosedObserver)
        LiveEventBus.get("prompt_feedback_upload_log", Boolean::class.java).observeForever(mPromptUploadLogObserver)
        LiveEventBus.get("prompt_trouble_shoot_guide_type", TroubleShootActivity.GuideEvent::class.java).observeForever(mPromptGuideRouteObserver)
    }

    private fun showOfflineDialog() {
        LogUtil.d(TAG, "showOfflineDialog")
        // Without a network connection nothing is shown. The offline warning is also not reset
        // while an offline bubble is already visible, which keeps repeated offline updates from
        // stacking warnings.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return
        }

        LogUtil.d(TAG, "check showOfflineDialog")
        val lastVisible =
            mLastOfflinePromptView != null && mLastOfflinePromptView!!.visibility == View.VISIBLE
        if (lastVisible) {
            return
        }
        mPromptManager?.resetOfflineWarning()
        LogUtil.d(TAG, "real showOfflineDialog")
    }

    private fun hidePromptListView() {
        // Removes the tracked prompt list view and hides the shared container; the container also
        // holds the offline bubble, which is hidden along with it.
        if (mLastPromptListView != null) {
            mBinding.llDeviceError.removeView(mLastPromptListView)
            mBinding.llDeviceError.visibility = View.GONE
            mLastPromptListView = null
        }
    }

    private fun hideOfflineBubbleView() {
        if (mLastOfflinePromptView != null) {
            mBinding.llDeviceError.removeView(mLastOfflinePromptView)
            mBinding.llDeviceError.visibility = View.GONE
            mLastOfflinePromptView = null
        }
    }

    private fun showPromptListView(promptListView: View) {
        // The previous list view is removed first, so llDeviceError holds at most one prompt list
        // at a time.
        hidePromptListView()

        //根据屏幕宽度设置宽
        val customWidth: Int = (getScreenWidth() * 0.77f).toInt()
        val layoutParams =
            LinearLayoutCompat.LayoutParams(customWidth, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)

        mLastPromptListView = promptListView
        mBinding.llDeviceError.addView(promptListView, layoutParams)
        mBinding.llDeviceError.visibility = View.VISIBLE
    }

    private fun showOfflineBubbleView(offlineBubbleView: View) {
        // Like showPromptListView, this replaces any previous offline bubble before adding the new
        // one.
        hideOfflineBubbleView()

        //根据屏幕宽度设置宽
        val customWidth: Int = (getScreenWidth() * 0.77f).toInt()
        val layoutParams =
            LinearLayoutCompat.LayoutParams(customWidth, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)

        mLastOfflinePromptView = offlineBubbleView
        mBinding.llDeviceError.visibility = View.VISIBLE
        mBinding.llDeviceError.addView(offlineBubbleView, layoutParams)
    }

    private fun unRegisterListener(){
        // Removes every observer and listener registered in initListener and initPromptManager,
        // using the same event keys.
        mRobovacDevice.unregisterDataChangeObserver(mDataReceiveObserver)
        mRobovacDevice.removeWorkingStatusListener(mOnWorkingStatusListener)
        LiveEventBus.get("delete_map", Boolean::class.java).removeObserver(mDeleteMapObserver)
        LiveEventBus.get("prompt_bubble_closed", String::class.java).removeObserver(mPromptBubbleClosedObserver)
        LiveEventBus.get("prompt_feedback_upload_log", Boolean::class.java).removeObserver(mPromptUploadLogObserver)

        LiveEventBus.get("prompt_trouble_shoot_guide_type", TroubleShootActivity.GuideEvent::class.java).removeObserver(mPromptGuideRouteObserver)
    }

    /**
     * 显示地图编辑弹框
     */
    private fun showMapEditDialog() {
        // The dialog and its listener are created once and then reused, each time showing the
        // current map id.
        if (mMapEditDialog == null) {
            mMapEditDialog = MapManagerEditDialog(this, mDeviceId, mViewModel.mapEditSupportFunction)
            mMapEditDialog?.setOnMapEditListener(object : MapManagerItemView.OnMapEditListener {
                override fun clickDelete(mapCommonData: MapCommonData) {
                    // The result of the reset is not handled in the callback path shown here;
                    // parseDeviceChange checks this RESET state on each device update.
                    mCurrentOperating = MapManagerActivity.MapOperating.RESET
                    mRobovacDevice.mMapManagerService?.resetMap(MapEditDeleteCallback(this@T2351ControlActivity))
                }

                override fun clickRotate(mapId: Int) {
                    // 每次顺时针旋转90度
                    val angle: Int = (mViewModel.currentMapDataValue.baseMapInfo.mapSize + 90) % 360
                    mRobovacDevice.commonOperateService?.rotateMap(angle, mapId, MapRotateCallback(this@T2351ControlActivity))
                }

                override fun clickForbidden(mapId: Int) {
                }

                override fun clickRename(mapCommonData: MapCommonData, name: String) {
                }

                override fun clickUseMap(mapCommonData: MapCommonData) {
                }
            })
        }
        mMapEditDialog?.show(mViewModel.currentMapDataValue.baseMapInfo.mapId)
    }

    private fun startDraw() {
        // Empty or invalid maps are not drawn.
        val myMapCommonData: MapCommonData = mViewModel.currentMapDataValue
        if (myMapCommonData.isMapEmptyOrInvalid()) {
            return
        }
        mMapViewHelper?.let {
            // Only selected rooms are shown while a task is running in room mode.
            it.onlySelectedRooms = mRobovacDevice.commonOperateService != null && mRobovacDevice.commonOperateService.hasTask() && mViewModel.currentCleanModeValue === CleanModeEnum.room
            it.setDisplayBean(
                MapEleDisplayManager.buildDisplayForMode(
                    mRobovacDevice,
                    it.cleanMode,
                    mBinding.mapView.getIsOverThreshold()
                )
            )
            // The drawing area is the screen width minus 40dp by the screen height minus 260dp and
            // 80dp; at density 3 on a 1080×2400 screen that gives 960 × 1380 px.
            it.loadMap(
                myMapCommonData, DensityUtil.getScreenWidth(this@T2351ControlActivity) - DensityUtil.dp2px(this@T2351ControlActivity, 40), DensityUtil.getScreenHeight(this@T2351ControlActivity) - DensityUtil.dp2px(this@T2351ControlActivity, 260) - DensityUtil.dp2px(this@T2351ControlActivity, 80)
            )
        }
    }

    private fun deviceDataChange(device: Device) {
        // Zone display follows the running and paused state; hide flag 1 and zone highlighting
        // apply when the robot is idle or not in the SELECT_ZONE mode, and 0 otherwise.
        device.commonOperateService?.let {
            mMapViewHelper?.setZoneModes(it.isRunning(), it.isPause())
            mMapViewHelper?.onlySelectedRooms = it.hasTask() && mViewModel.currentCleanModeValue === CleanModeEnum.room

            if (it.isIdle() || it.getCleanMode() != WorkStatusOuterClass.WorkStatus.Mode.Value.SELECT_ZONE.number) {
                mMapViewHelper?.setHideFlags(1)
                mMapViewHelper?.highlightZones()
                mMapViewHelper?.refreshZoneState()
            } else {
                mMapViewHelper?.setHideFlags(0)
            }

            mMapViewHelper?.setRobotDocked(it.isCharging())
        }

        device.robotSettingService?.let {
            mPromptManager?.updateConfig(PromptConfig(!it.isUploadLog, mDeviceId, mRobovacDevice.productCode))
        }

        // Online: prompts are recomputed, the battery error check runs, and the offline warning
        // and bubble are removed. Offline: the prompt list is removed and the offline dialog path
        // runs. Station animations are updated in both cases.
        if (device.isOnline) {
            checkShowPromptView(device)
            checkShowBatteryScErrorDialog(device)
            mPromptManager?.dismissOfflineWarning()
            hideOfflineBubbleView()
        } else {
            hidePromptListView()
            LogUtil.d(TAG, "deviceDataChange() showOfflineDialog")
            showOfflineDialog()
        }
        checkShowStationAnimation(device)
    }

    private fun toObstacleAvoidance(obstacleBean: ObstacleBean) {
        // Passes the device id and the obstacle bean as a parcelable to the obstacle-avoidance
        // screen.
        val bundle = Bundle()
        bundle.putString("deviceId", mDeviceId)
        bundle.putParcelable("obstacle_info", obstacleBean)
        ARouterUtils.startActivity("/setting/intelligent_obstacle_avoidance", bundle)
    }

    fun showVoiceNotSameDialog(function: () -> Unit) {
        // Shows the dialog only while the activity is in the foreground, the stored per-device
        // flag is true and OTA is not unavailable. Both buttons clear the flag so it is not shown
        // again; only cancel runs the continuation, while OK opens voice settings.
        val noSameDialog = EufySpHelper.getVoiceChangeDialog(this, mDeviceId)
        LogUtil.d(this, "showVoiceDialog() showVoiceDialog = $noSameDialog")
        if (isActivityInForeground && noSameDialog) {
            if (OtaUtils.isOtaUnavailable(mRobovacDevice)) {
                return
            }

            EufyDialog.Builder()
                .setDescribeText(R.string.robo_voice_not_same_app_tips)
                .setLeftBtnText(R.string.common_cancel)
                .setRightBtnText(R.string.common_ok_all_caps)
                .setListener(object : EufyDialog.SimpleEufyDialogClickListener() {
                    override fun onLeftBtnClick(eufyDialog: EufyDialog?, view: View?) {
                        super.onLeftBtnClick(eufyDialog, view)
                        EufySpHelper.saveVoiceChangeDialog(this@T2351ControlActivity, mDeviceId, false)
                        function.invoke()
                    }

                    override fun onRightBtnClick(eufyDialog: EufyDialog, view: View) {
                        super.onRightBtnClick(eufyDialog, view)
                        EufySpHelper.saveVoiceChangeDialog(this@T2351ControlActivity, mDeviceId, false)
                        ARouterUtils.startActivity("/robovac/voice_setting", mDeviceId)
                    }
                }).builder(this)
                .show()
        }
    }


    /**
     * 发起充电请求
     */
    private fun dealBackStationClick() {
        // Checks the switch against the manager's current mode type, so on confirmation the robot
        // is sent home and the click is reported with the battery level; nothing happens while the
        // manager is null.
        mModeSwitchDigManager?.let { manager ->
            manager.checkModel2(
                this,
                manager.getModeType(),
                object : IModeSwitchDigManager.OnNextListener {
                    override fun doNext(mode: Int) {
                        mViewModel.backStation()
                        val reportDataBean: MutableMap<String, Any> = HashMap()
                        reportDataBean["battery"] = mViewModel.deviceBatteryValue
                        reportDataBean["page_type"] = "DEVICE_CONTROL_PAGE"
                        ReportEventEnum.RECHARGE_GOHOME_CLICK.reportCommonParamsOtherClickEvent(
                            mRobovacDevice.id, reportDataBean
                        )
                    }
                })
        }
    }

    private fun showStopTaskDialog() {
        // Devices idle in the station get the end-task text; otherwise the text also covers
        // heading home.
        val deviceSubState = mViewModel.currentDeviceSubState.value ?: return
        // 如果设备在基站空闲,弹框的内容为"end task"
        val content = if (deviceSubState.isDeviceInStation()) getString(R.string.dialog_end_clean_content) else getString(R.string.dialog_end_clean_and_head_home_content)
        val builder = MoppingConfirmDialog.Builder()
        builder.titleText = getString(R.string.dialog_end_clean_title)
        builder.contentText = content
        builder.leftText = getString(R.string.common_cancel)
        builder.rightText = getString(R.string.common_yes)
        builder.mListener = StopTaskDialogListener(deviceSubState, this)
        builder.create(this).show()
    }

    /**
     * 跳转到设置
     */
    private fun goSettingActivity() {
        val bundle = Bundle()
        bundle.putString("deviceId", mDeviceId)
        bundle.putInt("map_id", mViewModel.currentMapDataValue.baseMapInfo.mapId)
        ARouterUtils.startActivity("/main/device_wetdry_settings", bundle)
    }

    private fun goBack(){
        // finishAfterTransition lets any shared-element exit transition play before the activity
        // closes.
        finishAfterTransition()
    }

    private fun initModeSwitchDigManager() {
        // onCreate must follow construction before the manager receives checks or device updates.
        mModeSwitchDigManager = ModeSwitchDigManager(mRobovacDevice)
        mModeSwitchDigManager?.onCreate()
    }

    /**
     * 后台上传日志弹窗
     */
    private fun showLogUploadAgreementDialog(function: () -> Unit) {
        // The dialog cannot be cancelled, so the user must choose; each choice sets log upload to
        // match, dismisses the dialog and runs the continuation. The shown flag is saved right
        // away, so the dialog appears at most once per device.
        if (EufySpHelper.isLogUploadAgreementShown(mDeviceId)) {
            return
        }
        mLogUploadAgreementDialog = CreateMapGuideDialog(
            this,
            mDeviceId, getString(R.string.user_experience_program_title),
            getString(R.string.popup_user_experience_program_content),
            getString(R.string.common_agree),
            getString(R.string.common_do_not_agree), {
                mRobovacDevice.robotSettingService?.logUpload(true, null)
                mLogUploadAgreementDialog?.dismiss()
                function.invoke()}
            ,{
                mRobovacDevice.robotSettingService?.logUpload(false, null)
                mLogUploadAgreementDialog?.dismiss()
                function.invoke()
            }, 0
        )
        mLogUploadAgreementDialog?.setCanceledOnTouchOutside(false)
        mLogUploadAgreementDialog?.setCancelable(false)
        mLogUploadAgreementDialog?.show()
        EufySpHelper.saveLogUploadAgreementShown(mDeviceId, true)
    }

    private fun initWeakNetwork() {

        // The manager is created only once, but it is always attached to flContainer and given the
        // current network state and create-map styling.
        if (mWeakNetworkManager == null) {
            val myMapCommonData = mViewModel.currentMapDataValue
            mWeakNetworkManager = WeakNetworkManager(this, mRobovacDevice, myMapCommonData)
        }
        mWeakNetworkManager?.let {
            val contentView: FrameLayout = mBinding.flContainer
            it.show(contentView)
            it.netWorkChange(NetworkUtils.isNetworkAvailable(this@T2351ControlActivity))
            it.setCreateMapTextViewBackground(R.drawable.shape_radius_24_stroke_1_translate)
            it.setCreateMapTextViewColor(
                ThemeAttrValueUtil.getColorValue(R.attr.color_brand_1)
            )
        }
    }

    /**
     * 基站烘干或清洗拖布时在地图上显示动效
     * @param device
     */
    private fun checkShowStationAnimation(device: Device) {
        // Drying takes priority over washing; when neither is active, the animated pin is cleared,
        // and nothing happens when the device has no station interface.
        val stationOperate: IRobovacStationOperate = device.mRobovacStationOperate ?: return
        when {
            stationOperate.isDryingMop -> mMapViewHelper?.showGifPin(R.drawable.pic_dock_dry)
            stationOperate.isWashingMop() -> mMapViewHelper?.showGifPin(R.drawable.pic_dock_self_clean)
            else -> mMapViewHelper?.clearGifPin()
        }
    }

    private fun checkShowStationDialog(device: Device) {
        val stationOperate: IRobovacStationOperate = device.mRobovacStationOperate ?: return
        if (!mRobovacDevice.isOnline) {
            closeCleaningMopDialog()
            return
        }
        when {
            stationOperate.isWashingMop() -> showCleaningMopDialog(stationOperate)
            stationOperate.isCollectionDust -> showDustingDialog()
            else -> closeCleaningMopDialog()
        }
    }

    private fun closeCleaningMopDialog() {
        // Clearing the reference lets the next show call build a new dialog with fresh text.
        mStationActionDialog?.dismiss()
        mStationActionDialog = null
    }

    private fun showCleaningMopDialog(stationOperate: IRobovacStationOperate) {
        // Built only when no station dialog exists; the text depends on whether the robot has a
        // task, and the animation on dark mode. show is skipped if it is already showing.
        if (mStationActionDialog == null) {
            mStationActionDialog = BaseStationActionDialog(
                this,
                getString(
                    if (stationOperate.isRobovacHasTask) R.string.popup_washing_mop_halfway else R.string.popup_washing_mop
                ),
                0,
                if (EufySpHelper.isDarkMode(this)) R.drawable.base_station_cleaning_mop_anim_dark else R.drawable.base_station_cleaning_mop_anim
            )
            mStationActionDialog?.setViewClickListener(object : BaseStationActionDialog.ViewClickListener{
                override fun onClickBack() {
                    goBack()
                }

                override fun onClickSetting() {
                    goSettingActivity()
                }

                override fun onKeyBack() {
                    goBack()
                }
            })
        }
        if (mStationActionDialog?.isShowing == false) {
            mStationActionDialog?.show()
        }
    }

    private fun showDustingDialog() {
        if (mStationActionDialog == null) {
            mStationActionDialog = BaseStationActionDialog(
                this,
                getString(R.string.common_robovac_map_note_error74),
                0,
                if (EufySpHelper.isDarkMode(this)) R.drawable.icon_dusting_anim_dark else R.drawable.icon_dusting_anim_light
            )
            mStationActionDialog?.setViewClickListener(object : BaseStationActionDialog.ViewClickListener{
                override fun onClickBack() {
                    goBack()
                }

                override fun onClickSetting() {
                    goSettingActivity()
                }

                override fun onKeyBack() {
                    goBack()
                }
            })
        }
        if (mStationActionDialog?.isShowing == false) {
            mStationActionDialog?.show()
        }
    }

    /**
     * 根据错误码和提醒码刷新提示气泡
     */
    private fun checkShowPromptView(device: Device) {
        // Error and remind codes are combined into one list for the prompt manager; without an
        // operate service nothing changes.
        val operateService = device.commonOperateService ?: return

        val integers = ArrayList<Int?>()
        integers.addAll(operateService.getErrorCode())
        integers.addAll(operateService.getRemindCode())

        val dpStr = mDpDataChangeManager?.parseDpData(operateService.getDpStrValue())
        // When the parsed dp data contains "177" and there are no mask codes, the stored
        // mask-prompt cache for this product and device is cleared.
        if (dpStr != null && dpStr.contains("177") && operateService.getmMaskCode().isEmpty()) {
            LogUtil.d(TAG, "showPromptListView() clear mask code cache")
            EufySpHelper.clearMaskPromptInfoById(mRobovacDevice.productCode, mRobovacDevice.id)
        }

        mPromptManager?.setPromptVisibility(
            mViewModel.accessoriesUrgentValue,
            mViewModel.urgentAccessoriesValue
        )

        // A null view means there is nothing to show, so any existing list is removed.
        val promptListView: View? = mPromptManager?.getPromptListView(integers)
        if (promptListView != null) {
            showPromptListView(promptListView)
        } else {
            hidePromptListView()
        }

        // Toast prompts are shown only when the parsed dp data contains "178".
        if (dpStr != null && dpStr.contains("178")) {
            mPromptManager?.showToastPrompts(operateService.getToastCode().toMutableList())
        }
    }

    private fun showPagAnimation(animationPath: String) {
        // The current composition is stopped and cleared before the asset is loaded, so only one
        // animation plays; a repeat count of -1 keeps it looping.
        mBinding.pagSmartFollow.stop()
        mBinding.pagSmartFollow.clearAnimation()
        val pagFile = PAGFile.Load(Utils.getContext().assets, animationPath)
        mBinding.pagSmartFollow.setComposition(pagFile)
        mBinding.pagSmartFollow.repeatCount = -1
        mBinding.pagSmartFollow.play()
    }

    private fun checkShowBatteryScErrorDialog(device: Device) {
        val operateService = device.commonOperateService ?: return
        // Triggers when error code 101 is present and the dialog has not yet been shown by this
        // activity.
        if (operateService.getErrorCode().contains(101) && !mHasShowBatteryScErrorDialog) {
            mHasShowBatteryScErrorDialog = true
            BatteryScErrorDataUtil.showBatteryScErrorDialog(mDeviceId, mRobovacDevice, this)
        }
    }

    private fun initDpDataChangeManager() {
        // Seeded with the device's current dp string; checkShowPromptView later looks for these
        // two keys in the parsed result.
        val array = listOf(
            "177",
            "178"
        )
        mDpDataChangeManager = DpDataChangeManager(
            array,
            mRobovacDevice.commonOperateService?.getDpStrValue()
        )
    }

    /**
     * 上传清扫地图图片弹窗
     */
    fun checkUploadImageDialogShow(function: () -> Unit) {
        // The continuation runs directly when there is no settings service, the feature is
        // unsupported, the dialog was already shown to this user for this product, or the feature
        // is already on; otherwise the dialog is shown first.
        LogUtil.d(TAG, "checkUploadImageDialogShow")

        val robotSettingService = mRobovacDevice.robotSettingService
        if (robotSettingService == null) {
            function.invoke()
            return
        }

        val supportDataBackFlow = robotSettingService.isSupportDataBackFlow

        //用户是否打开过上传清扫地图开关
        val openDataBackFlow = robotSettingService.isDataBackFlowOpen
        val isHasShow: Boolean =
            SpHelper.getUploadDialogShown(UserBean.getUserBean().id, mRobovacDevice.productCode)

        if (!supportDataBackFlow || isHasShow || openDataBackFlow) {
            function.invoke()
        } else {
            showUploadImageDialog(function)
        }
    }

    private fun showUploadImageDialog(function: () -> Unit) {
        // The shown flag and the show event are recorded even when the dialog cannot be created,
        // and in that case the continuation is never called.
        val dialogParam = FunctionGuidanceDialogParamBean(
            FunctionGuidanceDialog.ActionType.SHOW_DIALOG_STANDARD.value,
            0,
            R.string.guide_image_collection_title,
            0,
            R.string.common_agree,
            R.string.common_do_not_agree,
            String.format(getString(R.string.guide_image_collection_note), mRobovacDevice.getProductCode())
        )
        val thisApply = FunctionGuidanceDialog.create(this, dialogParam)
        if (thisApply != null) {
            thisApply.setCallback(object : GuidanceCallback {
                override fun onOk() {
                    mRobovacDevice.robotSettingService?.openDataBackFlow(true, null)
                    NoviceGuidanceDataUtils.reportImageCollect("IMG_COLLECT_POP_UP_YES", mDeviceId, mRobovacDevice.productCode)
                    thisApply.dismiss()
                    function.invoke()
                }

                override fun onCancel() {
                    NoviceGuidanceDataUtils.reportImageCollect("IMG_COLLECT_POP_UP_NO", mDeviceId, mRobovacDevice.productCode)
                    function.invoke()
                    thisApply.dismiss()
                }
            })

            thisApply.show()
        }
        SpHelper.setUploadDialogShown(UserBean.getUserBean().id, mRobovacDevice.productCode)
        NoviceGuidanceDataUtils.reportImageCollect("IMG_COLLECT_POP_UP_SHOW", mDeviceId, mRobovacDevice.productCode)
    }

    fun checkVoiceUpgradeDialogShow(respond: VoicePackageRespond, voiceSettingBean: VoiceSettingBean, function: () -> Unit) {
        LogUtil.d(TAG, "checkVoiceUpgradeDialogShow")
        // With no package needing an update, or when the stored flag for this package id and
        // version is false, the continuation runs straight away.
        VoicePackageUtils.getNeedUpdateVoicePackage(respond, voiceSettingBean)?.let {
            if (!EufySpHelper.getVoiceUpdateDialog(mContext, mDeviceId, it.id, it.version)){
                function.invoke()
            } else {
                showVoiceUpdateDialog(it, function)
            }
        } ?: function.invoke()
    }

    private fun checkVoiceDialogShow(function: () -> Unit) {
        LogUtil.d(TAG, "checkVoiceDialogShow")
        // When the device is offline, the continuation is not called, so the chain ends here.
        if (!mRobovacDevice.isOnline) {
            return
        }
        RetrofitHelper.loadVoicePackage(mDeviceId, VoiceDialogCallback(function, this))
    }

    private fun checkShowGuideDialog() {
        if (!mRobovacDevice.isOnline) {
            return
        }
        // The voice-package check runs only after the OTA step continues, and it ends with the
        // voice-mismatch dialog.
        checkOtaDialogShow {
            checkVoiceDialogShow(GuideVoiceCallback(this))
        }
    }

    /**
     * Holds the activity directly; invoking it shows the voice-mismatch dialog with an empty
     * continuation.
     */
    private class GuideVoiceCallback(private val weakRef: T2351ControlActivity): () -> Unit {
        override fun invoke() {
            weakRef.showVoiceNotSameDialog {  }
        }
    }

    private fun showVoiceUpdateDialog(voicePackage: VoicePackage, function: () -> Unit) {
        // The continuation runs if the stored flag is false; with the activity in the background
        // nothing happens; otherwise the single button opens voice settings and clears the flag
        // for this package version.
        val voiceUpdateDialog = EufySpHelper.getVoiceUpdateDialog(this, mDeviceId, voicePackage.id, voicePackage.version)
        LogUtil.d(TAG, "showVoiceUpdateDialog() showVoiceDialog = $voiceUpdateDialog")
        if (!voiceUpdateDialog) {
            function.invoke()
            return
        }
        if (!isActivityInForeground) {
            return
        }
        EufyDialog.Builder().setDescribeText(R.string.voice_setting_need_update_tips)
            .setSingleBtnText(R.string.voice_need_update_update_now)
            .setListener(object : EufyDialog.SimpleEufyDialogClickListener() {
                override fun onSingleBtnClick(eufyDialog: EufyDialog, view: View) {
                    super.onSingleBtnClick(eufyDialog, view)
                    ARouterUtils.startActivity("/robovac/voice_setting", mDeviceId)
                    EufySpHelper.saveVoiceUpdateDialog(mContext, mDeviceId, voicePackage.id, voicePackage.version, false)
                }
            }).builder(this).show()
    }

    private fun checkOtaDialogShow(function: () -> Unit) {
        LogUtil.d(TAG, "checkOtaDialogShow")
        // Offline devices skip the chain; without an OTA service, or when the fetch fails, the
        // chain continues, and a fetched model goes to dealOTAModel.
        if (mRobovacDevice.isOnline) {
            if (mOtaService == null) {
                function.invoke()
                return
            }
            mOtaService?.fetchOtaModel(object : CommonCallback<OTAModel> {
                override fun success(t: OTAModel) {
                    dealOTAModel(t, function)
                }

                override fun fail(errorCode: Int, errorMsg: String?) {
                    function.invoke()
                }
            })
        }
    }

    private fun dealOTAModel(otaModel: OTAModel, function: () -> Unit) {
        LogUtil.d(TAG, "dealOTAModel otaModel:$otaModel")
        // No available upgrade continues the chain. A forced upgrade shows its dialog, and either
        // button finishes the activity, so the chain stops there.
        if (!otaModel.isUpgradeAvailable) {
            function.invoke()
            return
        }

        if (otaModel.isForceUpgrade) {
            val service = ARouter.getInstance().build("/ota/provider/dialog").navigation() as IOTAProvider
            service.showOtaForceDialog(mDeviceId, this, object : CommonChoiceCallback {
                override fun cancel() {
                    finish()
                }

                override fun confirm() {
                    finish()
                }
            })
            return
        }

        // A version the user already ignored continues the chain; otherwise both buttons mark the
        // version as ignored, but only cancel continues to the voice checks.
        if (SpHelper.isFirmwareOtaIgnored(mDeviceId, otaModel.newVersion)) {
            function.invoke()
            return
        }
        LogUtil.d(TAG, "showOtaUpgradeDialog")
        val service = ARouter.getInstance().build("/ota/provider/dialog").navigation() as IOTAProvider
        service.showOtaUpgradeDialog(this, mDeviceId, otaModel.upgradeLog, object : CommonChoiceCallback {
            override fun cancel() {
                SpHelper.setIgnoreFirmwareOta(mDeviceId, otaModel.newVersion)
                function.invoke()
            }

            override fun confirm() {
                super.confirm()
                SpHelper.setIgnoreFirmwareOta(mDeviceId, otaModel.newVersion)
            }
        })
    }

}
