/*
 * Sends bulb commands by putting Tuya dp ids and their values in a map and handing it to the
 * inherited doSend. Dp "20" carries the on/off flag, "22" the brightness and "23" the color
 * temperature. Dp "101" and "102" pass caller strings through unchanged. Brightness and color
 * temperature both go through the same clamp-and-scale step before they are put in the map.
 */
package com.renvevik.lib_tuya.controller;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;

import java.util.HashMap;

public class BulbTuyaController extends TuyaBaseController{
    public BulbTuyaController(String cid, String localKey) {
        super(cid, localKey);
    }

    /**
     * Sends the on flag and the brightness in one map, so a single doSend call carries both.
     */
    public void turnOn(int lum, OnCmdExecuteCallback callback){
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("20", true);
        dps.put("22", lumConvert(lum));
        doSend(dps, callback, "switch_led");
    }

    public void turnOn(int lum, int colorTemp, OnCmdExecuteCallback callback){
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("20", true);
        dps.put("22", lumConvert(lum));
        dps.put("23", colorTempConvert(colorTemp));
        doSend(dps, callback, "switch_led");
    }

    public void turnOff(OnCmdExecuteCallback callback){
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("20", false);
        doSend(dps, callback, "turnOn");
    }

    /**
     * Also puts true on dp "20", so changing the brightness switches the bulb on as well.
     */
    public void setLum(int lum, OnCmdExecuteCallback callback){
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("22",lumConvert(lum));
        dps.put("20",true);
        doSend(dps, callback, "turnOn");
    }

    public void setLumAndColorTemp(int lum, int colorTem, OnCmdExecuteCallback callback){
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("20",true);
        dps.put("22", lumConvert(lum));
        dps.put("23", colorTempConvert(colorTem));
        doSend(dps, callback, "turnOn");
    }

    public void setAwayMode(String objc, OnCmdExecuteCallback callback){
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("102", objc);
        doSend(dps, callback, "awayMode");
    }

    public void setDefaultLight(String objc, OnCmdExecuteCallback callback){
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("101", objc);
        doSend(dps, callback, "defaultLight");
    }

    /**
     * Clamps to 0..100 and then multiplies by ten, so the sent value lies in 0..1000. For example,
     * 45 becomes 450, 130 becomes 1000 and -5 becomes 0.
     */
    private int lumConvert(int lum){
        LogUtil.debug("TuyaBaseController", "lumConvert(): lum = " + lum);
        if(lum < 0){
            lum = 0;
        }else if(lum > 100){
            lum = 100;
        }
        return lum*10;
    }

    /**
     * Uses the same clamp and scale as lumConvert: 30 becomes 300 and 250 becomes 1000.
     */
    private int colorTempConvert(int colorTemp){
        LogUtil.debug("TuyaBaseController", "colorTempConvert(): colorTemp = " + colorTemp);
        if(colorTemp < 0){
            colorTemp = 0;
        }else if(colorTemp > 100){
            colorTemp = 100;
        }
        return colorTemp*10;
    }
}
