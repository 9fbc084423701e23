/*
 * Handles consumable wear for a RobovacT2190, which works with older accessory names. Each
 * incoming code is first translated by the inherited getOldAccessoryByAccessory. Reads then go to
 * dedicated time getters on the device itself. Resets send the old name as a plain value instead
 * of JSON.
 */
package com.dortevex.renvevik.device.accessories.l70;

import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.accessories.BaseAccessoriesImpl;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;

import java.util.HashMap;

public class L70AccessoriesImpl extends BaseAccessoriesImpl<RobovacT2190> {

    public L70AccessoriesImpl(RobovacT2190 device) {
        super(device);
    }

    @Override
    public int getAccessoryUsedTime(String accessory){
        if(device == null)
            return 0;

        int usedTime = 0;
        // The switch compares the translated name. A result other than MainBsh, SideBsh, Filter or
        // Sensor returns 0.
        String oldKey = getOldAccessoryByAccessory(accessory);
        switch (oldKey){
            case "MainBsh":
                usedTime = device.getMainBrushTime();
                break;
            case "SideBsh":
                usedTime = device.getSideBrushTime();
                break;
            case "Filter":
                usedTime = device.getFilterTime();
                break;
            case "Sensor":
                usedTime = device.getSensorTime2();
                break;
        }

        return usedTime;
    }

    @Override
    public void resetAccessory(ICmdCallback callback, String... component){
        if(device == null)
            return;

        // A null array and an empty array are both dropped without calling the callback.
        if(component == null || component.length != 1) //暂不支持多于1个配件重置
            return;

        String oldKey = getOldAccessoryByAccessory(component[0]);

        HashMap params = new HashMap<>();
        // The old name goes out unencoded under key "115" in a "robovacSet" command.
        params.put("115", oldKey);
        device.getController().doSend(params, callback, "robovacSet");
    }
}
