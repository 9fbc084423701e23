package com.dortevex.deviceinteraction.internal.tcp.api;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1013.T1013BulbStatus;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.bulb.IBulbT1013Controller;
import com.dortevex.deviceinteraction.internal.ControlStrategy;
import com.dortevex.deviceinteraction.internal.device.delatgate.bulb.BulbT1013ControllerDelegate;

/**
 * 灯泡T1013系列 socket 控制器.
 */

public class TcpBulbT1013Controller extends TcpBaseController<T1013Command, T1013BulbStatus>
implements IBulbT1013Controller<T1013Command, T1013BulbStatus>, ControlStrategy<T1013Command> {
    /**
     * The delegate receives this during construction, before init has set the connection fields or
     * started the sender.
     */
    private BulbT1013ControllerDelegate delegate = new BulbT1013ControllerDelegate(this);

    /**
     * 设置灯光模式, 交给BulbT1013ControllerDelegate处理
     * @param lightMode light mode to apply
     * @param callback reports the command send result @{@see ICmdCallback}
     */
    @Override
    public void setLightMode(LightMode lightMode, ICmdCallback callback) {
        delegate.setLightMode(lightMode, callback);
    }

    /**
     * send raw advanced command to server
     * @param command
     * @param modeCallback reports the command send result @{@see ICmdCallback}
     */
    @Override
    public void sendAdvancedCommand(T1013Command command, ICmdCallback modeCallback) {
        // Routed to the delegate's sendRawCommand, not to execute.
        delegate.sendRawCommand(command, modeCallback);
    }

    @Override
    public void executeCommand(T1013Command command, ICmdCallback modeCallback) {
        // Routed to the delegate's dispatchCommand, unlike sendAdvancedCommand and execute.
        delegate.dispatchCommand(command, modeCallback);
    }

    /**
     * @param command command to send
     * @param modeCallback reports the command send result @{@see ICmdCallback}
     */
    @Override
    public void execute(T1013Command command, ICmdCallback modeCallback) {
        // The command is stamped with the id last stored through setLastCmdId. The id is not
        // incremented here, so it repeats until setLastCmdId is called again.
        command.setSessionId(getLastCmdId());
        LogUtil.info("TcpBulbT1013Controller", String.format("发送控制指令, " + command.toString()));

        controlDevice(command, modeCallback);
    }

    @Override
    protected void onReleased() {
        // do nothing
    }

    /**
     * IBulbT1013Controller methods implementation. delegated by the BulbT1013ControllerDelegate
     */
    @Override
    public void turnOff(ICmdCallback callback) {
        delegate.turnOff(callback);
    }
}
