/*
 * Reads consumable wear for a RobovacT2320 from its status by accessory code and passes resets to
 * the device controller. The JSON building and encoding seen in the other robots' reset methods is
 * not done in this class; the controller's own resetAccessory receives the raw code array.
 */
package com.dortevex.renvevik.device.accessories.x9;

import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.accessories.BaseAccessoriesImpl;
import com.dortevex.renvevik.device.device.mopping.RobovacT2320;

public class X9AccessoriesImpl extends BaseAccessoriesImpl<RobovacT2320> {

    public X9AccessoriesImpl(RobovacT2320 device) {
        super(device);
    }

    /**
     * Seven codes are recognised: FM, SP, RB, SB, SS, DB and MOP. This robot uses "SP" directly
     * rather than "RS", and MOP reads getMop. Unknown codes return 0.
     */
    @Override
    public int getAccessoryUsedTime(String accessory){
        if (device == null) {
            return 0;
        }
        int usedTime = 0;
        switch (accessory) {
            case "FM":
                usedTime = device.getStatus().getFM();
                break;
            case "SP":
                usedTime = device.getStatus().getSP();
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
            case "DB":
                usedTime = device.getStatus().getDB();
                break;
            case "MOP":
                usedTime = device.getStatus().getMop();
                break;
        }
        return usedTime;
    }

    @Override
    public void resetAccessory(ICmdCallback callback, String... component) {
        // There is no null check on device here, so a null device throws NullPointerException.
        device.getController().resetAccessory(callback, component);
    }
}
