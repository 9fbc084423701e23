/*
 * Callback handing over a whole list of groups, typed by group class.
 */
package com.dortevex.renvevik.device;

import java.util.List;

public interface OnDeviceGroupListChangeListener<DG extends DeviceGroup> {

    void onGroupListChanged(List<DG> list);
}
