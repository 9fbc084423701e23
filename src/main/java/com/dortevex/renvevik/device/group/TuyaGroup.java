/*
 * Bulb group that assigns a TuyaGroupDriver after the BulbGroup constructor runs, so that driver
 * replaces any set there.
 */
package com.dortevex.renvevik.device.group;

import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.device.bulb.BulbGroup;

import java.util.List;

public class TuyaGroup<T extends Device> extends BulbGroup {

    public TuyaGroup(List<T> list, DeviceGroupDetail detail) {
        super(list, detail);
        driver= new TuyaGroupDriver();
    }
}
