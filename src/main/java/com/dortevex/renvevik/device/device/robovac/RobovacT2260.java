/*
 * Builds on RobovacT2251 for one robovac model. Both constructors attach X8 accessories and an X8
 * laboratory setting service, and status and controller are created lazily in the shared fields,
 * typed broadly so subclasses can substitute their own. Running states are derived by combining
 * isOnline with status flags, and map and room edit results are read straight from the status. The
 * recharge entry points share one pattern: toast and stop if already on the base, toggle pause
 * while a recharge is in progress, and otherwise send charge, with recharge first asking the user
 * when another task is active.
 */
package com.dortevex.renvevik.device.device.robovac;

import android.app.Activity;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;

import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.device.R;
import com.dortevex.renvevik.device.accessories.x8.X8AccessoriesImpl;
import com.dortevex.renvevik.device.device.robovac.service.impl.x8pro.X8LaboratorySettingService;
import com.dortevex.renvevik.device.utils.T2260ChangeWorkModeTipsUtil;
import com.dortevex.lib_tuya.controller.RobovacT2260BaseController;
import com.dortevex.lib_tuya.controller.RobovacT2260ControllerV2;
import com.dortevex.lib_tuya.model.robovac.T2260RobovacStatus;

public class RobovacT2260 extends RobovacT2251 {

    public RobovacT2260(DeviceDetail device) {
        super(device);
        this.accessories = new X8AccessoriesImpl(this);
        this.commonLaboratoryService = new X8LaboratorySettingService(this);
    }

    public RobovacT2260(DeviceDetail device, boolean isQuery) {
        super(device, isQuery);
        this.accessories = new X8AccessoriesImpl(this);
        this.commonLaboratoryService = new X8LaboratorySettingService(this);

    }

    /**
     * Standby switching while charging and both forced-update checks are fixed at false.
     */
    @Override
    public boolean ifNeedChangeToStandbyWhenCharging() {
        return false;
    }

    @Override
    public boolean isForceUpdating() {
        return false;
    }

    @Override
    public boolean isForceUpdatingApp(String appPubVer) {
        return false;
    }

    /**
     * Checks run in this order: remote control first, then pause for every mode except 240, then
     * the code table, which here also maps 18 to mapping. For example, mode 9 while running gives
     * zone cleaning, and any unlisted code falls through to common_unknown.
     */
    @Override
    protected int getStatusStringResByMode(int mode) {
        int resId = R.string.common_unknown;

        if (getStatus().isRemoteControlMode()) {//RC模式
            return R.string.robo_main_status_manual_controls;
        }

        if (getStatus().isPause() && mode != 240) {// sleep mode keeps its own status while paused
            return R.string.common_pause;
        }

        switch (mode) {
            case 0:
            case 12:
            case 13:
                resId = R.string.common_standby;
                break;
            case 1://点清洁
                resId = R.string.robo_status_spot_cleaning;
                break;
            case 2://自动清洁
                resId = R.string.robo_status_auto_cleaning;
                break;
            case 3: //返回基座
                resId = R.string.robo_main_status_going_home;
                break;
            case 18:
                resId = R.string.robo_status_mapping;
                break;
            case 240: //休眠模式
                resId = R.string.robo_status_sleeping;
                break;
            case 8:
                resId = R.string.robo_status_room_cleaning;
                break;
            case 9:
                resId = R.string.robo_status_zone_cleaning;
                break;
            case 10:
                resId = R.string.robo_status_going;
                break;
            case 11:
                resId = R.string.robo_main_status_manual_controls;
                break;
            case 14:
                resId = R.string.common_pause;
                break;
            case 15:
                resId = R.string.robo_status_locating;
                break;
            case 16:
                resId = R.string.robo_main_fully_charged;
                break;
        }
        return resId;
    }


    /**
     * Fixed at false here; RobovacT218X overrides it with a product-code check.
     */
    public boolean isSuportWaterMop() {
        return false;
    }

