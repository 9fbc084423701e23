package com.dortevex.renvevik.robovac.ui.view.mopping

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import com.dranetor.map.edit.bean.MapEleDisplayBean
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.diaplay.MapEleDisplayManager
import com.dranetor.map.edit.listener.MapCommonDataListener
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dranetor.map.operate.multiple.modeswitch.IModeSwitchDigManager
import com.dranetor.map.ui.helper.ModelMapViewHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.solnetec.novice_guidance.mapping_guidance.NoviceGuidanceTaskManager
import com.solnetec.novice_guidance.mapping_guidance.bean.FunctionGuidanceDialogParamBean
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GetNoviceGuidanceViewInterface
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GuidanceCallback
import com.solnetec.novice_guidance.mapping_guidance.util.NoviceGuidanceDataUtils
import com.solnetec.novice_guidance.mapping_guidance.view.FunctionGuidanceDialog
import com.dortevex.basiccomp.utils.HandlerUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.bean.VoicePackage
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.core2.storage.sharePref.SpHelper
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.databinding.ActivityT2320ControlBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.device.OnWorkingStatusListener
import com.dortevex.renvevik.device.device.mopping.MoppingMapData
import com.dortevex.renvevik.ota.OtaUtils
import com.dortevex.renvevik.robovac.ui.view.RobovacCleanModeEnum
import com.dortevex.renvevik.robovac.ui.view.mopping.model.DeviceErrorCode
import com.dortevex.renvevik.robovac.ui.view.mopping.views.CleanModeTabView
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320RobovacViewModel
import com.dortevex.renvevik.utils.DensityUtil
import com.dortevex.renvevik.utils.ScreenUtils
import com.dortevex.green_lantern.manager.PromptManager
import com.tencent.mmkv.MMKV

@Route(path = "/robovac/control_panel/path/2320")
public class T2320ControlActivity : BaseActivity<ActivityT2320ControlBinding, T2320RobovacViewModel>(), OnDataObserver<Device>, OnWorkingStatusListener<Device>, IModeSwitchDigManager.OnNextListener, MapCommonDataListener, GetNoviceGuidanceViewInterface {

    private var mStartClickTime = 0L

    var mDeviceId: String? = null
    private var mIsForeground = false
    public final lateinit var mRobovac: Device
    private var mPromptManager: PromptManager? = null
    private var mNoviceGuidanceManager: NoviceGuidanceTaskManager? = null
    private var lastOfflinePromptView: View? = null
    private var mCleanMode: RobovacCleanModeEnum = RobovacCleanModeEnum.auto
    private var mClickTimes = 0L
    private lateinit var mMapData: MapCommonData

    private lateinit var mapViewHelper: ModelMapViewHelper

    private fun showOfflineBubbleView(offlineBubbleView: View) {
        // The bubble is 77% of the screen width, so a 1080 px screen gives 831 px after
        // truncation.
        val width = (ScreenUtils.getScreenWidth(this) * 0.77).toInt()
        var lp = RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.addRule(RelativeLayout.ABOVE, findViewById<ConstraintLayout>(R.id.rl_bottom).id)
        lp.marginStart = resources.getDimensionPixelOffset(R.dimen.dp_16)
        lp.bottomMargin = resources.getDimensionPixelOffset(R.dimen.dp_54)
        // Runs before lastOfflinePromptView is replaced, while it still refers to the previous
        // bubble, so that bubble is not left untracked.
        hideOfflineBubbleView()
        lastOfflinePromptView = offlineBubbleView
        findViewById<RelativeLayout>(R.id.rl_root_view).addView(offlineBubbleView, lp)
    }

    private fun showOfflineDialog() {
        // Without a phone network connection no prompt is shown.
        if (!NetworkUtils.isNetworkConnected(Utils.getContext())) {
            return
        }
        // No prompt while an offline bubble is still tracked.
        if (lastOfflinePromptView == null) {
            mPromptManager?.showOfflinePrompt()
        }
    }

    private fun showStationWaterValue() {
        // A low-water remind code overrides the percentage icon with the empty one.
        val errorValue = mRobovac.commonOperateService.remindCode.contains(DeviceErrorCode.LOW_WATER_ERROR.value)
        mBinding.imgAmountOfWaterBaseStation.setImageResource(if (errorValue) R.drawable.icon_amount_of_water_0 else getShowIdByCleanWaterPercent())
    }

    private fun showTvTip() {
        LogUtil.d(this, "isRunning=" + mRobovac.commonOperateService.isRunning + "-------" + mRobovac.commonOperateService.isPause)
        // The tip is hidden once running or paused and is never shown again here.
        if (mRobovac.commonOperateService.isRunning || mRobovac.commonOperateService.isPause) {
            findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
        }
    }

    /**
     * Returns true only when the dialog is shown, and false otherwise, so the caller knows whether
     * to wait for the callback.
     */
    private fun showUploadImgDialog(callback: GuidanceCallback?): Boolean {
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
                    // mDeviceId must be set by now, or these reports throw.
                    NoviceGuidanceDataUtils.reportImageCollect("IMG_COLLECT_POP_UP_YES", mDeviceId!!, mRobovac.productCode)
                    callback?.onOk()
                }

