/*
 * Settings service for the RobovacT218X model, extending the G30 service with do-not-disturb times
 * and a child lock. These values are read straight from public status fields through a cast to
 * RobovacT218X, and child-lock changes go to the controller as a list of switch states. Log upload
 * and the do-not-disturb command and string are inherited from G30.
 */
package com.dortevex.renvevik.device.device.robovac.robotsetting;

import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.device.robovac.RobovacT218X;
import com.dortevex.lib_tuya.controller.SwitchState113;

import java.util.List;

public class L35RobotSettingService extends G30RobotSettingService {

    public L35RobotSettingService(RobovacT218X s) {
        super(s);
    }

    @Override
    public boolean isDisturbActive() {
        return false;
    }

    @Override
    public boolean doNotDisturbToggleOpen() {
        return ((RobovacT218X) device).getStatus().doNotDisturbToggleOpen();
    }

    @Override
    public int getDisturbStartHour() {
        // The stored value is split as a minute count: 1350 gives 1350 / 60 = 22 hours, and
        // getDisturbStartMin then gives 1350 - 22 * 60 = 30.
        return ((RobovacT218X) device).getStatus().dustrubStartTime / 60;
    }

    @Override
    public int getDisturbStartMin() {
        return ((RobovacT218X) device).getStatus().dustrubStartTime - getDisturbStartHour() * 60;
    }

    @Override
    public int getDisturbEndHour() {
        // Uses the same split as the start time, applied to the end value.
        return ((RobovacT218X) device).getStatus().dustrubEndTime / 60;
    }

    @Override
    public int getDisturbEndMin() {
        return ((RobovacT218X) device).getStatus().dustrubEndTime - getDisturbEndHour() * 60;
    }

    @Override
    public boolean hasSetedStartTime() {
        return ((RobovacT218X) device).getStatus().hasSetedStartOrEndTime;
    }

    /**
     * Both the start and end checks read the single hasSetedStartOrEndTime flag, so they always
     * agree.
     */
    @Override
    public boolean hasSetedEndTime() {
        return ((RobovacT218X) device).getStatus().hasSetedStartOrEndTime;
    }

    @Override
    public boolean isChildLockOpen() {
        return ((RobovacT218X) device).getStatus().childSwitchValue;
    }

    /**
     * Passes the whole switch list through unchanged, unlike the X8Pro and X9 services, which use
     * only the first entry.
     */
    @Override
    public void openChildLock(List<SwitchState113> mSwitchState113s, ICmdCallback iCmdCallback) {
        ((RobovacT218X) device).getController().switchStateChange113(mSwitchState113s, iCmdCallback);
    }
}
