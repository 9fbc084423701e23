/*
 * Load result carrying device and group lists together, or a failure.
 */
package com.dortevex.renvevik.device;

import java.util.List;

public interface OnGetDevicesAndGroupsCallback {
    void onSuccess(List<Device> deviceList, List<DeviceGroup> groupList);
    void onFailure(Throwable throwable);
}
