/*
 * Adds robot vacuum commands on top of RobovacTuyaController, each built as a map of dp ids to
 * values and sent through doSend. Most commands put plain values on the map. The voice package
 * command instead serializes a JSON object, encodes its bytes as hex and sends that as the dp
 * value.
 */
package com.renvevik.lib_tuya.controller;

import androidx.annotation.IntRange;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.bean.VoicePackage;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.tuya.smart.android.common.utils.HexUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RobovacMapController extends RobovacTuyaController{
    public RobovacMapController(String cid, String localKey) {
        super(cid, localKey);
    }

    public void enableBoostIQ(boolean enableBoostIQ, OnCmdExecuteCallback callback){
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("118", enableBoostIQ);
        doSend(dps, callback, "BoostIQ");
    }

    /**
     * Dp "122" takes the string "Continue" when isContinue is true and "Pause" otherwise.
     */
    public void continuetOrPause(boolean isContinue, OnCmdExecuteCallback callback){
        HashMap<String, Object> dps = new HashMap<>();
        if(isContinue){
            dps.put("122", "Continue");
        }else{
            dps.put("122", "Pause");
        }
        doSend(dps, callback, "pauseStart");
    }

    /**
     * Both language resets write dp "128" and differ only in the value: "default" here and "used"
     * in resetUsedLanguage.
     */
    public void resetDefaultLanguage(OnCmdExecuteCallback callback){
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("128", "default");
        doSend(dps, callback, "resetLanguage");
    }

    public void resetUsedLanguage(OnCmdExecuteCallback callback){
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("128", "used");
        doSend(dps, callback, "resetUsedLanguage");
    }

    /**
     * Builds {"size","sid","voiceUrl","md5","setVersion"} from the VoicePackage fields. It then
     * hex-encodes the JSON text's bytes (default charset) onto dp "123". If the JSON build throws,
     * dps_123 stays the empty string, so an empty hex string is sent.
     */
    public void setLanguage(VoicePackage voicePackage, OnCmdExecuteCallback callback){
        String dps_123 ="";
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("size", voicePackage.size);
            jsonObject.put("sid", voicePackage.id);
            jsonObject.put("voiceUrl", voicePackage.url);
            jsonObject.put("md5", voicePackage.md5);
            jsonObject.put("setVersion", voicePackage.version);

            dps_123 = jsonObject.toString();
            LogUtil.debug(this, "setLanguage() voicePackage = " + voicePackage);
            LogUtil.debug(this, "setLanguage() 123 dps = " + dps_123);
        }catch (JSONException je){
            je.printStackTrace();
        }
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("123", HexUtil.bytesToHexString(dps_123.getBytes()));
        doSend(dps, callback, "setLanguage");
    }

    /**
     * Puts the caller's data string on dp "115" without any checks or conversion.
     */
    public void resetMaintenance(OnCmdExecuteCallback callback, String data){
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("115", data);
        doSend(dps, callback, "robovacSet");
    }

    /**
     * Clamps the volume to 0..100 before sending it on dp "111": 120 is sent as 100 and -3 as 0.
     */
    public void setVolume(final @IntRange int volume, OnCmdExecuteCallback callback){
        int v = volume;
        if(v < 0){
            v = 0;
        }else if(v > 100){
            v = 100;
        }
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("111", v);
        doSend(dps, callback, "volumeSet");
    }
}
