/*
 * Accessory model whose filtering hook drops entries of type 13 and 14 for T218X-family devices
 * whose isInDustBucket() is false, except product codes T2181 and T2182, which keep the full list.
 */
package com.dortevex.renvevik.main.menu.accessory.model;

import com.weldelia.model.AccessoryInfoByJson;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.device.robovac.RobovacT218X;

import java.util.Iterator;
import java.util.List;

public class L35SingleNewAccessoriesData extends NewAccessoriesData {
    public L35SingleNewAccessoriesData(Device device, List<AccessoryInfoByJson> infoList) {
        super(device, infoList);
    }

    @Override
    protected List<AccessoryInfoByJson> updateAccessoryDataByDevice(List<AccessoryInfoByJson> infoList) {
        if (!ProductTypeUtils.isT218XDevices(mDevice.getProductCode())) {
            return infoList;
        }
        // The cast relies on every product code matched by isT218XDevices belonging to a
        // RobovacT218X instance; any other Device class would throw ClassCastException here.
        RobovacT218X robovacT218X = (RobovacT218X) mDevice;
        if (!"T2181".equals(robovacT218X.getProductCode()) && !"T2182".equals(robovacT218X.getProductCode())) {
            if (!robovacT218X.isInDustBucket()) {
                // Iterator removal edits the passed list in place; null entries are skipped and
                // kept.
                Iterator<AccessoryInfoByJson> iter = infoList.iterator();
                while (iter.hasNext()) {
                    AccessoryInfoByJson accessoryInfoByJson = iter.next();
                    if (accessoryInfoByJson != null && (accessoryInfoByJson.getAccessory_type() == 13 || accessoryInfoByJson.getAccessory_type() == 14)) {
                        iter.remove();
                    }
                }
            }
        }
        return infoList;
    }
}
