/*
 * Controls a T1012 bulb over TCP. The public bulb operations go to a BulbT1012ControllerDelegate
 * built around this controller. execute, the ControlStrategy method, stamps the last command id
 * into a command and sends it through the base class's controlDevice.
 */
package com.dortevex.deviceinteraction.internal.tcp.api;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.bulb.t1012.T1012BulbStatus;
import com.dortevex.devicefunction.model.bulb.t1012.T1012Command;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.bulb.IBulbT1012Controller;
import com.dortevex.deviceinteraction.internal.ControlStrategy;
import com.dortevex.deviceinteraction.internal.device.delatgate.bulb.BulbT1012ControllerDelegate;

/**
 * 灯泡T1012系列 socket 控制器.
 */

public class TcpBulbT1012Controller extends TcpBaseController<T1012Command, T1012BulbStatus>
implements IBulbT1012Controller<T1012Command, T1012BulbStatus>, ControlStrategy<T1012Command> {
    /**
     * Built during field initialization with this, so the delegate holds the controller before
     * init; any command it sends through this controller is only delivered once init has started
     * the sender.
     */
    private BulbT1012ControllerDelegate delegate = new BulbT1012ControllerDelegate(this);

    @Override
    public void setLumAndColorTemp(int lum, int colorTemp, ICmdCallback callback) {
        // Goes to delegate.turnOn, whereas the turnOn override below goes to
        // delegate.turnOnWithMode.
        delegate.turnOn(lum, colorTemp, callback);
    }

    /**
     * @param command
     * @param callback reports the command send result @{@see ICmdCallback}
     */
    @Override
    public void execute(T1012Command command, ICmdCallback callback) {
        // The session id comes from lastCmdId, which stays 0 until setLastCmdId is called.
        command.setSessionId(getLastCmdId());
        LogUtil.info("TcpBulbT1012Controller", String.format("发送控制指令, " + command.toString()));

        controlDevice(command, callback);
    }

    @Override
    protected void onReleased() {
        // do nothing
    }

    /**
     * IBulbT1012Controller methods implementation. delegated by the BulbT1012ControllerDelegate
     */
    @Override
    public void turnOff(ICmdCallback callback) {
        delegate.turnOff(callback);
    }

    @Override
    public void turnOn(int lum, int colorTemp, ICmdCallback callback) {
        delegate.turnOnWithMode(lum, colorTemp, callback);
    }
}
