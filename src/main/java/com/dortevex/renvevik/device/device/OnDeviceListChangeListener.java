/*
 * Callback that receives a list of devices of type T.
 */
package com.dortevex.renvevik.device.device;

import java.util.List;

public interface OnDeviceListChangeListener<T extends Device> {
    void onDeviceListChanged(List<T> deviceList);
}
