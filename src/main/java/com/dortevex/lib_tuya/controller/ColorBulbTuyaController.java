/*
 * Adds colour-bulb writes on top of BulbTuyaController: dps 24, 21, 27 and 25 each receive a
 * caller-built string unchanged. Away mode and default light are redirected to dps 210 and 33
 * instead of the parent's 102 and 101.
 */
package com.dortevex.lib_tuya.controller;

import com.dortevex.deviceinteraction.ICmdCallback;

import java.util.HashMap;
import java.util.Map;

public class ColorBulbTuyaController extends BulbTuyaController {

    public ColorBulbTuyaController(String devId, String secret) {
        super(devId, secret);
    }

    /**
     * The string is forwarded as is, so the caller must already have encoded it. dp 20 = true is
     * always sent alongside it.
     */
    public void setLumAndColor(String dps24HexStr, ICmdCallback callback) {
        Map<String, Object> dps = new HashMap<>();
        dps.put("24", dps24HexStr);
        dps.put("20", true);
        doSend(dps, callback, "setLumAndColor");
    }

    public void switchMode(String mode, ICmdCallback callback) {
        Map<String, Object> dps = new HashMap<>();
        dps.put("21", mode);
        doSend(dps, callback, "switchMode");
    }

    public void setMusicColor(String ruleHexStr, ICmdCallback callback) {
        Map<String, Object> dps = new HashMap<>();
        dps.put("27", ruleHexStr);
        doSend(dps, callback, "setMusicColor");
    }

    public void setFolwColor(String ruleHexStr, ICmdCallback callback) {
        Map<String, Object> dps = new HashMap<>();
        dps.put("25", ruleHexStr);
        doSend(dps, callback, "setFolwColor");
    }

    /**
     * Calls made through a BulbTuyaController reference that points to a colour bulb reach this
     * version and so write dp 210, not 102.
     */
    @Override
    public void setAwayMode(String awayMode, ICmdCallback callback) {
        Map<String, Object> dps = new HashMap<>();
        dps.put("210", awayMode);
        doSend(dps, callback, "awayMode");
    }

    @Override
    public void setDefaultLight(String defaultLight, ICmdCallback callback) {
        Map<String, Object> dps = new HashMap<>();
        dps.put("33", defaultLight);
        doSend(dps, callback, "defaultLight");
    }

}
