package com.dortevex.deviceinteraction.api.bulb;

import com.dortevex.devicefunction.model.BaseCommand;
import com.dortevex.devicefunction.model.BaseDeviceStatus;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.IBaseController;

/**
 * Bulb t1013 controller.
 *
 * @param <COMMAND> the type parameter
 * @param <STATUS>  the type parameter
 */
public interface IBulbT1013Controller<COMMAND extends BaseCommand, STATUS extends BaseDeviceStatus> extends
        IBaseController<COMMAND, STATUS> {


    /**
     * Execute command.
     *
     * @param command  the command
     * @param listener the listener
     */
    void executeCommand(T1013Command command, ICmdCallback listener);

    /**
     * Set light mode.
     *
     * @param mode     the mode
     * @param listener the listener
     */
    void setLightMode(LightMode mode, ICmdCallback listener);

    /**
     * Send advanced command.
     *
     * @param command  the command
     * @param listener the listener
     */
    void sendAdvancedCommand(T1013Command command, ICmdCallback listener);

    /**
     * Turn off.
     *
     * @param listener the listener
     */
    void turnOff(ICmdCallback listener);
}
