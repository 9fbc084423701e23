/*
 * Plain holder of a device_id and the brightness and color temperature to apply the next time that
 * device is switched on; both values start at 0 until they are set.
 */
package com.selmetro.smarthome.model;

/**
 * 保存设备上次开灯的灯光状态
 */

public class LightSaveLastOnStatus {

    /**
     * device_id is the only link to a device, and nothing here checks that it is non-null.
     */
    String device_id;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public int getLastRememberedLightOnBrightness() {
        return lastRememberedLightOnBrightness;
    }

    public void setLastRememberedLightOnBrightness(int lastRememberedLightOnBrightness) {
        this.lastRememberedLightOnBrightness = lastRememberedLightOnBrightness;
    }

    public int getLastRememberedLightOnColorTemp() {
        return lastRememberedLightOnColorTemp;
    }

    public void setLastRememberedLightOnColorTemp(int lastRememberedLightOnColorTemp) {
        this.lastRememberedLightOnColorTemp = lastRememberedLightOnColorTemp;
    }

    /**
     * 在下次开灯需要用到的亮度值
     */
    int lastRememberedLightOnBrightness = 0;


    /**
     * 在下次开灯需要用到的色温值
     */
    int lastRememberedLightOnColorTemp = 0;
}
