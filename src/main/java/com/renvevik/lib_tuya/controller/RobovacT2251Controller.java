/*
 * Adds a do-not-disturb command and a log upload switch for this robot vacuum model, each sent as
 * hex text on its own dp. The log switch keeps one JSONObject field across calls and overwrites
 * only its "switch" key each time.
 */
package com.renvevik.lib_tuya.controller;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.tuya.smart.android.common.utils.HexUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RobovacT2251Controller extends RobovacT2150Controller {

    public RobovacT2251Controller(String cid, String localKey) {
        super(cid, localKey);
    }

    /**
     * Created lazily on the first openLogUpload call and reused afterwards.
     */
    private JSONObject jsonObject;

    /**
     *
     * @param enabled  set DoNotDisturb
     * @param startHour
     * @param startMinute
     * @param endHour
     * @param endMinute
     * @param callback
     */
    public void sendDoNotDistrubCmd(boolean enabled,int startHour, int startMinute,
            int endHour, int endMinute, OnCmdExecuteCallback callback){

        // Concatenates a 1 or 0 enable flag, then the start hour, start minute, end hour and end
        // minute, each formatted by Utils.formatTwoDigits. The resulting text is hex-encoded onto
        // dp "139".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer
                .append(enabled?1:0)
                .append(Utils.formatTwoDigits(startHour))
                .append(Utils.formatTwoDigits(startMinute))
                .append(Utils.formatTwoDigits(endHour))
                .append(Utils.formatTwoDigits(endMinute));
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("139", HexUtil.bytesToHexString(stringBuffer.toString().getBytes()));
        doSend(dps, callback, "sendDoNotDistrubCmd");
    }

    public void openLogUpload(boolean enableUploadLog, OnCmdExecuteCallback callback){
        HashMap<String, Object> dps = new HashMap<>();
        if(jsonObject == null){
            jsonObject = new JSONObject();
        }
        try{
            jsonObject.put("switch", enableUploadLog ? "ON" : "OFF");
        }catch (JSONException je){
            je.printStackTrace();
        }

        LogUtil.debug("TuyaBaseController",jsonObject.toString());
        // Sends the JSON text, for example {"switch":"ON"}, converted with
        // HexUtil.stringToHexString on dp "142".
        dps.put("142", HexUtil.stringToHexString(jsonObject.toString()));
        doSend(dps, callback, "openLogUpload");
    }
}
