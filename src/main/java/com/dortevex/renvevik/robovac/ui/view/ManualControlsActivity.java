/*
 * Drives a robot vacuum by hand: a round control pad sends direction commands, and buttons start,
 * pause, recharge or spot-clean it. checkLaunchParams resolves deviceId to the device, initData
 * registers the activity as its data observer, and each data change recomputes the controls and
 * may close a pending dialog. Presses go through handleDirectionCommand, which for camera products
 * asks to enter remote control mode and otherwise asks to pause a running job before passing the
 * action code to DirectionControlHandler; releases only clear the handler's queued repeats.
 * Dialogs kept in pendingDialog are closed once the device reports it is paused.
 */
package com.dortevex.renvevik.robovac.ui.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.databinding.RobovacActivityManualControlsBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.robovac.dialog.RobovacSpotDialog;
import com.dortevex.renvevik.robovac.ui.view.path_robovac_helper.HandlerRobovacUtils;
import com.dortevex.renvevik.robovac.ui.widget.RoundControlView;
import com.dortevex.renvevik.robovac.vmodel.RobovacManualControllerViewModel;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.lib_tuya.model.robovac.TuyaRobovacStatus;

import java.lang.ref.WeakReference;

/**
 * Mode / T2190机器人模式-手动控制确认
 */
@Route(path = "/robovac/manual_control")
public class ManualControlsActivity extends BaseActivity<RobovacActivityManualControlsBinding, RobovacManualControllerViewModel> implements OnDataObserver<Robovac>, RoundControlView.OnControlChangeListener {

    @Autowired(name = "deviceId")
    String deviceId;

    /**
     * Resolved in checkLaunchParams and used by every command path; the handler reads it through
     * its weak activity reference.
     */
    private RobovacT2190 robovac;
    /**
     * Shared by both press paths: handleStopCleaningRequest builds it once, while
     * handleRemoteControlRequest builds a new one on each call; which path runs depends on the
     * product code.
     */
    private EufyDialog confirmDialog;
    /**
     * Holds the recharge and spot dialogs so dismissPendingDialog can close them once the device
     * is paused.
     */
    private EufyDialog pendingDialog = null;

    // Repeats a movement command every 500 ms until the matching stop message arrives
    private static class DirectionControlHandler extends Handler {
        /**
         * Weak, so queued delayed messages do not keep a finished activity reachable.
         */
        private WeakReference<ManualControlsActivity> activityRef;

