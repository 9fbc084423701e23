package com.dortevex.renvevik.robovac.ui.view.mopping

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dranetor.map.edit.bean.CleanModeEnum
import com.dranetor.map.edit.listener.MapCommonDataListener
import com.dranetor.map.operate.multiple.modeswitch.IModeSwitchDigManager
import com.dranetor.map.ui.helper.ModelMapViewHelper
import com.dranetor.ui.widget.CleanView
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnetec.devicesetting.abnormalbatteryhandling.utils.BatteryScErrorDataUtil
import com.solnetec.novice_guidance.mapping_guidance.NoviceGuidanceTaskManager
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GetNoviceGuidanceViewInterface
import com.solnetec.novice_guidance.pet_dialog.dialog.SetPetModeDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.utils.CommonUtils
import com.dortevex.renvevik.databinding.ActivityT2320ControlBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.device.OnWorkingStatusListener
import com.dortevex.renvevik.robovac.ui.view.mopping.views.CleanModeTabView
import com.dortevex.renvevik.robovac.ui.view.mopping.views.MoppingBatteryView
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320RobovacViewModel
import com.dortevex.green_lantern.TroubleShootActivity
import com.dortevex.green_lantern.manager.PromptConfig
import com.dortevex.green_lantern.manager.PromptManager
import com.dortevex.green_lantern.prompt.PromptStatusListener

