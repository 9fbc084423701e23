/*
 * Controller with no drivers that fails every device command at once. Its initControllers returns
 * null, so BaseController swaps in an empty map: no driver type is supported, the ALL priority
 * list is empty, and isWorking reports false. Registering status listeners therefore hooks into
 * nothing. Each command method across the bulb, plug and robovac interfaces only reports an error
 * to its callback.
 */
package com.dortevex.deviceinteraction.api;

import com.dortevex.devicefunction.model.BaseCommand;
import com.dortevex.devicefunction.model.BaseDeviceStatus;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.bulb.IBulbT1012Controller;
import com.dortevex.deviceinteraction.api.bulb.IBulbT1013Controller;
import com.dortevex.deviceinteraction.api.plug.IPlugController;
import com.dortevex.deviceinteraction.api.robovac.IRobovacController;

import java.util.Map;

public class EmptyController<COMMAND extends BaseCommand, STATUS extends BaseDeviceStatus, CONTROLLER_INTERFACE extends IBaseController<COMMAND, STATUS>>
        extends BaseController<COMMAND, STATUS, CONTROLLER_INTERFACE>
        implements IBulbT1012Controller<COMMAND, STATUS>, IRobovacController<COMMAND, STATUS>,IBulbT1013Controller<COMMAND,STATUS>, IPlugController<COMMAND,STATUS>{

    /**
     * Returning null leaves BaseController's constructor to create an empty HashMap, so
     * setDriverType with TCP or MQTT throws for this class.
     */
    @Override
    protected Map<DriverType, CONTROLLER_INTERFACE> initControllers() {
        return null;
    }

    /**
     * Returns null, so this class has no further fallback controller of its own.
     */
    @Override
    protected CONTROLLER_INTERFACE specifyEmptyController() {
        return null;
    }

    /**
     * Like every operation below, executeCommand sends nothing; the failure reaches the callback
     * synchronously on the calling thread.
     */
    @Override
    public void executeCommand(T1013Command command, ICmdCallback callback) {
        notifyNoController(callback);
    }

    @Override
    public void auto(ICmdCallback callback) {
        notifyNoController(callback);
    }

    /**
     * plugState is not checked; any value gives the same error.
     */
    @Override
    public void setPlugState(int plugState,ICmdCallback callback) {
        notifyNoController(callback);
    }

    @Override
    public void setLightMode(LightMode lightMode, ICmdCallback callback) {
        notifyNoController(callback);
    }

    @Override
    public void eco(ICmdCallback callback) {
        notifyNoController(callback);
    }

    @Override
    public void edge(ICmdCallback callback) {
        notifyNoController(callback);
    }

    @Override
    public void fillLight(boolean on, ICmdCallback callback) {
        notifyNoController(callback);
    }

    @Override
    public void findMe(boolean on, ICmdCallback callback) {
        notifyNoController(callback);
    }

    @Override
    public void sendAdvancedCommand(T1013Command command, ICmdCallback callback) {
        notifyNoController(callback);
    }

    @Override
    public void hold(boolean on, ICmdCallback callback) {
        notifyNoController(callback);
    }

    @Override
    public void indicator(boolean on, ICmdCallback callback) {
        notifyNoController(callback);
    }

    @Override
    public void jetMode(boolean on, ICmdCallback callback) {
        notifyNoController(callback);
    }

    @Override
    public void playOrPause(boolean on, ICmdCallback callback) {
        notifyNoController(callback);
    }

    @Override
    public void setLumAndColorTemp(int bright, int colorTemp, ICmdCallback callback) {
        notifyNoController(callback);
    }

    @Override
    public void smallRoom(ICmdCallback callback) {
        notifyNoController(callback);
    }

    @Override
    public void speed(int speed, ICmdCallback callback) {
        notifyNoController(callback);
    }

    @Override
    public void spot(ICmdCallback callback) {
        notifyNoController(callback);
    }

    @Override
    public void turnOff(ICmdCallback callback) {
        notifyNoController(callback);
    }

    @Override
    public void turnOn(int bright, int colorTemp, ICmdCallback callback) {
        notifyNoController(callback);
    }

    /**
     * Reports the fixed code "1002" through onError and never calls onSuccess; with a null
     * callback the failure is dropped without any report.
     */
    private void notifyNoController(ICmdCallback callback) {
        if (callback != null) {
            callback.onError("1002", "can not find a controller enforced to use");
        }
    }
}
