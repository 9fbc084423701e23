/*
 * Reports used and total lifetime for a WetDryVacCleaner's brush, HEPA filter and descaling
 * supply. Both reads come from the same supplies bean on the device status. A reset sends the code
 * array straight to the controller. Only the codes RB, HF and CG are recognised. With a null
 * device, every read returns 0 and a reset sends nothing.
 */
package com.dortevex.renvevik.device.accessories.m1;

import com.dortevex.devicefunction.model.wetdryvac.bean.WetDryVacSuppliesStatusBean;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.accessories.BaseAccessoriesImpl;
import com.dortevex.renvevik.device.device.wetdryvac.WetDryVacCleaner;

import java.util.HashMap;

public class M1AccessoriesImpl extends BaseAccessoriesImpl<WetDryVacCleaner> {

    public M1AccessoriesImpl(WetDryVacCleaner device) {
        super(device);

    }

    /**
     * Gives the rated lifetime that pairs with getAccessoryUsedTime for the same code. For
     * example, "HF" returns getMHepaTotalTime. Unknown codes give 0.
     */
    @Override
    public int getAccessoryTotalTime(String accessory) {

        if(device == null)
            return 0;

        // The bean is fetched fresh on each call, so each value reflects the device's latest
        // status object.
        WetDryVacSuppliesStatusBean spl = device.getStatus().getWetDryVacSuppliesStatusBean();

        int totalTime = 0;

        switch (accessory) {
            case "RB":
                totalTime = spl.getMBrushTotalTime();
                break;
            case "HF":
                totalTime = spl.getMHepaTotalTime();
                break;
            case "CG":
                totalTime = spl.getMDescaleTotalTime();
                break;
        }

        return totalTime;
    }

    /**
     * Used time for RB, HF or CG comes from the bean's matching used getter. Any other code gives
     * 0, and a null code throws NullPointerException at the switch.
     */
    @Override
    public int getAccessoryUsedTime(String accessory){
        if(device == null)
            return 0;

        WetDryVacSuppliesStatusBean spl = device.getStatus().getWetDryVacSuppliesStatusBean();

        int usedTime = 0;

        switch (accessory){
            case "RB":
                usedTime = spl.getMBrushUsedTime();
                break;
            case "HF":
                usedTime = spl.getMHepaUsedTime();
                break;
            case "CG":
                usedTime = spl.getMDescaleUsedTime();
                break;
        }

        return usedTime;

    }

    @Override
    public void resetAccessory(ICmdCallback callback, String... component){

        if(device == null)
            return;

        HashMap params = new HashMap<>();
        // The varargs array itself is stored under key "110", with no JSON wrapping or hex step.
        // It is then sent as a "SuppliesStatus" command.
        params.put("110", component);
        device.getController().doSend(params, callback, "SuppliesStatus");
    }

}
