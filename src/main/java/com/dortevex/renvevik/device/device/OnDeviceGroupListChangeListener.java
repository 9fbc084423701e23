/*
 * Callback that receives a list of groups of type DG.
 */
package com.dortevex.renvevik.device.device;

import java.util.List;

public interface OnDeviceGroupListChangeListener<DG extends DeviceGroup> {
    void onGroupListChanged(List<DG> groupList);
}
