/*
 * Receives the command data and the device on success, and also a Throwable on failure.
 */
package com.dortevex.renvevik.device.device;

import com.dortevex.renvevik.device.Device;

/**
 * 设备下发指令回调
 */
public interface OnExecCallback {
    void onExecSuccess(Object data, Device device);

    void onExecFailed(Object data, Device device, Throwable throwable);
}
