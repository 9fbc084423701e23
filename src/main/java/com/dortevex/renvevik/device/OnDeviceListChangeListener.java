/*
 * Callback handing over a whole list of devices, typed by device class.
 */
package com.dortevex.renvevik.device;

import java.util.List;

public interface OnDeviceListChangeListener<T extends Device> {

    void onDeviceListChanged(List<T> list);

}
