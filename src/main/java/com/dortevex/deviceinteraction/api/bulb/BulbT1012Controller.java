/*
 * Exposes T1012 bulb operations (brightness with color temperature, on, off) by passing each call
 * unchanged to the controller returned by the inherited find(). initControllers supplies one
 * controller for TCP and one for MQTT, each built by its manager singleton. specifyEmptyController
 * supplies an EmptyController as the fallback instance.
 */
package com.dortevex.deviceinteraction.api.bulb;

import com.dortevex.devicefunction.model.bulb.t1012.T1012BulbStatus;
import com.dortevex.devicefunction.model.bulb.t1012.T1012Command;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.BaseController;
import com.dortevex.deviceinteraction.api.DriverType;
import com.dortevex.deviceinteraction.api.EmptyController;
import com.dortevex.deviceinteraction.internal.mqtt.api.MqttBulbT1012Controller;
import com.dortevex.deviceinteraction.internal.mqtt.api.MqttControllerManager;
import com.dortevex.deviceinteraction.internal.tcp.api.TcpBulbT1012Controller;
import com.dortevex.deviceinteraction.internal.tcp.api.TcpControllerManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Bulb t1012 controller.
 */
public final class BulbT1012Controller extends BaseController<T1012Command, T1012BulbStatus, IBulbT1012Controller<T1012Command, T1012BulbStatus>> implements IBulbT1012Controller<T1012Command, T1012BulbStatus> {

    /**
     * Fallback controller handed to BaseController; each call creates a new EmptyController.
     */
    @Override
    protected IBulbT1012Controller<T1012Command, T1012BulbStatus> specifyEmptyController() {
        return new EmptyController<>();
    }

    @Override
    public void setLumAndColorTemp(int luminance, int color_temp, ICmdCallback listener) {
        // luminance and color_temp are not range-checked here, so any limits are enforced by the
        // delegate.
        find().setLumAndColorTemp(luminance, color_temp, listener);
    }

    @Override
    public void turnOff(ICmdCallback listener) {
        find().turnOff(listener);
    }

    @Override
    public void turnOn(int luminance, int color_temp, ICmdCallback listener) {
        find().turnOn(luminance, color_temp, listener);
    }

    @Override
    protected Map<DriverType, IBulbT1012Controller<T1012Command, T1012BulbStatus>> initControllers() {
        // A raw Map lets the createController results be stored without casts; it is returned as
        // the typed map through an unchecked conversion.
        Map controllers = new HashMap<>(2);
        controllers.put(DriverType.TCP, TcpControllerManager.getInstance().createController(TcpBulbT1012Controller.class));
        controllers.put(DriverType.MQTT, MqttControllerManager.getInstance().createController(MqttBulbT1012Controller.class));
        return controllers;
    }
}
