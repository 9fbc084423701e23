package com.dortevex.renvevik.device.device;

/**
 * @Description 设备连接状态
 */
public interface OnConnectListener {
}