@Route(path = "/robovac/control_panel/path/2320")
class T2320ControlActivity : BaseActivity<ActivityT2320ControlBinding, T2320RobovacViewModel>(),
    OnDataObserver<Device>,
    OnWorkingStatusListener<Device>,
    IModeSwitchDigManager.OnNextListener,
    MapCommonDataListener,
    GetNoviceGuidanceViewInterface {
    internal var mDeviceId: String? = null
    /**
     * Set once the battery error dialog has been shown and kept for the life of this activity.
     */
    private var mHasShowBatteryScErrorDialog = false
    private var mNoviceGuidanceManager: NoviceGuidanceTaskManager? = null
    private var mPromptManager: PromptManager? = null
    /**
     * Reading this before it is assigned throws, and every click handler uses it.
     */
    internal lateinit var mRobovac: Device
    private lateinit var mapViewHelper: ModelMapViewHelper

    //当前的模式
    private var currentMode: Int = 1
    private lateinit var mPromptBubbleClosedObserver: Observer<String>
    private lateinit var mPromptUploadLogObserver: Observer<Boolean>
    private lateinit var mPromptGuideRouteObserver: Observer<TroubleShootActivity.GuideEvent>
    private val handler = Handler(Looper.getMainLooper())


    private val onSettingClick = View.OnClickListener {
        // The click is reported before the needClick gate, so rejected clicks are still counted.
        reportClickEvent("DEVICE_CONTROL_DEVICE_SETTING")
        if (!CommonUtils.needClick(findViewById<ImageView>(R.id.iv_setting))) {
            return@OnClickListener
        }
        goToSettingPage()
    }


    private val onMapEditClickFirst = View.OnClickListener {
        onClickMapEdit()
    }

    private val onMapEditClickSecond = View.OnClickListener {
        onClickMapEdit()
    }


    private val onModeClick = View.OnClickListener {
        reportClickEvent("DEVICE_CONTROL_MODE")
        showCleanModeDig()
    }

    private val onCountClick = View.OnClickListener {
        changeCount()
    }

    private val onRechargeClick = View.OnClickListener {
        reportClickEvent("DEVICE_CONTROL_RECHARGE")
        goHome()
    }

    private val onGoHomeToggleClick = View.OnClickListener {
        // Stops whichever return is in progress. Go-wash is checked first, so it wins if both
        // flags are set.
        if (mRobovac.commonOperateService.isGoWashing) {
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
                // Only the chosen mode is sent. The switch flag is not used.
                override fun onResult(switch: Boolean, mode: Int) {
                    mRobovac.robotSettingService.setStandbyMode(mode, null)
                }
            })
    }


    private val onDebugClick = View.OnClickListener {
        updateDebug()
    }

    private val onWaterStationClick = View.OnClickListener {
        mViewModel.showStationOperationDialog(1)
    }

    private val onEmptyClick = View.OnClickListener { view ->

        if (view.alpha == 0.5f) {
            ToastUtils.showShort(
                resources.getString(R.string.robovac_ecode_6114_bubble)
            )
            return@OnClickListener
        }
        // The half-transparent alpha doubles as the disabled flag that the check above reads, so
        // it must be set before the dialog is shown.
        findViewById<ImageView>(R.id.iv_dust_collection).alpha = 0.5f
        reportClickEvent("DEVICE_CONTROL_EMPTY")
        mViewModel.showStationOperationDialog(2)

        // Re-enables the button after 5 * 60 * 1000 = 300000 ms, i.e. five minutes, unless the
        // activity's handler runs nothing by then.
        handler.postDelayed({
            findViewById<ImageView>(R.id.iv_dust_collection).alpha = 1.0f
        }, 5 * 60 * 1000)
    }

    private val onSelfCleanClick = View.OnClickListener {
        reportClickEvent("DEVICE_CONTROL_SELF_CLEAN")
        mViewModel.showStationOperationDialog(3)
    }


    private fun initPromptManager() {
        // The first argument is the inverse of isUploadLog. loadData rebuilds the same config so
        // that later changes reach the manager.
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

                override fun onInitFinish() {
                    LogUtil.d(this, "initPromptManager() onInitFinish")
                    // Once init finishes, an offline device gets the offline dialog instead of the
                    // prompt list.
                    if (mViewModel.isOnline.get()) {
                        mViewModel.showPromptListView(mPromptManager, findViewById(
                            R.id.fl_container_save_map
                        ), findViewById(R.id.rl_root_view))
                    } else {
                        showOfflineDialog()
                    }
                }

                override fun onOfflineDialogDismiss(offlineBubbleView: View) {
                    LogUtil.d(this, "initPromptManager() onOfflineDialogDismiss")
                    showOfflineBubbleView(offlineBubbleView)
                }

                override fun onOfflineDialogShow() {
                    hideOfflineBubbleView()
                }

                override fun onPromptNeedGuideByType(guideType: String?) {
                    LogUtil.d(this, "initPromptManager() onPromptNeedGuideByType guideType:$guideType")
                    // Only the "Accessory" guide type opens a page. Any other type is only logged.
                    if (guideType == "Accessory") {
                        val bundle = Bundle()
                        bundle.putStringArray("deviceIds", arrayOf(mDeviceId))
                        bundle.putString("preActivity", "T2320Control")
                        Utils.startActivity("/setting/accessories/list", bundle)
                    }
                }
            })
        mPromptManager?.listTag = this.mDeviceId
        // The three observers are lateinit, so they must be assigned before this runs.
        // observeForever keeps them registered regardless of lifecycle until they are removed.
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
        val errorCode = mRobovac.commonOperateService.errorCode
        // An empty error list means no battery error.
        if (errorCode.isEmpty()) {
            return false
        }
        for (i in errorCode) {
            // Matches error code 0x65 (101) anywhere in the list. Other codes in the same list are
            // ignored.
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
        // Returns false while the guidance manager has not been created.
        return mNoviceGuidanceManager?.isNewUser() ?: false
    }

    /**
     * 是否显示返回自动中
     */
    private fun isShowGoingHome(): Boolean {
        // True while either returning to charge or going to wash.
        return mRobovac.commonOperateService.isRecharging
                || mRobovac.commonOperateService.isGoWashing
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        mapViewHelper.setZoneModes(
            mRobovac.commonOperateService.isRunning,
            mRobovac.commonOperateService.isPause
        )
        LogUtil.d(this, "loadData() mRobovac.status.cleanMode:${mRobovac.commonOperateService.cleanMode}, preMode:${mViewModel.preMode}")
        if (mViewModel.needSwitchTab(currentMode)) {
            updateCleanMode()
        } else {
            // Without a tab switch, the map mode follows the tab position: 0 is room, 1 is auto, 2
            // is zone, and anything else is other.
            mapViewHelper.cleanMode = when (findViewById<CleanModeTabView>(R.id.tabView).getProgress()) {
                0 -> CleanModeEnum.room
                1 -> CleanModeEnum.auto
                2 -> CleanModeEnum.zone
                else -> CleanModeEnum.other
            }
        }
        // Limits the map to selected rooms only while a task exists and the room tab (position 0)
        // is active.
        mapViewHelper.onlySelectedRooms =
            mRobovac.commonOperateService.hasTask() && findViewById<CleanModeTabView>(R.id.tabView).getProgress() == 0

        mViewModel.initViewData()
        findViewById<CleanView>(R.id.rl_clean_area).setData(mViewModel.commonCleanBean)
        updateCountState()
        findViewById<TextView>(R.id.tv_battery).setText("${mRobovac.commonOperateService.batteryCapacity}%")
        findViewById<ImageView>(R.id.iv_start).setSelected(mRobovac.commonOperateService.isRunning)
        findViewById<MoppingBatteryView>(R.id.iv_battery).updateData(
            mRobovac.commonOperateService.batteryCapacity, mViewModel.isBatteryCharging.get()
        )
        updateGoHomeStatus()
        initCount()
        loadTestStatus()
        // Rebuilt on every load with the same fields as initPromptManager, so the upload-log
        // setting stays current.
        mPromptManager?.updateConfig(PromptConfig(
            !mRobovac.robotSettingService.isUploadLog,
            mDeviceId,
            mRobovac.productCode
        ))
        if (mViewModel.isOnline.get()) {
            mViewModel.showPromptListView(mPromptManager, findViewById<FrameLayout>(
                R.id.fl_container_save_map
            ), findViewById<RelativeLayout>(R.id.rl_root_view))
            if (isBatteryS1Error()) {
                // Guards against repeat dialogs, since loadData runs again on each refresh. The
                // flag is never reset, so the dialog shows at most once per activity instance.
                if (!mHasShowBatteryScErrorDialog) {
                    mHasShowBatteryScErrorDialog = true
                    // Throws if mDeviceId is still null at this point.
                    BatteryScErrorDataUtil.showBatteryScErrorDialog(mDeviceId!!, mRobovac, this)
                }
            }
            mPromptManager?.dismissOfflineWarning()
            hideOfflineBubbleView()
            // The station water image shows only when the device is online, supports it and has
            // clean water open. Every other case hides it.
            if (mRobovac.commonLaboratoryService.isSupportShowWater) {
                if (mRobovac.commonLaboratoryService.isCleanWaterOpen) {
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

        val stationOperate = mRobovac.mRobovacStationOperate
        // A null station leaves the current pin unchanged. Drying takes precedence over washing.
        if (stationOperate != null) {
            if (stationOperate.isDryingMop) {
                mapViewHelper.showGifPin(R.drawable.pic_dock_dry)
            } else if (stationOperate.isWashingMop) {
                mapViewHelper.showGifPin(R.drawable.pic_dock_self_clean)
            } else {
                mapViewHelper.clearGifPin()
            }
        }
        updateStatusByControl()
    }


}
