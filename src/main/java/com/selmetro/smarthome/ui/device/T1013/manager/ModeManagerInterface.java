/*
 * Contract for a bulb mode handler: decide whether the current lum, colour temperature, colour
 * point and switch time differ from what it holds, send a target status to the bulb, and report
 * brightness.
 */
package com.selmetro.smarthome.ui.device.T1013.manager;

import com.selmetro.smarthome.model.ColorLightStatus;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;

public interface ModeManagerInterface {

    boolean isStatusChanged(int curLum, int curColorTemp, ColorPoint curColorPoint, int curSwitchTime);

    void changeBulbStatus(ColorLightStatus targetStatus, OnCmdExecuteCallback<T1013Command> callback);

    int getLum();
}
