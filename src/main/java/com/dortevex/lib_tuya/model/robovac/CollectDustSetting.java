/*
 * Models a dust-collection setting for Gson mapping. The JSON key "switch" fills switchOn, and
 * count is kept exactly as given, with no range checks.
 */
package com.dortevex.lib_tuya.model.robovac;

import com.google.gson.annotations.SerializedName;

public class CollectDustSetting {

    /**
     * 1 means the switch is on
     */
    @SerializedName("switch")
    private int switchOn;

    private int count;

    /**
     * The no-arg constructor leaves both fields at 0, so a new instance reports the switch as off.
     */
    public CollectDustSetting() {
    }

    public int getCount() {
        return count;
    }

    public int getSwitchOn() {
        return switchOn;
    }

    /**
     * Only exactly 1 counts as on. The default 0, or any other value such as 2, reads as off.
     */
    public boolean isSwitchOn() {
        return switchOn == 1;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSwitchOn(int switchOn) {
        this.switchOn = switchOn;
    }

    @Override
    public String toString() {
        return "CollectDustSetting{" +
                "switchOn=" + switchOn +
                ", count=" + count +
                '}';
    }

    public CollectDustSetting(int switchOn, int count) {
        this.switchOn = switchOn;
        this.count = count;
    }
}
