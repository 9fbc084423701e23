/*
 * Forwards T1013 bulb operations (plain and advanced commands, light mode, turn off) to the
 * controller returned by the inherited find(), without altering any argument. initControllers
 * builds a TCP and an MQTT controller through their manager singletons and keys them by
 * DriverType. specifyEmptyController provides an EmptyController as the fallback. Unlike the T1012
 * variant this class is not final, so subclasses can override these hooks.
 */
package com.dortevex.deviceinteraction.api.bulb;

import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1013.T1013BulbStatus;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.BaseController;
import com.dortevex.deviceinteraction.api.DriverType;
import com.dortevex.deviceinteraction.api.EmptyController;
import com.dortevex.deviceinteraction.internal.mqtt.api.MqttBulbT1013Controller;
import com.dortevex.deviceinteraction.internal.mqtt.api.MqttControllerManager;
import com.dortevex.deviceinteraction.internal.tcp.api.TcpBulbT1013Controller;
import com.dortevex.deviceinteraction.internal.tcp.api.TcpControllerManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Bulb t1013 controller.
 */
public class BulbT1013Controller extends BaseController<T1013Command, T1013BulbStatus, IBulbT1013Controller<T1013Command, T1013BulbStatus>> implements IBulbT1013Controller<T1013Command, T1013BulbStatus> {

    @Override
    public void executeCommand(T1013Command command, ICmdCallback listener) {
        // executeCommand and sendAdvancedCommand accept the same T1013Command type, and the
        // difference between the two paths lies in the delegate, not here.
        find().executeCommand(command, listener);
    }

    @Override
    public void setLightMode(LightMode mode, ICmdCallback listener) {
        find().setLightMode(mode, listener);
    }

    @Override
    public void sendAdvancedCommand(T1013Command command, ICmdCallback listener) {
        find().sendAdvancedCommand(command, listener);
    }

    @Override
    protected Map<DriverType, IBulbT1013Controller<T1013Command, T1013BulbStatus>> initControllers() {
        // A raw Map lets the createController results go in without casts; the map is returned as
        // the typed map through an unchecked conversion.
        Map controllers = new HashMap<>(2);
        controllers.put(DriverType.TCP, TcpControllerManager.getInstance().createController(TcpBulbT1013Controller.class));
        controllers.put(DriverType.MQTT, MqttControllerManager.getInstance().createController(MqttBulbT1013Controller.class));
        return controllers;
    }

    @Override
    protected IBulbT1013Controller<T1013Command, T1013BulbStatus> specifyEmptyController() {
        return new EmptyController<>();
    }

    @Override
    public void turnOff(ICmdCallback listener) {
        find().turnOff(listener);
    }
}
