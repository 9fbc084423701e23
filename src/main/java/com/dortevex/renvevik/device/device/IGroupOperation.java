package com.dortevex.renvevik.device.device;

/**
 * @param <T> SubDevice
 * 设备组内设备功能管理
 */
public interface IGroupOperation<T extends Device> extends IDevice{
}
