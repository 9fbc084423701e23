/*
 * Handles accessories for the RobovacT2150 device. It reads used time from the device getters and
 * sends resets through the device controller, and in both cases it first converts the requested
 * accessory code to the old naming.
 */
package com.dortevex.renvevik.device.accessories.g10;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.accessories.BaseAccessoriesImpl;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;

import java.util.HashMap;

public class G10AccessoriesImpl extends BaseAccessoriesImpl<RobovacT2150> {
    public G10AccessoriesImpl(RobovacT2150 device) {
        super(device);
    }

    @Override
    public int getAccessoryUsedTime(@Accessory String accessoryType) {
        // A device that was never set gives 0 for every accessory.
        if (device == null) return 0;
        String oldAccessory = getOldAccessoryByAccessory(accessoryType);
        LogUtil.d(this, "getAccessoryUsedTime() accessoryType:" + accessoryType + ",oldAccessory:" + oldAccessory);
        int count = 0;
        // Because of the default mapping, any code other than SS, SB or RB reads the filter time;
        // for example, MOP returns getFilterTime().
        switch (oldAccessory) {
            case OldAccessory.FILTER://filter
                count = device.getFilterTime();
                break;
            case OldAccessory.MAINBSH:
                count = device.getMainBrushTime();
                break;
            case OldAccessory.SENSOR:
                count = device.getSensorTime2();
                break;
            case OldAccessory.SIDEBSH:
                count = device.getSideBrushTime();
                break;
        }
        return count;
    }

    @Override
    public void resetAccessory(ICmdCallback iCmdCallback,  @Accessory String... accessory) {
        if (device == null) return;
        // A null or empty array, or more than one accessory, returns without sending anything or
        // calling the callback.
        if (accessory == null || accessory.length != 1) return;
        String accessoryType = getOldAccessoryByAccessory(accessory[0]);

        HashMap<String, Object> params = new HashMap<>();
        // The reset sends the old accessory name under key 115 with the robovacSet command, and
        // doSend receives the callback along with it.
        params.put("115", accessoryType);
        device.getController().doSend(params, iCmdCallback, "robovacSet");
    }

    /**
     * Convert new accessory to old accessory
     */
    @Override
    protected String getOldAccessoryByAccessory(@Accessory String accessoryType) {
        // Uses the same table as the base class: SS, SB and RB keep their own old names, and any
        // other code maps to the filter.
        switch (accessoryType) {
            case Accessory.SS:
                return OldAccessory.SENSOR;
            case Accessory.SB:
                return OldAccessory.SIDEBSH;
            case Accessory.RB:
                return OldAccessory.MAINBSH;
            default:
                return OldAccessory.FILTER;
        }
    }
}
