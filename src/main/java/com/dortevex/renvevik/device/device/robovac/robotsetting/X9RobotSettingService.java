/*
 * Settings service for the RobovacT2320 model. It extends the base class directly rather than the
 * G10 chain, so it needs no casts because the generic device field is already a RobovacT2320. Most
 * settings are read from the device status and most commands are forwarded to the controller:
 * do-not-disturb times and toggle, auto-return-clean, child lock, dust-full reminder, log upload
 * and data back-flow. The dust status, the do-not-disturb string and the data-center log upload
 * are not backed by the device.
 */
package com.dortevex.renvevik.device.device.robovac.robotsetting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.device.mopping.RobovacT2320;
import com.dortevex.lib_tuya.controller.SwitchState113;

import java.util.List;

public class X9RobotSettingService extends BaseRobotSettingService<RobovacT2320> {

    public X9RobotSettingService(RobovacT2320 s) {
        super(s);
    }

    @Override
    public boolean isDisturbActive() {
        // Reads isDisturbActive from the status; the on/off toggle is a separate status value,
        // read by doNotDisturbToggleOpen through isDisturbOpen.
        return device.getStatus().isDisturbActive();
    }

    @Override
    public int getDisturbStartHour() {
        // Hours and minutes come already split from the status, unlike the L35 service, which
        // divides a single minute count.
        return device.getStatus().getDisturbStartHour();
    }

    @Override
    public int getDisturbStartMin() {
        return device.getStatus().getDisturbStartMin();
    }

    @Override
    public int getDisturbEndHour() {
        return device.getStatus().getDisturbEndHour();
    }

    @Override
    public int getDisturbEndMin() {
        return device.getStatus().getDisturbEndMin();
    }

    @Override
    public boolean hasSetedStartTime() {
        return device.getStatus().hasSetedStartTime();
    }

    @Override
    public boolean hasSetedEndTime() {
        return device.getStatus().hasSetedEndTime();
    }

    @Override
    public boolean isAutoReturnClean() {
        return device.getStatus().isAutoReturnClean();
    }

    @Override
    public void setAutoReturnClean(boolean open, ICmdCallback callback) {
        // Calls toggleAutoReturnCleanCmd on this model's controller, not the setAutoReturnClean
        // call the G10 service uses.
        device.getController().toggleAutoReturnCleanCmd(open, callback);
    }

    @Override
    public boolean isChildLockOpen() {
        return device.getStatus().isChildLockOpen();
    }

    @Override
    public void openChildLock(List<SwitchState113> switchState113s, ICmdCallback iCmdCallback) {
        // Requires a non-empty list. Only the first entry's switch value is sent, and an empty or
        // null list throws before the controller is reached.
        boolean isOpen = switchState113s.get(0).getSwitch();
        device.getController().openChildLock(isOpen, iCmdCallback);
    }

    @Override
    public boolean doNotDisturbToggleOpen() {
        return device.getStatus().isDisturbOpen();
    }

    @Override
    public void sendDoNotDistrubCmd(boolean enable, int startHour, int startMin, int endHour, int endMin, @Nullable ICmdCallback callback) {
        // Arguments are reordered for the controller, which takes the four time values first and
        // the enable flag after them.
        device.getController().toggleDoNotDistrubCmd(startHour, startMin, endHour, endMin, enable, callback);
    }

    @Override
    public boolean isSupportDustFullRemind() {
        // Overrides the base default, so support comes from the status; getDustFullRemind and the
        // update command likewise go to this model's status and controller.
        return device.getStatus().isSupportDustFullRemind();
    }

    @Override
    public int getDustFullRemind() {
        return device.getStatus().getDustFullRemind();
    }

    @Override
    public void updateDustFullRemindSettingCmd(int statue, ICmdCallback iCmdCallback) {
        device.getController().updateDustFullRemindSettingCmd(statue, iCmdCallback);
    }

    @NonNull
    @Override
    public String getDoNotDistrubStr() {
        return null;
    }

    @Override
    public boolean isUploadLog() {
        return device.getStatus().isLogUpload();
    }

    @Override
    public void logUpload(boolean logUpload, ICmdCallback callback) {
        device.getController().logUpload(logUpload, callback);
    }

    @Override
    public String getDustStatus() {
        // The dust status is not read from the device on this model; an empty string is returned
        // instead.
        return "";
    }

    /**
     * Does nothing and drops the callback; log upload on this model goes through logUpload, which
     * takes no URL.
     */
    @Override
    public void openLogUploadWithDataCenter(boolean logUpload, String url, ICmdCallback callback) {

    }

    @Override
    public boolean isSupportDataBackFlow() {
        // Replaces the base defaults, so data back-flow support, state and toggling come from this
        // model's status and controller.
        return device.getStatus().isSupportDataFlow();
    }

    @Override
    public boolean isDataBackFlowOpen() {
        return device.getStatus().isOpenDataFlow();
    }

    @Override
    public void openDataBackFlow(boolean isOpen, ICmdCallback iCmdCallback) {
        device.getController().openDataBackFlow(isOpen, iCmdCallback);
    }
}
