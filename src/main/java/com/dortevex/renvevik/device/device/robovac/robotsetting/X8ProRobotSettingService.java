/*
 * Settings service for the RobovacT22X6 model, extending the G30 service with a do-not-disturb
 * active flag, a child lock and the dust-full reminder. Each value is read from the device or its
 * status and each command is sent to the controller, all through a cast to RobovacT22X6. Only the
 * child-lock methods guard against a null device; the rest assume one is present.
 */
package com.dortevex.renvevik.device.device.robovac.robotsetting;

import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.device.robovac.RobovacT22X6;
import com.dortevex.lib_tuya.controller.SwitchState113;

import java.util.List;

public class X8ProRobotSettingService extends G30RobotSettingService{
    public X8ProRobotSettingService(RobovacT22X6 s) {
        super(s);
    }


    @Override
    public boolean isDisturbActive() {
        return ((RobovacT22X6)device).getStatus().isDoNotDistrub();
    }


    @Override
    public boolean isChildLockOpen() {
        if (device == null){
            return false;
        }
        return ((RobovacT22X6)device).getStatus().isChildLockOpen();
    }

    @Override
    public void openChildLock(List<SwitchState113> mSwitchState113s, ICmdCallback iCmdCallback) {
        if (device == null){
            return;
        }

        // The controller takes a single switch value. A null list, or one of any size other than
        // one, is ignored and the callback is not called; for a one-item list, that item's
        // getSwitch value is sent.
        if (mSwitchState113s != null && mSwitchState113s.size() == 1){
            SwitchState113 mSwitchState113 = mSwitchState113s.get(0);
            ((RobovacT22X6)device).getController().childOpen(mSwitchState113.getSwitch(), iCmdCallback);
        }
    }

    @Override
    public boolean isSupportDustFullRemind() {
        // Support is decided by the device object itself, whereas the X9 service reads it from the
        // status.
        return ((RobovacT22X6)device).isSupportDustFullRemind();
    }


    @Override
    public int getDustFullRemind() {
        return ((RobovacT22X6)device).getStatus().getDustFullRemind();
    }

    @Override
    public String getDustStatus() {
        return ((RobovacT22X6)device).getDustStatus();
    }

    @Override
    public void updateDustFullRemindSettingCmd(int statue, ICmdCallback iCmdCallback) {
        ((RobovacT22X6)device).getController().updateDustFullRemindSettingCmd(statue, iCmdCallback);
    }
}
