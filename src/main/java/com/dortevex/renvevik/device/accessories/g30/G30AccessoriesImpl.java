/*
 * Reports how long each consumable part of a RobovacT2251 has been used and asks the robot to
 * reset those counters. Used time is read from the device status by a short accessory code. A
 * reset lists the codes in a JSON request and sends it through the device controller. Both methods
 * return 0 or send nothing while the device reference is null.
 */
package com.dortevex.renvevik.device.accessories.g30;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.accessories.BaseAccessoriesImpl;
import com.dortevex.renvevik.device.device.robovac.RobovacT2251;
import com.calverex.smart.android.common.utils.HexUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class G30AccessoriesImpl extends BaseAccessoriesImpl<RobovacT2251> {

    public G30AccessoriesImpl(RobovacT2251 device) {
        super(device);
    }

    /**
     * Each known code selects one status getter. A code outside the switch, such as "DB", leaves
     * usedTime at 0, the same value as a null device or an unused part. A null code throws
     * NullPointerException from the string switch.
     */
    @Override
    public int getAccessoryUsedTime(String accessory){
        if (device == null) {
            return 0;
        }
        int usedTime = 0;
        switch (accessory) {
            case "RB":
                usedTime = device.getStatus().getRB();
                break;
            case "FM":
                usedTime = device.getStatus().getFM();
                break;
            // The "RS" code is answered from the status's SP counter.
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
    public void resetAccessory(ICmdCallback cmdCallback, String... accessories){
        if (device == null) {
            return;
        }
        HashMap params = new HashMap<>();
        JSONObject json = new JSONObject();
        JSONObject consumableJson = new JSONObject();
        try {
            // For the codes "RB" and "MOP", json ends up as {"consumable":{"reset":["RB","MOP"]}}.
            // If a put throws, the exception is only printed, and the partly built json is still
            // logged and sent.
            JSONArray jsonArray = new JSONArray(accessories);
            consumableJson.put("reset", jsonArray);
            json.put("consumable", consumableJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.d(this, "resetAccessory() json:" + json);
        // The JSON text is passed through HexUtil.stringToHexString and stored under key "142". It
        // is then sent as a "resetConsumable" command, with the callback handed to doSend.
        params.put("142", HexUtil.stringToHexString(json.toString()));
        device.getController().doSend(params, cmdCallback, "resetConsumable");
    }
}
