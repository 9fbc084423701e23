package com.renvevik.lib_tuya.model;

/**
 *
 * 扩展信息
 *
 */
public class DeviceExtInfo
{
    /**
     * Both flags are false until set, so absent data reads as none.
     */
    public String devId; //设备id
    public boolean hasTimer;  //是否有定时
    public boolean hasFirmwareUpgrade;  //是否有升级
}
