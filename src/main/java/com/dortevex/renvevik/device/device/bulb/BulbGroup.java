/*
 * Device group whose members are typed as Bulb; construction passes the device list and group
 * details straight to DeviceGroup.
 */
package com.dortevex.renvevik.device.device.bulb;

import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.renvevik.device.DeviceGroup;

import java.util.List;

public class BulbGroup extends DeviceGroup<Bulb> {

    public BulbGroup(List devices, DeviceGroupDetail detail) {
        super(devices, detail);
    }
}
