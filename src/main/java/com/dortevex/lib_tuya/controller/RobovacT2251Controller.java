/*
 * Adds log-upload, accessory-reset and do-not-disturb commands for this vacuum model. Log upload
 * and accessory reset send small JSON objects hex-encoded with HexUtil.stringToHexString; log
 * upload uses dp 142, and accessory reset uses whatever dp getAccessoryResetDp returns.
 * Do-not-disturb sends a digit string, hex-encoded from its bytes, on dp 139. resetAllAccessory is
 * resetAccessory called with every code from Accessory.
 */
package com.dortevex.lib_tuya.controller;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.tuya.smart.android.common.utils.HexUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RobovacT2251Controller extends RobovacT2150Controller {

    public RobovacT2251Controller(String devId, String secret) {
        super(devId, secret);
    }

    /**
     * 是否开启日志上传/存本地
     * @param isOpen ON/OFF
     * @param callback
     */
    public void openLogUpload(boolean isOpen, ICmdCallback callback) {
        // doSend sits inside the try, so if building the JSON throws, nothing is sent and the
        // callback is never called.
        Map<String, Object> dps = new HashMap<>();
        JSONObject keyJson = new JSONObject();
        try {
            keyJson.put("switch", isOpen ? "ON" : "OFF");
            LogUtil.debug("TuyaBaseController", keyJson.toString());
            dps.put("142", HexUtil.stringToHexString(keyJson.toString()));

            doSend(dps, callback, "openLogUpload");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开日志上传开关
     *
     * @param open
     * @param serverHost
     * @param iCmdCallback
     */
    public void openLogUpload(boolean open, String serverHost, ICmdCallback iCmdCallback) {
        // Sends {"switch":"ON","data_center":serverHost} when open is true and only
        // {"switch":"OFF"} when it is false, so serverHost is ignored when closing. As in the
        // overload above, a JSONException means nothing is sent.
        Map<String, Object> dataMap = new HashMap<>();
        JSONObject dataObject = new JSONObject();
        try {
            String switchValue = open ? "ON" : "OFF";
            dataObject.put("switch", switchValue);
            if (open) {
                dataObject.put("data_center", serverHost);
            }
            dataMap.put("142", HexUtil.stringToHexString(dataObject.toString()));
            doSend(dataMap, iCmdCallback, "openLogUpload");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置配件寿命
     * @param callback
     * @param accessories 配件列表
     */
    public void resetAccessory(ICmdCallback callback, @Accessory String... accessories) {
        // Builds {"consumable":{"reset":[...]}} for the dp getAccessoryResetDp names (142, the
        // same dp openLogUpload uses, unless a model overrides it). With no arguments the reset
        // list is empty.
        Map<String, Object> dps = new HashMap<>();

        JSONObject requestJson = new JSONObject();
        JSONObject resetJson = new JSONObject();
        try {
            resetJson.put("reset", new JSONArray(accessories));
            requestJson.put("consumable", resetJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.debug("TuyaBaseController", requestJson.toString());
        dps.put(getAccessoryResetDp(), HexUtil.stringToHexString(requestJson.toString()));

        doSend(dps, callback, "resetConsumable");
    }

    /**
     * The dp that carries accessory resets.
     */
    public String getAccessoryResetDp() {
        // resetAccessory reads this value on every call, so a subclass can move accessory resets
        // to another dp by overriding this method.
        return "142";
    }

    public void resetAllAccessory(ICmdCallback callback) {
        // Accessory is an annotation type whose String members are implicitly public static final
        // constants, so they can be passed here as plain strings. All five codes go out in one
        // request.
        resetAccessory(callback, Accessory.SB, Accessory.RB, Accessory.FM, Accessory.SP, Accessory.SS);
    }

    /**
     * The payload is 1 or 0, followed by start hour, start minute, end hour and end minute, each
     * run through Utils.formatTwoDigits. If each of those yields two digits, on from 22:00 to
     * 07:30 gives "122000730", whose bytes are hex-encoded for dp 139.
     */
    public void sendDoNotDistrubCmd(boolean isOn, int startHour, int startMinute, int endHour, int endMinute, ICmdCallback callback) {
        StringBuffer sb = new StringBuffer();
        sb.append(isOn ? 1 : 0).append(Utils.formatTwoDigits(startHour)).append(Utils.formatTwoDigits(startMinute))
                .append(Utils.formatTwoDigits(endHour)).append(Utils.formatTwoDigits(endMinute));

        Map<String, Object> dps = new HashMap<>();
        dps.put("139", HexUtil.bytesToHexString(sb.toString().getBytes()));

        doSend(dps, callback, "sendDoNotDistrubCmd");
    }

    /**
     * 重置配件的注解
     */
    public @interface Accessory {
        /**
         * 侧边刷
         */
        String SB = "SB";
        /**
         * 滚筒刷
         */
        String RB = "RB";
        /**
         * filter
         */
        String FM = "FM";
        /**
         * dust bag
         */
        String SP = "SP";
        /**
         * sensor
         */
        String SS = "SS";
    }

}
