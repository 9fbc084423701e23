/*
 * Robovac controller for one product code and device id that adds a generic data point send:
 * sendDpValue turns a text value into a boolean, hex or plain string entry and passes the
 * one-entry map to doSend.
 */
package com.dortevex.lib_tuya.controller.mopping;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.lib_tuya.controller.RobovacTuyaController;
import com.calverex.smart.android.common.utils.HexUtil;

import java.util.HashMap;

public class MoppingT2230Controller extends RobovacTuyaController {


    public MoppingT2230Controller(String productCode,String devId) {
        super(productCode,devId);
    }

    /**
     * Exceptions are only logged by their message, so when one occurs here the callback is never
     * called.
     */
    public void sendDpValue(String dgDps, String value, boolean isBoolean, ICmdCallback callback) {
        try {
            HashMap map = new HashMap();
            if ("true".equalsIgnoreCase(value)) {
                map.put(dgDps, true);
            } else if ("false".equalsIgnoreCase(value)) {
                map.put(dgDps, false);
            } else if (isBoolean) {
                map.put(dgDps, HexUtil.bytesToHexString(value.getBytes()));
            } else {
                map.put(dgDps, value);
            }
             doSend(map, callback, dgDps);
        } catch (Exception e) {
            LogUtil.d(e.getMessage());
        }
    }

}