        DirectionControlHandler(ManualControlsActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Drops the message when the activity is gone, has no device, or the device is
            // unavailable; since nothing is re-posted then, a running repeat loop also ends here.
            if (null == activityRef.get() || null == activityRef.get().robovac) {
                return;
            }
            if (!activityRef.get().robovac.isAvailable()) {
                return;
            }

            // Even codes send a start command for one direction and post the same code again after
            // 500 ms; odd codes clear every queued message first, so no pending repeat fires after
            // the stop command. Codes 0/1 turn left, 2/3 turn right, 4/5 move forward, 6/7 move
            // backward.
            switch (msg.what) {
                case 0:
                    activityRef.get().robovac.turnLeft2(true, null);
                    sendEmptyMessageDelayed(0, 500);
                    break;
                case 1:
                    removeCallbacksAndMessages(null);
                    activityRef.get().robovac.turnLeft2(false, null);
                    break;
                case 2:
                    activityRef.get().robovac.turnRight2(true, null);
                    sendEmptyMessageDelayed(2, 500);
                    break;
                case 3:
                    removeCallbacksAndMessages(null);
                    activityRef.get().robovac.turnRight2(false, null);
                    break;
                case 4:
                    activityRef.get().robovac.moveForward(true, null);
                    sendEmptyMessageDelayed(4, 500);
                    break;
                case 5:
                    removeCallbacksAndMessages(null);
                    activityRef.get().robovac.moveForward(false, null);
                    break;
                case 6:
                    activityRef.get().robovac.moveBackward(true, null);
                    sendEmptyMessageDelayed(6, 500);
                    break;
                case 7:
                    removeCallbacksAndMessages(null);
                    activityRef.get().robovac.moveBackward(false, null);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Acts only while the device is paused, then closes and forgets the pending dialog; called on
     * resume and on each data change.
     */
    private void dismissPendingDialog() {
        if (null != robovac && robovac.isPaused()) {
            if (null != pendingDialog && pendingDialog.isShowing()) {
                pendingDialog.dismiss();
                pendingDialog = null;
            }
        }
    }

    private void updateControls() {
        // Controls show when the device is available, has a working device, and is either going
        // home or not paused; controlActive only follows availability.
        viewModel.controlVisible.set(robovac.isAvailable() && robovac.hasWorkingDevice() && (robovac.isGoingHome() || !robovac.isPaused()));

        // For hub products a visible control is titled stopped during spot cleaning and pause
        // otherwise; without visible controls the title is start, as for other products.
        if(ProductsConstantsUtils.isHubType(robovac.getProductCode())){
            TuyaRobovacStatus status = robovac.getStatus();
            boolean isSpot = status != null &&  status.isSpot();
            binding.titleView.setText(viewModel.controlVisible.get() ? ((isSpot ? R.string.common_stopped : R.string.common_pause)) : R.string.common_start);
        }else {
            binding.titleView.setText(viewModel.controlVisible.get() ? R.string.common_pause : R.string.common_start);
        }
        viewModel.controlActive.set(robovac.isAvailable());
        // Registers this activity as the view model's control listener again on every update.
        viewModel.setControlChangeListener(this);
    }

    private void handleRemoteControlRequest(int action) {
        // The cast throws ClassCastException if the device is not a RobovacT2150.
        RobovacT2150 t2150 = (RobovacT2150) robovac;
        if (!t2150.isAvailable()) {
            return;
        }

        // Already in remote control mode, or remote: the action goes straight to the handler.
        if ((t2150.getStatus().isRemoteControlMode() || t2150.getStatus().isRemote())) {
            directionHandler.sendEmptyMessage(action);
            return;
        }
        // Otherwise the dialog text names what would be stopped, checked in the order cleaning,
        // going home, running, with the start prompt as fallback. Confirming only switches remote
        // control mode on; the movement itself is not sent, so a later press is needed.
        int tipDialogMsg = R.string.manual_controls_start_toast;
        if (robovac.isCleaning()) {
            tipDialogMsg = R.string.dialog_tips_stop_spot_to_start_remote;
        } else if (robovac.isGoingHome()) {
            tipDialogMsg = R.string.dialog_tips_stop_recharge_to_start_remote;
        } else if (robovac.getStatus().isRunning()) {
            tipDialogMsg = R.string.dialog_tips_stop_clean_to_start_remote;
        }

        EufyDialog.Builder dialogBuilder = new EufyDialog.Builder();
        dialogBuilder.setContentRes(tipDialogMsg);
        dialogBuilder.setTitleRes(R.string.common_cancel);
        dialogBuilder.setSubtitleRes(R.string.common_yes);
        dialogBuilder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onSecondClick(EufyDialog dialog, View v) {
                        super.onSecondClick(dialog, v);
                        LogUtil.debug("ManualControlsActivity", "show2150OperationDialog onRightBtnClick and goto open RemoteControlMode!");
                        t2150.getController().setRemoteControlMode(true, null);
                    }
                });
        confirmDialog = dialogBuilder.build(this);

        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    private void handleStopCleaningRequest(int action) {
        if (!robovac.isAvailable()) {
            return;
        }

        if (null == confirmDialog) {
            EufyDialog.Builder dialogBuilder = new EufyDialog.Builder();
            dialogBuilder.setContentRes(R.string.manual_controls_stop_cleaning_dialog);
            dialogBuilder.setTitleRes(R.string.common_cancel);
            dialogBuilder.setSubtitleRes(R.string.common_yes);
            dialogBuilder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                        @Override
                        public void onSecondClick(EufyDialog dialog, View v) {
                            super.onSecondClick(dialog, v);

                            robovac.continueOrPause(false, null);
                        }
                    });
            confirmDialog = dialogBuilder.build(this);
        }

