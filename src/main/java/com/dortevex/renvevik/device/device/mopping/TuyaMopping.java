/*
 * Adapts a mopping robot to the app's Device model by forwarding every command to a
 * MoppingT2320Controller that is created lazily. Each state query is gated by isOnline, which
 * needs the controller to be both online and working; when offline, every such query returns
 * false. Those queries read a MoppingStatus that onReceiveDeviceStatus replaces on each push
 * before notifying observers. The TuyaConnection built in the constructor shares the same
 * controller, and onRefresh re-initialises it along with any OTA state.
 */
package com.dortevex.renvevik.device.device.mopping;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.devicefunction.model.moping.MoppingStatus;
import com.dortevex.devicefunction.model.wetdryvac.WetDryVacCleanerStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.OnDeviceSchedulesOrDeviceRemoveChangeListener;
import com.dortevex.deviceinteraction.api.OnDeviceStatusListener;
import com.dortevex.deviceinteraction.api.OnDriverWorkingStatusListener;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.R;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.device.robovac.INavRobovac;
import com.dortevex.renvevik.gcm.GaActionTimeCmdCallback;
import com.dortevex.renvevik.init.TuyaConnection;
import com.dortevex.lib_tuya.controller.mopping.MoppingT2320Controller;

import proto.cloud.Control;
import proto.cloud.WorkStatusOuterClass;

public class TuyaMopping extends Device implements OnDeviceStatusListener<WetDryVacCleanerStatus>, OnDriverWorkingStatusListener, OnDeviceSchedulesOrDeviceRemoveChangeListener, INavRobovac {
    private TuyaConnection mTuyaConnection;

    public TuyaMopping(DeviceDetail deviceDetail) {
        super(deviceDetail);
        // Calling getController() here forces the controller to exist before the connection object
        // is built, so both share one instance.
        mTuyaConnection = new TuyaConnection(this, getController());
    }

    public void backward(boolean open, ICmdCallback callback) {
        // Sends the BACK direction through the controller's remote-control command; the outcome
        // reaches the caller through callback.
        getController().startRemoteCtrlCmd(Control.RemoteCtrl.Direction.BACK, callback);
    }

    public void brake(boolean open, ICmdCallback callback) {
        getController().startRemoteCtrlCmd(Control.RemoteCtrl.Direction.BRAKE, callback);
    }

    public void charge(boolean open, ICmdCallback callback) {
        // A true flag sends the robot home; false goes through continueOrPause with false, the
        // pause branch.
        if (open) {
            getController().startGoHomeCmd(callback);
        } else {
            continueOrPause(false, callback);
        }

    }

    @Override
    public void continueOrPause(boolean open, ICmdCallback callback) {
        getController().continueOrPause(open, callback);
    }

    @Override
    public void findMe(boolean open, ICmdCallback callback) {
        getController().findMe(open, callback);
    }

    public void forward(boolean open, ICmdCallback callback) {
        getController().startRemoteCtrlCmd(Control.RemoteCtrl.Direction.FORWARD, callback);
    }

    @Override
    public int getStatusTextRes() {
        // Checks run in priority order: an offline robot reports offline even while updating, and
        // only an online, non-updating robot shows its work-state text.
        if (!isOnline()) {
            return R.string.common_offline;
        }
        if (isUpdating()) {
            return R.string.common_updating;
        }
        return getStatus().getWorkStateStrRes();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        mTuyaConnection.initConnection();
        // The OTA service may be absent, and the controller is then told to add its own OTA
        // listener instead (see getController).
        if (mOTAStatusService != null) {
            mOTAStatusService.initOTAState();
        }
    }

    @Override
    public boolean isAuto() {
        // True only when online, running, and the status clean mode equals the AUTO enum's
        // protocol number; a paused AUTO clean is excluded because isRunning reads isDoing.
        return isOnline() && isRunning() && WorkStatusOuterClass.WorkStatus.Mode.Value.AUTO.getNumber() == getStatus().getCleanMode();
    }

    @Override
    public boolean isCharging() {
        return isInChargingBase();
    }

    public boolean isError() {
        // Compares the status work state with the FAULT enum constant directly, unlike the mode
        // checks, which compare numbers.
        return isOnline() && WorkStatusOuterClass.WorkStatus.State.FAULT == getStatus().getWorkState();
    }

    @Override
    public boolean isFindMeActive() {
        if (isOnline()) {
            return getStatus().isFindRobot();
        }
        return false;
    }

    @Override
    public boolean isContinue() {
        // Always false for this robot, whatever its status.
        return false;
    }

    @Override
    public boolean isCleaning() {
        return isRunning();
    }

    @Override
    public boolean isGoingHome() {
        return isRecharging();
    }

    @Override
    public void goHome2(boolean isStart, ICmdCallback callback) {
        charge(isStart, callback);
    }

    public boolean isGoingThere() {
        // The same test as isAuto, but against the SPOT mode number.
        return isOnline() && isRunning() && WorkStatusOuterClass.WorkStatus.Mode.Value.SPOT.getNumber() == getStatus().getCleanMode();
    }

    public boolean isInChargingBase() {
        if (isOnline()) {
            return getStatus().isCharging();
        }
        return false;
    }

