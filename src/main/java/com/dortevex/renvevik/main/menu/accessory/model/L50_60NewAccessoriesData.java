/*
 * Accessory model whose filtering hook removes each entry of accessory type 13 for RobovacL50
 * devices whose commonOperateService reports no collect-dust support; type 14 and all other
 * devices are left as they are.
 */
package com.dortevex.renvevik.main.menu.accessory.model;

import com.weldelia.model.AccessoryInfoByJson;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.device.mopping.RobovacL50;

import java.util.Iterator;
import java.util.List;

public class L50_60NewAccessoriesData extends NewAccessoriesData {
    public L50_60NewAccessoriesData(Device device, List<AccessoryInfoByJson> infoList) {
        super(device, infoList);
    }

    @Override
    protected List<AccessoryInfoByJson> updateAccessoryDataByDevice(List<AccessoryInfoByJson> infoList) {
        if (!(mDevice instanceof RobovacL50)) {
            return infoList;
        }

        if (!mDevice.commonOperateService.isSupportCollectDust()) {
            // The passed list is edited in place through the iterator, and null entries are kept.
            Iterator<AccessoryInfoByJson> iter = infoList.iterator();
            while (iter.hasNext()) {
                AccessoryInfoByJson accessoryInfoByJson = iter.next();
                if (accessoryInfoByJson != null && accessoryInfoByJson.getAccessory_type() == 13) {
                    iter.remove();
                }
            }
        }
        return infoList;
    }
}
