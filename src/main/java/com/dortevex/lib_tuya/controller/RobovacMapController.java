/*
 * Extends RobovacTuyaController with robot-vacuum writes, each building a fresh dp map and passing
 * it to doSend with a tag. Plain values such as volume, the BoostIQ flag, the navigation string,
 * the maintenance item and the language reset word go into the map directly. The voice-package
 * selection is serialized as JSON and sent as a hex string of its bytes.
 */
package com.dortevex.lib_tuya.controller;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.bean.VoicePackage;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.tuya.smart.android.common.utils.HexUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RobovacMapController extends RobovacTuyaController {

    public RobovacMapController(String devId, String secret) {
        super(devId, secret);
    }

    /**
     * Clamps to 0–100 before sending, so 150 is sent as 100 and -3 as 0. Unlike the bulb
     * converters, no scaling is applied.
     */
    public void setVolume(int value, ICmdCallback callback) {
        if(value < 0) {
            value = 0;
        }else if(value > 100) {
            value = 100;
        }
        Map<String, Object> dps = new HashMap<>();
        dps.put("111", value);
        doSend(dps, callback, "volumeSet");
    }

    /**
     * 清扫导航
     * @param pause
     * @param callback
     */
    public void continuetOrPause(boolean pause,ICmdCallback callback){
        Map<String, Object> dps = new HashMap<>();
        if(pause){
            dps.put("122", "Continue");
        }else {
            dps.put("122", "Pause");
        }
        doSend(dps, callback, "pauseStart");
    }

    /**
     * item is forwarded unchanged in dp 115, and nothing checks its value.
     */
    public void resetMaintenance(ICmdCallback callback,String item){
        Map<String, Object> dps = new HashMap<>();
        dps.put("115",item);
        doSend(dps, callback, "robovacSet");
    }

    /**
     * vp must be non-null: its fields are read inside the try, but only JSONException is caught,
     * so a null vp ends the call with a NullPointerException before anything is sent. The JSON
     * text is turned into bytes with the platform default charset and hex-encoded for dp 123.
     */
    public void setLanguage(VoicePackage vp,ICmdCallback callback){

        String json  = "";
        try {
            JSONObject object = new JSONObject();
            object.put("size", vp.size);
            object.put("sid", vp.id);
            object.put("voiceUrl", vp.url);
            object.put("md5",vp.md5);
            object.put("setVersion", vp.version);
            json =  object.toString();
            LogUtil.debug(this,"setLanguage() voicePackage = " + vp);
            LogUtil.debug(this,"setLanguage() 123 dps = " + json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, Object> dps = new HashMap<>();
        dps.put("123",HexUtil.bytesToHexString(json.getBytes()));
        doSend(dps, callback, "setLanguage");
    }

    /**
     * Both language resets write dp 128 and differ only in the word sent and the tag.
     */
    public void resetDefaultLanguage(ICmdCallback callback){
        Map<String, Object> dps = new HashMap<>();
        dps.put("128", "default");
        doSend(dps, callback, "resetLanguage");

    }

    public void resetUsedLanguage(ICmdCallback callback){
        Map<String, Object> dps = new HashMap<>();
        dps.put("128", "used");
        doSend(dps, callback, "resetUsedLanguage");

    }

    /**
     * 开启或关闭boostIQ
     * @param isOpen
     * @param callback
     */
    public void enableBoostIQ(boolean isOpen, ICmdCallback callback) {
        Map<String, Object> dps = new HashMap<>();
        dps.put("118", isOpen);
        doSend(dps, callback, "BoostIQ");
    }
}
