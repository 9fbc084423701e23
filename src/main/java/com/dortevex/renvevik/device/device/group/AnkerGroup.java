/*
 * A device group that keeps the list and detail handed to its superclass but sends its light
 * actions through AnkerGroupDriver.
 */
package com.dortevex.renvevik.device.device.group;

import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.renvevik.device.device.Device;
import com.dortevex.renvevik.device.device.DeviceGroup;

import java.util.List;

public class AnkerGroup<T extends Device> extends DeviceGroup<T> {
    public AnkerGroup(List<T> list, DeviceGroupDetail ankerDeviceGroup) {
        super(list, ankerDeviceGroup);

        // Assigned after super(...) returns, so this is the driver the group holds once
        // construction ends.
        driver = new AnkerGroupDriver();
    }
}
