/*
 * Device group that assigns an AnkerGroupDriver, so group light actions are posted through the
 * REST helper.
 */
package com.dortevex.renvevik.device.group;

import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceGroup;

import java.util.List;

public class AnkerGroup<T extends Device> extends DeviceGroup<T> {

    public AnkerGroup(List<T> list, DeviceGroupDetail detail) {
        super(list, detail);
        driver= new AnkerGroupDriver();
    }
}
