package com.dortevex.renvevik.device.device;

import com.dortevex.devicefunction.model.BaseDeviceStatus;

/**
 * 设备状态
 */
public interface IDevice extends OnDeviceUpdateListener {
    // 获取设备id，唯一标示每个设备
    String getId();
    // 获取设备上次状态信息
    <STATUS extends BaseDeviceStatus> STATUS getStatus();

}
