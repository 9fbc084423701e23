/*
 * Controls a T1013 bulb over MQTT: command, light-mode, raw-command and power calls pass to a
 * delegate, and execute stamps the last command id as the session id before publishing through the
 * base controller.
 */
package com.dortevex.deviceinteraction.internal.mqtt.api;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1013.T1013BulbStatus;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.bulb.IBulbT1013Controller;
import com.dortevex.deviceinteraction.internal.ControlStrategy;
import com.dortevex.deviceinteraction.internal.device.delatgate.bulb.BulbT1013ControllerDelegate;

/**
 * Bulb control plane
 */
public class MqttBulbT1013Controller extends MqttBaseController<T1013Command, T1013BulbStatus>
        implements IBulbT1013Controller<T1013Command, T1013BulbStatus>, ControlStrategy<T1013Command> {



    /**
     * Created with this controller, which serves as the ControlStrategy the delegate sends
     * through.
     */
    private BulbT1013ControllerDelegate mDelegate;

    public MqttBulbT1013Controller() {
        super();
        mDelegate = new BulbT1013ControllerDelegate(this);
    }

    @Override
    protected void onRelease() {

    }


    @Override
    public void executeCommand(T1013Command command, ICmdCallback callback) {
        mDelegate.dispatchCommand(command,callback);
    }

    @Override
    public void setLightMode(LightMode mode, ICmdCallback callback) {
        mDelegate.setLightMode(mode,callback);
    }



    @Override
    public void sendAdvancedCommand(T1013Command command, ICmdCallback callback) {
        // Goes through the delegate's sendRawCommand path.
        mDelegate.sendRawCommand(command, callback);
    }

    @Override
    public void turnOff(ICmdCallback callback) {
        mDelegate.turnOff(callback);
    }


    @Override
    public void execute(T1013Command t1013Command, ICmdCallback callback) {
        // Copies the sequence set through setLastCmdId into the command before it is encoded and
        // sent.
        t1013Command.setSessionId(getLastCmdId());
        LogUtil.info("MqttBulbT1013Controller", String.format("发送控制指令, " + t1013Command.toString()));
        controlDevice(t1013Command, callback);
    }
}
