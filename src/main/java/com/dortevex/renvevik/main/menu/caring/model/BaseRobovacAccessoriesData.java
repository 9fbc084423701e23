/*
 * Holds one robovac and the two accessory lists shown for it. Each list is built on first request
 * by a subclass hook, createMainAccessories or createExtraAccessories, and then cached. The
 * identity getters return fixed fallbacks when no robovac is held. resetAccessory2 turns a numeric
 * accessory type into a reset command string for the device's family.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.device.device.robovac.RobovacT2251;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.List;

public abstract class BaseRobovacAccessoriesData<T extends Robovac> {

    /**
     * May be null. Each getter below checks for null before use, and resetAccessory2's instanceof
     * tests are false for null.
     */
    protected T robovac = null;
    /**
     * Cached lists, which stay null until the matching getter is first called.
     */
    protected List<BaseAccessories> mainAccessories = null;
    protected List<BaseAccessories> extraAccessories = null;

    public BaseRobovacAccessoriesData(T robovac) {
        this.robovac = robovac;
    }

    public String getDeviceId() {
        return this.robovac != null ? this.robovac.getId() : "";
    }

    public String getDeviceName() {
        // Without a robovac, the subclass's simple class name, such as "T2103Data", is returned in
        // place of the alias.
        return this.robovac != null ? this.robovac.getAliasName() : getClass().getSimpleName();
    }

    public List<BaseAccessories> getMainAccessories() {
        // A null or empty cache triggers a rebuild. A subclass that returns an empty list
        // therefore has createMainAccessories run again on every call.
        if (this.mainAccessories == null || this.mainAccessories.isEmpty()) {
            this.mainAccessories = createMainAccessories();
        }
        return this.mainAccessories;
    }

    public String getModel() {
        return this.robovac != null ? this.robovac.getProductCode() : "";
    }

    public int getModelType() {
        // The icon value comes from ProductsConstantsUtils, keyed by the device's own product
        // code, so a subclass that overrides getModel does not change it. The value is 0 when no
        // robovac is held.
        return this.robovac != null ? ProductsConstantsUtils.getDeviceIcon(this.robovac.getProductCode()) : 0;
    }

    public List<BaseAccessories> getExtraAccessories() {
        if (this.extraAccessories == null || this.extraAccessories.isEmpty()) {
            this.extraAccessories = createExtraAccessories();
        }
        return this.extraAccessories;
    }

    /**
     * Resets the usage of the given accessory type on robovacs that support it.
     */
    public final void resetAccessory2(final ICmdCallback cmdCallback, int accessoryType) {

        // With a RobovacT2251, types 1, 3, 6 and 104 send "SB", "RB", "FM" and "SS" through
        // resetAccessory. Any other type, or a null robovac, sends nothing.
        if (this.robovac instanceof RobovacT2251) {
            RobovacT2251 robovacT2250 = (RobovacT2251) this.robovac;
            if (accessoryType == 1) {
                robovacT2250.getController().resetAccessory(cmdCallback, "SB");
            } else if (accessoryType == 3) {
                robovacT2250.getController().resetAccessory(cmdCallback, "RB");
            } else if (accessoryType == 6) {
                robovacT2250.getController().resetAccessory(cmdCallback, "FM");
            } else if (accessoryType == 104) {
                robovacT2250.getController().resetAccessory(cmdCallback, "SS");
            }
        } else if (this.robovac instanceof RobovacT2150 || this.robovac instanceof RobovacT2190) {
            // The T2150 and T2190 branch uses resetMaintenance with longer names. Type 11 maps to
            // "MainBsh" only when the robovac is a RobovacT2150, so a RobovacT2190 given 11 sends
            // nothing.
            RobovacT2190 robovacT2150 = (RobovacT2190) this.robovac;
            if (accessoryType == 1) {
                robovacT2150.getController().resetMaintenance(cmdCallback, "SideBsh");
            } else if (accessoryType == 3
                    || (this.robovac instanceof RobovacT2150 && accessoryType == 11)) {
                robovacT2150.getController().resetMaintenance(cmdCallback, "MainBsh");
            } else if (accessoryType == 6) {
                robovacT2150.getController().resetMaintenance(cmdCallback, "Filter");
            } else if (accessoryType == 104) {
                robovacT2150.getController().resetMaintenance(cmdCallback, "Sensor");
            }
        }

    }

    /**
     * Called only when the cache is null or empty. The list it returns becomes the cached main
     * list.
     */
    public abstract List<BaseAccessories> createMainAccessories();

    public abstract List<BaseAccessories> createExtraAccessories();

}
