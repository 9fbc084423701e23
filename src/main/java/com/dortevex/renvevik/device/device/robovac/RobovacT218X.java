/*
 * Handles a robovac model that reuses RobovacT2260 behaviour but swaps in its own status and
 * controller types. After the parent constructor runs, it also replaces the accessories with L35
 * ones and adds an L35 robot setting service. getStatusStringResByMode turns a work-mode code into
 * a string resource, while BoostIQ, do-not-disturb, dock type and MAC address are read from the
 * status or sent through the controller. The inherited running checks call getStatus and
 * getController, so they use these overridden objects.
 */
package com.dortevex.renvevik.device.device.robovac;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.R;
import com.dortevex.renvevik.device.accessories.l35.L35AccessoriesImpl;
import com.dortevex.renvevik.device.device.robovac.robotsetting.L35RobotSettingService;
import com.dortevex.renvevik.device.device.robovac.service.IBoostIQService;
import com.dortevex.lib_tuya.controller.RobovacT2182Controller;
import com.dortevex.lib_tuya.model.robovac.T218XRobovacStatus;

public class RobovacT218X extends RobovacT2260 implements IBoostIQService {

    public RobovacT218X(DeviceDetail device) {
        super(device);
        // Assigned after super, so these replace the values the parent constructor set.
        accessories = new L35AccessoriesImpl(this);
        robotSettingService = new L35RobotSettingService(this);
    }

    /**
     * Support depends on the product code passed to the status, unlike the fixed false in
     * RobovacT2260.
     */
    @Override
    public boolean isSuportWaterMop() {
        return getStatus().isSuportWaterMop(getProductCode());

    }

    /**
     * Checks run in order: remote control wins, then pause for every mode except 240, then the
     * code table. For example, mode 2 while paused gives common_pause, mode 240 while paused gives
     * robo_status_sleeping, and an unlisted code such as 18 gives common_unknown because this
     * table has no mapping entry.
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
     * Created on first use; the shared status field must hold a T218XRobovacStatus or the cast
     * fails.
     */
    @Override
    public T218XRobovacStatus getStatus() {
        if (status == null) {
            status = new T218XRobovacStatus();
        }
        return (T218XRobovacStatus) status;
    }

    /**
     * Created on first use in the shared controller field; the cast needs it to be a
     * RobovacT2182Controller.
     */
    @Override
    public RobovacT2182Controller getController() {
        if (controller == null) {
            controller = new RobovacT2182Controller(getId(), getProductCode());
        }
        return (RobovacT2182Controller) controller;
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
     * Standby switching while charging and both forced-update checks are fixed at false for this
     * model.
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

    @Override
    public boolean getBoostIQ() {
        return getStatus().getBoostIQ();
    }

    @Override
    public boolean isDoNotDisturb() {
        return getStatus().doNotDisturbToggleOpen();
    }

    /**
     * Case-insensitive match on the dock type reported in Dp112DockTypeLevel; a null value gives
     * false.
     */
    public boolean isInDustBucket() {
        return "DustCollector".equalsIgnoreCase(getStatus().Dp112DockTypeLevel);
    }

    @Override
    public void setBoostIQ(boolean openOrClose, @Nullable ICmdCallback callback) {
        getController().setBoostIQ(openOrClose, callback);
    }

    /**
     * Pauses whenever the status is continuing, whatever the task, and otherwise calls charge with
     * go-home set. Unlike rechargeWithoutTip, it checks neither the recharge state nor the online
     * state.
     */
    public void widgetRecharge() {
        if (getStatus().isContinue()) {
            //pause
            getController().continuetOrPause(false, null);
        } else {
            //charge
            charge(true, null);
        }
    }

    @Override
    public String getMacAddress() {
        // A null or empty real MAC falls back to the inherited address.
        String realMac = getRealMac();
        if (TextUtils.isEmpty(realMac)) {// prefer the real MAC reported in dp115
            return super.getMacAddress();
        } else {
            return realMac;
        }
    }

    public String getRealMac() {
        return getStatus().Dp115RealMACAddress;
    }
}
