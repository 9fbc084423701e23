/*
 * Adds three dp writes on top of the T2190 controller. Two of them send booleans as is on dps 131
 * and 135. The third, setUidLanguage, sends the same dp 128 value "used" as resetUsedLanguage, but
 * under its own tag.
 */
package com.dortevex.lib_tuya.controller;

import com.dortevex.deviceinteraction.ICmdCallback;

import java.util.HashMap;
import java.util.Map;

public class RobovacT2150Controller extends RobovacT2190Controller {

    public RobovacT2150Controller(String devId, String secret) {
        super(devId, secret);
    }

    public void setRemoteControlMode(boolean isOpen, ICmdCallback callback) {
        Map<String, Object> dps = new HashMap<>();
        dps.put("131", isOpen);
        doSend(dps, callback, "setRemoteControlMode");
    }

    public void setUidLanguage(ICmdCallback callback) {
        Map<String, Object> dps = new HashMap<>();
        dps.put("128", "used");
        doSend(dps, callback, "setUidLanguage");
    }

    public void setAutoReturnClean(boolean isOpen, ICmdCallback callback) {
        Map<String, Object> dps = new HashMap<>();
        dps.put("135", isOpen);
        doSend(dps, callback, "setAutoReturnClean");
    }
}
