/*
 * Controls a plug over MQTT: setPlugState builds a plug command for the requested state and sends
 * its encoded bytes to the device topic, with no session id stamped.
 */
package com.dortevex.deviceinteraction.internal.mqtt.api;

import com.dortevex.devicefunction.CommandManager;
import com.dortevex.devicefunction.model.plug.NewPlugStatus;
import com.dortevex.devicefunction.model.plug.PlugCommand;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.plug.IPlugController;

/**
 * NewPlugStatus is the type the base constructor instantiates for parsing pushes.
 */
public class MqttPlugController extends MqttBaseController<PlugCommand, NewPlugStatus>
        implements IPlugController<PlugCommand, NewPlugStatus> {

    @Override
    protected void onRelease() {

    }

    @Override
    public void setPlugState(int state, ICmdCallback iCmdCallback) {
        sendPlugCommand(state,iCmdCallback);
    }

    void sendPlugCommand(int state, ICmdCallback iCmdCallback) {
        // The command comes from CommandManager and is encoded here, then sent through the
        // byte-array controlDevice overload.
        PlugCommand plugCommand = CommandManager.getInstance().createPlugCommand(state);
        controlDevice(plugCommand.encode(), iCmdCallback);
    }

}
