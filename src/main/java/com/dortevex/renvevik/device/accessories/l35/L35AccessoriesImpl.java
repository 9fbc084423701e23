/*
 * Serves consumable wear for a RobovacT218X. Used time comes from the status object's per-part
 * counters. Resets are sent as a hex-encoded JSON list of accessory codes. The reset path checks
 * for a null device, but the read path does not.
 */
package com.dortevex.renvevik.device.accessories.l35;

import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.accessories.BaseAccessoriesImpl;
import com.dortevex.renvevik.device.device.robovac.RobovacT218X;
import com.calverex.smart.android.common.utils.HexUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class L35AccessoriesImpl extends BaseAccessoriesImpl<RobovacT218X> {

    public L35AccessoriesImpl(RobovacT218X device) {
        super(device);
    }

    /**
     * Looks up RB, FM, RS, SB, SS or MOP, with RS read from the SP counter. Any other code returns
     * 0, and a null code throws NullPointerException at the switch.
     */
    @Override
    public int getAccessoryUsedTime(String accessory) {
        int usedTime = 0;
        switch (accessory) {
            case "RB":
                usedTime = device.getStatus().getRB();
                break;
            case "FM":
                usedTime = device.getStatus().getFM();
                break;
            case "RS":
                usedTime = device.getStatus().getSP();
                break;
            case "SB":
                usedTime = device.getStatus().getSB();
                break;
            case "SS":
                usedTime = device.getStatus().getSS();
                break;
            case "MOP":
                usedTime = device.getStatus().getMOP();
                break;
        }

        return usedTime;
    }

    @Override
    public void resetAccessory(ICmdCallback cmdCallback, String... accesoryList) {
        if (device == null) {
            return;
        }
        HashMap params = new HashMap<>();
        JSONObject json = new JSONObject();
        JSONObject consumableJson = new JSONObject();
        try {
            // With one code "SS", the request reads {"consumable":{"reset":["SS"]}}. A
            // JSONException is only printed, and sending continues.
            JSONArray jsonArray = new JSONArray(accesoryList);
            consumableJson.put("reset", jsonArray);
            json.put("consumable", consumableJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This robot takes the hex-encoded JSON under key "116" rather than "142", and no log line
        // is written before sending.
        params.put("116", HexUtil.stringToHexString(json.toString()));
        device.getController().doSend(params, cmdCallback, "resetConsumable");
    }
}
