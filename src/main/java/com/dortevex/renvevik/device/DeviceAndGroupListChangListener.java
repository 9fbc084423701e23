/*
 * Listener for device and group list changes, plus a failure callback.
 */
package com.dortevex.renvevik.device;

public interface DeviceAndGroupListChangListener
        extends OnDeviceListChangeListener<Device>,
        OnDeviceGroupListChangeListener<DeviceGroup> {

    void onFailed(Throwable t);

}
