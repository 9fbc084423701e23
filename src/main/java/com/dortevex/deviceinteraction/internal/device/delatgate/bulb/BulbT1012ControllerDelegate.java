/*
 * Turns bulb actions into T1012Command objects made by CommandManager and passes each one, with
 * its callback, to the inherited strategy. All three public actions go through sendCommand.
 */
package com.dortevex.deviceinteraction.internal.device.delatgate.bulb;

import com.dortevex.devicefunction.CommandManager;
import com.dortevex.devicefunction.model.bulb.t1012.T1012Command;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.internal.ControlStrategy;
import com.dortevex.deviceinteraction.internal.device.delatgate.BaseControllerDelegate;

public class BulbT1012ControllerDelegate extends BaseControllerDelegate<T1012Command> {

    public BulbT1012ControllerDelegate(ControlStrategy<T1012Command> strategy) {
        super(strategy);
    }

    public void sendCommand(boolean turnOn, int lum, int colorTemp, ICmdCallback callback) {
        T1012Command t1012Command = CommandManager.getInstance().createT1012Command(turnOn, lum, colorTemp);
        getStrategy().execute(t1012Command, callback);
    }

    public void turnOn(int lum, int colorTemp, ICmdCallback callback) {
        sendCommand(true, lum, colorTemp, callback);
    }

    public void turnOff(ICmdCallback callback) {
        // Off ignores brightness and colour temperature, so both are sent as 0.
        sendCommand(false, 0, 0, callback);
    }

    /**
     * 切换模式
     */
    public void turnOnWithMode(int target, int sendValue, ICmdCallback callback) {
        // Reuses the lum and colorTemp slots: turnOnWithMode(3, 50, cb) builds the same command as
        // sendCommand(true, 3, 50, cb).
        sendCommand(true, target, sendValue, callback);
    }
}
