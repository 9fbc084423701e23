/*
 * Holds the bulb controller shared by the mode managers and the checks they run before sending a
 * command. changeBulbStatus here only rejects a null target or a mode outside 0 to 3, and the
 * validate methods throw IllegalArgumentException when luminance, color temperature, color or
 * switch time are out of range. isStatusChanged asks the three per-mode checks in order and stops
 * at the first one that reports a change. toCmdCallback turns the controller's success or error
 * report into the caller's command callback.
 */
package com.selmetro.smarthome.ui.device.T1013.manager;

import androidx.annotation.NonNull;

import com.selmetro.smarthome.model.ColorLightStatus;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.dortevex.deviceinteraction.api.bulb.BulbT1013Controller;

/**
 * the parent class of all bulb mode manager
 */
abstract public class BaseModeManager implements ModeManagerInterface {
    /**
     * Log tag given by the subclass; ColorModeManager passes it to LogUtil.
     */
    protected final String TAG ;
    protected BulbT1013Controller mController;

    /**
     *
     * @param TAG log tag
     * @param bulbT1013Controller it, can't be null.
     */
    public BaseModeManager(@NonNull String TAG, @NonNull BulbT1013Controller bulbT1013Controller) {
        this.TAG = TAG;
        // @NonNull is not enforced at run time, so this check makes a null controller fail at
        // construction rather than at the first command.
        if (bulbT1013Controller == null) {
            throw new IllegalArgumentException("bulbT1013Controller can't be null");
        }
        mController = bulbT1013Controller;
    }

    public abstract boolean isWhiteModeStatusChanged(int curLum, int curColorTemp);
    public abstract boolean isColorModeStatusChanged(int curLum, ColorPoint curColorPoint);
    public abstract boolean isFlowModeStatusChanged(int curLum, int curSwitchTime);

    @Override
    public boolean isStatusChanged(int curLum, int curColorTemp,
                                   ColorPoint curColorPoint, int curSwitchTime) {
        // Short-circuits: when the white check returns true, the color and flow checks are not
        // evaluated at all.
        return isWhiteModeStatusChanged(curLum, curColorTemp)
                || isColorModeStatusChanged(curLum, curColorPoint)
                || isFlowModeStatusChanged(curLum, curSwitchTime);
    }

    @Override
    public int getLum() {
        // Default of 0 for managers without a luminance; ColorModeManager overrides it to return
        // its stored value.
        return 0;
    }

    @Override
    public void changeBulbStatus(ColorLightStatus targetStatus, OnCmdExecuteCallback<T1013Command> callback) {
        if (targetStatus == null) {
            throw new IllegalArgumentException("targetStatus can't be null");
        }

        int mode = targetStatus.getMode();
        // Only modes 0 to 3 pass; DefaultStatusManager and ColorModeManager use 0 for white and 1
        // for color.
        if (mode != 0
                && mode != 1
                && mode != 2
                && mode != 3) {
            throw new IllegalArgumentException(
                    "the target mode is illegal, please see the fields in ColorLightStatus");
        }
    }

    protected BulbT1013Controller getController() {
        return mController;
    }

    /** The controller reports a send as ICmdCallback: hand it on to the command callback. */
    public static ICmdCallback toCmdCallback(final T1013Command command, final OnCmdExecuteCallback<T1013Command> callback) {
        // A null callback is skipped in both branches, so the command is still sent but nobody is
        // told the result.
        return new ICmdCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(command);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                if (callback != null) {
                    // Code and message are joined as "code: msg" into the Throwable, with the
                    // command passed alongside it.
                    callback.onError(command, new Throwable(errorCode + ": " + errorMsg));
                }
            }
        };
    }

    protected void validateLum(int lum) {
        // Inclusive range: 1 and 100 pass, while 0 or 101 throw.
        if (lum < 1 || lum > 100) {
            throw new IllegalArgumentException("lum must be one of [1,100]");
        }
    }

    protected void validateColorTemp(int colorTemp) {
        if (colorTemp < 0 || colorTemp > 100) {
            throw new IllegalArgumentException("colorTemp must be one of [0,100]");
        }
    }

    protected void validateColorPoint(ColorPoint colorPoint) {
        if (colorPoint == null) {
            throw new IllegalArgumentException("colorPoint can't be null");
        }
        // Only all-zero black is rejected; (0,0,1) passes.
        if (colorPoint.getRed() == 0
                && colorPoint.getGreen() == 0
                && colorPoint.getBlue() == 0) {
            throw new IllegalArgumentException("you can't set a black color with value[0,0,0] to device.");
        }
    }

    protected void validateSwitchTime(int switchTime) {
        // Inclusive range: 1000 and 3000 pass, while 999 throws.
        if (switchTime < 1000 || switchTime > 3000) {
            throw new IllegalArgumentException("switchTime must be one of [1000,3000]");
        }
    }
}