    public boolean isLanOnline() {
        // A null controller yields false and an error log, so callers need no null check.
        if (getController() == null) {
            LogUtil.e(this, "isLanOnline() getController is null");
            return false;
        } else {
            return getController().isLanOnline();
        }
    }

    public boolean isLoadedDpMsg() {
        if (getController() == null) {
            return false;
        } else {
            return getController().isLoadedDpMsg;
        }
    }

    @Override
    public boolean isOnline() {
        if (getController() == null) {
            LogUtil.e(this, "isOnline() getController is null");
            return false;
        } else {
            // Both conditions must hold; a controller that is connected but not working counts as
            // offline, which in turn makes every status query below return false.
            return getController().isOnline()&&getController().isWorking();
        }
    }

    @Override
    public boolean isPause() {
        if (isOnline()) {
            return getStatus().isPause();
        }
        return false;
    }

    public boolean isRecharging() {
        if (isOnline()) {
            return getStatus().isRecharging();
        }
        return false;
    }

    @Override
    public boolean isRunning() {
        if (isOnline()) {
            return getStatus().isDoing();
        }
        return false;
    }

    public boolean isSpot() {
        if (isOnline()) {
            return getStatus().isSpot();
        }
        return false;
    }

    @Override
    public boolean isTurnOn() {
        if (isOnline()) {
            return getStatus().isDoing();
        }
        return false;
    }

    public boolean isWlanOnline() {
        if (getController() == null) {
            return false;
        } else {
            return getController().isWanOnline();
        }
    }

    @Override
    public MoppingT2320Controller getController() {
        // Created on first use with the device id and product code; the OTA listener flag is true
        // only when this device has no OTA status service at that moment.
        if (controller == null) {
            controller = new MoppingT2320Controller(getId(), getProductCode());
            ((MoppingT2320Controller) controller).setNeedAddOtaListener(mOTAStatusService == null);
        }
        return (MoppingT2320Controller) controller;
    }

    @Override
    public MoppingStatus getStatus() {
        // A null status, including after a null push to onReceiveDeviceStatus, is replaced by an
        // empty MoppingStatus, so callers never receive null.
        if (status == null) {
            status = new MoppingStatus();
        }
        return (MoppingStatus) status;
    }

    @Override
    public void onDeviceRemoved(byte[] data) {
        LogUtil.d(TAG, "onDeviceRemoved():");
        DeviceManager.getInstance().queryDevicesAndGroups();
        // Refreshes the device list, then removes this device's database row.
        DeviceDatabaseManager.getInstance().deleteDeviceItem(getId());
    }

    @Override
    public void onDeviceAdded(byte[] data) {
    }

    @Override
    public void onDeviceSchedulesChanged(byte[] data) {
        LogUtil.d(TAG, "onDeviceSchedulesChanged():");
        // Schedule changes are not parsed from data; the whole device and group list is fetched
        // again.
        DeviceManager.getInstance().queryDevicesAndGroups();
    }

    @Override
    public void onReceiveDeviceStatus(WetDryVacCleanerStatus wetDryVacCleanerStatus) {
        // Stores the pushed object as the shared status even when it is null, then notifies
        // listeners in both cases.
        status = wetDryVacCleanerStatus;
        if (wetDryVacCleanerStatus != null) {
            LogUtil.info(TAG, "onReceiveDeviceStatus() : status = " + status.toString());
        } else {
            LogUtil.info(TAG, "onReceiveDeviceStatus() : status is null.");
        }

        notifyDataChanged();
    }

    @Override
    public void onWorkingStatusChanged(boolean isWorking) {
        LogUtil.d(TAG, "onWorkingStatusChanged(): isWorking " + isWorking);
        notifyWorkingStatus(isWorking);
    }

    public void onWorkingStatusChanged(boolean isLanWorking, boolean isWanWorking) {
        LogUtil.d(TAG, "onWorkingStatusChanged():");
        // The device counts as working when either the LAN or the WAN path is working.
        notifyWorkingStatus(isLanWorking || isWanWorking);
    }

    @Override
    public void playOrPause(boolean open, ICmdCallback callback) {
        if (open) {
            // Start launches an auto clean through the controller; stop sends the stop-clean
            // command rather than a pause.
            getController().startAutoCleanCmd(1, false, callback);
        } else {
            getController().startStopCleanCmd(callback);
        }
    }

    @Override
    public void release() {
        super.release();
        // Runs after the base release so that map observers are detached too.
        mapDataObserver.clearObservers();
    }

    @Override
    public void spot(ICmdCallback callback) {
        getController().spot(callback);
    }

    public void stopRemoteCtrl(ICmdCallback callback) {
        getController().stopRemoteCtrl(callback);
    }

    public void turnLeft(boolean open, ICmdCallback callback) {
        getController().startRemoteCtrlCmd(Control.RemoteCtrl.Direction.LEFT, callback);
    }

    @Override
    public void startOrPause(boolean open, ICmdCallback callback) {
        // Delegates to playOrPause with an analytics-timing callback labelled Start or Stop by
        // open and tagged with this device's product code and id.
        playOrPause(open, new GaActionTimeCmdCallback(open ? "Start" : "Stop", getProductCode(), getId(), true));
    }

    public void turnRight(boolean open, ICmdCallback callback) {
        getController().startRemoteCtrlCmd(Control.RemoteCtrl.Direction.RIGHT, callback);
    }

}
