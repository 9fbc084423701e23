package com.dortevex.renvevik.device.callback;

/**
 * @brief 设备状态变化回调.
 */
public interface IDeviceStatusChangeCallback {

}
