/*
 * Controls a smart plug over TCP: a state value is turned into a PlugCommand through
 * CommandManager, and its encoded bytes are sent via the base class.
 */
package com.dortevex.deviceinteraction.internal.tcp.api;

import com.dortevex.devicefunction.CommandManager;
import com.dortevex.devicefunction.model.plug.NewPlugStatus;
import com.dortevex.devicefunction.model.plug.PlugCommand;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.plug.IPlugController;

public class TcpPlugController extends TcpBaseController<PlugCommand, NewPlugStatus> implements IPlugController<PlugCommand, NewPlugStatus> {

    void sendPlugCommand(int command, ICmdCallback callback) {
        PlugCommand plugCommand = CommandManager.getInstance().createPlugCommand(command);
        // Encoding happens on the calling thread and the raw path is used, so no session id is
        // stamped here, unlike the bulb controllers' execute.
        controlDevice(plugCommand.encode(), callback);
    }

    @Override
    public void setPlugState(int state, ICmdCallback callback) {
        sendPlugCommand(state, callback);
    }

    @Override
    protected void onReleased() {
        // do nothing
    }
}
