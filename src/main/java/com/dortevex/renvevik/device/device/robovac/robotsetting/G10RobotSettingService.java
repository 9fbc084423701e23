/*
 * Settings service for the RobovacT2150 model, which supports only the auto-return-clean setting:
 * it reads that flag from the device status and sends changes through the device controller. Every
 * other getter reports false, zero or an empty string, and every other command returns without
 * using its callback. The G30 service extends this class, and the L35 and X8Pro services extend
 * G30, each overriding the parts its model supports.
 */
package com.dortevex.renvevik.device.device.robovac.robotsetting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.lib_tuya.controller.SwitchState113;

import java.util.List;

public class G10RobotSettingService extends BaseRobotSettingService<RobovacT2150> {

    public G10RobotSettingService(RobovacT2150 s) {
        super(s);
    }

    /**
     * Do-not-disturb is unsupported here: active is false, all four time getters return 0, and
     * hasSetedStartTime and hasSetedEndTime return false to show that no times are set.
     */
    @Override
    public boolean isDisturbActive() {
        return false;
    }

    @Override
    public int getDisturbStartHour() {
        return 0;
    }

    @Override
    public int getDisturbStartMin() {
        return 0;
    }

    @Override
    public int getDisturbEndHour() {
        return 0;
    }

    @Override
    public int getDisturbEndMin() {
        return 0;
    }

    @Override
    public boolean hasSetedStartTime() {
        return false;
    }

    @Override
    public boolean hasSetedEndTime() {
        return false;
    }

    @Override
    public boolean isAutoReturnClean() {
        return device.getStatus().isAutoReturnClean();
    }

    @Override
    public void setAutoReturnClean(boolean isOpen, ICmdCallback callback) {
        device.getController().setAutoReturnClean(isOpen, callback);
    }

    @Override
    public boolean isChildLockOpen() {
        return false;
    }

    /**
     * Ignores the switch list and never calls the callback.
     */
    @Override
    public void openChildLock(List<SwitchState113> switchState113s, ICmdCallback iCmdCallback) {
    }

    @Override
    public boolean doNotDisturbToggleOpen() {
        return false;
    }

    @Override
    public void sendDoNotDistrubCmd(boolean enable, int startHour, int startMin, int endHour, int endMin, @Nullable ICmdCallback callback) {
    }

    /**
     * An empty string, not null, keeps the NonNull promise for callers that format the result.
     */
    @NonNull
    @Override
    public String getDoNotDistrubStr() {
        return "";
    }

    @Override
    public boolean isUploadLog() {
        return false;
    }

    @Override
    public void logUpload(boolean logUpload, ICmdCallback callback) {
    }

    @Override
    public String getDustStatus() {
        return "";
    }

    /**
     * Neither log upload command reaches the device here, and both drop their callbacks.
     */
    @Override
    public void openLogUploadWithDataCenter(boolean logUpload, String url, ICmdCallback callback) {
    }
}