        // With no job to interrupt (no working device, or paused) the action goes to the handler
        // at once; otherwise the user must confirm, and confirming pauses the device without
        // sending the movement.
        if (!robovac.isAvailable() || !robovac.hasWorkingDevice() || robovac.isPaused()) {
            directionHandler.sendEmptyMessage(action);
            return;
        }

        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    /**
     * On release only the queued repeats are cleared; the action code is not used on this path.
     */
    private void handleDirectionCommand(int action, boolean released) {
        if (released) {
            directionHandler.removeCallbacksAndMessages(null);
            return;
        }


        // Camera products need remote control mode before moving; other products need a running
        // job paused first.
        if (ProductTypeUtils.isCameraProduct(robovac.getProductCode())) {
            handleRemoteControlRequest(action);
        } else {
            handleStopCleaningRequest(action);
        }
    }

    private void showSpotDialog() {
        // The builder receives whether the device is cleaning; Stop calls startOrPause, Pause
        // calls continueOrPause, and Cancel does nothing.
        RobovacSpotDialog.Builder builder = new RobovacSpotDialog.Builder(this, robovac.isCleaning());
        builder.setListener(new RobovacSpotDialog.SpotSelectedListener() {
            @Override
            public void onStop() {
                robovac.startOrPause(false, null);
            }

            @Override
            public void onPause() {
                robovac.continueOrPause(false, null);
            }

            @Override
            public void onCancel() {
            }
        });

        builder.show3();
    }

    /**
     * Created with the activity instance; onDestroy clears its queue.
     */
    private DirectionControlHandler directionHandler = new DirectionControlHandler(this);

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setViewModel(this.viewModel);
        // Registered here and unregistered in onDestroy; updateControls then sets the first state
        // without waiting for a change.
        robovac.registerDataChangeObserver(this);
        updateControls();
    }

    @Override
    protected boolean checkLaunchParams() {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        // Returns false when deviceId is empty or no device has that id. The cast throws
        // ClassCastException if the device is not a RobovacT2190.
        robovac = (RobovacT2190) DeviceManager.getInstance().getDeviceById(deviceId);
        if (null == robovac) {
            return false;
        }
        return super.checkLaunchParams();
    }

    @Override
    protected void setupBinding(RobovacActivityManualControlsBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onStartIconClick2() {
                ManualControlsActivity.this.onBackPressed();
            }

            @Override
            public void onEndIconClick2() {
            }
        };

        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        // The header is hidden; only its back handler and end text are set.
        headerInfo.visibility.set(View.GONE);
        headerInfo.endText.set(getString(R.string.dev_more_manual_controls));

        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected RobovacManualControllerViewModel createViewModel() {
        return new RobovacManualControllerViewModel();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.robovac_activity_manual_controls;
    }

    /**
     * Pad mapping: top press is code 4, left 0, right 2; the matching release codes are 5, 1 and
     * 3.
     */
    @Override
    public void onTopPressed() {
        handleDirectionCommand(4, false);
    }

    @Override
    public void onLeftReleased() {
        handleDirectionCommand(1, true);
    }

    @Override
    public void onLeftPressed() {
        handleDirectionCommand(0, false);
    }

    @Override
    public void onTopReleased() {
        handleDirectionCommand(5, true);
    }

    @Override
    public void onRightPressed() {
        handleDirectionCommand(2, false);
    }