                override fun onCancel() {
                    NoviceGuidanceDataUtils.reportImageCollect("IMG_COLLECT_POP_UP_NO", mDeviceId!!, mRobovac.productCode)
                    callback?.onCancel()
                }

            })
            // The dialog is recorded as shown as soon as it is requested, before the user answers,
            // so it is not offered again for this user and product code.
            val userId = UserBean.getUserBean().`realmGet$id`()
            SpHelper.setUploadDialogShown(userId, mRobovac.productCode)
            NoviceGuidanceDataUtils.reportImageCollect("IMG_COLLECT_POP_UP_SHOW", mDeviceId!!, mRobovac.productCode)
            return true
        }
        return false
    }

    private fun showVoiceDialog(callback: GuidanceCallback?) {
        val showVoiceDialog = EufySpHelper.getVoiceChangeDialog(this, mDeviceId)
        LogUtil.d(this, "showVoiceDialog() showVoiceDialog = " + showVoiceDialog)
        if (mIsForeground && showVoiceDialog) {
            val isMustModify = OtaUtils.showOtaInfo(mRobovac)
            // No dialog appears and the callback is never called when OtaUtils.showOtaInfo returns
            // false or the screen is in the background.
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
            }
        }
    }

    private fun showVoiceUpdateDialog(voicePackage: VoicePackage?) {
        if (voicePackage == null) return
        // The flag is read per device, package id and version, so a newer package version can
        // prompt again.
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
                            // Stores false for this device, package id and version once the user
                            // goes to settings.
                            EufySpHelper.saveVoiceUpdateDialog(this@T2320ControlActivity, mDeviceId, voicePackage.id, voicePackage.version, false)
                        }
                    })
                    .builder(this)
                    .show()
        }
    }


    private fun startDraw() {
        // Only selected rooms are shown while a task exists and the tab is at position 0.
        mapViewHelper.onlySelectedRooms = mRobovac.commonOperateService.hasTask() && findViewById<CleanModeTabView>(R.id.tabView).progress ==0
        val eleDisplayBean: MapEleDisplayBean = MapEleDisplayManager.buildDisplayForMode(mRobovac,mapViewHelper.getCleanMode(), mBinding.mapView.isOverThreshold)
        mapViewHelper.applyEleDisplay(eleDisplayBean)
        // Map area is the screen width minus 40 dp and the height minus 340 dp. At density 3 on
        // 1080 x 2340 px this gives 960 x 1320 px.
        mapViewHelper . loadMap (mMapData, DensityUtil.getScreenWidth(this)-DensityUtil.dp2px(40), DensityUtil.getScreenHeight(this) - DensityUtil.dp2px(
                260) - DensityUtil.dp2px(80) );
        // loadMap has already run, so the delayed redraw below is skipped only for empty or
        // invalid maps.
        if (isMapEmptyOrInvalid(mMapData)) {
            return
        }
            // mFirstDrawMap stays true during relocation, so the one-time redraw 500 ms later
            // waits for a later draw.
            if (!mRobovac.commonOperateService.isReLocation && mFirstDrawMap) {
                mFirstDrawMap = false
                HandlerUtils.postDelayedUIHandler( {
                    mBinding.mapView.invalidate();
                }, 500)
            }
    }

    private fun stopClean() {
        // Stop is sent only when the device is not idle.
        if (!mRobovac.commonOperateService.isIdle) {
            mRobovac.commonOperateService.stopClean(null)
        }
    }

    private var mFirstDrawMap = true

    private fun  testVisiable(){
        if(!MoppingMapData.isDebug){
            // INVISIBLE keeps the menu's space in the layout, unlike GONE.
            findViewById<LinearLayout>(R.id.ll_menu).visibility = View.INVISIBLE
        }else{
            findViewById<LinearLayout>(R.id.ll_menu).visibility = View.VISIBLE
        }
    }

    private fun updateCleanMode() {
        // Waits for layout so the tab view has its size before setProgress. The listener removes
        // itself first, so this runs once per call.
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
        mViewModel.updateCountState(mMapData.roomBean.getRooms(), mCleanMode)
    }

    // Five taps within a second of each other turn on room reset support.
    private fun updateDebug() {
        // The one-second window is measured from the first tap of a run, not between taps, and a
        // run also restarts after five taps. Taps at 0, 300, 600, 800 and 950 ms reach five; a tap
        // 1200 ms after the run began starts over at one.
        if (0L == mClickTimes || 5L == mClickTimes || Math.abs(System.currentTimeMillis() - mStartClickTime) > 1000) {
            mStartClickTime = System.currentTimeMillis()
            mClickTimes = 0L
        }
        mClickTimes++
        if (mClickTimes >= 5) {
            MMKV.defaultMMKV().encode("support_reset_room",true)
        }
    }

}
