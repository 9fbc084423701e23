/*
 * Extends the T2190 commands with three single-dp writes: dp "131" for the remote control mode
 * flag, dp "128" set to "used", and dp "135" for the auto-return flag.
 */
package com.renvevik.lib_tuya.controller;

import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;

import java.util.HashMap;

public class RobovacT2150Controller extends RobovacT2190Controller {

    public RobovacT2150Controller(String cid, String localKey) {
        super(cid, localKey);
    }

    public void setRemoteControlMode(boolean isRemoteControlMode, OnCmdExecuteCallback callback){
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("131", isRemoteControlMode);
        doSend(dps, callback, "setRemoteControlMode");
    }

    /**
     * Sends the same dp "128" value "used" as the inherited resetUsedLanguage, but with a
     * different label passed to doSend.
     */
    public void setUidLanguage(OnCmdExecuteCallback callback){
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("128", "used");
        doSend(dps, callback, "setUidLanguage");
    }

    /**
     *set cleaner whether need to clean room after return charger
     * @param isAutoReturn
     * @param callback
     */
    public void setAutoReturnClean(boolean isAutoReturn, OnCmdExecuteCallback callback){
        // Dp "135" carries the boolean as given.
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("135", isAutoReturn);
        doSend(dps, callback, "setAutoReturnClean");
    }



}
