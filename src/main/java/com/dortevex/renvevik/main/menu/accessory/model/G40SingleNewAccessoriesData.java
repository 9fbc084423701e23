/*
 * Accessory model whose filtering hook drops entries of type 13 and 14 when a RobovacT2270
 * device's status reports isInDustBucket() as false; other devices get the list back unchanged.
 */
package com.dortevex.renvevik.main.menu.accessory.model;

import com.weldelia.model.AccessoryInfoByJson;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.device.robovac.RobovacT2270;

import java.util.Iterator;
import java.util.List;

public class G40SingleNewAccessoriesData extends NewAccessoriesData {
    public G40SingleNewAccessoriesData(Device device, List<AccessoryInfoByJson> infoList) {
        super(device, infoList);
    }

    @Override
    protected List<AccessoryInfoByJson> updateAccessoryDataByDevice(List<AccessoryInfoByJson> infoList) {
        if (!(mDevice instanceof RobovacT2270)) {
            return infoList;
        }
        if (!((RobovacT2270) mDevice).getStatus().isInDustBucket()) {
            // Removal goes through the iterator so the list can shrink during the loop; the passed
            // list itself is changed in place, and null entries are kept.
            Iterator<AccessoryInfoByJson> iter = infoList.iterator();
            while (iter.hasNext()) {
                AccessoryInfoByJson accessoryInfoByJson = iter.next();
                if (accessoryInfoByJson != null && (accessoryInfoByJson.getAccessory_type() == 13 || accessoryInfoByJson.getAccessory_type() == 14)) {
                    iter.remove();
                }
            }
        }
        return infoList;
    }
}
