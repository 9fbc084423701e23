// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.interior.device.bean;

public class DeviceRespBean {
    public void setLat(CharSequence charSequence1) { }
    public void setLon(CharSequence charSequence1) { }
}
