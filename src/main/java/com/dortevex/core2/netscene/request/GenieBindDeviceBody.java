package com.dortevex.core2.netscene.request;

/**
 * 绑定设备
 */
public class GenieBindDeviceBody {

    // 不为空
    public String mac_address;
}
