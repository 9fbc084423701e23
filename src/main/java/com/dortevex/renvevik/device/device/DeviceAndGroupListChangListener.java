/*
 * Combines group-list and device-list change callbacks with a load-error callback.
 */
package com.dortevex.renvevik.device.device;

public
interface DeviceAndGroupListChangListener extends
		OnDeviceGroupListChangeListener<DeviceGroup>,
		OnDeviceListChangeListener<Device> {
	void onLoadError(Throwable e);
}
