/*
 * Shared base for accessory implementations tied to one device. It keeps the device for subclasses
 * and maps between the current accessory codes and the deprecated names in both directions.
 */
package com.dortevex.renvevik.device.accessories;

import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.IAccessories;

public abstract class BaseAccessoriesImpl<D extends Device> implements IAccessories {

    protected D device;

    public BaseAccessoriesImpl(D device) {
        this.device = device;
    }

    /**
     * Convert new accessory to old accessory
     */
    @SuppressWarnings("Deprecation")
    protected String getOldAccessoryByAccessory(@Accessory String accessoryType) {
        // Only SS, SB and RB have their own old names; every other code, including HF, MOP and the
        // rest, falls back to the filter name. A null argument throws NullPointerException from
        // the string switch.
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

    /**
     * Convert old accessory to new accessory
     * @param oldAccessoryType {@link IAccessories.OldAccessory}
     */
    protected String getAccessoryByOldAccessory(@OldAccessory String oldAccessoryType){
        switch (oldAccessoryType) {
            case OldAccessory.SENSOR:
                return Accessory.SS;
            case OldAccessory.SIDEBSH:
                return Accessory.SB;
            case OldAccessory.MAINBSH:
                return Accessory.RB;
            default:
                return Accessory.FM;
        }
    }

    @Override
    public int getAccessoryTotalTime(@Accessory String accessoryType) {
        // Returns 0 for every type unless a subclass overrides it.
        return 0;
    }
}
