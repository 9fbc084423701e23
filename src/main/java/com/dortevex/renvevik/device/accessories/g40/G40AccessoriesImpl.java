/*
 * Reads consumable wear for a RobovacT2270 from its status and sends reset requests for chosen
 * parts. The codes this robot answers are DB, DF, FM, RB, SB and SS. A reset wraps the given codes
 * in a JSON request, hex-encodes its text and hands it to the device controller. A null device
 * makes reads return 0 and resets send nothing.
 */
package com.dortevex.renvevik.device.accessories.g40;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.accessories.BaseAccessoriesImpl;
import com.dortevex.renvevik.device.device.robovac.RobovacT2270;
import com.calverex.smart.android.common.utils.HexUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class G40AccessoriesImpl extends BaseAccessoriesImpl<RobovacT2270> {
    public G40AccessoriesImpl(RobovacT2270 device) {
        super(device);
    }

    /**
     * Any other code, including "MOP" or "RS", falls through the switch and yields 0. A null code
     * throws NullPointerException at the switch.
     */
    @Override
    public int getAccessoryUsedTime(String accessory) {
        if(device == null)
            return 0;

        int usedTime = 0;
        switch (accessory){
            case "DB":
                usedTime = device.getStatus().getDB();
                break;
            case "DF":
                usedTime = device.getStatus().getDF();
                break;
            case "FM":
                usedTime = device.getStatus().getFM();
                break;
            case "RB":
                usedTime = device.getStatus().getRB();
                break;
            case "SB":
                usedTime = device.getStatus().getSB();
                break;
            case "SS":
                usedTime = device.getStatus().getSS();
                break;
        }

        return usedTime;
    }

    @Override
    public void resetAccessory(ICmdCallback callback, String... component) {
        if(device == null)
            return;

        HashMap params = new HashMap<>();
        JSONObject json = new JSONObject();
        JSONObject consumableJson = new JSONObject();

        try {
            // The varargs array becomes the "reset" list in order, so passing "DB" and "DF" gives
            // {"consumable":{"reset":["DB","DF"]}}. A JSONException is printed, and the send below
            // still goes ahead with whatever json holds.
            JSONArray jsonArray = new JSONArray(component);
            consumableJson.put("reset", jsonArray);
            json.put("consumable", consumableJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.d(this, "resetAccessory() jsonCmd" + json);
        // Uses the same key "142" and "resetConsumable" command name as the RobovacT2251 reset,
        // and logs the request first.
        params.put("142", HexUtil.stringToHexString(json.toString()));
        device.getController().doSend(params, callback, "resetConsumable");
    }

}
