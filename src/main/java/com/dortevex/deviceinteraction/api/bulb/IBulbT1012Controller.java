package com.dortevex.deviceinteraction.api.bulb;

import com.dortevex.devicefunction.model.BaseCommand;
import com.dortevex.devicefunction.model.BaseDeviceStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.IBaseController;

/**
 * Bulb t1012 controller.
 *
 * @param <COMMAND> the type parameter
 * @param <STATUS>  the type parameter
 */
public interface IBulbT1012Controller<COMMAND extends BaseCommand, STATUS extends BaseDeviceStatus> extends IBaseController<COMMAND, STATUS> {

    /**
     * Set lum and color temp.
     *
     * @param luminance  the luminance
     * @param color_temp the color temp
     * @param listener   the listener
     */
    void setLumAndColorTemp(int luminance, int color_temp, ICmdCallback listener);

    /**
     * Turn off.
     *
     * @param listener the listener
     */
    void turnOff(ICmdCallback listener);

    /**
     * Turn on.
     *
     * @param luminance  the luminance
     * @param color_temp the color temp
     * @param listener   the listener
     */
    void turnOn(int luminance, int color_temp, ICmdCallback listener);
}
