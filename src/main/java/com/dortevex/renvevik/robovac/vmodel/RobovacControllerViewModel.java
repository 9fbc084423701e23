/*
 * Drives the robot vacuum controller page: it turns taps and held direction keys into commands on
 * the device controller, and turns each status update from the device into page state. onCreate
 * must run before anything else. It stores the product code, syncs once from the current status,
 * registers this object for data and working-status updates, takes the controller and creates the
 * direction handler; release removes both registrations. When isCurtainType holds for the product
 * code, commands go through RobovacTuyaController, otherwise through RobovacController. Three mode
 * flags (default, remote clean-mode options, paused) pick which controls each helper updates, and
 * pageData and alertModel hold the state the bound views read.
 */
package com.dortevex.renvevik.robovac.vmodel;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.RtlUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.core.storage.sharePref.SpHelper;
import com.dortevex.devicefunction.model.robovac.RobovacStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.BaseController;
import com.dortevex.deviceinteraction.api.robovac.RobovacController;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.bean.CommonGuidePageData;
import com.dortevex.renvevik.commonmodule.dialog.AlertModel;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.OnWorkingStatusListener;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.robovac.bean.common.CommonGuidePage;
import com.dortevex.renvevik.robovac.bean.observable.RobovacCleanMode;
import com.dortevex.renvevik.robovac.bean.observable.RobovacControllerPageData;
import com.dortevex.renvevik.robovac.bean.observable.RobovacErrorState;
import com.dortevex.renvevik.robovac.model.RobovacControllerModel;
import com.dortevex.renvevik.robovac.ui.widget.RoundControlPanel;
import com.dortevex.renvevik.robovac.vaction.RobovacControllerViewAction;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.lib_tuya.controller.RobovacTuyaController;
import com.dortevex.lib_tuya.controller.TuyaBaseController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class RobovacControllerViewModel extends BaseViewModel<RobovacControllerModel, RobovacControllerViewAction>
        implements RoundControlPanel.OnControlPanelListener,
        OnDataObserver<Robovac>, OnWorkingStatusListener<Robovac> {
    /**
     * Each instance holds its own value, set in onCreate. The Tuya and 2118
     * branches read it, so it must be set before any command or heartbeat is handled.
     */
    String productCode = "";
    /**
     * Log tag; it is static so the static DirectionControlHandler can also log with it.
     */
    private static String TAG = RobovacControllerViewModel.class.getSimpleName();
    /**
     * Observable page state shared with the layout. handleStatus and updateOnlineStatus write it;
     * the click handlers read it to choose what to send.
     */
    public RobovacControllerPageData pageData = new RobovacControllerPageData();  //观察者模式
    /**
     * Alert banner state. It starts hidden in the constructor, and only handleStatus (through
     * setAlertVisible and showAlert) and updateOnlineStatus change it.
     */
    public AlertModel alertModel;  //提示栏数据

    /** 默认模式 */
    private boolean isDefaultMode = true;
    /** 显示清扫模式选项时的模式 */
    private boolean isRemoteMode = false;
    /** 由 onPauseClick 进入的模式 */
    private boolean isPausedMode = false;

    /**
     * Created at the end of onCreate, so the direction touch callbacks must not fire before
     * onCreate has run.
     */
    private RobovacControllerViewModel.DirectionControlHandler directionHandler;

    /**
     * The device this page controls, passed to the constructor; its product code and id also tag
     * every analytics event sent here.
     */
    private Robovac robovac;
    /**
     * Taken from robovac.getController() in onCreate after the first handleStatus call. Every send
     * method casts it to one of two controller types according to productCode.
     */
    private BaseController controller;
    /**
     * Set only while a charging heartbeat reports battery at or above 95, and cleared on a lower
     * charging reading or a standby heartbeat. Together with the standby state, it makes find-me
     * and recharge show a charging message instead of sending a command.
     */
    private boolean isFullyCharged;

    /**
     * Tab positions of the four clean modes. With left-to-right layout the order is edge 0, spot
     * 1, small room 2, auto 3; with RTL each index becomes 3 minus that value, so edge is 3 and
     * auto is 0. Both onModeIndexSelected and the heartbeat tab selection go through these fields,
     * so the mapping stays consistent in either direction.
     */
    private int edgeModeIndex = RtlUtil.isRtl() ? 3 : 0;  //四种清扫模式在tab中的位置，RTL布局时顺序相反
    private int spotModeIndex = RtlUtil.isRtl() ? 2 : 1;
    private int smallRoomModeIndex = RtlUtil.isRtl() ? 1 : 2;
    private int autoModeIndex = RtlUtil.isRtl() ? 0 : 3;


    /**
     * Only keeps the device and builds a hidden alert; nothing is registered and no controller is
     * taken until onCreate.
     */
    public RobovacControllerViewModel(Activity activity, RobovacControllerViewAction viewAction, Robovac device) {
        super(activity, viewAction);

        this.robovac = device;
        alertModel = new AlertModel();
        alertModel.visibility.set(View.GONE);
    }


    /**
     * Shared by both start/pause send paths. A failure hides the loading indicator that
     * onCenterClick showed; success only logs.
     */
    private ICmdCallback cleanCmdCallback = new ICmdCallback() {
        @Override
        public void onError(String errorcode, String errorMsg) {
            LogUtil.info(RobovacControllerViewModel.this, "mStartOrPauseCleaningCmdCallback onFailure");
            if (viewAction != null) {
                viewAction.hideStartPauseLoading();
            }
        }

        @Override
        public void onSuccess() {
            LogUtil.info(RobovacControllerViewModel.this, "mStartOrPauseCleaningCmdCallback onsuccess");
        }
    };

    /**
     * Passed with every toggle sent from onStartOrPauseFindMe. An error hides the find-me loading
     * indicator, and handleStatus hides it on later heartbeats.
     */
    private ICmdCallback findMeCmdCallback = new ICmdCallback() {
        @Override
        public void onError(String errorcode, String errorMsg) {
            LogUtil.info(RobovacControllerViewModel.this, "mStartOrPauseFindMeCmdCallback onFailure");
            if (viewAction != null) {
                viewAction.hideFindMeLoading();
            }
        }

        @Override
        public void onSuccess() {
            LogUtil.info(RobovacControllerViewModel.this, "mStartOrPauseFindMeCmdCallback onSuccess");
        }
    };


    /** 中间开始(暂停)按钮 */
    @Override
    public void onCenterClick() {
        // While heading home, starting requires confirmation: only the dialog's onSecondClick
        // shows the loading and sends the toggle, so dismissing it sends nothing.
        if (pageData.workingState.isGoingHome()) {
            EufyDialog.Builder dialogBuilder = new EufyDialog.Builder();
            dialogBuilder.setContentRes(R.string.robo_main_start_cleaning_ensure);
            dialogBuilder.setTitleRes(R.string.common_no);
            dialogBuilder.setSubtitleRes(R.string.common_yes);
            dialogBuilder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                @Override
                public void onSecondClick(EufyDialog dialog, View v) {
                    super.onSecondClick(dialog, v);
                    viewAction.showStartPauseLoading();
                    sendStartOrPause();
                }
            });
            dialogBuilder.build(activity).show();

        } else {
            viewAction.showStartPauseLoading();
            sendStartOrPause();
        }
    }

    /** 寻找机器人 */
    public void onStartOrPauseFindMe(View view) {
        // The && binds tighter than ||, so this blocks when the state is charging, or when it is
        // standby and isFullyCharged is set. Example: a charging heartbeat at 97% gives standby
        // with the flag set, so a tap only shows the charging message.
        if (pageData.workingState.isCharging() || pageData.workingState.isStandby() && isFullyCharged) {
            EufyToast.showResource(activity, R.string.common_charging);
            return;
        }

        // The new value is the negation of the current find-me flag. The page flag itself is not
        // changed here; it changes when a heartbeat reports the find-me status.
        if (ProductsConstantsUtils.isCurtainType(productCode)) {
            ((RobovacTuyaController) controller).findMe(!pageData.isFindingMe(), findMeCmdCallback);
            pageData.isFindingMe();
        } else {
            ((RobovacController) controller).findMe(!pageData.isFindingMe(), findMeCmdCallback);
            pageData.isFindingMe();
        }

        // Shown after the command is issued; findMeCmdCallback hides it on error, and handleStatus
        // hides it when the next heartbeat reaches the find-me step.
        viewAction.showFindMeLoading();

        RenveVikGaEventImpl.reportDeviceMainControl(robovac.getProductCode(), robovac.getId(), "FindRobot");
    }

    /** 按下下方向键，后退 */
    @Override
    public void onBottomTouchStart() {
        // Each touch start posts an even code (left 0, right 2, top 4, bottom 6) and each stop
        // posts the following odd code. DirectionControlHandler repeats the even code every 500 ms
        // until the odd code removes it.
        directionHandler.sendEmptyMessage(6);
    }

    /** 松开下方向键 */
    @Override
    public void onBottomTouchStop() {
        directionHandler.sendEmptyMessage(7);
    }

    @Override
    public void onTopTouchStart() {
        directionHandler.sendEmptyMessage(4);
    }

    @Override
    public void onTopTouchStop() {
        directionHandler.sendEmptyMessage(5);
    }

    @Override
    public void onLeftTouchStart() {
        directionHandler.sendEmptyMessage(0);
    }

    @Override
    public void onLeftTouchStop() {
        directionHandler.sendEmptyMessage(1);
    }

    @Override
    public void onRightTouchStart() {
        directionHandler.sendEmptyMessage(2);
    }

    @Override
    public void onRightTouchStop() {
        directionHandler.sendEmptyMessage(3);
    }

    /** 进入暂停模式 */
    public void onPauseClick(View v) {
        // Ignored when the paused controls are already shown or a panel switch is running, so
        // repeated taps do not clear and rebuild the controls.
        if(isPausedMode()) {
            return;
        }
        if (viewAction.isSwitchingPanel()) {
            return;
        }
        // Default-mode controls are hidden first, then the paused controls are shown and the
        // paused flag is set.
        clearCheckState();
        enterPausedMode();
    }

    /** 显示清扫模式选项 */
    public void onCleanModeClick(View v) {
        // There is no guard against being in remote mode already, so a second tap recomputes and
        // reapplies the clean-mode options.
        if (viewAction.isSwitchingPanel()) {
            return;
        }
        clearCheckState();
        applyCleanSettings();
    }

    /** 回充 */
    public void onRechargeClick(View v) {
        // Order matters: heading home returns silently, charging or fully charged standby shows a
        // short toast, and cleaning asks for confirmation. Any other state sends the recharge
        // command at once.
        if (pageData.workingState.isGoingHome()) {
            return;
        }
        if (pageData.workingState.isCharging() || pageData.workingState.isStandby() && isFullyCharged) {
            ToastUtils.showShort(getString2(R.string.common_charging));
            return;
        }
        if (pageData.workingState.isCleaning()) {
            EufyDialog.Builder dialogBuilder = new EufyDialog.Builder();
            dialogBuilder.setContentRes(R.string.robo_main_end_cleaning_ensure);
            dialogBuilder.setTitleRes(R.string.common_no);
            dialogBuilder.setSubtitleRes(R.string.common_yes);
            dialogBuilder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                @Override
                public void onSecondClick(EufyDialog dialog, View v) {
                    super.onSecondClick(dialog, v);
                    sendRecharge();
                }
            });

            dialogBuilder.build(activity).show();

        } else {
            sendRecharge();
        }
    }

    /** 发送回充指令 */
    private void sendRecharge() {
        // The curtain-type branch calls goHome(true); the other calls eco(). Neither passes a
        // callback, so failures are not reported here.
        if (ProductsConstantsUtils.isCurtainType(productCode)) {
            ((RobovacTuyaController) controller).goHome(true, null);
        } else {
            ((RobovacController) controller).eco(null);
        }

        RenveVikGaEventImpl.reportDeviceMainControl(robovac.getProductCode(), robovac.getId(), "Recharge");
    }

    /** 模式的选择 */
    public void onModeIndexSelected(int index) {
        // Compares with the RTL-aware index fields, so a tab position means the same mode in both
        // layouts. An index that matches none of them sends nothing.
        if (index == edgeModeIndex) {
            sendEdgeMode();
        } else if (index == spotModeIndex) {
            sendSpotMode();
        } else if (index == smallRoomModeIndex) {
            sendSmallRoomMode();
        } else if (index == autoModeIndex) {
            sendAutoMode();
        }

    }

    /** 打开预约页面 */
    public void onScheduleClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", robovac.getId());
        bundle.putString("device_icon", robovac.getIconUrl());
        bundle.putString("product_code", robovac.getProductCode());
        // The timezone stays empty when the curtain-type branch finds no controller or device
        // bean, and the schedule page still opens with that empty value.
        String timeZoneId = "";
        if (!ProductsConstantsUtils.isCurtainType(productCode)) {
            timeZoneId = UserBean.getUserBean().realmGet$timezone();
        } else {
            // Reads the controller from the device again instead of the field, so it does not
            // depend on onCreate having stored it.
            TuyaBaseController tuyaBaseController = (TuyaBaseController) robovac.getController();
            if (tuyaBaseController == null || tuyaBaseController.getDeviceBean() == null) {
                LogUtil.d("timer", "tuya controller.getDeviceBean() = null");
            } else {
                timeZoneId = tuyaBaseController.getDeviceBean().getTimezoneId();
            }
            LogUtil.d("timer", "tuya timezone = " + timeZoneId);
        }
        bundle.putString("timezone_id", timeZoneId);
        // The bundle keys deviceId, device_icon, product_code and timezone_id are what the
        // /robovac/schedule route receives.
        Utils.navigate("/robovac/schedule", bundle);
    }

    public void onMapClick(View v) {
        viewAction.openMap();
    }

    /** 低功率 */
    public void onSpeedLowClick(View v) {
        // The low button sends speed value 0 and also calls selectSpeed(0) on the view; the mid
        // and max buttons send 1 and 4.
        if (ProductsConstantsUtils.isCurtainType(productCode)) {
            ((RobovacTuyaController) controller).speed(0, null);
        } else {
            ((RobovacController) controller).speed(0, null);
        }
        viewAction.selectSpeed(0);
    }

    /** 选中中功率 */
    public void onSpeedMidClick(View v) {
        if (ProductsConstantsUtils.isCurtainType(productCode)) {
            ((RobovacTuyaController) controller).speed(1, null);
        } else {
            ((RobovacController) controller).speed(1, null);
        }
    }

    /** 选中最大功率 */
    public void onSpeedMaxClick(View v) {
        if (ProductsConstantsUtils.isCurtainType(productCode)) {
            ((RobovacTuyaController) controller).speed(4, null);
        } else {
            ((RobovacController) controller).speed(4, null);
        }
    }

    /** 返回默认模式 */
    public void onFindMeClick(View v) {
        // Despite its name, this returns the page to default mode. It is ignored while a panel
        // switch runs.
        if (viewAction.isSwitchingPanel()) {
            return;
        }

        if (isRemoteMode()) {
            enterStandbyState();
        } else if (isPausedMode()) {
            // Leaving paused mode while find-me is active sends a stop without a callback, then
            // hides the paused controls.
            if (pageData.isFindingMe()) {
                if (ProductsConstantsUtils.isCurtainType(productCode)) {
                    ((RobovacTuyaController) controller).findMe(false, null);
                } else {
                    ((RobovacController) controller).findMe(false, null);
                }
            }
            setIdleState();
        }
        // Runs for every starting mode, including default mode, and it is the only place that sets
        // the default-mode flag.
        resetToIdleMode();
    }

    /*********************************** 发送数据事件 ******************************************/

    /** 发送 开始(暂停)按钮事件 */
    private void sendStartOrPause() {
        // Sends the opposite of the current playing flag. That flag changes only when a heartbeat
        // arrives, so the report below still sees the old value: while playing it sends false and
        // reports "Stop".
        if (ProductsConstantsUtils.isCurtainType(productCode)) {
            ((RobovacTuyaController) controller).playOrPause(!pageData.isPlaying(), cleanCmdCallback);
        } else {
            ((RobovacController) controller).playOrPause(!pageData.isPlaying(), cleanCmdCallback);
        }

        RenveVikGaEventImpl.reportDeviceMainControl(robovac.getProductCode(), robovac.getId(), pageData.isPlaying() ? "Stop" : "Start");
    }

    /** 发送 沿边清扫事件 */
    private void sendEdgeMode() {
        // The edge, auto and spot senders differ only in the controller call and the event name;
        // none passes a callback.
        if (ProductsConstantsUtils.isCurtainType(productCode)) {
            ((RobovacTuyaController) controller).edge(null);
        } else {
            ((RobovacController) controller).edge(null);
        }
        RenveVikGaEventImpl.reportDeviceMainControl(robovac.getProductCode(), robovac.getId(), "CleanModeEdge");
    }

    /** 发送 自动事件 */
    private void sendAutoMode() {
        if (ProductsConstantsUtils.isCurtainType(productCode)) {
            ((RobovacTuyaController) controller).auto(null);
        } else {
            ((RobovacController) controller).auto(null);
        }
        RenveVikGaEventImpl.reportDeviceMainControl(robovac.getProductCode(), robovac.getId(), "CleanModeAuto");
    }

    /** 发送 Spot事件 */
    private void sendSpotMode() {
        if (ProductsConstantsUtils.isCurtainType(productCode)) {
            ((RobovacTuyaController) controller).spot(null);
        } else {
            ((RobovacController) controller).spot(null);
        }
        RenveVikGaEventImpl.reportDeviceMainControl(robovac.getProductCode(), robovac.getId(), "CleanModeSpot");
    }

    /** 发送 小房间事件 */
    private void sendSmallRoomMode() {
        // Tuya and non-Tuya share smallRoom(). Only the logged event name differs, because mode 5 is
        // quick clean on Tuya and small room elsewhere.
        if (ProductsConstantsUtils.isCurtainType(productCode)) {
            ((RobovacTuyaController) controller).smallRoom(null);
            RenveVikGaEventImpl.reportDeviceMainControl(robovac.getProductCode(), robovac.getId(), "CleanModeQuickClean");
        } else {
            ((RobovacController) controller).smallRoom(null);
            RenveVikGaEventImpl.reportDeviceMainControl(robovac.getProductCode(), robovac.getId(), "CleanModeSmallRoom");
        }
    }
    /*********************************** 发送数据事件 end ******************************************/




    /***************************** OnDataObserver 被观察者发生变化 *******************************/


    @Override
    public void onDataChanged(Robovac device) {
        // Called for each status push from the device after onCreate registers this observer;
        // onCreate also calls handleStatus once directly.
        LogUtil.d(this, "收到心跳包----------->");
        handleStatus(device);
    }

    /**
     * Applies one status update in a fixed order: battery, speed, find-me, error, charging, then
     * working mode. An error or a charging report returns before the working-mode step, so those
     * states take precedence over the mode value. State codes used below, per the log texts: 0
     * cleaning, 1 going home, 2 charging, 3 standby, 4 sleeping, 5 error.
     */
    private void handleStatus(Robovac device) {
        // An offline device or a missing status leaves all page state unchanged, including the
        // battery value.
        if (!device.isAvailable()) {
            LogUtil.info(TAG, "扫地机是offline的");
            return;
        }

        RobovacStatus robovacStatus = device.getStatus();
        if (robovacStatus == null) {
            LogUtil.info(TAG, "RobovacStatus == null");
            return;
        }

        // 1. 电量更新
        pageData.progress.set(robovacStatus.getBattery_capacity());

        // 2. 更新功率档位
        applySpeed(robovacStatus);

        // 3. find me
        if (robovacStatus.getFindMeStatus() == 1) {
            LogUtil.info(TAG, "心跳包解析：扫地机正在find me");
            // If the device reports find-me and the page already shows it, the method returns
            // here, so that update's error, charging and mode values are not applied.
            if (pageData.isFindingMe()) {
                LogUtil.info(TAG, "app扫地机已经处于此状态，无需做UI更新");
                return;
            }

            LogUtil.info(TAG, "将app扫地机状态更新到finding me状态");
            setFindingMe(true);
            viewAction.startFindMeAnimation();
            viewAction.hideFindMeLoading();
        } else {
            setFindingMe(false);
            viewAction.stopFindMeAnimation();
            viewAction.hideFindMeLoading();
        }

        // 4. 判断error
        if (robovacStatus.getError_code() != 0) {
            LogUtil.info(TAG, "心跳包解析：扫地机出故障,errorCode:" + robovacStatus.getError_code());
            if (pageData.workingState.getState() != 5) {
                LogUtil.info(TAG, "app扫地机状态切换到error 状态");
                pageData.workingState.setState(5);
            } else {
                LogUtil.info(TAG, "app扫地机状态已经处于error状态");
            }

            // This runs before the stored code is compared, so an ongoing error keeps the page out
            // of playing and clean-mode display on every heartbeat.
            resetCleanState();

            if (pageData.workingState.errorState.getErrorCode() != robovacStatus.getError_code()) {
                LogUtil.info(TAG, "app扫地机显示error code:" + robovacStatus.getError_code() + "的状态");

                pageData.workingState.errorState.setErrorCode(robovacStatus.getError_code());
                setAlertVisible(true);
                showAlert(
                        R.drawable.common_icon_dialog_alert,
                        R.drawable.robovac_img_dailog_details1,
                        pageData.workingState.errorState.getTitle(),
                        pageData.workingState.errorState.getNote());
            } else {
                LogUtil.info(TAG, "app扫地机已经处于显示error code:" + robovacStatus.getError_code() + "的状态了");
            }

            return;
        } else {
            // Using -1 as the no-error marker makes the next nonzero code always differ from the
            // stored one, so its alert shows.
            pageData.workingState.errorState.setErrorCode(-1);
        }


        // 5. 没error, 如果在充电
        if (robovacStatus.getCharger_status() == 1) {
            LogUtil.info(TAG, "心跳解析：扫地机正在充电");
            int chargingState = 2;

            if (robovacStatus.getBattery_capacity() >= 95) {  //判断是否充满电
                LogUtil.info(TAG, "电量 >= 95，app显示standby状态");
                isFullyCharged = true;
                chargingState = 3;
            } else {
                LogUtil.info(TAG, "电量 < 95， app显示charging状态");
                isFullyCharged = false;
            }

            // When the state has not changed, this return also skips resetCleanState, so the clean
            // state is reset only on entering a charging state.
            if (pageData.workingState.getState() == chargingState) {
                LogUtil.info(TAG, "app已经处于此状态，无需做UI更新");
                return;
            }

            pageData.workingState.setState(chargingState);

            if (chargingState == 3) {
                LogUtil.info(TAG, "将app扫地机状态更新到standby状态");
                setAlertVisible(true);
                showAlert(
                        R.drawable.common_icon_dialog_success,
                        R.drawable.robovac_img_dailog_details2,
                        activity.getString(R.string.robo_main_fully_charged),
                        activity.getString(R.string.robo_main_clean_dust_collector_prompt)
                );

            } else {
                LogUtil.info(TAG, "将app扫地机状态更新到charging状态");
                setAlertVisible(false);
            }

            resetCleanState();

            return;
        }

        // 6. 这时，如果没错，没充电，那就是在 分别查看 到底处于哪种工作状态
        if (robovacStatus.getMode() == 3) {
            LogUtil.info(TAG, "心跳包解析：扫地机处于going home状态");

            if (pageData.workingState.getState() != 1) {
                LogUtil.info(TAG, "将app扫地机状态更新到heading home状态");
                EufyToast.showResource(activity, R.string.robo_main_toast_going_home);
                pageData.workingState.setState(1);

                setAlertVisible(false);

                resetCleanState();
            } else {
                LogUtil.info(TAG, "app已经处于此状态，无需做UI更新");
            }

        } else if (robovacStatus.getMode() == 0) {
            LogUtil.info(TAG, "心跳包解析：扫地机处于standby状态");

            if (pageData.workingState.getState() != 3) {
                LogUtil.info(TAG, "将app扫地机状态更新到standby状态");
                // Reaching standby through the mode value, not through charging, clears
                // isFullyCharged, so find-me and recharge are allowed again.
                isFullyCharged = false;
                pageData.workingState.setState(3);

                setAlertVisible(false);

                resetCleanState();
            } else {
                LogUtil.info(TAG, "app已经处于此状态，无需做UI更新");
            }

        } else if (robovacStatus.getMode() == 240) {
            LogUtil.info(TAG, "心跳包解析：扫地机处于sleeping状态");

            if (pageData.workingState.getState() != 4) {
                LogUtil.info(TAG, "将app扫地机状态更新到sleeping状态");
                pageData.workingState.setState(4);
                setAlertVisible(false);
                resetCleanState();

            } else {
                LogUtil.info(TAG, "app已经处于此状态，无需做UI更新");
            }

        } else {
            // Any other mode value counts as cleaning. Entering it hides the alert and sets
            // playing; the clean-mode check below runs on every cleaning heartbeat.
            LogUtil.info(TAG, "心跳包解析：扫地机处于cleaning状态");
            if (pageData.workingState.getState() != 0) {
                LogUtil.info(TAG, "将app扫地机状态更新到cleaning状态");
                setAlertVisible(false);
                setPlaying(true);
                pageData.workingState.setState(0);
            } else {
                LogUtil.info(TAG, "app已经处于cleaning状态");
            }

            // 7. 检查清理模式是否有变
            boolean isModeChange = true; // 扫地机的mode是否发生了改变
            boolean isPowerChange = true; // 扫地机的工作power发生了改变

            RobovacCleanMode.CleanMode mode = RobovacCleanMode.COMMON_MODE;
            int power = -1; // 功率档位
            int modeIndict = -1; // 对应的tab位置
            int switchReset = 1;  // 是否重置tab的选中状态


            // Maps the mode value to a clean mode and its tab: 2 auto, 1 spot, 4 edge, 5 quick
            // clean or single room depending on product type. Any other value keeps COMMON_MODE
            // with tab -1. Spot and edge set switchReset to 0, which disables the speed switch in
            // remote mode.
            if (robovacStatus.getMode() == 2) { //-> 智能清扫
                mode = RobovacCleanMode.AUTO_MODE;
                modeIndict = autoModeIndex;
            } else if (robovacStatus.getMode() == 1) { //-> 指定位置清扫
                mode = RobovacCleanMode.SPOT_MODE;
                modeIndict = spotModeIndex;
                switchReset = 0;
            } else if (robovacStatus.getMode() == 4) { //'-> 边缘清扫
                mode = RobovacCleanMode.EDGE_MODE;
                modeIndict = edgeModeIndex;
                switchReset = 0;
            } else if (robovacStatus.getMode() == 5) { //-> 快速清扫/小空间强力清扫(俩模式一个)
                if (ProductsConstantsUtils.isCurtainType(productCode)) {
                    mode = RobovacCleanMode.QUICK_CLEAN_MODE;
                } else {
                    mode = RobovacCleanMode.SINGLE_ROOM_MODE;
                }
                modeIndict = smallRoomModeIndex;
            }

            // Same speed-to-level mapping as applySpeed (0 to 0, 1 to 2, 4 to 1); any other speed
            // leaves power at -1.
            switch (robovacStatus.getSpeed()) {
                case 0:
                    power = 0;
                    break;
                case 1:
                    power = 2;
                    break;
                case 4:
                    power = 1;
                    break;
            }

            // applySpeed has already written this update's level into cleanMode status earlier in
            // this call, and only the clean mode is stored below.
            if (pageData.workingState.cleanMode.getCleanMode() == mode) {
                isModeChange = false;
            }
            if (pageData.workingState.cleanMode.getStatus() == power) {
                isPowerChange = false;
            }
            // Returns when neither mode nor power differs, so the tab and button updates below run
            // only on a change.
            if (!(isModeChange || isPowerChange)) {
                LogUtil.info(TAG, "扫地机的mode跟power都没有发生改变");
                return;
            } else {
                LogUtil.info(TAG, "将app扫地机的mode更新为mode:" + modeIndict + ", power:" + power);
                pageData.workingState.cleanMode.setCleanMode(mode);
            }

            // 8. 按当前页面模式更新UI
            if (isDefaultMode()) {
                setStartButtonEnabled(true);
                setModeIndicator(true);
            } else if (isRemoteMode()) {
                if (isModeChange) {
                    viewAction.enableModeTabs();
                    viewAction.refreshModeTabs();
                }

                viewAction.selectModeTab(modeIndict);
                if (switchReset != 0) {
                    viewAction.enableSpeedSwitch();
                } else {
                    viewAction.disableSpeedSwitch();
                }

            } else {
                isPausedMode();
            }


        }

    }

    /**
     * Writes the find-me flag only when it differs from the current value.
     */
    private void setFindingMe(boolean enable) {
        if (pageData.isFindingMe() == enable) {
            return;
        }
        pageData.setFindingMe(enable);
    }

    /**
     * Stops playing and clears the clean mode, then clears whichever controls the current page
     * mode shows. In default mode the start button is recomputed from online state and sleeping
     * instead of being forced off.
     */
    private void resetCleanState() {
        setPlaying(false);
        pageData.workingState.cleanMode.setCleanMode(RobovacCleanMode.COMMON_MODE);

        if (isDefaultMode()) {
            updateStartButton();
            setModeIndicator(false);
        } else if (isRemoteMode()) {
            viewAction.clearModeTabSelection();
            viewAction.disableSpeedSwitch();
        } else {
            isPausedMode();
        }
    }

    /**
     * Maps the boolean to VISIBLE or GONE and writes the field only on a change.
     */
    private void setAlertVisible(boolean visible) {
        int visibilityValue;
        if (visible) {
            visibilityValue = View.VISIBLE;
        } else {
            visibilityValue = View.GONE;
        }
        if (alertModel.visibility.get() != visibilityValue) {
            alertModel.visibility.set(visibilityValue);
        }
    }

    /**
     * Each helper from here to setPowerFlag writes a different pageData flag, and the names do not
     * always match. The start button uses autoEnabled, find-me spotEnabled, control panel
     * edgeEnabled, remote warningVisible, home mapEnabled, mode indicator cleaningEnabled and
     * power errorVisible.
     */
    private void setStartButtonEnabled(boolean enabled) {
        setObservableFlag(pageData.autoEnabled, enabled);
    }

    /** 中间的  开始 按钮  设置此控件 */
    private void updateStartButton() {
        // Enabled only when online and not in state 4 (sleeping); in every other case it is
        // disabled.
        if (pageData.isOnline() && pageData.workingState.getState() != 4) {
            setStartButtonEnabled(true);
        } else {
            setStartButtonEnabled(false);
        }
    }

    private void setFindMeVisible(boolean visible) {
        setObservableFlag(pageData.spotEnabled, visible);
    }

    private void setControlPanelVisible(boolean visible) {
        setObservableFlag(pageData.edgeEnabled, visible);
    }

    private void setRemoteFlag(boolean flag) {
        setObservableFlag(pageData.warningVisible, flag);
    }

    private void setHomeVisible(boolean homeEnable) {
        setObservableFlag(pageData.mapEnabled, homeEnable);
    }



    /**
     * Every caller in this class passes exactly one true value, so the three mode flags stay
     * mutually exclusive. The page starts in default mode.
     */
    private void setModeFlags(boolean defaultMode, boolean remoteMode, boolean pausedMode) {
        this.isDefaultMode = defaultMode;
        this.isRemoteMode = remoteMode;
        this.isPausedMode = pausedMode;
    }

    /** 离开默认模式前清除默认模式下的控件状态 */
    private void clearCheckState() {
        setHomeVisible(false);
        setFindMeVisible(false);
        setPowerFlag(false);
        setStartButtonEnabled(false);
        setModeIndicator(false);
        viewAction.hideMainPanel();
    }

    /**
     * Writes the observable only when the value differs.
     */
    private void setObservableFlag(ObservableBoolean flag, boolean value) {
        if (flag.get() == value) {
            return;
        }

        flag.set(value);
    }

    private void setModeIndicator(boolean visible) {
        setObservableFlag(pageData.cleaningEnabled, visible);
    }


    /**
     * iconRes and observableTitle are updated through set(); the detail icon, title and
     * description are assigned directly to plain fields.
     */
    private void showAlert(int icon, int iconResId, String title, String describe) {
        alertModel.iconRes.set(icon);
        alertModel.observableTitle.set(title);
        alertModel.iconResId = iconResId;
        alertModel.title = title;
        alertModel.describe = describe;
    }


    /**
     * The indicator is shown only when online and in state 0 (cleaning).
     */
    private void updateCleanIndicator() {
        if (pageData.isOnline() && pageData.workingState.getState() == 0) {
            setModeIndicator(true);
        } else {
            setModeIndicator(false);
        }
    }

    /**
     * Undoes enterPausedMode's controls when leaving paused mode.
     */
    private void setIdleState() {
        setFindMeVisible(false);
        setPowerFlag(false);
        setControlPanelVisible(false);
        viewAction.hideSubPanel();
    }

    private void setPowerFlag(boolean visible) {
        setObservableFlag(pageData.errorVisible, visible);
    }

    /** 退出清扫模式选项 */
    private void enterStandbyState() {
        if (pageData.isOnline()) {
            viewAction.disableModeTabs();
        }
        setRemoteFlag(false);
        setPowerFlag(false);
        viewAction.hideSpeedPanel();
        viewAction.hideModeTabs();
        viewAction.hideSubPanel();
    }

    /**
     * These three getters expose the flags that setModeFlags keeps mutually exclusive.
     */
    public boolean isPausedMode() {
        return isPausedMode;
    }

    public boolean isDefaultMode() {
        return isDefaultMode;
    }

    public boolean isRemoteMode() {
        return isRemoteMode;
    }

    @Override
    public void onWorkingChanged(Robovac device, boolean working) {
        LogUtil.d(this, "onStatusChanged");
        updateOnlineStatus(working);
    }

    /**
     * Stores the online flag, then adjusts only the controls of the current page mode. Going
     * offline always stops playing and hides the alert. In remote mode it also disables and clears
     * the tabs, and in paused mode it stops the find-me animation.
     */
    public void updateOnlineStatus(boolean isOnline) {

        pageData.setOnline(isOnline);
        if (pageData.isOnline()) {
            if (isDefaultMode()) {
                updateStartButton();
                updateCleanIndicator();
            } else if (isRemoteMode()) {
                viewAction.enableModeTabs();
                setRemoteFlag(true);
                setPowerFlag(false);
            } else if (isPausedMode()) {
                setPowerFlag(false);
            }
        } else {
            setPlaying(false);
            setAlertVisible(false);

            if (isDefaultMode()) {
                updateStartButton();
                setModeIndicator(false);
            } else if (isRemoteMode()) {
                viewAction.disableModeTabs();
                setRemoteFlag(false);
                setPowerFlag(true);
                viewAction.clearModeTabSelection();
                viewAction.disableSpeedSwitch();

            } else if (isPausedMode()) {
                setPowerFlag(true);
                viewAction.stopFindMeAnimation();
            }
        }
    }


    /** 根据状态更新功率档位 */
    private void applySpeed(RobovacStatus robovacStatus) {
        if (robovacStatus == null) {
            return;
        }

        switch (robovacStatus.getSpeed()) {
            case 0:
                pageData.workingState.cleanMode.setStatus(0);
                break;
            case 1:
                pageData.workingState.cleanMode.setStatus(2);
                break;
            case 4:
                pageData.workingState.cleanMode.setStatus(1);
                break;
            default:
                pageData.workingState.cleanMode.setStatus(-1);
                break;
        }
    }

    private void setPausedMode() {
        setModeFlags(false, false, true);
    }

    /**
     * Shows find-me and the control panel, plus the power flag when offline, then the sub panel.
     * The paused flag is set last.
     */
    private void enterPausedMode() {
        setFindMeVisible(true);

        if (!pageData.isOnline()) {
            setPowerFlag(true);
        }

        setControlPanelVisible(true);

        viewAction.showSubPanel();
        setPausedMode();
    }

    private void setDefaultMode() {
        setModeFlags(true, false, false);
    }

    private void setRemoteMode() {
        setModeFlags(false, true, false);
    }

    /**
     * Restores the default-mode controls. The main panel is refreshed only when online but shown
     * in both cases, and the start button and indicator are recomputed from the current state.
     */
    private void resetToIdleMode() {

        setHomeVisible(true);
        setFindMeVisible(true);
        setPowerFlag(true);
        updateStartButton();

        if (pageData.isOnline()) {
            viewAction.refreshMainPanel();
        }
        updateCleanIndicator();
        viewAction.showMainPanel();
        setDefaultMode();
    }

    /**
     * Shows the clean-mode options. When online it enables the tabs and sets the remote flag; when
     * offline it shows the power flag instead. The remote flag is set at the end, after all panels
     * are shown.
     */
    private void applyCleanSettings() {
        if (pageData.isOnline()) {
            viewAction.enableModeTabs();
            setRemoteFlag(true);
        } else {
            setPowerFlag(true);
        }
        viewAction.showModeTabs();

        // 1. 确定具体的模式
        int mode = -1;   // 对应相应的TAB
        boolean switchReset = true;   // 是否重置tab按钮状态
        if (pageData.workingState.cleanMode.isAutoMode()) {
            mode = autoModeIndex;
        } else if (pageData.workingState.cleanMode.isSingleRoomMode() || pageData.workingState.cleanMode.isQuickCleanMode()) {
            mode = smallRoomModeIndex;
        } else if (pageData.workingState.cleanMode.isSpotMode()) {
            mode = spotModeIndex;
            switchReset = false;
        } else if (pageData.workingState.cleanMode.isEdgeMode()) {
            mode = edgeModeIndex;
            switchReset = false;
        } else {
            switchReset = false;
        }

        // 2. 需要区分是否处于清理状态
        if (pageData.isOnline()) {
            viewAction.showMapArea(); // 显示地图

            // A tab is selected only while cleaning (state 0); otherwise the selection is cleared
            // so no idle mode appears chosen.
            if (pageData.workingState.getState() == 0) {
                viewAction.selectModeTab(mode);
            } else {
                viewAction.clearModeTabSelection();
            }
        }

        if (switchReset) {
            viewAction.enableSpeedSwitch();
        } else {
            viewAction.disableSpeedSwitch();
        }

        viewAction.showSpeedPanel();
        viewAction.showSubPanel();
        setRemoteMode();
    }

    @Override
    public void disposeModel() {
        // The base class disposal runs first; then all pending direction messages are removed so
        // no repeat keeps sending after the page closes.
        super.disposeModel();
        // The page is closing, so a held direction key's stop message will not come.
        directionHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void release() {
        // Removes the two registrations made in onCreate. The null check covers a device that was
        // never set.
        if (robovac != null) {
            robovac.unregisterDataChangeObserver(this);
            robovac.removeWorkingStatusListener(this);
        }
    }

    private void setPlaying(boolean playing) {
        pageData.setPlaying(playing);
    }


    @Override
    public void onCreate() {
        // productCode is set first because the guide pages, the error-state object and
        // handleStatus's product branch all read it.
        productCode = robovac.getProductCode();
        showGuidePages(productCode);
        // A new error state is built for this product before the first handleStatus, which reads
        // and writes its error code.
        pageData.workingState.errorState = new RobovacErrorState(productCode);
        // The page is synced once from the current status before observers are added, then the
        // online state is applied on top of that result.
        handleStatus(robovac);
        updateOnlineStatus(robovac.isAvailable());

        if (!pageData.isOnline()) {
            viewAction.openMap();
        }

        // Registration happens after the first sync, and release removes both registrations.
        robovac.registerDataChangeObserver(this);
        robovac.addWorkingStatusListener(this);

        // The controller is stored only after the first sync; handleStatus does not use it.
        controller = robovac.getController();
        RoundControlPanel controlPanel = (RoundControlPanel) activity.findViewById(R.id.round_control_panel);
        controlPanel.setOnControlPanelListener(this);

        // Created last and holding this view model weakly. Direction touches reach it through the
        // control panel listener set just above.
        directionHandler = new RobovacControllerViewModel.DirectionControlHandler(this);
    }

    /** 加载用户引导页面 */
    private void showGuidePages(String productcode) {
        UserBean userBean = UserBean.getUserBean();
        LogUtil.d(this, userBean.toString());
        if (SpHelper.isControlGuideDismissed(userBean.realmGet$id(), productcode)) {
            return;
        }

        ArrayList guidePageList = new ArrayList<>();

        // Only the fourth page depends on product type: curtain-type products use the guide4
        // drawable and the 2118 text, others use guide4_2 and the general text.
        int drawable4 = ProductsConstantsUtils.isCurtainType(robovac.getProductCode()) ? R.drawable.robovac_img_guide4 : R.drawable.robovac_img_guide4_2;
        int text4 = ProductsConstantsUtils.isCurtainType(robovac.getProductCode()) ? R.string.robo_guide_2118_4 : R.string.robo_guide_4;


        CommonGuidePageData page01 = new CommonGuidePageData(R.drawable.robovac_img_guide1, R.string.robo_guide_1);
        CommonGuidePageData page02 = new CommonGuidePageData(R.drawable.robovac_img_guide2, R.string.robo_guide_2);
        CommonGuidePageData page03 = new CommonGuidePageData(R.drawable.robovac_img_guide3, R.string.robo_guide_3);
        CommonGuidePageData page04 = new CommonGuidePageData(drawable4, text4);
        CommonGuidePageData page05 = new CommonGuidePageData(R.drawable.robovac_img_guide5, R.string.robo_guide_5);
        CommonGuidePageData page06 = new CommonGuidePageData(R.drawable.robovac_img_guide6, R.string.robo_guide_6);
        CommonGuidePageData page07 = new CommonGuidePageData(R.drawable.robovac_img_guide7, R.string.robo_guide_7);

        CommonGuidePage guidePage01 = new CommonGuidePage(R.layout.robovac_recycle_item_controller_guide_1, page01);
        CommonGuidePage guidePage02 = new CommonGuidePage(R.layout.robovac_recycle_item_controller_guide_2, page02);
        CommonGuidePage guidePage03 = new CommonGuidePage(R.layout.robovac_recycle_item_controller_guide_3, page03);
        CommonGuidePage guidePage04 = new CommonGuidePage(R.layout.robovac_recycle_item_controller_guide_4, page04);
        CommonGuidePage guidePage05 = new CommonGuidePage(R.layout.robovac_recycle_item_controller_guide_5, page05);
        CommonGuidePage guidePage06 = new CommonGuidePage(R.layout.robovac_recycle_item_controller_guide_6, page06);
        // Only the seventh page is built with the extra true argument.
        CommonGuidePage guidePage07 = new CommonGuidePage(R.layout.robovac_recycle_item_controller_guide_7, page07, true);

        guidePageList.add(guidePage01);
        guidePageList.add(guidePage02);
        guidePageList.add(guidePage03);
        guidePageList.add(guidePage04);
        guidePageList.add(guidePage05);
        guidePageList.add(guidePage06);
        guidePageList.add(guidePage07);


        ARouter.getInstance().build("/common/guide_page")
                .withString("uid", userBean.realmGet$id())
                .withString("productCode", productcode)
                .withParcelableArrayList("guidePageList", guidePageList)
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .navigation(activity);
    }

    @Override
    protected RobovacControllerModel createModel() {
        return new RobovacControllerModel();
    }

    /**
     * A static nested class holding the view model through a WeakReference, so queued messages do
     * not keep the page's view model alive; once it is collected, messages are ignored.
     */
    private static class DirectionControlHandler extends Handler {
        private WeakReference<RobovacControllerViewModel> model;

        public DirectionControlHandler(RobovacControllerViewModel model) {
            this.model = new WeakReference<>(model);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (model.get() == null) {
                return;
            }
            // Controller and device are read from the view model on each message, so a repeat
            // picks up the current controller.
            BaseController controller = model.get().controller;
            Device robovac = model.get().robovac;

            if (controller == null || robovac == null) {
                LogUtil.error(TAG, "Robovac controller is null, it could not happen when the code exe like normal logic");
                return;
            }

            // 按下时每500ms重复发送方向指令，松开时停止
            switch (msg.what) {
                case 1:
                    removeMessages(0);
                    // The stop codes for left, right and bottom send a command only when the
                    // controller is a RobovacController but not a RobovacTuyaController; for the
                    // RobovacTuyaController they only remove the repeat and log. The top stop code
                    // sends a command for both types.
                    if (!(controller instanceof RobovacTuyaController) && controller instanceof RobovacController) {
                        ((RobovacController) controller).jetMode(false, null);
                    }
                    RenveVikGaEventImpl.reportDeviceMainControl(robovac.getProductCode(), robovac.getId(), "DirectionLeft");
                    break;
                case 0:
                    if (controller instanceof RobovacTuyaController) {
                        ((RobovacTuyaController) controller).turnLeft(null);
                    } else if (controller instanceof RobovacController) {
                        ((RobovacController) controller).jetMode(true, null);
                    }
                    sendEmptyMessageDelayed(0, 500L);
                    break;
                case 3:
                    removeMessages(2);
                    if (!(controller instanceof RobovacTuyaController) && controller instanceof RobovacController) {
                        ((RobovacController) controller).fillLight(false, null);
                    }
                    RenveVikGaEventImpl.reportDeviceMainControl(robovac.getProductCode(), robovac.getId(), "DirectionRight");
                    break;
                case 2:
                    if (controller instanceof RobovacTuyaController) {
                        ((RobovacTuyaController) controller).turnRight(null);
                    } else if (controller instanceof RobovacController) {
                        ((RobovacController) controller).fillLight(true, null);
                    }
                    sendEmptyMessageDelayed(2, 500L);
                    break;
                case 5:
                    removeMessages(4);
                    if (controller instanceof RobovacTuyaController) {
                        ((RobovacTuyaController) controller).forward(null);
                    } else if (controller instanceof RobovacController) {
                        ((RobovacController) controller).hold(false, null);
                    }
                    RenveVikGaEventImpl.reportDeviceMainControl(robovac.getProductCode(), robovac.getId(), "DirectiondForward");
                    break;
                case 4:
                    if (controller instanceof RobovacTuyaController) {
                        ((RobovacTuyaController) controller).forward(null);
                    } else if (controller instanceof RobovacController) {
                        ((RobovacController) controller).hold(true, null);
                    }
                    sendEmptyMessageDelayed(4, 500L);
                    break;
                case 7:
                    removeMessages(6);
                    if (!(controller instanceof RobovacTuyaController) && controller instanceof RobovacController) {
                        ((RobovacController) controller).indicator(false, null);
                    }
                    RenveVikGaEventImpl.reportDeviceMainControl(robovac.getProductCode(), robovac.getId(), "DirectionBack");
                    break;
                case 6:
                    if (controller instanceof RobovacTuyaController) {
                        ((RobovacTuyaController) controller).backward(null);
                    } else if (controller instanceof RobovacController) {
                        ((RobovacController) controller).indicator(true, null);
                    }
                    sendEmptyMessageDelayed(6, 500L);
                    break;
                default:
                    break;
            }
        }
    }
}
