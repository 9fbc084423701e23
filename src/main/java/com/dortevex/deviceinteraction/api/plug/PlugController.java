/*
 * Forwards plug switching to the controller returned by the inherited find(), passing the state
 * and callback unchanged. initControllers registers one TCP and one MQTT controller keyed by
 * DriverType, each created through its manager singleton. specifyEmptyController supplies an
 * EmptyController as the fallback.
 */
package com.dortevex.deviceinteraction.api.plug;

import com.dortevex.devicefunction.model.plug.NewPlugStatus;
import com.dortevex.devicefunction.model.plug.PlugCommand;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.BaseController;
import com.dortevex.deviceinteraction.api.DriverType;
import com.dortevex.deviceinteraction.api.EmptyController;
import com.dortevex.deviceinteraction.internal.mqtt.api.MqttControllerManager;
import com.dortevex.deviceinteraction.internal.mqtt.api.MqttPlugController;
import com.dortevex.deviceinteraction.internal.tcp.api.TcpControllerManager;
import com.dortevex.deviceinteraction.internal.tcp.api.TcpPlugController;

import java.util.HashMap;
import java.util.Map;

/**
 * Plug controller
 *
 */
public class PlugController extends BaseController<PlugCommand, NewPlugStatus, IPlugController<PlugCommand, NewPlugStatus>> implements IPlugController<PlugCommand, NewPlugStatus> {

    @Override
    protected IPlugController<PlugCommand, NewPlugStatus> specifyEmptyController() {
        return new EmptyController<>();
    }

    @Override
    public void setPlugState(int plugState, ICmdCallback cmdListener) {
        // plugState is an int passed through as is; it is not checked here, so its valid values
        // are set by the delegate.
        find().setPlugState(plugState, cmdListener);
    }

    @Override
    protected Map<DriverType, IPlugController<PlugCommand, NewPlugStatus>> initControllers() {
        // A raw Map lets the createController results go in without casts; it is returned as the
        // typed map through an unchecked conversion.
        Map controllers = new HashMap<>(2);
        controllers.put(DriverType.TCP, TcpControllerManager.getInstance().createController(TcpPlugController.class));
        controllers.put(DriverType.MQTT, MqttControllerManager.getInstance().createController(MqttPlugController.class));
        return controllers;
    }
}
