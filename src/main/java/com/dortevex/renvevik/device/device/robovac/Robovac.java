/*
 * Shared base for robot vacuums. It reads battery, charger, mode and error fields from a status
 * object created on demand, and turns them into a status label in a fixed order of checks. Status
 * pushed to onReceiveDeviceStatus replaces the stored one and notifies observers, while schedule
 * or removal events reload the device list. Subclasses supply the controller and the commands, and
 * may change the label for each mode or the standby-while-charging rule.
 */
package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.devicefunction.model.robovac.RobovacStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.OnDeviceSchedulesOrDeviceRemoveChangeListener;
import com.dortevex.deviceinteraction.api.OnDeviceStatusListener;
import com.dortevex.deviceinteraction.api.OnDriverWorkingStatusListener;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.R;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;

/**
 * STATUS fixes the type pushed to onReceiveDeviceStatus; the stored status is still read back as
 * RobovacStatus.
 */
public abstract class Robovac<STATUS extends RobovacStatus> extends Device implements OnDeviceStatusListener<STATUS>,
        OnDriverWorkingStatusListener, OnDeviceSchedulesOrDeviceRemoveChangeListener, IRobovac {
    public Robovac(DeviceDetail deviceDetail) {
        super(deviceDetail);
    }

    /**
     * Work events a page waits for after its command: the high byte names the task, the low byte
     * its step.
     */
    public static final class RobovacWorkStatus {
        // Heading for the sofa (the key-path test run).
        public static final int START_FOUND_SOFA_BRD = 0x0601;

        /**
         * Values for the high byte alone; for example START_FOUND_SOFA_BRD, 0x0601, has task byte
         * 0x06 and step 0x01.
         */
        public static final class MSB {
            public static final int GO_HOME = 0x05;
        }
    }

    public int getBatteryCapacity() {
        // Falls back to 0 when getStatus yields null; the same pattern is used for the charger
        // status.
        if (getStatus() != null) {
            return getStatus().getBattery_capacity();
        }
        return 0;
    }

    public int getChargerStatus() {
        if (getStatus() != null) {
            return getStatus().getCharger_status();
        }
        return 0;
    }

    public int getMode2() {
        if (getStatus() != null) {
            return getStatus().getMode();
        }
        // The missing status is logged, and mode 0 is returned, which the label table shows as
        // standby.
        LogUtil.error(this, "getMode() getStatus is null");
        return 0;
    }

    @Override
    public RobovacStatus getStatus() {
        // An empty status is created on demand so callers get an object; each subclass overrides
        // this with its own status type.
        if (status == null) {
            status = new RobovacStatus();
        }
        return (RobovacStatus) status;
    }

    public boolean isError2() {
        // A device that is updating or unavailable is never reported in error, whatever its error
        // code.
        return isAvailable() && !isUpdating() && getStatus().getError_code() != 0;
    }

    public boolean isLowBattery() {
        // Below 25 percent; TuyaRobovac lowers this to 17.
        return getBatteryCapacity() < 25;
    }

    @Override
    public void onReceiveDeviceStatus(STATUS status) {
        // A null is stored too, and the next getStatus call then creates an empty status.
        this.status = status;

        if (status != null) {
            LogUtil.info(TAG, "onReceiveDeviceStatus() : status = " + status.toString());
        } else {
            LogUtil.info(TAG, "onReceiveDeviceStatus() : status is null.");
        }
        notifyDataChanged();
    }

    @Override
    public int getStatusTextRes() {
        if (!isAvailable()) {
            return R.string.common_offline;
        }
        if (isUpdating()) {
            return R.string.common_updating;
        }
        if ((getStatus() != null) && isError2()) {
            return R.string.common_error;
        }
        if (getChargerStatus() == 1) {
            if (ifNeedChangeToStandbyWhenCharging() && getBatteryCapacity() > 95) {
                return R.string.common_standby;
            } else {
                return R.string.common_charging;
            }
        }
        return getStatusStringResByMode(getMode2());
    }

    /**
     * The label for a work mode; models with other modes override it.
     */
    protected int getStatusStringResByMode(int mode) {
        // Mode 0xf0 (240) also reads as standby; any value not listed reads as unknown.
        switch (mode) {
            case 1:
            case 2:
            case 4:
            case 5:
                return R.string.common_cleaning;
            case 8:
                return R.string.robo_main_status_manual_controls;
            case 3:
                return R.string.robo_main_status_going_home;
            case 0:
            case 0xf0:
                return R.string.common_standby;
            case 6:
                return R.string.common_updating;
            case 7:
                return R.string.common_abnormal;
            default:
                return R.string.common_unknown;
        }
    }

    /**
     * On its way back to the base.
     */
    public boolean isRecharging() {
        return isGoingHome();
    }

    @Override
    public boolean isConnected() {
        // When a controller exists, connected means its TCP link is working; otherwise Device
        // decides.
        if (getController() != null) {
            return getController().isTcpControllerWorking();
        }
        return super.isConnected();
    }

    @Override
    public boolean hasWorkingDevice() {
        // Modes 1 to 5 count as working; 0, 6, 7, 8 and any other value do not.
        return getMode2() == 1 ||
                getMode2() == 1 ||
                getMode2() == 2 ||
                getMode2() == 3 ||
                getMode2() == 4 ||
                getMode2() == 5;
    }

    @Override
    public boolean isOnline() {
        // When a controller exists, online means its MQTT link is working.
        if (getController() != null) {
            return getController().isMqttControllerWorking();
        }
        return super.isOnline();
    }

    @Override
    public void onDeviceRemoved(byte[] devTid) {
        LogUtil.debug(TAG, "onDeviceRemoved():");
        // Reloads devices and groups, then deletes this id's row from the device database.
        DeviceManager.getInstance().queryDevicesAndGroups();
        DeviceDatabaseManager.getInstance().deleteDeviceItem(getId());
    }

    @Override
    public void onDeviceSchedulesChanged(byte[] devTid) {
        LogUtil.debug(TAG, "onDeviceSchedulesChanged():");
        DeviceManager.getInstance().queryDevicesAndGroups();
    }

    @Override
    public void onDeviceAdded(byte[] devTid) {
    }

    @Override
    public void onWorkingStatusChanged(boolean isWorking) {
        LogUtil.debug(TAG, "onWorkingStatusChanged(): isWorking " + isWorking);
        // Passes the flag on so working-status listeners are told.
        notifyWorkingStatus(isWorking);
    }

    @Override
    public void sendCommand(ICmdCallback cb) {
        // A plain send calls startOrPause with false, and a silent send calls it with true.
        startOrPause(false, cb);
    }

    @Override
    public void sendCommandSilently(ICmdCallback callback) {
        startOrPause(true, callback);
    }


    /**
     * With true, a charging robot above 95 percent is labelled standby; RobovacT2251 returns
     * false.
     */
    public boolean ifNeedChangeToStandbyWhenCharging() {
        return true;
    }
}
