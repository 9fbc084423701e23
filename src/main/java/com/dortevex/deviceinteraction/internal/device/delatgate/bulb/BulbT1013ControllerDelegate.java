/*
 * Sends T1013Command objects to the inherited strategy, either as given or built with a fresh
 * builder from CommandManager. dispatchCommand and sendRawCommand both forward straight to
 * sendCommand, so a caller-built command goes out unchanged.
 */
package com.dortevex.deviceinteraction.internal.device.delatgate.bulb;

import androidx.annotation.NonNull;

import com.dortevex.devicefunction.CommandManager;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.internal.ControlStrategy;
import com.dortevex.deviceinteraction.internal.device.delatgate.BaseControllerDelegate;

public class BulbT1013ControllerDelegate extends BaseControllerDelegate<T1013Command> {

    public BulbT1013ControllerDelegate(ControlStrategy<T1013Command> controlStrategy) {
        super(controlStrategy);
    }

    public void dispatchCommand(T1013Command command, ICmdCallback callback) {
        sendCommand(command, callback);
    }

    public void sendCommand(@NonNull T1013Command t1013Command, ICmdCallback callback) {
        getStrategy().execute(t1013Command, callback);
    }

    /**
     * set with mode
     */
    public void setLightMode(LightMode mode, ICmdCallback callback) {
        T1013Command.Builder builder = CommandManager.getInstance().newT1013Builder();
        // Turn-on is set together with the mode, so selecting a mode also switches the light on.
        builder.setTurnOn(true);
        builder.setLightMode(mode);
        sendCommand(builder.build(), callback);
    }

    public void turnOff(ICmdCallback callback) {
        T1013Command.Builder builder = CommandManager.getInstance().newT1013Builder();
        // Only the off flag is set; every other field keeps whatever default the builder gives it.
        builder.setTurnOn(false);
        sendCommand(builder.build(), callback);
    }

    /**
     * 直接控制器下发命令
     */
    public void sendRawCommand(T1013Command command, ICmdCallback callback) {
        sendCommand(command, callback);
    }
}