    /**
     * Created on first use; subclasses override this to create their own status type in the same
     * field.
     */
    @Override
    public T2260RobovacStatus getStatus() {
        if (status == null) {
            status = new T2260RobovacStatus();
        }
        return (T2260RobovacStatus) status;
    }

    /**
     * Creates the V2 controller but returns the base controller type, so subclass overrides can
     * narrow the return type.
     */
    @Override
    public RobovacT2260BaseController getController() {
        if (controller == null) {
            controller = new RobovacT2260ControllerV2(getId(), getProductCode());
        }
        return (RobovacT2260BaseController) controller;
    }

    private boolean compareVersionCode(String downloadVersion, String currentVersion) {
        if (!TextUtils.isEmpty(downloadVersion) && !TextUtils.isEmpty(currentVersion)) {
            String[] dVs = downloadVersion.split("\\.");
            String[] cVs = currentVersion.split("\\.");

            if (dVs == null || cVs == null) {
                return false;
            }

            int maxLength = Math.max(dVs.length, cVs.length);
            for (int i = 0; i < maxLength; i++) {
                if (cVs.length - 1 < i) {
                    return false;
                }

                if (dVs.length - 1 < i) {
                    return true;
                }

                int tag = cVs[i].compareTo(dVs[i]);
                if (tag == 0) {
                    continue;
                }
                return tag < 1 ? false : true;
            }
        }
        return false;
    }

    /**
     * This accessor and the map and room accessors after it only read the matching result flag
     * from the current status; none of them sends anything to the robot.
     */
    public boolean isMapLoadSucceed() {
        return getStatus().isMapLoadSucceed();
    }

    public boolean isMapLoadFailed() {
        return getStatus().isMapLoadFailed();
    }

    public boolean isMapSetSucceed() {
        return getStatus().isMapSetSucceed();
    }

    public boolean isMapRenameFailed() {
        return getStatus().isMapRenameFailed();
    }

    public boolean isMapRenameSucceed() {
        return getStatus().isMapRenameSucceed();
    }

    public boolean isRoomSplitFailed() {
        return getStatus().isRoomSplitFailed();
    }

    public boolean isRoomSplitSucceed() {
        return getStatus().isRoomSplitSucceed();
    }

    public boolean isRoomRenameFailed() {
        return getStatus().isRoomRenameFailed();
    }

    public boolean isRoomRenameSucceed() {
        return getStatus().isRoomRenameSucceed();
    }

    public boolean isRoomsMergerFailed() {
        return getStatus().isRoomsMergerFailed();
    }

    public boolean isRoomsMergerSucceed() {
        return getStatus().isRoomsMergerSucceed();
    }

    public boolean isRoomSetSucceed() {
        return getStatus().isRoomSetSucceed();
    }

    public boolean isRoomSetFailed() {
        return getStatus().isRoomSetFailed();
    }

    public boolean isMapDeleteSucceed() {
        return getStatus().isMapDeleteSucceed();
    }

    public boolean isMapDeleteFailed() {
        return getStatus().isMapDeleteFailed();
    }


    public boolean isMapRevertSucceed() {
        return getStatus().isMapRevertSucceed();
    }


    public boolean isMapSetFailed() {
        return getStatus().isMapSetFailed();
    }

    public boolean isMapResetSucceed() {
        return getStatus().isMapResetSucceed();
    }

    public boolean isMapResetFailed() {
        return getStatus().isMapResetFailed();
    }

    public boolean isMapReplaceFailed() {
        return getStatus().isMapReplaceFailed();
    }

    public boolean isMapReplaceSucceed() {
        return getStatus().isMapReplaceSucceed();
    }

    /**
     * True only when online, not paused and recharging; a paused recharge returns false.
     */
    public boolean isRechargeRunning() {
        return isOnline() && !getStatus().isPause() && getStatus().isRecharging();
    }

    /**
     * Also false under remote control, and false whenever the robot is offline.
     */
    public boolean isAutoRunning() {
        //自动和点清洁返航中，不再称作自动运行
        return isOnline() && getStatus().isContinue() && !getStatus().isRecharging() && !getStatus().isRemoteControlMode();
    }

