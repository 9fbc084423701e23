/*
 * Extends BulbT1015 for a model that also has color temperature, using its own status type. Color
 * temperature is read from the status's brightness field. Turning on sends both brightness and
 * color temperature to the controller.
 */
package com.dortevex.renvevik.device.device.bulb;

import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.devicefunction.model.bulb.t1016.BulbT1016Status;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.ITuyaDevice;
import com.dortevex.renvevik.gcm.GaActionTimeCmdCallback;

public class BulbT1016 extends BulbT1015 implements ITuyaDevice {
    public BulbT1016(DeviceDetail deviceDetail) {
        super(deviceDetail);
    }

    @Override
    public BulbT1016Status getStatus() {
        if (status == null) {
            status = new BulbT1016Status();
        }
        return (BulbT1016Status) status;
    }

    @Override
    public int getColorTemp() {
        // getColorTemp returns the status's brightness field; BulbT1016Group fills that same field
        // from a cached color temperature.
        return getStatus().getBrightness();
    }

    @Override
    public void turnOnWithParams(int lum, int ct, ICmdCallback callback) {
        GaActionTimeCmdCallback gaActionCallback = new GaActionTimeCmdCallback("TurnOn", getProductCode(), getId(), true);
        gaActionCallback.setCallback(callback);
        // Unlike the parent, both brightness and color temperature reach the controller, still
        // wrapped in a timed "TurnOn" action callback.
        getController().turnOn(lum, ct, gaActionCallback);
    }
}
