/*
 * Callback contract reporting a removed device or changed schedules, each with an error code and
 * raw payload bytes.
 */
package com.selmetro.smarthome.ui.device.callback;

/**
 * dev function info 回调
 */

public interface DeviceFunctionInfoOrAliveStatusCallback {

    void deviceRemoved(int errCode, byte[] data);

    void deviceSchedulesChanged(int errCode, byte[] data);

}
