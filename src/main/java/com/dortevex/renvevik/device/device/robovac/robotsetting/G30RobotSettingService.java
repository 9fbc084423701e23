/*
 * Settings service for the RobovacT2251 model, which adds do-not-disturb toggling and log upload
 * on top of the G10 behaviour. Each override casts the inherited device field to RobovacT2251,
 * then reads from its status or sends through its controller. The constructor accepts only a
 * RobovacT2251, so the cast holds while the field keeps that instance. Auto-return-clean comes
 * from G10 unchanged, and the do-not-disturb times still read as zero.
 */
package com.dortevex.renvevik.device.device.robovac.robotsetting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.device.robovac.RobovacT2251;

public class G30RobotSettingService extends G10RobotSettingService {

    public G30RobotSettingService(RobovacT2251 s) {
        super(s);
    }

    @Override
    public boolean isDisturbActive() {
        return false;
    }

    @Override
    public boolean doNotDisturbToggleOpen() {
        return ((RobovacT2251)device).getStatus().doNotDisturbToggleOpen();
    }

    @Override
    public void sendDoNotDistrubCmd(boolean enable, int startHour, int startMin, int endHour, int endMin, @Nullable ICmdCallback callback) {
        ((RobovacT2251)device).getController().sendDoNotDistrubCmd(enable, startHour, startMin, endHour, endMin, callback);
    }

    @NonNull
    @Override
    public String getDoNotDistrubStr() {
        return ((RobovacT2251)device).getStatus().getDoNotDistrubStr();
    }

    @Override
    public boolean isUploadLog() {
        return ((RobovacT2251)device).getStatus().isUploadLog();
    }

    /**
     * Both log upload methods call the controller's openLogUpload; the data-center variant uses
     * the overload that also takes the URL.
     */
    @Override
    public void logUpload(boolean logUpload, ICmdCallback callback) {
        ((RobovacT2251)device).getController().openLogUpload(logUpload, callback);
    }

    @Override
    public void openLogUploadWithDataCenter(boolean logUpload, String url, ICmdCallback callback) {
        ((RobovacT2251)device).getController().openLogUpload(logUpload, url, callback);
    }
}
