/*
 * Controls a T1012 bulb over MQTT: the public light methods pass to a delegate, and execute stamps
 * the last command id as the session id and publishes the command through the base controller.
 */
package com.dortevex.deviceinteraction.internal.mqtt.api;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.bulb.t1012.T1012BulbStatus;
import com.dortevex.devicefunction.model.bulb.t1012.T1012Command;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.bulb.IBulbT1012Controller;
import com.dortevex.deviceinteraction.internal.ControlStrategy;
import com.dortevex.deviceinteraction.internal.device.delatgate.bulb.BulbT1012ControllerDelegate;

/**
 * T1012 control plane
 */

public final class MqttBulbT1012Controller extends MqttBaseController<T1012Command, T1012BulbStatus>
        implements IBulbT1012Controller<T1012Command, T1012BulbStatus>, ControlStrategy<T1012Command> {

    /**
     * Created with this controller, which it receives as the ControlStrategy that executes its
     * commands.
     */
    private BulbT1012ControllerDelegate delegate;

    public MqttBulbT1012Controller() {
        delegate = new BulbT1012ControllerDelegate(this);
    }

    @Override
    protected void onRelease() {
    }

    @Override
    public void setLumAndColorTemp(int lum, int colorTemperature, ICmdCallback callback) {
        // Maps to the delegate's turnOn, not to a separate brightness call.
        delegate.turnOn(lum, colorTemperature, callback);
    }

    @Override
    public void turnOff(ICmdCallback callback) {
        delegate.turnOff(callback);
    }


    @Override
    public void turnOn(int lum, int colorTemperature, ICmdCallback callback) {
        // Maps to the delegate's turnOnWithMode.
        delegate.turnOnWithMode(lum, colorTemperature, callback);
    }

    @Override
    public void execute(T1012Command t1012Command, ICmdCallback callback) {
        // Uses the sequence most recently set through setLastCmdId; it stays 0 if none was set.
        t1012Command.setSessionId(getLastCmdId());
        LogUtil.info("MqttBulbT1012Controller", String.format("发送控制指令, " + t1012Command.toString()));
        controlDevice(t1012Command, callback);

    }
}