    @Override
    public void onRightReleased() {
        handleDirectionCommand(3, true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // For camera products, leaving the screen turns remote control mode off if it is on.
        if (null != robovac && ProductTypeUtils.isCameraProduct(robovac.getProductCode())) {
            RobovacT2150 t2150 = (RobovacT2150) robovac;
            if (t2150.getStatus().isRemoteControlMode()) {
                t2150.getController().setRemoteControlMode(false, null);
                LogUtil.debug("ManualControlsActivity", "onBackPressed() and close RemoteControlMode!");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        directionHandler.removeCallbacksAndMessages(null);

        if (null != robovac) {
            robovac.unregisterDataChangeObserver(this);
        }
    }

    public void onRechargeClick(View v) {
        // While cleaning or running, recharge needs confirmation, with text chosen by whether the
        // job is spot cleaning. The dialog is kept in pendingDialog so it closes when the device
        // pauses.
        if (robovac.isCleaning() || robovac.getStatus().isRunning()) {
            EufyDialog.Builder dialogBuilder = new EufyDialog.Builder();
            dialogBuilder.setContentRes(
                    robovac.getStatus().isSpot() ? R.string.dialog_tips_stop_spot_to_start_recharge : R.string.dialog_tips_stop_clean_to_start_recharge);
            dialogBuilder.setTitleRes(R.string.common_cancel);
            dialogBuilder.setSubtitleRes(R.string.common_yes);
            dialogBuilder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                        @Override
                        public void onSecondClick(EufyDialog dialog, View v) {
                            super.onSecondClick(dialog, v);

                            HandlerRobovacUtils.rechargeFromActivity(ManualControlsActivity.this, robovac);
                        }
                    });

            pendingDialog = dialogBuilder.build(this);
            pendingDialog.show();
            return;
        }

        HandlerRobovacUtils.rechargeFromActivity(this, robovac);
    }

    @Override
    protected void onResume() {
        super.onResume();

        dismissPendingDialog();
    }

    public void onSpotClick(View v) {
        // While charging or fully charged, spot cleaning is refused with an info dialog that has
        // no action.
        if (robovac.getStatus().isCharing() || robovac.getStatus().isChargeComplete()) {
            EufyDialog.Builder dialogBuilder = new EufyDialog.Builder();
            dialogBuilder.setContentRes(R.string.common_spot_charging_tips);
            dialogBuilder.setMessageRes(R.string.common_ok_all_caps);
            pendingDialog = dialogBuilder.build(this);
            pendingDialog.show();
            return;
        }

        // A tap while already cleaning sends nothing.
        if (robovac.isCleaning()) {
            LogUtil.debug("ManualControlsActivity", "已经是定点清扫状态，不做处理");
            return;
        }

        // Going home or running needs confirmation before spot2; otherwise spot2 is sent at once.
        if (robovac.isGoingHome() || robovac.getStatus().isRunning()) {
            EufyDialog.Builder dialogBuilder = new EufyDialog.Builder();
            dialogBuilder.setContentRes(
                    robovac.isGoingHome() ? R.string.dialog_tips_stop_recharge_to_start_spot : R.string.dialog_tips_stop_clean_to_start_spot);
            dialogBuilder.setTitleRes(R.string.common_cancel);
            dialogBuilder.setSubtitleRes(R.string.common_yes);
            dialogBuilder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                        @Override
                        public void onSecondClick(EufyDialog dialog, View v) {
                            super.onSecondClick(dialog, v);

                            robovac.spot2(null);
                        }
                    });

            pendingDialog = dialogBuilder.build(this);
            pendingDialog.show();
        } else {
            robovac.spot2(null);
        }
    }

    public void onTurnOnOffClick(View v) {
        if (!robovac.isAvailable()) {
            return;
        }
        // With a working device: going home, charging or auto mode calls continueOrPause(false);
        // otherwise camera products call startOrPause(false) and others open the spot dialog.
        // Without one: a paused device resumes, else a new job starts.
        if (robovac.hasWorkingDevice()) {
            if (robovac.isGoingHome() || robovac.isCharging() || robovac.getStatus().isAuto()) {
                robovac.continueOrPause(false, null);
            } else {
                if (ProductTypeUtils.isCameraProduct(robovac.getProductCode())) {
                    robovac.startOrPause(false, null);
                } else {
                    showSpotDialog();
                }
            }
        } else {
            if (robovac.isPaused()) {
                robovac.continueOrPause(true, null);
            } else {
                robovac.startOrPause(true, null);
            }
        }
    }

    @Override
    public void onDataChanged(Robovac device) {
        // Each device update redraws the controls and may close a pending dialog if the device is
        // now paused.
        updateControls();

        // 根据状态处理pending窗口
        dismissPendingDialog();
    }

    @Override
    public void onCenterClick() {
    }
}
