package com.dortevex.deviceinteraction.internal.tcp.impl;

/**
 * 设备 TCP 在线状态回调
 */
public interface OnDeviceTcpStatusCallback {
    /**
     * 设备TCP连接的状态改变
     * @param deviceSerial 设备SerialNumber;
     * @param onLine 是否在线
     */
    void onConnectionStatusChanged(String deviceSerial, boolean onLine);

    /**
     * 设备上报透传数据
     * @param deviceSerial 设备SerialNumber;
     * @param pt_data 透传类型数位byte数组数据
     */
    void onDataReceived(String deviceSerial, byte[] pt_data);
}
