/*
 * Translates bulb commands into Tuya dp maps keyed by dp-number strings, and passes each map to
 * doSend from TuyaBaseController along with the callback and a tag string. Brightness and colour
 * temperature go through converters that clamp them to 0–100 and multiply by ten before they enter
 * the map. The away-mode and default-light strings are sent unchanged.
 */
package com.dortevex.lib_tuya.controller;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;

import java.util.HashMap;
import java.util.Map;

public class BulbTuyaController extends TuyaBaseController {
    public BulbTuyaController(String devId, String secret) {
        super(devId, secret);
    }

    /**
     * Clamps to 0–100, then scales by ten: 55 becomes 550, -5 becomes 0 and 150 becomes 1000. The
     * method is protected, so a subclass can replace the scaling used by every turnOn and setLum
     * path here.
     */
    protected int lumConvert(int lum) {
        LogUtil.debug("TuyaBaseController", "lumConvert(): lum = " + lum);
        if (lum < 0) {
            lum = 0;
        } else if (lum > 100) {
            lum = 100;
        }
        return lum * 10;
    }

    /**
     * Uses the same clamp-and-multiply rule as lumConvert, so 60 gives 600. It is private, so an
     * override of lumConvert does not change how colour temperature is scaled.
     */
    private int colorTempConvert(int colorTemp) {
        LogUtil.debug("TuyaBaseController", "colorTempConvert(): colorTemp = " + colorTemp);
        if (colorTemp < 0) {
            colorTemp = 0;
        } else if (colorTemp > 100) {
            colorTemp = 100;
        }

        return colorTemp * 10;
    }

    public void turnOn(ICmdCallback callback) {
        Map<String, Object> dps = new HashMap<>();
        dps.put("20", true);
        doSend(dps, callback, "switch_led");
    }

    public void turnOn(int lum, ICmdCallback callback) {
        Map<String, Object> dps = new HashMap<>();
        dps.put("20", true);
        dps.put("22", lumConvert(lum));
        doSend(dps, callback, "switch_led");
    }

    public void turnOn(int lum, int temp, ICmdCallback callback) {
        Map<String, Object> dps = new HashMap<>();
        dps.put("20", true);
        dps.put("22", lumConvert(lum));
        dps.put("23", colorTempConvert(temp));
        doSend(dps, callback, "switch_led");
    }

    public void turnOff(ICmdCallback callback) {
        Map<String, Object> dps = new HashMap<>();
        dps.put("20", false);
        doSend(dps, callback, "turnOn");
    }

    public void setLum(int lum, ICmdCallback callback) {
        Map<String, Object> dps = new HashMap<>();
        // HashMap keeps no insertion order, so putting dp 22 before dp 20 makes no difference to
        // what doSend receives.
        dps.put("22", lumConvert(lum));
        dps.put("20", true);
        doSend(dps, callback, "turnOn");
    }

    public void setLumAndColorTemp(int lum, int temp, ICmdCallback callback) {
        Map<String, Object> dps = new HashMap<>();
        dps.put("20", true);
        dps.put("22", lumConvert(lum));
        dps.put("23", colorTempConvert(temp));
        doSend(dps, callback, "turnOn");
    }

    public void setAwayMode(String awayMode, ICmdCallback callback) {
        Map<String, Object> dps = new HashMap<>();
        dps.put("102", awayMode);
        doSend(dps, callback, "awayMode");
    }

    public void setDefaultLight(String defaultLight, ICmdCallback callback) {
        Map<String, Object> dps = new HashMap<>();
        dps.put("101", defaultLight);
        doSend(dps, callback, "defaultLight");
    }
}
