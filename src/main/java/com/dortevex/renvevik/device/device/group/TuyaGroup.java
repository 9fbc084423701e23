/*
 * Bulb group that routes its light actions through TuyaGroupDriver.
 */
package com.dortevex.renvevik.device.device.group;

import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.renvevik.device.device.Device;
import com.dortevex.renvevik.device.device.bulb.BulbGroup;

import java.util.List;

public class TuyaGroup<T extends Device> extends BulbGroup {
    public TuyaGroup(List<T> list, DeviceGroupDetail ankerDeviceGroup) {
        super(list, ankerDeviceGroup);

        // Set after super(...) returns, so the Tuya driver is the one held once the constructor
        // finishes.
        driver = new TuyaGroupDriver();
    }
}
