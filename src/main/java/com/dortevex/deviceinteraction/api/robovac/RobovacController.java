/*
 * Routes every robot vacuum call to a transport-specific controller. initControllers registers one
 * TCP and one MQTT implementation, each made by its manager singleton and keyed by DriverType.
 * Every public action then calls find(), inherited from BaseController, and forwards its arguments
 * and callback unchanged, so the callback is answered by whichever controller find() returns.
 * specifyEmptyController supplies an EmptyController to the base class.
 */
package com.dortevex.deviceinteraction.api.robovac;

import com.dortevex.devicefunction.model.robovac.RobovacCommand;
import com.dortevex.devicefunction.model.robovac.RobovacStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.BaseController;
import com.dortevex.deviceinteraction.api.DriverType;
import com.dortevex.deviceinteraction.api.EmptyController;
import com.dortevex.deviceinteraction.internal.mqtt.api.MqttControllerManager;
import com.dortevex.deviceinteraction.internal.mqtt.api.MqttRobovacController;
import com.dortevex.deviceinteraction.internal.tcp.api.TcpControllerManager;
import com.dortevex.deviceinteraction.internal.tcp.api.TcpRobovacController;

import java.util.HashMap;
import java.util.Map;

public class RobovacController extends BaseController<RobovacCommand, RobovacStatus, IRobovacController<RobovacCommand, RobovacStatus>> implements IRobovacController<RobovacCommand, RobovacStatus> {

    /**
     * Like every action below, this adds no logic of its own: behaviour, validation and callback
     * timing all come from the controller that find() returns.
     */
    @Override
    public void auto(ICmdCallback callback) {
        find().auto(callback);
    }

    /**
     * Hook that hands BaseController a new EmptyController on each call; that controller is not
     * stored in the driver map.
     */
    @Override
    protected IRobovacController<RobovacCommand, RobovacStatus> specifyEmptyController() {
        return new EmptyController<>();
    }

    @Override
    public void eco(ICmdCallback callback) {
        find().eco(callback);
    }

    @Override
    public void edge(ICmdCallback callback) {
        find().edge(callback);
    }

    @Override
    public void fillLight(boolean enable, ICmdCallback callback) {
        find().fillLight(enable, callback);
    }

    @Override
    public void findMe(boolean enable, ICmdCallback callback) {
        find().findMe(enable, callback);
    }

    @Override
    public void hold(boolean enable, ICmdCallback callback) {
        find().hold(enable, callback);
    }

    @Override
    public void indicator(boolean enable, ICmdCallback callback) {
        find().indicator(enable, callback);
    }

    @Override
    protected Map<DriverType, IRobovacController<RobovacCommand, RobovacStatus>> initControllers() {
        // Holds one entry per DriverType; putting the same key twice would keep only the later
        // controller.
        Map<DriverType, IRobovacController<RobovacCommand, RobovacStatus>> map = new HashMap<>(2);
        // The manager is given the implementation class and builds the instance from it.
        map.put(DriverType.TCP, TcpControllerManager.getInstance().createController(TcpRobovacController.class));
        map.put(DriverType.MQTT, MqttControllerManager.getInstance().createController(MqttRobovacController.class));
        return map;
    }

    @Override
    public void jetMode(boolean enable, ICmdCallback callback) {
        find().jetMode(enable, callback);
    }

    @Override
    public void playOrPause(boolean enable, ICmdCallback callback) {
        find().playOrPause(enable, callback);
    }

    @Override
    public void smallRoom(ICmdCallback callback) {
        find().smallRoom(callback);
    }

    /**
     * level is passed through unchecked; any range rule lives in the chosen controller.
     */
    @Override
    public void speed(int level, ICmdCallback callback) {
        find().speed(level, callback);
    }

    @Override
    public void spot(ICmdCallback callback) {
        find().spot(callback);
    }
}
