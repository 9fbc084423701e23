/*
 * Accessory model whose filtering hook removes accessory type 13 entries from RobovacBaseT22X6
 * devices unless commonOperateService reports station type 2; other devices keep the list
 * unchanged.
 */
package com.dortevex.renvevik.main.menu.accessory.model;

import com.weldelia.model.AccessoryInfoByJson;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.device.robovac.RobovacBaseT22X6;

import java.util.Iterator;
import java.util.List;

/**
 * @description: X8pro
 **/
public class X8proNewAccessoriesData extends NewAccessoriesData {
    public X8proNewAccessoriesData(Device device, List<AccessoryInfoByJson> infoList) {
        super(device, infoList);
    }

    @Override
    protected List<AccessoryInfoByJson> updateAccessoryDataByDevice(List<AccessoryInfoByJson> infoList) {
        if (!(mDevice instanceof RobovacBaseT22X6)) {
            return infoList;
        }
        if (mDevice.commonOperateService.getStationType() != 2) {
            // Any station type other than 2, including 0, triggers removal; the list is edited in
            // place and null entries are kept.
            Iterator<AccessoryInfoByJson> iter = infoList.iterator();
            while (iter.hasNext()) {
                AccessoryInfoByJson accessoryInfoByJson = iter.next();
                if (accessoryInfoByJson != null && (accessoryInfoByJson.getAccessory_type() == 13)) {
                    iter.remove();
                }
            }
        }
        return infoList;
    }
}
