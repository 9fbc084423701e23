/*
 * Declares one method that supplies the status key for a device's running state.
 */
package com.dortevex.lib_tuya.model.robovac;

public interface IBaseDeviceStatusParse {
    String mDeviceRunningStateKey();
}
