/*
 * An abstract robot-vacuum device that passes drive, spot, docking, start and pause commands to
 * remote-control and common-operation services it inherits from Device. It answers state queries
 * from those services, from a connection object and from a status object built on first use. The
 * constructor creates the controller and the status before the connection, and release shuts down
 * the parent before the connection. Several queries share one source: cleaning and turned-on both
 * read running, and going home reads recharging.
 */
package com.dortevex.renvevik.device.device.aiot;

import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.devicefunction.model.moping.MoppingStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.R;
import com.dortevex.renvevik.device.device.robovac.INavRobovac;
import com.dortevex.renvevik.init.AIotConnection;
import com.dortevex.lib_tuya.controller.aiot.CommonAIotController;

public abstract class AIotDevice extends Device implements INavRobovac {

    protected AIotConnection aIotConnection;
    protected CommonAIotController mController;
    protected MoppingStatus mStatus;

    public AIotDevice(DeviceDetail deviceDetail) {
        super(deviceDetail);
        // The controller and status are built here, before the connection is given this, so both
        // fields are already set when anything reads them through the connection.
        getController();
        getStatus();
        aIotConnection = new AIotConnection(this);
    }

    public void backward(boolean pressed, ICmdCallback iCmdCallback) {
        mRemoteControlService.backward(pressed, iCmdCallback);
    }

    public void charge(boolean isRequest, ICmdCallback iCmdCallback) {
        // Passing false does not send a separate cancel-docking command; it sends a pause through
        // continueOrPause(false).
        if (isRequest)
            commonOperateService.startGoHomeCmd(iCmdCallback);
        else
            commonOperateService.continueOrPause(false, iCmdCallback);
    }

    @Override
    public void continueOrPause(boolean isRequest, ICmdCallback iCmdCallback) {
        commonOperateService.continueOrPause(isRequest, iCmdCallback);
    }

    public void forward(boolean pressed, ICmdCallback iCmdCallback) {
        mRemoteControlService.forward(pressed, iCmdCallback);
    }

    public String getSsid() {
        return aIotConnection.getDeviceService().getDeviceBean().getDevice().getWifi_ssid();
    }

    @Override
    public int getStatusTextRes() {
        // Offline is checked before updating, and updating before work state, so an offline device
        // that is mid-upgrade shows the offline text.
        if (!isOnline())
            return R.string.common_offline;
        else if (isUpdating())
            return R.string.common_updating;
        return getStatus().getWorkStateStrRes();
    }

    @Override
    public boolean isCharging() {
        return commonOperateService.isCharging();
    }

    @Override
    public boolean isContinue() {
        // Always false for this device type, whatever the services report.
        return false;
    }

    @Override
    public boolean isFindMeActive() {
        // The find-robot flag in the status is only read while online, so a flag left set on a
        // device that went offline reads false.
        if(isOnline()){
            return getStatus().isFindRobot();
        }
        return false;
    }

    public boolean isInChargingBase() {
        return commonOperateService.isCharging();
    }

    public boolean isLoadedDpMsg() {
        return aIotConnection.isLoadedDpMsg();
    }

    @Override
    public boolean isOnline() {
        return aIotConnection.isOnline();
    }

    @Override
    public boolean isPause() {
        return commonOperateService.isPause();
    }

    public boolean isRecharging() {
        return commonOperateService.isRecharging();
    }

    @Override
    public boolean isRunning() {
        return commonOperateService.isRunning();
    }

    public boolean isSpot() {
        return mRemoteControlService.isSpot();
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

    @Override
    public void startOrPause(boolean isStart, ICmdCallback callback) {
        playOrPause(isStart, callback);
    }

    @Override
    public boolean isTurnOn() {
        return commonOperateService.isRunning();
    }

    @Override
    public boolean isUpdating() {
        return getStatus().isUpgrading();
    }

    @Override
    public void release() {
        // The parent's release runs first, then the connection's.
        super.release();
        aIotConnection.release();
    }

    @Override
    public void spot(ICmdCallback iCmdCallback) {
        mRemoteControlService.spot(iCmdCallback);
    }

    public void turnLeft(boolean pressed, ICmdCallback iCmdCallback) {
        mRemoteControlService.turnLeft(pressed, iCmdCallback);
    }

    public void turnOff(ICmdCallback iCmdCallback) {
        // This only pauses, and only while running; in any other state no command is sent and the
        // callback is never passed on, so it is not called here.
        if (commonOperateService.isRunning())
            commonOperateService.continueOrPause(false, iCmdCallback);
    }

    public void turnOn(ICmdCallback iCmdCallback) {
        // Idle starts an auto clean with the arguments 1 and false, and paused resumes. Running,
        // recharging or any other state sends nothing and leaves the callback uncalled.
        if (commonOperateService.isIdle())
            commonOperateService.startAutoCleanCmd(1, false, iCmdCallback);
        else if (commonOperateService.isPause())
            commonOperateService.continueOrPause(true, iCmdCallback);
    }

    public void turnRight(boolean pressed, ICmdCallback iCmdCallback) {
        mRemoteControlService.turnRight(pressed, iCmdCallback);
    }

    @Override
    public CommonAIotController getController() {
        // Created on the first call and reused after that; the constructor makes that first call.
        if (mController == null)
            mController = new CommonAIotController(this);
        return mController;
    }

    @Override
    public MoppingStatus getStatus() {
        // Built once: it is tagged with the device id and product code, then parsed with empty
        // inputs and that id before any device data arrives.
        if (mStatus == null) {
            mStatus = new MoppingStatus();
            mStatus.setDevIdAndProductCode(getId(), getProductCode());
            mStatus.parseDeviceStatus("", "", getId());
        }
        return mStatus;
    }


}
