/*
 * Tracks consumable wear for a RobovacT2260 and requests counter resets. Readings come straight
 * from the device status by accessory code. Resets wrap the chosen codes in a JSON "consumable"
 * object, hex-encode its text and send it through the device controller. A null device yields 0
 * for reads and no send for resets.
 */
package com.dortevex.renvevik.device.accessories.x8;

import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.accessories.BaseAccessoriesImpl;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.calverex.smart.android.common.utils.HexUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class X8AccessoriesImpl extends BaseAccessoriesImpl<RobovacT2260> {

    public X8AccessoriesImpl(RobovacT2260 device) {
        super(device);
    }

    /**
     * The recognised codes are RB, FM, RS, SB, SS and MOP, and RS is answered from the SP counter.
     * Others return 0, and a null code throws NullPointerException at the switch.
     */
    @Override
    public int getAccessoryUsedTime(String accessory){
        if(device == null)
            return 0;

        int usedTime = 0;
        switch (accessory){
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
    public void resetAccessory(ICmdCallback cmdCallback, String... accesoryList){
        if(device == null)
            return;

        HashMap params = new HashMap<>();
        JSONObject json = new JSONObject();
        JSONObject consumableJson = new JSONObject();
            try {
                // The codes keep their given order in the array. "RB", "FM" gives
                // {"consumable":{"reset":["RB","FM"]}}. A JSONException is printed and the request
                // is still sent.
                JSONArray jsonArray = new JSONArray(accesoryList);
                consumableJson.put("reset", jsonArray);
                json.put("consumable", consumableJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        // The encoded text goes under key "116" as a "resetConsumable" command, with no log line
        // first.
        params.put("116", HexUtil.stringToHexString(json.toString()));
        device.getController().doSend(params, cmdCallback, "resetConsumable");
    }
}
