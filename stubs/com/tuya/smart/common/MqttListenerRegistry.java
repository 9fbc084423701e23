// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.common;

import com.tuya.smart.sdk.bean.DeviceBean;

public class MqttListenerRegistry {
    public static MqttListenerRegistry a() { return null; }
    public DeviceBean getDev(String s1) { return null; }
    public static MqttListenerRegistry getInstance() { return null; }
    public <X> void registerDeviceMqttListener(Class<X> o1, GroupMonitor groupMonitor2) { }
    public <X> void unRegisterDeviceMqttListener(Class<X> o1, GroupMonitor groupMonitor2) { }
}
