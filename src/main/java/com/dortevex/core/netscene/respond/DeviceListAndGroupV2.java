/*
 * Response carrying device and group lists. getMessage exposes the inherited message, and both
 * lists stay null unless filled, since nothing here initializes them.
 */
package com.dortevex.core.netscene.respond;

import java.util.List;

public class DeviceListAndGroupV2 extends BaseRespond {
    private List<DeviceDetail> devices;
    private List<DeviceGroupDetail> groups;

    public String getMessage() {
        return message;
    }

    public List<DeviceDetail> getDevices() {
        return devices;
    }

    public List<DeviceGroupDetail> getGroups() {
        return groups;
    }
}