    public boolean isGoTherePause() {
        return isOnline() && getStatus().isPause() && getStatus().isGoingThere();
    }

    /**
     * Turns false once the status reports the target reached or unreachable, even if the robot is
     * still continuing.
     */
    public boolean isGoThereRunning() {
        return isOnline() && getStatus().isContinue() && getStatus().isGoingThere() && !getStatus().isReached() && !getStatus().isUnreachable();
    }

    /**
     * Pause is read without the online check, so a paused flag counts even while offline;
     * otherwise the result equals isAutoRunning.
     */
    public boolean deviceFuncRunning() {
        return getStatus().isPause() || isAutoRunning();
    }

    /**
     * When the robot is on, toggles between continue and pause by inverting isContinue; when it is
     * off, starts a new run through the controller instead.
     */
    public void auto() {
        if (getStatus().isTurnOn()) {
            continueOrPause(!getStatus().isContinue(), null);
        } else {
            getController().playOrPause(true, null);
        }
    }

    public void playOrPause() {
        getController().playOrPause(true, null);
    }

    public void continueOrPause() {
        continueOrPause(!getStatus().isContinue(), null);
    }

    /**
     * Copies the first two entries of the reported position into the caller's point. With a null
     * point or no position, the point is left unchanged and false is returned.
     */
    public boolean setRobovacPoint(PointF pointF) {
        if (pointF != null) {
            int[] pos = getStatus().getRobovacPos();
            if (pos != null) {
                pointF.set(pos[0], pos[1]);
                return true;
            }
        }
        return false;
    }

    /**
     * 获取机器人当前姿态角
     */
    public int getRobovacPhi() {
        // Returns the third position entry; 1570 is returned when no position is reported.
        int[] pos = getStatus().getRobovacPos();
        if (pos != null) {
            return pos[2];
        } else {
            return 1570;        //default value
        }
    }


    /**
     * On the base: toast only. During a recharge: pause if running, or resume with charge if
     * paused. Otherwise, when the robot is on or paused, charge is sent only after the user
     * presses the dialog's right button; when idle, it is sent at once.
     */
    public void recharge(final Activity context) {
        if (getStatus().isInChargingBase()) {
            EufyToast.showResource(context, R.string.robo_find_my_robot_chargingbase);
            return;
        }
        if (isRecharging()) {
            if (!getStatus().isPause()) {
                getController().continuetOrPause(false, null);
            } else {
                charge(true, null);
            }
        } else {
            if (isTurnOn() || isPause()){
                // The current work-mode string and the label Recharge are passed to the tip
                // dialog.
                T2260ChangeWorkModeTipsUtil.showChangeWorkModeTipsDialog(context, getStatus().getWorkModeStr(), "Recharge", new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onRightBtnClick(EufyDialog dialog, View view) {
                        super.onRightBtnClick(dialog, view);
                        charge(true, null);
                    }
                });
            }else {
                charge(true, null);
            }


        }
    }

    /**
     * Works like recharge but never shows the work-mode dialog; the return after the recharge
     * branch stops a second charge from being sent.
     */
    public void rechargeHome(Activity context) {
        if (getStatus().isInChargingBase()) {
            EufyToast.showResource(context, R.string.robo_find_my_robot_chargingbase);
            return;
        }
        if (isRecharging()) {
            if (!getStatus().isPause()) {
                getController().continuetOrPause(false, null);
            } else {
                charge(true, null);
            }
            return;
        }
        charge(true, null);
    }

    // recharge without showing the work-mode tip dialog
    public void rechargeWithoutTip() {
        // Uses isRechargeRunning, so it pauses only when online, and it skips the on-base toast; a
        // paused or offline recharge leads to charge.
        if (isRechargeRunning()) {
            //pause
            getController().continuetOrPause(false, null);
        } else {
            //charge
            charge(true, null);
        }
    }
}
